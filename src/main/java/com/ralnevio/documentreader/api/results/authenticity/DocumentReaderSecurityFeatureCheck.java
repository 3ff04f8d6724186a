/*
 * Parses a security-feature element, which adds one bounding rectangle to the base status fields.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocReaderFieldRect;

import org.json.JSONObject;

public class DocumentReaderSecurityFeatureCheck extends DocumentReaderAuthenticityElement {
    @Nullable
    public DocReaderFieldRect elementRect;

    public DocumentReaderSecurityFeatureCheck() {
        // Only a fresh instance keeps this empty rectangle. fromJson replaces it with the result
        // of parsing ElementRect, and optJSONObject supplies null when that key is absent or is
        // not an object.
        elementRect = new DocReaderFieldRect();
    }

    @Nullable
    public static DocumentReaderSecurityFeatureCheck fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityElement base = DocumentReaderAuthenticityElement.fromJson(jsonObject);
            DocumentReaderSecurityFeatureCheck result = new DocumentReaderSecurityFeatureCheck();
            if (base != null) {
                result.status = base.status;
                result.elementType = base.elementType;
                result.elementDiagnose = base.elementDiagnose;
            }
            result.elementRect = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("ElementRect"));
            return result;
        } else
            return null;
    }
}
