/*
 * Hosts the landing screen shown before the main app and uses CMS values to pick, in Compose,
 * between a logged-in and a non-logged-in module list. A tapped module's action URL is parsed into
 * parameters, and checkUrlStatueAndApplyActions then launches another app, asks for login,
 * redirects in place, or hands the deeplink to MainActivity. The mainContent field carries the
 * chosen target across a login: it is set on a tap or when the login page opens, and
 * onSuccessLoginCallback reads it. onCreate may start a fast login with a stored STB number, and
 * populateUI ends by consuming any pending push app link.
 */
package com.ralvetro.android.onlineislem.ui.landingPage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.databinding.ActivityLandingPageBinding
import com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginScreen
import com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginScreen
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.home.checkTheToggleStatusToSave
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.parseUrlParametersInTheActionUrl
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.LandingPageHandler
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Environment
import com.sysabex.local.pref.model.Language
import com.sysabex.local.repository.PageManagerLocalRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LandingPageActivity : Hilt_LandingPageActivity(R.layout.activity_landing_page), LandingPageHandler {

    private val binding: ActivityLandingPageBinding by ActivityViewBindingDelegate(
        ActivityLandingPageBinding::class.java
    )

    /**
     * Target of the last tapped module or login prompt, kept so it can be forwarded to
     * MainActivity after login succeeds.
     */
    var mainContent: String? = null
    /**
     * Created on first use through the view model's own factory, so it is not built until a
     * callback needs it.
     */
    private val viewModel by lazy {
        LandingPageViewModel.create(this@LandingPageActivity)
    }

    @Inject
    lateinit var pmLocalRepository: PageManagerLocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // The SIM country ISO is stored only on first launch, and runCatching turns any failure to
        // get the telephony service into null, so nothing is stored then.
        if (prefs.isFirstLaunch()) {
            val telephonyManager =
                kotlin.runCatching { getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }.getOrNull()
            telephonyManager?.also {
                prefs.setSimCountryIso(it.simCountryIso)
            }
        }
        // Assigned before super.onCreate runs.
        landingPageHandler = this
        super.onCreate(savedInstanceState)
        val window = window
        // From API 30 the status bar is shown through the insets controller, and older versions
        // clear the fullscreen flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        window.statusBarColor = ContextCompat.getColor(window.context, R.color.c_f5f7f9)
        // The preference reads run in a coroutine tied to this activity's lifecycle, so the fast
        // login is only attempted while the activity is alive.
        lifecycleScope.launch {
            val stbWithoutLoginNumber = prefs.getStbWithoutLoginNumber()
            if (!stbWithoutLoginNumber.isNullOrBlank()
                && prefs.getEnvironment() == Environment.STB_WITHOUT_LOGIN || prefs.getEnvironment() == Environment.STB_WITHOUT_LOGIN_DEBUG
            ) {
                checkStbWithoutLoginState()
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        val currentLanguage = PrefVariables.currentLanguage
        val pm = PageManager.NativeSysabexRedesignPageManager
        // Defaults to "0" when the CMS has no value for this key.
        val shouldOpenNewLandingPage =
            getCmsPropertyValue(pm, "superapp.default.structure.on", "0")
        val landingPageConfig =
            cmsHelper.getCmsValueAsString(pm, "nonlogin.default.structure.module")
        val loginPage = cmsHelper.getCmsValueAsString(pm, "login.default.structure.module")
        AnalyticsUtil.checkIfCmsValueMatches = false
        AnalyticsUtil.businessUnit = "Non-Toggle"
        binding.composeView.setContent {
            // Remembered across recompositions and shared by both screens and by
            // checkUrlStatueAndApplyActions, which sets it to true to ask for the login-required
            // dialog.
            val shouldShowDefaultLoginRequiredDialog = remember {
                mutableStateOf(false)
            }
            Surface(modifier = Modifier.fillMaxSize(), color = Color.PaleGray) {
                if (AccountUtils.isLoggedIn()) {
                    // The start-up trace is stopped and then cleared, so a later recomposition
                    // finds null and does not stop it again.
                    TFirebasePerformance.traceAppStartDoHome?.stop().also {
                        TFirebasePerformance.traceAppStartDoHome = null
                    }
                    LandingLoginScreen(
                        prefs = prefs,
                        showDefaultModuleStructure = shouldOpenNewLandingPage,
                        defaultModuleStructure = loginPage,
                        onClickToLandingModuleItem = {
                            checkUrlStatueAndApplyActions(
                                true, it.parseUrlParametersInTheActionUrl(),
                                shouldShowDefaultLoginRequiredDialog
                            )
                        })
                } else LandingNonLoginScreen(
                    prefs = prefs,
                    shouldShowDefaultLoginRequiredDialog = shouldShowDefaultLoginRequiredDialog,
                    showDefaultModuleStructure = shouldOpenNewLandingPage,
                    defaultModuleStructure = landingPageConfig,
                    currentLanguage = currentLanguage,
                    onClickToLandingModuleItem = {
                        checkUrlStatueAndApplyActions(
                            false, it.parseUrlParametersInTheActionUrl(),
                            shouldShowDefaultLoginRequiredDialog
                        )
                    },
                    onClickToChangeLanguage = {
                        changeLanguage(viewModel.checkSelectedLanguage(it.title), currentLanguage)
                    },
                    onClickToLanguagePopupOptions = {
                        changeLanguage(viewModel.checkSelectedLanguage(it), currentLanguage)
                    },
                    openTheLoginPage = {
                        mainContent = it?.name
                        openTheLoginPage()
                    })
            }
        }
        // Runs after the content is set, so a pending push link is redirected once and then
        // cleared.
        checkPushDeepLink()
    }

    override fun onSuccessLoginCallback() {
        val hostname = viewModel.getTheHostNameFromUrl(mainContent)
        // The saved mainContent is forwarded to MainActivity only when its host is SYSABEX, SOL
        // or PASSAGE; any other host, or no content, opens MainActivity with no deeplink.
        openMainActivity(if (mainContent != null && hostname in listOf("SYSABEX", "SOL", "PASSAGE")) mainContent else null)
    }

    internal fun checkUrlStatueAndApplyActions(
        isLoginScreen: Boolean,
        mapString: Map<String, String>,
        shouldShowDefaultLoginRequiredDialog: MutableState<Boolean>
    ) {
        // A missing mainContent parameter becomes an empty string, and that string is then
        // normalized through checkDeeplinkAndRedirect.
        mainContent = mapString["mainContent"] ?: ""
        // Kotlin's toBoolean ignores case, so isapp2app=TRUE counts as true, while yes, 1 or a
        // missing key count as false.
        val isApp2App = !mapString["isapp2app"].isNullOrEmpty() && mapString["isapp2app"].toBoolean()
        val isLoginRequired = !mapString["isLoginRequired"].isNullOrEmpty() && mapString["isLoginRequired"].toBoolean()
        val packageName = mapString["packagename"]
        mainContent = viewModel.checkDeeplinkAndRedirect(mainContent ?: "")
        // An app-to-app link skips every login and deeplink step below.
        if (isApp2App) skipToAppToApp(packageName)
        else {
            if (AccountUtils.isLoggedIn()) {
                // The toggle status is saved in a separate coroutine that is not awaited, so the
                // redirect below does not wait for it.
                lifecycleScope.launch {
                    val hostName = viewModel.getTheHostNameFromUrl(mainContent)
                    prefs.setLastToggleItem(checkTheToggleStatusToSave(hostName, prefs.isSessionTimeout()))
                }
            }
            // For example, isLoginRequired=true with no session only raises the dialog flag, and
            // mainContent stays stored until a later login reads it.
            if (isLoginRequired) {
                if (AccountUtils.isLoggedIn()) {
                    redirectDeeplink(mainContent)
                } else shouldShowDefaultLoginRequiredDialog.value = true
            } else {
                // On the non-login screen the link is parked on the application instance, and
                // openMainActivity is called with no argument, so prefs are not touched.
                if (isLoginScreen) redirectDeeplink(mainContent) else {
                    HesabimApplication.instance.deeplinkUrl = mainContent
                    openMainActivity()
                }
            }
        }
    }

    private fun skipToAppToApp(packageName: String?) {
        // Launches the package if it is installed, otherwise opens its market page.
        if (TUtil.isAppDownloaded(this, packageName)) TUtil.launchApp(this, packageName) else TUtil.redirectMarket(this, packageName)
    }

    internal fun openTheLoginPage() {
        openTheLoginPage(this, true, false)
    }

    // Logs in through fast login with the stored STB number as the auth token.
    private suspend fun checkStbWithoutLoginState() {
        // The request is built through the shared factory, and its token comes from the same
        // preference that onCreate checked.
        val loginRequestDto = RequestFactory.getRequestDto(LoginRequestDto()).apply {
            authToken = prefs.getStbWithoutLoginNumber()
            sdkType = "fastlogin"
            loginType = "normal"
        }
        loginHandler.login(this, loginRequestDto, this)
    }

    private fun checkPushDeepLink() {
        HesabimApplication.instance.applinkUrl?.let { redirectDeeplink(it) }
        HesabimApplication.instance.applinkUrl = null
    }

    /**
     * Choosing the current language does nothing, and otherwise the new language is saved and the
     * cached page managers are wiped before the app is hard-restarted.
     */
    internal fun changeLanguage(selectedLanguage: Language, currentLanguage: Language) {
        if (currentLanguage != selectedLanguage) {
            lifecycleScope.launch {
                prefs.setLanguage(selectedLanguage)
                pmLocalRepository.deleteAllPageManagers()
                FCrashlytics.logIt("changeLanguage function")
                AppUtils.hardRestartApp(this@LandingPageActivity, false)
            }
        }
    }

    private fun openMainActivity(deeplink: String? = null) {
        deeplink?.let {
            // A deeplink passed in here is normalized again before it is stored in prefs for
            // MainActivity.
            prefs.setDeeplink(viewModel.checkDeeplinkAndRedirect(it))
        }
        val intent = MainActivity.newIntent(this).apply {
            putExtra("redirect", true)
        }
        // This activity is finished after MainActivity starts, so back does not return to the
        // landing page.
        startActivity(intent)
        finish()
    }

    /**
     * Acts only when doesUserQuit is true; when the context is not an Activity, MainActivity is
     * still started but nothing is finished.
     */
    override fun openNextPage(context: Context, doesUserQuit: Boolean, shouldShowLandingPage: Boolean) {
        if (doesUserQuit) {
            context.startActivity(MainActivity.newIntent(context))
            val activity = context as? Activity
            activity?.finish()
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity, with no extras.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, LandingPageActivity::class.java)
    }
}
