/*
 * Turns app tracking calls into Firebase Analytics events and user properties. Many of them are
 * also sent to the Insider SDK and, when debug is on, written to a local event log through
 * GAEventTrackingUtil. The singleton holds shared mutable state that every call reads: the
 * application context, the Firebase instance, the debug and GTM switches, the business unit and a
 * CMS-match flag. Most GA4 helpers build an item Bundle, wrap it with list and component fields in
 * a map, and pass that map to sendGA4Event, which filters nulls, adds business_unit, converts the
 * values and sends the event to every sink. setAppContext and the mFirebaseAnalytics assignment
 * must run before events are sent; until then the Firebase calls are skipped through safe calls
 * and the context-based helpers return early.
 */
package com.sysabex.analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.insider.InsiderUserPropertyLogger
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.analytics.model.ProductEvent
import com.sysabex.analytics.model.UserBirthDate
import com.sysabex.logtracking.GAEventTrackingUtil
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import java.util.Calendar

/**
 * Because this is an object, every field is process-wide, so a change to isGTMActive, businessUnit
 * or checkIfCmsValueMatches by any caller affects all later events from every screen.
 */
object AnalyticsUtil {
    private const val UNDEFINED_STRING = "DO"
    /**
     * Private and nullable, and only setAppContext writes it. Resource lookups, the ecommerce and
     * product helpers and every debug log write depend on it.
     */
    private var appContext: Context? = null
    /**
     * Public and nullable, and every logEvent, setUserId and setUserProperty call reaches it
     * through a safe call. While it is null those Firebase calls do nothing, but the Insider and
     * debug-log paths still run.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * When true, sendGAEvent, sendGTMPromoEvent and sendGA4Event also write a record through
     * GAEventTrackingUtil.write. That call passes appContext with !!, so the context must already
     * be set.
     */
    var isDebug = false
    /**
     * Gates the GTM-named senders and the user-property setters. sendGA4Event, sendAnalyticEvent
     * and the GA4 helpers that call sendGA4Event do not read it, so they still send when it is
     * false.
     */
    var isGTMActive = true
    var currentLanguage: String = "TR"

    /**
     * Added as business_unit to every event that goes through sendGA4Event, replacing any caller
     * entry with that key.
     */
    var businessUnit = "Non-Toggle"
    /**
     * While true, sendGA4Event sends nothing to Firebase, Insider or the debug log and only
     * records a Crashlytics custom log entry, for every GA4 event until the flag is reset.
     */
    var checkIfCmsValueMatches = false

    private val gson = com.google.gson.Gson()

    /**
     * Resolves a string resource through the stored context; with no context set it returns an
     * empty string instead of throwing.
     */
    fun getString(@StringRes resId: Int) = appContext?.getString(resId) ?: ""

    fun setAppContext(context: Context?) {
        appContext = context
    }

    /**
     * Sends a GA4 screen_view that also carries the search text. It shares its event name with
     * sendGTMScreenView and differs only by the search_text parameter. Nothing is sent while
     * isGTMActive is false.
     */
    fun sendSearchLogToGTM(screenName: String, searchText: String) {
        if (isGTMActive) {
            TLogger.d("sendSearchLogToGTM", "$screenName searchText: $searchText")
            sendGA4Event("screen_view", mapOf("screen_name" to screenName, "search_text" to searchText))
        }
    }

    /**
     * Sends a GA4 screen_view whose screen_name is the given value; sendGA4Event adds
     * business_unit afterwards.
     */
    fun sendGTMScreenView(value: String) {
        if (isGTMActive) {
            TLogger.d("SEND_GTM_SCREEN", value)
            sendGA4Event("screen_view", mapOf("screen_name" to value, "screen_name" to value))
        }
    }

