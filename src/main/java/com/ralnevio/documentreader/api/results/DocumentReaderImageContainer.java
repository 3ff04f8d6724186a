/*
 * Image holder whose bytes, kept in the data field inherited from DocReaderBitmap, come from the
 * Base64 "image" key of a JSONObject.
 */
package com.ralnevio.documentreader.api.results;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.DocReaderBitmap;

import org.json.JSONObject;

public class DocumentReaderImageContainer extends DocReaderBitmap {

    /**
     * Returns null for a null object. The text is decoded without wraps or padding, and a decode
     * error propagates to the caller.
     */
    @Nullable
    public static DocumentReaderImageContainer fromJson(JSONObject data) {
        if (data != null) {
            DocumentReaderImageContainer result = new DocumentReaderImageContainer();
            String rawData = data.optString("image");
            result.data = Base64.decode(rawData, Base64.NO_WRAP | Base64.NO_PADDING);
            return result;
        }
        return null;
    }
}
