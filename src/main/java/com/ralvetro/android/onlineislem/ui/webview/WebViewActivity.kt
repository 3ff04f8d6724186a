/*
 * Hosts a WebView that picks one way to open the URL it was started with. It can fetch an auth
 * token or a chat token through the presenter, POST a chat token, load raw HTML, or route the URL
 * through handleUri and the whitelist check. Callbacks from the custom WebView client drive the
 * loading overlay, analytics, the basket redirect and the PDF outcome. Presenter results come back
 * through the contract methods, which load or post to the shared url field. Every tracked
 * navigation overwrites that field, so the share button and later token calls use the page most
 * recently reported.
 */
package com.ralvetro.android.onlineislem.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityWebviewBinding
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.redirectAppLink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.checkIntentDestination
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.util.SoftInputAssist
import com.ralvetro.core.util.getShareTextIntent
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.client.TWebViewClientActionCallback
import com.sysabex.webview.client.TWebViewClientPageCallback
import com.sysabex.webview.client.TWebViewClientPdfCallback
import com.sysabex.webview.client.TWebViewClientUrlCallback
import com.sysabex.webview.util.addWebUrlNativeParams
import com.sysabex.webview.util.extractDomain
import com.sysabex.webview.util.isInDomainWhitelist
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Injection comes through the generated Hilt base class, so userInfo and uniqueId are ready by the
 * time populateUI runs.
 */
class WebViewActivity : Hilt_WebViewActivity(R.layout.activity_webview), WebViewContract.View {

	@Inject
	lateinit var userInfo: UserInfo

	@Inject
	lateinit var uniqueId: String

	val binding: ActivityWebviewBinding by ActivityViewBindingDelegate(ActivityWebviewBinding::class.java)

	private lateinit var softInputAssist: SoftInputAssist

	private val webViewPresenter by lazy { WebViewPresenter(this) }
	/**
	 * Starts as the decoded intent URL with native params added; sendWebViewGAEvent then replaces
	 * it with each page URL it reports.
	 */
	private var url: String? = null
	private var webPrefix: String? = null
	private var webChatToken: String? = null
	private var liveChatToken: String? = null
	private var htmlContent: String? = null
	/**
	 * newIntent sets this when the URL contains ".pdf"; when true, the activity closes once an
	 * external PDF viewer takes over.
	 */
	private var isFirstUrlPdfUrl = false
	private var webChatTokenRequired = false
	private val fromPassageSearch: Boolean by lazy { intent.getBooleanExtra("bundle.key.from.passage.search", false) }
	/**
	 * Lets the loading overlay appear only on the first page start; later navigations load without
	 * it.
	 */
	private var isFirstRequest: Boolean = true
	/**
	 * Matched as a plain substring of navigated URLs, both in handleUri and in currentHandlingUrl.
	 */
	val passageSearchBasketRedirectUrl: String = getCmsValueAsString("pasaj.search.add.cart.action", PageManager.NativeSearchPageManager)

