/*
 * Parses an authenticity element carrying etalon and found field rectangles, field, light and
 * result type codes, two OCR strings and two reserved integers, on top of the base status fields.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocReaderFieldRect;

import org.json.JSONObject;

public class DocumentReaderOCRSecurityTextResult extends DocumentReaderAuthenticityElement {
    @Nullable
    public DocReaderFieldRect etalonFieldRect;
    @Nullable
    public DocReaderFieldRect fieldRect;
    public int etalonFieldType;
    public int etalonLightType;
    @Nullable
    public String etalonResultOCR;
    public int etalonResultType;
    public int lightType;
    public int reserved1;
    public int reserved2;
    @Nullable
    public String securityTextResultOCR;

    /**
     * Both OCR strings start empty rather than null. fromJson keeps them non-null because
     * optString returns the empty string for a missing key.
     */
    public DocumentReaderOCRSecurityTextResult() {
        etalonResultOCR = "";
        securityTextResultOCR = "";
    }

    @Nullable
    public static DocumentReaderOCRSecurityTextResult fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The base parser cannot build this subclass, so the shared fields are parsed there
            // and then copied across.
            DocumentReaderAuthenticityElement base = DocumentReaderAuthenticityElement.fromJson(jsonObject);
            DocumentReaderOCRSecurityTextResult result = new DocumentReaderOCRSecurityTextResult();
            if (base != null) {
                result.status = base.status;
                result.elementType = base.elementType;
                result.elementDiagnose = base.elementDiagnose;
            }

            // optJSONObject passes null to DocReaderFieldRect.fromJson when a rectangle key is
            // absent or is not an object.
            result.etalonFieldRect = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("EtalonFieldRect"));
            result.fieldRect = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("FieldRect"));
            result.etalonFieldType = jsonObject.optInt("EtalonFieldType");
            result.etalonLightType = jsonObject.optInt("EtalonLightType");
            result.etalonResultOCR = jsonObject.optString("EtalonResultOCR");
            result.etalonResultType = jsonObject.optInt("EtalonResultType");
            result.lightType = jsonObject.optInt("LightType");
            // The reserved values are copied as plain integers and become 0 when missing.
            result.reserved1 = jsonObject.optInt("Reserved1");
            result.reserved2 = jsonObject.optInt("Reserved2");
            result.securityTextResultOCR = jsonObject.optString("SecurityTextResultOCR");
            return result;
        } else
            return null;
    }
}
