/*
 * Loads a Bitmap from a file path, returning null unless SAConfig reports the library as loaded.
 * When decrypt is true, it first tries SACrypto.decryptFileToBitmap and falls back to decoding the
 * path as a plain image if that yields null. Any exception is passed to DebugLogger, gated on
 * isDebuggable, and the method returns null. The second overload differs only in passing a
 * preferred Bitmap.Config to the plain decode.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;

@Keep
public class SABitmapLoader
{
    @Nullable
    public static Bitmap loadBitmapFromDocumentPath(@NonNull Context context, @NonNull String outputPath, boolean decrypt)
    {
        SAConfig config = SAConfig.createConfig(context);

        try
        {
            // When the library is not loaded, the file is never read and the method returns null.
            if (config.isLibraryLoaded())
            {
                if (decrypt)
                {
                    SACrypto crypto = new SACrypto(context);

                    // A null result does not end the call. Execution falls through to the plain
                    // decode, so an unencrypted file still loads when decrypt is true.
                    Bitmap bitmap = crypto.decryptFileToBitmap(outputPath);
                    if (bitmap != null)
                    {
                        return bitmap;
                    }
                }

                // BitmapFactory.decodeFile also returns null for files it cannot decode.
                return BitmapFactory.decodeFile(outputPath);
            }
        }
        catch (Exception e)
        {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        return null;
    }

    @Nullable
    public static Bitmap loadBitmapFromDocumentPath(@NonNull Context context, @NonNull String outputPath, boolean decrypt, Bitmap.Config config)
    {
        SAConfig cameraConfig = SAConfig.createConfig(context);

        try
        {
            if (cameraConfig.isLibraryLoaded())
            {
                BitmapFactory.Options options;

                if (decrypt)
                {
                    SACrypto crypto = new SACrypto(context);

                    // A decrypted bitmap is returned as produced; the requested Bitmap.Config is
                    // not applied to it.
                    Bitmap bitmap = crypto.decryptFileToBitmap(outputPath);
                    if (bitmap != null)
                    {
                        return bitmap;
                    }

                    options = new BitmapFactory.Options();
                }
                else
                {
                    options = new BitmapFactory.Options();
                }

                // Affects only the plain decode below.
                options.inPreferredConfig = config;

                return BitmapFactory.decodeFile(outputPath, options);
            }
        }
        catch (Exception e)
        {
            DebugLogger.logException(cameraConfig.isDebuggable(), e);
        }

        return null;
    }
}