    /**
     * Builds one Firebase Bundle from the category, action and label plus whichever optional
     * fields are non-null, then sends a subset to Insider and, in debug, to the local log.
     * eventLabel is always put, even when null, while the other optional fields are added only
     * when present. customParams go in last, so a custom key equal to a built-in one such as
     * screen_name replaces that value.
     */
    @Deprecated("Note: bu degisiklikturkcell-prepaid-purchase-measurement/TPurchaseBaseFragment icin yapildi. Diger butun eslesmeleri buna gore yap")
    fun sendGAEvent(eventCategory: String, eventAction: String, eventLabel: String? = null, eventValue: String? = null, eventName: String? = null, screenName: String? = null, eventTeasy: String? = null, eventModuleName: String? = null, eventNFCStatus: Boolean? = null, eventPreferences: String? = null, customParams: Map<String, String>? = null) {
        if (isGTMActive){
            val bundle = Bundle().apply {
                putString("eventCategory", eventCategory)
                putString("eventAction", eventAction)
                putString("eventLabel", eventLabel)
                // "42" is stored as the Int 42, while "4.5" or "abc" throws NumberFormatException
                // and is stored as the raw string, so this key can carry either type from one
                // event to the next.
                if (eventValue != null) {
                    try {
                        val intValue = eventValue.toInt() // Attempt to convert to integer
                        putInt("eventValue", intValue) // Store as integer if successful
                    } catch (e: NumberFormatException) {
                        putString("eventValue", eventValue) // Store as string if not a valid integer
                    }
                }
                if (eventTeasy != null) {
                    putString("teasy_package", eventTeasy)
                }
                if (eventModuleName != null) {
                    putString("moduleName", eventModuleName)
                }
                if (eventNFCStatus != null) {
                    putBoolean("nfc_status", eventNFCStatus)
                }
                if (eventName != null) {
                    putString("eventName", eventName)
                }
                if (screenName != null) {
                    putString("screen_name", screenName)
                }
                if (eventPreferences != null) {
                    putString("preferences", eventPreferences)
                }
                customParams?.forEach { (key, value) ->
                    putString(key, value)
                }
            }

            // Firebase always gets the fixed event name GAEvent; category, action and label travel
            // as parameters inside the Bundle.
            mFirebaseAnalytics?.logEvent("GAEvent", bundle)
            // Insider gets only category, action, label (null becomes ""), value, screen name, the
            // teasy package and the NFC status. Module name, preferences and customParams are not
            // passed on.
            InsiderEvents.sendEventGAEvent(eventCategory, eventAction, eventLabel.orEmpty(), eventValue, screenName, eventTeasy, eventNFCStatus)

            // Debug-only event log
            if (isDebug) {
                // The text line and the GAEventLog record are built side by side from the same
                // non-null fields, so a field added to one is expected in the other as well.
                var eventString = "eventCategory:$eventCategory - eventAction:$eventAction - eventLabel:$eventLabel"
                val gaEventLog = GAEventLog(eventCategory = eventCategory, eventAction = eventAction, eventLabel = eventLabel, time = Calendar.getInstance().time)
                if (eventValue != null) {
                    eventString += " - eventValue:$eventValue"
                    gaEventLog.eventValue = eventValue
                }
                if (screenName != null) {
                    eventString += " - screenName:$screenName - "
                    gaEventLog.screenName = screenName
                }
                if (eventTeasy != null) {
                    eventString += " - eventTeasy:$eventTeasy - "
                    gaEventLog.eventTeasy = eventTeasy
                }
                if (eventModuleName != null) {
                    eventString += " - eventModuleName:$eventModuleName."
                    gaEventLog.eventModuleName = eventModuleName
                }
                if (eventNFCStatus != null) {
                    eventString += " - eventNFCStatus:$eventNFCStatus."
                    gaEventLog.eventNFCStatus = eventNFCStatus
                }
                if (eventPreferences != null) {
                    eventString += " - eventPreferences:$eventPreferences."
                    gaEventLog.eventPreferences = eventPreferences
                }
                customParams?.forEach { (key, value) -> eventString += " - $key:$value." }
                // Gson turns a null customParams into the text "null", so the record's
                // customParams is filled even when no custom parameters were given.
                gaEventLog.customParams = Gson().toJson(customParams)
                TLogger.d("sendGAEvent", eventString)
                // Needs setAppContext to have been given a context, because the !! dereference
                // throws otherwise.
                GAEventTrackingUtil.write(appContext!!, gaEventLog)
            }
        }
    }

