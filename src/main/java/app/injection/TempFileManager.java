package app.injection;

import android.content.Context;

import app.core.helper.util.FileUtils;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0010\u0011\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b#\u0010$J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\f\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u0017\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0011J\u0015\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0016\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0015J\u0015\u0010\u0017\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0015J\u0015\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0015J\u001d\u0010\u0019\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0015\u0010\u001b\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001b\u0010\u001cR\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001eR\u001c\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\u001eR\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010!R\u001c\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u001e\u00a8\u0006%",
        d2 = {"Lb/p/e/b/j;",
                "", "", "fullFileName", "", "fileType", "Ljava/io/File;", "g", "(Ljava/lang/String;I)Ljava/io/File;",
                "Landroid/content/Context;", "context", "folder", "b",
                "(Landroid/content/Context;Ljava/lang/String;)Ljava/io/File;", "path", "", "j", "(Ljava/lang/String;)Z", "k",
                "i", "e", "(Ljava/lang/String;)Ljava/io/File;", "c", "h", "f", "a",
                "(Landroid/content/Context;I)Ljava/io/File;", "d", "(I)Ljava/lang/String;", "", "[Ljava/lang/String;",
                "audioFileExtension", "imageFileExtension", "Landroid/content/Context;", "videoFileExtension", "<init>",
                "(Landroid/content/Context;)V", "app_release"},
        k = 1,
        mv = {1, 5, 1}
)
public final class TempFileManager {

    @NotNull
    private final String[] imageFileExtensions;

    @NotNull
    private final String[] videoFileExtensions;

    @NotNull
    private final String[] audioFileExtensions;

    @NotNull
    private final Context appContext;

    @Inject
    public TempFileManager(@NotNull final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.imageFileExtensions = new String[]{"jpg", "png", "gif", "jpeg", "webp"};
        this.videoFileExtensions = new String[]{"mp4"};
        this.audioFileExtensions = new String[]{"mp3", "ogg", "wav", "mp4", "aac"};
    }

    private final File createFolder(final Context context, final String folderName) {
        File parentDir = context.getFilesDir();
        StringBuilder filePath = new StringBuilder();
        filePath.append(parentDir.getAbsolutePath());
        filePath.append(File.separator);
        filePath.append(folderName);
        File tempFolder = new File(filePath.toString());
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        return tempFolder;
    }

    @NotNull
    public final File getTempDirectory(@NotNull final Context context, final int fileType) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createFolder(context, getTempFolderName(fileType));
    }

    // Picks a file in the temp folder of the given type that does not exist yet,
    // adding a "(n)" counter to the name on collisions.
    private final synchronized File createUniqueFile(final String fullFileName, final int fileType) {
        String fileName = FileUtils.getFileNameWithoutExtension(fullFileName);
        String extension = FileUtils.getFileExtension(fullFileName);
        File folder = createFolder(appContext, getTempFolderName(fileType));
        if (fileType == 2) {
            boolean isExtensionEmpty = extension.length() == 0;
            if (isExtensionEmpty || isImageFile(fullFileName)) {
                extension = "jpg";
            }
            StringBuilder newName = new StringBuilder();
            newName.append(fileName);
            newName.append("_");
            newName.append(System.currentTimeMillis());
            fileName = newName.toString();
        } else if (fileType == 3) {
            boolean isExtensionEmpty = extension.length() == 0;
            if (isExtensionEmpty || isAudioFile(fullFileName)) {
                extension = "m4a";
            }
            StringBuilder newName = new StringBuilder();
            newName.append(fileName);
            newName.append("_");
            newName.append(System.currentTimeMillis());
            fileName = newName.toString();
        } else if (fileType == 5) {
            boolean isExtensionEmpty = extension.length() == 0;
            if (isExtensionEmpty || isVideoFile(fullFileName)) {
                extension = "mp4";
            }
            StringBuilder newName = new StringBuilder();
            newName.append(fileName);
            newName.append("_");
            newName.append(System.currentTimeMillis());
            fileName = newName.toString();
        }
        StringBuilder firstVariantBuilder = new StringBuilder();
        firstVariantBuilder.append(fileName);
        firstVariantBuilder.append(".");
        firstVariantBuilder.append(extension);
        File file = new File(folder.getAbsolutePath() + File.separator + firstVariantBuilder.toString());
        int counter = 0;
        while (file.exists()) {
            StringBuilder newNameBuilder = new StringBuilder();
            newNameBuilder.append(fileName);
            newNameBuilder.append("(");
            newNameBuilder.append(++counter);
            newNameBuilder.append(").");
            newNameBuilder.append(extension);
            file = new File(folder.getAbsolutePath() + File.separator + newNameBuilder.toString());
        }
        return file;
    }

    @NotNull
    public final String getTempFolderName(final int fileType) {
        if (fileType == 2) {
            return "TempImage";
        } else if (fileType == 3) {
            return "TempVoice";
        } else if (fileType == 5) {
            return "TempVideo";
        }
        return fileType == 6 ? "TempFile" : "Temp";
    }

    private final boolean isAudioFile(final String fileName) {
        boolean isExist;
        String sequence = fileName;
        String[] strArr = audioFileExtensions;
        int i = 0;
        int length = strArr.length;

        while (true) {
            if (i >= length) {
                isExist = false;
                break;
            }
            String ext = strArr[i];
            if (StringsKt.endsWith(sequence, ext, true)) {
                isExist = true;
                break;
            }
            i++;
        }
        return isExist;
    }

    private final boolean isImageFile(final String fileName) {
        boolean isExist;
        String sequence = fileName;
        String[] strArr = imageFileExtensions;
        int i = 0;
        int length = strArr.length;

        while (true) {
            if (i >= length) {
                isExist = false;
                break;
            }
            String ext = strArr[i];
            if (StringsKt.endsWith(sequence, ext, true)) {
                isExist = true;
                break;
            }
            i++;
        }
        return isExist;
    }

    private final boolean isVideoFile(final String fileName) {
        boolean isExist;
        String charSequence = fileName;
        String[] strArr = videoFileExtensions;
        int count = 0;
        int length = strArr.length;

        while (true) {
            if (count >= length) {
                isExist = false;
                break;
            }
            String ext = strArr[count];
            if (StringsKt.endsWith(charSequence, ext, true)) {
                isExist = true;
                break;
            }
            count++;
        }
        return isExist;
    }

    @NotNull
    public final File getAudioFile(@NotNull final String fullFileName) {
        Intrinsics.checkNotNullParameter(fullFileName, "fullFileName");
        return createUniqueFile(fullFileName, 3);
    }

    @NotNull
    public final File getImageFile(@NotNull final String fullFileName) {
        Intrinsics.checkNotNullParameter(fullFileName, "fullFileName");
        return createUniqueFile(fullFileName, 2);
    }

    @NotNull
    public final File getGenericFile(@NotNull final String fullFileName) {
        Intrinsics.checkNotNullParameter(fullFileName, "fullFileName");
        return createUniqueFile(fullFileName, 6);
    }

    @NotNull
    public final File getVideoFile(@NotNull final String fullFileName) {
        Intrinsics.checkNotNullParameter(fullFileName, "fullFileName");
        return createUniqueFile(fullFileName, 5);
    }
}
