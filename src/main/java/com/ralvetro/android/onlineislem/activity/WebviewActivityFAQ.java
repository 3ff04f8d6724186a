/*
 * Shows an FAQ answer, passed in the launching Intent, inside a WebView below a header with the
 * device image, the device title, the user's number and the line type. onCreate reads the extras,
 * wraps the answer HTML in a page skeleton and then calls initViews, which wires the header and
 * starts AsyncPageLoader. That task clears session cookies on the UI thread and waits about a
 * second on a worker thread. It then sets the session cookie for the service base URL, installs
 * the WebViewClient and loads the wrapped HTML. The lifecycle callbacks report the screen to
 * analytics services enabled in AppConfig, and onStart updates MainActivity's shared activity
 * timestamps.
 */
package com.ralvetro.android.onlineislem.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.CookieHelper;
import com.ralvetro.android.onlineislem.helper.JavaScriptInterface;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

/**
 * WebView Activity for Support FAQ Detail. This Activity is called if a
 * Question is selected. Afterwards the HTML Content is rendered without
 * opening an outside application like a browser. The Content is rendered via
 * the WebView class.
 */
public class WebviewActivityFAQ extends AnalyticsActivity {

	/**
	 * Extras key under which the caller passes the answer HTML; it is public and static so the
	 * launching code can use the same key.
	 */
	public static String htmlExtraKey = "HTML";
	private String htmlContent;
	private WebView webView;
	private ProgressBar progressBar;

	private ImageView backButton;

	private ImageView phoneImage;
	private TextView deviceTitleView;
	private TextView msisdnView;
	private TextView paidTypeView;
	private TextView questionView;

	private RelativeLayout headerLayout;

