/*
 * Shows a web login page inside a WebView that is created in code and placed into the layout's
 * container. Navigation to a fixed set of site pages is sent to an external app instead of the
 * WebView. Each page start is checked for a redirect marker, which ends the activity with an OK
 * result. Page starts also restore or save the remember-me, open-tab and email cookies through
 * shared preferences, keyed off whether the previous history entry was the webLogin page. If
 * WebView setup throws, an error text is shown and the activity closes after three seconds.
 */
package com.sysabex.dssgate.flow.weblogin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;

import java.util.HashMap;

public class WebLoginFragment extends BaseFragment {


    private static final String LOG_TAG = "DG_LOG";
    private static final String SCREEN_NAME = "Web H\u0131zl\u0131 Giri\u015f ekran\u0131";

    private WebView webView;
    /**
     * Substrings checked against every navigation URL in both shouldOverrideUrlLoading overloads;
     * any match sends the URL to openUrl.
     */
    private final String[] limitedUrls = {
            "sysabex.com.tr/yardim/hizmet-kanallarimiz/musteri-hizmetleri/sysabex-hizmet",
            "sysabex.com.tr/tr/hakkimizda/genel-bakis/istiraklerimiz",
            "sysabex.com.tr/tr/hakkimizda/genel-bakis/yurt-disi-stiraklerimiz",
            "sysabex.com.tr/SiteAssets/Hakkimizda/dokuman/pdf/sysabex-kisisel-veri-basvuru-formu.pdf"
    };

