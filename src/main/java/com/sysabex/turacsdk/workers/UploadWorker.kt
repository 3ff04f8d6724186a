package com.sysabex.turacsdk.workers

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sysabex.turacsdk.Contents.ContextInfo
import com.sysabex.turacsdk.Contents.CrowdedData
import com.sysabex.turacsdk.Contents.DeviceInfo
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.helper.GeneralHelper
import com.sysabex.turacsdk.helper.PrefHelper
import com.sysabex.turacsdk.helper.WorkerHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The periodic work that Schedule enqueues: takes a reading, stores it in Room, then uploads every
 * stored reading and deletes each one the service accepted. Readings that fail stay for the next run.
 */
class UploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        ContextInfo.context = applicationContext
        PrefHelper.init(applicationContext)
        runBlocking {
            GeneralHelper.setCrowdDataToRoomDatabase(DeviceInfo.getDeviceInfo("worker", lastLocation()))
            for (crowdData in GeneralHelper.getAllDataFromRoomDatabase()) {
                if (upload(crowdData)) {
                    GeneralHelper.deleteCrowdDataFromRoomDatabase(crowdData)
                }
            }
        }
        return Result.success()
    }

    private fun upload(crowdData: com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData): Boolean {
        val done = CountDownLatch(1)
        var accepted = false
        CrowdedData.addCrowdedData(crowdData, object : ResponseCallback {
            override fun onSuccess(state: Boolean) {
                accepted = state
                done.countDown()
            }

            override fun onFailure(t: Throwable) {
                done.countDown()
            }
        })
        done.await(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return accepted
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        if (!WorkerHelper.hasLocationPermissions()) return null
        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private companion object {
        const val UPLOAD_TIMEOUT_SECONDS = 30L
    }
}
