/*
 * Copies a bundled asset into the app cache directory and returns the new file. It returns null
 * when the library is not loaded, the copy throws, or the file is missing afterwards.
 * createFileFromAssetToCacheDir builds the target path, removes any earlier copy and creates
 * parent folders when needed. It then hands an open asset stream to copyFile, which streams the
 * bytes and closes both ends.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Keep
public class SAFileCreator {
    @Nullable
    public static File createFileFromAssetToCacheDir(@NonNull Context context, @NonNull String assetFileName, @NonNull String newFileName) {
        File newFile = null;
        SAConfig config = SAConfig.createConfig(context);
        try {
            if (!config.isLibraryLoaded()) {
                return null;
            }
            // The name joins both arguments with a hyphen, so asset "fonts/a.ttf" and name "x"
            // give cacheDir/fonts/a.ttf-x; a slash in the asset name becomes a subfolder.
            newFile = new File(context.getCacheDir(), assetFileName + "-" + newFileName);
            // An earlier copy is deleted first so the new file starts empty.
            if (newFile.exists()) {
                boolean fileDeleted = newFile.delete();
                DebugLogger.log(config.isDebuggable(), "File Deleted: " + fileDeleted);
            }
            // Only asset names with a slash need parent folders; mkdirs returns false when they
            // already exist, and that is only logged, not treated as failure.
            if (assetFileName.contains("/")) {
                boolean parentFileCreated = newFile.getParentFile().mkdirs();
                DebugLogger.log(config.isDebuggable(), "Parent File Created: " + parentFileCreated);
            }
            copyFile(context.getAssets().open(assetFileName), newFile);
            if (newFile.exists()) {
                DebugLogger.log(config.isDebuggable(), "File Created");
                return newFile;
            }
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It closes the input stream it was given as
     * well as its own output, and the nested finally still closes the output if closing the input
     * throws.
     */
    private static void copyFile(@NonNull InputStream in, @NonNull File dst) throws IOException {
        OutputStream out = null;
        try {
            byte[] buff = new byte[1024];
            int length;
            out = new FileOutputStream(dst);
            while ((length = in.read(buff)) != -1) {
                out.write(buff, 0, length);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
            } else if (out != null) {
                out.close();
            }
        }
    }
}
