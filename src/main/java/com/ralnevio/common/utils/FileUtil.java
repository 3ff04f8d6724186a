package com.ralnevio.common.utils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers of the video and session code.
 */
public final class FileUtil {
    private FileUtil() {}

    /** Deletes the folder and all it holds; false when something stayed. */
    public static boolean deleteDirectory(@Nullable String path) {
        if (path == null) return false;
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }

    /** The file's bytes, or null when it can't be read. */
    @Nullable
    public static byte[] readFile(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            RegCommonLog.E(e);
            return null;
        }
    }
}
