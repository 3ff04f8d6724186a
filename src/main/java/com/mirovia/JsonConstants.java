package com.mirovia;

import com.google.gson.Gson;

/**
 * Each holder class creates its own ApiClient and Gson instances at class load.
 */
public abstract class JsonConstants {
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
}
