package com.obsalio;

import android.view.WindowManager;

public class ObsalioActivityWebViewFullScreen extends ObsalioActivityWebView {
    @Override
    protected void configureWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
