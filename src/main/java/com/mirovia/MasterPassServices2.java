package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

/**
 * Four shared instances are created together when the class is first touched.
 */
public abstract class MasterPassServices2 {
    public static final RsaCipher provider = new RsaCipher();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
}
