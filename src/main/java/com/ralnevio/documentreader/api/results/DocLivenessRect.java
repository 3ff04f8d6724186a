/*
 * Floating-point rectangle, given by its origin and size, parsed from a JSONObject by fromJson.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

public class DocLivenessRect {

    public float x, y, width, height;

    /**
     * Returns null for a null object, or when parsing throws, after logging the exception. Each
     * value is read as a double and narrowed to float, so a missing key yields NaN from optDouble
     * rather than 0.
     */
    @Nullable
    public static DocLivenessRect fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        try {
            DocLivenessRect result = new DocLivenessRect();

            result.x = (float) data.optDouble("x");
            result.y = (float) data.optDouble("y");
            result.width = (float) data.optDouble("width");
            result.height = (float) data.optDouble("height");

            return result;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return null;
    }
}
