/*
 * Provides background-work helpers for the SDK. They start and cancel WorkManager jobs, check
 * location permissions, spread a short interval across several workers, and choose between Google
 * and Huawei mobile services. All methods except getAvailableService take their Context from
 * ContextInfo.
 */
package com.sysabex.turacsdk.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.Contents.ContextInfo
import com.sysabex.turacsdk.Contents.Schedule
import java.util.UUID
import kotlin.math.ceil

object WorkerHelper {
    /**
     * Threshold below which findWorkerCount spreads work across several workers; it is compared
     * against the interval passed in, in the same unit.
     */
    private const val WorkerMinTime = 15.0

    fun StartAllWorks() {
        Schedule.setOnwTimeWorkRequest()
    }

    /**
     * Cancels only the single work request with this id.
     */
    fun StopAllWorks(id: UUID) {
        WorkManager.getInstance(ContextInfo.context).cancelWorkById(id)
    }

    fun getWorkerMinTime(): Double {
        return WorkerMinTime
    }

    fun hasLocationPermissions(): Boolean {
        val context = ContextInfo.context
        val foregroundPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Background location is a separate permission only from Android 10 (API 29); on older
        // versions, fine location alone decides the result.
        val backgroundPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        return foregroundPermissionGranted && backgroundPermissionGranted
    }

    /**
     * Returns a pair of worker count and combined interval. For 4.0, ceil(15 / 4) gives 4 workers
     * and 4 * 4 gives 16. For 4.5, ceil(15 / 4.5) is also 4, and the interval truncates to 4,
     * again giving 16. Any interval of 15 or more gives (1, 15).
     */
    fun findWorkerCount(intervalTime: Double): Pair<Int, Int> {
        var workerCount = 1
        var minInterval = WorkerMinTime.toInt()

        if (intervalTime < WorkerMinTime) {
            workerCount = ceil(WorkerMinTime / intervalTime).toInt()
            minInterval = intervalTime.toInt() * workerCount
        } else {
            workerCount = 1
            minInterval = WorkerMinTime.toInt()
        }
        return Pair(workerCount, minInterval)
    }

    fun getAvailableService(context: Context): String {
        val availableService = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Falls back to Google services whenever Huawei services are not available
        return if (availableService == ConnectionResult.SUCCESS || HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) != ConnectionResult.SUCCESS) {
            Constant.google
        } else {
            Constant.huawei
        }
    }
}
