/*
 * Public entry point of the SDK. init saves the context, gsm and permission values, then either
 * registers the device through InitComponents or, without permission, stops the background worker.
 * The other calls start, stop or cancel the unique work named by Constant.workerName. They record
 * the result in the "initStatus" and "workerStatus" flags, which the status queries read back.
 */
package com.sysabex.turacsdk

import android.content.Context
import androidx.work.WorkManager
import com.sysabex.turacsdk.Components.InitComponents
import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.Contents.ContextInfo
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.helper.PrefHelper
import com.sysabex.turacsdk.helper.WorkerHelper

object TuracSDK {

    fun init(
        callback: ResponseCallback,
        context: Context,
        appKey: String,
        gsm: String,
        permissionStatus: Boolean,
        loginPhone: String = "",
        loginEmail: String = "",
        appVersion: String = ""
    ) {

        // This must run first, since it sets ContextInfo.context and PrefHelper, which the
        // preference writes and stopWork below rely on.
        initializeContext(context)

        initializePermissionStatus(gsm, permissionStatus)

        if (permissionStatus) {

            initializeDevice(callback, appKey, loginPhone, loginEmail, appVersion)

        } else {

            // Without permission no device call is made. Any scheduled work is stopped, and the
            // caller still gets onSuccess(true).
            stopWork()

            callback.onSuccess(true)

        }

    }

    private fun initializeContext(context: Context) {
        ContextInfo.context = context.applicationContext
        PrefHelper.init(context.applicationContext)
    }


    private fun initializeDevice(
        callback: ResponseCallback,
        application_id: String,
        loginPhone: String,
        loginEmail: String,
        appVersion: String
    ) {
        InitComponents.initDevice(application_id, loginPhone, loginEmail, appVersion, object : ResponseCallback {
                override fun onSuccess(state: Boolean) {
                    callback.onSuccess(state)
                }

                override fun onFailure(t: Throwable) {
                    callback.onFailure(t)
                }
            })
    }

    private fun initializePermissionStatus(gsm: String, permissionStatus: Boolean) {
        PrefHelper.putString("gsm", gsm)
        PrefHelper.putBoolean("permissionStatus", permissionStatus)
    }

    private fun stopWork() {
        val workManager = WorkManager.getInstance(ContextInfo.context!!)
        // get() blocks the calling thread until WorkManager returns the list, and only the first
        // entry's id is passed to StopAllWorks.
        val workInfos = workManager.getWorkInfosForUniqueWork(Constant.workerName).get()
        if (workInfos.isNotEmpty()) {
            WorkerHelper.StopAllWorks(workInfos[0].id)
        }
    }

    /**
     * This does nothing unless the stored "sdkStatus" flag is true.
     */
    fun AddCrowdData() {
        if (isSdkInitialized()) {
            InitComponents.addCrowdDataComponent()
        }
    }

    fun StartBackgroundService(context: Context) {
        ContextInfo.context = context
        if (isSdkInitialized()) {
            WorkerHelper.StartAllWorks()
            // Marks the worker as running and not cancelled, which GetSdkStatus and
            // isWorkerCanceled read back.
            PrefHelper.putBoolean("initStatus", true)
            PrefHelper.putBoolean("workerStatus", false)
        }
    }

    fun StopBackgroundService(context: Context) {
        ContextInfo.context = context
        val workManager = WorkManager.getInstance(ContextInfo.context!!)
        val workInfos = workManager.getWorkInfosForUniqueWork(Constant.workerName).get()
        if (workInfos.isNotEmpty()) {
            WorkerHelper.StopAllWorks(workInfos[0].id)
            // The flags change only when work was found, so calling this with nothing scheduled
            // leaves the stored status as it was.
            PrefHelper.putBoolean("initStatus", false)
            PrefHelper.putBoolean("workerStatus", true)
        }
    }

    fun CancelBackgroundService(context: Context) {
        ContextInfo.context = context
        val workManager = WorkManager.getInstance(ContextInfo.context!!)
        val workInfos = workManager.getWorkInfosForUniqueWork(Constant.workerName).get()
        // This stops the work like StopBackgroundService but leaves both flags untouched, so
        // GetSdkStatus can still report "Worker is running" afterwards.
        if (workInfos.isNotEmpty()) {
            WorkerHelper.StopAllWorks(workInfos[0].id)
        }
    }

    fun GetSdkStatus(): String {
        // "initStatus" is checked first, so a running worker takes precedence over the "sdkStatus"
        // flag.
        return if (isWorkerInitialized()) {
            "Worker is running"
        } else if (isSdkInitialized()) {
            "SDK is initialized"
        } else {
            "SDK is not initialized"
        }
    }

    fun GetSdkVersion(): String {
        return "1.5.0"
    }

    /**
     * Because loginMsisdn has a default but comes before the required loginEmail, callers must
     * pass loginEmail by name to omit loginMsisdn.
     */
    fun UpdateDevice(callback: ResponseCallback, loginMsisdn: String = "", loginEmail: String) {
        InitComponents.DeviceUpdate(object : ResponseCallback {
            override fun onSuccess(state: Boolean) {
                callback.onSuccess(state)
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        }, loginMsisdn, loginEmail)
    }

    fun isWorkerCanceled(): Boolean {
        return PrefHelper.getBoolean("workerStatus")
    }

    fun isSdkInitialized(): Boolean {
        return PrefHelper.getBoolean("sdkStatus")
    }

    fun isWorkerInitialized(): Boolean {
        return PrefHelper.getBoolean("initStatus")
    }

}
