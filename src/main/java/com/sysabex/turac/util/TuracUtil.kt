/*
 * Decides whether the Turac SDK may run for the signed-in account, then drives the SDK, its
 * consent checks and its permission reporting. isTuracSdkAvailable combines three CMS settings
 * with the account's MSISDN. initTuracSdk adds a login check and then either initializes the SDK,
 * whose callback sets isInitializedTurac, or cancels its background service. Consent is read by
 * looking up a CMS offer id, chosen by account type, in the stored eligible-transaction list. The
 * CMS permission-screen JSON is parsed into TuracScreenCmsDto, which feeds both the terms dialog
 * event and the permission state sent to analytics.
 */
package com.sysabex.turac.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.RegexUtil
import com.ralvetro.core.util.Event
import com.ralvetro.data.CConstants
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.turac.TuracScreenCmsDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager.NativeGeneralPageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.turac.R
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.TuracSDK
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as one instance per component, so isInitializedTurac and the dialog LiveData are shared
 * by everyone who injects it.
 */
@Singleton
class TuracUtil @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs
) {

    /**
     * Only the init callbacks change this, so it stays false until onSuccess reports true and
     * drops back to false on failure.
     */
    var isInitializedTurac = false
        private set

    /**
     * True only when all three checks pass: the SDK version is not blocked, the active MSISDN
     * matches the CMS regex, and the CMS on-flag is set. For example, with a list of "1.2.0,1.3.0"
     * and SDK version 1.3.0 it returns false whatever the flag says.
     */
    private fun isTuracSdkAvailable(): Boolean {
        val sdkAvailability =
            cmsHelper.getPropertyValueAsBoolean(NativeGeneralPageManager, "turac.sdk.is.on")
        // The list is split on commas without trimming, so an entry written as " 1.3.0" does not
        // match "1.3.0".
        val versionControlList = cmsHelper.getPropertyValueFromDb(
            NativeGeneralPageManager,
            "turac.sdk.version.control"
        ).split(",")

        // Listedeki SDK versiyonları devre dışı
        val sdkControlPassed = !versionControlList.contains(TuracSDK.GetSdkVersion())

        // Tüm kontroller başarılıysa sdkAvailability değerini döndür
        return sdkControlPassed && RegexUtil.isMsisdnMatchesWithRegexString(
            AccountUtils.getActiveAccount()?.msisdn,
            cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "turac.sdk.regex.control"
            )
        ) && sdkAvailability
    }

    /**
     * Any exception from the availability checks or the SDK call is logged, not rethrown. Missing
     * account type, MSISDN or email are passed as empty strings, and permissionStatus goes to the
     * SDK unchanged.
     */
    fun initTuracSdk(context: Context, permissionStatus: Boolean) {
        try {
            if (AccountUtils.isLoggedIn() && isTuracSdkAvailable()) {
                TuracSDK.init(
                    object : ResponseCallback {
                        // The SDK's flag becomes the state, so a success callback carrying false
                        // still leaves it uninitialized.
                        override fun onSuccess(app: Boolean) {
                            isInitializedTurac = app
                        }

                        override fun onFailure(t: Throwable) {
                            isInitializedTurac = false
                            // Here `this` is the anonymous callback, so the tag comes from that
                            // class and not from TuracUtil as in the catch below. A null message
                            // is logged as the text "null".
                            FCrashlytics.logIt(
                                this::class.java.simpleName + "-initTuracSdk",
                                t.message.toString()
                            )
                        }
                    },
                    context,
                    CConstants.turacProdSdkKey,
                    AccountUtils.getActiveAccount()?.accountType?.name ?: "",
                    permissionStatus,
                    AccountUtils.getMsisdn() ?: "",
                    AccountUtils.getActiveAccount()?.email ?: "",
                    AppUtils.getApplicationVersion(),
                )
            } else {
                // Runs when logged out or when the SDK is gated off, so a service started earlier
                // does not keep running.
                TuracSDK.CancelBackgroundService(context)
            }
        } catch (e: Exception) {
            FCrashlytics.logException(
                TuracUtil::class.java.simpleName + "-initTuracSdk",
                e
            )
        }
    }

    /**
     * Pushes the new MSISDN and email to the SDK, with nulls sent as empty strings. It is not
     * gated by login or availability, and both callback outcomes are ignored.
     */
    fun updateTuracSdk(msisdn: String?, email: String?) {
        TuracSDK.UpdateDevice(
            object : ResponseCallback {
                override fun onSuccess(app: Boolean) {}
                override fun onFailure(t: Throwable) {}
            },
            msisdn ?: "",
            email ?: ""
        )
    }

    /**
     * Under the Activity Result API this must be called before the caller reaches STARTED. The
     * returned launcher takes a single permission name, and the callback receives whether it was
     * granted.
     */
    fun createCriticalPermissionLauncher(
        caller: ActivityResultCaller,
        onResult: (Boolean) -> Unit
    ): ActivityResultLauncher<String> = caller.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onResult.invoke(granted)
    }


    /**
     * Backs DATA_PROCESSING. A missing account also gives a null id, and a null stored list gives
     * false.
     */
    fun hasBeenGrantedKvkk(): Boolean {
        // The offer id depends on the account type; any type other than SYSABEX or NONE yields
        // null, which is then looked up in the stored list.
        val dtk = when (AccountUtils.getActiveAccount()?.accountType) {
            AccountType.SYSABEX -> cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "turac.sdk.kvkk.offer.id"
            )
            AccountType.NONE -> cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "turac.sdk.nonturkcell.kvkk.offer.id"
            )
            else -> null
        }
        return prefs.getEligibleTransactionList()?.contains(
            dtk
        ).orFalse()
    }

    /**
     * Works the same way as hasBeenGrantedKvkk but uses the ETK offer ids, and backs DATA_SHARING.
     */
    fun hasBeenGrantedEtk(): Boolean {
        val dtk = when (AccountUtils.getActiveAccount()?.accountType) {
            AccountType.SYSABEX -> cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "turac.sdk.etk.offer.id"
            )
            AccountType.NONE -> cmsHelper.getPropertyValueFromDb(
                NativeGeneralPageManager,
                "turac.sdk.nonturkcell.etk.offer.id"
            )
            else -> null
        }
        return prefs.getEligibleTransactionList()?.contains(
            dtk
        ).orFalse()
    }

    /**
     * Raised with the permission screen's content when the signed-in account has not accepted the
     * terms (KVKK) while the Turac SDK is on; the screen that observes it shows the dialog.
     */
    val termsAndConditionsDialogEvent = MutableLiveData<Event<TuracScreenCmsDto>>()

    /**
     * Posts nothing when the SDK is gated off, KVKK is already granted, or the screen JSON is
     * missing or unparseable. postValue allows calls off the main thread; if several posts happen
     * before dispatch, only the last is delivered.
     */
    fun checkTermsAndConditionsAndShowDialog() {
        if (isTuracSdkAvailable() && !hasBeenGrantedKvkk()) {
            getTuracScreenCmsDto()?.let { termsAndConditionsDialogEvent.postValue(Event(it)) }
        }
    }

    /**
     * Returns null for account types other than SYSABEX and NONE, for a missing CMS value, or when
     * Gson throws. In the last case the error message is logged.
     */
    fun getTuracScreenCmsDto(): TuracScreenCmsDto? {
        val turacScreenCmsDtoStr: String? = when (AccountUtils.getActiveAccount()?.accountType) {
            AccountType.SYSABEX -> cmsHelper.getCmsValueAsString(
                NativeGeneralPageManager,
                "turac.sdk.permission.screen.sysabex"
            )
            AccountType.NONE -> cmsHelper.getCmsValueAsString(
                NativeGeneralPageManager,
                "turac.sdk.permission.screen.nonturkcell"
            )
            else -> null
        }
        return turacScreenCmsDtoStr?.let {
            try {
                Gson().fromJson<TuracScreenCmsDto>(
                    it,
                    object : TypeToken<TuracScreenCmsDto?>() {}.type
                )
            } catch (e: Exception) {
                FCrashlytics.logIt(e.message ?: "")
                null
            }
        }
    }

    /**
     * Each getTuracScreenCmsDto call re-reads and re-parses the CMS JSON. Types marked neither
     * REQUIRED nor OPTIONAL are ignored, and an unknown or null type counts as not granted.
     */
    fun sendTuracPermissionStateEvent(context: Context) {
        val requiredPermissions =
            getTuracScreenCmsDto()?.permissionTypes?.filter { it.permissionRequired == "REQUIRED" }
        val optionalPermissions =
            getTuracScreenCmsDto()?.permissionTypes?.filter { it.permissionRequired == "OPTIONAL" }
        val requiredPermissionEnabled = requiredPermissions?.all { permission ->
            val key = PermissionTypeKey.from(permission.type ?: "")
            key?.let { hasTuracPermissionGranted(context, it) } ?: false
        }
        val optionalPermissionEnabled = optionalPermissions?.all { permission ->
            val key = PermissionTypeKey.from(permission.type ?: "")
            key?.let { hasTuracPermissionGranted(context, it) } ?: false
        }
        // all() on an empty list is true, so a screen with no optional types reports FULL once
        // every required one is granted. A null DTO makes both values null and gives DISABLED. For
        // example, required FINE_LOCATION and DATA_PROCESSING granted with optional DATA_SHARING
        // not granted gives PARTIAL.
        val progressState = if (requiredPermissionEnabled == true &&
            optionalPermissionEnabled == true
        ) {
            ProgressStateForEvent.FULL
        } else if (requiredPermissionEnabled == true &&
            optionalPermissionEnabled == false
        ) {
            ProgressStateForEvent.PARTIAL
        } else {
            ProgressStateForEvent.DISABLED
        }
        // Locale.ROOT keeps the value stable under a Turkish locale, where lowercasing "DISABLED"
        // would produce a dotless ı.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_turac_login_state,
            mapOf(
                (
                    context.getString(R.string.ga_event_parameter_name_turac_permission_state)
                    ) to
                    progressState.name.lowercase(
                        Locale.ROOT
                    )
            )
        )
    }

    /**
     * Location keys are checked against runtime grants, and the consent keys are checked against
     * stored offer ids.
     */
    private fun hasTuracPermissionGranted(context: Context, permissionKey: PermissionTypeKey): Boolean {
        return when (permissionKey) {
            PermissionTypeKey.FINE_LOCATION ->
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            PermissionTypeKey.BACKGROUND_LOCATION -> {
                // Below API 29 this returns true without checking fine location either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 öncesinde arka plan konumu ayrı bir izin değil
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
                true
            }
            // Data processing maps to KVKK consent and data sharing maps to ETK consent.
            PermissionTypeKey.DATA_PROCESSING -> hasBeenGrantedKvkk()
            PermissionTypeKey.DATA_SHARING -> hasBeenGrantedEtk()
        }
    }

    /**
     * INTERNET and both network/Wi-Fi state permissions are granted at install time, while the two
     * location permissions need runtime grants.
     */
    private val turacRequiredPermissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    companion object
}
