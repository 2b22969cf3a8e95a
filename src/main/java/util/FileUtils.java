/*
 * Saves input streams as files in a named directory under external storage; the storage root is
 * resolved once, when the class loads. saveStream copies in 1 KB chunks, while saveBytes reads the
 * whole stream into memory first. Both create the directory if it is absent and return null when
 * an IOException occurs.
 */
package util;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import sdk.client.core.io.IoUtils;

public class FileUtils {

    private static String STORAGE_ROOT;

    static {
        // This runs once per class load, so later changes to the external storage path are not
        // seen.
        STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Copies until end of stream; an IOException stops the copy and is thrown, and neither stream
     * is closed here.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        int chunkSize = 1024;
        byte[] buff = new byte[chunkSize];
        BufferedInputStream entryStream = new BufferedInputStream(in);
        int count = 0;
        while ((count = entryStream.read(buff)) != -1){
            // A read may return fewer than 1024 bytes, and only that count is written, so a short
            // last chunk is not padded.
            out.write(buff, 0, count);
        }
    }

    /**
     * mkdir creates only the last path segment, not any missing parents. The File is returned
     * whether or not creation succeeded.
     */
    public static File getOrCreateDir(String dirName){
        File dir = new File(STORAGE_ROOT + "/" + dirName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * Returns null on an IOException, including a read or write failure during the copy.
     */
    public static File saveStream(InputStream inputStream, String filename, String dirName){
        File dir = FileUtils.getOrCreateDir(dirName);
        FileOutputStream out;
        File file = null;
        try {
            file = new File(dir, filename);
            out = new FileOutputStream(file);
            FileUtils.copyStream(inputStream, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file may still remain at that path even though null is returned.
            file = null;
        }
        return file;
    }

    public static File saveBytes(InputStream inputStream, String filename, String dirName){
        File dir = FileUtils.getOrCreateDir(dirName);
        FileOutputStream out;
        File file = null;
        try {
            file = new File(dir, filename);
            // The whole stream is read before the file is opened, so a read failure opens no
            // output stream.
            byte[] bytes = IoUtils.readBytes(inputStream);
            out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

}
