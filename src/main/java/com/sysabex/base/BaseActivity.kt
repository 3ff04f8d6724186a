/*
 * Abstract base activity for the app's screens: it wires the injected handlers, reads CMS text
 * through cmsHelper for the page that getPageManager returns, and implements LoginCallback, so
 * login, agreement and account-reload results arrive here and end in dialogs, account updates or
 * app restarts. onCreate logs the screen, calls the subclass's populateUI, starts LiveData
 * observers for push deeplinks, app-rating popups and chatbot parameters, and then checks for a
 * session timeout. Most popups come from TDialogFactoryCommon and are kept either in the shared
 * dialog field or in a dedicated field, so onDestroy can dismiss them. onDestroy also stores the
 * last-seen time that the next onCreate compares against. The fast-login flow starts in the
 * companion's openTheLoginPage and comes back through onActivityResult.
 */
package com.sysabex.base

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TContractDialog
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.TTermsOfUsedAgreementDialog
import com.ralvetro.core.extension.dayOfTime
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.model.common.PopupCmsDto
import com.ralvetro.data.model.login.EtkModelDTO
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.model.request.ReloadAccountRequestDto
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBadgeResponseDto
import com.ralvetro.data.model.response.PermissionSaveResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.ActivityState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.login.ExternalAppLinkHandler
import com.sysabex.base.login.LoyaltyGiftBadgeHandler
import com.sysabex.base.login.SeamlessLoginHandler
import com.sysabex.quarara.QuararaHelper
import com.sysabex.quarara.R as QuararaR
import com.sysabex.quarara.dialog.QuararaDialogDismissListener
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.model.exception.DGException
import com.sysabex.dssgate.model.result.DGResult
import com.sysabex.dssgate.model.result.DGResultType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.cms.model.PageManager.NativeGeneralPageManager
import com.sysabex.local.cms.model.PageManager.NativeLoyaltyCampaignPageManager
import com.sysabex.local.cms.model.PageManager.NativeSettingsPageManager
import com.sysabex.local.cms.model.PageManager.NativeSupportPageManager
import com.sysabex.local.cms.model.PageManager.NativeSysabexRedesignPageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.login.handler.LoginCallback
import com.sysabex.login.handler.LoginHandler
import com.sysabex.login.manager.LoginManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
abstract class BaseActivity @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = R.layout.activity_base
) : Hilt_BaseActivity(contentLayoutId),
    LoginCallback, QuararaDialogDismissListener {

    //dialog
    var dialog: Dialog? = null
    /**
     * Kept apart from the shared dialog field, so showing or hiding the loading popup never
     * dismisses this external-app popup; it is cleared in onDestroy.
     */
    private var sightCallNotAvailableDialog: Dialog? = null
    /**
     * Held so that its own cancel and close actions, and onDestroy, can dismiss it without
     * touching the shared dialog field.
     */
    private var sightCallPlayStoreDialog: Dialog? = null

    /**
     * When non-empty, it replaces the agreement label beside the SOL contract checkbox and makes
     * that checkbox text clickable; when null or empty, the CMS label is used and the text is not
     * clickable.
     */
    internal var etkCheckboxTextHTML: String? = null
    /**
     * Passed to openAgreementDetailActivity when the first checkbox of the SOL contract dialog is
     * clicked; while it is null, that click does nothing.
     */
    internal var etkPopup: EtkModelDTO? = null

    /**
     * Sends the login, logout, agreement-save and account-reload requests, with this activity
     * passed as the callback; onDestroy calls its onDestroy.
     */
    @Inject
    lateinit var loginHandler: LoginHandler

    @Inject
    lateinit var seamlessLoginHandler: SeamlessLoginHandler

    /**
     * getExternalAppDeeplink drives it with method references back into this activity for the
     * result, the error and the loading dialog.
     */
    @Inject
    lateinit var externalAppLinkHandler: ExternalAppLinkHandler

    @Inject
    lateinit var calendarHandler: CalendarHandler

    /**
     * onCreate registers this activity for its parameter responses, and startChatbotSdkFlow feeds
     * it the location and flow id.
     */
    @Inject
    lateinit var chatbotHandler: ChatbotHandler

    @Inject
    lateinit var loyaltyGiftBadgeHandler: LoyaltyGiftBadgeHandler

    /**
     * Called from onCreate after super.onCreate, so the injected fields and the content layout
     * already exist, and before the fragment callbacks and observers are registered;
     * savedInstanceState is passed through unchanged.
     */
    protected abstract fun populateUI(savedInstanceState: Bundle?)

    /**
     * Empty by default; subclasses override it to react to a native-screen deeplink.
     */
    open fun onDeeplinkReceived(deeplink: DeepLinkNativeScreenEnum) {
        //no need to implement
    }

    /**
     * Empty by default; onReloadAccounts calls it after each account reload result, whether or not
     * the list was empty.
     */
    open fun onSuccessLoginCallback() {
        //no need to implement
    }

    open fun switchToSolAccount() {
        // no need to implement
    }

    /**
     * Resolved from the application instance on each access instead of being stored in this
     * activity.
     */
    val prefs: Prefs
        get() = HesabimApplication.getInstance().prefs

    val cmsHelper: CmsHelper
        get() = HesabimApplication.getInstance().cmsHelper

    /**
     * The default page for CMS lookups. A subclass overrides it so that getCmsValueAsString and
     * getCmsValueAsBoolean read that subclass's page without passing one.
     */
    protected open fun getPageManager(): PageManager {
        return PageManager.HomePageManager
    }

    @IdRes
    protected fun getFragmentContainerId(): Int {
        // The fragment container in the default activity_base layout. A subclass that passes its
        // own layout needs a view with this id for any fragment placed through it.
        return R.id.frame_layout_container
    }

    /**
     * Looks key up on pageManager, which defaults to the subclass's page. For example, a subclass
     * returning NativeSettingsPageManager reads its keys from that page unless the caller names
     * another one.
     */
    fun getCmsValueAsString(
        key: String,
        pageManager: PageManager = getPageManager()
    ): String {
        return cmsHelper.getCmsValueAsString(pageManager, key)
    }

    /** The screens' other names for [getCmsValueAsString]. */
    fun getLocalizedText(key: String): String = getCmsValueAsString(key)

    /**
     * The same lookup as getLocalizedText, under another name used by the screens.
     */
    fun localizedString(key: String): String = getCmsValueAsString(key)

    /** The dialog on screen, if any. */
    fun currentDialog(): Dialog? = dialog

    /** Shows [newDialog] in place of the dialog on screen, and keeps it as [dialog]. */
    fun showDialog(newDialog: Dialog?) {
        // The old dialog is dismissed before the field is overwritten, so it cannot stay on screen
        // with no reference left. Passing null just closes the current dialog and clears the
        // field.
        dialog?.dismiss()
        dialog = newDialog
        newDialog?.show()
    }

    protected fun getCmsValueAsBoolean(
        key: String,
        pageManager: PageManager = getPageManager()
    ): Boolean {
        return cmsHelper.getCmsValueAsBoolean(pageManager, key)
    }

    /**
     * Unlike the other getters, this one needs an explicit page; defaultValue is handed to
     * cmsHelper as the fallback.
     */
    protected fun getCmsValueAsInt(key: String, defaultValue: Int, pageManager: PageManager): Int {
        return cmsHelper.getCmsValueAsInteger(pageManager, key, defaultValue)
    }

    /**
     * Reads a property through getPropertyValueFromDb; when the caller gives no default, it passes
     * an empty string.
     */
    fun getCmsPropertyValue(
        pm: PageManager,
        key: String,
        defaultValue: String = ""
    ): String {
        return cmsHelper.getPropertyValueFromDb(pm, key, defaultValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it performs Hilt injection and sets the content layout that populateUI
        // and the handlers rely on.
        super.onCreate(savedInstanceState)
        TLogger.d("SCREEN___ACTIVITY", this.javaClass.name)
        FCrashlytics.logActivityEvent(ActivityState.ONCREATE, toString())
        populateUI(savedInstanceState)
        // The false argument registers the callbacks non-recursively, so only fragments in this
        // activity's own fragment manager are reported, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(TFragmentLifecycleCallBack(), false)
        // Each observer uses this activity as its LifecycleOwner, so it stops delivering once the
        // activity is destroyed.
        observeAppRatingPopup()
        chatbotHandler.observeChatbotParamMapResponse(this, this)
        // Runs last; it compares against the time that the previous onDestroy saved.
        handleLastSessionSeenTime()
    }

    private fun handleLastSessionSeenTime() {
        // The work runs as a coroutine in lifecycleScope, so it is cancelled with the activity. If
        // no last-seen time was saved, nothing changes. Otherwise the timeout flag is set when
        // TDateUtil reports that the configured session time, read as an int with toIntOrDefault,
        // has passed since that moment. This method only sets the flag to true; onDestroy resets
        // it to false.
        lifecycleScope.launch {
            prefs.getLastSessionSeenTime()?.apply {
                if (TDateUtil.isSessionTimeOutSinceLastSessionSeen(
                        this,
                        HesabimApplication.getInstance().prefs.getSessionTime().toIntOrDefault()
                    )
                )
                    prefs.setSessionTimeout(true)
            }
        }
    }

    /**
     * Sets up two observers: push deeplinks from InsiderEvents, unless the subclass opts out, are
     * opened through DeeplinkActivity, and the app-rating flag from NetworkUtil is checked by
     * showAppRatingPopupIfDue.
     */
    private fun observeAppRatingPopup() {
        if (shouldSkipDeeplinkObserver().not()) {
            InsiderEvents.insiderPnDeeplink.observe(this) {
                // Only non-null content from getContentIfNotHandled is opened. Inside apply, this
                // is the deeplink and this@BaseActivity is the context.
                it.getContentIfNotHandled()?.apply {
                    try {
                        DeeplinkActivity.startActivityFromLink(this@BaseActivity, this)
                    } catch (e: ClassNotFoundException) {
                        TLogger.d("DeeplinkActivity not found")
                    }
                }
            }
        }

        // Each emitted value is handed to showAppRatingPopupIfDue in a lifecycle coroutine, so the
        // check can suspend and is cancelled along with the activity.
        NetworkUtil.isShowAppRatingPopup.observe(this) {
            lifecycleScope.launch {
                showAppRatingPopupIfDue(it)
            }
        }
    }

    /**
     * A subclass returns true to keep push deeplinks from being opened from it. The value is read
     * once, in onCreate, so changing it later has no effect.
     */
    protected open fun shouldSkipDeeplinkObserver() = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two request codes are handled here, 248 for the terms-of-use dialog and DG_REQUEST_CODE
        // for the fast-login screen started by openTheLoginPage; any other code only reaches
        // super.
        super.onActivityResult(requestCode, resultCode, data)
        // agreement dialog result
        if (requestCode == 248) {
            // Copied into a local so the smart cast to TTermsOfUsedAgreementDialog holds; Kotlin
            // cannot smart-cast the mutable field itself.
            val dialog = this.dialog
            if (dialog is TTermsOfUsedAgreementDialog) {
                // check() is called only for RESULT_OK; any other result leaves the dialog as it
                // is.
                dialog.takeIf { resultCode == RESULT_OK }?.check()
            }
        } else if (requestCode == DGLoginCoordinator.DG_REQUEST_CODE) { // fast login result
            // The remember-me trace is stopped only when openTheLoginPage started it with
            // autoLoginOnly. In the other case, the app-start-to-home trace is cleared instead.
            if (isFastLoginOpenedForRememberMe) {
                TFirebasePerformance.traceFastLoginRememberMe?.stop()
            } else {
                TFirebasePerformance.traceAppStartDoHome = null
            }
            // The total trace is stopped for every fast-login result, OK or not.
            TFirebasePerformance.traceFastLoginTotal?.stop()
            if (resultCode == RESULT_OK) {
                try {
                    // requireNotNull throws IllegalArgumentException when data is null, and the
                    // catch below handles that like any parse failure.
                    val dgLoginResult: DGResult = DGLoginCoordinator.getDGResult(requireNotNull(data))
                    if (dgLoginResult.dgResultType == DGResultType.SUCCESS_LOGIN) {
                        val authToken = dgLoginResult.loginToken
                        // An empty token is only logged; the login request is still built and sent
                        // with it.
                        if (authToken.isNullOrEmpty()) {
                            FCrashlytics.logIt("Fastlogin authToken is null or empty. Msisdn : ${AccountUtils.getActiveAccount()?.msisdn.orEmpty()}")
                        }
                        // Built before waiting, so that the observer below only has to start the
                        // login.
                        val loginRequest =
                            RequestFactory.getRequestDto(LoginRequestDto(authToken, loginType = "fastlogin"))
                        // Login waits until app start is reported complete. The event is consumed
                        // once, and a false value sends nothing.
                        AppVariables.isAppStartCompleted.observe(this) {
                            it.getContentIfNotHandled()?.apply {
                                if (this) {
                                    loginHandler.login(
                                        this@BaseActivity,
                                        loginRequest,
                                        this@BaseActivity
                                    )
                                }
                            }
                        }
                    } else {
                        FCrashlytics.logIt("fastlogin error - " + dgLoginResult.dgResultType.resultMessage)
                        // doesUserQuit is false only for ERROR_USER_QUIT. For example, the user
                        // backing out passes false, while any other failure type passes true.
                        openLandingPageOrMainPage(doesUserQuit = dgLoginResult.dgResultType != DGResultType.ERROR_USER_QUIT)
                    }
                    // Logged for both success and failure types, but skipped when an exception is
                    // thrown before this line.
                    FCrashlytics.logFastLoginEvent(dgLoginResult.dgResultType.resultMessage)
                } catch (e: Exception) {
                    // On any exception, the app-start trace is dropped and seamless login is
                    // switched off; no page is opened on this path.
                    TFirebasePerformance.traceAppStartDoHome = null
                    AppVariables.seamlessLoginRequired = false
                    FCrashlytics.logException("--FastLoginClassCastException---", e)
                }
            } else {
                // A non-OK result, such as a cancel, goes to the landing or main page with
                // doesUserQuit left at its default of true.
                openLandingPageOrMainPage()
            }
        }
    }

    fun onGetLoyaltyGiftBadge(responseDto: LoyaltyGiftBadgeResponseDto) {
        // Publishes the badge flag to app-wide LiveData, so every observer of
        // isShowLoyaltyGiftBadgeLiveData gets the new value.
        AppVariables.isShowLoyaltyGiftBadgeLiveData.value = responseDto.showBadge
    }

    fun activateOffer(offerId: String) {
        // viewModels() is a lazy delegate scoped to this activity's ViewModelStore, so repeated
        // calls get the same GiftBoxViewModel instance.
        val giftBoxViewModel: GiftBoxViewModel by viewModels()
        var popupDto: PopupCmsDto? = null
        // The popup JSON is stored per offer under the offer id. For example, offer 42 reads
        // loyaltycampaign.deeplink.check.popup.42.
        val cmsValue = HesabimApplication
            .getInstance()
            .cmsHelper
            .getCmsValueAsString(
                NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.deeplink.check.popup.$offerId"
            )
        try {
            // Invalid JSON leaves popupDto null, and Gson also returns null for an empty value;
            // either way, both dialog methods below then show nothing.
            popupDto = Gson().fromJson(cmsValue, PopupCmsDto::class.java)
        } catch (e: JsonSyntaxException) { // not be able to parse
        }

        val eligibleToDowngradeOfferId = cmsHelper.getPropertyValueFromDb(
            NativeSysabexRedesignPageManager,
            "eligibletodowngrade.offerid"
        )

        // When offerId equals the eligibletodowngrade.offerid property, the downgrade dialog is
        // used; for example, 42 with a stored 42 takes that path, and any other id gets the
        // standard offer dialog.
        if (offerId == eligibleToDowngradeOfferId) {
            showOfferDialogEligibleToDowngrade(popupDto, offerId, giftBoxViewModel)
        } else {
            showOfferDialog(popupDto, offerId, giftBoxViewModel)
        }
    }

    //region <<<<<<<<<<<<<<<<<< Login (and SeamlessLogin) Callback Implementations >>>>>>>>>>>>>>>>>>

    override fun onLoginResponse(responseDto: LoginResponseDto) {
        // handleLoginResponse runs in a lifecycle coroutine, so it may suspend and is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            handleLoginResponse(responseDto)
        }
    }

    override fun onErrorLogin(cause: String) {
        // LoginManager is told about the failure first; then the overridable onErrorLoginCallback
        // shows the dialog, and finally the cause goes out as the GA4 error-message parameter.
        LoginManager.onLoginFailed()
        onErrorLoginCallback(cause)
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_login_errors,
            mapOf(
                getString(R.string.ga_event_parameter_name_error_message) to cause
            )
        )
    }

    override fun onLogOutSuccess(clearCookieAndTempData: () -> Unit) {
        val app: HesabimApplication = HesabimApplication.getInstance()
        // The caller's cleanup lambda runs as part of app.logout, and only then is the app
        // hard-restarted from this activity.
        app.logout(clearCookieAndTempData = clearCookieAndTempData)
        FCrashlytics.logIt("logout success")
        AppUtils.hardRestartApp(this)
    }

    override fun showLoadingDialog() {
        // Replaces whatever the field held, so opening the loading popup also dismisses an
        // agreement or other dialog kept there.
        dialog?.dismiss()
        dialog = TDialogFactoryCommon.showLoadingPopup(this)
    }

    override fun hideLoadingDialog() {
        // Dismisses whatever dialog currently holds, which is not necessarily a loading popup; it
        // does nothing when the field is null.
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    /**
     * Call this function when login is failed
     */
    open fun onErrorLoginCallback(cause: String, onCriticalError: (() -> Unit)? = null) {
        // Pending login requests are cancelled before the error is shown.
        loginHandler.cancelAllRequests()
        // A local, not the field, so the button closes this particular dialog. It is declared
        // before the assignment so the listener can capture it; it is read at click time, after
        // the factory has returned.
        var dialog: Dialog? = null
        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            this,
            description = cause,
            onPositiveButtonClickListener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // invoke() returns non-null Unit, so when onCriticalError is given only that
                    // runs and the dialog stays open; when it is null, the elvis branch dismisses
                    // the dialog.
                    onCriticalError?.invoke() ?: dialog?.dismiss()
                }
            }
        )
    }

    internal fun showPopUpLoginDialog(popupContent: BasePopupDTO) {
        // All three styles end the same way when their button is pressed: logout with the passage
        // URL and a hard restart with login disabled. Only the dialog style differs, with SUCCESS,
        // ERROR, and every other type shown as info.
        when (popupContent.popupType) {
            PopupType.SUCCESS -> TDialogFactoryCommon.showOneButtonSuccessDialog(
                this,
                popupContent.popupTitle,
                popupContent.popupDescription,
                popupContent.popupButtonTitle,
                {
                    loginHandler.logout(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                    AppUtils.hardRestartApp(this, disableLogin = true)
                }
            )

            PopupType.ERROR -> TDialogFactoryCommon.showOneButtonErrorDialog(
                this,
                popupContent.popupTitle,
                popupContent.popupDescription,
                popupContent.popupButtonTitle,
                {
                    loginHandler.logout(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                    AppUtils.hardRestartApp(this, disableLogin = true)
                }
            )

            else -> TDialogFactoryCommon.showOneButtonInfoDialog(
                this,
                popupContent.popupTitle,
                popupContent.popupDescription,
                popupContent.popupButtonTitle,
                onPositiveButtonClickListener = {
                    loginHandler.logout(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                    AppUtils.hardRestartApp(this, disableLogin = true)
                }
            )
        }
    }

    override fun onGetAgreement(
        agreement: Spanned,
        isAgreementForSol: Boolean,
        openAgreementDetailActivity: (EtkModelDTO) -> Unit
    ) {
        showContractPopup(agreement, isAgreementForSol, openAgreementDetailActivity)
    }

    override fun onErrorGetAgreement(cause: String) {
        // A failed agreement fetch ends at the same popup as save and reload failures, and that
        // popup finishes this activity.
        showPermissionErrorPopup()
    }

    override fun onSaveAgreement(
        responseDto: PermissionSaveResponseDto,
        isAgreementForSol: Boolean,
        showBTKPermissionWebview: () -> Unit
    ) {
        // On success, the BTK webview callback runs before the account reload; a failed save shows
        // the error popup and reloads nothing.
        if (responseDto.isSuccess) {
            showBTKPermissionWebview()
            reloadAccounts(isAgreementForSol)
        } else {
            showPermissionErrorPopup()
        }
    }

    override fun onErrorSaveAgreement(cause: String) {
        showPermissionErrorPopup()
    }

    override fun onReloadAccounts(reloadAccountResponseDto: ReloadAccountResponseDto) {
        // An empty account list leaves the stored login response as it is; a non-empty one
        // replaces its accountList, and nothing is stored when loginResponseDto is null.
        reloadAccountResponseDto.accountList
            .takeIf { it.isNotEmpty() }
            ?.apply { AccountUtils.loginResponseDto?.accountList = this }

        onSuccessLoginCallback()
    }

    override fun onErrorReloadAccounts(cause: String) {
        showPermissionErrorPopup()
    }

    /**
     * Builds one of two agreement dialogs into the shared dialog field. For SOL it is a contract
     * dialog whose decline runs declineSolContract. Otherwise it is a terms-of-use dialog whose
     * decline clears the login, logs out of DG and the passage URL, and restarts the app. In both,
     * approve dismisses the dialog and calls saveAgreement with the first checkbox state, with
     * this activity as the callback.
     */
    private fun showContractPopup(
        agreement: Spanned,
        agreementForSol: Boolean,
        openAgreementDetailActivity: (EtkModelDTO) -> Unit
    ) {
        // The clearance text, strike text and URL are read up front, but only the terms-of-use
        // branch uses them.
        val aggrementPopupClearence =
            cmsHelper.getCmsValueAsString(
                NativeGeneralPageManager,
                "mvp.aggremeent.popup.clearance.text"
            )
        val aggrementPopupClearenceStrike =
            cmsHelper.getCmsValueAsString(
                NativeGeneralPageManager,
                "mvp.aggrement.popup.clearance.text.strike.text"
            )
        val aggrementPopupClearenceStrikeUrl =
            cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "mvp.aggremeent.popup.clearance.text.url"
            )

        if (agreementForSol) {
            val agreementPageTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "settings.login.aggrement.page.title"
            )
            val agreementCheckboxTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "settings.login.aggrement.chechbox.label"
            )
            val agreementText = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "settings.login.aggrement.chechbox.label"
            )
            val approveButtonTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "settings.login.aggrement.yes.button.title"
            )
            val cancelButtonTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "settings.login.aggrement.no.button.title"
            )
            val declineDrawable = R.drawable.selo_mesafeli
            // The colors are passed on as strings, converted from color resources through
            // baseContext.
            val approveButtonTextColor =
                ColorUtil.getColorResourceAsString(baseContext, R.color.c_20cbfc)
            val cancelButtonTextColor =
                ColorUtil.getColorResourceAsString(baseContext, R.color.c_007ce0)

            // Kept in the shared field, so onDestroy and hideLoadingDialog can dismiss it and the
            // listener below can reach it.
            dialog = TDialogFactoryCommon.showContractDialog(
                this, declineDrawable,
                agreementPageTitle, agreement.toString(),
                approveButtonTitle, cancelButtonTitle,
                approveButtonTextColor, cancelButtonTextColor,
                showFirstCheckBox = true,
                // The dialog has one text beside its checkbox: the ETK text when the login sent
                // one, else the agreement label.
                firstCheckBoxText = if (!TextUtils.isEmpty(etkCheckboxTextHTML)) etkCheckboxTextHTML else agreementText,
                secondCheckBoxText = "",
                firstCheckBoxErrorText = agreementCheckboxTitle,
                contractListener = object : TContractDialog.TContractListener {
                    override fun onApprove(
                        firstCheckBoxChecked: Boolean,
                        secondCheckBoxChecked: Boolean
                    ) {
                        // This refers to the activity field at click time, so it dismisses
                        // whatever dialog that field holds at that moment.
                        dialog?.dismiss()
                        loginHandler.saveAgreement(
                            agreementForSol,
                            firstCheckBoxChecked,
                            this@BaseActivity,
                            this@BaseActivity
                        )
                    }

                    override fun onDecline() {
                        // declineSolContract runs in a lifecycle coroutine, so it may suspend.
                        lifecycleScope.launch {
                            declineSolContract()
                        }
                    }

                    override fun onCheckBoxClicked(isFirstCheckBox: Boolean) {
                        // Only the first checkbox opens the ETK detail, and only when etkPopup is
                        // set.
                        if (isFirstCheckBox) {
                            etkPopup?.apply(openAgreementDetailActivity)
                        }
                    }
                },
                firstCheckBoxTextClickable = etkCheckboxTextHTML?.isNotEmpty() ?: false
            )
            dialog?.show()
        } else {
            val agreementPageTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "login.aggrement.page.title"
            )
            val agreementText = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "login.aggrement.chechbox.warning"
            )
            val agreementCheckboxTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "login.aggrement.text"
            )
            val approveButtonTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "login.aggrement.submit.button.title"
            )
            val cancelButtonTitle = cmsHelper.getCmsValueAsString(
                NativeSettingsPageManager,
                "login.agreement.cancel.button"
            )
            // The booleans and the two clearance strings are passed by position, so their order
            // has to match the factory's parameter list.
            dialog = TDialogFactoryCommon.showTermsOfUsedAgreementDialog(
                this,
                agreementPageTitle, agreement.toString(),
                approveButtonTitle, cancelButtonTitle,
                agreementCheckboxTitle, agreementText,
                object : TTermsOfUsedAgreementDialog.TContractListener {
                    override fun onApprove(firstCheckBoxChecked: Boolean) {
                        dialog?.dismiss()
                        loginHandler.saveAgreement(
                            agreementForSol,
                            firstCheckBoxChecked,
                            this@BaseActivity,
                            this@BaseActivity
                        )
                    }

                    override fun onDecline() {
                        dialog?.dismiss()
                        // Declining drops the stored login response, logs out of the DG fast-login
                        // app and of the passage URL, then hard-restarts with login disabled.
                        AccountUtils.loginResponseDto = null
                        DGLoginCoordinator.logout(
                            this@BaseActivity,
                            NetworkVariables.SYSABEX_FASTLOGIN_APPID
                        )
                        loginHandler.logout(
                            this@BaseActivity,
                            NetworkConstants.PASSAGE_LOGOUT_URL
                        )
                        AppUtils.hardRestartApp(this@BaseActivity, disableLogin = true)
                    }

                    override fun onLightingTextClicked() {
                        // The strike text opens its CMS URL through the deeplink redirector.
                        this@BaseActivity.redirectDeeplink(aggrementPopupClearenceStrikeUrl)
                    }

                    override fun onFirstCheckBoxClicked() {
                    }
                },
                false, true,
                true, false,
                aggrementPopupClearence, aggrementPopupClearenceStrike
            )
            dialog?.show()
        }
    }

    /**
     * Agreement fetch, agreement save and account reload errors all end here, and the button
     * finishes this activity.
     */
    private fun showPermissionErrorPopup() {
        val errorMessage = cmsHelper.getCmsValueAsString(
            NativeSettingsPageManager,
            "login.aggrement.system.error.message"
        )
        // Not stored in a field, so onDestroy does not dismiss this dialog.
        TDialogFactoryCommon.showOneButtonErrorDialog(
            this,
            description = errorMessage,
            onPositiveButtonClickListener = {
                finish()
            }
        )
    }

    private fun reloadAccounts(isAgreementForSol: Boolean) {
        val account = ReloadAccountRequestDto().apply {
            // A normal login agreement forces a refresh of the Sysabex account; a SOL agreement
            // does not.
            forceSysabexAccountUpdate = !isAgreementForSol
        }
        // This activity is passed as the callback for the reload result.
        loginHandler.reloadAccounts(
            RequestFactory.getRequestDto(account),
            this
        )
    }

    //endregion


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Behaves exactly like the inherited method.
        return super.dispatchTouchEvent(event)
    }

    fun addCalendarWhenLaunchReady() {
        calendarHandler.addCalendarWhenLaunchReady()
    }

    fun getExternalAppDeeplink(appType: String, packageName: String? = null) {
        // Method references let the handler show and hide the loading dialog around its request
        // and deliver the result or the error back to this activity.
        externalAppLinkHandler.getExternalAppDeeplink(
            appType,
            packageName,
            ::onGetExternalAppDeeplink,
            ::onErrorGetExternalAppDeeplink,
            ::showLoadingDialog,
            ::hideLoadingDialog
        )
    }

    internal fun onGetExternalAppDeeplink(
        responseDto: GetExternalAppDeepLinkResponseDTO,
        packageName: String?,
        appType: String?
    ) {
        // A response that asks for a popup shows the not-available dialog and opens nothing else.
        // Otherwise, appType "yuzyuze" opens the URL in a Custom Tab, and any other type builds a
        // browser intent that safeStartActivity starts; on that path, a null url opens nothing.
        if (responseDto.showPopup == true) {
            val popupDto = responseDto.popupContent
            showExternalAppNotAvailableDialog(popupDto)
            return
        }
        if (appType == "yuzyuze") {
            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(responseDto.url))
        } else {
            responseDto.url?.let { AppUtils.getBrowserIntent(it) }?.apply {
                // setPackage(null) clears the package restriction, so a null packageName lets the
                // system choose which app handles the URL.
                setPackage(packageName)
                safeStartActivity(this)
            }
        }
    }

    internal fun onErrorGetExternalAppDeeplink(cause: String?) {
        // Not stored in a field, so onDestroy does not dismiss it.
        TDialogFactoryCommon.showOneButtonErrorDialog(this, description = cause)
    }

    private fun showExternalAppNotAvailableDialog(popupContent: BasePopupDTO) {
        // Kept in its own field so that its button, and onDestroy, can dismiss it.
        sightCallNotAvailableDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            this,
            popupContent.popupTitle,
            popupContent.popupDescription,
            popupContent.popupButtonTitle,
            onPositiveButtonClickListener = {
                sightCallNotAvailableDialog?.dismiss()
            }
        )
    }

    fun showExternalAppPlayStoreDialog(
        redirectToMarket: () -> Unit
    ) {
        // The download button only calls redirectToMarket and does not dismiss the dialog; the
        // cancel button and the close icon do dismiss it.
        sightCallPlayStoreDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            this,
            cmsHelper.getCmsValueAsString(
                NativeSupportPageManager,
                "sightcall.warning.popup.title"
            ),
            cmsHelper.getCmsValueAsString(
                NativeSupportPageManager,
                "sightcall.warning.popup.desc"
            ),
            cmsHelper.getCmsValueAsString(
                NativeSupportPageManager,
                "sightcall.warning.popup.download"
            ),
            { redirectToMarket() },
            cmsHelper.getCmsValueAsString(
                NativeSupportPageManager,
                "sightcall.warning.popup.cancel"
            ),
            onNegativeButtonClickListener = { sightCallPlayStoreDialog?.dismiss() },
            onCloseIconClickListener = { sightCallPlayStoreDialog?.dismiss() }
        )
    }

    /**
     * Holds the support-code popup so that dismissQuararaCodeDialog, its own button and onDestroy
     * can all close it.
     */
    private var quararaCodeDialog: Dialog? = null

    override fun dismissQuararaCodeDialog() {
        // Setting the field to null means a later dismiss call skips a dialog that is already
        // closed.
        quararaCodeDialog?.dismiss()
        quararaCodeDialog = null
    }

    fun showPopupForQuararaCode() {
        // QuararaHelper is first initialized with the CMS license key, and then a support code is
        // generated. On success, a view event is logged and the code is shown appended to the CMS
        // description. On failure, the message goes to Crashlytics and a GA4 error event is sent.
        lifecycleScope.launch {
            QuararaHelper.initializeQuarara(
                cmsHelper.getCmsValueAsString(
                    NativeSupportPageManager,
                    "quarara.license.key"
                )
            )
            try {
                // Generation happens inside the coroutine, so the dialog is created only after it
                // returns, on the lifecycle scope's main dispatcher.
                val code = QuararaHelper.generateQuararaSupportCode()

                AnalyticsUtil.sendGA4Event(QuararaR.string.ga_event_name_remotesupport_code_view)

                quararaCodeDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    this@BaseActivity,
                    cmsHelper.getCmsValueAsString(
                        NativeSupportPageManager,
                        "quarara.license.popup.title"
                    ),
                    cmsHelper.getCmsValueAsString(
                        NativeSupportPageManager,
                        "quarara.license.popup.description"
                    ) + code,
                    onPositiveButtonClickListener = {
                        quararaCodeDialog?.dismiss()
                        quararaCodeDialog = null
                    }
                )

            } catch (e: Exception) {
                // For an HttpException, the error-code parameter is the HTTP status as text, so
                // 503 becomes "503"; for any other exception it is the class name, such as
                // IOException.
                FCrashlytics.logIt("Quarara support code generation failed: ${e.message}")

                // Extract HTTP status code
                val httpCode = (e as? HttpException)?.code()?.toString() ?: e.javaClass.simpleName

                // Log GA event with proper context
                AnalyticsUtil.sendGA4Event(
                    QuararaR.string.ga_event_name_remotesupport_error,
                    mapOf(
                        getString(QuararaR.string.ga_event_parameter_name_error_code) to httpCode,
                        getString(QuararaR.string.ga_event_parameter_name_error_message) to e.message
                    )
                )

            }
        }
    }

    /**
     * Internal, so code elsewhere in this module can dismiss it; onDestroy also dismisses it.
     */
    internal var changeAppThemeDialog: Dialog? = null
    /**
     * Used only by the not-available branch, where both its button and its close icon dismiss it.
     */
    private var notHaveThemeDialog: Dialog? = null

    /**
     * A non-null themeId shows a switch popup: its yes button runs updateAppThemeSelection in a
     * coroutine and its no button dismisses it. A null themeId shows a not-available popup
     * instead. The themeId value itself is used only for the null check.
     */
    fun checkThemeIdAndShowPopup(themeId: Int?) {
        if (themeId != null) {

            val popupTitle = cmsHelper.getCmsValueAsString(
                NativeSysabexRedesignPageManager,
                "club.theme.switch.popup.title"
            )
            val popupDescription = cmsHelper.getCmsValueAsString(
                NativeSysabexRedesignPageManager,
                "club.theme.switch.popup.description"
            )
            val yesButton = cmsHelper.getCmsValueAsString(
                NativeSysabexRedesignPageManager,
                "club.theme.switch.popup.button.yes"
            )
            val noButton = cmsHelper.getCmsValueAsString(
                NativeSysabexRedesignPageManager,
                "club.theme.switch.popup.button.no"
            )

            changeAppThemeDialog =
                TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = this,
                    title = popupTitle,
                    description = popupDescription,
                    positiveButtonText = yesButton,
                    onPositiveButtonClickListener = {
                        lifecycleScope.launch { updateAppThemeSelection() }
                    },
                    negativeButtonText = noButton,
                    onNegativeButtonClickListener = {
                        changeAppThemeDialog?.dismiss()
                    },
                )
        } else {
            notHaveThemeDialog =
                TDialogFactoryCommon.showOneButtonInfoDialog(
                    context = this,
                    title = cmsHelper.getCmsValueAsString(
                        NativeSysabexRedesignPageManager,
                        "club.theme.not.available.popup.title"
                    ),
                    description = cmsHelper.getCmsValueAsString(
                        NativeSysabexRedesignPageManager,
                        "club.theme.not.available.popup.description"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        NativeSysabexRedesignPageManager,
                        "club.theme.not.available.popup.button"
                    ),
                    onPositiveButtonClickListener = {
                        notHaveThemeDialog?.dismiss()
                    },
                    onCloseIconClickListener = {
                        notHaveThemeDialog?.dismiss()
                    }

                )
        }
    }

    override fun onDestroy() {
        // The field-held dialogs are dismissed before super.onDestroy, so no dialog window stays
        // attached to the destroyed activity.
        dialog?.let {
            it.dismiss()
            dialog = null
        }

        sightCallNotAvailableDialog?.let {
            it.dismiss()
            sightCallNotAvailableDialog = null
        }

        sightCallPlayStoreDialog?.let {
            it.dismiss()
            sightCallPlayStoreDialog = null
        }

        changeAppThemeDialog?.let {
            it.dismiss()
            changeAppThemeDialog = null
        }

        quararaCodeDialog?.let {
            it.dismiss()
            quararaCodeDialog = null
        }

        // Lets loginHandler release its work for this activity before the activity finishes
        // destroying.
        loginHandler.onDestroy()

        FCrashlytics.logActivityEvent(ActivityState.ONDESTROY, toString())
        super.onDestroy()
        // Runs on every destroy, including a recreate on rotation. The session clock therefore
        // restarts from the last screen destroyed, and the timeout flag is cleared until the next
        // onCreate checks it again.
        prefs.setLastSessionSeenTime(Date())
        prefs.setSessionTimeout(false)
    }

    // region INAPP REVIEW

    /**
     * Inapp review
     *
     */
    internal fun showInAppReviewDialog() {
        TLogger.d("InAppReview", "Method Called")
        val category = getString(R.string.gtm_event_category_inappreview) // Category
        val action = getString(R.string.gtm_event_action_inappreview) // Action
        // requestReviewFlow fetches a ReviewInfo that launchReviewFlow needs, and a failure at
        // either step is reported with its own GA label.
        val manager = ReviewManagerFactory.create(this)
        AnalyticsUtil.sendGAEvent(
            category,
            action,
            getString(R.string.gtm_event_label_inappreview)
        )
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful flow only means that the review flow finished; the Play review API
                // does not report whether the user actually left a review.
                val flow = manager.launchReviewFlow(this, task.result)
                flow.addOnCompleteListener { task2 ->
                    if (task2.isSuccessful) {
                        TLogger.d("InAppReview", "Success")
                        AnalyticsUtil.sendGAEvent(
                            category,
                            action,
                            getString(R.string.gtm_event_label_success)
                        )
                    } else {
                        TLogger.e("InAppReview", "Error!")
                        AnalyticsUtil.sendGAEvent(
                            category,
                            action,
                            getString(R.string.gtm_event_label_launch_error)
                        )
                    }
                }
            } else {
                TLogger.e("InAppReview", "Error!")
                AnalyticsUtil.sendGAEvent(
                    category,
                    action,
                    getString(R.string.gtm_event_label_request_error)
                )
            }
        }
    }

    // endregion

    /*Landing Pages Navigation integration*/
    var landingPageHandler: LandingPageHandler? = null

    /**
     * Seamless login is turned off, and then the method waits for the page-manager properties.
     * When the event yields true, InsiderEvents features are initialized and landingPageHandler
     * opens the next page. A false event, or a null handler, opens nothing.
     */
    protected fun openLandingPageOrMainPage(doesUserQuit: Boolean = true) {
        AppVariables.seamlessLoginRequired = false
        // wait until page manager properties are ready before opening the next page
        AppVariables.isPageManagerPropertiesReady.observe(this) { event ->
            event?.getContentIfNotHandled()?.apply {
                FCrashlytics.logIt("isCmsBulkReady observed")
                if (this) {
                    InsiderEvents.initFeatures()
                    landingPageHandler?.openNextPage(
                        this@BaseActivity,
                        doesUserQuit,
                        shouldShowLandingPage()
                    )
                }
            }
        }
    }

    /**
     * The landing page is considered only when no app link and no deeplink are pending. In that
     * case a logged-out user gets true, and a logged-in user gets the frequency rule in
     * shouldShowLanding.
     */
    fun shouldShowLandingPage(): Boolean {
        var shouldShowLanding = false
        val config = HesabimApplication.getInstance()
        if (config.applinkUrl.isNullOrEmpty() && config.deeplinkUrl.isNullOrEmpty()) {
            shouldShowLanding = if (AccountUtils.isLoggedIn()) {
                this.shouldShowLanding
            } else true
        }
        return shouldShowLanding
    }

    /**
     * Has a side effect: when it returns true, it stores today's dayOfTime value, so a second read
     * on the same day can return false. In campaign mode, the landing shows once per new day;
     * otherwise it waits for the configured number of days, and a setting of 0 lets it through
     * every time. For example, with a setting of 3 and a last showing on day 100, day 102 gives 2
     * < 3, which is false, and day 103 gives 3, which is true and stores 103.
     */
    private val shouldShowLanding: Boolean
        get() {
            val pageManager =
                PageManager.NonloginLandingPageManager
            val showCampaignFrequency =
                getCmsValueAsBoolean(
                    "show.login.landing.page",
                    pageManager
                )
            val showCampaignFrequencyDays =
                getCmsValueAsInt(
                    "show.login.landing.page.days",
                    0,
                    pageManager
                )
            val days = Date().dayOfTime
            if (showCampaignFrequency) {
                val landingDifference = days - prefs.getLastLandingCampaignDay()
                // In campaign mode, the same day gives a difference of 0, which returns false; the
                // next day gives 1, so the landing shows and today is stored.
                if (landingDifference <= 0) {
                    return false
                }
                prefs.setLastLandingCampaignDay(Date().dayOfTime)
            } else {
                val noncampaignFrequency = days - prefs.getLastLandingNonCampaignDay()
                if (noncampaignFrequency < showCampaignFrequencyDays) {
                    return false
                }
                prefs.setLastLandingNonCampaignDay(Date().dayOfTime)
            }
            return true
        }

    override fun attachBaseContext(newBase: Context?) {
        // The font scale is forced to 1.0 on a copy of the incoming configuration, so the system
        // font size does not scale text in these screens. applyOverrideConfiguration has to be
        // called before resources are first used, which is why it runs here.
        super.attachBaseContext(newBase)
        val configuration: Configuration? = newBase?.resources?.configuration
        val resetFontConfig = Configuration(configuration)
        resetFontConfig.fontScale = 1.0f
        applyOverrideConfiguration(resetFontConfig)
    }

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION]
    )
    /**
     * With fine-location permission, the last known location is sent to chatbotHandler
     * asynchronously; a null location sends nothing, and coarse-only permission skips the location
     * step. The flow id and the open-or-fetch decision below run without waiting for the location.
     */
    fun startChatbotSdkFlow(flowId: String? = null) {
        // Get location first
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // The success listener fires later, so the calls below may reach chatbotHandler before
            // the location does.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    chatbotHandler.setCurrentLocation(
                        it.latitude.toString(),
                        it.longitude.toString()
                    )
                }
            }
        }

        // Set flow ID when not minimized or when one is provided
        if (chatbotHandler.isNotMinimized() || !flowId.isNullOrEmpty()) {
            // orEmpty() sends an empty id when no flowId is given but the chatbot is not
            // minimized.
            chatbotHandler.setCurrentFlowId(flowId.orEmpty())
        }

        // Fetch chatbot params only if not already opened
        if (chatbotHandler.isOpenedChatbot().not()) {
            // The first open fetches the parameters that onCreate's observer handles; an already
            // opened chatbot is reopened directly.
            chatbotHandler.getChatbotParamList()
        } else {
            chatbotHandler.openChatbotSdk(this)
        }
    }

    /**
     * Shows a CONFIRM popup built from the CMS popup, and nothing at all when popup is missing.
     * The ok button dismisses the popup, shows loading, activates the offer and observes the
     * result with OfferDialogActivateCallback; close only logs and dismisses. Both buttons send
     * GA4 click events with the offer id and the button title.
     */
    private fun showOfferDialog(
        popupDto: PopupCmsDto?,
        offerId: String,
        giftBoxViewModel: GiftBoxViewModel
    ) {
        // A local captured by the listeners before it is assigned; they read it at click time,
        // after showPopUpDialog has returned.
        var dialog: Dialog? = null

        if (popupDto?.popup != null) {
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_hediye_havuzu_bilgilendirme_karti_gosterim,
                mapOf(getString(R.string.ga_event_parameter_name_hediye_name) to offerId)
            )
            val popupContent = popupDto.popup
            val popup = BasePopupDTO(
                popupContent?.title,
                popupContent?.description,
                popupContent?.button?.title,
                cancelButtonTitle = popupContent?.button2?.title,
                popupType = PopupType.CONFIRM
            )

            val closeButtonClickListener = View.OnClickListener {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hediye_havuzu_bilgilendirme_karti_click,
                    mapOf(
                        getString(R.string.ga_event_parameter_name_hediye_name) to offerId,
                        getString(R.string.ga_event_parameter_name_button_name) to popupContent?.button2?.title
                    )
                )
                dialog?.let { dialog ->
                    dialog.dismiss()
                }
            }
            val okButtonClickListener = View.OnClickListener {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hediye_havuzu_bilgilendirme_karti_click,
                    mapOf(
                        getString(R.string.ga_event_parameter_name_hediye_name) to offerId,
                        getString(R.string.ga_event_parameter_name_button_name) to popupContent?.button?.title
                    )
                )
                dialog?.dismiss()
                showLoadingDialog()

                giftBoxViewModel.activateLoyaltyOffer(offerId)

                // Each ok click registers an observer with a fresh Ref.ObjectRef, which gives the
                // callback its own mutable holder.
                giftBoxViewModel.activateLoyaltyOfferLiveData.observe(
                    this,
                    OfferDialogActivateCallback(this, Ref.ObjectRef(), giftBoxViewModel)
                )
            }

            // This assignment is what gives the button listeners above their dialog reference.
            dialog = TDialogFactoryCommon.showPopUpDialog(
                this,
                popup,
                okButtonClickListener,
                closeButtonClickListener,
                true,
                { dialog?.dismiss() }
            )
        }
    }

    /**
     * Follows the same flow as showOfferDialog, with three differences: the GA4 events carry a
     * business-unit pair instead of the offer id, errors from errorInfoLiveData go to
     * OfferDowngradeErrorCallback, and the popup is created with false and no extra lambda.
     */
    private fun showOfferDialogEligibleToDowngrade(
        popupDto: PopupCmsDto?,
        offerId: String,
        giftBoxViewModel: GiftBoxViewModel
    ) {
        var dialog: Dialog? = null

        if (popupDto?.popup != null) {
            // Built once and reused in both button events.
            val businessUnitValue: Pair<String, String> =
                getString(R.string.ga_event_parameter_name_business_unit) to
                    getString(R.string.ga_event_customer_gsm_operator_value_sysabex)
            val popupContent = popupDto.popup
            val popup = BasePopupDTO(
                popupContent?.title,
                popupContent?.description,
                popupContent?.button?.title,
                cancelButtonTitle = popupContent?.button2?.title,
                popupType = PopupType.CONFIRM
            )

            val closeButtonClickListener = View.OnClickListener {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_kalankullanimkarti_5GBGeriDon_vazgec_click,
                    mapOf(
                        getString(R.string.ga_event_parameter_name_button_name) to
                            getString(R.string.ga_event_parameter_name_kalankullanimkarti_5GBGeriDon_vazgec_click),
                        businessUnitValue
                    )
                )
                dialog?.dismiss()
            }
            val okButtonClickListener = View.OnClickListener {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_kalankullanimkarti_5GBGeriDon_onay_click,
                    mapOf(
                        getString(R.string.ga_event_parameter_name_button_name) to
                            getString(R.string.ga_event_parameter_name_kalankullanimkarti_5GBGeriDon_onay_click),
                        businessUnitValue
                    )
                )
                dialog?.dismiss()
                showLoadingDialog()

                giftBoxViewModel.activateLoyaltyOffer(offerId)
                giftBoxViewModel.errorInfoLiveData.observe(this, OfferDowngradeErrorCallback(this))
                giftBoxViewModel.activateLoyaltyOfferLiveData.observe(
                    this,
                    OfferDowngradeActivateCallback(this, businessUnitValue, Ref.ObjectRef(), giftBoxViewModel)
                )
            }

            dialog = TDialogFactoryCommon.showPopUpDialog(
                this,
                popup,
                okButtonClickListener,
                closeButtonClickListener,
                false
            )
        }
    }

    companion object {
        /**
         * Shared by all activities. openTheLoginPage sets it, and onActivityResult reads it to
         * decide which trace to stop.
         */
        var isFastLoginOpenedForRememberMe: Boolean = false

        /**
         * Starts the total trace, and also the remember-me trace when autoLoginOnly is true;
         * otherwise it clears the remember-me and app-start traces. A DGException is logged, and
         * any trace already started stays running.
         */
        fun openTheLoginPage(
            activity: AppCompatActivity,
            disableCellLogin: Boolean = false,
            autoLoginOnly: Boolean = true
        ) {
            try {
                TFirebasePerformance.traceFastLoginTotal = Firebase.performance.newTrace("fast_login_total").apply { start() }

                if (autoLoginOnly) {
                    isFastLoginOpenedForRememberMe = true
                    TFirebasePerformance.traceFastLoginRememberMe = Firebase.performance.newTrace("fast_login_rememberme").apply { start() }
                } else {
                    isFastLoginOpenedForRememberMe = false
                    TFirebasePerformance.traceFastLoginRememberMe = null
                    TFirebasePerformance.traceAppStartDoHome = null
                }
                HesabimApplication.getInstance().dgLoginCoordinatorForFastLogin
                    .startForLogin(activity, disableCellLogin, autoLoginOnly, false, false)
            } catch (e: DGException) {
                FCrashlytics.customLogIt("startForLogin-catch-exception", exception = e)
            }
        }

        init {
            // Runs once, when the class is first initialized, before any subclass instance; it
            // lets AppCompat load vector drawables from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
