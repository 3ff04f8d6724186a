/*
 * Runs the app's launch screen: on a fresh start it clears login and cookie state, waits for the
 * control response held in DataVariables, asks for location and notification permissions, and then
 * either starts the login page or stops. The control observer leads to the location check, and the
 * location result, whatever the answer, leads to maybeAppStartFlow. When the intent carries a
 * logout type, populateUI takes the logout path instead, which ends in a hard restart of the app.
 * The control response can also switch which of four launcher aliases is enabled, which changes
 * the app icon.
 */
package com.ralvetro.android.onlineislem.ui.splash

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.dialog.TFactoryDialog
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.DataVariables
import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.response.GetControlJsonResponse
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.LandingPageHandler
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.system.exitProcess

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash), LandingPageHandler {

    companion object {
        /**
         * Builds the intent that starts this screen in logout mode; populateUI reads these same
         * two keys back. A null logoutType means a normal start, and a null isShowPopup is read
         * back as false.
         */
        fun newIntent(
            context: Context,
            logoutType: String?,
            isShowPopup: Boolean?
        ) = Intent(context, SplashActivity::class.java).apply {
            putExtra("bundle.key.logout.type", logoutType)
            putExtra("bundle.key.is.show.popup", isShowPopup)
        }
    }

    /**
     * Only setObservers and logoutAccount use it, so on the normal start path the view model is
     * first touched there.
     */
    private val viewModel : SplashViewModel by viewModels()

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. The app start flow continues whatever the answer is.
    private val locationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { _ ->
            FCrashlytics.logIt("permission granted in SplashActivity")
            // Reads the latest control value again instead of holding the one that triggered the
            // request, so a value posted while the dialog was open is still used.
            maybeAppStartFlow(DataVariables.controlJsonResponse.value)
        }

    /**
     * Only logs the outcome; no start-up step waits on the notification answer.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { _ ->
            FCrashlytics.logIt("permission granted in SplashActivity")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the AndroidX splash screen API expects.
        installSplashScreen()
        // Assigned before super.onCreate runs.
        landingPageHandler = this
        super.onCreate(savedInstanceState)

        hideSystemBars()
    }

    override fun onResume() {
        super.onResume()
        FCrashlytics.logIt("SplashActivity onResume()")
    }

    override fun onErrorLoginCallback(cause: String, onCriticalError: (() -> Unit)?) {
        // The caller's onCriticalError is replaced, so a critical login error on this screen
        // always leads to a hard restart of the app.
        super.onErrorLoginCallback(cause) { AppUtils.hardRestartApp(this) }
    }

    override fun openNextPage(context: Context, doesUserQuit: Boolean, shouldShowLandingPage: Boolean) {
        val nextPage =
            if (shouldShowLandingPage()) {
                LandingPageActivity.newIntent(context)
            } else {
                MainActivity.newIntent(context)
            }
        context.startActivity(nextPage)
        (context as? Activity?)?.finish()
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // The preference write runs in a coroutine and may finish after the synchronous checks
        // below.
        lifecycleScope.launch {
            prefs.setTheToggleItemsState(true)
            FCrashlytics.logIt("SplashActivity populateUI()")
        }
        // Without a connection the dialog is shown, but the code below still runs; the only way
        // out of that dialog is ending the process.
        if (!NetworkUtil.hasInternetOrCellular(this)) {
            dialog = TFactoryDialog.showConnectionInfoDialog(this@SplashActivity) {
                dialog?.dismiss()
                exitProcess(0)
            }
        }

        val logoutAction = intent.getStringExtra("bundle.key.logout.type")
        // A non-null logout type selects the logout path, and setObservers is never called on it,
        // so the control-response flow does not run.
        if (logoutAction != null) {
            if (AccountUtils.isNonLogin) {
                AppUtils.hardRestartApp(applicationContext)
            } else {
                val showPopup = intent.getBooleanExtra("bundle.key.is.show.popup", false)
                logoutAccount(logoutAction, showPopup)
            }
        } else {
            setObservers()
            // Login data, cookies and temporary data are cleared before any observer callback can
            // start the login flow.
            AccountUtils.loginResponseDto = null
            TUtil.clearCookiesAndTempData()
        }
    }

    private fun setObservers() {
        observe(viewModel.errorInfoLiveData) {
            val ex = Exception("killed-the-process-in-SplashActivity")
            FCrashlytics.customLogIt("-", "-", ex)
            TDialogFactoryCommon.showOneButtonErrorDialog(
                this,
                description = if (it.isNullOrEmpty()) viewModel.generalErrorPopupDescription else it,
                onPositiveButtonClickListener = {
                    exitProcess(0)
                }
            )
        }
        // A failed logout or a failed control request goes straight to appStartFlow, skipping the
        // permission and canEnter checks.
        observe(viewModel.errorOnLogout) { appStartFlow() }
        observe(DataVariables.errorControlJson) {
            FCrashlytics.logIt("errorControlJson")
            appStartFlow()
        }
        observe(DataVariables.controlJsonResponse) { response ->
            FCrashlytics.logIt("observer of control.json is called in SplashActivity.")
            // Each new control value runs the location check again, so a second emission can ask
            // for the permission again.
            maybeAppStartFlowIfPermissionGranted(response)
        }
    }

    private fun appStartFlow() {
        // The view model's start job begins before the login page opens; maybeAppStartFlow cancels
        // the job when entry is refused.
        viewModel.appStart()
        BaseActivity.openTheLoginPage(this@SplashActivity)
    }

    private fun maybeAppStartFlowIfPermissionGranted(
        response: GetControlJsonResponse?
    ) {
        // This when statement has the subject and the branch swapped: the first branch matches
        // only when checkSelfPermission returns PERMISSION_GRANTED.
        when (
            PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                FCrashlytics.logIt("maybeAppStartFlowIfPermissionGranted - if")
                maybeAppStartFlow(response)
            }
            else -> {
                FCrashlytics.logIt("maybeAppStartFlowIfPermissionGranted - else")
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                locationPermission.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    private fun maybeAppStartFlow(response: GetControlJsonResponse?) {
        // Asked on every call whenever not granted, and without waiting for the answer; the
        // control checks below go on at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (response != null) {
            // When canEnter refuses, the screen stays on the splash with its start job cancelled
            // and nothing else opens here.
            if (TUtil.canEnter(response, this@SplashActivity)) {
                FCrashlytics.logIt("maybeAppStartFlow - if")
                // Lowercased with Locale.ROOT so the match against the IconType values does not
                // depend on the device language. A missing icon type leaves the current alias
                // unchanged.
                response.androidIconType?.lowercase(Locale.ROOT)?.let { iconType ->
                    checkIconColor(iconType)
                }
                appStartFlow()
            } else {
                viewModel.cancelAppStartJob()
                FCrashlytics.logIt("maybeAppStartFlow - else")
            }
        } else {
            FCrashlytics.logIt("maybeAppStartFlow - response is null")
        }
    }

    /**
     * An unknown value falls back to the default alias. For example, the value of IconType.WHITE
     * enables only the white alias and disables the other three.
     */
    private fun checkIconColor(iconType: String) = when (iconType) {
        IconType.FLAG.value -> setIconColor(enableStateFlagTheme = COMPONENT_ENABLED_STATE_ENABLED)
        IconType.BLACK.value -> setIconColor(enableStateBlackTheme = COMPONENT_ENABLED_STATE_ENABLED)
        IconType.WHITE.value -> setIconColor(enableStateWhiteTheme = COMPONENT_ENABLED_STATE_ENABLED)
        IconType.DEFAULT.value -> setIconColor(enableStateDefaultTheme = COMPONENT_ENABLED_STATE_ENABLED)
        else -> setIconColor(enableStateDefaultTheme = COMPONENT_ENABLED_STATE_ENABLED)
    }

    /**
     * Each parameter defaults to disabled, so a call that names one parameter enables exactly that
     * component and disables the other three.
     */
    private fun setIconColor(
        enableStateBlackTheme: Int = COMPONENT_ENABLED_STATE_DISABLED,
        enableStateDefaultTheme: Int = COMPONENT_ENABLED_STATE_DISABLED,
        enableStateWhiteTheme: Int = COMPONENT_ENABLED_STATE_DISABLED,
        enableStateFlagTheme: Int = COMPONENT_ENABLED_STATE_DISABLED
    ) {
        // DONT_KILL_APP keeps the running process alive while the enabled state of each component
        // changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "com.ralvetro.android.onlineislem.ui.splash.SplashActivityBlack"),
            enableStateBlackTheme,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "com.ralvetro.android.onlineislem.ui.splash.SplashActivity"),
            enableStateDefaultTheme,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "com.ralvetro.android.onlineislem.ui.splash.SplashActivityWhite"),
            enableStateWhiteTheme,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "com.ralvetro.android.onlineislem.ui.splash.SplashActivityFlag"),
            enableStateFlagTheme,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onSuccessLoginCallback() {
        openLandingPageOrMainPage()
    }


    private fun logoutAccount(logoutType: String, showPopup: Boolean) {
        // Only the exact string "logoutAll" takes the server logout path, which has a popup. Any
        // other non-null type logs out locally and restarts at once.
        if (logoutType == "logoutAll") {
            viewModel.logOutAll(showPopup)
            // The observer is added each time this runs, and every emission repeats the logout and
            // dialog steps below.
            viewModel.logoutAllResponseDto.observe(this) { response->
                response.popupContent?.let { popupContent ->
                    if(TDialogFactoryCommon.showOneButtonSuccessDialog(
                            context = this,
                            title = popupContent.popupTitle,
                            description = popupContent.popupDescription,
                            onPositiveButtonClickListener = {
                                DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
                                HesabimApplication.getInstance().logout {
                                    // The payment provider and cookies are cleared inside the
                                    // callback passed to the application-level logout.
                                    PaymentProvider.shared.clearPaymentProvider()
                                    TUtil.clearCookiesAndTempData()
                                }
                                AppUtils.hardRestartApp(applicationContext)
                            }
                        )== null){
                        // This branch runs when the success dialog factory returns null, so the
                        // logout happens here and an info dialog is shown in its place. The MSISDN
                        // is read before the logout calls, and "" is used when there is none.
                        val msisdn = AccountUtils.getMsisdn() ?: ""
                        DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
                        HesabimApplication.getInstance().logout {
                            PaymentProvider.shared.clearPaymentProvider()
                            TUtil.clearCookiesAndTempData()
                        }
                        // Any "%@" in the CMS text is replaced with the captured MSISDN;
                        // restarting is left to the dialog button.
                        TDialogFactoryCommon.showOneButtonInfoDialog(
                            this,
                            description = cmsHelper.getCmsValueAsString(
                                PageManager.NativeGeneralPageManager,
                                "logout.info.popup.desc.new"
                            ).replace("%@", msisdn),
                            onPositiveButtonClickListener = {
                                AppUtils.hardRestartApp(applicationContext)
                            }
                        )
                    }
                }?:run {
                    // With no popup content, this does the same as the fallback branch above: log
                    // out, then show the info dialog with the MSISDN.
                    val msisdn = AccountUtils.getMsisdn() ?: ""
                    DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
                    HesabimApplication.getInstance().logout {
                        PaymentProvider.shared.clearPaymentProvider()
                        TUtil.clearCookiesAndTempData()
                    }
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        this,
                        description = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "logout.info.popup.desc.new"
                        ).replace("%@", msisdn),
                        onPositiveButtonClickListener = {
                            AppUtils.hardRestartApp(applicationContext)
                        }
                    )
                }
            }
        } else {
            DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
            viewModel.logOut()
            HesabimApplication.getInstance().logout {
                PaymentProvider.shared.clearPaymentProvider()
                TUtil.clearCookiesAndTempData()
            }
            AppUtils.hardRestartApp(applicationContext)
        }
    }

    private fun hideSystemBars() {
        // API 30 and above use WindowInsetsController; older versions use the deprecated
        // visibility flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Bars hidden this way return for a moment when the user swipes from an edge.
                systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // IMMERSIVE_STICKY is the pre-API-30 match for the swipe behavior: the hidden bars
            // come back only for a short time after a swipe.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide navigation bar and status bar
                    or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
                )
        }
    }

    override fun shouldSkipDeeplinkObserver(): Boolean {
        // Always returns true, so this screen opts out of the deeplink observer.
        return true
    }

}
