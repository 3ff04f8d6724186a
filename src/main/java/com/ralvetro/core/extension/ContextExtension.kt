/*
 * Provides Context extensions that read phone and SIM details from the telephony service, use the
 * clipboard, show toasts, find the hosting activity, listen for rotation and format a countdown.
 * The telephony readers catch every exception and fall back to an empty string or -1. This lets
 * callers get a value even without permission or on non-GSM devices. Each call fetches its system
 * service anew, and no state is shared between them.
 */
package com.ralvetro.core.extension

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.SensorManager
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import android.telephony.gsm.GsmCellLocation
import android.text.SpannedString
import android.view.OrientationEventListener
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.core.util.SpannableUtil
import java.util.concurrent.TimeUnit

/**
 * Only the first entry of allCellInfo is read, as a GSM cell. An empty list, a non-GSM first cell
 * or a missing permission throws, and the result is an empty string.
 */
@SuppressLint("MissingPermission")
fun Context.getCellSignalStrength(): String = try {
    ((getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        .allCellInfo[0] as CellInfoGsm)
        .cellSignalStrength
        .dbm.toString()
} catch (e: Exception) {
    ""
}

fun Context.getNetworkOperatorName(): String = try {
    (this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
} catch (e: Exception) {
    ""
}

fun Context.getNetworkOperatorCode(): String = try {
    (this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
} catch (e: Exception) {
    ""
}

@SuppressLint("MissingPermission")
fun Context.getCellId(): Int = try {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The cell id comes only from a GSM phone type. Other types, and a cell location that is not a
    // GsmCellLocation, give -1.
    if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
        (telephonyManager.cellLocation as GsmCellLocation).cid
    } else {
        -1
    }
} catch (e: Exception) {
    -1
}

/**
 * Follows the same rule as getCellId but reads the location area code instead.
 */
@SuppressLint("MissingPermission")
fun Context.getLac(): Int = try {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
        (telephonyManager.cellLocation as GsmCellLocation).lac
    } else {
        -1
    }
} catch (e: Exception) {
    -1
}


fun Context.hasNfc(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.copyToClipboard(text: String, label: String, toastMessage: String) {
    val clip = ClipData.newPlainText(
        label,
        text
    )
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)
    toast(toastMessage)
}

/**
 * Returns null when there is no primary clip or when its first item has no text.
 */
fun Context.readFromClipboard(): String? = (getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

fun Context.getResourceColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getFont(@FontRes id: Int) = ResourcesCompat.getFont(this, id)

fun Context.landscapeRotationListener(landscape: () -> Unit): OrientationEventListener =
    object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
        override fun onOrientationChanged(rotation: Int) {
            // Degrees run from 0 to 359, and any angle more than 45 degrees from upright fires the
            // callback, including upside down at 180; ORIENTATION_UNKNOWN (-1) never does. The
            // callback repeats on every change inside the range, and nothing is reported until the
            // caller calls enable() on the returned listener.
            if (rotation in 46..314) {
                landscape.invoke()
            }
        }
    }

/**
 * The activity branch must come first because an activity is itself a ContextWrapper. Other
 * wrappers are unwrapped recursively through baseContext.
 */
fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * The activity that this context wraps, as [getActivity] finds it; null when there is none.
 */
val Context.activity: AppCompatActivity?
    @JvmName("activityOf") get() = getActivity()

fun Context.getRemainingTime(millisUntilFinished: Long): SpannedString {
    // Each unit is taken from what remains after the larger ones are removed, truncating. For
    // example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
    val hours =
        TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
    val minutes = TimeUnit.MILLISECONDS.toMinutes(
        millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)
    )
    val seconds = TimeUnit.MILLISECONDS.toSeconds(
        millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(
            minutes
        )
    )
    return SpannableUtil.formatAndGetCardTimerText(
        this,
        days.toString(),
        hours.toString(),
        minutes.toString(),
        seconds.toString()
    )
}

fun Context.isPhysicalSimCardAvailable(): Boolean {
    val telephonyService = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // Any state other than absent counts as available, including unknown and locked states.
    return telephonyService.simState != TelephonyManager.SIM_STATE_ABSENT
}

fun Context.getEuiccManager(): EuiccManager? {
    // Returns null below API 28 or when the service is not an EuiccManager.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        this.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
    } else null
}