    /**
     * Passes the caller's name and Bundle straight to Firebase, with no isGTMActive check, no
     * business_unit, no Insider copy and no debug record.
     */
    fun sendAnalyticEvent(eventKey: String, bundle: Bundle) {
        mFirebaseAnalytics?.logEvent(eventKey, bundle)
    }

    fun sendGTMProductEvent(productEvent: ProductEvent) {
        // The debug line is written before the isGTMActive check, so it appears even when nothing
        // is sent.
        TLogger.d("GTMProductEvent", "${productEvent.eventType} ${productEvent.id} ${productEvent.name} ${productEvent.category} ${productEvent.variant} ${productEvent.brand} ${productEvent.price} ${productEvent.quantity} ${productEvent.itemListTitle}")
        if (isGTMActive){
            val bundle = Bundle().apply {
                putString("item_id", productEvent.id)
                putString("item_name", productEvent.name)
                putString("item_category", productEvent.category)
                putString("item_variant", productEvent.variant)
                putString("item_brand", productEvent.brand)
                putString("price", productEvent.price)
                putString("quantity", productEvent.quantity)
                putString("item_list_name", productEvent.itemListTitle)
            }
            // The event name is the model's eventType, and price and quantity are put as strings.
            // Unlike sendGA4Event, no business_unit is added and Insider gets no copy.
            mFirebaseAnalytics?.logEvent(productEvent.eventType, bundle)
        }
    }

    /**
     * promotionId falls back to UNDEFINED_STRING only when the argument is left out. An explicit
     * null is put into the Bundle as null and stored as an empty string in the debug record.
     */
    fun sendGTMPromoEvent(eventType: String, promotionId: String? = UNDEFINED_STRING, promotionName: String, creativeName: String, creativeSlot: String, locationId: String) {
        TLogger.d("GTMPromoEventLog", "$eventType $promotionId $promotionName $creativeName $creativeSlot $locationId")
        if (isGTMActive){
            val bundle = Bundle().apply {
                putString("promotion_id", promotionId)
                putString("promotion_name", promotionName)
                putString("creative_name", creativeName)
                putString("creative_slot", creativeSlot)
                putString("location_id", locationId)
            }
            // Goes straight to Firebase under the caller's eventType, without business_unit, the
            // CMS flag check or an Insider copy.
            mFirebaseAnalytics?.logEvent(eventType, bundle)

            // Stores the same five fields with the current time as a GTMPromoEvent record; like
            // sendGAEvent, this needs appContext to be set.
            if (isDebug) {
                val gtmPromoEvent = GTMPromoEvent(eventType = eventType, promotionId = promotionId ?: "", promotionName = promotionName, creativeName = creativeName, creativeSlot = creativeSlot, locationId = locationId, time = Calendar.getInstance().time)
                GAEventTrackingUtil.write(appContext!!, gtmPromoEvent)
            }
        }
    }

    /**
     * Every user property set by this object passes through here. Each one is therefore gated by
     * isGTMActive and also sent to GAEventTrackingUtil.writeDebugLog, whether or not isDebug is
     * set.
     */
    private fun setGTMUserProperty(key: String, value: String) {
        if (isGTMActive) {
            TLogger.d("SEND_GTM_USER_PROPERTY", "$key $value")
            GAEventTrackingUtil.writeDebugLog("Set User Property", "key : $key , value : $value")
            mFirebaseAnalytics?.setUserProperty(key, value)
        }
    }