	private String deviceImageUrl;
	private String deviceTitle;
	boolean firstLoad = true;
	boolean loadFailed = false;
    /**
     * Read by onPageFinished: while true, the next finished page triggers one reload and the flag
     * is cleared.
     */
    private boolean reloadPending = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_support_faq);

		// Without extras these fields stay null, and the string concatenation below then puts the
		// word null into the page, because Java concatenation turns a null reference into that
		// text.
		Bundle extras = getIntent().getExtras();
		this.questionView = (TextView) findViewById(R.id.textViewSupportSelectedQuestion);

		if (extras != null) {
			htmlContent = extras.getString(htmlExtraKey); // html passed from
															// previous activity
			deviceImageUrl = extras.getString("deviceImageUrlFAQ");
			deviceTitle = extras.getString("deviceTitleFAQ");

            questionView.setText(extras.getString("clickedQuestionFAQ"));

		}

		// For improved more readable output, the html-content is placed in a div
		// tag.
		htmlContent = "<html><body  bgcolor=\"#f6f6f6\";text= \"#4D4D4D\"><div align='center'>"
                + htmlContent + "</div>" + "</body></html>";

		// Must run after htmlContent is wrapped, because the page loader started in initViews
		// reads that field when it finishes.
		initViews();
	}


	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
    protected void onResume() {
        super.onResume();

		// Runs on every resume, and onPause pairs it with the comScore exit call so foreground
		// time is reported in matching pairs.
		if (AppConfig.facebookEnabled) AppEventsLogger.activateApp(this, AppConfig.facebookAppId);  //Facebook app events

		if (AppConfig.comScoreEnabled) comScore.onEnterForeground();	//Comscore

    }

	@Override
	protected void onPause() {
		super.onPause();

		if (AppConfig.comScoreEnabled) comScore.onExitForeground();

	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.log("WebviewActivityFAQ - onStart");

        if (AppConfig.googleAnalyticsEnabled) AppUtils.trackGoogleAnalyticsScreen(this,"GA_WebviewActivityFAQ");

		if (AppConfig.comScoreEnabled)
		AppUtils.trackComScoreView(AppUtils.getString(this,"GA_WebviewActivityFAQ"));
        
        // Keeps the previous last-active time before storing the current time in milliseconds, so
        // the two shared values always hold the last two screen starts.
        MainActivity.previousActiveTime = MainActivity.lastActiveTime;
  	  	MainActivity.lastActiveTime = System.currentTimeMillis();

	}

	@Override
	protected void onStop() {
		super.onStop();

        // Reports the stop only when Google Analytics is enabled, matching the screen tracking
        // done in onStart.
        if (AppConfig.googleAnalyticsEnabled) GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * This method initializes the Views of the Layout. A WebView is used for
	 * the FAQ content. It uses JavaScript for interaction, with an Interface
	 * for JavaScript registered under the name "Android".
	 */
	private void initViews() {
		this.headerLayout = (RelativeLayout) findViewById(R.id.relativeLayoutWebViewHeaderFAQ);
		headerLayout.setVisibility(View.VISIBLE);
		this.webView = (WebView) findViewById(R.id.webviewFAQ);

		this.webView.getSettings().setJavaScriptEnabled(true);
		// Exposes a JavaScriptInterface bound to this WebView to page scripts as the global object
		// Android.
		this.webView.addJavascriptInterface(new JavaScriptInterface(webView),
				"Android");
		this.phoneImage = (ImageView) findViewById(R.id.imageViewSupportPhone);

		this.deviceTitleView = (TextView) findViewById(R.id.textViewSupportDeviceTitleInfo);
		// The device title from the extras is followed by a space and the localized help text; a
		// missing title shows as null.
		deviceTitleView.setText(deviceTitle + " "
                + AppUtils.getString(getApplicationContext(),"aboutHelp"));

		this.backButton = (ImageView) findViewById(R.id.imageViewUpFAQ);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		this.msisdnView = (TextView) findViewById(R.id.textViewSupportDeviceNumberInfo);
        // Requires SessionManager to already hold user info, because getUserInfo() is dereferenced
        // here without a check.
        msisdnView.setText(SessionManager.getInstance().getUserInfo().getMsisdn());

		this.paidTypeView = (TextView) findViewById(R.id.textViewSupportDevicePaidType);
        // Only the exact, case-sensitive value prepaid selects the prepaid label; any other
        // payment type shows the postpaid one.
        if (SessionManager.getInstance().getUserInfo().getPaymentType().equals("prepaid"))
            paidTypeView.setText(AppUtils.getString(getApplicationContext(),"lineTypePrePaid"));
            else
            paidTypeView.setText(AppUtils.getString(getApplicationContext(),"lineTypePostPaid"));

		// Picasso is asked to load only a non-null, non-empty URL; otherwise the image view keeps
		// its layout default.
		if (deviceImageUrl != null && !deviceImageUrl.equals("")) {

			Picasso.with(this.getApplicationContext()).load(deviceImageUrl)
					.into(this.phoneImage);
		}

		progressBar = (ProgressBar) findViewById(R.id.progressBarLoadFAQ);

		// AsyncTask runs onPreExecute on this thread before execute returns; the spinner shown
		// next is hidden by onPageFinished, onReceivedError or onReceivedSslError.
		new AsyncPageLoader().execute();
		
		progressBar.setVisibility(View.VISIBLE);

	}

	@Override
	public void onBackPressed() {
		AppUtils.onBackNavigation(this);
		// Replaces the WebView content with a blank local asset page before the activity finishes.
		this.webView.loadUrl("file:///android_asset/url/blankscreen.html");
		super.onBackPressed();

	}

	@Override
	protected void onActivityReady() {

	}

	/**
	 * Activity on Context WebView Activity Omniture
	 */
	@Override
	protected String getOmniturePageName() {
		return AppUtils.getString(this,"WebviewActivityFAQOmniture");
	}

	@Override
	protected String getObsalioPageName() {
        return AppUtils.getString(this,"WebviewActivityFAQObsalio");
	}

	/**
	 * Async Task to set Cookies & load asynchronously with a sleep Timer
	 */
	private class AsyncPageLoader extends AsyncTask<Void, Void, Boolean> {

		/**
		 * Assigned in onPreExecute and used again in onPostExecute; both run on the main thread.
		 */
		CookieManager cookieManager;
		String cookieString;
		
		protected void onPreExecute() {
			CookieSyncManager.createInstance(webView.getContext());

			cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			// The session cookie value is followed by domain, path and HttpOnly attributes to form
			// one Set-Cookie style string.
			cookieString = CookieHelper.getSessionCookie() + "; domain=.portal.example; path=/; HttpOnly";

			// Removes existing session cookies first, so the cookie set in onPostExecute replaces
			// them.
			if (cookieString != null) cookieManager.removeSessionCookie();
			
			super.onPreExecute();
		}

		protected Boolean doInBackground(Void... params) {
			 // Sleeps 1000 ms on the worker thread rather than the UI thread, which puts a
			 // one-second gap between clearing the cookies and setting the new one; the returned
			 // value is not read.
			 SystemClock.sleep(1000);
			 return false;
		}

		protected void onPostExecute(Boolean result) {
			if (cookieString != null) {
				// Stores the cookie for ServiceEndpoints.baseUrl, and the sync call then writes
				// the cookie store through CookieSyncManager.
				this.cookieManager.setCookie(ServiceEndpoints.baseUrl, cookieString);
				CookieSyncManager.getInstance().sync();
			}
	
			webView.getSettings().setJavaScriptEnabled(true);

			// Handles mailto links and pdf documents, other links get the
			// native app parameters appended
			webView.setWebViewClient(new WebViewClient() {

				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					// The mailto link is handed to an email app through ACTION_SENDTO, and the
					// WebView steps back so it does not stay on the intercepted link.
					if (url.startsWith("mailto:")) {
						Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
						view.goBack();
						startActivity(sendEmailIntent);
						return true;

					}else if(url.endsWith("pdf") && !url.contains("embedded")) {
						// for pdfs inside webview
						webView.stopLoading();
						// The PDF URL is wrapped in an embedded viewer URL; that new URL contains
						// embedded, so it is not rewritten again when it loads.
						webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url);
						return true;
					}
					else {
						if (!url.contains("?"))
							url = url + "?nativeapp=true&nativePlatform=android";
						else
							url = url + "&nativeapp=true&nativePlatform=android";
						view.loadUrl(url);
						return true;
					}
					return super.shouldOverrideUrlLoading(view,url);
				}

				@Override
				public void onPageFinished(WebView view, String url) {

					AppUtils.log("onPageFinished");

					// Reloads at most once per set of the flag, because the flag is cleared right
					// after the reload starts.
					if(reloadPending) {
                        webView.reload();
                        reloadPending = false;
                    }

                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

					super.onPageFinished(view, url);
				}
				
				@Override
				public void onPageStarted(WebView view, final String url, Bitmap favicon) {

					AppUtils.log("onPageStarted");
					
	                // Shows the spinner for every page start, including links followed inside the
	                // WebView.
	                if (progressBar.getVisibility() != View.VISIBLE) {
	                	progressBar.setVisibility(View.VISIBLE);
	                }
					
					super.onPageStarted(view, url, favicon);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

					AppUtils.log("onReceivedError");
					AppUtils.log("onReceivedError - errorCode: " + errorCode);
					AppUtils.log("onReceivedError - description: " + description);
					AppUtils.log("onReceivedError - failingUrl: " + failingUrl);

	                // Hides the spinner on a load error so it does not keep spinning over a page
	                // that will not finish.
	                if (progressBar != null) {
	                	if (progressBar.getVisibility() == View.VISIBLE) {
	                		progressBar.setVisibility(View.GONE);
	                	}
	                }
					
					super.onReceivedError(view, errorCode, description, failingUrl);
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

					AppUtils.log("onReceivedSslError");
					AppUtils.log("onReceivedSslError - error: " + error);

					// AppUtils.handleSslError decides whether to proceed or cancel; the spinner is
					// hidden either way.
					AppUtils.handleSslError(handler, WebviewActivityFAQ.this);

		            if (progressBar != null) {
		            	if (progressBar.getVisibility() == View.VISIBLE) {
		            		progressBar.setVisibility(View.GONE);
		            	}
		            }
				}
			});
			// Loads only after the client is installed, so the client sees this load's callbacks;
			// the base and history URLs are empty.
			webView.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8","");
		}

	}
}