	@SuppressLint("SetJavaScriptEnabled")
	override fun populateUI(savedInstanceState: Bundle?) {
		binding.run {
			softInputAssist = SoftInputAssist(this@WebViewActivity)
			setWebViewClient()
			this@WebViewActivity.url = Uri.decode(intent.getStringExtra("bundle.key.item"))
			this@WebViewActivity.webPrefix = intent.getStringExtra("bundle.key.web.prefix")
			this@WebViewActivity.webChatToken = intent.getStringExtra("bundle.key.webchat.token")
			this@WebViewActivity.liveChatToken = intent.getStringExtra("bundle.key.livechat.token")
			this@WebViewActivity.isFirstUrlPdfUrl = intent.getBooleanExtra("bundle.key.is.pdf.url", false)
			this@WebViewActivity.webChatTokenRequired = intent.getBooleanExtra("bundle.key.webchat.token.required", false)
			if (!this@WebViewActivity.url.isNullOrEmpty()) {
				// Params are added before branching, so every load or POST below uses the
				// decorated URL.
				this@WebViewActivity.url = addWebUrlNativeParams(this@WebViewActivity.url)
				// Only the first matching branch runs. For example, if both webPrefix and
				// webChatToken are set, only the auth token is fetched and the chat token is never
				// posted.
				when {
					// The token arrives in onGetWebChatTokenSuccess, which POSTs it;
					// onGetWebChatTokenError loads url plainly.
					webChatTokenRequired -> webViewPresenter.getWebChatToken(WebChatType.YARDIM)
					!this@WebViewActivity.webPrefix.isNullOrEmpty() -> {
						val solTokenWebPrefix = this@WebViewActivity.webPrefix
						if (solTokenWebPrefix != null) {
							// The result arrives in onGetAuthToken, which appends it as a "token"
							// query parameter.
							webViewPresenter.getAuthToken(solTokenWebPrefix)
						}
					}
					!this@WebViewActivity.webChatToken.isNullOrEmpty() -> postToken(webChatToken ?: "")
					!liveChatToken.isNullOrEmpty() -> {
						liveChatToken?.let { chatToken ->
							AnalyticsUtil.sendGAEvent(
								getCmsPropertyValue(PageManager.ChatBotPageManager, "ga.event.chatbot.livechat.start.ec"),
								getCmsPropertyValue(PageManager.ChatBotPageManager, "ga.event.chatbot.livechat.start.ea"),
								getCmsPropertyValue(PageManager.ChatBotPageManager, "ga.event.chatbot.livechat.android.prefix.el").dropLast(3) + chatToken
							)
							postToken(chatToken)
						}
					}
					else -> {
						// handleUri returns true only for PDF paths and non-network schemes, which
						// it has already handed off, so the activity closes instead of loading.
						val isHandled = handleUri(Uri.parse(this@WebViewActivity.url))
						if (isHandled) {
							this@WebViewActivity.finish()
						} else {
							this@WebViewActivity.url?.let {
								// The first and third lambdas load the page in the WebView. The
								// second, used when the whitelist is on and the domain is missing
								// from it, opens the URL in an outside app.
								checkWhiteListAndLoadUrl(
									it,
									{ webView.loadUrl(it) },
									{ this@WebViewActivity.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) },
									{ webView.loadUrl(it) }
								)
							}
						}
					}
				}
			} else {
				// With no URL, the HTML extra is required; the !! throws if the caller supplied
				// neither.
				htmlContent = intent.getStringExtra("bundle.key.htmlcontent")
				webView.loadData(htmlContent!!, "text/html", "UTF-8")
			}

			imageViewWebViewClose.setOnClickListener {
				this@WebViewActivity.finish()
			}
			imageViewBack.run {
				text = getCmsValueAsString("native.webview.back.button.title", PageManager.NativeGeneralPageManager)
				setOnClickListener {
					// Back steps through WebView history first and closes the activity only when
					// nothing is left.
					if (webView.canGoBack()) {
						webView.goBack()
					} else {
						this@WebViewActivity.finish()
					}
				}
			}

			imageViewShare.setOnClickListener {
				// Shares the field, which by now holds the latest tracked page URL and not
				// necessarily the one the activity started with.
				url?.let {
					this@WebViewActivity.safeStartActivity(getShareTextIntent(it))
				}
			}
		}
	}

	private var userAgentForDownload: String? = null
	private var mimeTypeForDownload: String? = null
	private var downloadUrlAfterPermissionGranted: String? = null
	/**
	 * Sends the WebView's cookies and user agent with the request so the server sees the same
	 * session. Runs only from onRequestPermissionsResult after the storage permission is granted,
	 * using the three fields above.
	 */
	private fun startFileDownload(url: String, mimeType: String, userAgent: String) {
		val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
		request.setMimeType(mimeType)
		val cookie: String = CookieManager.getInstance().getCookie(url)
		request.addRequestHeader("cookie", cookie)
		request.addRequestHeader("User-Agent", userAgent)
		request.allowScanningByMediaScanner()
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		// Every download goes to the same subpath of the public Downloads folder.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "sozlesmeler")
		request.setTitle("Abonelik_Sozlesmesi")
		val dm: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
		dm.enqueue(request)
	}

	private fun setWebViewClient() {
		// Page start records analytics and may show the overlay; page finish always hides it.
		binding.webView.setPageCallBack(object : TWebViewClientPageCallback {
			override fun pageStarted(view: WebView?, url: String?) {
				sendWebViewGAEvent(this@WebViewActivity, url)
				setControlButtons(true)
			}

			override fun pageFinished(view: WebView?, url: String?) {
				setControlButtons(false)
			}
		})
		binding.webView.setActionCallBack(object : TWebViewClientActionCallback {
			override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {
				// pageStarted has already set url for the same address, so a history update for
				// that page is skipped and only in-page URL changes send a second event.
				if (this@WebViewActivity.url != url)
					sendWebViewGAEvent(this@WebViewActivity, url)
			}
		})
		binding.webView.setUrlCallBack(object : TWebViewClientUrlCallback {
			override fun currentHandlingUrl(url: String?) {
				// Leaves a basket deeplink on the application object and returns RESULT_OK so the
				// caller can switch to the basket tab.
				if (fromPassageSearch && url != null && url.contains(passageSearchBasketRedirectUrl)) {
					HesabimApplication.getInstance().deeplinkUrl = RedirectUtil.getMainPageTabDeeplink(MainScreen.PASSAGEBASKET, url)
					setResult(Activity.RESULT_OK)
					this@WebViewActivity.finish()
				}
			}

			override fun onLoadResource(url: String?) {
			}

			override fun handleDijitalLiUrl(url: String) {
				redirectAppLink(url)
			}
		})
		binding.webView.setPdfCallBack(object : TWebViewClientPdfCallback {
			override fun pdfIntentOpened() {
				// A PDF-only launch has nothing left to show once the viewer opens.
				if (isFirstUrlPdfUrl) {
					this@WebViewActivity.finish()
				}
			}

			override fun pdfIntentCantOpened() {
				val errorMessage = cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.details.no.pdf.reader")

				TDialogFactoryCommon.showOneButtonErrorDialog(this@WebViewActivity, description = errorMessage)
			}
		})
	}

	override fun showLoadingDialog() {
		binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
	}

	override fun hideLoadingDialog() {
		binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
	}

	/**
	 * Overlay shown at most once (first start) but hidden on every finish.
	 */
	private fun setControlButtons(isStarted: Boolean) {
		binding.run {
			if (isStarted) {
				if (isFirstRequest) {
					showLoadingDialog()
					isFirstRequest = false
				}
			} else {
				hideLoadingDialog()
			}
		}
	}

	private fun handleUri(uri: Uri): Boolean {
		val url = uri.toString()

		// finish() does not return from this method, so the checks below still run for the same
		// URL.
		if (fromPassageSearch && url.contains(passageSearchBasketRedirectUrl)) {
			HesabimApplication.getInstance().deeplinkUrl = RedirectUtil.getMainPageTabDeeplink(MainScreen.PASSAGEBASKET, url)
			this.setResult(Activity.RESULT_OK)
			this.finish()
		}

		TLogger.d("WebViewFragment handleUri Url -> $url")

		var urlLoaded = true

		// Store links with an id open the market app; urlLoaded stays true, so the method still
		// returns false.
		if (url.contains("play.google.com")) {
			uri.getQueryParameter("id")?.let {
				TLogger.d("WebViewFragment handleUri Url id -> $it")
				TUtil.redirectMarket(this, it)
			}
		} else if (uri.path?.endsWith(".pdf", ignoreCase = true) == true) {
			urlLoaded = false
			val intent = Intent()
			intent.setDataAndType(Uri.parse(url), "application/pdf")
			// If checkIntentDestination accepts the PDF intent, a PDF-only launch closes;
			// otherwise an error dialog is shown.
			if (checkIntentDestination(intent, true)) {
				if (isFirstUrlPdfUrl)
					this.finish()
			} else {
				val errorMessage = cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.details.no.pdf.reader")
				TDialogFactoryCommon.showOneButtonErrorDialog(this, description = errorMessage)

				TLogger.d("No Intent available to handle action")
			}
		} else if (!URLUtil.isNetworkUrl(url)) {
			urlLoaded = false
			runCatching {
				checkWhiteListAndLoadUrl(
					url,
					{ startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
					{ safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
					{ startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
				)
			}.onFailure {
				// The target app is not installed, send the user to its store page
				uri.scheme?.let { scheme ->
					when (scheme.lowercase()) {
						"bip" -> {
							TUtil.redirectMarket(this, "com.sysabex.bip") // bip appId
						}
						"whatsapp" -> {
							TUtil.redirectMarket(this, "com.whatsapp") // whatsapp appId
						}
						else -> {
						}
					}
				}
			}
		}

		// Anything not meant for the WebView is stopped and popped from history, so the page does
		// not stay on the unhandled URL.
		if (!urlLoaded) {
			binding.run {
				webView.stopLoading()
				setControlButtons(false)
				if (webView.canGoBack()) {
					webView.goBack()
				}
			}
		}
		// True means the URL was consumed outside the WebView.
		return !urlLoaded
	}

	companion object {
		/**
		 * CMS holds a comma list of substrings. The first one found in the URL picks a keyed GA4
		 * event named by "webview.event.<key>", so with list "a,b" and a URL containing "b" the
		 * event comes from "webview.event.b". A generic click event is sent every time.
		 */
		private fun sendWebViewGAEvent(activity: WebViewActivity, url: String?) {
			val urlEnumValues: List<String> = activity.getCmsValueAsString("webview.event.enum", PageManager.NativeAnalyticsPageManager)
				.split(",")
			val relatedKey: String? = urlEnumValues.find { enum -> url?.contains(enum) == true }

			relatedKey?.let { key ->
				AnalyticsUtil.sendGA4Event(
					activity.getCmsValueAsString("webview.event.$key", PageManager.NativeAnalyticsPageManager),
					mapOf(Pair(activity.getString(R.string.ga_event_parameter_name_link_url), url))
				)
			}
			AnalyticsUtil.sendGA4Event(R.string.ga_event_name_webview_click, mapOf(Pair(activity.getString(R.string.ga_event_parameter_name_link_url), url)))
			// This write is what keeps the activity's url current for sharing and for the
			// history-update check.
			activity.url = url
		}

		fun newIntent(
			context: Context,
			url: String? = null,
			webChatToken: String? = null,
			liveChatToken: String? = null,
			webPrefix: String? = null,
			htmlContent: String? = null,
			webchatTokenRequired: Boolean = false,
			showToolbar: Boolean = false,
			fromPassageSearch: Boolean = false
		): Intent {
			val intent = Intent(context, WebViewActivity::class.java)
			intent.putExtra("bundle.key.item", url)
			intent.putExtra("bundle.key.htmlcontent", htmlContent)
			intent.putExtra("bundle.key.webchat.token", webChatToken)
			intent.putExtra("bundle.key.livechat.token", liveChatToken)
			intent.putExtra("bundle.key.web.prefix", webPrefix)
			// Without a URL the value is null, and getBooleanExtra reads it back as false.
			intent.putExtra("bundle.key.is.pdf.url", url?.contains(".pdf"))
			intent.putExtra("bundle.key.webchat.token.required", webchatTokenRequired)
			intent.putExtra("bundle.key.show.toolbar", showToolbar)
			intent.putExtra("bundle.key.from.passage.search", fromPassageSearch)
			return intent
		}
	}

	override fun onGetAuthToken(data: GetAuthTokenResponseDTO) {
		val newUrl: String = Uri.parse(url).buildUpon()
			.appendQueryParameter("token", data.solAuthToken ?: "")
			.build().toString()
		binding.webView.loadUrl(newUrl)
	}

	override fun onErrorGetAuthToken(cause: String) {
		// Falls back to the page without a token.
		binding.webView.loadUrl(url!!)
	}

	override fun onGetWebChatTokenSuccess(data: WebChatTokenResponseDTO) {
		// A null token leaves the WebView unloaded.
		data.webChatToken?.let {
			postToken(it)
		}
	}

	override fun onGetWebChatTokenError() {
		binding.webView.loadUrl(url!!)
	}

	/**
	 * Sends a form body, e.g. token "a b" becomes "token=a+b", as a POST to url.
	 */
	private fun postToken(token: String) {
		var postData: String? = null
		try {
			postData = "token=" + URLEncoder.encode(token, "UTF-8")
		} catch (e: UnsupportedEncodingException) {
		}

		if (postData != null) {
			binding.webView.postUrl(url!!, postData.toByteArray())
		}
	}

	/**
	 * Only RESULT_OK is delivered and clears the callback; other results leave filePathCallback
	 * untouched.
	 */
	private val contractChooseFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
			filePathCallback = null
		}
	}
	private var filePathCallback: ValueCallback<Array<Uri>>? = null

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// One granted result starts the saved download. A denial with a rationale shows an error
		// dialog; otherwise the dialog offers a button that opens the app settings.
		if (requestCode == 1212) {
			if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				downloadUrlAfterPermissionGranted?.let { url ->
					mimeTypeForDownload?.let { mimeType ->
						userAgentForDownload?.let { userAgent ->
							startFileDownload(url, mimeType, userAgent)
						}
					}
				}
			} else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				TDialogFactoryCommon.showOneButtonErrorDialog(
					this,
					getCmsValueAsString(
						"contract.storage.permission.title.text",
						PageManager.NativeGeneralPageManager
					),
					getCmsValueAsString(
						"contract.storage.permission.desc.text",
						PageManager.NativeGeneralPageManager
					)
				)
			} else {
				TDialogFactoryCommon.showTwoButtonInfoDialog(
					this,
					getCmsValueAsString(
						"contract.storage.permission.title.text",
						PageManager.NativeGeneralPageManager
					),
					getCmsValueAsString(
						"contract.storage.permission.desc.text",
						PageManager.NativeGeneralPageManager
					),
					getCmsValueAsString("topup.gsmpermission.opensettings.description", PageManager.TopUpPageManager),
					View.OnClickListener { startActivity(TUtil.getSettingsIntent(this)) },
					CommonString.generalErrorPopupButtonText
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// resumeTimers acts on all WebViews in the process, so timers are restarted each time this
		// screen returns.
		binding.webView.resumeTimers()
		softInputAssist.onResume()
	}

	override fun onPause() {
		softInputAssist.onPause()
		super.onPause()
	}

	/**
	 * The input helper is released first, then the WebView, then the presenter, before the
	 * framework teardown.
	 */
	override fun onDestroy() {
		softInputAssist.onDestroy()
		destroyWebView()
		webViewPresenter.onDestroy()
		super.onDestroy()
	}

	private fun destroyWebView() {
		binding.run {
			// The layout's children are removed before the WebView is destroyed.
			constraintLayout.removeAllViews()
			webView.clearHistory()
			webView.clearCache(true)
			// Loading a blank page stops the current page's content before the WebView is paused
			// and destroyed.
			webView.loadUrl("about:blank")
			webView.onPause()
			webView.removeAllViews()
			webView.destroyDrawingCache()
			webView.destroy()
		}
	}
	/**
	 * Picks one of three actions. The CMS switch off runs the third. When it is on, the comma list
	 * is trimmed and reduced to domains, entries without a domain are dropped, and the URL's
	 * domain selects the first or second action.
	 */
	private fun checkWhiteListAndLoadUrl(
		url: String,
		inWhiteListAction: () -> Unit,
		notInWhiteListAction: () -> Unit,
		whiteListSwitchNotActiveAction: () -> Unit
	) {
		val cmsHelper = this.cmsHelper
		val isWhiteListSwitchActive = cmsHelper.getPropertyValueAsBoolean(
			pm = PageManager.NativeGeneralPageManager,
			key = "sysabex.client.webview.whitelist.on"
		)
		if (isWhiteListSwitchActive) {
			val whiteListUrls =
				cmsHelper.getPropertyValueFromDb(
					pm = PageManager.NativeGeneralPageManager,
					key = "sysabex.client.webview.whitelist"
				).split(",")
					.map { it.trim() }.mapNotNull { it.extractDomain() }

			if (url.isInDomainWhitelist(whiteListUrls))
				inWhiteListAction()
			else
				notInWhiteListAction()
		} else {
			whiteListSwitchNotActiveAction()
		}
	}
}
