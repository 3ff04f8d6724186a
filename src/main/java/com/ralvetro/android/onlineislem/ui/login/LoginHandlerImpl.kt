/*
 * Runs the login-related network flows (login, logout, logout of all sessions, fetching and saving
 * the agreement, and reloading accounts) against HesabimService and reports each outcome through a
 * LoginCallback. Every call subscribes on the IO scheduler and delivers on the main thread, so
 * callback methods always run on the UI thread. Each subscription is kept in its own Disposable
 * field, which holds only the latest request of that kind, and cancelAllRequests disposes them
 * all. Login clears pending push state on the application singleton and stores the permission web
 * URL there, which saveAgreement later reads. Both logout variants first fire logoutPasaj, which
 * is independent of the main request.
 */
package com.ralvetro.android.onlineislem.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.ui.agreement.AgreementDetailActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.AppVariables
import com.ralvetro.core.extension.getHtmlString
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.account.loginId
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.login.AppThemes
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.model.request.LogoutAllRequestDto
import com.ralvetro.data.model.request.LogoutRequestDto
import com.ralvetro.data.model.request.PermissionControlRequestDto
import com.ralvetro.data.model.request.ReloadAccountRequestDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.model.response.PermissionSaveResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.util.CookieUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.login.handler.LoginCallback
import com.sysabex.login.handler.LoginHandler
import com.sysabex.pagemanager.cms.CmsCommon
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import javax.inject.Inject
import retrofit2.Response
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Built by constructor injection; hesabimService carries every request here, while cmsCommon only
 * supplies the fallback error text for the agreement flows.
 */