    /**
     * Stores the URL under the key that populateUI reads back.
     */
    public static WebLoginFragment newInstance(String url) {
        WebLoginFragment fragment = new WebLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_mc_login;
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        // No styling needed for programmatic views
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    protected void populateUI(View view) {
        // This local url is also captured by setCookieFromLocal below, so restored cookies are
        // always set against this starting URL.
        String url = (String) getArgumentsByKey("bundle.key.item");
        FrameLayout webViewContainer = view.findViewById(R.id.webViewContainer);

        try {
            // getContext is null when the fragment is not attached; returning here leaves the
            // container empty and loads nothing.
            if (getContext() == null) {
                DGLogger.e("Context is null, cannot create WebView");
                return;
            }

            // Create WebView programmatically
            webView = new WebView(getContext());
            webViewContainer.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // JavaScript is required for the login pages to run inside the WebView.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Listed Sysabex pages are handed to an external app instead of loading
                    // inside the login WebView; matching is by substring anywhere in the URL.
                    for (String limitedUrl : limitedUrls) {
                        if (url.contains(limitedUrl)) {
                            openUrl(url);
                            // Returning true tells the WebView not to load the URL itself.
                            return true;
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // Both overloads use the same list, so interception holds whichever one the
                // WebView calls on a given Android version.
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    for (String limitedUrl : limitedUrls) {
                        if (url.contains(limitedUrl)) {
                            openUrl(url);
                            return true;
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);

                    // Web login finished: return the result to the calling activity
                    if (url.contains("authorizeClientBlankRedirect")) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("bundle.key.item.via.web", true);
                        finishActivityByResultCodeAndIntent(Activity.RESULT_OK, resultIntent);
                        // Returns early so no cookie handling runs while the activity is
                        // finishing.
                        return;
                    }

                    // Only when the webLogin page starts as the first history entry are saved
                    // cookie values pushed into CookieManager, before this page's cookies are read
                    // below.
                    if (url.endsWith("webLogin") && getPreviousPageUrl() == null) {
                        setCookieFromLocal("mobileConnectCookiesRememberMe");
                        setCookieFromLocal("fastLoginCookiesOpenTab");
                        setCookieFromLocal("fastLoginCookiesEmail");
                    }
                    // Returns the cookie header for this URL, such as "a=1; b=2", or null when
                    // there is none.
                    String cookies = CookieManager.getInstance().getCookie(url);


                    DGLogger.d("DG_COOKIE: WebLogin onPageStarted cookie URL: " + url);
                    HashMap<String, String> serverCookies = getServerCookies(cookies);
                    DGLogger.d("DG_COOKIE: WebLogin onPageStarted serverCookies:" + serverCookies.keySet().toString());

                    // Saves cookies only on the page reached directly from webLogin, and only when
                    // a DGSession cookie is present.
                    if (getPreviousPageUrl() != null && getPreviousPageUrl().endsWith("webLogin") && serverCookies.containsKey("DGSession")) {
                        if (serverCookies.containsKey("mcrm")) {
                            DGUtil.putCookieSharedPref(getContext(), "mobileConnectCookiesRememberMe", serverCookies.get("mcrm"));
                            CookieManager.getInstance().setCookie(url, serverCookies.get("mcrm"));
                        }
                        if (serverCookies.containsKey("openTab")) {
                            DGUtil.putCookieSharedPref(getContext(), "fastLoginCookiesOpenTab", serverCookies.get("openTab"));
                            CookieManager.getInstance().setCookie(url, serverCookies.get("openTab"));
                        } else {
                            DGUtil.removeCookieSharedPref(getContext(), "mobileConnectCookiesRememberMe");
                            DGUtil.removeCookieSharedPref(getContext(), "fastLoginCookiesOpenTab");
                            DGUtil.removeCookieSharedPref(getContext(), "fastLoginCookiesEmail");
                        }
                        if (serverCookies.containsKey("email")) {
                            DGUtil.putCookieSharedPref(getContext(), "fastLoginCookiesEmail", serverCookies.get("email"));
                            CookieManager.getInstance().setCookie(url, serverCookies.get("email"));
                        }
                    }

                }

                // Collects only the cookies from the first DGSession entry onward, keyed by name.
                // For example, "a=1; DGSession=x; mcrm=y" gives the keys DGSession and mcrm, while
                // "a" is dropped. A null header gives an empty map.
                private HashMap<String, String> getServerCookies(String cookies) {
                    HashMap<String, String> serverCookies = new HashMap<>();
                    if (cookies != null) {
                        String[] cookiesArr = cookies.split(";");
                        boolean validCookie = false;
                        for (String singleCookie : cookiesArr) {
                            if (singleCookie.trim().startsWith("DGSession")) {
                                validCookie = true;
                            }
                            if (validCookie && singleCookie.trim().contains("=")) {
                                // The split limit of 2 keeps any '=' inside the value. The map
                                // value is the whole trimmed "name=value" text, so it can be
                                // passed to setCookie unchanged.
                                String key = singleCookie.trim().split("=", 2)[0];
                                serverCookies.put(key, singleCookie.trim());
                            }
                        }
                    }

                    return serverCookies;
                }


                private void setCookieFromLocal(String cookieKey) {
                    String value = DGUtil.getCookieSharedPref(getContext(), cookieKey);
                    DGLogger.d("DG_COOKIE: WebLogin setCookieFromLocal  getCookieSharedPref: " + cookieKey + " present:" + (value != null));
                    // Missing or blank stored values are skipped, so nothing is set for them.
                    if (value != null && !value.trim().isEmpty()) {
                        CookieManager.getInstance().setCookie(url, value);
                    }


                }

                // Returns the URL of the history entry just before the current one, or null when
                // the current page is the first entry.
                private String getPreviousPageUrl() {
                    WebBackForwardList list = webView.copyBackForwardList();
                    if (list.getCurrentIndex() > 0) {
                        return list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl();
                    } else {
                        return null;
                    }
                }


            });
            webView.loadUrl(url);
        } catch (Exception e) {
            DGLogger.e("WebView initialization failed: " + e.getMessage());
            showWebViewError(webViewContainer);
        }
    }

    /**
     * Adds a centered message to the same container, then closes the activity after 3000 ms.
     */
    private void showWebViewError(FrameLayout container) {
        TextView errorTextView = new TextView(getContext());
        errorTextView.setText(getString(R.string.dssgate_error_nowebview_installed));
        errorTextView.setGravity(Gravity.CENTER);
        errorTextView.setPadding(32, 32, 32, 32);
        errorTextView.setTextSize(16);

        container.addView(errorTextView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // Close the activity after showing error for a few seconds
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached, or the activity may already be finishing,
                // by the time the delayed runnable fires.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        }, 3000); // 3 seconds delay
    }



    /**
     * When starting the view intent throws, for example because no app can handle the URL, the
     * exception is caught and the link is not opened.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception exception) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null if setup returned early or threw before it was created.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
