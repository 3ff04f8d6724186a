package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

/**
 * Fields are created once when the class is first loaded and shared by all callers.
 */
public abstract class MasterPassInstances {
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
    public static final RsaCipher provider = new RsaCipher();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
}
