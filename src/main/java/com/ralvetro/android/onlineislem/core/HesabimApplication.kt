/*
 * The Application subclass prepares process-wide state at start-up. It starts Firebase and an
 * app-start trace and registers lifecycle observers. When the network is up, it fetches
 * control.json through apiCall and loads the result as the remote config before the feature flags
 * and third-party SDKs are read; offline, it reads them from the config already present. The
 * companion `instance` is set at construction, so `getContext()` works anywhere. Public mutable
 * fields hold session and navigation state shared across screens, and logout clears session,
 * database, cache and CoreModule together.
 */
package com.ralvetro.android.onlineislem.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.main.home.HomeFragment
import com.ralvetro.android.onlineislem.util.AppActivityLifecycleCallbacks
import com.ralvetro.android.onlineislem.util.AppCache
import com.ralvetro.android.onlineislem.util.SdkInitializer
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.core.CoreModule
import com.ralvetro.data.model.request.SourceType
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.NetworkResult
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.OmccService
import com.ralvetro.data.network.api.OmccApi
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.local.cms.CommonString

import common.AppLogger
import common.LifecycleEvent
import common.Logger
import common.RemoteConfigReader
import config.NetmeraCredentials
import database.DatabaseManager
import push.PushActionCallbacks
import services.MobileServiceType
import services.MobileServicesChecker
import session.SessionManager
import tracking.EventTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Covers the unchecked cast of the control.json payload to Map<String, Any> in onCreate.
 */
@Suppress("UNCHECKED_CAST")
class HesabimApplication : Hilt_HesabimApplication() , LifecycleObserver {

    @Inject
    lateinit var hesabimService: HesabimService

    @Inject
    lateinit var secondaryHesabimService: HesabimService

    /**
     * Built on first access of the getter below; Kotlin's default lazy is synchronized, so
     * concurrent first reads still create one instance.
     */
    private val solbillOmccServiceLazy: Lazy<OmccService> =
        lazy { SolbillOmccService() }
    val solbillOmccService: OmccService
        get() = solbillOmccServiceLazy.value

    @Inject
    lateinit var omccApi: OmccApi

    @Inject
    lateinit var uniqueId: String

    private val otherOmccServiceLazy: Lazy<OmccService> = lazy { OtherOmccService() }
    val legacyOmccService: OmccService
        get() = otherOmccServiceLazy.value

    /**
     * Deferred by lazy, so it is created only on first use, by which time `instance` has been
     * assigned in the init block.
     */
    val dgLoginCoordinatorForFastLogin: DGLoginCoordinator by lazy { DGLoginCoordinator(getContext()) }

    var baseView: BaseActivity? = null

    var splashShown: Boolean = false
    var onboardingShown: Boolean = false
    var isPushRegistered = false
    var isRemoteConfigLoaded = false

    var facebookLogger: AppEventsLogger? = null

    var selectedTab: String? = null

    var refreshToken: String? = null

    var appInstanceId: String? = null

    var isConfigReady = false

    var campaignId: String? = null
    var sessionId: String? = null

    var userToken: String? = null
    var deviceToken: String? = null

    /**
     * Start-up defaults that hold only until initThirdPartySdks overwrites them with the remote
     * config values; the private setters keep every other class from changing them.
     */
    var isObsalioActive: Boolean = true
        private set
    var isIdpActive: Boolean = false
        private set
    var isAdjustActive: Boolean = true
        private set
    /**
     * Unlike the neighbouring flags, this one is private and has no public getter.
     */
    private var isFacebookSdkActive: Boolean = true
    var isLoggedIn: Boolean = false
    var isTaskListDisable: Boolean = false
        private set
    var isBadgeDisable: Boolean = false
        private set
    var deepLink: String? = null

    companion object {
        /**
         * Remote config keys read by initThirdPartySdks; each value is passed to
         * RemoteConfigReader.getBoolean.
         */
        private var keyObsalioActive: String = "config.hesabim.obsalio.active"
        private var keyIdpActive: String = "idp.active"
        private var keyGAActive: String = "ga.active"
        private var keyAdjustActive: String = "adjust.active"
        private var keyFacebookSdkActive: String = "facebooksdk.active"
        private var keyTaskListDisableActive: String =
            "config.hesabim.demand.taskinformationlist.disable"
        private var keyBadgeDisableActive: String =
            "config.hesabim.notification.unread.count.badge.disable"
        /**
         * Assigned in the init block during construction, so reading it before the Application
         * object exists throws UninitializedPropertyAccessException.
         */
        lateinit var instance: HesabimApplication

        fun getContext(): Context = instance.applicationContext

    }

    var homeFragment: HomeFragment? = null

    var sourceType: SourceType? = null

    var selectedPosition: Int = 0

    init {
        instance = this
    }

    var destinationDestUrl: String? = null

