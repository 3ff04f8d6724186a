/*
 * Drives the app's main screen: it fetches remote data through the injected repositories and CMS
 * page managers, then publishes the results as immutable copies of MainUiState in a single
 * StateFlow, plus a few LiveData flags for the unlink-me dialog and the card load type. Each
 * public action launches in viewModelScope and ends by writing fields into the state. The UI reads
 * one-shot values such as deepLinkUrl, errorMessage or the isError flags, then calls the matching
 * setNull/setFalse method so the same event is not handled twice. Some flows chain into each
 * other: a failed chatbot offer for a sol account, or a sol offer that is missing or already
 * shown, falls through to getBasketItemsCount, and handleSolAccountSwitchFlow loads the CMS verify
 * duration before it decides between the security dialog and switchAndGetAccount. Web links are
 * turned into internal deep links by building placeholder patterns and looking them up as page
 * manager labels.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase
import com.ralvetro.core.MainScreen
import com.ralvetro.core.MainScreen.Companion.getMainScreen
import com.ralvetro.core.extension.clearTimeFields
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.CardLoadType
import com.ralvetro.data.model.enums.ShakeWinStatus
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.mars.MarsStatus
import com.ralvetro.data.model.request.BadgeCountRequestDto
import com.ralvetro.data.model.request.ChatBotOfferRequestDto
import com.ralvetro.data.model.request.GetAuthTokenRequestDTO
import com.ralvetro.data.model.request.loginsdk.CheckSecurityAnswerRequestDTO
import com.ralvetro.data.model.request.loginsdk.GetSecurityQuestionRequestDTO
import com.ralvetro.data.model.request.report.MarsReportRequestDto
import com.ralvetro.data.model.request.report.SolOfferMarsRequestDto
import com.ralvetro.data.model.response.AccountSwitchResponseDto
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.ralvetro.data.model.response.ShakeWinMainPageOfferResponseList
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionResponseDTO
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.main.MainRepository
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.turac.util.TuracUtil
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Account selection, the other-account list and sol account flags come from the static
 * AccountUtils rather than from injected state, so results depend on what other code has stored
 * there before these methods run.
 */
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val shakeWinRepository: ShakeWinRepository,
    private val accountRepository: AccountRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val getUnlinkMeDialogDescriptionKeyUseCase: GetUnlinkMeDialogDescriptionKeyUseCase,
    private val cmsHelper: CmsHelper,
    internal val prefs: Prefs,
    private val turacUtil: TuracUtil,
) : BaseViewModel() {

    /**
     * Holds every screen value as one immutable snapshot; each change goes through _uiState.update
     * with copy, so concurrent coroutines never overwrite each other's fields. Nullable and
     * boolean fields act as one-shot events that the UI resets after consuming, and the unlink-me
     * label fields start as empty strings until setUnlinkMeDialogPageManagerData fills them.
     */
    data class MainUiState(
        val isShowLoading: Boolean = false,
        val shouldRestart: Boolean = false,
        val errorMessage: String? = null,
        val deepLinkUrl: String? = null,
        val appPageType: MainScreen? = null,
        val chatBotOfferResponse: ChatBotOfferResponseDto? = null,
        val accountResponse: AccountDto? = null,
        val obsalioUnreadPushCount: Int? = null,
        val badgeCount: Int? = null,
        val solAuthToken: String? = null,
        val urlToLoadInWebView: String? = null,
        val getSecurityQuestionResponse: GetSecurityQuestionResponseDTO? = null,
        val isErrorSwitchAndGetAccount: Boolean = false,
        val isErrorGetAuthToken: Boolean = false,
        val isErrorGetSecurityQuestion: Boolean = false,
        val isErrorCheckSecurityAnswer: Boolean = false,
        val isErrorCheckEligibility: Boolean = false,
        val isSuccessCheckEligibility: Boolean = false,
        val isSuccessCheckEligibilityWithCategoryId: Boolean = false,
        val chatBotSolOfferResponse: ChatBotOfferResponseDto? = null,
        val chatBotSolOfferId: String? = null,
        val isShowBirthdayDialog: Boolean? = null,
        val isSevenDaysOfAfterBirthdate: Boolean? = null,
        val dialogUnlinkMeTitle: String = "",
        val dialogUnlinkMeDescription: String = "",
        val dialogUnlinkMeErrorDescription: String = "",
        val dialogUnlinkMeSuccessDescription: String = "",
        val dialogUnlinkMePositiveButtonTitle: String = "",
        val dialogUnlinkMeNegativeButtonTitle: String = "",
        val switchAccountSecurityDialogState: Boolean = false,
        val verifyTimeValue: String? = null,
        val switchAccountSecurityDialogTitle: String? = null,
        val switchAccountSecurityDialogDescription: String? = null,
        val switchAccountSecurityDialogFirstButtonTitle: String? = null,
        val switchAccountSecurityDialogSecondButtonTitle: String? = null,
        val switchAccountSecurityDialogThirdButtonTitle: String? = null,

        //Turac related states
        val nonSysabexKvkkValue: Boolean = false,
        val isSuccessCommunication: Boolean = false,

        val switchMsisdn: String? = null,
        val shakeWinAdditionalBenefitResponseList: List<ShakeWinMainPageOfferResponseList> = emptyList(),
    )

    /**
     * Internal rather than private so that the result collectors, which receive this view model,
     * can write the state directly.
     */
    internal val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    /**
     * Becomes true only after the unlink-me labels have been written into uiState, so an observer
     * that reacts to it can read complete dialog text.
     */
    val unlinkMePageDataState = MutableLiveData<Boolean>()
    val unlinkMeSuccessState = MutableLiveData<Boolean>()
    val unlinkMeErrorState = MutableLiveData<Boolean>()
    /**
     * Stays null until the first getCardLoadType result arrives; that null check is what keeps the
     * request from repeating.
     */
    private val _cardLoadType = MutableLiveData<CardLoadType>()

    /**
     * Set when the eligibility check reports an already used shake-win offer; getChatBotSolOffer
     * then skips building the sol offer dialog and only refreshes the basket count.
     */
    private var didShowSolOffer = false

    //Shake&Win state
    private val _shakeWinType = MutableStateFlow<ShakeWinType?>(null)
    val shakeWinType: StateFlow<ShakeWinType?> = _shakeWinType.asStateFlow()

    val previousMsisdn = MutableLiveData<String>()

    /**
     * Does nothing for a null link or when the deeplink page manager is unavailable; otherwise it
     * forces a fresh page manager load so new link mappings take effect, and writes the built link
     * into deepLinkUrl for the UI to open and then clear with setNullDeepLinkUrl.
     */
    fun getDeepLink(webLink: String?) {
        webLink?.let {
            viewModelScope.launch {
                pageManagerRepository.getPageManager(
                    PageManager.DeeplinkPageManager.getPageManager(),
                    isForceUpdate = true
                )?.let { pageManagerData ->
                    val uri = webLink.toUri()
                    val pathSegments = uri.pathSegments
                    val firstPathSegment = pathSegments.firstOrNull()
                    // The property is one string and contains is a substring check, so a first
                    // segment counts as universal when it appears anywhere in that text.
                    val universalLinkList = pageManagerData.getProperty("universal.link.list")

                    val deepLinkUrl: String = if (
                        firstPathSegment != null && universalLinkList.contains(firstPathSegment)
                    ) {
                        /* Handles specific cases of internal structures */
                        buildDeepLinkForSpecialPath(
                            uri,
                            firstPathSegment,
                            pageManagerData::getLabel
                        )
                    } else {
                        /* Handles the rest of general internal cases */
                        buildDeepLinkForRegularPath(
                            webLink,
                            pageManagerData::getLabel,
                            pageManagerData::getProperty
                        )
                    }
                    _uiState.update { currentState ->
                        currentState.copy(deepLinkUrl = deepLinkUrl)
                    }
                }
            }
        }
    }

    /* Handles internal paths listed as universal links */
    private fun buildDeepLinkForSpecialPath(
        uri: Uri,
        firstPath: String,
        getLabel: (String) -> String
    ): String {
        val staticBase = "${uri.scheme}://${uri.host}/$firstPath/"
        // The code treats a label equal to its key as not found and retries with the key prefixed
        // by v3.; if that also has no label, the v3 key itself becomes the base.
        val localizedBase = getLabel(staticBase).let {
            if (it == staticBase) getLabel("v3.$staticBase") else it
        }
        // Segments are joined with no leading slash, so the localized base must end in a slash for
        // the result to form a valid path.
        val pathPart = uri.pathSegments.drop(1).joinToString("/")
        val queryPart = uri.query?.let { "?$it" } ?: ""
        return "$localizedBase$pathPart$queryPart"
    }

    /* Constructs generic deep link based on general internal behavior */
    private fun buildDeepLinkForRegularPath(
        link: String,
        getLabel: (String) -> String,
        getProperty: (String) -> String
    ): String {
        val dynamicLinks = getProperty("dynamic.links")
        return when {
            // A link goes through placeholder conversion when its generic pattern, or the v3.
            // prefixed raw link, appears as a substring of the dynamic.links property; these links
            // carry variable segments or query values that a plain label lookup of the full URL
            // would not match.
            dynamicLinks.contains(getDeeplinkPattern(link)) || dynamicLinks.contains("v3.$link") -> {
                convertWebLinkToDeepLink(link, getLabel)
            }

            // A whole-link label lookup; when the link itself has no label the v3. key is
            // returned, even if that key has no label either.
            getLabel(link) == link -> getLabel("v3.$link")
            else -> getLabel(link)
        }
    }

    /* Converts http/https links to internal deep links using getLabel mapping */
    private fun convertWebLinkToDeepLink(webLink: String, getLabel: (String) -> String): String {
        val extractedValues = mutableListOf<String>()
        // Passes a list so getDeeplinkPattern fills it with the concrete values in the same order
        // as the placeholder numbers.
        val deeplinkPattern = getDeeplinkPattern(webLink, extractedValues)
        var deeplink = getLabel(deeplinkPattern)

        if (deeplink == deeplinkPattern) {
            // Only the pattern string is taken from the fallback call; the placeholder values
            // still come from the first call, and the numbering matches because both calls see the
            // same segments and query keys.
            val fallbackPattern = getDeeplinkPattern("v3.$webLink")
            deeplink = getLabel(fallbackPattern)
        }

        extractedValues.forEachIndexed { index, value ->
            deeplink = deeplink.replace("{$index}", value)
        }

        return deeplink
    }

    /**
     * Replaces every path segment after the first, and every query value, with numbered
     * placeholders, keeping scheme, host, first segment and query keys literal, so links that
     * differ only in those values share one lookup key. Numbering assumes the list passed in
     * starts empty; the default list is simply discarded by callers that need only the pattern.
     */
    private fun getDeeplinkPattern(
        webLink: String,
        extractedValuesList: MutableList<String> = mutableListOf()
    ): String {
        val uri = webLink.toUri()

        val scheme = uri.scheme
        val host = uri.host
        var deeplinkPattern = "$scheme://$host"

        val pathSegments = uri.pathSegments
        val queryParameters = uri.queryParameterNames

        if (pathSegments.isNotEmpty()) {
            val target = pathSegments.first()
            // mapIndexed restarts at zero for the segments after the first, which matches
            // positions in the list only because nothing was added to it before.
            val rest = pathSegments.drop(1).mapIndexed { index, path ->
                extractedValuesList.add(path)
                "{$index}"
            }
            deeplinkPattern += "/$target"
            if (rest.isNotEmpty()) {
                deeplinkPattern += "/${rest.joinToString("/")}"
            }
        }

        if (queryParameters.isNotEmpty()) {
            // Query placeholders continue the numbering after the path values, e.g. two path
            // values give the first query value index 2.
            val startIndex = extractedValuesList.size
            val queryPart = queryParameters.mapIndexed { index, key ->
                val value = uri.getQueryParameter(key) ?: ""
                extractedValuesList.add(value)
                "$key={${startIndex + index}}"
            }
            deeplinkPattern += "?${queryPart.joinToString("&")}"
        }

        return deeplinkPattern
    }

    /**
     * The methods below each reset one consumed event field, either to null or to false, so a
     * later state emission does not repeat the same navigation, dialog or error.
     */
    fun setNullDeepLinkUrl() {
        _uiState.update { currentState ->
            currentState.copy(deepLinkUrl = null)
        }
    }

    fun setNullErrorMessage() {
        _uiState.update { currentState ->
            currentState.copy(errorMessage = null)
        }
    }

    fun setNullChatBotOfferResponse() {
        _uiState.update { currentState ->
            currentState.copy(chatBotOfferResponse = null)
        }
    }

    fun setNullAccountResponse() {
        _uiState.update { currentState ->
            currentState.copy(accountResponse = null)
        }
    }

    fun setNullObsalioUnreadPushCount() {
        _uiState.update { currentState ->
            currentState.copy(obsalioUnreadPushCount = null)
        }
    }

    fun setNullBadgeCount() {
        _uiState.update { currentState ->
            currentState.copy(badgeCount = null)
        }
    }

    fun setNullSolAuthToken() {
        _uiState.update { currentState ->
            currentState.copy(solAuthToken = null)
        }
    }

    fun setNullGetSecurityQuestionResponse() {
        _uiState.update { currentState ->
            currentState.copy(getSecurityQuestionResponse = null)
        }
    }

    fun setFalseIsErrorSwitchAndGetAccount() {
        _uiState.update { currentState ->
            currentState.copy(isErrorSwitchAndGetAccount = false)
        }
    }

    fun setFalseIsErrorGetAuthToken() {
        _uiState.update { currentState ->
            currentState.copy(isErrorGetAuthToken = false)
        }
    }

    fun setFalseIsErrorGetSecurityQuestion() {
        _uiState.update { currentState ->
            currentState.copy(isErrorGetSecurityQuestion = false)
        }
    }

    fun setFalseIsErrorCheckSecurityAnswer() {
        _uiState.update { currentState ->
            currentState.copy(isErrorCheckSecurityAnswer = false)
        }
    }

    fun setFalseErrorAndSuccessCheckEligibility() {
        _uiState.update { currentState ->
            currentState.copy(
                isErrorCheckEligibility = false,
                isSuccessCheckEligibility = false
            )
        }
    }

    fun setFalseCheckEligibilityWithCategoryId() {
        _uiState.update { currentState ->
            currentState.copy(isSuccessCheckEligibilityWithCategoryId = false)
        }
    }

    fun setNullChatBotSolOfferResponse() {
        _uiState.update { currentState ->
            currentState.copy(chatBotSolOfferResponse = null)
        }
    }

    fun setIsShowBirthdayDialog(isShowBirthdayDialog: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isShowBirthdayDialog = isShowBirthdayDialog)
        }
    }

    /**
     * Clears all three unlink-me LiveData flags together before a new unlink-me dialog flow, so
     * stale true values from an earlier run do not fire.
     */
    fun setUnlinkMeKeysToDefaultValue() {
        unlinkMePageDataState.value = false
        unlinkMeSuccessState.value = false
        unlinkMeErrorState.value = false
    }

    /**
     * Builds every unlink-me dialog text from one page manager fetch; the description key comes
     * from the use case and its %@ marker is replaced by the active msisdn, or removed when there
     * is none. If the page manager is null, neither the labels nor the ready flag change.
     */
    fun setUnlinkMeDialogPageManagerData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.getPageManager()
            )?.let { pageManager ->
                _uiState.update { currentState ->
                    currentState.copy(
                        dialogUnlinkMeTitle = pageManager.getLabel("add.other.account.unlinkme.check.title"),
                        dialogUnlinkMeDescription = pageManager.getLabel(getUnlinkMeDialogDescriptionKeyUseCase())
                            .replace("%@", AccountUtils.getMsisdn().orEmpty()),
                        dialogUnlinkMeErrorDescription = pageManager.getLabel("add.other.account.unlinkme.other.error.desc"),
                        dialogUnlinkMeSuccessDescription = pageManager.getLabel("add.other.account.unlinkme.success.desc"),
                        dialogUnlinkMePositiveButtonTitle = pageManager.getLabel("add.other.account.unlinkme.check.button.right"),
                        dialogUnlinkMeNegativeButtonTitle = pageManager.getLabel("add.other.account.unlinkme.check.button.left")
                    )
                }
                unlinkMePageDataState.value = true
            }
        }
    }

    /**
     * Loading is shown before the request starts, and whichever result branch runs hides it again,
     * so the spinner only stays up while the request is pending.
     */
    fun unlinkMe(type: String) {
        _uiState.update { currentState ->
            currentState.copy(isShowLoading = true)
        }
        viewModelScope.launch {
            accountRepository.unlinkMe(type).apply {
                if (isSuccess) {
                    unlinkMeSuccessState.value = true
                    _uiState.update { currentState ->
                        currentState.copy(isShowLoading = false)
                    }
                }
                exceptionOrNull()?.let {
                    unlinkMeErrorState.value = true
                    _uiState.update { currentState ->
                        currentState.copy(isShowLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Both callbacks write the same field, so the UI receives the count whether the message box is
     * reported empty or full.
     */
    fun getObsalioUnreadPushCount(pageSize: Int) {
        ObsalioPushObjectHelper.getObsalioUnreadPushCountForMain(
            pageSize = pageSize,
            onEmptyMessageBox = { badgeCount ->
                _uiState.update { currentState ->
                    currentState.copy(obsalioUnreadPushCount = badgeCount)
                }
            },
            onFullMessageBox = { badgeCount ->
                _uiState.update { currentState ->
                    currentState.copy(obsalioUnreadPushCount = badgeCount)
                }
            }
        )
    }

    fun setFalseIsSuccessCommunication() {
        _uiState.update { currentState ->
            currentState.copy(isSuccessCommunication = false)
        }
    }

    /**
     * Suspends until the page manager is read, so a caller inside the same coroutine sees the new
     * verifyTimeValue right after it returns; when the page manager is null, the earlier values
     * stay in place.
     */
    private suspend fun getOtherAccountVerifyTimeCmsValue() {
        pageManagerRepository.getPageManager(
            PageManager.NativeAccountManagementServicePageManager.getPageManager()
        )?.let { nativeAccountManagementPageManager ->
            _uiState.update { currentState ->
                currentState.copy(
                    verifyTimeValue = nativeAccountManagementPageManager.getProperty("add.account.other.switch.check.duration.days"),
                    switchAccountSecurityDialogTitle = nativeAccountManagementPageManager.getLabel("add.account.other.switch.popup.title"),
                    switchAccountSecurityDialogDescription = nativeAccountManagementPageManager.getLabel("add.account.other.switch.popup.desc"),
                    switchAccountSecurityDialogFirstButtonTitle = nativeAccountManagementPageManager.getLabel("add.account.other.switch.popup.first.button.title"),
                    switchAccountSecurityDialogSecondButtonTitle = nativeAccountManagementPageManager.getLabel("add.account.other.switch.popup.second.button.title"),
                    switchAccountSecurityDialogThirdButtonTitle = nativeAccountManagementPageManager.getLabel("add.account.other.switch.dialog.cancel"),
                )
            }
        }
    }

    fun updateSwitchAccountSecurityDialogState(state: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(switchAccountSecurityDialogState = state)
        }
    }

    fun updateSwitchMsisdn(msisdn: String?) {
        _uiState.update { currentState ->
            currentState.copy(switchMsisdn = msisdn)
        }
    }

    /**
     * Uses the list cached in AccountUtils when one exists, otherwise fetches it first. onComplete
     * runs once on either outcome; a failure leaves the cache null, so the next call fetches
     * again, and a success with no data caches an empty list.
     */
    fun loadOtherAccountsIfNeeded(onComplete: () -> Unit) {
        if (AccountUtils.otherAccounts != null) {
            onComplete()
        } else {
            viewModelScope.launch {
                val result = accountRepository.getOtherAccountList()
                result.getOrNull()?.let { msResult ->
                    AccountUtils.otherAccounts = msResult.data.orEmpty().toMutableList()
                    onComplete()
                }
                result.exceptionOrNull()?.let {
                    onComplete()
                }
            }
        }
    }

    /**
     * Collects the eligibility flow and maps its states onto uiState; Loading is ignored. A
     * non-null categoryId additionally raises isSuccessCheckEligibilityWithCategoryId, which the
     * UI clears with its own setter separately from the plain success flag.
     */
    fun checkShakeWinEligibility(categoryId: String? = null) {
        viewModelScope.launch {
            shakeWinRepository.checkEligibility(categoryId).collect {
                when (it) {
                    is ResponseState.Loading -> {
                    }

                    is ResponseState.Error -> {
                        // Reports the failure both as a flag and as a message, so the UI can react
                        // to the flag and show the text.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isErrorCheckEligibility = true,
                                errorMessage = it.errorMessage
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // Eligible or already used (an existing offer) counts as success; the
                        // type is the response's shake-win type.
                        val status = it.data.status
                        val isSuccess = status == ShakeWinStatus.ELIGIBLE || status == ShakeWinStatus.USED
                        if (isSuccess) {
                            val type = it.data.shakeWinType
                            // A success response without a type changes neither the flags nor the
                            // offer list.
                            if (type != null) {
                                _shakeWinType.update { _ -> type }
                                if (status == ShakeWinStatus.USED) {
                                    // An existing offer marks the sol offer as already shown, so
                                    // getChatBotSolOffer goes straight to the basket count.
                                    didShowSolOffer = true
                                }
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        isSuccessCheckEligibility = true,
                                        shakeWinAdditionalBenefitResponseList =
                                            it.data.shakeWinMainPageOfferResponseList.orEmpty()
                                    )
                                }
                                if (categoryId != null) {
                                    _uiState.update { currentState ->
                                        currentState.copy(
                                            isSuccessCheckEligibilityWithCategoryId = true
                                        )
                                    }
                                }
                            }
                        } else {
                            // Any other status is treated like an error but carries no error
                            // message, and a success flag left from an earlier check is cleared.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isErrorCheckEligibility = true,
                                    isSuccessCheckEligibility = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the switch. On failure, switchMsisdn
     * records which number the attempt was for: the msisdn passed in when coming from add-account,
     * otherwise the current active msisdn from AccountUtils.
     */
    fun switchAndGetAccount(isComingFromAddAccount: Boolean = false, msisdn: String? = null): Job {
        return viewModelScope.launch {
            mainRepository.switchAndGetAccount().collect(
                TuracCoroutineResultCollector<AccountSwitchResponseDto>(
                    onLoading = {
                    },
                    onResult = { response ->
                        // The activity takes the switched account from the state.
                        _uiState.update { currentState ->
                            currentState.copy(accountResponse = response.account)
                        }
                        turacUtil.checkTermsAndConditionsAndShowDialog()
                    },
                    onError = { error ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                isErrorSwitchAndGetAccount = true,
                                switchMsisdn = if(isComingFromAddAccount) msisdn else AccountUtils.getMsisdn(),
                                errorMessage = "${error.errorCode}: ${error.errorMessage}"
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * On success, appPageType comes from getMainScreen(null); on error it comes from the error
     * code, unless the active account is a sol account, in which case only the basket count is
     * requested and the state stays as it is.
     */
    fun getChatBotOffer(): Job {
        return viewModelScope.launch {
            mainRepository.getChatBotOffer(ChatBotOfferRequestDto()).collect {
                when (it) {
                    is ResponseState.Loading -> {
                    }

                    is ResponseState.Error -> {
                        if (AccountUtils.isSolAccount) {
                            getBasketItemsCount()
                        } else {
                            _uiState.update { currentState ->
                                currentState.copy(appPageType = getMainScreen(it.errorCode?.toString()))
                            }
                        }
                    }

                    is ResponseState.Success -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                chatBotOfferResponse = it.data,
                                appPageType = getMainScreen(null)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the type only once per view model; a null payload or a failed request both fall
     * back to CardLoadType.LIGHT. postValue hands the value to the main thread, so observers may
     * see it a little after the request returns.
     */
    fun getCardLoadType() {
        if (_cardLoadType.value != null) {
            return
        }
        viewModelScope.launch {
            mainRepository.getCardLoadType().apply {
                getOrNull()?.let { data ->
                    _cardLoadType.postValue(data.data ?: CardLoadType.LIGHT)
                }
                exceptionOrNull()?.let {
                    _cardLoadType.postValue(CardLoadType.LIGHT)
                }
            }
        }
    }

    /**
     * Every path that does not end in showing a sol offer (error, offer already shown, or no offer
     * id) requests the basket count instead, so exactly one of the two always follows a
     * non-loading response.
     */
    fun getChatBotSolOffer(): Job {
        return viewModelScope.launch {
            mainRepository.getChatBotSolOffer(ChatBotOfferRequestDto()).collect {
                when (it) {
                    is ResponseState.Loading -> {
                    }

                    is ResponseState.Error -> {
                        getBasketItemsCount()
                    }

                    is ResponseState.Success -> {
                        if (didShowSolOffer) {
                            getBasketItemsCount()
                        } else {
                            val offerDetail = it.data.offerDetail
                            // The offer id decides whether the dialog is shown; it is stored
                            // separately in chatBotSolOfferId so reportMarsForAllChatBotOffer can
                            // report against it later.
                            val solChatBotOfferId = offerDetail?.id

                            if (solChatBotOfferId != null) {
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        // The sol offer is shown as a chatbot offer.
                                        chatBotSolOfferResponse = ChatBotOfferResponseDto(
                                            offerTitle = offerDetail?.title,
                                            offerDescription = offerDetail?.description,
                                            offerNo = offerDetail?.leftButton,
                                            offerYes = offerDetail?.rightButton,
                                            offerUrl = offerDetail?.actionUrl,
                                            offerId = solChatBotOfferId,
                                            offerImageUrl = offerDetail?.imageUrl
                                        ),
                                        chatBotSolOfferId = solChatBotOfferId,
                                        appPageType = getMainScreen(null)
                                    )
                                }
                            } else {
                                getBasketItemsCount()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The target URL is written into the state before the token request starts, so the state
     * already holds it when the collector processes the token response.
     */
    fun getAuthToken(webViewPrefix: String, url: String) {
        val request =
            RequestFactory.getRequestDto(GetAuthTokenRequestDTO()).apply {
                this.webViewPrefix = webViewPrefix
            }
        _uiState.update { currentState ->
            currentState.copy(
                urlToLoadInWebView = url
            )
        }
        viewModelScope.launch {
            mainRepository.getTransferAuthToken(request).collect(TransferAuthTokenCollector(this@MainViewModel))
        }
    }

    /**
     * Returns the Job so callers can await the question; the msisdn is handed to the collector
     * together with this view model so it can write the outcome back into the state.
     */
    fun getSecurityQuestion(msisdn: String): Job {
        return viewModelScope.launch {
            mainRepository.getSecurityQuestion(GetSecurityQuestionRequestDTO())
                .collect(SecurityQuestionCollector(this@MainViewModel, msisdn))
        }
    }

    /**
     * The answer, question id and remember-me choice go in one request, and the collector gets the
     * msisdn for this attempt.
     */
    fun checkSecurityAnswer(
        securityQuestionId: Long,
        answer: String,
        rememberMe: Boolean,
        msisdn: String,
    ) {
        val request = CheckSecurityAnswerRequestDTO().apply {
            this.securityQuestionId = securityQuestionId
            this.answer = answer
            this.rememberMe = rememberMe
        }
        viewModelScope.launch {
            mainRepository.checkSecurityAnswer(request)
                .collect(SecurityAnswerCollector(this@MainViewModel, msisdn))
        }
    }

    /**
     * Returns the Job so the sol offer and chatbot flows, as well as outside callers, can start or
     * await the count refresh.
     */
    fun getBasketItemsCount(): Job {
        return viewModelScope.launch {
            mainRepository.getBasketItemsCount(BadgeCountRequestDto())
                .collect(BasketItemsCountCollector(this@MainViewModel))
        }
    }

    /**
     * On success, stores the kvkk value (passed through orFalse, so the field stays non-null) and
     * raises isSuccessCommunication for the UI to consume and clear; a failure only sets
     * errorMessage.
     */
    fun getCommunication() {
        viewModelScope.launch {
            accountRepository.getCommunication().apply {
                getOrNull()?.let { msResult ->
                    val kvkkValue = msResult.data?.kvkkPermissionContent?.kvkkValue.orFalse()
                    _uiState.update { currentState ->
                        currentState.copy(
                            nonSysabexKvkkValue = kvkkValue,
                            isSuccessCommunication = true
                        )
                    }
                }
                exceptionOrNull()?.let { throwable ->
                    _uiState.update { currentState ->
                        currentState.copy(errorMessage = throwable.message)
                    }
                }
            }
        }
    }

    /**
     * Needs an active account with both birth month and day, otherwise nothing happens. Finds the
     * most recent birthday on or before today and tests whether today lies within seven days after
     * it. Example: birthday December 30, today January 3; December 30 of this year is after today,
     * so the previous year's date is used, the window ends January 6, and the result is true.
     */
    fun checkBirthDayPeriod() {
        AccountUtils.getActiveAccount()?.apply {
            userBirthDate?.month?.let { birthdayMonth ->
                userBirthDate?.day?.let { birthdayDay ->
                    val todayCalendar = Calendar.getInstance()
                    val birthdayCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, todayCalendar[Calendar.YEAR])
                        set(Calendar.MONTH, birthdayMonth - 1)
                        set(Calendar.DAY_OF_MONTH, birthdayDay)
                    }
                    // Moves a birthday that is still ahead this year back one year, so the window
                    // always starts from a past birthday.
                    if (todayCalendar.before(birthdayCalendar)) {
                        birthdayCalendar.set(
                            Calendar.YEAR,
                            todayCalendar[Calendar.YEAR] - 1
                        )
                    }
                    // Cloned so that adding seven days does not move birthdayCalendar itself,
                    // which is still used below and passed on.
                    val todayPlusSevenDaysAfterBirthday = (birthdayCalendar.clone() as Calendar)
                        .apply { add(Calendar.DAY_OF_MONTH, 7) }
                    val isSevenDaysOfAfterBirthdayPeriod =
                        !todayCalendar.before(birthdayCalendar)
                                && !todayCalendar.after(todayPlusSevenDaysAfterBirthday)
                    // The period action runs in a coroutine and may finish after the state update
                    // below, which happens right away.
                    viewModelScope.launch {
                        birthDayPeriodAction(
                            isSevenDaysOfAfterBirthdayPeriod,
                            birthdayCalendar,
                            mainViewModel = this@MainViewModel,
                        )
                    }
                    _uiState.update { currentState ->
                        currentState.copy(
                            isSevenDaysOfAfterBirthdate = isSevenDaysOfAfterBirthdayPeriod
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no sol account. If every sol account belongs to another owner,
     * the CMS duration is loaded first because checkVerifyTime compares against it; the security
     * dialog opens when enough days have passed since the last verify, otherwise the active sol
     * account index is updated and the switch runs directly.
     */
    fun handleSolAccountSwitchFlow() {
        if (AccountUtils.firstSolAccount != null) {
            if (AccountUtils.areAllSolAccountsFromOther()) {
                viewModelScope.launch {
                    getOtherAccountVerifyTimeCmsValue()
                    val otherSolAccount = AccountUtils.firstOtherSolAccount
                    val otherSolAccountLastVerifyTime = otherSolAccount?.lastVerifyTime.orZero()
                    if(otherSolAccountLastVerifyTime.checkVerifyTime()) {
                        updateSwitchAccountSecurityDialogState(true)
                    } else {
                        // The active index is updated before the switch because
                        // switchAndGetAccount takes the account to switch to from AccountUtils
                        // rather than from a parameter.
                        AccountUtils.updateActiveSolAccountIndex()
                        switchAndGetAccount()
                    }
                }
            } else {
                AccountUtils.updateActiveSolAccountIndex()
                switchAndGetAccount()
            }
        }
    }

    /**
     * Counts whole days from the receiver, a time in epoch milliseconds, to the current UTC date
     * after clearTimeFields, and compares them with the CMS duration parsed through
     * toIntOrDefault. Example: last verify ten days ago with duration 7 gives 10 >= 7, so true.
     */
    private fun Long.checkVerifyTime(): Boolean {
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).clearTimeFields()
        val diffInMillis = currentDate.timeInMillis - this
        val diffInDays =
            TimeUnit.MILLISECONDS.toDays(diffInMillis).toInt()
        return diffInDays >= (_uiState.value.verifyTimeValue.toIntOrDefault())
    }

    /**
     * Keyed per msisdn in prefs: the first call for a number writes the flag and returns true, and
     * every later call for that number returns false. A null or blank msisdn returns false and
     * writes nothing.
     */
    private fun shouldShowNonSysabexPermissionScreenOnce(): Boolean {
        val rawMsisdn = AccountUtils.getMsisdn()
        val msisdn = rawMsisdn?.takeIf { it.isNotBlank() } ?: return false
        return if (prefs.getShowNonSysabexPermScreen(msisdn) == null) {
            prefs.setShowNonSysabexPermScreen(msisdn, true)
            true
        } else {
            false
        }
    }

    /**
     * Both the local kvkk value from getCommunication and the remote CMS switch must allow the
     * flow; only then is the once-per-msisdn check run, so the preference is not written while
     * either condition blocks the screen.
     */
    fun shouldStartNonSysabexPermissionFlow(): Boolean {
        val nonSysabexKvkkValue = _uiState.value.nonSysabexKvkkValue
        val isRemoteNonSysabexPermissionEnabled = cmsHelper.getPropertyValueAsBoolean(
            PageManager.NativeGeneralPageManager,
            "turac.sdk.permission.screen.switch.nonturkcell"
        )

        return if (!nonSysabexKvkkValue && isRemoteNonSysabexPermissionEnabled) {
            shouldShowNonSysabexPermissionScreenOnce()
        } else {
            false
        }
    }

    val cardLoadTypeLiveData: LiveData<CardLoadType>
        get() = _cardLoadType

    /**
     * Sends a report in the background; collect() with no action just runs the flow to completion,
     * and its result is not used.
     */
    private fun reportMars(
        status: MarsStatus,
        label: String? = null,
        offerId: String? = null
    ) {
        val marsReportRequestDto = RequestFactory.getRequestDto(MarsReportRequestDto()).apply {
            this.status = status
            this.label = label
            this.offerId = offerId
        }
        viewModelScope.launch {
            mainRepository.reportMars(marsReportRequestDto).collect()
        }
    }

    /**
     * Works like reportMars but for sol offers, keyed by the offer id.
     */
    private fun reportSolOfferMars(offerId: String?, status: MarsStatus) {
        val solOfferMarsReportRequestDto = RequestFactory.getRequestDto(SolOfferMarsRequestDto()).apply {
            this.offerId = offerId
            this.status = status
        }
        viewModelScope.launch {
            mainRepository.reportSolOfferMars(solOfferMarsReportRequestDto).collect()
        }
    }

    /**
     * Sol accounts are reported against the stored sol offer id, which stays null if
     * getChatBotSolOffer never stored one; other accounts send only the status.
     */
    fun reportMarsForAllChatBotOffer(status: MarsStatus) {
        if (AccountUtils.isSolAccount) {
            reportSolOfferMars(_uiState.value.chatBotSolOfferId, status)
        } else {
            reportMars(status)
        }
    }

    companion object
}
