/*
 * Holds one parsed data block with its text payload, length, status and type. The fields are
 * private and have getters but no setters, so fromJson is the only way to fill them.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class BytesData {
    private String data;
    private int length;
    private long status;
    private int type;

    /**
     * Returns null for a null object. Missing keys fall back to org.json defaults, so data becomes
     * an empty string and the numbers become 0.
     */
    @Nullable
    public static BytesData fromJson(JSONObject data) {
        if (data == null) return null;

        BytesData result = new BytesData();

        result.data = data.optString("Data");
        result.length = data.optInt("Length");
        result.status = data.optLong("Status");
        result.type = data.optInt("Type");

        return result;
    }

    public String getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public long getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
