/*
 * Deletes files the library wrote: one document by full path, the whole private "sa_page" app
 * directory, or one named entry inside it. Each method first asks SAConfig whether the library is
 * loaded and returns false if not. Any exception is caught and logged, so callers only ever see a
 * boolean. Directory removal goes through FileRemover, and success is judged by whether the target
 * still exists afterwards.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.config.SAConfig;

import java.io.File;

@Keep
public class SAFileManager {
    /**
     * Returns File.delete's result directly, which is false for a missing file or a non-empty
     * directory; an empty path returns false without touching the file system.
     */
    public static boolean removeDocument(@NonNull Context context, @NonNull String filePath) {
        SAConfig config = SAConfig.createConfig(context);
        boolean isRemoved = false;
        try {
            if (!config.isLibraryLoaded()) {
                return false;
            }
            if (TextUtils.isEmpty(filePath)) {
                return false;
            }
            File file = new File(filePath);
            isRemoved = file.delete();
            return isRemoved;
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
        return false;
    }

    public static boolean removeDirectory(@NonNull Context context) {
        SAConfig config = SAConfig.createConfig(context);
        try {
            if (!config.isLibraryLoaded()) {
                return false;
            }
            ContextWrapper contextWrapper = new ContextWrapper(context);
            // getDir creates "sa_page" if it is absent, so the existence check afterwards reflects
            // only what FileRemover managed to remove.
            File parentFile = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);
            FileRemover.remove(config.isDebuggable(), parentFile);
            return !parentFile.exists();
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
        return false;
    }

    public static boolean removeFile(@NonNull Context context, @NonNull String fileName) {
        SAConfig config = SAConfig.createConfig(context);

        try {
            if (!config.isLibraryLoaded()) {
                return false;
            }
            if (TextUtils.isEmpty(fileName)) {
                return false;
            }

            ContextWrapper contextWrapper = new ContextWrapper(context);
            File parentFile = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);
            // fileName is resolved relative to "sa_page", so a name containing slashes points into
            // a subfolder.
            File file = new File(parentFile, fileName);
            FileRemover.remove(config.isDebuggable(), file);
            // Also true when the file never existed.
            return !file.exists();
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
        return false;
    }
}
