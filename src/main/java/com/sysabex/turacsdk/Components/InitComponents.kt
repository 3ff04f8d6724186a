/*
 * Drives the SDK start-up and device registration flow, keeping its state in PrefHelper
 * preferences. initDevice encrypts and stores the app key token and fetches all endpoints, storing
 * them by name. initializeService then loads the application record and, if it is active, saves
 * its details. When the current device id differs from the stored "deviceID", addDevice builds a
 * Device and performDeviceAddService registers it; on success it stores the device id, schedules
 * work and sends a foreground crowd-data record. DeviceUpdate separately sends a changed phone,
 * email or SDK version for a device that is already registered.
 */
package com.sysabex.turacsdk.Components

import com.sysabex.turacsdk.Constants.EndpointList
import com.sysabex.turacsdk.Contents.ContextInfo
import com.sysabex.turacsdk.Contents.DeviceInfo
import com.sysabex.turacsdk.Contents.Endpoints
import com.sysabex.turacsdk.Contents.InitServices
import com.sysabex.turacsdk.Contents.Schedule
import com.sysabex.turacsdk.Data.Model.Application.Application
import com.sysabex.turacsdk.Data.Model.Device.Device
import com.sysabex.turacsdk.Data.Model.Endpoint.Endpoint
import com.sysabex.turacsdk.Data.Model.UpdateDevice.UpdateDeviceModel
import com.sysabex.turacsdk.InterFaces.ApplicationCallback
import com.sysabex.turacsdk.InterFaces.EndpointCallback
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.Managers.SecretKeyManager
import com.sysabex.turacsdk.Managers.TokenManager
import com.sysabex.turacsdk.helper.GeneralHelper
import com.sysabex.turacsdk.helper.PrefHelper

object InitComponents {

    // Yeni cihaz oluşturma ve servis ekleme
    fun addDevice(deviceId:String,loginPhone: String, loginEmail: String,appId:Number, callback: ResponseCallback) {

        // appId arrives as a Number and is narrowed with toInt() for the Device, while the
        // original Number goes on to the add service.
        val device = createDevice(loginPhone, loginEmail,appId.toInt())
        performDeviceAddService(device,deviceId,appId, callback)
    }

    // Cihaz oluşturma işlemi
    fun createDevice(loginPhone: String, loginEmail: String,appId:Int): Device {


        // Starts from the device details read with the stored application context and overwrites
        // only the login email, phone and app id; that same object is returned as the Device.
        val deviceInfo = DeviceInfo.getDeviceDetails(ContextInfo.context)
        deviceInfo.apply {
            this.loginEmail = loginEmail
            this.loginMsisdn = loginPhone
            this.appId=appId
        }

        return deviceInfo
    }

    // Tüm endpointleri alma ve işleme
    fun fetchAllEndpoints(onSuccess: (List<Endpoint>) -> Unit, onFailure: (Throwable) -> Unit) {
        // Adapts the callback interface to the two lambdas, passing results and errors through
        // unchanged.
        Endpoints.getAllEndpoints(object : EndpointCallback {
            override fun onSuccess(endpointList: List<Endpoint>) {
                onSuccess(endpointList)
            }

            override fun onFailure(t: Throwable) {
                onFailure(t)
            }
        })
    }

    // Başlangıç işlemlerini başlatma
    fun initDevice(appkey:String,loginPhone: String, loginEmail: String, appVersion:String,callback: ResponseCallback) {

        // The app key is encrypted and stored under "token" before any network call; if encryption
        // returns null the flow stops here and only onFailure is called.
        val encryptToken= TokenManager().encryptToken(appkey)
        if(encryptToken!=null)
        {   PrefHelper.putString("token", encryptToken)
            // Endpoints are stored before initializeService runs, so every later step in this flow
            // sees the fetched URIs; a fetch failure ends the flow with the same error.
            fetchAllEndpoints(
                onSuccess = { endpointList ->
                    setAllEndpoints(endpointList)
                    initializeService(loginPhone, loginEmail,appVersion, callback)
                },
                onFailure = { error ->
                    callback.onFailure(error)
                }
            )

        }
        else
        {
            callback.onFailure(Throwable("Token şifreleme hatası oluştu."))
        }

    }



