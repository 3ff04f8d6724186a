/*
 * Reads result type, light type and page index from one JSON result entry. Missing keys become 0
 * through optInt. Null input or any exception gives null.
 */
package com.ralnevio.documentreader.api.internal.parser;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

class DocReaderResultItem {
    int resultType;
    int lightType;
    int pageIdx;

    @Nullable
    public static DocReaderResultItem fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        try {
            DocReaderResultItem resultItem = new DocReaderResultItem();
            resultItem.resultType = jsonObject.optInt("result_type");
            // The JSON key "light" fills lightType, matching the key ImageInputParam writes.
            resultItem.lightType = jsonObject.optInt("light");
            resultItem.pageIdx = jsonObject.optInt("page_idx");
            return resultItem;
        } catch (Exception ex) {
            DocumentReader.Instance().LOG.d(ex);
        }
        return null;
    }
}
