/*
 * Exposes handleHttpError to page JavaScript in a WebView; a 401 status sends a new
 * AuthErrorHandler to de.a.a.c_2.a().d, and any other status is ignored.
 */
package com.ralvetro.android.onlineislem.helper;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ralvetro.android.onlineislem.event.AuthErrorHandler;

public class JavaScriptInterface {
    WebView webView;

    //Constructor
    public JavaScriptInterface(WebView webView){
        super();
        this.webView = webView;
    }

    @JavascriptInterface
    public void handleHttpError(final int errorStatus){
        switch(errorStatus){
            case 401: de.a.a.c_2.a().d(new AuthErrorHandler());
                break;
            default:
                break;
        }
    }
}