    /**
     * customer_id is taken out of the map so it is not stored as an ordinary property; it becomes
     * the Firebase user id and user_id_custom instead. Example: segment=A and customer_id=123 give
     * the property segment=A, user id 123 and user_id_custom=123. If customer_id is missing or
     * empty, neither is set. nprd and solCustomerId are set only when non-null.
     */
    private fun setGTMUserPropertyMap(analyticsTagData: Map<String, String>, nprd: String?, solCustomerId: String?) {
        if (isGTMActive) {
            val customerId = analyticsTagData["customer_id"] // Extract customer id for nullable

            // Filter out critical information
            val filteredData = analyticsTagData.filterNot { it.key == "customer_id" }

            // Set user properties for all key-value pairs
            filteredData.forEach { (key, value) ->
                setGTMUserProperty(key, value)
            }

            // Set user_id first, then user_id_custom with the same customer id
            if (!customerId.isNullOrEmpty()) {
                mFirebaseAnalytics?.setUserId(customerId)
                setGTMUserProperty("user_id_custom", customerId)
            }

            nprd?.let { setGTMUserProperty("nprd", it) }

            solCustomerId?.let { setGTMUserProperty("sol_customer_id", it) }
        }
    }

    /**
     * Function to set user property map for business logic.
     */
    fun setUserPropertyMap(analyticsTagData: Map<String, String>, nprd: String?, solCustomerId: String?, fullName: String?, userBirthDate: UserBirthDate?) {
        // GTM analytics
        setGTMUserPropertyMap(analyticsTagData, nprd, solCustomerId)

        // Insider analytics
        InsiderUserPropertyLogger.setInsiderUserPropertyMap(analyticsTagData, nprd, fullName, userBirthDate, solCustomerId)
    }

    /**
     * Central GA4 sender used by most helpers here. The name may be a String or a string resource
     * id; an Int with no context gives an empty event name, and any other type throws
     * IllegalArgumentException before anything is sent. Null values are dropped, business_unit is
     * added, and the map goes to a Bundle for Firebase and to strings for Insider.
     */
    fun sendGA4Event(eventNameOrResId: Any, customParams: Map<String, Any?> = emptyMap()) {
        val eventName = when (eventNameOrResId) {
            is Int -> appContext?.getString(eventNameOrResId) ?: ""
            is String -> eventNameOrResId
            else -> throw IllegalArgumentException("Invalid eventNameResId type")
        }
        // Drops null entries so the !! cannot fail. For example, component=null and items=b keep
        // only items. The copy is mutable so business_unit can be added without touching the
        // caller's map.
        val mutableCustomParams = customParams.filter { it.value != null }.mapValues { it.value!! }.toMutableMap()
        // Set after the filtering, so it replaces any business_unit the caller passed, and Insider
        // and the debug log receive it too.
        mutableCustomParams["business_unit"] = businessUnit

        // A plain Bundle value, which the ecommerce and recommended helpers pass as items, is
        // stored with putBundle. An Array, which the product item helpers pass, becomes a
        // parcelable array of only its Bundle elements; an array of two Bundles and one String
        // becomes a two-element array.
        val bundle = Bundle().apply {
            // Only String, Int, Float, Double, Boolean, Bundle and array (of Bundle, as "items")
            // values are written. Any other type, such as Long or a List, is skipped without an
            // error.
            mutableCustomParams.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Float -> putFloat(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Bundle -> putBundle(key, value)
                    is Array<*> -> putParcelableArray(key, value.filterIsInstance<Bundle>().toTypedArray())
                }
            }
        }