    // Servisleri başlatma
    fun initializeService( loginPhone: String, loginEmail: String,appVersion:String,callback: ResponseCallback) {
        InitServices.initService(object : ApplicationCallback {
            override fun onSuccess(app: Application) {
                // An inactive application fails the whole initialization and nothing is saved.
                if (app.isActive) {
                    saveAppDetails(app,appVersion)
                    val deviceId=DeviceInfo.getDeviceId()
                    // The stored "deviceID" is written only by updatePreferences after a
                    // successful registration, so a missing or different value (first run, or a
                    // changed device id) triggers registration, while a match skips it.
                    if(PrefHelper.getString("deviceID")!=deviceId)
                    {
                        addDevice(deviceId,loginPhone, loginEmail,app.id, callback)
                    }
                    else{
                        // For a device that is already registered, the worker is checked only when
                        // "workerStatus" is false, and success is then reported without any device
                        // call.
                        if(!(PrefHelper.getBoolean("workerStatus")))
                        {
                            Schedule.controlWorkerStatus()
                        }
                        callback.onSuccess(true)
                    }



                } else {
                    callback.onFailure(Throwable("Application is inactive"))
                }
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        })
    }

    // Uygulama detaylarını kaydetme
    fun saveAppDetails(app: Application,appVersion: String) {
        // These values are read back later: DeviceUpdate and PermissionComponents take "appId"
        // from here.
        PrefHelper.putInt("appId", app.id)
        PrefHelper.putString("guid", app.guid)
        PrefHelper.putBoolean("AppInitStatus", app.isActive)
        PrefHelper.putString("appVersion",appVersion)
    }

    // Tüm endpointleri ayarlama
    fun setAllEndpoints(endpointList: List<Endpoint>) {
        // Each endpoint is saved with its name as key and its uri as value; string templates turn
        // a null name or uri into the text "null". An empty list writes nothing and keeps earlier
        // values.
        if (endpointList.isNotEmpty()) {
            for (i in endpointList) {
                PrefHelper.putString("${i.name}", "${i.uri}")
            }
        }
    }

    // Cihaz ekleme servisini başlatma
    fun performDeviceAddService(device: Device, deviceId: String,appId: Number,callback: ResponseCallback) {
        val secretKeyManager=SecretKeyManager()
        // Phone and email are encrypted and stored before the add request is sent, so they stay
        // stored even when registration fails; empty values and null encryption results are
        // skipped.
        if(device.loginMsisdn.isNotEmpty())
        {
            val encryptedData=secretKeyManager.encrypt(device.loginMsisdn)
            if (encryptedData != null) {
                PrefHelper.saveEncrypted("msisdn", encryptedData)
            }
        }
        if(device.loginEmail.isNotEmpty())
        {
            val encryptedData=secretKeyManager.encrypt(device.loginEmail)
            if (encryptedData != null) {
                PrefHelper.saveEncrypted("email", encryptedData)
            }
        }
        InitServices.deviceAddService(device, object : ResponseCallback {
            override fun onSuccess(result: Boolean) {
                // Only a true result counts as success; false becomes a "Device add failed" error,
                // and none of the follow-up steps run.
                if (result) {
                    updatePreferences(device)
                    addCrowdDataComponent()
                    Schedule.setOnwTimeWorkRequest()
                    callback.onSuccess(true)
                } else {
                    callback.onFailure(Throwable("Device add failed"))
                }
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        })
    }

    // Tercihleri güncelleme
    fun updatePreferences(device: Device) {
        // Storing "deviceID" here is what lets initializeService skip registration on later
        // starts.
        PrefHelper.putString("deviceID", device.deviceId)
        PrefHelper.putString("deviceSDKVersion", device.sdkVersion)
        PrefHelper.putBoolean("sdkStatus", true)
    }

    // Kalabalık veri bileşenini ekleme
    fun addCrowdDataComponent() {


        val data = DeviceInfo.getDeviceInfo("appForeground", null)
        // The crowd-data send is fire-and-forget: both callbacks are empty, so its outcome never
        // reaches the registration caller.
        CrowdedData.addCrowdedDataComponent(data, object : ResponseCallback {
            override fun onSuccess(result: Boolean) {

            }

            override fun onFailure(t: Throwable) {

            }
        })
    }

    fun DeviceUpdate( callback: ResponseCallback,
                     msisdn: String = "",
                     email: String = "") {

        // The model always carries SDK version "1.5.0" and uses an empty string when no device id
        // is stored; a phone or email that is not passed defaults to an empty string.
        val updateDeviceModel = UpdateDeviceModel().apply {
            loginEmail = email
            loginMsisnd = msisdn
            deviceId = PrefHelper.getString("deviceID") ?: ""
            appId = PrefHelper.getInt("appId")
            sdkVersion = "1.5.0"
        }

        val prefHelper=PrefHelper
        val secretKeyManager=SecretKeyManager()
        // These locals shadow the parameters and hold the decrypted stored values, while the new
        // values live only in updateDeviceModel.
        var msisdn= secretKeyManager.decrypt(prefHelper.getEncrypted("msisdn"))
        var email=secretKeyManager.decrypt(prefHelper.getEncrypted("email"))


        // The request is skipped only when the stored SDK version, email and phone all equal the
        // new ones. For example, with "deviceSDKVersion" already "1.5.0" and the same phone and
        // email passed again, true is returned at once, whereas a new email alone sends the
        // update.
        if(PrefHelper.getString("deviceSDKVersion")==updateDeviceModel.sdkVersion && email==updateDeviceModel.loginEmail && msisdn==updateDeviceModel.loginMsisnd)
        {
            //Burada UpdateDeviceModel değişmediği için cihaz için bir işlem yapılmaz.
            callback.onSuccess(true)
        }
        else{


            val url = GeneralHelper.getServiceUrl(EndpointList.UPDATE_DEVICE.getEndpoint())
            if (url.isNotEmpty()) {
                InitServices.UpdateDevice(url, updateDeviceModel, object : ResponseCallback {
                    override fun onSuccess(result: Boolean) {

                        // Stored values are replaced only on a true result, and both phone and
                        // email are re-encrypted even when empty, unlike at registration; the
                        // callback gets the result either way.
                        if (result) {
                        PrefHelper.putString("deviceSDKVersion",updateDeviceModel.sdkVersion)
                        val encryptedData = secretKeyManager.encrypt(updateDeviceModel.loginMsisnd)
                        if (encryptedData != null) {
                            PrefHelper.saveEncrypted("msisdn", encryptedData)
                        }

                        val encryptedData1 = secretKeyManager.encrypt(updateDeviceModel.loginEmail)
                        if (encryptedData1 != null) {
                            PrefHelper.saveEncrypted("email", encryptedData1)
                        }
                        }
                        callback.onSuccess(result)
                    }

                    override fun onFailure(t: Throwable) {
                        callback.onFailure(t)
                    }
                })
            }
        }

    }
}
