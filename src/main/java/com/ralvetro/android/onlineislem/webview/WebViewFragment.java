/*
 * Shows either a URL or a string of HTML in an embedded WebView, with a bottom bar for back,
 * forward, refresh, cancel and share. newInstance stores the input in the arguments, and
 * setupViews reads it back, adds query parameters to the URL and picks one of three ways to load
 * it: after fetching an auth token through the presenter, as a POST of a webchat token, or as a
 * plain GET. The WebViewClient sends every page start through handleUri, which passes PDFs and
 * non-web schemes to other apps. It also calls updateNavigationState, which keeps the bar's
 * buttons in step with the WebView history and posts a LoadingProgressEvent for the host activity.
 */
package com.ralvetro.android.onlineislem.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AddConsoleViewTextEvent;
import com.ralvetro.android.onlineislem.event.LoadingProgressEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.request.GetAuthTokenRequestDTO;
import com.sysabex.hesabim.client.dto.response.GetAuthTokenResponseDTO;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Acts as the view side of WebViewContract; when a web prefix is set, the page load waits for
 * onAuthTokenReceived or onAuthTokenError.
 */
public class WebViewFragment extends BaseFragment2 implements WebViewContract.View2 {


    /**
     * WebViewFragment_ViewBinding fills these fields and sets them back to null on unbind, so they
     * can only be used while the view is bound.
     */
    @BindView
    WebView webView;
    @BindView
    LinearLayout linearLayoutBottom;
    @BindView
    ImageView imageViewrefresh;
    @BindView
    ImageView imageViewCancel;
    @BindView
    ImageView imageViewBack;
    @BindView
    ImageView imageViewNext;
    @BindView
    ImageView imageViewShare;


    /**
     * Starts as the argument URL and is replaced in setupViews by the URL with the added
     * parameters; the auth callbacks and the share button use that form.
     */
    private String url;
    private String webPrefix;
    private String toolbarColor;
    private String htmlContent;
    private String webchatToken;

    private WebViewContract.Presenter presenter;
    private GetAuthTokenRequestDTO authTokenRequest;


    /**
     * Sorts item with URLUtil.isValidUrl: a valid URL goes under the item key and anything else
     * under the HTML key. setupViews then finds the item key empty and loads the markup instead.
     */
    public static WebViewFragment newInstance(String item, String webViewPrefix, String toolbarColor, String webchatToken) {
        WebViewFragment imageViewer = new WebViewFragment();
        Bundle args = new Bundle();
        if (URLUtil.isValidUrl(item))
            args.putString("bundle.key.item", item);
        else {
            args.putString("bundle.key.htmlcontent", item);
        }

        args.putString("bundle.key.web.prefix", webViewPrefix);
        args.putString("bundle.key.toolbar.color", toolbarColor);
        args.putString("bundle.key.webchat.token", webchatToken);
        imageViewer.setArguments(args);
        return imageViewer;
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupViews(View p_v) {

        // Builds a presenter only when none was given through setPresenter before the views were
        // set up.
        if (presenter == null)
            presenter = new WebViewPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);

        webView.setWebChromeClient(new WebChromeClient());
        setupWebViewClient();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setSupportMultipleWindows(true);


        // Mixed-content modes exist only from API 21 onward; compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        url = getArguments().getString("bundle.key.item");
        webPrefix = getArguments().getString("bundle.key.web.prefix");
        toolbarColor = getArguments().getString("bundle.key.toolbar.color");
        webchatToken = getArguments().getString("bundle.key.webchat.token");

        if (TextUtils.isEmpty(toolbarColor)) {
            toolbarColor = buildSessionCookieHeaderPlaceholder();
        }

        // Color.parseColor throws on a string it cannot read; the catch logs the error and leaves
        // the bar with its layout color, so setup goes on.
        try {
            linearLayoutBottom.setBackgroundColor(Color.parseColor(toolbarColor));
        } catch (Exception ex) {
            Logger.d(ex.toString());
        }


        // A non-empty item means the argument was a URL; the else branch renders the stored HTML
        // instead.
        if (!TextUtils.isEmpty(url)) {
            Uri resUri;
            // Example: a URL ending in ?a=1 whose text does not contain UrlConstants.solHost
            // becomes ...?a=1&nativeapp=true&nativePlatform=android, and appvi is then added to
            // either form.
            if (url.contains(UrlConstants.solHost))
                resUri = Uri.parse(url).buildUpon().appendQueryParameter("medium", "native_android").build();
            else
                resUri = Uri.parse(url).buildUpon().appendQueryParameter("nativeapp", "true").appendQueryParameter("nativePlatform", "android").build();

            // Adobe Mobile identifier, empty when not available
            String adobeId = com.adobe.mobile.c.a() != null ? com.adobe.mobile.c.a() : "";
            resUri = resUri.buildUpon().appendQueryParameter("appvi", adobeId).build();

            url = resUri.toString();



            // The order sets the precedence: a web prefix wins over a webchat token, which wins
            // over a plain GET. In the prefix case nothing loads here; the page opens only when
            // the presenter answers through onAuthTokenReceived or onAuthTokenError.
            if (!TextUtils.isEmpty(webPrefix)) {
                authTokenRequest = RequestFactory.initRequest(new GetAuthTokenRequestDTO());
                authTokenRequest.setWebViewPrefix(webPrefix);
                presenter.getAuthToken(authTokenRequest);
            } else if (!TextUtils.isEmpty(webchatToken)) {
                String postData = webchatToken;

                try {
                    // Builds a form body, so the token a+b becomes token=a%2Bb; if encoding
                    // throws, the raw token is posted without the token= prefix.
                    postData = "token=" + URLEncoder.encode(webchatToken, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                webView.postUrl(url, postData.getBytes());
            } else {
                webView.loadUrl(url);
            }
        } else {
            htmlContent = getArguments().getString("bundle.key.htmlcontent");
            webView.loadData(htmlContent, "text/html", "UTF-8");
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and sends the current session cookie header as a WEBVIEW console
        // line.
        String session = TurkcellimApplication.buildSessionCookieHeader();
        postEvent(new AddConsoleViewTextEvent("Cookie : " + session, AddConsoleViewTextEvent.Type.WEBVIEW));
    }


    @Override
    public void onPause() {
        super.onPause();

        // Stops any load that is still running when the fragment leaves the foreground; onResume
        // does not restart it.
        webView.stopLoading();
    }


    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.log("WebViewFragment onPageStarted Url -> " + url);
                EventBus.getDefault().post(new AddConsoleViewTextEvent(url, AddConsoleViewTextEvent.Type.WEBVIEW));
                updateNavigationState(true);
                handleUri(Uri.parse(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                updateNavigationState(false);
            }
        });
    }

    /**
     * Returns true when it stopped the load, and there are three cases. A URL ending in pdf, such
     * as .../bill.pdf or ...?format=pdf, opens in a PDF viewer. An http, https or data URL keeps
     * loading in the WebView. Any other scheme goes to ACTION_VIEW; if no activity handles it, the
     * bip or whatsapp schemes open those apps by package name.
     */
    private boolean handleUri(Uri uri) {
        boolean stopLoading = true;
        String urlString = uri.toString();

        Logger.log("WebViewFragment handleUri Url -> " + urlString);

        if (urlString.endsWith("pdf")) {
            Intent intent = new Intent();
            intent.setDataAndType(Uri.parse(urlString), "application/pdf");
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showErrorMessage(AppUtils.getPageString(PageManager.NativeBillPageManager, "bill.details.no.pdf.reader"));
                Logger.log("No Intent available to handle action");
            }
        } else if (URLUtil.isNetworkUrl(urlString) || URLUtil.isDataUrl(urlString)) {
            stopLoading = false;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                startActivity(intent);
            } catch (Exception e) {
                String schemeType = uri.getScheme();
                if (!TextUtils.isEmpty(schemeType)) {
                    if (schemeType.equalsIgnoreCase("bip")) {
                        AppUtils.openApp(getContext(), "com.sysabex.bip");
                    } else if (schemeType.equalsIgnoreCase("whatsapp")) {
                        AppUtils.openApp(getContext(), "com.whatsapp");
                    }
                }
            }
        }

