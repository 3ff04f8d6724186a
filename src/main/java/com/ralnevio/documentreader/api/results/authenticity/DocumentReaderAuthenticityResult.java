/*
 * Parses the overall authenticity result. Each object in List becomes a
 * DocumentReaderAuthenticityCheck, and the top-level security code is read with a default of 2.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentReaderAuthenticityResult {
    private int security = 2;
    @NonNull
    public List<DocumentReaderAuthenticityCheck> checks;

    public DocumentReaderAuthenticityResult() {
        checks = new ArrayList<>();
    }

    @Nullable
    public static DocumentReaderAuthenticityResult fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityResult result = new DocumentReaderAuthenticityResult();

            JSONArray elements = jsonObject.optJSONArray("List");
            if (elements != null) {
                for (int i = 0; i < elements.length(); i++) {
                    JSONObject object = elements.optJSONObject(i);
                    if (object != null) {
                        // A check that lacks its own page_idx takes the parent's value, or 0 when
                        // the parent has none. The key is written into the caller's JSON object,
                        // so the input is changed in place. If the put fails, the error is logged
                        // and the check is parsed anyway.
                        if (!object.has("page_idx")) {
                            try {
                                object.put("page_idx", jsonObject.optInt("page_idx"));
                            } catch (JSONException e) {
                                DocumentReader.Instance().LOG.e(e);
                            }
                        }
                        DocumentReaderAuthenticityCheck check = DocumentReaderAuthenticityCheck.fromJson(object);
                        if (check != null)
                            result.checks.add(check);
                    }
                }
            }
            // Read after the list but independent of it. A missing key gives 2.
            result.security = jsonObject.optInt("security", 2);
            return result;
        } else
            return null;
    }
}
