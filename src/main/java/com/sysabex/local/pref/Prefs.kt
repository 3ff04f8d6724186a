/*
 * Wraps an injected key-value store with typed getters and setters for app settings, flags,
 * timestamps and small lists, each tied to a fixed string key. Suspending accessors go through
 * getSuspend/putSuspend and plain ones through get/put, and some keys are written on one path and
 * read on the other, as with language and the session-seen time. Reads of loosely typed entries
 * accept several stored shapes: lists as list objects or JSON text, dates as a Long or a numeric
 * String, enums as the enum itself or its quoted name. Anything else falls back to a default or
 * null instead of throwing. initialize pushes the saved language into two process-wide holders,
 * and clearUserData removes a chosen subset of keys.
 */
package com.sysabex.local.pref

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.model.Environment
import com.sysabex.local.pref.model.InvitedPersonData
import com.sysabex.local.pref.model.Language
import com.sysabex.local.pref.model.SearchBasicItem
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own besides pref; every accessor reads or writes through it, and only the
 * language is copied out, into PrefVariables and AnalyticsUtil.
 */
@Singleton
class Prefs @Inject constructor(private val pref: Pref) {

    /**
     * Reads the stored language synchronously and writes it into both holders; of the two, only
     * PrefVariables is refreshed again later, by setLanguage.
     */
    fun initialize() {
        val language = getLanguage()
        PrefVariables.currentLanguage = language

        // The upper-casing follows the device's default locale, so the code that reaches analytics
        // uses that locale's case rules.
        AnalyticsUtil.currentLanguage = language.code.uppercase(Locale.getDefault())
    }

    suspend fun isAccountAdded(): Boolean {
        return pref.getSuspend(key = "isAccountAdded", default = false)
    }

    suspend fun setIsAccountAdded(state: Boolean) {
        pref.putSuspend(key = "isAccountAdded", value = state)
    }

    suspend fun getStbWithoutLoginNumber(): String? {
        return pref.getSuspend(key = "stbWithoutLoginNumber", default = null)
    }

    /**
     * Never throws for bad data: every unrecognised shape ends in Language.TURKISH, and only the
     * failed-parse case also reports to Crashlytics; the null and unexpected-type cases only go to
     * TLogger.
     */
    private fun getLanguage(): Language {
        val languageData = pref.get<Any>("language")
        // Chooses by the stored value's runtime type: an enum stored as an object is returned as
        // is, while a string is taken as the enum constant's name.
        return when (languageData) {
            is Language -> languageData
            // String ise parse et
            is String -> {
                try {
                    // Whitespace is trimmed and any double quotes are removed before lookup, so a
                    // JSON-quoted "TURKISH" with its quotes resolves to Language.TURKISH; valueOf
                    // is case-sensitive, so a lowercase name lands in the catch.
                    Language.valueOf(languageData.trim().replace("\"", ""))
                } catch (e: Exception) {
                    val errorMessage =
                        "Failed to parse language from string: $languageData, using default TURKISH"
                    TLogger.e("❌ $errorMessage", e)
                    // Firebase Crashlytics'a da logla
                    FCrashlytics.logException(errorMessage, e)
                    Language.TURKISH
                }
            }
            // Null ise default dön
            null -> {
                TLogger.e("❌ Language key is NULL, using default TURKISH")
                Language.TURKISH
            }
            // Beklenmeyen tip ise default dön ve log kaydet
            else -> {
                TLogger.e("❌ Unexpected language type: ${languageData::class.java}, using default TURKISH")
                Language.TURKISH
            }
        }
    }

