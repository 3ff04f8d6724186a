package com.sysabex.loginsdk.helper;

import android.app.Activity;
import android.app.Dialog;

/**
 * Dialogs of the login SDK that host screens also use.
 */
public class DialogHelper {

    private DialogHelper() {
    }

    /** Shows the SDK's rotating loader and returns it, so the caller can dismiss it. */
    public static Dialog showLoadingDialog(Activity activity) {
        return CommonFunctions.showLoader(activity);
    }
}
