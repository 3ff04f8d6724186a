/*
 * Reads two derived values out of a recognition result: a numeric document format and the Base64
 * images of one graphic field type. Both methods accept null results, giving 0 and an empty list
 * respectively.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import com.ralnevio.documentreader.api.results.DocumentReaderDocumentType;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicField;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicResult;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.ArrayList;
import java.util.List;

public class DocumentReaderHelper {
    public static int getDocumentType(DocumentReaderResults results) {
        int type = 0;

        if (results != null) {
            // A class code from text field 35 takes over: "ID-3" maps to 2 and any other code to
            // 0. Only when that code is missing does the first document position's format, or
            // failing that the first document type's format, decide.
            String documentClassCode = results.getTextFieldValueByType(35);
            if (documentClassCode == null) {
                List<DocumentReaderDocumentType> documentType = null;
                if (results.documentPosition.size() > 0) {
                    type = results.documentPosition.get(0).docFormat;
                } else if ((documentType = results.documentType) != null && documentType.size() > 0) {
                    type = results.documentType.get(0).dFormat;
                }
            } else if (documentClassCode.equals("ID-3")) {
                type = 2;
            }
        }

        return type;
    }

    public static List<String> getDocumentImagesBase64(DocumentReaderResults results) {
        List<String> result = new ArrayList<>();
        List<String> zonesByZonePhoto = new ArrayList<>();

        if (results != null && results.graphicResult != null) {
            DocumentReaderGraphicResult graphicResult = results.graphicResult;
            for (DocumentReaderGraphicField graphicField : graphicResult.fields) {
                if (graphicField.fieldType == 207) {
                    if (graphicField.sourceType == 16)
                        zonesByZonePhoto.add(graphicField.imageBase64());
                    else
                        result.add(graphicField.imageBase64());
                }
            }
        }
        // Images with source type 16 win outright: if any exist, the field-207 images from other
        // sources are dropped.
        if (!zonesByZonePhoto.isEmpty())
            return zonesByZonePhoto;
        return result;
    }
}
