/*
 * Integer rectangle given by its four edges, parsed from a JSONObject.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

public class DocReaderFieldRect {

    public int bottom, top, left, right;

    /**
     * Returns null for a null object, or when parsing throws, after logging. Each missing edge key
     * leaves that edge at 0, so {"left":3,"right":9} gives a top and bottom of 0.
     */
    @Nullable
    public static DocReaderFieldRect fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            DocReaderFieldRect result = new DocReaderFieldRect();
            result.bottom = data.optInt("bottom");
            result.top = data.optInt("top");
            result.left = data.optInt("left");
            result.right = data.optInt("right");
            return result;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return null;
    }
}
