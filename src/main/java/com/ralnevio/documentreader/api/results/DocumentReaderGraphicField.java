/*
 * One image field parsed from JSON: field type, light, source container, page indices, an optional
 * bounding rectangle, and image bytes. The bytes are stored in the data field inherited from
 * DocReaderBitmap.
 */
package com.ralnevio.documentreader.api.results;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.DocReaderBitmap;

import org.json.JSONObject;

public class DocumentReaderGraphicField extends DocReaderBitmap {
    public int fieldType;
    public int light = 0;
    public int sourceType;
    @Nullable
    public DocReaderFieldRect boundRect;
    public int pageIndex, originalPageIndex;


    /**
     * Returns null for a null object or when any step throws, and logs the exception; one case is
     * a Base64 value that cannot be decoded. fieldType, lightIndex and containerType have defaults
     * for absent keys, while boundRect is null when "fieldRect" is missing.
     */
    @Nullable
    public static DocumentReaderGraphicField fromJson(JSONObject data) {
        if (data == null) return null;

        try {
            DocumentReaderGraphicField result = new DocumentReaderGraphicField();

            result.fieldType = data.optInt("fieldType", 201);
            result.light = data.optInt("lightIndex", 0b0000_0110);
            String rawData = data.optString("value");
            result.data = Base64.decode(rawData, Base64.NO_WRAP | Base64.NO_PADDING);
            result.sourceType = data.optInt("containerType", 0);
            result.boundRect = DocReaderFieldRect.fromJson(data.optJSONObject("fieldRect"));
            result.pageIndex = data.optInt("pageIndex");
            result.originalPageIndex = data.optInt("originalPageIndex");

            return result;

        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return null;
    }
}
