/*
 * Shows a web page in an embedded WebView under a header bar with back, forward, up and
 * stop/refresh buttons. onCreate reads the target URL from the intent extras and appends query
 * parameters. initViews then wires the views and starts CookieSyncTask, which after a one-second
 * background pause stores the session cookie and loads the URL. The WebViewClient set in
 * setupWebViewClient hands mailto, sms, tel, messaging-app and market links to other apps, sends
 * PDF links through a document viewer, keeps the progress bar and route buttons in step with
 * loading, and passes HTTP 401 responses to handleAuthError. In webchat mode, onPause loads a
 * close-event URL built from config values.
 */
package com.ralvetro.android.onlineislem.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.adobe.mobile.c_2;
import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.handler.AuthErrorHandler;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.JavaScriptInterface;
import com.ralvetro.android.onlineislem.helper.SessionCookieHelper;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

public class WebviewActivity extends BaseActivity {

	private RelativeLayout headerLayout;
	private ImageView headerIcon;
	private ImageView upButton;
	private ImageView nextButton;
	private ImageView backButton;
	private ImageView stopRefreshButton;
	private WebView webView;
	private ProgressBar progressBar;
	private OnClickListener navClickListener;
	private String currentUrl;

	boolean loadingEnabled = true;
	boolean unusedFlag = false;
	/**
	 * When set, the next onPageFinished reloads the page once and clears the flag.
	 */
	private boolean reloadPending = false;
	/**
	 * Drives the stop/refresh button: true after a user-started reload shows the stop icon, and a
	 * second tap or onPageFinished sets it back to false with the refresh icon. onPageStarted does
	 * not set it.
	 */
	private boolean isPageLoading = false;

	/**
	 * Read from the IS_WEBCHAT extra; when true, every onPause loads the webchat close-event URL.
	 */
	private boolean webchatMode;
	private String visitorMsisdn;
	/**
	 * Public static key used to read the visitor number from the extras; no value is assigned to
	 * it in this class.
	 */
	public static String visitorMsisdnKey;
	/**
	 * Config keys whose values are joined, url first and params second, into the webchat
	 * close-event URL.
	 */
	private String closeUrlKey = "webchat.close.url";
	private String closeParamsKey = "webchat.close.params";

	public static String extraWebviewUrl = "EXTRA_WEBVIEW_URL";
	public static String extraIsWebchat = "IS_WEBCHAT";