        // With the flag set, the event and all its parameters are discarded and only this fixed
        // Crashlytics marker is recorded.
        if (checkIfCmsValueMatches){
            FCrashlytics.customLogIt("BUSINESS_UNIT_NONE_OR_NOT_FOUND")
        } else {
            // Firebase is called first, then Insider gets the same event name with every value as
            // a string. A Long that the Bundle step skipped still reaches Insider; 5L, for
            // example, arrives as "5".
            mFirebaseAnalytics?.logEvent(eventName, bundle)
            // Insider gets every value as a string: Bundle values in their toString() form, arrays
            // as their contents. It also gets the business_unit entry, so both sinks see the same
            // keys.
            InsiderEvents.sendEvent(eventName, mutableCustomParams.mapValues { (it.value as? Array<*>)?.contentToString() ?: it.value.toString() })
            if (isDebug) {
                // The debug record stores, as JSON, the same string map that Insider received.
                // runCatching turns a serialization failure into an empty string so the log entry
                // is still written.
                val jsonString = runCatching { Gson().toJson(mutableCustomParams.mapValues { (it.value as? Array<*>)?.contentToString() ?: it.value.toString() }) }.getOrDefault("")
                GAEventTrackingUtil.write(
                    appContext!!, GAEventLog(
                        time = Calendar.getInstance().time,
                        customParams = jsonString,
                        eventName = eventName
                    )
                )
            }
        }
    }

    /**
     * Builds one item Bundle from the model's non-null fields and sends it as items, a single
     * Bundle rather than an array, alongside the resource-named component key. item_id and
     * promotion_id are always present, falling back to UNDEFINED_STRING, and price is converted to
     * a Double. Nothing is sent without appContext, and a null componentName is dropped later by
     * sendGA4Event.
     */
    fun sendGA4EcommerceEvent(eventNameResId: String, ecommerceModel: GA4ItemsModel) {
        appContext?.let {
            val itemBundle = Bundle().apply {
                ecommerceModel.creativeName?.let {
                    putString("creative_name", ecommerceModel.creativeName)
                }
                ecommerceModel.creativeSlot?.let { putString("creative_slot", ecommerceModel.creativeSlot) }
                ecommerceModel.itemBrand?.let { putString("item_brand", ecommerceModel.itemBrand) }
                ecommerceModel.itemCategory?.let { putString("item_category", ecommerceModel.itemCategory) }
                ecommerceModel.itemCategory2?.let { putString("item_category2", ecommerceModel.itemCategory2) }
                ecommerceModel.itemCategory3?.let { putString("item_category3", ecommerceModel.itemCategory3) }
                ecommerceModel.itemCategory4?.let { putString("item_category4", ecommerceModel.itemCategory4) }
                putString("item_id", ecommerceModel.itemId ?: UNDEFINED_STRING)
                ecommerceModel.itemListId?.let { putString("item_list_id", ecommerceModel.itemListId) }
                ecommerceModel.itemListName?.let { putString("item_list_name", ecommerceModel.itemListName) }
                ecommerceModel.itemName?.let { putString("item_name", ecommerceModel.itemName) }
                ecommerceModel.itemVariant?.let { putString("item_variant", ecommerceModel.itemVariant) }
                ecommerceModel.locationId?.let { putString("location_id", ecommerceModel.locationId) }
                putString("promotion_id", ecommerceModel.promotionId ?: UNDEFINED_STRING)
                ecommerceModel.promotionName?.let { putString("promotion_name", ecommerceModel.promotionName) }
                ecommerceModel.price?.let { putDouble("price", it.toDouble()) }

                // These three keys come from string resources rather than literals and are
                // resolved through getString on every call.
                ecommerceModel.referrerPage?.let { putString(getString(R.string.ga_event_parameter_name_ecommerce_referrer_page), ecommerceModel.referrerPage) }
                ecommerceModel.sellerId?.let { putString(getString(R.string.ga_event_parameter_name_ecommerce_seller_id), ecommerceModel.sellerId) }
                ecommerceModel.sellerName?.let { putString(getString(R.string.ga_event_parameter_name_ecommerce_seller_name), ecommerceModel.sellerName) }
            }

            val bundleParams = mapOf(
                getString(R.string.ga_event_parameter_name_ecommerce_component_name) to ecommerceModel.componentName,
                "items" to itemBundle
            )
            // Because the map goes through the generic sender, business_unit, the CMS flag check,
            // the Insider copy and debug logging all apply here.
            sendGA4Event(eventNameResId, bundleParams)
        }
    }

    /**
     * Has the same shape as the ecommerce sender, but locationId is written under the index key.
     * item_list_id and item_list_name are also put at the top level, falling back to
     * UNDEFINED_STRING, so they are present even when the model leaves them null. When non-null,
     * item_list_name appears both there and inside the item.
     */
    fun sendGA4RecommendedEvent(eventNameResId: String, recommendationModel: GA4ItemsModel) {
        appContext?.let {
            val itemBundle = Bundle().apply {
                recommendationModel.locationId?.let { putString("index", recommendationModel.locationId) }
                recommendationModel.itemBrand?.let { putString("item_brand", recommendationModel.itemBrand) }
                recommendationModel.itemCategory?.let { putString("item_category", recommendationModel.itemCategory) }
                putString("item_id", recommendationModel.itemId ?: UNDEFINED_STRING)
                recommendationModel.itemListName?.let { putString("item_list_name", recommendationModel.itemListName) }
                recommendationModel.itemName?.let { putString("item_name", recommendationModel.itemName) }
                recommendationModel.itemVariant?.let { putString("item_variant", recommendationModel.itemVariant) }
                recommendationModel.price?.let { putDouble("price", it.toDouble()) }
            }

            val bundleParams = mapOf(
                getString(R.string.ga_event_parameter_name_ecommerce_component_name) to recommendationModel.componentName,
                "item_list_id" to (recommendationModel.itemListId ?: UNDEFINED_STRING),
                "item_list_name" to (recommendationModel.itemListName ?: UNDEFINED_STRING),
                "items" to itemBundle
            )
            sendGA4Event(eventNameResId, bundleParams)
        }
    }

    /**
     * Sends one product as a one-element items array together with currency and value; value is a
     * Float and is stored with putFloat, while the item's price is put as a string. Every model
     * field is written without a null check, so any null string field is stored as null instead of
     * being left out. The top-level item_list_name comes from the argument, independent of the
     * item's own field.
     */
    fun sendGA4ProductItemEvent(
        eventNameResId: String,
        currency: String,
        value: Float,
        itemListName: String,
        productItem: GA4ProductItemModel
    ) {
        appContext?.let {
            val itemBundle = Bundle().apply {
                // item_id, index and quantity are Ints here, while the ecommerce and recommended
                // senders put item_id as a String, so the same key carries different types across
                // event kinds.
                putInt("item_id", productItem.item_id)
                putString("item_name", productItem.item_name)
                putString("affiliation", productItem.affiliation)
                putString("coupon", productItem.coupon)
                putString(getString(R.string.ga_event_parameter_name_discount), productItem.discount)
                putInt("index", productItem.index)
                putString("item_variant", productItem.item_variant)
                putString("item_brand", productItem.item_brand)
                putString("item_category", productItem.item_category)
                putString("item_category2", productItem.item_category2)
                putString("item_category3", productItem.item_category3)
                putString("item_category4", productItem.item_category4)
                putString("item_list_id", productItem.item_list_id)
                putString("item_list_name", productItem.item_list_name)
                putString("price", productItem.price)
                putInt("quantity", productItem.quantity)

                // custom parameters
                putString(getString(R.string.ga_event_parameter_name_customer_id3), productItem.customer_id3)
                putString(getString(R.string.ga_event_parameter_name_nprd), productItem.nprd)
                putString(getString(R.string.ga_event_parameter_name_dimension6), productItem.dimension6)
                putInt(getString(R.string.ga_event_parameter_name_dimension22), productItem.dimension22)
                putString(getString(R.string.ga_event_parameter_name_dimension25), productItem.dimension25)
                putString(getString(R.string.ga_event_parameter_name_dimension30), productItem.dimension30)
                putBoolean(getString(R.string.ga_event_parameter_name_dimension156), productItem.dimension156)
                putInt(getString(R.string.ga_event_parameter_name_dimension167), productItem.dimension167)
                putInt(getString(R.string.ga_event_parameter_name_dimension169), productItem.dimension169)
                putDouble(getString(R.string.ga_event_parameter_name_dimension170), productItem.dimension170)
                putString(getString(R.string.ga_event_parameter_name_ribbon_ozel), productItem.ribbon_ozel)
                putString(getString(R.string.ga_event_parameter_name_ribbon_TLkupon), productItem.ribbon_TLkupon)
                putString(getString(R.string.ga_event_parameter_name_ribbon_tukeniyor), productItem.ribbon_tukeniyor)
                putString(getString(R.string.ga_event_parameter_name_ribbon_firsatUrunu), productItem.ribbon_firsatUrunu)
                putString(getString(R.string.ga_event_parameter_name_ribbon_cokSatan), productItem.ribbon_cokSatan)
                putString(getString(R.string.ga_event_parameter_name_ribbon_gununFirsati), productItem.ribbon_gununFirsati)
                putString(getString(R.string.ga_event_parameter_name_badge_faturayaEkTaksitli), productItem.badge_faturayaEkTaksitli)
                putString(getString(R.string.ga_event_parameter_name_badge_pesinFiyatinaTaksit), productItem.badge_pesinFiyatinaTaksit)
                putString(getString(R.string.ga_event_parameter_name_badge_alisverisKredisi), productItem.badge_alisverisKredisi)
                putString(getString(R.string.ga_event_parameter_name_badge_faturanlaOde), productItem.badge_faturanlaOde)
                putString(getString(R.string.ga_event_parameter_name_badge_ucretsizKargo), productItem.badge_ucretsizKargo)
                putString(getString(R.string.ga_event_parameter_name_badge_hizliTeslimat), productItem.badge_hizliTeslimat)
                putString(getString(R.string.ga_event_parameter_name_badge_magazadanTeslim), productItem.badge_magazadanTeslim)
                putString(getString(R.string.ga_event_parameter_name_badge_anindaTeslim), productItem.badge_anindaTeslim)
                putString(getString(R.string.ga_event_parameter_name_guvencell_bilgisi), productItem.guvencell_bilgisi)
                putString(getString(R.string.ga_event_parameter_name_dimension157), productItem.dimension157)
                putInt(getString(R.string.ga_event_parameter_name_dimension171), productItem.dimension171)
                putString(getString(R.string.ga_event_parameter_name_dimension172), productItem.dimension172)
                putString(getString(R.string.ga_event_parameter_name_dimension178), productItem.dimension178)
            }
            val bundleParams = mapOf(
                "currency" to currency,
                "value" to value,
                "item_list_name" to itemListName,
                "items" to arrayOf(itemBundle) // single product transaction
            )
            sendGA4Event(eventNameResId, bundleParams)
        }
    }

    /**
     * Overload that builds the same item Bundle, but resolves its keys through the captured
     * context. It wraps the item with the resource-named component key plus item_list_id and
     * item_list_name from the arguments, instead of currency and value. Both overloads list the
     * same fields, so a new item field has to be added to each.
     */
    fun sendGA4ProductItemEvent(
        eventName: String, itemListId: String, itemListName: String, componentName: String, item: GA4ProductItemModel
    ) {
        appContext?.let { context ->
            val itemBundle = Bundle().apply {
                putInt("item_id", item.item_id)
                putString("item_name", item.item_name)
                putString("affiliation", item.affiliation)
                putString("coupon", item.coupon)
                putString(context.getString(R.string.ga_event_parameter_name_discount), item.discount)
                putInt("index", item.index)
                putString("item_variant", item.item_variant)
                putString("item_brand", item.item_brand)
                putString("item_category", item.item_category)
                putString("item_category2", item.item_category2)
                putString("item_category3", item.item_category3)
                putString("item_category4", item.item_category4)
                putString("item_list_id", item.item_list_id)
                putString("item_list_name", item.item_list_name)
                putString("price", item.price)
                putInt("quantity", item.quantity)

                // custom parameters
                putString(context.getString(R.string.ga_event_parameter_name_customer_id3), item.customer_id3)
                putString(context.getString(R.string.ga_event_parameter_name_nprd), item.nprd)
                putString(context.getString(R.string.ga_event_parameter_name_dimension6), item.dimension6)
                putInt(context.getString(R.string.ga_event_parameter_name_dimension22), item.dimension22)
                putString(context.getString(R.string.ga_event_parameter_name_dimension25), item.dimension25)
                putString(context.getString(R.string.ga_event_parameter_name_dimension30), item.dimension30)
                putBoolean(context.getString(R.string.ga_event_parameter_name_dimension156), item.dimension156)
                putInt(context.getString(R.string.ga_event_parameter_name_dimension167), item.dimension167)
                putInt(context.getString(R.string.ga_event_parameter_name_dimension169), item.dimension169)
                putDouble(context.getString(R.string.ga_event_parameter_name_dimension170), item.dimension170)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_ozel), item.ribbon_ozel)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_TLkupon), item.ribbon_TLkupon)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_tukeniyor), item.ribbon_tukeniyor)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_firsatUrunu), item.ribbon_firsatUrunu)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_cokSatan), item.ribbon_cokSatan)
                putString(context.getString(R.string.ga_event_parameter_name_ribbon_gununFirsati), item.ribbon_gununFirsati)
                putString(context.getString(R.string.ga_event_parameter_name_badge_faturayaEkTaksitli), item.badge_faturayaEkTaksitli)
                putString(context.getString(R.string.ga_event_parameter_name_badge_pesinFiyatinaTaksit), item.badge_pesinFiyatinaTaksit)
                putString(context.getString(R.string.ga_event_parameter_name_badge_alisverisKredisi), item.badge_alisverisKredisi)
                putString(context.getString(R.string.ga_event_parameter_name_badge_faturanlaOde), item.badge_faturanlaOde)
                putString(context.getString(R.string.ga_event_parameter_name_badge_ucretsizKargo), item.badge_ucretsizKargo)
                putString(context.getString(R.string.ga_event_parameter_name_badge_hizliTeslimat), item.badge_hizliTeslimat)
                putString(context.getString(R.string.ga_event_parameter_name_badge_magazadanTeslim), item.badge_magazadanTeslim)
                putString(context.getString(R.string.ga_event_parameter_name_badge_anindaTeslim), item.badge_anindaTeslim)
                putString(context.getString(R.string.ga_event_parameter_name_guvencell_bilgisi), item.guvencell_bilgisi)
                putString(context.getString(R.string.ga_event_parameter_name_dimension157), item.dimension157)
                putInt(context.getString(R.string.ga_event_parameter_name_dimension171), item.dimension171)
                putString(context.getString(R.string.ga_event_parameter_name_dimension172), item.dimension172)
                putString(context.getString(R.string.ga_event_parameter_name_dimension178), item.dimension178)

            }
            val bundleParams = mapOf(
                getString(R.string.ga_event_parameter_name_ecommerce_component_name) to componentName,
                "item_list_id" to itemListId,
                "item_list_name" to itemListName,
                "items" to arrayOf(itemBundle) // single product transaction
            )
            sendGA4Event(eventName, bundleParams)
        }
    }

    /**
     * Sends the product id and name under resource-named keys with the given event name; nothing
     * is sent while appContext is null.
     */
    fun sendNotifyEvent(eventNameResId: String, productId: String, productName: String) {
        appContext?.let {
            val bundleParams = mapOf(
                getString(R.string.ga_event_parameter_name_product_id) to productId,
                getString(R.string.ga_event_parameter_name_product_name) to productName
            )
            sendGA4Event(eventNameResId, bundleParams)
        }
    }
}
