/*
 * Collects the barcode fields of one result object. fromJson walks "pArrayFields", stamps the
 * result's page index into each entry and lets DocumentReaderBarcodeField parse it.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderBarcodeResult {
    @NonNull
    public List<DocumentReaderBarcodeField> fields = new ArrayList<>();

    /**
     * Any exception is logged and the whole result is discarded as null, rather than returning the
     * fields parsed so far. Examples are a missing "pArrayFields", a non-object element, or a
     * Base64 error raised inside a field.
     */
    @Nullable
    public static DocumentReaderBarcodeResult fromJson(JSONObject data) {
        if (data == null) return null;

        try {
            DocumentReaderBarcodeResult result = new DocumentReaderBarcodeResult();
            List<DocumentReaderBarcodeField> fieldsMap = new ArrayList<>();

            JSONArray barcodeFields = data.getJSONArray("pArrayFields");


            for (int i = 0; i < barcodeFields.length(); i++) {
                JSONObject value = barcodeFields.getJSONObject(i);
                if (value != null) {
                    // The field parser reads "page_idx" from its own object, so the outer value is
                    // written into each entry and overwrites any value it had. This changes the
                    // caller's JSON.
                    if (data.has("page_idx"))
                        value.put("page_idx", data.optInt("page_idx"));
                    DocumentReaderBarcodeField parsedValue = DocumentReaderBarcodeField.fromJson(value);
                    if (parsedValue != null)
                        fieldsMap.add(parsedValue);
                }
            }

            result.fields = fieldsMap;
            return result;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return null;
    }
}
