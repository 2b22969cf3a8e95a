/*
 * Builds per-chat, per-message file paths under a temp or a work base directory, and wraps basic
 * java.io.File operations on them: existence checks, recursive deletes, renames and size lookups.
 * Both base directories are fixed at construction and have chatId appended directly, so they need
 * a trailing separator.
 */
package com.pelretra.application.utils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class DownloadHelper {

    @NotNull
    private final String tempDirectory;
    @NotNull
    private final String workDirectory;

    public DownloadHelper(@NotNull String tempDirectory, @NotNull String workDirectory) {
        this.tempDirectory = tempDirectory;
        this.workDirectory = workDirectory;
    }

    public boolean fileExists(@NotNull String pathFile) {
        File file = new File(pathFile);
        return file.exists();
    }

    private boolean createDirectory(String pathFile) {
        // Returns false when the path already exists, so false does not by itself mean mkdirs
        // failed.
        if (fileExists(pathFile)) return false;
        File file = new File(pathFile);
        return file.mkdirs();
    }

    private String getFileExtension(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
        // The extension starts after the first dot, so "clip.tar.gz" yields "tar.gz" and a name
        // with no dot yields "".
        int dotIndex = fileName.indexOf('.');
        return (dotIndex == -1) ? "" : fileName.substring(dotIndex + 1);
    }

    @NotNull
    public String getFileDirectory(boolean isTemp, @NotNull String chatId,
                                   @NotNull String msgId, @NotNull String fileName, boolean isPreview) {

        StringBuilder sb = new StringBuilder();
        sb.append((isTemp ? tempDirectory : workDirectory) + chatId + "/");
        sb.append(msgId + "/");
        // With tempDirectory "/t/", chatId "c", msgId "m1" and fileName "a.png", the path is
        // "/t/c/m1/thumb_m1.jpg" for a preview and "/t/c/m1/m1.png/" otherwise.
        sb.append((isPreview ? "thumb_" : "") + msgId + (isPreview ? ".jpg" : "." + getFileExtension(fileName) + "/"));
        return sb.toString();
    }

    @NotNull
    public String getOrCreateFileDirectory(boolean isTemp, @NotNull String chatId,
                                           @NotNull String msgId, @NotNull String fileName, boolean isPreview) {
        StringBuilder sb = new StringBuilder();
        sb.append((isTemp ? tempDirectory : workDirectory) + chatId + "/");
        sb.append(msgId + "/");
        // Creates only the chat/message directory, before the file name is appended. The result is
        // ignored, so an existing directory is simply kept.
        createDirectory(sb.toString());
        sb.append((isPreview ? "thumb_" : "") + msgId + (isPreview ? ".jpg" : "." + getFileExtension(fileName) + "/"));
        return sb.toString();
    }

    public void deleteSubFiles(@NotNull String dir, boolean deleteThis) {
        deleteSubFiles(new File(dir), deleteThis);
    }

    private void deleteSubFiles(File dir, boolean deleteThis) {
        if (dir.isDirectory()) {
            File[] subFiles = dir.listFiles();
            if (subFiles != null) {
                for (File subFile : subFiles) {
                    // Children are deleted with deleteThis set to true, so nested directories are
                    // emptied before their own delete, which File.delete needs.
                    deleteSubFiles(subFile, true);
                }
            }
        }
        if (deleteThis) dir.delete();
    }

    public boolean deleteFileIfExists(@NotNull String pathFile) {
        // Returns false both when the file is missing and when deletion fails.
        return fileExists(pathFile) && new File(pathFile).delete();
    }

    public boolean renameToFile(@NotNull String pathTemporaryFile, @NotNull String pathFile) {
        return fileExists(pathTemporaryFile) &&
        new File(pathTemporaryFile).renameTo(new File(pathFile));
    }

    public long getFileSize(@NotNull String pathFile) {
        return new File(pathFile).length();
    }

}