	/**
	 * The intent carries only the URL; callers that need webchat mode or a visitor number must add
	 * those extras themselves.
	 */
	public static Intent createIntent(Context context, String urlString) {
		Intent intent = new Intent(context, WebviewActivity.class);

		intent.putExtra(extraWebviewUrl, urlString);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		AppUtils.log("WebviewActivity - onCreate");

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			// The URL extra is required here: without it currentUrl is null and the contains call
			// below throws.
			currentUrl = extras.getString(extraWebviewUrl);
			String appvi = "";
			// When the call returns null, appvi stays empty and "appvi=" is still appended with no
			// value.
			if (c_2.a() != null) {
				appvi = c_2.a();
			}

			if (currentUrl.contains("?")) {
				currentUrl = currentUrl + "&appvi=" + appvi;
			} else {
				currentUrl = currentUrl + "?appvi=" + appvi;
			}

			if (!currentUrl.contains("nativeapp=true")) {
				currentUrl = currentUrl + "&nativeapp=true";
			}
			if (!currentUrl.contains("nativePlatform=android")) {
				currentUrl = currentUrl + "&nativePlatform=android";
			}
			if (!currentUrl.contains("medium=native_android")) {
				currentUrl = currentUrl + "&medium=native_android";
			}

			webchatMode = extras.getBoolean(extraIsWebchat);

			visitorMsisdn = extras.getString(visitorMsisdnKey);
		}
		// initViews must run first, because setupWebViewClient uses the webView field that
		// initViews assigns.
		initViews();
		setupWebViewClient();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AppConfig.facebookEnabled) {
			AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
		}
		if (AppConfig.comScoreEnabled) {
			comScore.onEnterForeground();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (AppConfig.comScoreEnabled) {
			comScore.onExitForeground();
		}
		// Webchat ile ilgili event mapping
		if (webchatMode) {
			// Builds the configured url plus params, and adds "&GBVisitorMsisdn=" only when a
			// non-empty visitor number was passed. This URL is loaded on every pause, not only
			// when the activity ends.
			StringBuilder closeEvtUrl = new StringBuilder();
			closeEvtUrl.append(AppUtils.getConfigValue(closeUrlKey));
			closeEvtUrl.append(AppUtils.getConfigValue(closeParamsKey));
			if (!TextUtils.isEmpty(visitorMsisdn))
				closeEvtUrl.append("&GBVisitorMsisdn=").append(visitorMsisdn);
			String finalUrl = closeEvtUrl.toString();

			webView.loadUrl(finalUrl);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.log("WebviewActivity - onStart");
		if (AppConfig.googleAnalyticsEnabled) {
			AppUtils.sendGaScreen(this, "GA_WebviewActivity");
		}
		if (AppConfig.comScoreEnabled) {
			AppUtils.sendComScoreView(AppUtils.getStringByName(this, "GA_WebviewActivity"));
		}
		// Same ordering as in other activities: the previous time is saved before lastActiveTime
		// is overwritten.
		MainActivity.previousActiveTime = MainActivity.lastActiveTime;
		MainActivity.lastActiveTime = System.currentTimeMillis();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AppUtils.log("WebviewActivity - onStop");
		if (AppConfig.googleAnalyticsEnabled) {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}
	}

	private void initViews() {
		AppUtils.log("WebviewActivity - initViews");
		headerLayout = (RelativeLayout) findViewById(R.id.relativeLayoutWebViewHeader);
		headerLayout.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(R.id.webview);
		// JavaScript is needed for the page to use the "Android" bridge object registered on the
		// next line; CookieSyncTask turns it on again before loading.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JavaScriptInterface(webView), "Android");
		progressBar = (ProgressBar) findViewById(R.id.progressBarLoad);
		// Requests focus for the WebView on press and release so the page can take key input;
		// returning false lets the WebView still handle the touch itself.
		webView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!view.hasFocus()) {
						view.requestFocus();
					}
					break;
				}
				return false;
			}
		});

		// The page is not loaded here; CookieSyncTask loads it about a second later, once the
		// session cookie is set.
		new CookieSyncTask().execute();

		navClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.imageViewBack:
					webView.goBack();
					break;
				case R.id.imageViewNext:
					webView.goForward();
					break;
				case R.id.imageViewUp:
					onBackPressed();
					break;
				case R.id.imageViewStopRefresh:

					// Toggles on isPageLoading rather than on the WebView's own state: the first
					// tap reloads and shows the stop icon, and the next tap stops and shows
					// refresh.
					if (!isPageLoading) {
						isPageLoading = true;
						((ImageView) stopRefreshButton)
								.setImageResource(R.drawable.webview_stop);
						webView.reload();
					} else {
						isPageLoading = false;
						((ImageView) stopRefreshButton)
								.setImageResource(R.drawable.webview_refresh);
						webView.stopLoading();
					}
					break;

				// The header icon acts like the up button and leaves through onBackPressed.
				case R.id.webviewHeaderIcon:
					onBackPressed();
					break;
				default:
					break;
				}

			}
		};

		headerIcon = (ImageView) findViewById(R.id.webviewHeaderIcon);
		headerIcon.setOnClickListener(navClickListener);

		upButton = (ImageView) findViewById(R.id.imageViewUp);
		upButton.setOnClickListener(navClickListener);

		nextButton = (ImageView) findViewById(R.id.imageViewNext);
		nextButton.setOnClickListener(navClickListener);

		backButton = (ImageView) findViewById(R.id.imageViewBack);
		backButton.setOnClickListener(navClickListener);

		stopRefreshButton = (ImageView) findViewById(R.id.imageViewStopRefresh);
		stopRefreshButton.setOnClickListener(navClickListener);

		// Visible from the start; onPageFinished, onReceivedError or onReceivedSslError hides it.
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {

		AppUtils.log("WebviewActivity - onBackPressed");
		AppUtils.handleBackPressed(this);

		if (webchatMode) {
		}

		// The blank asset page replaces the current content before super.onBackPressed runs.
		webView.loadUrl("file:///android_asset/url/blankscreen.html");
		super.onBackPressed();
	}

	public void openSmsIntent(String smsNumber) {

		AppUtils.log("WebviewActivity - openSMSIntent");

		// The string is parsed as given, so it must already carry the sms: scheme, as the URL
		// passed from shouldOverrideUrlLoading does.
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse(smsNumber));
		smsIntent.putExtra("compose_mode", true);
		startActivity(smsIntent);

	}

	public void openCallIntent(String callNumber) {
		AppUtils.log("WebviewActivity - openCALLIntent");
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse(callNumber));
		startActivity(callIntent);

	}
 
	@Override
	protected void onPauseHook() {
	}

	@Override
	protected void onResumeHook() {
	}

	@Override
	protected String getOmniturePageName() {
		// The page name carries the full loaded URL, including the query parameters added in
		// onCreate, after "->".
		return AppUtils.getStringByName(this, "WebviewActivityOmniture") + "->"
				+ currentUrl;
	}

	@Override
	protected String getObsalioPageName() {
		return AppUtils.getStringByName(this, "WebviewActivityObsalio");
	}

	private void controlRouteButtons() {
		// Called on each page start and finish; skipped once the activity is finishing. A button
		// with no history in its direction is dimmed to half alpha and made unclickable.
		if (!isFinishing()) {
			AppUtils.log("WebviewActivity - controlRouteButtons");
			if (webView.canGoBack()) {
				AppUtils.setViewAlpha(backButton, 1.0f);
				backButton.setClickable(true);
			} else {
				AppUtils.setViewAlpha(backButton, 0.5f);
				backButton.setClickable(false);
			}

			if (webView.canGoForward()) {
				AppUtils.setViewAlpha(nextButton, 1.0f);
				nextButton.setClickable(true);
			} else {
				AppUtils.setViewAlpha(nextButton, 0.5f);
				nextButton.setClickable(false);
			}
		}
	}

	private void setupWebViewClient() {
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Returning true keeps the WebView from loading the URL itself. For mailto the
				// view first steps back in its history and then the mail app is opened.
				if (url.startsWith("mailto:")) {
					Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
							Uri.parse(url));
					view.goBack();
					startActivity(emailIntent);
					return true;
				} else if (url.startsWith("sms:")) {
					AppUtils.log("WebviewActivity - Open SMS Intent");
					webView.stopLoading();
					openSmsIntent(url);
					return true;

				} else if (url.startsWith("tel:")) {
					AppUtils.log("WebviewActivity - Open CALL Intent");
					webView.stopLoading();
					openCallIntent(url);
					return true;

				} else if (url.endsWith("pdf") && !url.contains("embedded")) {
					webView.stopLoading();
					webView.loadUrl("http://docs.google.com/gview?embedded=true&url="
							+ url);
					return true;
				}

				// All other URLs get the default handling and load in this WebView.
				return super.shouldOverrideUrlLoading(view, url);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				AppUtils.log("WebviewActivity - onPageFinished");

				if (reloadPending) {
					webView.reload();
					reloadPending = false;
				}

				if (progressBar != null
						&& progressBar.getVisibility() == View.VISIBLE) {
					progressBar.setVisibility(View.GONE);
				}

				// Resets the stop/refresh button once a user-started reload has ended.
				if (isPageLoading) {
					isPageLoading = false;
					((ImageView) stopRefreshButton)
							.setImageResource(R.drawable.webview_refresh);
				}

				controlRouteButtons();
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				AppUtils.log("WebviewActivity - onPageStarted");
				// These schemes are caught at page start: loading is stopped, the view steps back
				// if it can, and the app is opened, or its store page when no handler resolves the
				// intent. If neither resolves, nothing opens.
				if (url.startsWith("whatsapp://")) {
					view.stopLoading();
					if (view.canGoBack()) {
						view.goBack();
					}
					Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					if (AppUtils.isIntentResolvable(WebviewActivity.this, whatsAppIntent)) {
						WebviewActivity.this.startActivity(whatsAppIntent);
					} else {
						Uri goToMarket = Uri
								.parse("market://details?id=com.whatsapp");
						Intent goToMarketIntent = new Intent(
								Intent.ACTION_VIEW, goToMarket);
						if (AppUtils.isIntentResolvable(WebviewActivity.this, goToMarketIntent)) {
							WebviewActivity.this.startActivity(goToMarketIntent);
						}

					}

				} else if (url.startsWith("bip")) {
					// The prefix check is on "bip" with no "://", so any URL starting with those
					// letters takes this branch.
					view.stopLoading();
					if (view.canGoBack()) {
						view.goBack();
					}
					Intent bipIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					if (AppUtils.isIntentResolvable(WebviewActivity.this, bipIntent)) {
						WebviewActivity.this.startActivity(bipIntent);
					} else {
						Uri goToMarket = Uri
								.parse("market://details?id=com.sysabex.bip");
						Intent goToMarketIntent = new Intent(
								Intent.ACTION_VIEW, goToMarket);
						if (AppUtils.isIntentResolvable(WebviewActivity.this, goToMarketIntent)) {
							WebviewActivity.this.startActivity(goToMarketIntent);
						}
					}

				} else if (url.startsWith("market")) {

					Intent marketIntent = new Intent(Intent.ACTION_VIEW);
					marketIntent.setData(Uri.parse(url));
					WebviewActivity.this.startActivity(marketIntent);

				} else {
					// Ordinary pages show the progress bar and refresh the route buttons as they
					// start.
					if (progressBar.getVisibility() != View.VISIBLE)
						progressBar.setVisibility(View.VISIBLE);
					controlRouteButtons();
					super.onPageStarted(view, url, favicon);
				}
			}

			@SuppressWarnings("deprecation")
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				AppUtils.log("WebviewActivity - onReceivedError");
				AppUtils.log("WebviewActivity - onReceivedError - errorCode: "
						+ errorCode);
				AppUtils.log("WebviewActivity - onReceivedError - description: "
						+ description);
				AppUtils.log("WebviewActivity - onReceivedError - failingUrl: "
						+ failingUrl);

				// Hides the spinner so a failed load does not leave it running; onPageFinished may
				// also hide it.
				if (progressBar != null
						&& progressBar.getVisibility() == View.VISIBLE) {
					progressBar.setVisibility(View.GONE);
				}

				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@TargetApi(android.os.Build.VERSION_CODES.M)
			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request,WebResourceResponse errorResponse) {
			    super.onReceivedHttpError(view, request, errorResponse);
				// Only HTTP 401 is acted on; other status codes just go to the superclass. This
				// callback exists from API 23, hence the TargetApi annotation.
				int unauthorisedCode= 401; //Unauthorized
				if (errorResponse.getStatusCode() == unauthorisedCode){

					WebviewActivity.this.handleAuthError(new AuthErrorHandler());

				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Whether to proceed or cancel is left to AppUtils.handleSslError; this method
				// itself only logs and hides the progress bar.
				AppUtils.handleSslError(handler,WebviewActivity.this);
				AppUtils.log("WebviewActivity - onReceivedSslError");
				AppUtils.log("WebviewActivity - onReceivedSslError - error: "	+ error);
				if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
					progressBar.setVisibility(View.GONE);
				}
			}


		});
	}

	/**
	 * The cookie work runs on the UI thread in onPreExecute and onPostExecute. doInBackground only
	 * sleeps one second between clearing session cookies and setting the new one, and its result
	 * is not used.
	 */
	private class CookieSyncTask extends AsyncTask<Void, Void, Boolean> {
		CookieManager cookieManager;
		String cookieValue;

		@Override
		protected void onPreExecute() {

			AppUtils.log("WebviewActivity - onPreExecute");

			CookieSyncManager.createInstance(webView.getContext());
			cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			// The session cookie value and its domain, path and HttpOnly attributes are joined
			// into one cookie string.
			cookieValue = SessionCookieHelper.getSessionCookie()
					+ "; domain=.mobileportal.example; path=/; HttpOnly";

			if (cookieValue != null) {
				// Existing session cookies are removed here, before the new cookie is set in
				// onPostExecute.
				cookieManager.removeSessionCookie();
			}

			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			SystemClock.sleep(1000);

			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			AppUtils.log("WebviewActivity - onPostExecute");

			if (cookieValue != null) {
				// The cookie is stored for ServiceEndpoints.cookieUrl and flushed with sync before
				// loadUrl, so the first page request can carry it.
				cookieManager.setCookie(ServiceEndpoints.cookieUrl, cookieValue);
				CookieSyncManager.getInstance().sync();
			} 

			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl(currentUrl);
			// MainActivity.launchTarget gets the URL with all its added query parameters.
			MainActivity.launchTarget = currentUrl;

		}
	}
}
