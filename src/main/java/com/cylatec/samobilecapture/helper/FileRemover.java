package com.cylatec.samobilecapture.helper;

import java.io.File;

/**
 * Deletes a file, or a directory with everything under it.
 */
class FileRemover {
    static void remove(boolean debuggable, File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) remove(debuggable, child);
        }
        if (!file.delete()) DebugLogger.log(debuggable, "Not deleted: " + file);
    }
}
