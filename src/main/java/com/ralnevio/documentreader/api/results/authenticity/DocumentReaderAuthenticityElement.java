/*
 * Base type for the results inside an authenticity check, holding the status, type and diagnosis
 * codes that the subclass parsers copy from its fromJson.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class DocumentReaderAuthenticityElement {
    public int status = 2;

    public int elementType;
    public int elementDiagnose;

    @Nullable
    public static DocumentReaderAuthenticityElement fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityElement element = new DocumentReaderAuthenticityElement();
            // Missing keys give status 2 and elementType -1 rather than 0, while elementDiagnose
            // falls back to 0.
            element.status = jsonObject.optInt("ElementResult", 2);
            element.elementType = jsonObject.optInt("ElementType", -1);
            element.elementDiagnose = jsonObject.optInt("ElementDiagnose");
            return element;
        } else
            return null;
    }
}
