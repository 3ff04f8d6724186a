/*
 * Tracks the app's move between foreground and background to decide, on each start, between a hard
 * restart and a fresh startup fetch. onCreate clears stored session flags and the last background
 * time. onStop records when the app went to the background, and onStart compares that time with
 * the backend session timeout. A null background time means a fresh start, which runs the
 * control.json and appStart requests in parallel, publishes their results through DataVariables
 * and then emits a completion signal. onDestroy clears the background time again and cancels
 * startup requests that are still running.
 */
package com.sysabex.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.DataVariables
import com.ralvetro.data.model.request.AppStartRequestDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.PrefVariables
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("Registered")
class AppLifecycleObserver(
    val context: Context,
    val hesabimService: HesabimService
) : DefaultLifecycleObserver {

    /**
     * Kept so onDestroy can cancel the startup requests while they run; each call to
     * getControlJsonAndAppStart replaces it.
     */
    private var initialReqsJob: Job? = null
    /**
     * This scope is not tied to any lifecycle, so work launched here keeps running after the owner
     * goes unless it is cancelled through initialReqsJob.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        with(HesabimApplication.getInstance().prefs) {
            // Clearing the last background time sends the following onStart down the fresh-start
            // branch, which runs the startup requests.
            setLastBackgroundTime(null)
            setAppTimeOut(false)
            setSessionTimeout(false)
            setHasKvkkPermissionGranted(false)
            setHasEtkPermissionGranted(false)
        }
        TLogger.d(" OnLifecycleEvent  onAppCreated")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        HesabimApplication.getInstance().setAppBackgrounded(true)
        TLogger.d(" OnLifecycleEvent  onAppBackgrounded")
        setLastBackgroundTime()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        HesabimApplication.getInstance().setAppBackgrounded(false)
        val prefs = HesabimApplication.getInstance().prefs
        TLogger.d(" OnLifecycleEvent  onAppForegrounded")

        val sessionTimeoutDuration = prefs.getBackendSessionTimeout()
        val lastSessionTime = prefs.getLastBackgroundTime()

        // The time is non-null only after an onStop in this process. A timed-out session sets the
        // timeout flag and hard-restarts; a session within the timeout refetches nothing.
        if (lastSessionTime != null) {
            if (TDateUtil.isSessionTimeOutSinceAppStayedOnBackgroundTooLong(
                    lastSessionTime,
                    sessionTimeoutDuration
                )
            ) {
                FCrashlytics.logIt(
                    "isSessionTimeOutSinceAppStayedOnBackroundTooLong returned true. Restarting the app..."
                )
                FCrashlytics.customLogIt("Hard-restart-sessionTimeOutSinceAppStayedOnBackgroundTooLong")
                prefs.setAppTimeOut(true)
                // The restart runs on GlobalScope, not on this observer's scope, so cancelling
                // initialReqsJob or scope does not stop it.
                GlobalScope.launch {
                    delay(1000)
                    AppUtils.hardRestartApp(context, false)
                }
            }
        } else {
            FCrashlytics.logIt("In AppLifecycleObserver, getLastBackgroundTime is null")
            getControlJsonAndAppStart()
            prefs.setIsMyAccountCardListLoadComplete(false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Nulled so that a later onStart in the same process is treated as a fresh start and
        // reruns the startup requests.
        HesabimApplication.getInstance().prefs.setLastBackgroundTime(null)
        HesabimApplication.getInstance().prefs.setLastSessionSeenTime(Date())
        if (initialReqsJob?.isActive == true)
            initialReqsJob?.cancel()
        FCrashlytics.logIt("Set last background time to null.")
    }

    private fun setLastBackgroundTime() {
        // Formatting and then parsing through the same SimpleDateFormat keeps only the fields its
        // pattern carries, so the stored time has that pattern's precision.
        HesabimApplication.getInstance().prefs.setLastBackgroundTime(TDateUtil.getSimpleDateFormat().parse(TDateUtil.getSimpleDateFormat().format(Date())))
    }

    private fun getControlJsonAndAppStart() {
        // Without connectivity, only an analytics error event is sent: no request runs and
        // requiredRequestsAreFinished is not emitted.
        if (!NetworkUtil.hasInternetOrCellular(context)) {
            AnalyticsUtil.sendGAEvent(
                context.getString(R.string.gtm_event_category_error),
                context.getString(R.string.gtm_event_action_con_err),
                context.getString(R.string.no_internet_connecion_error_description)
            )
            return
        }
        // The login response and cookies are cleared before the new startup requests go out.
        AccountUtils.setLoginResponse(null)
        AppUtils.clearCookiesAndTempData()

        initialReqsJob = scope.launch {
            FCrashlytics.logIt("Sending control.json request")
            // Both async blocks start at once, so awaiting control.json first does not hold back
            // the appStart call.
            val controlJsonResponseJob = async(Dispatchers.IO) {
                hesabimService.getControlJson(NetworkConstants.CONTROL_JSON_URL)
            }

            val appStartResponseJob = async(Dispatchers.IO) {
                val req = AppStartRequestDto().apply {
                    language = PrefVariables.getCurrentLanguage().code
                    carrier = NetworkUtil.getNetworkOperatorName(CoreLibApplication.applicationContext())
                    connection = NetworkUtil.getNetworkType(CoreLibApplication.applicationContext())
                    deviceName = Build.MANUFACTURER.uppercase(Locale.ROOT)
                }
                val request = RequestFactory.getRequestDto(req)
                hesabimService.appStart(request)
            }

            when (val resultControlJson = controlJsonResponseJob.await()) {
                is ResponseState.Success -> {
                    FCrashlytics.logIt("control.json - success")
                    (DataVariables.controlJsonResponse as MutableLiveData).postValue(resultControlJson.data)
                }
                is ResponseState.Error -> {
                    FCrashlytics.logIt("control.json - fail ${resultControlJson.errorMessage}")
                    DataVariables.errorControlJson.postValue(resultControlJson.errorMessage)
                }
                else -> {}
            }

            when (val resultAppStart = appStartResponseJob.await()) {
                is ResponseState.Success -> {
                    FCrashlytics.logIt("appStart.json - success")
                    DataVariables.appStartResponse = resultAppStart.data
                }
                is ResponseState.Error -> {
                    FCrashlytics.logIt("appStart.json - fail - ${resultAppStart.errorMessage}")
                    DataVariables.errorAppStart = resultAppStart.errorMessage
                }
                else -> {}
            }

            // Emitted after both results are handled, whether each one succeeded or failed.
            DataVariables.requiredRequestsAreFinished.tryEmit(true)
        }
    }
}
