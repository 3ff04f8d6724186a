/*
 * Recycles and clears the static bitmaps held by the verify, process and capture screens so their
 * pixel memory can be freed. Each bitmap is handled in its own try block, so a failure on one is
 * logged and the others are still released.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.activity.SACaptureDocument;
import com.cylatec.samobilecapture.activity.SAProcessDocument;
import com.cylatec.samobilecapture.activity.SAVerifyDocument;
import com.cylatec.samobilecapture.config.SAConfig;

@Keep
public class SAMemory {
    public static void cleanMemory(@NonNull Context context) {
        SAConfig config = SAConfig.createConfig(context);
        try {
            // An already recycled bitmap is not recycled again, but the field is set to null
            // either way; code reading these fields afterwards must expect null.
            if (SAVerifyDocument.verifiedBitmap != null) {
                if (!SAVerifyDocument.verifiedBitmap.isRecycled()) {
                    SAVerifyDocument.verifiedBitmap.recycle();
                }
                SAVerifyDocument.verifiedBitmap = null;
            }
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }

        try {
            if (SAProcessDocument.processedBitmap != null) {
                if (!SAProcessDocument.processedBitmap.isRecycled()) {
                    SAProcessDocument.processedBitmap.recycle();
                }
                SAProcessDocument.processedBitmap = null;
            }
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }

        try {
            if (SACaptureDocument.lastCroppedBitmap != null) {
                if (!SACaptureDocument.lastCroppedBitmap.isRecycled()) {
                    SACaptureDocument.lastCroppedBitmap.recycle();
                }
                SACaptureDocument.lastCroppedBitmap = null;
            }
        } catch (Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        }
    }
}
