/*
 * Shows a URL in a WebView built at runtime and carries an mcrm cookie from one run to the next.
 * That cookie is saved to shared preferences after click_ok or sms_otp pages finish, and added
 * back before pages whose URL contains login start loading. When any loaded resource URL contains
 * mcBlankRedirect, the activity finishes with a result code picked by the verify flag. If building
 * the WebView throws, an error text is shown and the activity is closed three seconds later.
 * onDestroy clears and destroys the WebView.
 */
package com.sysabex.dssgate.flow.mcLogin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.util.Constants;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;

public class DGMCLoginFragment extends BaseFragment {

    /**
     * Returned by getScreenName.
     */
    private static final String SCREEN_NAME = "Hızlı Giriş ekranı";
    /**
     * Stays null when the context is missing or setup fails before assignment, which onDestroy
     * checks for.
     */
    private WebView webView;

    /**
     * Argument keys match the ones the activity puts in its intent.
     */
    public static DGMCLoginFragment newInstance(String url, boolean isVerify) {
        DGMCLoginFragment mcLoginFragment = new DGMCLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", url);
        bundle.putBoolean("mcIsVerify",isVerify);
        mcLoginFragment.setArguments(bundle);

        return mcLoginFragment;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_mc_login;
    }

    @Override
    protected void styleViews(DGUiHelper b) {

    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    protected void populateUI(View rootView) {
        String url = (String) getArgumentsByKey("bundle.key.item");
        boolean isVerify = (boolean) getArgumentsByKey("mcIsVerify");
        FrameLayout container = rootView.findViewById(R.id.webViewContainer);
        
        // Any exception from creating or setting up the WebView lands in the catch and shows the
        // error view instead of the page.
        try {
            if (getContext() == null) {
                DGLogger.e("Context is null, cannot create WebView");
                // This exit shows no error view and leaves the container empty.
                return;
            }
            webView = new WebView(getContext());
            
            // Add the WebView to the container
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, 
                    FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(webView, params);
            
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            webView.setWebChromeClient(new WebChromeClient());

            DGLogger.d("URL: " + url);

            webView.setWebViewClient(new WebViewClient() {

                // This runs for every resource, not just page loads, so a subresource URL
                // containing mcBlankRedirect also finishes the activity. With isVerify true the
                // code is MC_VERIFY_RESULT, otherwise MC_LOGIN_RESULT.
                @Override
                @SuppressWarnings("deprecation")
                public void onLoadResource(WebView view, String url) {
                    if (url.contains("mcBlankRedirect")) {
                        finishActivityByResultCode(isVerify ? Constants.MC_VERIFY_RESULT : Constants.MC_LOGIN_RESULT);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Cookies are read before the page loads, so the check below sees what the jar
                    // already holds for this URL.
                    String getCookies = CookieManager.getInstance().getCookie(url);
                    DGLogger.d("DG_COOKIE: DGMCLogin onPageStarted URL: " + url);

                    if (url.contains("login")) {
                        String mcrmCookie = DGUtil.getMCRMCookieSharedPref(getContext());
                        // A missing or blank stored cookie, including the empty string saved when
                        // no mcrm cookie was found, skips injection.
                        if (mcrmCookie != null && !mcrmCookie.trim().isEmpty()) {
                            if (getCookies == null) getCookies = "";

                            // The stored cookie is only added when none containing mcrm is
                            // present. Example: stored "mcrm=a" and current "x=1" give
                            // "mcrm=a;x=1".
                            if (!getCookies.contains("mcrm")) {
                                String setCookies = mcrmCookie + ";" + getCookies;
                                CookieManager.getInstance().setCookie(url, setCookies);
                                DGLogger.d("DG_COOKIE: DGMCLogin onPageStarted setCookies");
                            }
                        }
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String getCookies = CookieManager.getInstance().getCookie(url);
                    DGLogger.d("DG_COOKIE: DGMCLogin onPageFinished  URL: " + url);

                    if (url.contains("click_ok") || url.contains("sms_otp")) {
                        // A missing cookie string is treated as empty; a lone cookie with no
                        // separator is read as it is.
                        if (getCookies == null) getCookies = "";

                        // The parts keep their leading spaces: "x=1; mcrm=b" yields " mcrm=b" as
                        // the second element, and that is what gets stored.
                        String[] cookies = getCookies.split(";");
                        String mcrmCookie = "";
                        for (String cookie : cookies) {
                            if (cookie.contains("mcrm")) {
                                // Only the first part containing mcrm is kept.
                                mcrmCookie = cookie;
                                break;
                            }
                        }

                        DGLogger.d("DG_LOG: DGMCLogin onPageFinished  putMCRMCookieSharedPref");
                        // When no part matches, an empty string is saved, so the next login page
                        // adds nothing.
                        DGUtil.putMCRMCookieSharedPref(getContext(), mcrmCookie);
                    }
                }
            });

            DGLogger.d("DG_LOG: DGMCLogin populateUI  webView url: " + url);

            // Loading starts after both clients are set, so the first page already goes through
            // the callbacks above.
            webView.loadUrl(url);
            
        } catch (Exception e) {
            DGLogger.e("WebView initialization failed: " + e.getMessage());
            showWebViewError(container);
        }
    }

    private void showWebViewError(FrameLayout container) {

        TextView errorView = new TextView(getContext());
        errorView.setText(getString(R.string.dssgate_error_nowebview_installed));
        errorView.setGravity(Gravity.CENTER);
        errorView.setPadding(32, 32, 32, 32);
        errorView.setTextSize(16);
        
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        container.addView(errorView, params);

        // After 3000 ms the host activity is finished, unless it is gone or already finishing.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // History and cache, including disk files, are cleared before destroy, so a later run
            // starts without them; cookies stay in CookieManager.
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
