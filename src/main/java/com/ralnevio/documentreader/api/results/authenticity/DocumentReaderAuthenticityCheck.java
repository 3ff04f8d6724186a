/*
 * Parses one authenticity check and builds its element list, choosing the element parser from the
 * check's Type code. Each object in List is passed to one of five subclass parsers of
 * DocumentReaderAuthenticityElement. Only the elements that parse to non-null are kept.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderAuthenticityCheck {
    public int type;
    public int pageIndex;
    /**
     * Defaults to 2 both for a new instance and when Result is missing from the JSON.
     */
    private int status = 2;

    @NonNull
    public List<DocumentReaderAuthenticityElement> elements;

    public DocumentReaderAuthenticityCheck() {
        elements = new ArrayList<>();
    }

    @Nullable
    public static DocumentReaderAuthenticityCheck fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityCheck check = new DocumentReaderAuthenticityCheck();
            check.type = jsonObject.optInt("Type");
            check.pageIndex = jsonObject.optInt("page_idx");
            check.status = jsonObject.optInt("Result", 2);
            JSONArray elements = jsonObject.optJSONArray("List");
            // Without a List array the check is still returned, with its type, page index and
            // status set and no elements.
            if (elements == null)
                return check;
            for (int i = 0; i < elements.length(); i++) {
                DocumentReaderAuthenticityElement element = null;
                // the element class depends on the check type
                switch (check.type) {
                    case 1:
                    case 2:
                    case -2147483648:
                    case 8:
                    case 512:
                    case 4096:
                    case 8192:
                    case 65536:
                    case 4194304:
                    case 8388608:
                        element = DocumentReaderSecurityFeatureCheck.fromJson(elements.optJSONObject(i));
                        break;
                    case 4:
                    case 32:
                    case 1024:
                    case 32768:
                    case 131072:
                    case 524288:
                    case 2097152:
                    case 16777216:
                        element = DocumentReaderIdentResult.fromJson(elements.optJSONObject(i));
                        break;
                    case 16:
                        element = DocumentReaderUvFiberElement.fromJson(elements.optJSONObject(i));
                        break;
                    case 64:
                        element = DocumentReaderOCRSecurityTextResult.fromJson(elements.optJSONObject(i));
                        break;
                    case 128:
                        element = DocumentReaderPhotoIdentResult.fromJson(elements.optJSONObject(i));
                        break;
                }
                if (element != null)
                    check.elements.add(element);
            }
            return check;
        } else
            return null;
    }
}
