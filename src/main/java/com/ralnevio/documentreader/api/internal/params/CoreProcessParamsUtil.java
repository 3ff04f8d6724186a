package com.ralnevio.documentreader.api.internal.params;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.Functionality;

import org.json.JSONObject;

/**
 * Joins a command's parameters with the portraits handed to the scanner (held here until the
 * session's temporary data is cleared) and the screen orientation.
 */
public final class CoreProcessParamsUtil {
    @Nullable public static Bitmap livePortrait;
    @Nullable public static Bitmap extPortrait;
    /** Digital travel credential to read with the next chip session. */
    @Nullable public static byte[] DTC;

    private CoreProcessParamsUtil() {}

    public static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, @Nullable JSONObject extra) {
        String params = coreParam.getCoreProcessParams();
        try {
            JSONObject object = new JSONObject(params);
            JsonUtil.safePutObjectValue(object, "orientation", functionality.getOrientation());
            if (livePortrait != null)
                JsonUtil.safePutObjectValue(object, "livePortrait", Common.toBase64(livePortrait));
            if (extPortrait != null)
                JsonUtil.safePutObjectValue(object, "extPortrait", Common.toBase64(extPortrait));
            if (extra != null)
                JsonUtil.safePutObjectValue(object, "extra", extra);
            return object.toString();
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return params;
    }
}
