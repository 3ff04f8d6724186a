/*
 * Parses an authenticity element holding a list of rectangles, four integer arrays (Width, Length,
 * Area, ColorValues) and two counts, on top of the base status fields. Each array is copied value
 * by value and stays null when its key is missing or empty, while rectArray is never null.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocReaderFieldRect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderUvFiberElement extends DocumentReaderAuthenticityElement {
    @NonNull
    public List<DocReaderFieldRect> rectArray;
    public int rectCount;
    public int[] width;
    public int[] length;
    public int[] area;
    public int[] colorValues;
    public int expectedCount;

    public DocumentReaderUvFiberElement() {
        rectArray = new ArrayList<>();
    }

    @Nullable
    public static DocumentReaderUvFiberElement fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityElement base = DocumentReaderAuthenticityElement.fromJson(jsonObject);
            DocumentReaderUvFiberElement result = new DocumentReaderUvFiberElement();
            if (base != null) {
                result.status = base.status;
                result.elementType = base.elementType;
                result.elementDiagnose = base.elementDiagnose;
            }

            JSONArray array = jsonObject.optJSONArray("RectArray");
            // Rectangles that parse to null are skipped, so rectArray can be shorter than the
            // RectArray JSON array.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    DocReaderFieldRect rect = DocReaderFieldRect.fromJson(array.optJSONObject(i));
                    if (rect != null)
                        result.rectArray.add(rect);
                }
            }

            // The same array variable is reused for each key. An empty or missing Width leaves
            // width null rather than zero-length, and non-numeric entries read as 0; for example
            // [4, "a", 7] gives {4, 0, 7}.
            array = jsonObject.optJSONArray("Width");
            if (array != null && array.length() > 0) {
                result.width = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    int value = array.optInt(i);
                    result.width[i] = value;
                }
            }

            array = jsonObject.optJSONArray("Length");
            if (array != null && array.length() > 0) {
                result.length = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    int value = array.optInt(i);
                    result.length[i] = value;
                }
            }

            array = jsonObject.optJSONArray("Area");
            if (array != null && array.length() > 0) {
                result.area = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    int value = array.optInt(i);
                    result.area[i] = value;
                }
            }

            // Each color value is stored as the int the JSON gives, with no further decoding.
            array = jsonObject.optJSONArray("ColorValues");
            if (array != null && array.length() > 0) {
                result.colorValues = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    int value = array.optInt(i);
                    result.colorValues[i] = value;
                }
            }

            // Both counts are taken as given and are not checked against rectArray.size(), which
            // can be smaller when rectangles are skipped.
            result.expectedCount = jsonObject.optInt("ExpectedCount");
            result.rectCount = jsonObject.optInt("RectCount");
            return result;
        } else
            return null;
    }
}
