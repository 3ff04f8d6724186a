/*
 * Backs the shake-and-win screens with observable UI state and two kinds of work. Network calls go
 * through the repository as flows collected in viewModelScope, and every call maps its Loading,
 * Success and Error emissions onto LiveData that observers read. The loading and error LiveData
 * are shared by all of these calls. Separately, a rotation list of gift offers is persisted as
 * JSON in Prefs: saveInitialOffers seeds or resets it, and getActiveOffer later reads it and moves
 * activation forward once a CMS-configured number of days has passed.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected dependencies: the repository serves the network flows, Prefs holds the offer rotation
 * JSON, and CmsHelper supplies the expiry-days setting that getActiveOffer reads.
 */
class ShakeWinViewModel @Inject constructor(
    private val shakeWinRepository: ShakeWinRepository,
    private val prefs: Prefs,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Stays null until setOptionOfferType is called; it is held as a plain field, so nothing
     * observes its changes.
     */
    private var optionOfferType: OptionOfferType? = null
    fun getOptionOfferType() = optionOfferType

    /**
     * Each private MutableLiveData is exposed only through a read-only LiveData getter, so only
     * this class can post new values.
     */
    private val _currentScreen = MutableLiveData<ShakeWinScreenType>()
    val currentScreen: LiveData<ShakeWinScreenType> get() = _currentScreen

    private val _sharedMSISDN = MutableLiveData<String>()
    val sharedMSISDN: LiveData<String> get() = _sharedMSISDN

    private val _selectedOffer = MutableLiveData<String>()
    val selectedOffer: LiveData<String> get() = _selectedOffer

    /**
     * One flag serves every repository call. When calls overlap, the latest Loading emission
     * decides what observers see.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

    /**
     * Every call writes its errors here, and a later Success does not clear the last message.
     */
    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String> get() = _errorInfoLiveData

    private val _shakeWinEligibilityResponseDto = MutableLiveData<ShakeWinCheckResponseDto>()
    val shakeWinEligibilityResponseDto: LiveData<ShakeWinCheckResponseDto>
        get() = _shakeWinEligibilityResponseDto

    private val _shakeWinActivateResponseDto = MutableLiveData<ShakeWinActivateResponseDto>()
    val shakeWinActivateResponseDto: LiveData<ShakeWinActivateResponseDto>
        get() = _shakeWinActivateResponseDto

    /**
     * Kept apart from the standard activation result, so observers can tell a paid activation from
     * a free one.
     */
    private val _shakeWinActivatePaidResponseDto = MutableLiveData<ShakeWinActivateResponseDto>()
    val shakeWinActivatePaidResponseDto: LiveData<ShakeWinActivateResponseDto>
        get() = _shakeWinActivatePaidResponseDto

    private val _shareOfferResponseDto = MutableLiveData<ShakeWinActivateResponseDto>()
    val shareOfferResponseDto: LiveData<ShakeWinActivateResponseDto>
        get() = _shareOfferResponseDto

    /**
     * Assigned synchronously before each activation coroutine starts, so it reflects the requested
     * type even while the response is pending. shareOffer does not change it.
     */
    private var shakeWinTypeInActivate: ShakeWinType = ShakeWinType.STANDARD
    fun getShakeWinTypeInActivate() = shakeWinTypeInActivate
    private val gson = Gson()

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
     */
    private val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

    companion object {
        /**
         * ViewModelProvider keyed on the activity returns the same instance to every fragment of
         * that activity, so they share this state.
         */
        fun create(activity: FragmentActivity): ShakeWinViewModel {
            return ViewModelProvider(activity).get(ShakeWinViewModel::class.java)
        }
    }

    fun setCurrentScreen(screen: ShakeWinScreenType) {
        _currentScreen.value = screen
    }

    fun setSharedMSISDN(msisdn: String?, type: ShakeWinType) {
        // A null msisdn is accepted and published as null.
        _sharedMSISDN.value = msisdn
    }

    fun setSelectedOffer(offer: String?) {
        _selectedOffer.value = offer
    }

    /**
     * Each ResponseState the repository emits is mapped onto the matching LiveData. viewModelScope
     * runs on the main dispatcher, which is why the direct .value assignments are allowed.
     */
    fun shakeWinCheckEligibility(categoryId: String?) {
        viewModelScope.launch {
            shakeWinRepository.checkEligibility(categoryId).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _shakeWinEligibilityResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Sends offerId and categoryId in the request. giftName and buttonName are used only for the
     * analytics event sent after a successful shareable activation.
     */
    fun shakeWinActivateOffer(
        type: ShakeWinType = ShakeWinType.STANDARD,
        offerId: String? = null,
        categoryId: String? = null,
        giftName: String? = null,
        buttonName: String? = null
    ) {
        shakeWinTypeInActivate = type
        viewModelScope.launch {
            shakeWinRepository.activateOffer(
                ShakeWinActivateRequestDto().apply {
                    shakeWinType = type
                    this.offerId = offerId
                    this.categoryId = categoryId
                }
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _shakeWinActivateResponseDto.value = it.data

                        // The event is sent only for the two shareable types. The family status
                        // parameter is 1 for FAMILY_SHAREABLE and 0 for SHAREABLE, and null names
                        // go out as empty strings.
                        if (type == ShakeWinType.FAMILY_SHAREABLE || type == ShakeWinType.SHAREABLE) {
                            //ga4 event
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_salla_kazan_ramazan_tebrikler,
                                mapOf(
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to if (type == ShakeWinType.FAMILY_SHAREABLE) 1 else 0,
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to (giftName
                                        ?: ""),
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to (buttonName
                                        ?: "")
                                )
                            )
                        }

                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Paid activation sends only the type and offerId, with no categoryId, and writes its result
     * to the separate paid LiveData.
     */
    fun shakeWinActivatePaidOffer(type: ShakeWinType = ShakeWinType.SELECTIVE, offerId: String? = null) {
        shakeWinTypeInActivate = type
        viewModelScope.launch {
            shakeWinRepository.activatePaidOffer(
                ShakeWinActivateRequestDto().apply {
                    shakeWinType = type
                    this.offerId = offerId
                }
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _shakeWinActivatePaidResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Only msisdn goes into the request. type, giftName and buttonName feed the analytics event,
     * which is sent on every successful share whatever the type.
     */
    fun shareOffer(msisdn: String?, giftName: String?, buttonName: String?, type: ShakeWinType) {
        viewModelScope.launch {
            shakeWinRepository.shareOffer(
                ShakeWinShareOfferRequestDto().apply {
                    this.msisdn = msisdn
                }
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _shareOfferResponseDto.value = it.data

                        //ga4 event
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_salla_kazan_ramazan_tebrikler,
                            mapOf(
                                AnalyticsUtil.getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to if (type == ShakeWinType.FAMILY_SHAREABLE) 1 else 0,
                                AnalyticsUtil.getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to (giftName
                                    ?: ""),
                                AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to (buttonName
                                    ?: "")
                            )
                        )
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored, when parsing fails (the message is logged) or when the
     * list is empty. Otherwise it may rotate or initialise activation, persists any change, and
     * returns the first activated item.
     */
    fun getActiveOffer(): OfferItem? {
        val json = prefs.getShakeAfterGiftOfferListJson() ?: return null

        val offerList: MutableList<OfferItem>? = try {
            val type = object : TypeToken<MutableList<OfferItem>>() {}.type
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message ?: "")
            null
        }

        if (offerList.isNullOrEmpty()) return null

        val now = System.currentTimeMillis()
        // The result is -1 when no item is activated, which sends control to the branch that
        // activates the first item.
        val activeIndex = offerList.indexOfFirst { it.isActivated }

        // The default "0" applies when the CMS has no value. A non-numeric value yields null, and
        // the list is then returned without any rotation.
        val expireDayStr = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeShakeAndWinPageManager,
            "shakeafter.offer.expire.time",
            "0"
        )
        val expireDay = expireDayStr?.toIntOrNull()
        if (expireDay != null) {
            if (activeIndex != -1) {
                val activeOffer = offerList[activeIndex]
                // Integer division truncates. An offer activated 3.9 days ago counts as 3 days, so
                // with expireDay 3 it is not yet expired. At the default of 0, it expires once one
                // full day has passed.
                val daysPassed = (now - activeOffer.activatedAt) / ONE_DAY_MILLIS

                if (daysPassed > expireDay) {
                    //expire
                    activeOffer.isActivated = false
                    activeOffer.isExpired = true

                    // Wraps to the start. With 3 offers and index 2 expiring, index 0 becomes
                    // active again with a fresh timestamp.
                    val nextIndex = (activeIndex + 1).let {
                        if (it < offerList.size) it else 0
                    }
                    offerList[nextIndex].apply {
                        isActivated = true
                        activatedAt = now
                    }

                    // The JSON is written back only when activation changed, so repeated calls
                    // inside the window do no writes.
                    val updatedJson = gson.toJson(offerList)
                    prefs.saveShakeAfterGiftOfferListJson(updatedJson)
                }
            } else {
                //active first
                offerList[0].apply {
                    isActivated = true
                    activatedAt = now
                }

                val updatedJson = gson.toJson(offerList)
                prefs.saveShakeAfterGiftOfferListJson(updatedJson)
            }
        }

        // If several items were activated, only the first one found is returned.
        return offerList.firstOrNull { it.isActivated }
    }

    /**
     * Returns the newly activated first offer whenever the list is rewritten. It returns null when
     * the stored IDs already match, or when newOffers is empty, in which case "[]" is saved.
     */
    fun saveInitialOffers(newOffers: List<String>): OfferItem? {
        val oldJson = prefs.getShakeAfterGiftOfferListJson()

        // An empty string counts as nothing stored, so a fresh list is seeded with item 0
        // activated now.
        if (oldJson.isNullOrEmpty()) {
            val offerItems = newOffers.mapIndexed { index, id ->
                OfferItem(
                    offerId = id,
                    isActivated = index == 0,
                    activatedAt = if (index == 0) System.currentTimeMillis() else 0
                )
            }
            val json = gson.toJson(offerItems)
            prefs.saveShakeAfterGiftOfferListJson(json)
            return offerItems.firstOrNull { it.isActivated }
        }

        return try {
            val type = object : TypeToken<MutableList<OfferItem>>() {}.type
            val oldOfferItems: MutableList<OfferItem> = gson.fromJson(oldJson, type)
            val oldIds = oldOfferItems.map { it.offerId }
            val newIds = newOffers

            // List equality is order-sensitive. The same IDs in a different order trigger a reset
            // that discards the old activation timestamps and expiry flags.
            if (oldIds == newIds) {
                null
            } else {
                val offerItems = newOffers.mapIndexed { index, id ->
                    OfferItem(
                        offerId = id,
                        isActivated = index == 0,
                        activatedAt = if (index == 0) System.currentTimeMillis() else 0
                    )
                }
                val json = gson.toJson(offerItems)
                prefs.saveShakeAfterGiftOfferListJson(json)
                offerItems.firstOrNull { it.isActivated }
            }
        } catch (e: JsonSyntaxException) {
            val offerItems = newOffers.mapIndexed { index, id ->
                OfferItem(
                    offerId = id,
                    isActivated = index == 0,
                    activatedAt = if (index == 0) System.currentTimeMillis() else 0
                )
            }
            val json = gson.toJson(offerItems)
            prefs.saveShakeAfterGiftOfferListJson(json)
            offerItems.firstOrNull { it.isActivated }
        }
    }

    /**
     * Reports the chosen related offer to the repository. Only the loading flag is published from
     * its flow; Success and Error leave every LiveData unchanged.
     */
    fun selectedRelatedOffer(offerId: String) {
        viewModelScope.launch {
            shakeWinRepository.selectedRelatedOffer(ShakeWinSelectedRelatedRequestDto(offerId)).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {

                    }
                    is ResponseState.Error -> {

                    }
                }
            }
        }
    }

    /**
     * Plain setter that does not notify observers; callers read the value back through
     * getOptionOfferType.
     */
    fun setOptionOfferType(type: OptionOfferType) {
        optionOfferType = type
    }
}
