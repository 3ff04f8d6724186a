/*
 * Turns the core's JSON description of one scenario into an object with public fields. fromJson
 * reads every key with org.json's opt methods, so a missing key becomes an empty string, 0, 0.0 or
 * false rather than an error. Only a string that fails to parse, or another exception, stops the
 * read, which is then logged and gives null.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

/**
 * A processing scenario as the core describes it at initialization.
 */
public class DocumentReaderScenario {
    public String name;
    public String caption;
    public String description;
    public double frameKWHLandscape;
    public double frameKWHPortrait;
    public double frameKWHDoublePageSpreadLandscape;
    public double frameKWHDoublePageSpreadPortrait;
    public int frameOrientation;
    public boolean uvTorch;
    public boolean seriesProcessMode;
    public boolean manualCrop;
    public int width;
    public int height;

    /**
     * Callers must check for null, since a malformed string yields null and not an empty scenario.
     */
    @Nullable
    public static DocumentReaderScenario fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            DocumentReaderScenario result = new DocumentReaderScenario();
            result.name = json.optString("name");
            result.caption = json.optString("caption");
            result.description = json.optString("description");
            // The fallback is given as 0 explicitly, because without one a missing key gives NaN.
            result.frameKWHLandscape = json.optDouble("frameKWHLandscape", 0);
            result.frameKWHPortrait = json.optDouble("frameKWHPortrait", 0);
            result.frameKWHDoublePageSpreadLandscape = json.optDouble("frameKWHDoublePageSpreadLandscape", 0);
            result.frameKWHDoublePageSpreadPortrait = json.optDouble("frameKWHDoublePageSpreadPortrait", 0);
            result.frameOrientation = json.optInt("frameOrientation");
            result.uvTorch = json.optBoolean("uvTorch");
            result.seriesProcessMode = json.optBoolean("seriesProcessMode");
            result.manualCrop = json.optBoolean("manualCrop");
            result.width = json.optInt("width");
            result.height = json.optInt("height");
            return result;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return null;
    }
}
