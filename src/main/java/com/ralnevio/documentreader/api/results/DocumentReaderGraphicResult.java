/*
 * Flattens a two-level graphics JSON into one list. Each "fieldList" entry holds a "valueList",
 * and each value in it becomes a DocumentReaderGraphicField that inherits the field type of its
 * parent entry.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentReaderGraphicResult {
    @NonNull
    public List<DocumentReaderGraphicField> fields = new ArrayList<>();

    /**
     * Returns null only for a null object; a missing "fieldList" gives a result with an empty
     * list. Elements that are not objects, and values whose parse returns null, are skipped, so
     * the list can be shorter than the number of values.
     */
    @Nullable
    public static DocumentReaderGraphicResult fromJson(JSONObject data) {
        if (data == null) return null;

        DocumentReaderGraphicResult result = new DocumentReaderGraphicResult();
        List<DocumentReaderGraphicField> fields = new ArrayList<>();

        JSONArray array = data.optJSONArray("fieldList");

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject fieldObject = array.optJSONObject(i);
                if (fieldObject != null) {
                    JSONArray valueList = fieldObject.optJSONArray("valueList");
                    if (valueList != null) {
                        for (int j = 0; j < valueList.length(); j++) {
                            JSONObject value = valueList.optJSONObject(j);
                            if (value != null) {
                                try {
                                    // A value's own "fieldType" wins. Otherwise the parent's value
                                    // is copied in, which changes the caller's JSON and keeps
                                    // DocumentReaderGraphicField from using its default. If the
                                    // parent has no "fieldType" either, 0 is copied. A failed put
                                    // is logged and parsing goes on.
                                    if (!value.has("fieldType")) {
                                        value.put("fieldType", fieldObject.optInt("fieldType"));
                                    }
                                } catch (JSONException e) {
                                    DocumentReader.Instance().LOG.e(e);
                                }
                                DocumentReaderGraphicField parsedValue = DocumentReaderGraphicField.fromJson(value);
                                if (parsedValue != null) {
                                    fields.add(parsedValue);
                                }
                            }
                        }
                    }
                }
            }
        }

        result.fields = fields;
        return result;
    }
}
