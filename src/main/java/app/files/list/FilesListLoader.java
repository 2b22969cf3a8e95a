package app.files.list;

import android.content.Context;
import android.os.FileObserver;

import androidx.loader.content.AsyncTaskLoader;

import com.pelretra.application.managers.AttachmentManager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u000e2\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001:\u0001\u000eB'\u0012\u0006\u00104\u001a\u000203\u0012\u0006\u0010.\u001a\u00020+\u0012\u0006\u0010%\u001a\u00020#\u0012\u0006\u0010(\u001a\u00020\t\u00a2\u0006\u0004\b5\u00106J\u001f\u0010\u0006\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u000e\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u0007J\u000f\u0010\u000f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0010J\u000f\u0010\u0012\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0010J\u001f\u0010\u0013\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0007R$\u0010\u0018\u001a\u0010\u0012\f\u0012\n \u0015*\u0004\u0018\u00010\u00030\u00030\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u0016\u0010\u001c\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001bR\u0018\u0010\u001f\u001a\u0004\u0018\u00010\u001d8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\u001eR\u001e\u0010\"\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0016\u0010%\u001a\u00020#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010$R\u0016\u0010(\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010*\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b)\u0010\u001bR\u0016\u0010.\u001a\u00020+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b,\u0010-R\u0016\u00100\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b/\u0010\u001bR\u0016\u00102\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b1\u0010\u001b\u00a8\u00067"}, d2 = {"Lb/p/j/b/t/r/d/l;", "La/u/c/a;", "", "Ljava/io/File;", "data", "Lh/u1;", "q", "(Ljava/util/List;)V", "file", "", "e", "(Ljava/io/File;)Z", "l", "()Ljava/util/List;", "a", "onStartLoading", "()V", "onStopLoading", "onReset", "p", "Ljava/util/Comparator;", "kotlin.jvm.PlatformType", "g", "Ljava/util/Comparator;", "fileComparator", "Ljava/io/FileFilter;", "j", "Ljava/io/FileFilter;", "dirFilter", "Landroid/os/FileObserver;", "Landroid/os/FileObserver;", "mFileObserver", "m", "Ljava/util/List;", "mData", "", "Ljava/lang/String;", "path", "f", "Z", "onlyMedia", "i", "mediaFileFilter", "Lcom/pelretra/application/managers/AttachmentManager;", "d", "Lcom/pelretra/application/managers/AttachmentManager;", "attachmentManager", "k", "mediaDirFilter", "h", "fileFilter", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;Lcom/pelretra/application/managers/AttachmentManager;Ljava/lang/String;Z)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class FilesListLoader extends AsyncTaskLoader<List<? extends File>> {
    @NotNull
    private static final String DOT_PREFIX = ".";
    private static final int FILE_OBSERVER_MASK = 4034;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private final AttachmentManager attachmentManager;
    @Nullable
    private List<? extends File> data;
    @NotNull
    private final Comparator<File> fileComparator = (file, file1) -> compareByName(file, file1);
    @NotNull
    private final FileFilter fileFilter = file -> isSupportedFile(this, file);
    @Nullable
    private FileObserver fileObserver;
    private final boolean onlyMedia;
    @NotNull
    private final String path;
    @NotNull
    private final FileFilter mediaFileFilter = file -> isMediaFile(this, file);
    @NotNull
    private final FileFilter dirFilter = file -> isVisibleDirectory(file);
    @NotNull
    private final FileFilter mediaDirFilter = file -> isMediaDirectory(this, file);

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\b\u0010\tR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0006\u0010\u0007¨\u0006\n"}, d2 = {"b/p/j/b/t/r/d/l$a", "", "", "DOT", "Ljava/lang/String;", "", "FILE_OBSERVER_MASK", "I", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FilesListLoader(@NotNull Context context, @NotNull AttachmentManager attachmentManager, @NotNull String path, boolean onlyMedia) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attachmentManager, "attachmentManager");
        Intrinsics.checkNotNullParameter(path, "path");
        this.attachmentManager = attachmentManager;
        this.path = path;
        this.onlyMedia = onlyMedia;
    }

    // Non-hidden directories
    private static final boolean isVisibleDirectory(File file) {
        String name = file.getName();
        return file.isDirectory() && !StringsKt.startsWith(name, ".", false);
    }

    private static final int compareByName(File o1, File o2) {
        Locale locale = Locale.ROOT;
        String s = o1.getName().toLowerCase(locale);
        String s1 = o2.getName().toLowerCase(locale);
        return s.compareTo(s1);
    }

    // Non-hidden files whose name ends with one of the extensions the attachment manager accepts
    private static final boolean isSupportedFile(FilesListLoader loader, File file) {
        String name = file.getName();
        if (file.isFile() && !StringsKt.startsWith(name, ".", false)) {
            String[] extensions = loader.attachmentManager.getAllowedExtensions();
            for (String extension : extensions) {
                if (StringsKt.endsWith(name, extension, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final boolean isMediaFile(FilesListLoader loader, File file) {
        String name = file.getName();
        return file.isFile() && !StringsKt.startsWith(name, ".", false)
                && (loader.attachmentManager.isImageFile(name) || loader.attachmentManager.isVideoFile(name));
    }

    private static final boolean isMediaDirectory(FilesListLoader loader, File file) {
        return loader.hasVisibleContent(file);
    }

    // Newest first
    private static final int compareByDateDesc(File f1, File f2) {
        return Intrinsics.compare(f2.lastModified(), f1.lastModified());
    }

    private final void stopObserver(List<? extends File> list) {
        FileObserver fileObserver2 = this.fileObserver;
        if (fileObserver2 != null) {
            Intrinsics.checkNotNull(fileObserver2);
            fileObserver2.stopWatching();
            this.fileObserver = null;
        }
    }

    // True for a non-hidden directory that holds media files, directly or in a subdirectory
    private final boolean hasVisibleContent(File file) {
        if (!file.isDirectory()) {
            return false;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        if (StringsKt.startsWith(name, ".", false)) {
            return false;
        }
        File[] mediaFiles = file.listFiles(this.mediaFileFilter);
        if (mediaFiles == null) {
            return false;
        }
        if (mediaFiles.length != 0) {
            return true;
        }
        File[] listFiles = file.listFiles(this.dirFilter);
        Intrinsics.checkNotNull(listFiles);
        if (listFiles.length == 0) {
            File[] listFiles2 = file.listFiles(this.mediaFileFilter);
            Intrinsics.checkNotNull(listFiles2);
            return listFiles2.length != 0;
        }
        for (File dirFile : listFiles) {
            if (dirFile.isDirectory()) {
                File[] dirMediaFiles = dirFile.listFiles(this.mediaFileFilter);
                if ((dirMediaFiles != null && dirMediaFiles.length != 0) || hasVisibleContent(dirFile)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void deliverResult(@Nullable List<? extends File> list) {
        if (isReset()) {
            stopObserver(list);
            return;
        }
        List<? extends File> list2 = this.data;
        this.data = list;
        if (isStarted()) {
            super.deliverResult(list);
        }
        if (list2 != null && list2 != list && !isStarted()) {
            stopObserver(list2);
        }
    }

    @Override
    @NotNull
    public List<File> loadInBackground() {
        ArrayList<File> list = new ArrayList<>();
        File file = new File(this.path);
        File[] listFiles = file.listFiles(this.onlyMedia ? this.mediaDirFilter : this.dirFilter);
        if (listFiles != null) {
            Arrays.sort(listFiles, this.fileComparator);
            Collections.addAll(list, Arrays.copyOf(listFiles, listFiles.length));
        }
        File[] listFiles2 = file.listFiles(this.onlyMedia ? this.mediaFileFilter : this.fileFilter);
        if (listFiles2 != null) {
            Arrays.sort(listFiles2, (file1, file2) -> compareByDateDesc(file1, file2));
            Collections.addAll(list, Arrays.copyOf(listFiles2, listFiles2.length));
        }
        return list;
    }

    @Override
    public void onCanceled(@Nullable List<? extends File> list) {
        super.onCanceled(list);
        stopObserver(list);
    }

    @Override
    public void onReset() {
        onStopLoading();
        List<? extends File> list = this.data;
        if (list != null) {
            stopObserver(list);
            this.data = null;
        }
    }

    @Override
    public void onStartLoading() {
        List<? extends File> list = this.data;
        if (list != null) {
            deliverResult(list);
        }
        if (this.fileObserver == null) {
            this.fileObserver = new FileObserver(this.path, FILE_OBSERVER_MASK) {
                @Override
                public void onEvent(int event, @Nullable String changedPath) {
                    FilesListLoader.this.onContentChanged();
                }
            };
        }
        FileObserver fileObserver2 = this.fileObserver;
        Intrinsics.checkNotNull(fileObserver2);
        fileObserver2.startWatching();
        if (takeContentChanged() || this.data == null) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }
}
