package com.mirovia;

import com.google.gson.Gson;

/**
 * Holds one ApiClient and one Gson, created at class load.
 */
public abstract class GsonHolder {
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
}