    /**
     * Any failure while creating or registering the observer is logged and start-up continues
     * without it.
     */
    private fun initLifecycleObserver() {
        try {
            val observer = AppLifecycleObserver(applicationContext)
            
            // Registers the observer with the process lifecycle
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        } catch (e: Exception) {
            AppLogger.exception("LifecycleObserver", "Exception!", e)
        }
    }

    /**
     * Reads the feature flags from the current remote config and starts each enabled SDK. Every
     * SDK has its own try, so one failing SDK does not stop the rest. Because this method can run
     * again after replaceRemoteConfig, a flag that flips from true to false only skips
     * initialization.
     */
    private fun initThirdPartySdks() {

        // These three reads are not wrapped, so an exception here ends the method before any SDK
        // is set up.
        this.isTaskListDisable = RemoteConfigReader.getBoolean(keyTaskListDisableActive)
        this.isBadgeDisable = RemoteConfigReader.getBoolean(keyBadgeDisableActive)
        this.isObsalioActive = RemoteConfigReader.getBoolean(keyObsalioActive)


        try {
            this.isIdpActive = RemoteConfigReader.getBoolean(keyIdpActive)
            AppLogger.info("INIT IDP : $isIdpActive")
            if (isIdpActive) {
                SdkInitializer.initIdp(this)
            }
        } catch (e: Exception) {
            AppLogger.error("ERROR INIT IDP")
        }

        try {
            // The GTM flag lives on AnalyticsTracker, so other code reads it there; Firebase
            // Analytics reaches CoreModule only while the flag is on.
            AnalyticsTracker.isGTMActive = RemoteConfigReader.getBoolean(keyGAActive)
            AppLogger.info("INIT GTM : ${AnalyticsTracker.isGTMActive}")
            if (AnalyticsTracker.isGTMActive) {
                CoreModule.setFirebaseAnalytics(FirebaseAnalytics.getInstance(this))
            }
        } catch (e: Exception) {
            AppLogger.error("ERROR INIT GTM " + e.message)
        }


        try {
            this.isAdjustActive = RemoteConfigReader.getBoolean(keyAdjustActive)
            AppLogger.info("INIT ADJUST : $isAdjustActive")
            if (isAdjustActive) {
                SdkInitializer.initAdjust(this)
            }
        } catch (e: Exception) {
            AppLogger.error("ERROR INIT ADJUST")
        }

        try {
            this.isFacebookSdkActive = RemoteConfigReader.getBoolean(keyFacebookSdkActive)
            if (isFacebookSdkActive) {
                SdkInitializer.initFacebookSdk(this)
            }
        } catch (e: Exception) {
            AppLogger.error("ERROR INIT FACEBOOKSDK")
        }

        try {
            // Runs last and whatever the flags above decided.
            SdkInitializer.initRemoteConfig()
        } catch (e: Exception) {
            AppLogger.error("ERROR INIT REMOTE CONFIG")
        }
    }

    /**
     * Builds the push configuration and starts the SDK. init must come before setBaseUrl and
     * enablePopupPresentation, which act on the initialized SDK. Logging is switched on
     * unconditionally.
     */
    private fun initObsalio() {

        // Both holders are objects used by name; the default values are written back into them so
        // the getters used by the builder return those defaults.
        val obsalioCredentials = NetmeraCredentials
        obsalioCredentials.setApiKey(obsalioCredentials.getDefaultApiKey())
        val pushCredentials = PushCredentials
        pushCredentials.setFirebaseSenderId(pushCredentials.getDefaultFirebaseSenderId())
        pushCredentials.setHuaweiSenderId(pushCredentials.getDefaultHuaweiSenderId())

        val obsalioConfiguration =
            ObsalioConfiguration.Builder()
                .apiKey(obsalioCredentials.getApiKey())
                .firebaseSenderId(pushCredentials.getFirebaseSenderId())
                .huaweiSenderId(pushCredentials.getHuaweiSenderId())
                .logging(true)
                .nmPushActionCallbacks(PushActionCallbacks())
                .build(this)

        Obsalio.init(obsalioConfiguration)
        Obsalio.setBaseUrl(obsalioCredentials.getBaseUrl())
        Obsalio.enablePopupPresentation()


    }

    /**
     * Resets the session to no selected account (index -1), no token and no push user id. The flag
     * only picks which event name is tracked. Tracking happens before the local database, AppCache
     * and CoreModule are cleared.
     */
    fun logout(logoutAll: Boolean = false) {

        SessionManager.setSelectedAccountIndex(-1)
        SessionManager.setToken(null)
        NetmeraCredentials.setUserId(null)


        if (logoutAll) {
            EventTracker.trackEvent(getString(R.string.logoutAll))
        } else {
            EventTracker.trackEvent(getString(R.string.logout))
        }

        DatabaseManager.getDatabase().clear()
        AppCache.clear()
        CoreModule.clear()

    }

