/*
 * Sets up the whole app process: on creation it starts crash logging, preferences, a start-up
 * performance trace, lifecycle observers and the Obsalio and Insider SDKs, and it publishes itself
 * through a static instance so other code can reach shared state. Deep link and app link values
 * are not held in fields but read from and written to Prefs, so prefs must be assigned in onCreate
 * before they are used. Each read of the stored deep link goes through resolveLegacyDeeplink,
 * which uses legacyDeeplinkMap to swap known legacy native hosts for new links. As the Quarara
 * session delegate it shows a dialog when a session is requested and closes it when the session
 * ends. CMS-driven library switches are applied by initLibrariesByProperty, which onCreate does
 * not call.
 */
package com.sysabex.base

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.DeepLinkType
import com.ralvetro.core.model.OmccTokenType
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.OmccService
import com.ralvetro.data.network.config.NetworkConfigProvider
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.ApplicationState
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.LogcatHelper
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.model.InsiderCallBackResponse
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.util.Event
import com.sysabex.chatbot.util.ChatbotUtil
import com.sysabex.base.pushNotification.PushNotificationBroadcastReceiver
import com.sysabex.quarara.dialog.CustomSessionRequestDialogFragment
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.DGTheme
import com.sysabex.lib.mapkit.utils.CheckServiceAvaiable
import com.sysabex.lib.mapkit.utils.DistributeType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.cms.PageTextProvider
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderCallbackType

import io.quarara.QuararaIO
import io.quarara.Session

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so it can be subclassed; it is registered in onCreate both as a process lifecycle observer
 * and as the Quarara session delegate.
 */
