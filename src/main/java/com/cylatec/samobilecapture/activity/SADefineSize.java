/*
 * Keeps nine process-wide pixel sizes for capturing, reading and processing images, each with a
 * package-private getter and a public setter sharing one name. adjustSizeAutomatically rewrites
 * all nine from the device's total memory in gigabytes. Below set thresholds each base size is
 * lowered by reduction values from ReductionValues, and frame sizes also get an increase factor.
 * Callers that want the adjusted values must run it before reading the getters.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

@Keep
public class SADefineSize {

    /**
     * These IntRange bounds are lint hints only; neither the setters nor adjustSizeAutomatically
     * checks them, so values are stored exactly as passed.
     */
    @IntRange(from = 1200)
    private static int PROCESS_DOCUMENT_MAX_BITMAP_SIZE = 2400;

    @IntRange(from = 600)
    private static int PROCESS_DOCUMENT_MIN_BITMAP_SIZE = 1200;

    @IntRange(from = 2000)
    private static int FOLIO_PAGE_BITMAP_SIZE = 2400;

    @IntRange(from = 800)
    private static int CAPTURE_PHOTO_FRAME_SIZE = 1200;

    @IntRange(from = 1600)
    private static int CAPTURE_DOCUMENT_BITMAP_SIZE = 2000;

    @IntRange(from = 1200)
    private static int CAPTURE_PHOTO_BITMAP_SIZE = 1800;

    @IntRange(from = 800)
    private static int CAPTURE_SELFIE_FRAME_SIZE = 1200;

    @IntRange(from = 1200)
    private static int CAPTURE_SELFIE_BITMAP_SIZE = 1800;

    @IntRange(from = 800)
    private static int READ_DOCUMENT_FRAME_SIZE = 1200;

    @IntRange(from = 1200)
    static int PROCESS_DOCUMENT_MAX_BITMAP_SIZE() {
        return PROCESS_DOCUMENT_MAX_BITMAP_SIZE;
    }

    public static void PROCESS_DOCUMENT_MAX_BITMAP_SIZE(@IntRange(from = 1200) int PROCESS_DOCUMENT_MAX_BITMAP_SIZE) {
        SADefineSize.PROCESS_DOCUMENT_MAX_BITMAP_SIZE = PROCESS_DOCUMENT_MAX_BITMAP_SIZE;
    }

    @IntRange(from = 600)
    static int PROCESS_DOCUMENT_MIN_BITMAP_SIZE() {
        return PROCESS_DOCUMENT_MIN_BITMAP_SIZE;
    }

    public static void PROCESS_DOCUMENT_MIN_BITMAP_SIZE(@IntRange(from = 600) int PROCESS_DOCUMENT_MIN_BITMAP_SIZE) {
        SADefineSize.PROCESS_DOCUMENT_MIN_BITMAP_SIZE = PROCESS_DOCUMENT_MIN_BITMAP_SIZE;
    }

    @IntRange(from = 2000)
    static int FOLIO_PAGE_BITMAP_SIZE() {
        return FOLIO_PAGE_BITMAP_SIZE;
    }

    public static void FOLIO_PAGE_BITMAP_SIZE(@IntRange(from = 2000) int FOLIO_PAGE_BITMAP_SIZE) {
        SADefineSize.FOLIO_PAGE_BITMAP_SIZE = FOLIO_PAGE_BITMAP_SIZE;
    }

    @IntRange(from = 800)
    static int CAPTURE_PHOTO_FRAME_SIZE() {
        return CAPTURE_PHOTO_FRAME_SIZE;
    }

    public static void CAPTURE_PHOTO_FRAME_SIZE(@IntRange(from = 800) int CAPTURE_PHOTO_FRAME_SIZE) {
        SADefineSize.CAPTURE_PHOTO_FRAME_SIZE = CAPTURE_PHOTO_FRAME_SIZE;
    }

    @IntRange(from = 1600)
    static int CAPTURE_DOCUMENT_BITMAP_SIZE() {
        return CAPTURE_DOCUMENT_BITMAP_SIZE;
    }

    public static void CAPTURE_DOCUMENT_BITMAP_SIZE(@IntRange(from = 1600) int CAPTURE_DOCUMENT_BITMAP_SIZE) {
        SADefineSize.CAPTURE_DOCUMENT_BITMAP_SIZE = CAPTURE_DOCUMENT_BITMAP_SIZE;
    }

    @IntRange(from = 1200)
    static int CAPTURE_PHOTO_BITMAP_SIZE() {
        return CAPTURE_PHOTO_BITMAP_SIZE;
    }

    public static void CAPTURE_PHOTO_BITMAP_SIZE(@IntRange(from = 1200) int CAPTURE_PHOTO_BITMAP_SIZE) {
        SADefineSize.CAPTURE_PHOTO_BITMAP_SIZE = CAPTURE_PHOTO_BITMAP_SIZE;
    }

    @IntRange(from = 800)
    static int CAPTURE_SELFIE_FRAME_SIZE() {
        return CAPTURE_SELFIE_FRAME_SIZE;
    }

    public static void CAPTURE_SELFIE_FRAME_SIZE(@IntRange(from = 800) int CAPTURE_SELFIE_FRAME_SIZE) {
        SADefineSize.CAPTURE_SELFIE_FRAME_SIZE = CAPTURE_SELFIE_FRAME_SIZE;
    }

    @IntRange(from = 1200)
    static int CAPTURE_SELFIE_BITMAP_SIZE() {
        return CAPTURE_SELFIE_BITMAP_SIZE;
    }

    public static void CAPTURE_SELFIE_BITMAP_SIZE(@IntRange(from = 1200) int CAPTURE_SELFIE_BITMAP_SIZE) {
        SADefineSize.CAPTURE_SELFIE_BITMAP_SIZE = CAPTURE_SELFIE_BITMAP_SIZE;
    }

    @IntRange(from = 800)
    static int READ_DOCUMENT_FRAME_SIZE() {
        return READ_DOCUMENT_FRAME_SIZE;
    }

    public static void READ_DOCUMENT_FRAME_SIZE(@IntRange(from = 800) int READ_DOCUMENT_FRAME_SIZE) {
        SADefineSize.READ_DOCUMENT_FRAME_SIZE = READ_DOCUMENT_FRAME_SIZE;
    }

    /**
     * Computes each size from the total-memory figure and stores it through the setters in a fixed
     * order. If anything throws, the exception is logged: sizes set before that point keep their
     * new values and the rest keep their previous ones.
     */
    public static void adjustSizeAutomatically(@NonNull Context context) {

        boolean debuggable = SAConfig.createConfig(context).isDebuggable();

        try {

            MemoryInfo memoryInfo = new MemoryInfo(debuggable, context);

            // Only total memory drives the choices; available memory and the threshold are just
            // logged.
            float gb = MemoryInfo.toGigabytes(memoryInfo.getTotalMemory());
            DebugLogger.log(debuggable,"Total Memory In GB: " + gb);

            DebugLogger.log(debuggable,"Available Memory In GB: " + MemoryInfo.toGigabytes(memoryInfo.getAvailableMemory()));
            DebugLogger.log(debuggable,"Threshold of Available Memory In GB: " + MemoryInfo.toGigabytes(memoryInfo.getThreshold()));

            int factor = ReductionValues.getSizeReduction();
            int factor2 = ReductionValues.getFrameSizeIncrease();
            int factor3 = ReductionValues.getMaxSizeReduction();

            // Below 3 GB the base is reduced by factor: with a factor of 200, a 2.5 GB device gets
            // 1800 and a 3 GB device keeps 2000.
            int captureDocumentBitmapSize = gb < 3.0F ? (2000 - factor)/*low cost/ram*/ : 2000;
            SADefineSize.CAPTURE_DOCUMENT_BITMAP_SIZE(captureDocumentBitmapSize);

            int processDocumentMaxSize;

            // Four memory bands subtract multiples of factor3: three times under 2 GB, twice from
            // 2 to under 4 GB, once from 4 to under 6 GB, and nothing at 6 GB or more. Each band
            // owns its lower bound, so exactly 4.0 GB takes the single reduction. With factor3 at
            // 100, 1.5 GB gives 2100 and 5 GB gives 2300.
            if (gb < 2.0F) {
                processDocumentMaxSize = 2400 - (factor3*3)/*low cost/ram*/;
            } else if (gb >= 2.0F && gb < 4.0F) {
                processDocumentMaxSize = 2400 - (factor3*2)/*low cost/ram*/;
            } else if (gb >= 4.0F && gb < 6.0F) {
                processDocumentMaxSize = 2400 - factor3/*low cost/ram*/;
            } else {
                processDocumentMaxSize = 2400;
            }

            SADefineSize.PROCESS_DOCUMENT_MAX_BITMAP_SIZE(processDocumentMaxSize);

            // Three bands: under 1.5 GB subtracts twice factor, 1.5 to under 3 GB subtracts it
            // once, and otherwise the size is 1200. With factor 200 that gives 800, 1000 and 1200.
            int processDocumentMinSize = gb < 1.5F ? (1200 - (factor*2))/*very low cost/ram*/ : (gb < 3.0F ? (1200 - factor)/*low cost/ram*/ : (1200));
            SADefineSize.PROCESS_DOCUMENT_MIN_BITMAP_SIZE(processDocumentMinSize);

            // Under 3 GB, frame sizes subtract factor but add factor2, so factor 200 and factor2
            // 100 give 1100. The selfie and photo frame sizes below use the same rule.
            int readDocumentFrameSize = gb < 3.0F ? (1200 - factor + factor2)/*low cost/ram*/ : (1200);
            SADefineSize.READ_DOCUMENT_FRAME_SIZE(readDocumentFrameSize);

            // The folio page size does not depend on memory and is reset to 2400 on every call,
            // overriding any earlier setter call.
            int folioPageBitmapSize = 2400;
            SADefineSize.FOLIO_PAGE_BITMAP_SIZE(folioPageBitmapSize);

            int captureSelfieFrameSize = gb < 3.0F ? (1200 - factor + factor2)/*low cost/ram*/ : (1200);
            SADefineSize.CAPTURE_SELFIE_FRAME_SIZE(captureSelfieFrameSize);

            // Selfie and photo bitmap sizes use the same under-3 GB reduction by factor, from a
            // base of 1800.
            int captureSelfieBitmapSize = gb < 3.0F ? (1800 - factor)/*low cost/ram*/ : (1800);
            SADefineSize.CAPTURE_SELFIE_BITMAP_SIZE(captureSelfieBitmapSize);

            int capturePhotoFrameSize = gb < 3.0F ? (1200 - factor + factor2)/*low cost/ram*/ : (1200);
            SADefineSize.CAPTURE_PHOTO_FRAME_SIZE(capturePhotoFrameSize);

            int capturePhotoBitmapSize = gb < 3.0F ? (1800 - factor)/*low cost/ram*/ : (1800);
            SADefineSize.CAPTURE_PHOTO_BITMAP_SIZE(capturePhotoBitmapSize);

            DebugLogger.log(debuggable,"ADJUSTED_CAPTURE_DOCUMENT_BITMAP_SIZE: " + CAPTURE_DOCUMENT_BITMAP_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_PROCESS_DOCUMENT_MAX_BITMAP_SIZE: " + PROCESS_DOCUMENT_MAX_BITMAP_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_PROCESS_DOCUMENT_MIN_BITMAP_SIZE: " + PROCESS_DOCUMENT_MIN_BITMAP_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_READ_DOCUMENT_FRAME_SIZE: " + READ_DOCUMENT_FRAME_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_FOLIO_PAGE_BITMAP_SIZE: " + FOLIO_PAGE_BITMAP_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_CAPTURE_SELFIE_FRAME_SIZE: " + CAPTURE_SELFIE_FRAME_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_CAPTURE_SELFIE_BITMAP_SIZEE: " + CAPTURE_SELFIE_BITMAP_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_CAPTURE_PHOTO_FRAME_SIZE: " + CAPTURE_PHOTO_FRAME_SIZE);
            DebugLogger.log(debuggable,"ADJUSTED_CAPTURE_PHOTO_BITMAP_SIZE: " + CAPTURE_PHOTO_BITMAP_SIZE);

        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
