/*
 * Integer x/y point that converts to and from a JSONObject with the same "x" and "y" keys, so
 * fromJson can read back what toJsonObject writes.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

public class Coordinate {
    public int x = 0;
    public int y = 0;

    public Coordinate() {
    }

    public Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public JSONObject toJsonObject() {
        JSONObject topObject = new JSONObject();

        JsonUtil.safePutObjectValue(topObject, "x", x);
        JsonUtil.safePutObjectValue(topObject, "y", y);

        return topObject;
    }

    /**
     * Returns null only for a null object. A missing or non-numeric key leaves that axis at 0, so
     * {"x":5} gives (5, 0).
     */
    @Nullable
    public static Coordinate fromJson(JSONObject point) {
        if (point == null) {
            return null;
        }

        Coordinate result = new Coordinate();

        result.x = point.optInt("x");
        result.y = point.optInt("y");

        return result;
    }
}
