/*
 * Receives web view page events: commit visible, load finished, and whether a URL load is
 * overridden.
 */
package com.obsalio;

import android.webkit.WebView;

interface ObsalioWebViewCallback {
    void onPageCommitVisible(WebView view, String url);

    void onPageLoaded(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, String url);
}
