/*
 * Receives calls from page JavaScript through @JavascriptInterface methods and forwards them to
 * Insider, Obsalio and Firebase-style analytics helpers. Most handlers log the call, pass the raw
 * JSON string to InsiderUtil, and some then mirror it through logEvent. logEvent turns a JSON
 * object string into a Bundle for AnalyticsUtil. In the try-wrapped handlers, exceptions go to
 * FCrashlytics instead of back across the WebView bridge. bundleFromJson, jsonObjectToBundle and
 * the two Bundle extensions recurse together: nested objects become nested Bundles, and arrays
 * become either Bundle lists or comma-joined strings.
 */
package com.sysabex.webview.javascript

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.ralvetro.core.extension.orZero
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.insider.InsiderUtil
import com.sysabex.analytics.insider.model.getInsiderItemPurchasedFromJson
import com.sysabex.analytics.insider.model.getInsiderProductList
import com.sysabex.analytics.obsalio.ObsalioHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class JavaScriptInterfaceForInsider {
    private val tag = "DO_JSI"

    @JavascriptInterface
    fun visitProductDetailPage(jsonProduct: String?) {
        TLogger.d(tag, "visitProductDetailPage() is called. json : " + jsonProduct)
        try {
            InsiderUtil.visitProductDetailPage(jsonProduct)
            // A null payload becomes "", which bundleFromJson rejects, so no analytics event is
            // sent in that case.
            logEvent("visitProductDetailPage", jsonProduct ?: "")
        } catch (ignored: Exception) {
            FCrashlytics.logException(tag, ignored)
        }
    }

    @JavascriptInterface
    open fun visitCartPage(jsonCart: String?) {
        TLogger.d(tag, "visitCartPage() is called. json : " + jsonCart)
        try {
            InsiderUtil.visitCartPage(jsonCart)
            logEvent("visitCartPage", jsonCart ?: "")
        } catch (ignored: Exception) {
            FCrashlytics.logException(tag, ignored)
        }
    }

    @JavascriptInterface
    open fun itemAddedToCart(jsonProduct: String?) {
        TLogger.d(tag, "itemAddedToCart() is called. json : " + jsonProduct)
        try {
            InsiderUtil.itemAddedToCart(jsonProduct)
        } catch (ignored: Exception) {
            FCrashlytics.logException(tag, ignored)
        }
    }

    @JavascriptInterface
    open fun itemRemovedFromCart(itemId: String?) {
        TLogger.d(tag, "itemRemovedFromCart() is called. itemId : " + itemId)
        // A null id is ignored; this handler has no try, so an exception from InsiderUtil is not
        // caught here.
        if (itemId != null) {
            InsiderUtil.itemRemovedFromCart(itemId)
        }
    }

    @JavascriptInterface
    fun cartCleared(itemId: String?) {
        InsiderUtil.cartCleared()
        TLogger.d(tag, "cartCleared() is called.")
    }

    @JavascriptInterface
    open fun itemPurchased(jsonItemPurchased: String?) {
        TLogger.d(tag, "itemPurchased() is called. json : " + jsonItemPurchased)
        if (jsonItemPurchased != null) {
            try {
                // order completed
                val insiderItemPurchased = getInsiderItemPurchasedFromJson(jsonItemPurchased)
                // A missing saleId is passed to ObsalioHelper as "" but to InsiderUtil as null.
                val orderId = insiderItemPurchased.saleId
                // The products are converted once for Insider, while the loop below sends Obsalio
                // events one product at a time.
                val productList = getInsiderProductList(insiderItemPurchased.products)
                // One Obsalio event per product; missing name or id becomes "" and missing price
                // becomes zero.
                for (product in insiderItemPurchased.products) {
                    ObsalioHelper.sendPasajPurchasedProductEvent(
                        product.name ?: "",
                        product.price.orZero(),
                        product.productId ?: "",
                        orderId ?: ""
                    )
                }
                // Insider receives the whole list in one call, after every per-product Obsalio
                // event has been sent.
                InsiderUtil.itemsPurchased(productList, orderId)
                logEvent("itemPurchased", jsonItemPurchased)
            } catch (ignored: Exception) {
                FCrashlytics.logException(tag, ignored)
            }
        }
    }

    @JavascriptInterface
    fun orderStart(totalPrice: Double) {
        TLogger.d(tag, "orderStart() is called. json : " + totalPrice)
        try {
            InsiderEvents.sendEvent("order_start", "total_price", totalPrice)
            logEvent("orderStart", totalPrice.toString())
        } catch (ignored: Exception) {
            FCrashlytics.logException(tag, ignored)
        }
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        val bundle = bundleFromJson(jsonParams)
        if (bundle != null) {
            AnalyticsUtil.sendAnalyticEvent(name, bundle)
        }
    }

    private fun bundleFromJson(json: String): Bundle? {
        // The input must be non-empty and must parse as a JSON object, so a top-level array such
        // as "[1]" throws JSONException and yields null.
        if (TextUtils.isEmpty(json)) return null
        return try {
            jsonObjectToBundle(JSONObject(json))
        } catch (e: JSONException) {
            FCrashlytics.logException(tag, e)
            null
        }
    }

    private fun jsonObjectToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // A JSON null arrives as JSONObject.NULL, which falls to the else branch and is logged
            // rather than stored.
            when (val value = jsonObject.get(key)) {
                is JSONArray -> {
                    bundle.putJsonArray(key, value)
                }
                is JSONObject -> {
                    bundle.putBundle(key, jsonObjectToBundle(value))
                }
                else -> {
                    bundle.putPrimitiveValue(key, value)
                }
            }
        }
        return bundle
    }

    private fun Bundle.putJsonArray(key: String, jsonArray: JSONArray) {
        val length = jsonArray.length()
        // The first element alone decides the shape; for [{"a":1}, 2], optJSONObject returns null
        // for 2, so the list holds one Bundle and the 2 is dropped.
        val isArrayOfObjects = length > 0 && jsonArray.opt(0) is JSONObject

        if (isArrayOfObjects) {
            val bundleArrayList = ArrayList<Bundle>()
            for (i in 0 until length) {
                jsonArray.optJSONObject(i)?.let { jsonObject ->
                    bundleArrayList.add(jsonObjectToBundle(jsonObject))
                }
            }
            putParcelableArrayList(key, bundleArrayList)
        } else {
            val stringBuilder = ArrayList<String>()
            for (i in 0 until length) {
                stringBuilder.add(jsonArray.opt(i)?.toString() ?: "")
            }
            // Mixed or primitive arrays flatten to text, so [1,"x",true] becomes "1,x,true" and an
            // empty array becomes "".
            putString(key, stringBuilder.joinToString(","))
        }
    }

    private fun Bundle.putPrimitiveValue(key: String, value: Any?) {
        // Empty strings are skipped. Whole numbers in int range arrive from org.json as Int and
        // larger ones as Long, while decimals arrive as Double; any other type is only reported.
        when (value) {
            is String -> if (value.isNotEmpty()) putString(key, value)
            is Int -> putInt(key, value)
            is Double -> putDouble(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            else -> FCrashlytics.logIt("$value - event key is missing")
        }
    }
}
