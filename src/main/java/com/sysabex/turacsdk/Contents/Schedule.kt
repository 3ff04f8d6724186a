/*
 * Registers a periodic background upload with WorkManager and later checks on it.
 * setOnwTimeWorkRequest enqueues the job under the unique name Constant.workerName and then writes
 * two flags through PrefHelper. controlWorkerStatus reads the state of that same unique work off
 * the main thread and asks WorkerHelper to restart it when it is blocked or cancelled. Both depend
 * on ContextInfo.context being set before they are called.
 */
package com.sysabex.turacsdk.Contents

import android.annotation.SuppressLint
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.helper.PrefHelper
import com.sysabex.turacsdk.helper.WorkerHelper
import com.sysabex.turacsdk.workers.UploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Schedule {

    private fun scheduleUploadWork() {
        val workManager = WorkManager.getInstance(ContextInfo.context)
        // Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
        // The first run waits 10 seconds, and it waits longer while battery or storage is low.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            UploadWorker::class.java,
            15L,
            TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresDeviceIdle(false)
                .setRequiresStorageNotLow(true)
                .build())
            .setInitialDelay(10, TimeUnit.SECONDS)
            .build()

        // With KEEP, a request is dropped when work with this name already exists and is not
        // finished, so repeated calls do not reset the schedule.
        workManager.enqueueUniquePeriodicWork(Constant.workerName, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
    }

    fun controlWorkerStatus() {
        val workManager = WorkManager.getInstance(ContextInfo.context)
        // A new scope is made on each call and is tied to no lifecycle. The IO dispatcher is used
        // because get() blocks until WorkManager answers.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            try {
                val workInfos = workManager.getWorkInfosForUniqueWork(Constant.workerName).get()
                // Only the first entry is checked, which suits unique work registered under one
                // name.
                if (workInfos.isNotEmpty()) {
                    val workInfo = workInfos[0]
                    withContext(Dispatchers.Main) {
                        // Blocked or cancelled work is restarted; other states are only logged
                        when (workInfo.state) {
                            WorkInfo.State.ENQUEUED -> Log.d("TuracSDK", "Work is enqueued")
                            WorkInfo.State.RUNNING -> Log.d("TuracSDK", "Work is running")
                            WorkInfo.State.SUCCEEDED -> Log.d("TuracSDK", "Work is succeeded")
                            WorkInfo.State.FAILED -> Log.d("TuracSDK", "Work is failed")
                            WorkInfo.State.BLOCKED -> {
                                // Blocked work is stopped by its id before the restart, while
                                // cancelled work is only started again.
                                WorkerHelper.StopAllWorks(workInfo.id)
                                WorkerHelper.StartAllWorks()
                            }
                            WorkInfo.State.CANCELLED -> WorkerHelper.StartAllWorks()
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setOnwTimeWorkRequest() {
        scheduleUploadWork()
        // initStatus marks the setup as done and workerStatus is reset to false. Both are written
        // right after enqueueing, without waiting for the work to start.
        PrefHelper.run {
            putBoolean("initStatus", true)
            putBoolean("workerStatus", false)
        }
    }
}
