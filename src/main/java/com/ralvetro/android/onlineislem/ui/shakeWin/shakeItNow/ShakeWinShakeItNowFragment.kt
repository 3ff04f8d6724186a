/*
 * Shows ShakeItNowScreen and moves the ShakeWin flow to the SHAKEITSUCCESS screen, either when the
 * accelerometer reports a shake or when a CMS-configured wait runs out. onCreateView starts the
 * timer and builds the shake detector. onResume and onPause register and unregister that detector
 * with the sensor manager. The isShaked flag lets only the first of the two paths call shaked.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.shakeItNow

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinScreenType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.PermissionUtil
import com.ralvetro.core.util.ShakeDetector
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShakeWinShakeItNowFragment : BaseFragment(R.layout.fragment_shakewin_shakeitnow) {

    companion object {
        fun newInstance(): ShakeWinShakeItNowFragment {
            return ShakeWinShakeItNowFragment()
        }
    }

    /**
     * Set in onCreateView when an activity is attached and null otherwise, which turns the
     * register and unregister calls in onResume and onPause into no-ops.
     */
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    private lateinit var mShakeDetector: ShakeDetector
    /**
     * Shared by the timer and the shake listener and set inside shaked, so whichever path comes
     * second sees true and does nothing.
     */
    var isShaked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val composeView = ComposeView(requireContext())

        // The device feature check only gates the CMS check below; the wait timer starts in both
        // branches, so the screen still advances on devices without an accelerometer.
        if (activity != null && activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) == true) {
            val lottieJson = getCmsValueAsString("shakeit.redesign.animation.text1")
            val crashlyticsLog = "shakeit.redesign.animation.text1"
            // Logs a missing-key event when the returned text equals the key string itself.
            if (lottieJson == crashlyticsLog) {
                FCrashlytics.customLogIt("Missing_CMS_Key", crashlyticsLog)
            }
            startHandler()
        } else {
            startHandler()
        }
        composeView.setContent {
            ShakeItNowScreen(modifier = Modifier
                .fillMaxSize())
        }
        activity?.let { fragmentActivity ->
            mSensorManager = fragmentActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            mSensorManager?.let {
                mAccelerometer = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                mShakeDetector = ShakeDetector()
                // The listener ignores the shake count and reacts to the first reported shake,
                // unless the timer has already fired.
                mShakeDetector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
                    override fun onShake(count: Int) {
                        if (!isShaked)
                            shaked()
                    }
                })
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Samples at SENSOR_DELAY_UI; paired with onPause, so the accelerometer is only read while
        // the fragment is resumed.
        mSensorManager?.registerListener(
            mShakeDetector, mAccelerometer,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onPause() {
        mSensorManager?.unregisterListener(mShakeDetector)
        super.onPause()
    }

    private fun startHandler() {
        // Wait time in milliseconds, with 5000 as the default passed in; a value of 3000 advances
        // the screen three seconds after the view is created, unless a shake comes first.
        val delayForWaitShake = getCmsValueAsInt("shakeit.equip.animation.delay", 5000)
        // Bound to the view lifecycle, so the pending delay is cancelled when the view is
        // destroyed and shaked is not called afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayForWaitShake.toLong())

            if (!isShaked)
                shaked()
        }
    }

    @SuppressLint("MissingPermission")
    internal fun shaked() {
        // Set first, so a shake that arrives during the vibration or the screen change cannot run
        // this again.
        isShaked = true
        activity?.let {
            if (PermissionUtil.hasPermission(it, Manifest.permission.VIBRATE)) {
                // Android 12 (S) and later get the vibrator through VibratorManager; older
                // versions use VIBRATOR_SERVICE.
                val vibrator =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (it.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                // A 500 ms one-shot at default amplitude; below Oreo the duration-only vibrate
                // call gives the same length.
                if (AndroidUtils.isAtLeastOreo()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                } else {
                    vibrator.vibrate(500)
                }
            }

            // Runs whether or not the vibrate permission was granted, so a missing permission only
            // skips the vibration.
            ShakeWinViewModel.create(it).setCurrentScreen(ShakeWinScreenType.SHAKEITSUCCESS)
        }
    }

    override val pageManager: PageManager = PageManager.NativeShakeAndWinPageManager

    override fun populateUI(rootView: View) {}


}
