/*
 * Runs the splash screen's startup. appStart waits on a shared flag until the required requests
 * finish. It then either signals that start completed and loads page manager properties, or
 * exposes the startup error text. Loading properties applies CMS-driven settings and builds the
 * legacy deeplink map on the application instance. The logout calls are separate and report
 * through their own LiveData.
 */
package com.ralvetro.android.onlineislem.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ShortcutHelper
import com.ralvetro.core.AppVariables
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.Event
import com.ralvetro.data.DataVariables
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepository
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val accountInfoUpdateRepository: AccountInfoUpdateRepository,
    private val prefs: Prefs,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    private val pageManagerRepository: PageManagerRepository,
    private val shortcutHelper: ShortcutHelper,
) : BaseViewModel() {

    /**
     * Holds only the job from the latest appStart call, and cancelAppStartJob acts on that job
     * alone.
     */
    private var appStartJob: Job? = null

    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String>
        get() = _errorInfoLiveData

    /**
     * Read from cmsCommon on every access rather than stored.
     */
    val generalErrorPopupDescription: String
        get() = cmsCommon.getGeneralErrorPopupDescription()

    private val _errorOnLogout = MutableLiveData<String>()
    val errorOnLogout: LiveData<String>
        get() = _errorOnLogout

    private val _logoutAllResponseDto = MutableLiveData<LogoutResponseDto>()
    val logoutAllResponseDto: LiveData<LogoutResponseDto>
        get() = _logoutAllResponseDto

    /**
     * Does nothing if appStart never ran or its job has already ended.
     */
    fun cancelAppStartJob() {
        appStartJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun appStart() {
        // Waits for the first moment all required requests have finished
        appStartJob = viewModelScope.launch {
            // If the flag is already true, collect runs at once, and take(1) ignores later
            // emissions, so the block runs at most once per appStart call.
            DataVariables.requiredRequestsAreFinished.filter { it }.take(1).collect {
                // Success is judged by appStartResponse being non-null, not by the flag. A null
                // response sends errorAppStart, or an empty string if that is null too.
                if (DataVariables.appStartResponse != null) {
                    AppVariables.isAppStartCompleted.postValue(Event(true))
                    // Runs inside appStartJob, so cancelling the job can stop the property
                    // request.
                    getPageManagerProperties()
                } else {
                    _errorInfoLiveData.value = DataVariables.errorAppStart.orEmpty()
                }
            }
        }
    }

    /**
     * Launches its own coroutine outside appStartJob, so cancelAppStartJob does not stop it, and
     * getPageManagerProperties goes on to fetchLegacyDeeplink without waiting for these steps.
     */
    fun initializeWithPageManagerData() {
        viewModelScope.launch {
            cmsCommon.updateCommonStrings()

            prefs.setForbiddenUrlList(
                cmsHelper.getPropertyValueAsList(
                    PageManager.NativeGeneralPageManager,
                    "config.do.forbidden.urls"
                )
            )

            InsiderEvents.IS_DISABLE_INSIDER = cmsHelper.getCmsValueAsBoolean(
                PageManager.InsiderPageManager,
                "insider.disable"
            )

            InsiderEvents.IS_DISABLE_INSIDER_SMART_RECOM_CATEGORIES = cmsHelper.getCmsValueAsBoolean(
                PageManager.InsiderPageManager,
                "insider.disable.smartrecommendation.categories"
            )
            // Called after both Insider flags are assigned.
            HesabimApplication.instance.initLibrariesByProperty()

            shortcutHelper.addDeeplinkShortcuts()

            // Posted last, so it arrives only after strings, prefs, flags, library init and
            // shortcuts are done.
            AppVariables.isPageManagerPropertiesReady.postValue(Event(true))
        }
    }

    /**
     * Properties are fetched before the settings and deeplinks that read them.
     */
    suspend fun getPageManagerProperties() {
        pageManagerRepository.getPageManagerProperties()
        initializeWithPageManagerData()
        fetchLegacyDeeplink()
    }

    fun logOutAll(showPopup: Boolean?) {
        viewModelScope.launch {
            // showPopup is passed through unchanged; Loading is ignored.
            accountInfoUpdateRepository.logOutAllCoroutine(showPopup).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Error -> _errorOnLogout.value = state.errorMessage
                    is ResponseState.Success -> _logoutAllResponseDto.value = state.data
                }
            }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            // Errors share errorOnLogout with logOutAll, and success produces no output here.
            accountInfoUpdateRepository.logoutCoroutine().collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Error -> _errorOnLogout.value = state.errorMessage
                    is ResponseState.Success -> {
                    }
                }
            }
        }
    }

    private suspend fun fetchLegacyDeeplink() {
        val deeplinkPageManager =
            pageManagerRepository.getPageManager(PageManager.DeeplinkPageManager.pageManager)
        // LinkedHashMap keeps the ids in list order.
        val legacyDeeplinkMap = LinkedHashMap<String, String>()

        // For example, "a,b" leads to lookups of legacy.deeplink.a and legacy.deeplink.b; an empty
        // value yields one empty id.
        val legacyDeeplinkList =
            deeplinkPageManager?.getProperty("legacy.deeplink.list")?.split(',')
        legacyDeeplinkList?.let { legacyDeeplinkList ->
            if (legacyDeeplinkList.isNotEmpty()) {
                for (id in legacyDeeplinkList) {
                    // An id without a value is left out: the application reads a missing entry
                    // and a null one alike (the link stays as it came).
                    deeplinkPageManager?.getProperty("legacy.deeplink.$id")?.let { legacyDeeplinkMap[id] = it }
                }
            }
        }
        // Assigned even when the page manager or list is missing, so the application then holds an
        // empty map in place of any earlier one.
        HesabimApplication.instance.legacyDeeplinkMap = legacyDeeplinkMap
    }
}