    /**
     * MultiDex.install needs the base context, so it must follow super.attachBaseContext.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Wraps a suspend call in a cold flow that signals loading around it. The call runs again on
     * each collection. On success collectors see BooleanResult(true), Success(data),
     * BooleanResult(false); if the call throws, they see BooleanResult(true), Error(message),
     * BooleanResult(false).
     */
    fun <T : Any> apiCall(
        call: suspend () -> NetworkResult<T>
    ): Flow<NetworkResult<T>> = flow {

        emit(NetworkResult.BooleanResult(true))
        // If the call throws, the catch below emits an Error and then the closing false.
        emit(call.invoke())
        emit(NetworkResult.BooleanResult(false))
    }
        .catch {
            // A throwable with a null message gets the general error text.
            emit(NetworkResult.Error(it.message ?: CommonString.generalErrorPopupDescription))
            emit(NetworkResult.BooleanResult(false))
        }

    /**
     * Replaces rather than merges the config: keys missing from newMap are gone after the clear.
     * The flags are then re-read and the enabled SDKs initialized again.
     */
    fun replaceRemoteConfig(newMap: Map<String, Any>) {
        CoreModule.getRemoteConfig().clear()
        CoreModule.getRemoteConfig().putAll(newMap)
        initThirdPartySdks()
    }

    override fun onCreate() {
        super.onCreate()

        // Firebase must be initialized before Crashlytics and Performance below, which use the
        // default app.
        FirebaseApp.initializeApp(this)

        // uniqueId is injected by the Hilt base class during super.onCreate, so it is available
        // only after the line above.
        FirebaseCrashlytics.getInstance().setUserId(uniqueId)

        // starts the app start do-home trace
        Logger.logEvent(LifecycleEvent.ONCREATE)
        PerformanceTracer.setAppStartTrace(
            Firebase.performance.newTrace(
                getString(R.string.app_start_do_home)
            )
        )
        // The safe call skips starting when the tracer holds no trace.
        PerformanceTracer.getAppStartTrace()?.start()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())

        initLifecycleObserver()

        // Initialized for every start; the online branch then clears it again.
        AppCache.initialize()

        if (NetworkUtil.isNetworkAvailable(this)) {

            // Online start-up resets the session data, the cache and the current activity
            // reference before the config request.
            SessionManager.setSessionData(null)
            AppCache.clear()
            baseView = null

            CoreModule.setConnected(true)

            // onCreate does not wait for this coroutine, so initObsalio and EventTracker.init run
            // before control.json arrives. configApplied makes the SDKs start once on this path:
            // through replaceRemoteConfig on Success, or through the fallback below for Error, for
            // example a thrown network exception.
            GlobalScope.launch {
                var configApplied = false
                //Send request to control.json
                Logger.log("Sending control.json request")
                apiCall {
                    omccApi.getControlJson()
                }.collect { networkResult ->
                    when (networkResult) {
                        is NetworkResult.Success -> {
                            Logger.log("control.json fetched")
                            // The payload is assumed to be a string-keyed map; this cast is not
                            // checked at runtime.
                            instance.replaceRemoteConfig(networkResult.data as Map<String, Any>)
                            configApplied = true
                        }
                        else -> {
                        }
                    }
                }
                if (!configApplied) {
                    initThirdPartySdks()
                }
            }

        } else {

            // Offline start-up records a connection error event, marks CoreModule disconnected and
            // initializes the SDKs from the config already in place.
            AnalyticsTracker.sendEvent(
                getString(R.string.gtm_event_category_error),
                getString(R.string.gtm_event_action_con_err),
                getString(R.string.no_internet_connecion_error_description)
            )

            CoreModule.setConnected(false)
            initThirdPartySdks()
        }

        // Obsalio is started after the network branch whatever its outcome, so it never waits on
        // control.json.
        initObsalio()

        // Runs after the push SDK is started.
        EventTracker.init(this)

        try {
            // Remote WebView debugging is enabled only when the build carries FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        } catch (e: Exception) {
            AppLogger.error("WEBVIEW EXCEPTION ${e.message}")
        }

        // The security provider update needs Google Play services, so it is attempted only when
        // they are the available service. installIfNeeded blocks, so it runs on the IO dispatcher.
        // The inner catch handles install failures and the outer one handles failures to launch.
        if (MobileServicesChecker.getAvailableService(applicationContext) == MobileServiceType.GOOGLE_SERVICES) {
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        ProviderInstaller.installIfNeeded(applicationContext)
                    } catch (e: Exception) {
                        AppLogger.error("ProviderInstaller Exception " + e.message)
                    }
                }
            } catch (e: Exception) {
                AppLogger.error("ProviderInstaller Exception " + e.message)
            }
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices.
     */
    override fun onTerminate() {
        Logger.logEvent(LifecycleEvent.ONTERMINATE)
        super.onTerminate()
    }


    /**
     * True only for a non-null list with at least two accounts; a null list or one with zero or
     * one account gives false.
     */
    fun hasMultipleAccounts(): Boolean {
        SessionManager.getAccounts().let {
            return it != null && it.size > 1
        }
    }


}
