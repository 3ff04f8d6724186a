/*
 * Exposes native methods that JavaScript in a WebView page can call through @JavascriptInterface.
 * The page can close or redirect the host screen, share or copy text, toggle favorites, send
 * analytics and report cart changes. What each call does depends on the runtime type of the
 * Context it was given. It acts only when that Context is a BaseActivity, MainActivity,
 * WebViewActivity or plain Activity, as each method requires. Cart callbacks refresh the basket
 * count on MainActivity after a delay. Shake-and-win and BTK permission results are left in shared
 * global state before the screen finishes.
 */
package com.ralvetro.android.onlineislem.ui.webview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.util.getShareTextIntent
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.obsalio.model.ItemAddToCartJsonModel
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.webview.eventbus.JsEvent
import com.sysabex.webview.eventbus.WebEventBus
import com.sysabex.webview.javascript.JavaScriptInterfaceForInsider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity parameter may be any Context, so each method checks its type with is or as? before
 * using type-specific members. When eventBus is null, favorite toggles are dropped.
 */
class JavaScriptInterface(val activity: Context, private val eventBus: WebEventBus?) :
    JavaScriptInterfaceForInsider() {

    @JavascriptInterface
    fun closeWebviewAndRedirect(deepLinkUrl: String) {
        // For hosts that are not a BaseActivity the call does nothing; otherwise the deeplink is
        // started first and this screen then closes.
        if (activity is BaseActivity) {
            activity.redirectDeeplink(deepLinkUrl)
            activity.finish()
        }
    }

    @JavascriptInterface
    fun shareWebView(url: String) {
        if (activity is BaseActivity) {
            activity.safeStartActivity(getShareTextIntent(url))
        }
    }

    @JavascriptInterface
    fun toggleFavForNative(jsonProduct: String?) {
        // A null payload is ignored; otherwise the raw JSON string goes onto the event bus
        // unparsed.
        jsonProduct?.let { eventBus?.emit(JsEvent.FavoriteToggle(jsonProduct)) }
    }

    @JavascriptInterface
    fun shakeAndWinActivationSuccess(offerId: String) {
        // The outcome is stored in AppVariables globals rather than returned, with the offer id
        // kept next to the success flag; finishing happens only when the Context is an Activity.
        AppVariables.isShakeAndWinActivationSuccess = true
        AppVariables.offerIdShakeAndWinActivationSuccess = offerId
        if (activity is Activity) activity.finish()
    }

    @JavascriptInterface
    fun shakeAndWinActivationFail() {
        AppVariables.isShakeAndWinActivationFailed = true
        if (activity is Activity) activity.finish()
    }

    @JavascriptInterface
    fun sendGTMScreenView(screenName: String) {
        AnalyticsUtil.sendGTMScreenView(screenName)
    }

    @JavascriptInterface
    fun sendFunnelEvent(eventCategory: String, eventAction: String, eventLabel: String?, eventVal: String?, screenName: String?) {
        AnalyticsUtil.sendGAEvent(
            eventCategory,
            eventAction,
            eventLabel,
            eventVal,
            screenName = screenName
        )
    }

    @JavascriptInterface
    override fun itemAddedToCart(jsonProduct: String?) {
        super.itemAddedToCart(jsonProduct)

        (activity as? MainActivity)?.apply {
            // apply returns the activity, so the run branch below executes only when the host is
            // not a MainActivity. lifecycleScope ties the delayed work to the activity, so it is
            // cancelled if the activity is destroyed during the two-second wait.
            lifecycleScope.launch {
                if (AccountUtils.isLoggedIn()) {
                    delay(2000L)
                    navigateToBasketPage()
                    getBasketItemsCount()
                }
            }

        } ?: run {
            // For hosts other than MainActivity, only a global flag is set so the home basket
            // count can be refreshed later.
            AppVariables.updateHomeBasketCount = true

        }
        jsonProduct?.let {
            // Malformed JSON is logged to Crashlytics and yields null, and then no Obsalio event
            // is sent.
            val model = try {
                Gson().fromJson<ItemAddToCartJsonModel>(
                    jsonProduct,
                    object : TypeToken<ItemAddToCartJsonModel>() {}.type
                )
            } catch (ex: Exception) {
                FCrashlytics.logIt(ex.message.orEmpty())
                null
            }
            model?.let {
                with(it) {
                    // Missing fields are replaced through orEmpty and orZero, so the event is
                    // still sent with blank values.
                    ObsalioHelper.sendItemAddedToCartEvent(
                        productCategoryId.orEmpty(),
                        productPrice.orZero(),
                        productName.orEmpty(),
                        productId.orEmpty()
                    )
                }
            }
        }

    }


    @JavascriptInterface
    override fun visitCartPage(jsonCart: String?) {
        super.visitCartPage(jsonCart)
        // Logged-out users get only the base-class handling.
        if(!AccountUtils.isLoggedIn()) return
        (activity as? MainActivity)?.apply {
            lifecycleScope.launch {
                // The loading dialog covers the 2.5-second wait before the basket page opens and
                // its count is reloaded.
                showLoadingDialog()
                delay(2500L)
                navigateToBasketPage()
                getBasketItemsCount()
                hideLoadingDialog()
            }
        }
    }


    @JavascriptInterface
    override fun itemRemovedFromCart(itemId: String?) {
        super.itemRemovedFromCart(itemId)
        getBasketItemCount()
    }

    @JavascriptInterface
    fun itemCountUpCart(jsonProduct: String?) {
        getBasketItemCount()
    }

    @JavascriptInterface
    fun itemCountDownCart(itemId: String?) {
        getBasketItemCount()
    }

    @JavascriptInterface
    fun itemDeletedandFavoritedCart(itemId: String?) {
        getBasketItemCount()
    }

    @JavascriptInterface
    override fun itemPurchased(jsonItemPurchased: String?) {
        super.itemPurchased(jsonItemPurchased)
        getBasketItemCount()
    }

    /**
     * Shared by the cart-change callbacks: on MainActivity it waits one second and then reloads
     * the basket count; on other hosts nothing happens.
     */
    private fun getBasketItemCount(){
        if(activity is MainActivity) {
            activity.lifecycleScope.launch {
                delay(1000L)
                activity.getBasketItemsCount()
            }
        }
    }

    @JavascriptInterface
    fun btkPermissionSave() {
        if(activity is WebViewActivity){
            // Save and cancel behave identically here: both clear the stored BTK permission URL
            // and close, and only inside WebViewActivity.
            HesabimApplication.getInstance().btkPermissionWebURL = null
            activity.finish()
        }
    }

    @JavascriptInterface
    fun btkPermissionCancel() {
        if (activity is WebViewActivity) {
            HesabimApplication.getInstance().btkPermissionWebURL = null
            activity.finish()
        }
    }

    @JavascriptInterface
    fun navigateToLogin(value : String?) {
        if(activity is MainActivity) activity.webViewLogin()
    }
  @JavascriptInterface
  fun copyToClipboard(text: String?) {
      // text may be null; it replaces the current primary clip under the label "Copied Text".
      val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", text)
      clipboard.setPrimaryClip(clip)
  }
}
