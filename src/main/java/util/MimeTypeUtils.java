/*
 * Maps a file's extension to a MIME type. Android's MimeTypeMap is tried first, then
 * MimeTypeTable, and "unknown" is returned when neither has an entry. getMimeType returns null for
 * a null file or a name with no extension.
 */
package util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class MimeTypeUtils {

    public static String getMimeType(File file){
        if(file != null){
            String extension = getFileExtension(file.getAbsolutePath());
            if(!TextUtils.isEmpty(extension)){
                return getMimeTypeFromName(extension);
            }
        }
        return null;
    }

    public static String getMimeTypeFromName(String extension) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if(mimeType == null){
            mimeType = MimeTypeTable.getMimeTypeFromExtension(extension);
            if(mimeType == null){
                mimeType = "unknown";
            }
        }
        return mimeType;
    }

    private static String getFileExtension(String filePath){
        // Get last '/', in case that the next '.' is in a directory name
        int filePathPosition = filePath.lastIndexOf('/');
        // Keeping only the part after the last slash means a dot in a directory name is ignored:
        // "/data/a.b/file" yields no extension.
        filePath = filePathPosition >= 0 ? filePath.substring(1+filePathPosition) : filePath;
        if (!TextUtils.isEmpty(filePath)) {
            int ext = filePath.lastIndexOf('.');
            if (ext >= 0) {
                // Only the text after the last dot is kept, so "photo.tar.gz" gives "gz". A
                // trailing dot gives "", which getMimeType treats as no extension.
                return filePath.substring(ext + 1);
            }
        }
        return "";
    }

}
