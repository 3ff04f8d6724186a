/*
 * Parses an authenticity element that adds a percent value, an EtalonImage and an Image, a light
 * index and an area to the base status fields.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocReaderFieldRect;
import com.ralnevio.documentreader.api.results.DocumentReaderImageContainer;

import org.json.JSONObject;

public class DocumentReaderIdentResult extends DocumentReaderAuthenticityElement {
    public int percentValue;
    @Nullable
    public DocumentReaderImageContainer etalonImage;
    @Nullable
    public DocumentReaderImageContainer image;
    public int lightIndex;
    @Nullable
    public DocReaderFieldRect area;

    @Nullable
    public static DocumentReaderIdentResult fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The base parser builds a plain DocumentReaderAuthenticityElement rather than this
            // subclass, so its status, type and diagnosis are copied field by field into the new
            // result.
            DocumentReaderAuthenticityElement base = DocumentReaderAuthenticityElement.fromJson(jsonObject);
            DocumentReaderIdentResult result = new DocumentReaderIdentResult();
            if (base != null) {
                result.status = base.status;
                result.elementType = base.elementType;
                result.elementDiagnose = base.elementDiagnose;
            }
            result.percentValue = jsonObject.optInt("PercentValue");
            // Each image and the area come through optJSONObject, which passes null when a key is
            // absent or is not an object. Each field is left as whatever the called fromJson
            // returns.
            result.etalonImage = DocumentReaderImageContainer.fromJson(jsonObject.optJSONObject("EtalonImage"));
            result.image = DocumentReaderImageContainer.fromJson(jsonObject.optJSONObject("Image"));
            result.lightIndex = jsonObject.optInt("LightIndex");
            result.area = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("Area"));
            return result;
        } else
            return null;
    }
}
