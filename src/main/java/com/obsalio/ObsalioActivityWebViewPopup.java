package com.obsalio;

import android.view.WindowManager;

public class ObsalioActivityWebViewPopup extends ObsalioActivityWebView {
    @Override
    protected void configureWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
