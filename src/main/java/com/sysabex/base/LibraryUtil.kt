/*
 * Holds setup routines for third-party SDKs, each called on its own with the application where
 * needed. IdPool gets its log level, profile key, platform key and URL, and Android ID and user
 * reference are both set to ON_DEMAND produce and submit. Adjust, the Facebook events logger and
 * Firebase Remote Config are set up in the same way.
 */
package com.sysabex.base

import android.app.Application
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralvetro.core.AppVariables
import com.sysabex.idpool.android.sdk.IdPool
import com.sysabex.idpool.android.sdk.core.producer.ProduceMethod
import com.sysabex.idpool.android.sdk.core.submitter.SubmitMethod

object LibraryUtil {
    fun initIDP(application: Application) {
        // This call passes the application; the calls that follow use the no-argument get().
        IdPool.get(application)
            .setLogLevel(Log.VERBOSE)
        IdPool.get()
            .metadata()
            .setProfileKey(AppVariables.IDP_PROFILE_KEY)
            .setPlatformKey(AppVariables.IDP_PLATFORM_KEY)
            .setUrl(AppVariables.IDP_URL)
        IdPool.get()
            .configure()
            .androidId()
            .setProduceMethod(ProduceMethod.ON_DEMAND)
            .setSubmitMethod(SubmitMethod.ON_DEMAND)
            .configure()
            .userReference()
            .setProduceMethod(ProduceMethod.ON_DEMAND)
            .setSubmitMethod(SubmitMethod.ON_DEMAND)
    }

    fun initAdjust(application: Application) {
        val appToken = ApplicationConstants.ADJUST_APP_TOKEN
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val logLevel = LogLevel.ASSERT
        // Registering these callbacks lets TActivityLifecycleCallBacks forward pause and resume to
        // Adjust while isAdjustActive is set.
        application.registerActivityLifecycleCallbacks(TActivityLifecycleCallBacks())
        val config = AdjustConfig(application, appToken, environment)
        // Adjust app secret
        config.setAppSecret(0, 0, 0, 0, 0)
        config.setLogLevel(logLevel)
        // The OAID read is requested before Adjust.onCreate starts the SDK with this config.
        AdjustOaid.readOaid(application);
        Adjust.onCreate(config)
    }

    fun initFacebookSdk(application: Application) {
        // The null check keeps a single logger if this runs more than once.
        if (HesabimApplication.instance.fbAppEventsLogger == null) {
            HesabimApplication.instance.fbAppEventsLogger = AppEventsLogger.newLogger(application)
        }
    }

    fun initRemoteConfig() {
        // Defaults are set before fetchAndActivate. Neither returned task is awaited, so fetched
        // values may not be active yet when this returns.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        Firebase.remoteConfig.fetchAndActivate()
    }

}