    /**
     * Kayıtlı tip uyumsuz olduğunda (örneğin List yerine String) patlamayı engeller.
     */
    private fun <T> safeGetList(key: String, defaultValue: List<T>?, className: Class<T>): List<T>? {
        // The value is read untyped so the when below can pick a path; a stored list is cast
        // without checking its element type, so wrong elements only surface where the caller uses
        // them.
        val raw = pref.get<Any>(key)
        return when (raw) {
            is List<*> -> raw as List<T>
            is String -> {
                try {
                    // Builds List<className> at runtime because T is erased; Gson then parses JSON
                    // array text into elements of that class, e.g. ["a","b"] with
                    // String::class.java becomes a two-element list.
                    val listType = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, className).type
                    com.google.gson.Gson().fromJson(raw, listType)
                } catch (e: Exception) {
                    TLogger.e("Failed to parse list from string for key=$key: ${e.message}", e)
                    FCrashlytics.logException("Failed to parse list from string for key=$key", e)
                    // A malformed string is logged to TLogger and Crashlytics and the caller's
                    // default is returned, which may be null.
                    defaultValue
                }
            }
            // An absent key returns the default without logging, unlike the unexpected-type branch
            // below.
            null -> defaultValue
            else -> {
                TLogger.e("Unexpected type for list key=$key: ${raw::class.java}")
                defaultValue
            }
        }
    }

    /**
     * MutableList versiyon - mutable alan olarak kullanılan senaryolar için.
     */
    private fun <T> safeGetMutableList(
        key: String,
        defaultValue: MutableList<T>?,
        className: Class<T>
    ): MutableList<T>? {
        // Immutable okuma kodu mevcut parse-mantığını tekrar etmesin diye önce ortak fonksiyonla çekiyoruz.
        // Sonrasında mutable beklentisi için kopya yapıyoruz.
        val base = safeGetList(key, defaultValue, className)
        // toMutableList always builds a new list, so callers can edit the result freely; edits
        // reach storage only when they are put back, as the recent-search methods do.
        return base?.toMutableList()
    }


    /**
     * Written through putSuspend but read back by getLanguage with the plain get;
     * AnalyticsUtil.currentLanguage is not touched here and keeps the value initialize set.
     */
    suspend fun setLanguage(language: Language) {
        pref.putSuspend(key = "language", value = language)
        PrefVariables.currentLanguage = language
    }

    /**
     * The same SearchType-to-key mapping is repeated in the three other recent-search methods and
     * in clearUserData; all must keep identical strings.
     */
    fun deleteRecentSearchList(searchType: SearchType = SearchType.SYSABEX) {
        val key = when (searchType) {
            SearchType.SYSABEX -> "latest.search.sysabex"
            SearchType.PASSAGE -> "latest.search.passage"
        }

        pref.delete(key = key)
    }

    /**
     * Defaults to true, so the contract counts as shown-needed until false is stored.
     */
    suspend fun isShowSolContract(): Boolean {
        return pref.getSuspend(key = "show_sol_contract", default = true)
    }

    suspend fun setShowSolContract(show: Boolean) {
        pref.putSuspend(key = "show_sol_contract", value = show)
    }

    fun getEnvironment(): Environment {
        return Environment.PROD
    }

    fun setEnvironment(environment: Environment) {
        pref.put(key = "environment", value = environment)
    }

    suspend fun saveString(key: String, value: String?) {
        pref.putSuspend(key = key, value = value)
    }

    /**
     * The value parameter is the default returned for an absent key, not something to store.
     */
    fun getString(key: String, value: String): String {
        return pref.get(key = key, default = value)
    }

    /**
     * Returns a fresh mutable copy ordered newest first, as addRecentSearchList stores it; an
     * absent or unreadable entry yields an empty list.
     */
    fun getRecentSearchList(searchType: SearchType = SearchType.SYSABEX): MutableList<SearchBasicItem> {
        val key = when (searchType) {
            SearchType.SYSABEX -> "latest.search.sysabex"
            SearchType.PASSAGE -> "latest.search.passage"
        }
        return safeGetMutableList(key = key, defaultValue = ArrayList(), className = SearchBasicItem::class.java)
            ?: ArrayList()
    }

    /**
     * Title matching here ignores case, whereas removeFromRecentSearchList compares titles
     * exactly.
     */
    suspend fun addRecentSearchList(searchText: String, searchType: SearchType = SearchType.SYSABEX) {
        val key = when (searchType) {
            SearchType.SYSABEX -> "latest.search.sysabex"
            SearchType.PASSAGE -> "latest.search.passage"
        }

        // All edits go through asReversed(), so the stored list keeps the newest search at index
        // 0: adding to the reversed view inserts at the front, and removing reversed index 0 drops
        // the last, oldest entry. A case-insensitive match is removed first so a repeated search
        // moves to the front instead of appearing twice. Example: stored [c, b, a], adding d gives
        // [d, c, b, a], which the cap trims to [d, c, b]; adding b next removes the old b and
        // gives [b, d, c].
        val recentSearchList = safeGetMutableList(
            key = key,
            defaultValue = ArrayList(),
            className = SearchBasicItem::class.java
        ) ?: ArrayList()

        //Aradanan duplicate kontrolü için var olan aramalar üzerindeki search basic item'larında değer eşitlik kontrolü yapılıyor
        val exists = recentSearchList.asReversed().indexOfLast { it.title.equals(searchText, true) }

        //sonuç -1 değil ise yani bu aramadan daha önceden tespit edilebilmiş ise
        if (exists != -1) {
            //araya aynı aramayı eklememk için kaldırıyoruz
            recentSearchList.asReversed().removeAt(exists)
        }
        //son aranan hale ekleniyoruz
        recentSearchList.asReversed().add(SearchBasicItem(searchText, null, null, true))
        //Maksimum öğe sayısı aşıldığında en eski arama silinir, sadece son 3 arama tutulur
        if (recentSearchList.asReversed().size > 3) {
            // Runs at most once per call; since each call adds exactly one item, a list of at most
            // three stays at three.
            recentSearchList.asReversed().removeAt(0)
        }
        pref.putSuspend(key = key, value = recentSearchList)
    }

    suspend fun removeFromRecentSearchList(
        searchText: String,
        searchType: SearchType = SearchType.SYSABEX
    ) {
        // getRecentSearchList returns a copy, so removeAll edits only that copy; every title
        // exactly equal to searchText is dropped, and the list is written back even when nothing
        // matched.
        val recentSearchList =
            getRecentSearchList(searchType).apply {
                removeAll { it.title == searchText }
            }

        val key = when (searchType) {
            SearchType.SYSABEX -> "latest.search.sysabex"
            SearchType.PASSAGE -> "latest.search.passage"
        }

        pref.putSuspend(key = key, value = recentSearchList)
    }

    fun getLastSeenGift(msisdn: String?): Date? {
        // Both a missing map and a null msisdn give null; otherwise the map is looked up by
        // msisdn.
        val map = pref.get<Map<String, Date?>>(key = "loyaltyBadgeLastSeenDate")
        return msisdn?.let { map?.get(it) }
    }

    suspend fun setTooltipShown(isShown: Boolean) {
        pref.putSuspend(key = "tooltip_shown_redesign", value = isShown)
    }

    suspend fun isTooltipShown(): Boolean {
        return pref.getSuspend(key = "tooltip_shown_redesign", default = false)
    }

    /**
     * Reads the comma-joined set and writes only when offerId is new. Example: stored "a,b",
     * adding "b" writes nothing, adding "c" stores "a,b,c"; an id containing a comma would read
     * back as two ids.
     */
    suspend fun setGiftOfferIdViewedList(offerId: String) {
        val list = getGiftOfferIdViewedList().toMutableSet()
        if (list.add(offerId)) {
            pref.putSuspend(key = "giftOfferIdViewedList", value = list.joinToString(","))
        }
    }

    /**
     * A missing or empty entry splits into one empty string, which the filter drops, giving an
     * empty set; spaces around ids are trimmed.
     */
    fun getGiftOfferIdViewedList(): Set<String> {
        return pref.get(key = "giftOfferIdViewedList", default = "")
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
    }

    /**
     * Read through getSuspend while setShakeWinSoundActive writes with the plain put; unset means
     * false.
     */
    suspend fun isShakeWinSoundActive(): Boolean {
        return pref.getSuspend(key = "shakewinSound", default = false)
    }

    fun setShakeWinSoundActive(isActive: Boolean) {
        pref.put(key = "shakewinSound", value = isActive)
    }

    /**
     * Uygulama puanlama dialogu en son ne zaman gösterildi
     */
    suspend fun setLastAppRatingDialogDisplayedDate(date: Date?) {
        pref.putSuspend(key = "lastAppRatingDialogDisplayedDate", value = date)
    }

    /**
     * Uygulama puanlama dialogu en son ne zaman gösterildi
     */
    suspend fun getLastAppRatingDialogDisplayedDate(): Date? {

        // Dates are recognised only as epoch milliseconds, either a Long or a numeric String such
        // as "1000", each giving Date(1000); absence or any other shape gives null.
        return when (val value = pref.getSuspend<Any>(key = "lastAppRatingDialogDisplayedDate")) {
            is Long -> Date(value)
            is String -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }
    }

    /**
     * Returns 0 when no day has been stored; clearUserData deletes this key and its non-campaign
     * counterpart.
     */
    fun getLastLandingCampaignDay(): Long =
        pref.get(key = "lastLandingActivityCampaignDay", default = 0L)

    fun setLastLandingCampaignDay(value: Long) =
        pref.put(key = "lastLandingActivityCampaignDay", value = value)

    fun getLastLandingNonCampaignDay(): Long =
        pref.get(key = "lastLandingActivityNonCampaignDay", default = 0L)

    fun setLastLandingNonCampaignDay(value: Long) =
        pref.put(key = "lastLandingActivityNonCampaignDay", value = value)

    /**
     * No counting happens here; setInRestartLoop stores whatever value it is given and 0 is
     * returned when unset.
     */
    fun getInRestartLoop(): Int = pref.get(key = "inRestartLoop", default = 0)

    fun setInRestartLoop(value: Int) =
        pref.put(key = "inRestartLoop", value = value)

    /**
     * Default true
     */
    suspend fun setIsUserWantClubTheme(value: Boolean) {
        pref.putSuspend(key = "isUserWantClubTheme", value = value)
    }

    /**
     * Defaults to true, as the setter's note says, so clearUserData deleting the key returns it to
     * true.
     */
    fun getIsUserWantClubTheme(): Boolean {
        return pref.get(key = "isUserWantClubTheme", default = true)
    }

    fun setClubTheme(value: String) {
        pref.put(key = "clubTheme", value = value)
    }

    /**
     * Empty string when unset or after clearUserData.
     */
    suspend fun getClubTheme(): String {
        return pref.getSuspend(key = "clubTheme", default = "")
    }

    /**
     * MainActivity'nin son tabId bilgisini saklıyoruz
     * Integer.MIN_VALUE başlangıç tabId değeri
     */
    suspend fun setLastMainActivityTabId(tabId: Int) {
        pref.putSuspend(key = "mainActivityLastTab", value = tabId)
    }

    fun getLastMainActivityTabId(): Int = pref.get(key = "mainActivityLastTab", default = Integer.MIN_VALUE)

    suspend fun setLastToggleItem(toggleName: String?) {
        pref.putSuspend(key = "lastToggleItem", value = toggleName)
    }

    fun getLastToggleItem(): String {
        // When the session has timed out, the saved toggle is ignored and "SYSABEX" is returned.
        // Otherwise "NONE" is returned when nothing is saved.
        if (isSessionTimeout()) {
            return "SYSABEX"
        } else {
            return pref.get(key = "lastToggleItem", default = "NONE")
        }
    }

    fun setLastBackgroundTime(date: Date?) {
        TLogger.d("DeeplinkActivity", "setLastBackgroundTime: $date")
        pref.put(key = "lastBackgroundTime", value = date)
    }

    /**
     * Same Long-or-numeric-String decoding as getLastAppRatingDialogDisplayedDate; a non-numeric
     * string such as "abc" fails toLongOrNull and gives null.
     */
    fun getLastBackgroundTime(): Date? =
        when (val value = pref.get<Any>(key = "lastBackgroundTime")) {
            is Long -> Date(value)
            is String -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }

    fun setLastSessionSeenTime(date: Date?) {
        pref.put(key = "sessionLastSeenTime", value = date)
    }

    /**
     * Read through getSuspend although setLastSessionSeenTime writes with the plain put; decoding
     * matches the other date getters.
     */
    suspend fun getLastSessionSeenTime(): Date? =
        when (val value =
            pref.getSuspend<Any>(key = "sessionLastSeenTime")) {
            is Long -> Date(value)
            is String -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }

    suspend fun getTheLandingModuleItemsState(): Boolean =
        pref.getSuspend(key = "landingModuleItemsState", default = false)

    suspend fun setTheLandingModuleItemsState(state: Boolean) {
        pref.putSuspend(key = "landingModuleItemsState", value = state)
    }

    /**
     * Defaults to true when unset, unlike the landing-module state, which defaults to false.
     */
    suspend fun getTheToggleItemsState(): Boolean =
        pref.getSuspend(key = "mainScreenToggleItemsState", default = true)

    suspend fun setTheToggleItemsState(state: Boolean) {
        pref.putSuspend(key = "mainScreenToggleItemsState", value = state)
    }

    fun setLastIdPoolSaveDate(date: Date?) {
        pref.put(key = "lastIdPoolSaveDate", value = date)
    }

    /**
     * Same decoding as the other date getters: epoch millis as a Long or numeric String, otherwise
     * null.
     */
    fun getLastIdPoolSaveDate(): Date? =
        when (val value = pref.get<Any>(key = "lastIdPoolSaveDate")) {
            is Long -> Date(value)
            is String -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }

    fun setLastRequestTime(date: Date?) {
        pref.put(key = "lastRequestTime", value = date)
    }

    fun getLastRequestTime(): Date? =
        when (val value = pref.get<Any>(key = "lastRequestTime")) {
            is Long -> Date(value)
            is String -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }

    fun setDeeplink(link: String?) {
        pref.put(key = "deeplink", value = link)
    }

    fun getDeeplink(): String? = pref.get(key = "deeplink", default = null)

    fun setApplink(link: String?) {
        pref.put(key = "applink", value = link)
    }

    fun getApplink(): String? = pref.get(key = "applink", default = null)

    /**
     * The key spelling "timout" is shared with isAppTimeOut and clearUserData; changing it in one
     * place only would orphan the stored flag.
     */
    fun setAppTimeOut(timeOut: Boolean) {
        pref.put(key = "timout", value = timeOut)
    }

    suspend fun setSessionTime(time: String?) {
        pref.putSuspend(key = "sessionTime", value = time)
    }

    suspend fun getSessionTime(): String {
        // The session time is kept as text and reads as "60" when unset.
        return pref.getSuspend(key = "sessionTime", default = "60")
    }

    fun setSessionTimeout(timeout: Boolean) {
        pref.put(key = "sessionTimeout", value = timeout)
    }

    /**
     * getLastToggleItem consults this flag to decide whether the saved toggle is ignored.
     */
    fun isSessionTimeout(): Boolean {
        return pref.get(key = "sessionTimeout", default = false)
    }

    fun isAppTimeOut() = pref.get(key = "timout", default = false)


    /**
     * Appends to the stored list without removing duplicates and writes the whole list back; e.g.
     * stored [A] plus [A, B] becomes [A, A, B].
     */
    fun addInvitedNumberToList(list: List<InvitedPersonData>) {
        (safeGetMutableList(
            key = "invitedContactsList",
            defaultValue = ArrayList(),
            className = InvitedPersonData::class.java
        ) ?: ArrayList())
            .apply { addAll(list) }.also { pref.put(key = "invitedContactsList", value = it) }
    }

    /**
     * Returns a fresh mutable copy, or an empty list when nothing usable is stored.
     */
    fun getInvitedNumberList() =
        safeGetMutableList(
            key = "invitedContactsList",
            defaultValue = ArrayList(),
            className = InvitedPersonData::class.java
        ) ?: ArrayList()

    suspend fun setSuccessfulInvitedNumberList(numbers: List<String>?) {
        pref.putSuspend(key = "successfulInvitedNumberList", value = numbers)
    }

    /**
     * Unlike the invited contacts list, this returns null rather than an empty list when the key
     * is absent or unreadable.
     */
    fun getSuccessfulInvitedNumberList() =
        safeGetList(
            key = "successfulInvitedNumberList",
            defaultValue = null,
            className = String::class.java
        )

    //doğum günü ekranı görüntülendi mi
    suspend fun getIsBirthdateScreenShown(): Boolean =
        pref.getSuspend(key = "birthdateScreenShown", default = false)

    //doğum günü ekranı görüntülendi mi
    suspend fun setIsBirthdateScreenShown(state: Boolean) {
        pref.putSuspend(key = "birthdateScreenShown", value = state)
    }

    // whether the main screen's account sheet may open the drawer again once it is closed
    suspend fun setShouldShowDrawer(state: Boolean) {
        pref.putSuspend(key = "shouldShowDrawer", value = state)
    }

    //doğum günü mumu üflendi mi
    suspend fun getIsCandleBlown(): Boolean = pref.getSuspend(key = "candleBlown", default = false)

    //doğum günü mumu üflendi mi
    suspend fun setIsCandleBlown(state: Boolean) {
        pref.putSuspend(key = "candleBlown", value = state)
    }

    //mevcut yıl doğum gunu
    suspend fun getLastBirthdayYear(): Int = pref.getSuspend(key = "lastBirthdayYear", default = -1)

    //mevcut yıl doğum gunu
    suspend fun setLastBirthdayYear(year: Int) {
        // Paired with getLastBirthdayYear, whose default of -1 stands for no year stored.
        pref.putSuspend(key = "lastBirthdayYear", value = year)
    }

    //MSISDN Listeleme
    suspend fun getIsMyAccountCardListLoadComplete(): Boolean =
        pref.getSuspend(key = "isMyAccountCardListLoadComplete", default = false)

    fun setIsMyAccountCardListLoadComplete(state: Boolean) =
        pref.put(key = "isMyAccountCardListLoadComplete", value = state)

    suspend fun setEligibleTransactionList(list: List<String>?) {
        pref.putSuspend(key = "eligibleTransactionList", value = list)
    }

    /**
     * Returns null, not an empty list, when the key is absent or cannot be parsed.
     */
    fun getEligibleTransactionList() =
        safeGetList(key = "eligibleTransactionList", defaultValue = null, className = String::class.java)

    //Kumbara tooltip
    suspend fun isMoneyBoxTooltipShown() =
        pref.getSuspend(key = "moneyboxTooltipShown", default = false)

    suspend fun setMoneyBoxTooltipShown(shown: Boolean) {
        pref.putSuspend(key = "moneyboxTooltipShown", value = shown)
    }

    /**
     * Both consent flags default to false and are not among the keys clearUserData removes.
     */
    fun getHasKvkkPermissionGranted() = pref.get(key = "hasKvkkPermissionGranted", default = false)

    fun setHasKvkkPermissionGranted(state: Boolean) {
        pref.put(key = "hasKvkkPermissionGranted", value = state)
    }

    fun getHasEtkPermissionGranted() = pref.get(key = "hasEtkPermissionGranted", default = false)

    fun setHasEtkPermissionGranted(state: Boolean) {
        pref.put(key = "hasEtkPermissionGranted", value = state)
    }

    /**
     * Stored per msisdn by suffixing it to the key, so each number keeps its own flag.
     */
    fun setShowNonSysabexPermScreen(msisdn: String, value: Boolean) {
        pref.put(key = "showNonSysabexPermScreen_$msisdn", value = value)
    }

    /**
     * null means no value was stored for this msisdn, which callers can tell apart from false.
     */
    fun getShowNonSysabexPermScreen(msisdn: String): Boolean? {
        return pref.get(key = "showNonSysabexPermScreen_$msisdn", default = null)
    }

    fun getBackendSessionTimeout(): Int {
        return pref.get(key = "backendSessionTimeout", default = 540)
    }

    /**
     * Removes only these keys; language, session, permission, timeout and first-launch values
     * survive a call. The last key is the one written by saveShakeAfterGiftOfferListJson.
     */
    fun clearUserData() {
        pref.delete(key = "deeplink")
        pref.delete(key = "applink")
        pref.delete(key = "timout")
        pref.delete(key = "invitedContactsList")
        pref.delete(key = "successfulInvitedNumberList")
        pref.delete(key = "clubTheme")
        pref.delete(key = "isUserWantClubTheme")
        pref.delete(key = "lastLandingActivityNonCampaignDay")
        pref.delete(key = "lastLandingActivityCampaignDay")
        pref.delete(key = "loyaltyBadgeLastSeenDate")
        pref.delete(key = "latest.search.sysabex")
        pref.delete(key = "latest.search.passage")
        pref.delete(key = "shakeAfterGiftOfferList")
    }

    suspend fun saveSelectedMockUrls(urls: List<String>?) {
        // Gson serialises a null argument as the text "null", so saving null stores that text
        // rather than removing the key; clearSelectedMockUrls deletes it.
        val json = com.google.gson.Gson().toJson(urls)
        pref.putSuspend(key = "selectedMockUrls", value = json)
    }

    suspend fun clearSelectedMockUrls() {
        pref.deleteSuspend(key = "selectedMockUrls")
    }

    suspend fun saveSelectedMockEndpoints(endpointMockUrlMap: Map<String, String>?) {
        // A null map is stored as the text "null", which getSelectedMockEndpoints reads back as an
        // empty map.
        val json = com.google.gson.Gson().toJson(endpointMockUrlMap)
        pref.putSuspend(key = "selectedMockEndpoints", value = json)
    }

    fun getSelectedMockEndpoints(): Map<String, String> {
        // An absent key, empty text, the text "null" (which Gson parses to null) and malformed
        // JSON all end as an empty map, and parse errors are not logged.
        val json = pref.get(key = "selectedMockEndpoints", default = "")
        return if (json.isNotEmpty()) {
            try {
                // The anonymous TypeToken subclass keeps Map<String, String> available at runtime
                // so Gson knows the key and value types despite erasure.
                val type = object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}.type
                com.google.gson.Gson().fromJson(json, type) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
    }

    suspend fun clearSelectedMockEndpoints() {
        pref.deleteSuspend(key = "selectedMockEndpoints")
    }

    fun getLastEnvironmentForMock(): Environment {
        // An enum object is returned as is, a string is unquoted and trimmed before valueOf, and
        // null or any other type gives PROD without logging.
        return when (val value = pref.get<Any>(key = "lastEnvironmentForMock")) {
            is Environment -> value
            is String -> {
                // Quotes go first and whitespace second, so a stored text like a quoted PROD
                // padded with spaces becomes PROD.
                val cleanString = value.replace("\"", "").trim()
                try {
                    Environment.valueOf(cleanString)
                } catch (e: IllegalArgumentException) {
                    // Only an unknown name is reported; the fallback is the same PROD used for
                    // absent values.
                    FCrashlytics.logException(
                        "Failed to parse last environment for mock from string: $cleanString, using default PROD",
                        e
                    )
                    Environment.PROD
                }
            }
            else -> Environment.PROD
        }
    }

    suspend fun setForbiddenUrlList(urls: List<String>) {
        // Joined with commas and no escaping; getForbiddenUrlList splits on the same separator, so
        // a URL containing a comma would read back as two entries, and an empty list stores the
        // empty string.
        val value = urls.joinToString(separator = ",")
        saveString(key = "forbiddenUrlList", value = value)
    }

    fun getForbiddenUrlList(): List<String> {
        // An empty stored string gives an empty list directly; otherwise pieces are trimmed and
        // blanks dropped, e.g. "a, ,b" gives [a, b].
        val value = getString(key = "forbiddenUrlList", value = "")
        return if (value.isEmpty()) {
            emptyList()
        } else {
            value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    /**
     * Written through the plain put; the reader below relies on its String default to get the JSON
     * back as text.
     */
    fun saveShakeAfterGiftOfferListJson(json: String) {
        pref.put("shakeAfterGiftOfferList", json)
    }

    // Read with a String default: the untagged JSON text comes back as written (a plain get would
    // parse "[...]" into a list, which fails as a String at the caller).
    fun getShakeAfterGiftOfferListJson(): String? =
        pref.get(key = "shakeAfterGiftOfferList", default = "").ifEmpty { null }

    /**
     * true until setFirstLaunchShown stores false; clearUserData does not delete this key.
     */
    fun isFirstLaunch(): Boolean = pref.get(key = "isFirstLaunch", default = true)

    fun setFirstLaunchShown() {
        pref.put(key = "isFirstLaunch", value = false)
    }

    fun setSimCountryIso(countryIso: String) {
        pref.put(key = "simCountryIso", value = countryIso)
    }

    fun getSimCountryIso(): String = pref.get(key = "simCountryIso", default = "")

    fun setConnectTimeout(timeout: Long) {
        pref.put(key = "connectTimeoutInSeconds", value = timeout)
    }

    /**
     * The literal 10 is taken as a Long because the declared return type fixes the type parameter.
     */
    fun getConnectTimeout(): Long = pref.get(key = "connectTimeoutInSeconds", default = 10)

    fun setReadTimeout(timeout: Long) {
        pref.put(key = " readTimeoutInSeconds", value = timeout)
    }

    /**
     * Defaults to 30 when unset and reads the exact key string that setReadTimeout writes.
     */
    fun getReadTimeout(): Long = pref.get(key = " readTimeoutInSeconds", default = 30)

    fun setWriteTimeout(timeout: Long) {
        pref.put(key = " writeTimeoutInSeconds", value = timeout)
    }

    /**
     * Defaults to 30 when unset and reads the exact key string that setWriteTimeout writes.
     */
    fun getWriteTimeout(): Long = pref.get(key = " writeTimeoutInSeconds", default = 30)

    fun getBackgroundLocationPermissionRequested(): Boolean = pref.get(
        key = "backgroundLocationPermissionRequested",
        default = false
    )

    fun setBackgroundLocationPermissionRequested(state: Boolean) {
        pref.put(key = "backgroundLocationPermissionRequested", value = state)
    }

    companion object
}
