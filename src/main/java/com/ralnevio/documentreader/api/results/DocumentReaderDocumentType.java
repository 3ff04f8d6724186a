/*
 * Document type description parsed from a JSONObject. The identifier and name come from the top
 * level. The country, year, format, MRZ flag, description and list of FDSID numbers come from a
 * nested "FDSIDList" object.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderDocumentType {
    public int documentID, dFormat, dType, pageIndex;
    @Nullable
    public String dCountryName, dYear, ICAOCode, name, dDescription;
    public boolean dMRZ, isDeprecated;
    @Nullable
    public int[] FDSID;

    /**
     * Returns null for a null object, or when parsing throws, after logging. Without "FDSIDList",
     * only documentID and name are set.
     */
    @Nullable
    public static DocumentReaderDocumentType fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        try {
            DocumentReaderDocumentType result = new DocumentReaderDocumentType();

            result.documentID = data.optInt("ID");
            result.name = data.optString("DocumentName");

            JSONObject docTypeInfo = data.optJSONObject("FDSIDList");
            if (docTypeInfo != null) {
                result.dType = docTypeInfo.optInt("dType");
                result.dMRZ = docTypeInfo.optBoolean("dMRZ");
                result.dCountryName = docTypeInfo.optString("dCountryName");
                result.dYear = docTypeInfo.optString("dYear");
                result.dFormat = docTypeInfo.optInt("dFormat");
                result.ICAOCode = docTypeInfo.optString("ICAOCode");
                // The fallback here is null, so an absent description stays null while the other
                // strings become empty.
                result.dDescription = docTypeInfo.optString("dDescription", null);
                result.isDeprecated = docTypeInfo.optBoolean("isDeprecated");
                // The page index comes from the outer object but is read only inside this branch,
                // so it stays 0 when "FDSIDList" is absent.
                result.pageIndex = data.optInt("page_idx");

                JSONArray FDSIDs = docTypeInfo.optJSONArray("List");
                // FDSID stays null for a missing or empty list. Elements that are not numbers
                // become 0, so [12,"x"] gives {12, 0}.
                if (FDSIDs != null && FDSIDs.length() > 0) {
                    result.FDSID = new int[FDSIDs.length()];
                    for (int i = 0; i < FDSIDs.length(); i++) {
                        result.FDSID[i] = FDSIDs.optInt(i);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return null;
    }
}