open class HesabimApplication : CoreLibApplication(), LifecycleObserver,
    QuararaIO.SessionRequestDelegate {
    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var prefsProvider: Provider<Prefs>
    /**
     * Assigned from prefsProvider in onCreate; since it is lateinit, reading deeplinkUrl,
     * applinkUrl or the lazy services before that throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs

    @Inject
    lateinit var networkConfigProvider: NetworkConfigProvider

    @Inject
    lateinit var hesabimService: HesabimService

    @Inject
    lateinit var hesabimMockService: HesabimService

    var activeDemandCount: Int = 0
    /**
     * Each read loads from prefs and runs resolveLegacyDeeplink, so a read right after a write can
     * return a different string from the one written when its host is a mapped legacy one.
     */
    var deeplinkUrl: String?
        get() = resolveLegacyDeeplink(prefs.getDeeplink())
        set(value) {
            prefs.setDeeplink(value)
        }

    var deepLinkUrlForAfterLogin: String? = null
    var deepLinkOnMainAcitivityIntent: String? = null

    var applinkUrl: String?
        get() = prefs.getApplink()
        set(value) {
            prefs.setApplink(value)
        }
    /**
     * Read by sessionDidEnd to close the Quarara code dialog; when it is null nothing is dismissed
     * there.
     */
    var currentActivity: BaseActivity? = null

    var isEligibleForShakeWin: Boolean = false
    var isMustCheckShakeWinELigibility: Boolean = false
    var isAdjustActive: Boolean = true
    private var isFacebookSdkActive: Boolean = true
    var isNotificationBadgeDisabled: Boolean = false
    var fbAppEventsLogger: AppEventsLogger? = null

    @Inject
    lateinit var cmsCommon: CmsCommon

    @Inject
    lateinit var cmsHelper: CmsHelper

    @Inject
    lateinit var logcatHelper: LogcatHelper

    var btkPermissionWebURL: String? = null

    var isPrepaidInfoGift: String? = null

    var pushSource: String? = null

    var isIdPoolActive: Boolean = false

    private var customSessionRequestDialog: CustomSessionRequestDialogFragment? = null
    var solPushAccount: Boolean = false
    var mainScreen: MainScreen? = null

    /** The home screen widget's session cookies, kept apart from the app's own (WidgetService). */
    val widgetCookies = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Where the chatbot was opened from, set when it hands the app a deep link. */
    var chatbotSourceType: com.ralvetro.data.model.request.SourceType? = null

    /** Whether the splash screen was seen in this run (the chatbot resets it when it leaves). */
    var isSplashShown: Boolean = false

    /** Starts the app again at the given screen, in a new task; a null intent does nothing. */
    fun startAppWith(intent: android.content.Intent?) {
        intent ?: return
        startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Created on first access, so networkConfigProvider and prefs must already be set when it is
     * first used.
     */
    val omccSolService: OmccService by lazy {
        OmccService.create(OmccTokenType.SOLBILL, networkConfigProvider, prefs)
    }

    /**
     * Same lazy creation, but with the OTHER token type.
     */
    private val omccSysabexService: OmccService by lazy {
        OmccService.create(OmccTokenType.OTHER, networkConfigProvider, prefs)
    }

    /**
     * Built once on first access; the language is read at that moment, so a later change of
     * PrefVariables.currentLanguage does not reach this coordinator.
     */
    val dgLoginCoordinatorForFastLogin: DGLoginCoordinator by lazy {
        DGLoginCoordinator.Builder()
            .environment(NetworkVariables.SYSABEX_FASTLOGIN_ENV)
            .language(PrefVariables.currentLanguage.code)
            .appId(NetworkVariables.SYSABEX_FASTLOGIN_APPID)
            .theme(DGTheme.Builder()
                .setBackgroundColor(R.color.c_2855ac)
                .build())
            .build()
    }

    /**
     * Appse gelen legacy deeplinkleri yeni native deeplinkler ile eşleştirmek için kullanıyoruz.
     * <Eski, Yeni>
     * */
    var legacyDeeplinkMap: Map<String, String> = mutableMapOf()

    /**
     * Gelen deeplink legacy'lerdenmi kontrol edip tam linki veriyoruz.
     * */
    fun resolveLegacyDeeplink(url: String?): String? {
        // Null or empty input is returned unchanged, so null stays null and no URI parsing
        // happens.
        url.isNullOrEmpty().let {
            if (it) return url

            // Only the URI host is checked; when parsing gives no host, the run branch returns the
            // original url.
            val deeplinkNativeScreen = Uri.parse(url)?.host?.let { host ->
                // deeplinkType,native,host
                val deeplinkType = host.let { DeepLinkType.getDeepLinkTypeFromString(host) }

                // A host is remapped only when it is typed NATIVE but is not a known native screen
                // name. The mapped value replaces the whole url, not just its host: with the map
                // holding oldscreen to a new link, a url whose host is oldscreen resolves to that
                // new link, while a host missing from the map keeps the original url.
                val result = if (deeplinkType == DeepLinkType.NATIVE && !DeepLinkNativeScreenEnum.containsValueIgnoreCase(
                        host)
                ) {
                    legacyDeeplinkMap.get(host) ?: url
                } else {
                    url
                }
                result

            } ?: run { url }

            return deeplinkNativeScreen
        }
    }

    /**
     * Changed only through setAppBackgrounded.
     */
    private var isAppBackgrounded = false

    init {
        // Set while the object is being constructed, before onCreate, so instance exists even
        // though the injected fields are still unset at that point.
        instance = this
    }

    companion object {
        lateinit var instance: HesabimApplication

        /**
         * The JvmName gives Java callers requireInstance(), so this function does not clash with
         * the getInstance() getter generated for the instance property.
         */
        @JvmName("requireInstance")
        fun getInstance(): HesabimApplication = instance

        fun applicationContext(): Context {
            return instance.applicationContext
        }

        /**
         * Keys of boolean CMS properties read by initLibrariesByProperty.
         */
        private val CMS_OBSALIO_ACTIVE = "config.hesabim.obsalio.active"

        private val CMS_IDP_ACTIVE = "idp.active"
        private val CMS_GTM_ACTIVE = "ga.active"
        private val CMS_ADJUST_ACTIVE = "adjust.active"
        private val CMS_FACEBOOKSDK_ACTIVE = "facebooksdk.active"
        private val CMS_NOTIFICATION_BADGE_DISABLE =
            "config.hesabim.notification.unread.count.badge.disable"
    }

    override fun onCreate() {
        super.onCreate()
        // uniqueId and prefsProvider are read right after super.onCreate(), so they must be
        // injected by then.
        FirebaseApp.initializeApp(this)
        FCrashlytics.setUserId(uniqueId)
        FCrashlytics.logApplicationEvent(ApplicationState.ONCREATE)
        prefs = prefsProvider.get()
        // initialize() runs before prefs is handed to AppUtils and the deep link properties
        // further on.
        prefs.initialize()
        val quarara = QuararaIO.instance()
        // From here Quarara calls handleSessionRequest, sessionDidEnd and sessionDidUpdate on this
        // object.
        quarara.setDelegate(this)

        // start app start trace
        TFirebasePerformance.apply {
            initializePerformanceManager()
            // The trace is named from a string resource and kept on TFirebasePerformance; start()
            // is skipped if the stored trace is null.
            traceAppStartDoHome = Firebase.performance.newTrace(getString(R.string.app_start_do_home))
            traceAppStartDoHome?.start()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Register to all activities
        registerActivityLifecycleCallbacks(TActivityLifecycleCallBacks())
        // Adds a second process observer that needs hesabimService; any exception is logged and
        // startup goes on.
        registerAppLifecycle()
        AppUtils.prefs = prefs
        // cmsHelper is passed to static helpers so code that is not injected can read CMS text.
        PageTextProvider.cmsHelper = cmsHelper
        ChatbotUtil.cmsHelper = cmsHelper
        AnalyticsUtil.setAppContext(instance.applicationContext)
        AnalyticsUtil.isDebug = false
        // Obsalio is initialized before Insider on every start; its on/off switch is applied later
        // by initLibrariesByProperty.
        initObsalio()
        initInsider()
        // The security provider update is tried only where Google services are the available
        // distribution; it runs on the IO dispatcher off the main thread, and failures are only
        // logged.
        if (CheckServiceAvaiable.getAvailableService(applicationContext) == DistributeType.GOOGLE_SERVICES) {
            runCatching {
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching {
                        ProviderInstaller.installIfNeeded(applicationContext)
                    }.onFailure {
                        TLogger.e("ProviderInstaller Exception " + it.message)
                    }
                }

            }.onFailure {
                TLogger.e("ProviderInstaller Exception " + it.message)
            }
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, so on devices this event is
        // usually not logged.
        FCrashlytics.logApplicationEvent(ApplicationState.ONTERMINATE)
        super.onTerminate()
    }

    override fun handleSessionRequest(activity: Activity?, session: Session) {
        // Returns without a dialog for a null, finishing or destroyed activity, where a fragment
        // cannot be shown.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        try {
            var fragmentManager: FragmentManager? = null
            // Only AppCompat activities give a support fragment manager; for any other activity
            // fragmentManager stays null and no dialog appears.
            val compatActivity = activity as? AppCompatActivity
            if (compatActivity != null) {
                fragmentManager = compatActivity.supportFragmentManager
            }

            fragmentManager?.let { fragmentManager ->
                customSessionRequestDialog = CustomSessionRequestDialogFragment()
                customSessionRequestDialog?.show(fragmentManager, null)
            }

        } catch (e: Exception) {
            // Errors while showing, such as showing after state was saved, are logged and not
            // rethrown.
            FCrashlytics.logIt("Quarara handle session request error $e")
        }
    }

    override fun sessionDidEnd(session: Session) {
        customSessionRequestDialog?.apply {
            // The reference is cleared only when the dialog was attached; if it is not added, the
            // reference is kept.
            if (isAdded) {
                dismiss()
                customSessionRequestDialog = null
            }
        }
        // Also closes the code dialog on the current activity, separate from the session dialog
        // above.
        currentActivity?.dismissQuararaCodeDialog()

    }

    override fun sessionDidUpdate(session: Session) {

    }

    /**
     * Clears user-specific data stored in Prefs and sends a logout event to Insider.
     * This method is triggered when the user logs out of the application.
     */
    fun logout(
        isLogoutAll: Boolean = false,
        clearCookieAndTempData: () -> Unit,
    ) {
        // -1 marks that no account is active; the static account state is reset before prefs are
        // cleared.
        AccountUtils.activeAccountIndex = -1
        AccountUtils.loginResponseDto = null
        if (isLogoutAll)
            // The event name comes from a string resource, one for logging out of all accounts and
            // one for a single logout.
            InsiderEvents.sendEvent(getString(R.string.logoutAll))
        else InsiderEvents.sendEvent(getString(R.string.logout))
        prefs.clearUserData()
        // The caller's cleanup runs last, after the user data in prefs is gone.
        clearCookieAndTempData()
    }

    /**
     * Marks whether the app is in the background
     * @param isBackgrounded
     */
    fun setAppBackgrounded(isBackgrounded: Boolean) {
        isAppBackgrounded = isBackgrounded
    }

    /**
     * Init Insider SDK for General Usage
     */
    private fun initInsider() {
        Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME")
        try {
            // If the class cannot be found, the error is logged and setup goes on without a splash
            // activity.
            Insider.Instance.setSplashActivity(SplashActivity::class.java)
        } catch (e: ClassNotFoundException) {
            TLogger.e("Insider", "SplashActivity not found", e)
            e.printStackTrace()
        }
        // One Gson instance is reused for every callback.
        val gson = Gson()
        Insider.Instance.registerInsiderCallback { callbackData, callbackType ->
            try {
                // The callback data is turned into text and parsed; malformed JSON is caught and
                // logged, while other exception types are not caught here.
                val insiderCallbackResult =
                    gson.fromJson(callbackData.toString(), InsiderCallBackResponse::class.java)
                when (callbackType) {
                    /**
                     * Called when the application is opened from a Notification or an Automated message.
                     * */
                    InsiderCallbackType.NOTIFICATION_OPEN,
                    /**
                     * Called when an In-App message button clicked
                     * */
                    InsiderCallbackType.INAPP_BUTTON_CLICK,
                    /**
                     * Called when an Insider product purchased.
                     * */
                    InsiderCallbackType.TEMP_STORE_PURCHASE,
                    /**
                     * Called when an Insider product added to cart.
                     * */
                    InsiderCallbackType.TEMP_STORE_ADDED_TO_CART,
                    /**
                     * Called when an Insider Action completionHandler received.
                     * */
                    InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION -> {
                        // For these callback types, a url value in data is posted as a one-shot
                        // Event, and a missing url posts nothing; postValue can be called from any
                        // thread.
                        val deeplink = insiderCallbackResult.data["url"] as String?
                        if (deeplink != null) {
                            InsiderEvents.insiderPnDeeplink.postValue(Event(deeplink))
                        }
                    }

                    else -> {

                    }
                }
            } catch (e: JsonSyntaxException) {
                FCrashlytics.logException("Insider-registerInsiderCallback",e)
            }

        }
    }

    /**
     * Init Obsalio SDK
     * */
    private fun initObsalio() {
            // These shared values are overwritten with the production values on every start,
            // before the Obsalio configuration reads them.
            NetworkVariables.OBSALIO_API_KEY = NetworkVariables.OBSALIO_API_KEY_PROD
            ApplicationConstants.GOOGLE_PROJECT_NUMBER = ApplicationConstants.GOOGLE_PROJECT_NUMBER_PROD
            ApplicationConstants.HUAWEI_APP_ID = ApplicationConstants.HUAWEI_APP_ID_PROD

        // Reads the values set just above; SDK logging is on, and push actions go to a new
        // PushNotificationBroadcastReceiver.
        val config = ObsalioConfiguration.Builder()
            .apiKey(NetworkVariables.OBSALIO_API_KEY)
            .firebaseSenderId(ApplicationConstants.GOOGLE_PROJECT_NUMBER)
            .huaweiSenderId(ApplicationConstants.HUAWEI_APP_ID)
            .logging(true)
            .nmPushActionCallbacks(PushNotificationBroadcastReceiver())
            .build(this)
        // Obsalio is initialized first, then given its base URL and popup setting.
        Obsalio.init(config)
        Obsalio.setBaseUrl(NetworkVariables.OBSALIO_SUB_DOMAIN)
        Obsalio.enablePopupPresentation()
    }

    private fun registerAppLifecycle() {
        try {
            // The observer gets hesabimService, so that field must be injected before onCreate
            // calls this.
            val appLifecycleObserver =
                AppLifecycleObserver(applicationContext, hesabimService)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        } catch (e: Exception) {
            TLogger.e("LifecycleObserver", "Exception!", e)
        }
    }

    /**
     * Init all libraries by using CMS properties.
     */
    fun initLibrariesByProperty() {
        // This read is outside runCatching, so an exception from cmsHelper here stops the whole
        // method; each block below catches its own failure, so one library failing does not skip
        // the rest.
        isNotificationBadgeDisabled = cmsHelper.getPropertyValueAsBoolean(
            PageManager.NativeGeneralPageManager,
            CMS_NOTIFICATION_BADGE_DISABLE
        )

        // Obsalio was already initialized in onCreate; this only switches its active state based
        // on the CMS property.
        ObsalioHelper.setObsalioActive(
            cmsHelper.getPropertyValueAsBoolean(
                PageManager.NativeGeneralPageManager,
                CMS_OBSALIO_ACTIVE
            )
        )

        runCatching {
            isIdPoolActive = cmsHelper.getPropertyValueAsBoolean(
                PageManager.AnalyticsPageManager,
                CMS_IDP_ACTIVE
            )
            TLogger.d("INIT IDP : $isIdPoolActive")
            if (isIdPoolActive) {
                LibraryUtil.initIDP(this)
            }
        }.onFailure {
            TLogger.e("ERROR INIT IDP")
        }

        runCatching {
            // The GTM flag comes from InsiderPageManager, unlike the other switches read from
            // AnalyticsPageManager; the analytics instance is assigned only when the flag is true.
            AnalyticsUtil.isGTMActive = cmsHelper.getPropertyValueAsBoolean(
                PageManager.InsiderPageManager,
                CMS_GTM_ACTIVE
            )
            TLogger.d("INIT GTM : " + AnalyticsUtil.isGTMActive)
            if (AnalyticsUtil.isGTMActive) {
                AnalyticsUtil.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
        }.onFailure {
            TLogger.e("ERROR INIT GTM " + it.message)
        }

        runCatching {
            // isAdjustActive starts as true, so if reading the flag throws, it stays true even
            // though initAdjust is not run.
            isAdjustActive = cmsHelper.getPropertyValueAsBoolean(
                PageManager.AnalyticsPageManager,
                CMS_ADJUST_ACTIVE
            )
            TLogger.d("INIT ADJUST : " + isAdjustActive)
            if (isAdjustActive) {
                LibraryUtil.initAdjust(this)
            }
        }.onFailure {
            TLogger.e("ERROR INIT ADJUST")
        }
        runCatching {
            // Remote config is set up on every call, with no CMS flag.
            LibraryUtil.initRemoteConfig()
        }.onFailure {
            TLogger.e("ERROR INIT REMOTE CONFIG")

        }
        runCatching {
            // isFacebookSdkActive also starts as true; a failed read leaves it true and skips
            // initFacebookSdk.
            isFacebookSdkActive = cmsHelper.getPropertyValueAsBoolean(
                PageManager.AnalyticsPageManager,
                CMS_FACEBOOKSDK_ACTIVE
            )
            if (isFacebookSdkActive) LibraryUtil.initFacebookSdk(this)

        }.onFailure {
            TLogger.e("ERROR INIT FACEBOOKSDK")
        }
    }
}
