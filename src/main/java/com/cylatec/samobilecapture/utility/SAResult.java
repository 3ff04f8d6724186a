package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * Convert onActivityResult 'data' to a result param.
 */
@Keep
public class SAResult {

    /**
     * 获取拍单结果
     *
     * @return 拍单结果，如果{@code data}为空，将返回空
     */
    @Nullable
    public static SACaptureDocumentResult getDocumentCaptureResult(@NonNull Context context, Intent data) {
        // The key is a plain string and must match the one the capture screen uses when it sets
        // the result.
        return getResult(context, data, "SACaptureDocumentResult");
    }

    /**
     * 获取证件结果
     *
     * @return 证件结果，如果{@code data}为空，将返回空
     */
    @Nullable
    public static SASinglePageResult getSinglePageResult(@NonNull Context context, Intent data) {

        return getResult(context, data, "SASinglePageResult");
    }

    /**
     * 获取账单结果
     *
     * @return 账单结果，如果没有则会返回null
     */
    @Nullable
    public static SAReadDocumentResult getDocumentReadResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SAReadDocumentResult");
    }

    /**
     * 获取自拍结果
     *
     * @param data onActivityResult中的data
     * @return 自拍结果，如果{@code data}为空，将返回空
     */
    @Nullable
    public static SACaptureSelfieResult getSelfieCaptureResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SACaptureSelfieResult");
    }

    /**
     * 获取视频结果
     *
     * @param data onActivityResult中的data
     * @return 视频结果
     */
    @Nullable
    public static SACaptureVideoResult getVideoCaptureResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SACaptureVideoResult");
    }

    /**
     * 获取码单结果
     *
     * @param data onActivityResult中的data
     * @return 码单结果
     */
    @Nullable
    public static SAFolioPageResult getFolioPageResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SAFolioPageResult");
    }

    /**
     * 获取签名PDF的结果
     *
     * @param data onActivityResult中的data
     * @return 签名PDF的结果，如果{@code data}为空，将返回空
     */
    @Nullable
    public static SASignPdfResult getPdfSignResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SASignPdfResult");
    }

    /**
     * 获取查看PDF的结果
     *
     * @param data onActivityResult中的data
     * @return 查看PDF的结果，如果{@code data}为空，将返回空
     */
    @Nullable
    public static SAViewPdfResult getPdfViewResult(@NonNull Context context, Intent data) {
        return getResult(context, data, "SAViewPdfResult");
    }

    /**
     * 获取PDF出现的错误
     *
     * @param data onActivityResult中的data
     * @return PDF出现的错误
     */
    @Nullable
    public static SAPdfError getPdfError(@NonNull Context context, Intent data) {
        return getResult(context, data, "SAPdfError");
    }

    /**
     * Reads the result stored under the given key from the intent extras.
     *
     * @param <T> result class
     * @return data`s result, or null if absent or unreadable
     */
    @Nullable
    private static <T extends Parcelable> T getResult(@NonNull Context context, Intent data, @NonNull String key) {
        // The config is built before the null check because the catch block uses it for debug-only
        // logging.
        SAConfig config = SAConfig.createConfig(context);

        if (data != null) {
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // If the stored value is not a T, the cast to T fails at the assignment in the
                    // caller, not inside this method.
                    return extras.getParcelable(key);
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }

        return null;
    }

}
