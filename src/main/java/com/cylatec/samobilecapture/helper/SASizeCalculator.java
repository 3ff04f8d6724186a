/*
 * Formats a byte count as text such as "512 bytes" or "1.50 KB". It returns null when the library
 * is not loaded or formatting throws.
 */
package com.cylatec.samobilecapture.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;

@Keep
public class SASizeCalculator {
    @SuppressLint("DefaultLocale")
    @Nullable
    public static String convertDocumentLengthToReadableString(@NonNull Context context, long documentLength) {
        SAConfig config = SAConfig.createConfig(context);
        try {
            if (!config.isLibraryLoaded()) {
                return null;
            }
            // Values below 1024 return here, because exp would be 0 below and charAt(-1) would
            // throw.
            if (documentLength < 1024) {
                return documentLength + " bytes";
            }
            // exp is the whole power of 1024 contained in the value: 1536 gives exp 1, so 1536 /
            // 1024 prints as "1.50" with letter K, the first of "KMGTPE".
            int exp = (int) (Math.log((double) documentLength) / Math.log(1024));
            // String.format uses the default locale, so the decimal separator may be a comma.
            return String.format("%.2f %sB", (double) documentLength / Math.pow(1024, exp), "" + ("KMGTPE").charAt(exp - 1));
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
        return null;
    }
}
