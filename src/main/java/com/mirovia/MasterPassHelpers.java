package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

/**
 * Static singletons initialised at class load; these are separate instances from those in the
 * other holder classes.
 */
public abstract class MasterPassHelpers {
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
    public static final RsaCipher provider = new RsaCipher();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
}
