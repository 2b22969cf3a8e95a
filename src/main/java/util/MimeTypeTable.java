/*
 * Maps file extensions to MIME types from a fixed table that is filled once, when the class loads.
 * Lookup ignores case; an unknown or null extension gives null.
 */
package util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The MIME types of the file extensions that the platform's table may not know. */
public final class MimeTypeTable {
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        // The array alternates extension and type, and extensions are written without a dot. The
        // array length must stay even, or the loop's read of i + 1 runs past the end.
        String[] pairs = {
                "aac", "audio/aac", "amr", "audio/amr", "m4a", "audio/mp4", "opus", "audio/opus",
                "mp4", "video/mp4", "3gp", "video/3gpp", "webm", "video/webm",
                "heic", "image/heic", "webp", "image/webp", "gif", "image/gif", "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png",
                "pdf", "application/pdf", "zip", "application/zip", "txt", "text/plain", "vcf", "text/x-vcard",
                "doc", "application/msword", "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "xls", "application/vnd.ms-excel", "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "ppt", "application/vnd.ms-powerpoint", "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        };
        // Reads the array two entries at a time. If an extension appeared twice, the later put
        // would win.
        for (int i = 0; i < pairs.length; i += 2) {
            TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    private MimeTypeTable() {
    }

    /** The type of the extension, or null when it is not in the table. */
    public static String getMimeTypeFromExtension(String extension) {
        // Lower-cases the extension with Locale.ENGLISH so the result does not depend on the
        // device's language: "JPG" and "jpg" both give "image/jpeg". A name with a dot, such as
        // ".jpg", finds nothing.
        return extension == null ? null : TYPES.get(extension.toLowerCase(Locale.ENGLISH));
    }
}