        // For a URL handled outside the WebView, the load is stopped and the WebView steps back
        // when it has history, so it does not stay on that URL.
        if (stopLoading) {
            webView.stopLoading();
            updateNavigationState(false);
            // You can check if it is possible to go back, and perform the operation
            if (webView.canGoBack()) {
                webView.goBack();
            }

        }

        return stopLoading;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @OnClick
    public void onClickWebviewBack() {
        // updateNavigationState already dims and disables back and next, so the canGo checks here
        // only matter for clicks that arrive before the next state update.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @OnClick
    public void onClickWebviewNext() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick
    public void onClickWebviewCAncel() {
        webView.stopLoading();
        updateNavigationState(false);
    }


    @OnClick
    public void onClickWebviewShare() {
        // Shares the URL built in setupViews, not the page shown at the moment.
        Intent shareIntent = AppUtils.createShareIntent(url);
        startActivity(shareIntent);
    }

    @OnClick
    public void onClickWebviewRefresh() {
        webView.reload();
    }

    /**
     * Returns early once the fragment is detached, because the client can still fire callbacks
     * after that. Back and next follow the WebView history, refresh and cancel swap so only one of
     * them shows, and the event drives the activity's progress bar.
     */
    private void updateNavigationState(boolean isLoading) {

        if (getActivity() == null) {
            return;
        }

        if (webView.canGoBack()) {
            enableView(imageViewBack);
        } else {
            disableView(imageViewBack);
        }

        if (webView.canGoForward()) {
            enableView(imageViewNext);
        } else {
            disableView(imageViewNext);
        }

        if (isLoading) {
            imageViewrefresh.setVisibility(View.GONE);
            imageViewCancel.setVisibility(View.VISIBLE);
        } else {
            imageViewrefresh.setVisibility(View.VISIBLE);
            imageViewCancel.setVisibility(View.GONE);
        }

        postEvent(new LoadingProgressEvent(isLoading));
    }


    /**
     * Half alpha plus setClickable(false) makes the button look and act disabled while it stays
     * visible.
     */
    private void disableView(View view) {
        view.setAlpha(0.5f);
        view.setClickable(false);
    }

    private void enableView(View view) {
        view.setAlpha(1f);
        view.setClickable(true);
    }


    @Override
    public void onAuthTokenReceived(GetAuthTokenResponseDTO p_response) {
        // A null token is sent as an empty token parameter, so the page still loads.
        String token = "";
        if (p_response.getTransferAuthToken() != null)
            token = p_response.getTransferAuthToken();

        // Adds the token to the URL that already has its parameters, giving ...&appvi=X&token=T.
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("token", token).build();
        webView.loadUrl(uri.toString());
    }

    @Override
    public void onAuthTokenError(String p_error) {
        // On failure the URL with its added parameters loads without a token.
        webView.loadUrl(url);
    }

    /**
     * May be called before setupViews, which then keeps this presenter instead of building one.
     */
    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
