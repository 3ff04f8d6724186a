package com.mirovia;

import com.google.gson.Gson;

/**
 * Each holder class creates its own ApiClient2 and Gson instances at class load.
 */
public abstract class JsonConstants {
    public static final ApiClient2 helper = new ApiClient2();
    public static final Gson gson = new Gson();
}
