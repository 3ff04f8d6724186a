/*
 * Builds an Android Rect from a JSON object's left, top, right and bottom values; null input gives
 * null, and a missing edge reads as 0.
 */
package com.ralnevio.documentreader.api.internal.parser;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Reads a rectangle given as {"left","top","right","bottom"}.
 */
class RectParser {
    @Nullable
    static Rect parseRect(@Nullable JSONObject json) {
        if (json == null) return null;
        return new Rect(json.optInt("left"), json.optInt("top"), json.optInt("right"), json.optInt("bottom"));
    }
}