@SuppressLint("CheckResult")
class LoginHandlerImpl @Inject constructor(
    private var hesabimService: HesabimService,
    val cmsCommon: CmsCommon
) : LoginHandler {

    /**
     * One handle per request kind, null until that request first starts; these are disposed only
     * through cancelAllRequests.
     */
    private var callLogin: Disposable? = null
    private var callLogout: Disposable? = null
    private var callLogoutAll: Disposable? = null
    private var callLogoutPasaj: Disposable? = null
    private var callGetAgreement: Disposable? = null
    private var callSaveAgreement: Disposable? = null
    private var callReloadAccounts: Disposable? = null

    override fun login(context: Context, requestDto: LoginRequestDto, callback: LoginCallback) {

        // The push flags are copied into the request and then reset on the singleton, so a later
        // login in the same process does not resend them.
        requestDto.solPushAccount = HesabimApplication.getInstance().solPushAccount
        val pushSource = HesabimApplication.getInstance().pushSource
        // Only a non-null push source overwrites requestDto.source; otherwise the caller's value
        // is kept.
        pushSource?.let {
            requestDto.source = it
        }
        HesabimApplication.getInstance().pushSource = null
        HesabimApplication.getInstance().solPushAccount = false

        callLogin = hesabimService.login(RequestFactory.getRequestDto(requestDto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<LoginResponseDto>>() {

                override fun onSuccess(t: RestResponse<LoginResponseDto>) {
                    // When content is null, nothing below runs: no callback, no analytics and no
                    // URL update, so the caller gets neither success nor error.
                    t.content?.let { loginResponseDto ->
                        AccountUtils.solCustomerStatus = loginResponseDto.solCustomerStatus
                        // The theme id comes from the first account only, and is null for an empty
                        // account list.
                        AccountUtils.currentAppThemeId =
                            loginResponseDto.accountList.getOrNull(0)?.accountAppThemeId
                        // runCatching keeps a failing database read or prefs write from stopping
                        // the login; on failure the theme is cleared to null and login continues.
                        runCatching {
                            val appThemeJsonString = HesabimApplication.getInstance().cmsHelper.getPropertyValueFromDb(
                                PageManager.NativeSysabexRedesignPageManager,
                                "club.theme.appThemeDetails"
                            )
                            // A JSON parse error is caught here instead, so appThemeDetails
                            // becomes null, but the raw string is still saved below and the theme
                            // posted is null.
                            val appThemeDetails: AppThemes? = try {
                                Gson().fromJson(
                                    appThemeJsonString,
                                    object : TypeToken<AppThemes>() {}.type
                                )
                            } catch (e: Exception) {
                                FCrashlytics.logIt(e.message ?: "")
                                null
                            }

                            // The raw JSON is stored even when parsing failed, so stored prefs may
                            // hold text that did not parse.
                            HesabimApplication.getInstance().prefs.setClubTheme(appThemeJsonString)

                            if (HesabimApplication.getInstance().prefs.getIsUserWantClubTheme()) { //appTheme is enabled by User Settings
                                // Posts the theme whose themeId equals the first account's theme
                                // id, or null if none matches; postValue delivers asynchronously
                                // to observers.
                                AccountUtils.appTheme.postValue(appThemeDetails?.appThemeDetails?.find { it.themeId == AccountUtils.currentAppThemeId })
                            }

                        }.onFailure {
                            AccountUtils.appTheme.postValue(null)
                            FCrashlytics.logIt("Login.json success - custom appTheme: ${it.message}")
                        }

                        // The callback runs before the bulletin flag and analytics are set, so
                        // observers of those values may see them change after onLoginResponse
                        // returns.
                        callback.onLoginResponse(loginResponseDto)
                        AppVariables.isShowBulletinPopup().value = loginResponseDto.isShowBulletinPopUp
                        val accountDto = loginResponseDto.accountList.firstOrNull()
                        // Login analytics and the installed-app event are sent only when the
                        // response has at least one account.
                        if (accountDto != null) {
                            LoginHelper.sendLoginUserData(accountDto,loginResponseDto.isHasSolAccount)
                            ObsalioHelper.sendLoginEvent(accountDto.loginId())
                            ObsalioHelper.sendLowBatteryEvent(context)
                            sendApplicationItemEvent(context)
                        }
                        // Saved for saveAgreement, whose follow-up action opens this URL.
                        HesabimApplication.getInstance().btkPermissionWebURL =
                            loginResponseDto.btkPermissionWebURL
                    }
                }

                // Failure reaches the caller via onErrorLogin, and the cause is also logged.
                override fun onFail(cause: String) {
                    callback.onErrorLogin(cause)
                    FCrashlytics.logIt("CRASHLYTICS FAIL CAUSE : $cause")
                }
            })
                as Disposable
    }

    /**
     * Reads a CMS value of "package,value" pairs separated by ";". Example: "a.b,X;c.d,Y;e.f,Z"
     * with only c.d and e.f installed sends one event with Y. An empty value splits into one blank
     * entry with one field, so no event is sent.
     */
    fun sendApplicationItemEvent(context: Context) {
        var isOnApp = false
        var onAppValue = ""
        val codeStringList =
            HesabimApplication.getInstance().cmsHelper.getPropertyValueFromDb(
                PageManager.NativeGeneralPageManager,
                "obsalio.android.event.code"
            ).split(";")
        // At most one event is sent per call, and only after the last entry has been checked; it
        // fires if any "package,value" entry names an installed app, and it carries the value of
        // the first matching entry.
        for (i in codeStringList.indices) {
            val applicationValues = codeStringList[i].split(",")
            applicationValues.let {
                // Entries without exactly two comma-separated parts are skipped, but they still
                // count toward reaching the last index.
                if (it.size == 2) {
                    if (!isOnApp && TUtil.isAppDownloaded(context, it[0])) {
                        isOnApp = true
                        onAppValue = it[1]
                    }
                }
            }
            if (i == codeStringList.lastIndex) {
                if (isOnApp) {
                    isOnApp = false
                    ObsalioHelper.sendApplicationsOnClientEvent(onAppValue)
                }
            }
        }
    }

    /**
     * Shows the loading dialog, fires the Pasaj logout without waiting on it, then logs out on the
     * server. The cleanup of payment data and cookies is passed to onLogOutSuccess as a lambda, so
     * it runs only if and when the callback invokes it.
     */
    override fun logout(callback: LoginCallback, fullUrl: String) {
        callback.showLoadingDialog()
        logoutPasaj(fullUrl)
        callLogout = hesabimService.logOut(RequestFactory.getRequestDto(LogoutRequestDto()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<LogoutResponseDto>>() {

                override fun onSuccess(t: RestResponse<LogoutResponseDto>) {
                    callback.hideLoadingDialog()
                    callback.onLogOutSuccess {
                        PaymentProvider.shared.clearPaymentProvider()
                        AppUtils.clearCookiesAndTempData()
                    }
                }

                // On failure the dialog is hidden and the error goes through onErrorLogin; no
                // local data is cleared.
                override fun onFail(cause: String) {
                    callback.hideLoadingDialog()
                    callback.onErrorLogin(cause)
                }
            }) as Disposable
    }

    /**
     * Same flow as logout against the log-out-all endpoint; the success cleanup calls
     * TUtil.clearCookiesAndTempData rather than the AppUtils one used by logout.
     */
    override fun logoutAll(callback: LoginCallback, fullUrl: String) {
        callback.showLoadingDialog()
        logoutPasaj(fullUrl)
        callLogoutAll = hesabimService.logOutAll(RequestFactory.getRequestDto(LogoutAllRequestDto()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<LogoutResponseDto>>() {

                override fun onSuccess(t: RestResponse<LogoutResponseDto>) {
                    callback.hideLoadingDialog()
                    callback.onLogOutSuccess {
                        PaymentProvider.shared.clearPaymentProvider()
                        TUtil.clearCookiesAndTempData()
                    }
                }

                override fun onFail(cause: String) {
                    callback.hideLoadingDialog()
                    callback.onErrorLogin(cause)
                }
            }) as Disposable
    }

    private fun logoutPasaj(fullUrl: String) {
        // The request is sent only when the cookie string contains one of the two Pasaj session
        // names; its result is only logged and never reaches a callback.
        if (CookieUtil.cookiesAsString.contains("Pasaj_Session") || CookieUtil.cookiesAsString.contains("pasaj.redis.sessionId")) {
            callLogoutPasaj =
                hesabimService.logOutPasaj(fullUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            TLogger.d("logoutPasaj success: ${response.body()}")
                        },
                        { e -> TLogger.d("logoutPasaj error: ${e.message}") })
        }
    }

    /**
     * Fetches the agreement as raw HTML and hands it to onGetAgreement with a lambda that opens
     * the detail screen.
     */
    @SuppressLint("CheckResult")
    override fun getAgreement(isAgreementForSol: Boolean, callback: LoginCallback, activity: Activity) {
        callback.showLoadingDialog()
        callGetAgreement = hesabimService.getAgreement(isAgreementForSol)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ResponseBody> ->
                    callback.hideLoadingDialog()

                    if (response.isSuccessful) {
                        // Matches each script block lazily, so two blocks are not merged into one,
                        // and DOT_MATCHES_ALL lets a block span line breaks.
                        val regex = Regex("<script.*?</script>", RegexOption.DOT_MATCHES_ALL)
                        val text = response.body()?.string()?.getHtmlString(regex)
                            ?: cmsCommon.getGeneralErrorPopupDescription().getHtmlString()

                        callback.onGetAgreement(
                            text,
                            isAgreementForSol
                        ) {
                            // The detail screen starts for result with request code 248, so the
                            // activity's onActivityResult must check that code.
                            activity.startActivityForResult(
                                AgreementDetailActivity.newIntent(
                                    activity.applicationContext,
                                    it
                                ), 248
                            )
                        }
                    } else {
                        // A non-2xx response shows the general error text; a thrown error below
                        // shows its message if it has one.
                        callback.onErrorGetAgreement(cmsCommon.getGeneralErrorPopupDescription())
                    }
                }, {
                    callback.hideLoadingDialog()
                    callback.onErrorGetAgreement(it.message ?: cmsCommon.getGeneralErrorPopupDescription())
                })
    }

    @SuppressLint("CheckResult")
    override fun saveAgreement(isAgreementForSol: Boolean, isEtkPermChecked: Boolean, callback: LoginCallback, activity: Activity) {
        // The request DTO comes from the factory first, and the permission checkbox state is then
        // set on it.
        val requestBody = RequestFactory.getRequestDto(PermissionControlRequestDto()).apply {
            this.etkCheckBoxSelected = isEtkPermChecked
        }
        callback.showLoadingDialog()
        callSaveAgreement = hesabimService.saveAgreement(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<PermissionSaveResponseDto>>() {

                override fun onSuccess(t: RestResponse<PermissionSaveResponseDto>) {
                    callback.hideLoadingDialog()
                    callback.onSaveAgreement(
                        t.content, isAgreementForSol
                    ) {
                        // Uses the URL stored by the last successful login; if none is set, the
                        // lambda does nothing.
                        HesabimApplication.getInstance().btkPermissionWebURL?.let {
                            activity.startActivity(
                                WebViewActivity.newIntent(
                                    activity.applicationContext,
                                    it
                                )
                            )
                        }
                    }
                }

                override fun onFail(cause: String) {
                    callback.hideLoadingDialog()
                    callback.onErrorSaveAgreement(cause)
                }
            }) as Disposable
    }

    @SuppressLint("CheckResult")
    override fun reloadAccounts(requestDto: ReloadAccountRequestDto, callback: LoginCallback) {
        callback.showLoadingDialog()
        // The request DTO is wrapped by RequestFactory like the other calls; content, possibly
        // null, goes straight to onReloadAccounts.
        callReloadAccounts = hesabimService.getAccountReload(RequestFactory.getRequestDto(requestDto))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<ReloadAccountResponseDto>>() {

                    override fun onSuccess(t: RestResponse<ReloadAccountResponseDto>) {
                        callback.hideLoadingDialog()
                        callback.onReloadAccounts(t.content)
                    }

                    override fun onFail(cause: String) {
                        callback.hideLoadingDialog()
                        callback.onErrorReloadAccounts(cause)
                    }
                }) as Disposable
    }

    /**
     * Disposes any started requests; the fields are not reset, and disposing one that has already
     * finished or been disposed has no effect in RxJava.
     */
    override fun cancelAllRequests() {
        callLogin?.dispose()
        callLogout?.dispose()
        callLogoutAll?.dispose()
        callLogoutPasaj?.dispose()
        callGetAgreement?.dispose()
        callSaveAgreement?.dispose()
        callReloadAccounts?.dispose()
    }

    /**
     * Cancelling in onDestroy keeps callbacks from reaching a destroyed screen after it is gone.
     */
    override fun onDestroy() {
        cancelAllRequests()
    }

    companion object

}
