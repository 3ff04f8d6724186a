/*
 * Hosts the tourist digital-subscription flow: it renders DSTouristNavGraph in Compose and passes
 * in callbacks for store lookup, dialing, passport reading, closing and eSIM installation.
 * navController is assigned during composition and then used by the non-composable callbacks, so
 * those callbacks only work after setContent has composed once. Texts for dialogs and result
 * screens come from the current viewModel.uiState snapshot. The eSIM path runs startEsimFlow, then
 * editActivationCodeAndActive, then activeESimAndStart, and finally the system activation screen,
 * whose result either shows the success route or closes the activity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.NearestStoreActivity
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaStatus
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.data.remote.dto.model.PassportInfo
import com.sysabex.tourist.main.navigation.DSTouristNavGraph
import com.sysabex.tourist.main.navigation.DSTouristScreens
import com.sysabex.tourist.main.presentation.esimActivation.EsimInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DSTouristActivity : Hilt_DSTouristActivity() {

    /**
     * Set inside setContent; navigateToSuccessScreen reads this field, so reaching it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    val viewModel: DSTouristViewModel by viewModels()

    /**
     * Null below API 28 or when the service is not an EuiccManager; ESIMHelper.isESimSupported
     * receives this possibly-null value.
     */
    private val euiccManager: EuiccManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) HesabimApplication.instance.getSystemService(
            EUICC_SERVICE
        ) as? EuiccManager
        else null


    override fun populateUI(savedInstanceState: Bundle?) {

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Reassigned on every recomposition, but rememberNavController keeps returning the
            // same controller, so callbacks holding the field stay consistent.
            navController = rememberNavController()
            // Starts false, so the graph first renders as if outside Turkey until the lookup below
            // finishes.
            val isLocationTurkey = remember { mutableStateOf(false) }
            // Keyed on Unit, so the location lookup runs once while this composition stays alive,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                isLocationTurkey.value = checkIsLocationInTurkey(TURKEY_COUNTRY_CODE_TR)
            }
            DSTouristNavGraph(
                navController = navController,
                viewModel = viewModel,
                onCallback = null,
                onClosePressed = { finish() },
                onClickToStartActivationButton = { onClickToStartActivationButton(navController = navController) },
                isLocationTurkey = isLocationTurkey.value,
                onClickToViewStores = onClickToViewStores(),
                onClickToCallTheCallCenter = onClickToCallTheCallCenter(callCenterNumber = uiState.callCenterNumber),
                onStartOcrNfc = { startOcrNfc(navController = navController) },
                onClosePopUp = { openOtpGoBackDialog() },
                onClickedInstallEsim = { esimInfoItem ->
                    startEsimFlow(esimInfoItem)
                },
                onFinish = {
                    val intent = Intent(this, LandingPageActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                },
                redirectDeeplink = {
                    redirectDeeplink(it)
                },
                navigateToEsimSuccessDeeplink = {
                    navigateToSuccessScreen()
                },
                getCameraProvider = {
                    getCameraProvider(context = this)
                },
                redirectPrivacyPolicy = {
                    this@DSTouristActivity.redirectDeeplink(it)
                }
            )
        }
    }

    /**
     * Bridges the listenable future into a suspend call; the listener runs on the main executor
     * and resumes with the ready provider.
     */
    private suspend fun getCameraProvider(context: Context): ProcessCameraProvider = suspendCoroutine { continuation ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            continuation.resume(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(context))
    }

    private fun navigateToSuccessScreen(){
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_esim_setup_success)
        // The flag is set before navigating, so the result screen can already read it.
        viewModel.isEsimSuccessFlow = true
        // Title and description are taken from the uiState value at this moment, not observed.
        viewModel.uiState.value.run {
            navController.navigate(DSTouristScreens.createResultScreenRoute(esimSuccessTitle, esimSuccessDescription, R.drawable.ic_banner_success))
        }
    }

    private fun openOtpGoBackDialog() {
        val uiState = viewModel.uiState.value
        // The dialog is kept in dialog so the go-back button can dismiss it; the "yes" button
        // sends the cancel event and closes the activity.
        dialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
            this,
            uiState.closeWarningTitle,
            uiState.closeWarningDesc,
            negativeButtonText = uiState.closeWarningYesButtonTitle,
            onNegativeButtonClickListener = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_contact_otp_cancel)
                finish()
            },
            positiveButtonText = uiState.closeWarningGoBackButtonTitle,
            onPositiveButtonClickListener = {
                dialog?.dismiss()
            })
    }

    private fun startOcrNfc(navController: NavController) {

        // Runs in lifecycleScope, so reading is cancelled if the activity is destroyed.
        lifecycleScope.launch{
            when (val response = RegulaManager.startDocumentReading(this@DSTouristActivity, ReadingMode.COMPARE)) {
                is RegulaStatus.Success -> {
                    viewModel.setNfcResponse(response.data)
                    viewModel.setOcrResponse(RegulaManager.ocrResponse)
                    viewModel.setImageFiles(response.data.imagePortrait, response.data.imageDocument)
                    // setDocumentModel is called only after the NFC, OCR and image setters have
                    // run.
                    viewModel.setDocumentModel()
                    // Missing fields from the reader become empty strings, so the passport route
                    // always gets non-null values.
                    val passportInfo = PassportInfo(
                        passportNo = response.data.serialNo ?: "",
                        passportName = response.data.fullName ?: "",
                        passportSurname = response.data.surname ?: "",
                        passportDateOfBirth = response.data.birthDate ?: "",
                    )
                    navController.navigate(
                        route = DSTouristScreens.createPassportRoute(
                            passportInfo
                        )
                    )
                }
                // Errors and cancellations leave the user on the current screen
                is RegulaStatus.Error -> {
                }
                is RegulaStatus.Cancel -> {
                }
            }
        }

    }

    override val screenName: String?
        get() {
        // Resolved from resources on every read.
        return getString(R.string.gtm_screen_name_digital_subscription_tourist_activation)
    }

    private fun onClickToViewStores(): () -> Unit = {
        startActivity(NearestStoreActivity.newIntent(this, false, true))
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an empty number yields "tel:".
     */
    private fun onClickToCallTheCallCenter(callCenterNumber: String): () -> Unit =
        {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$callCenterNumber")
            startActivity(callIntent)
        }

    /**
     * Returns false when permission is missing, no fix is found, geocoding fails or no address
     * comes back. Otherwise it compares the country code case-insensitively, so "tr" matches "TR".
     */
    private suspend fun checkIsLocationInTurkey(countryToCheck: String): Boolean {
        val location = checkLocationPermission() ?: return false
        // Geocoder.getFromLocation blocks, so it runs on the IO dispatcher; only the first of at
        // most one address is used.
        val country = withContext(Dispatchers.IO) {
            var countryCode = ""
            try {
                val addressList = Geocoder(applicationContext, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                countryCode = addressList?.firstOrNull()?.countryCode ?: ""
            } catch (e: IOException) {
                // An IOException is logged and leaves countryCode empty, which never equals the
                // requested code.
                FCrashlytics.logException(this.javaClass.simpleName + "check-location-exception", Exception(e.cause))
            }
            countryCode
        }
        return country.equals(countryToCheck, true)
    }

    /**
     * The lint warning is suppressed because coarse permission is checked before any location
     * call; without it, null is returned right away.
     */
    @SuppressLint("MissingPermission")
    private suspend fun checkLocationPermission(): Location? {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) return null
        // An exception from the availability check is treated the same as Play services being
        // unavailable.
        val isGoogleApiAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
        return if (isGoogleApiAvailable) {
            try {
                val  fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                // Requests a fresh high-accuracy fix with no cancellation token; any failure,
                // including a null result, yields null.
                withContext(Dispatchers.IO) { fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await() }
            } catch (e: Exception) {
                null
            }
        }
        else {
            // Without Play Services, pick the most accurate last known location among enabled providers
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Accuracy is a radius in metres, so a smaller value is better: fixes of 20 and 5
            // leave the 5 m one. Providers without a last fix are skipped; if none has one, null
            // is returned.
            var bestLocation: Location? = null
            locationManager.getProviders(true).forEach { provider ->
                val l = locationManager.getLastKnownLocation(provider) ?: return@forEach
                if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                    bestLocation = l
                }
            }
            bestLocation
        }
    }
    private fun onClickToStartActivationButton(navController: NavController) {
        // Both eSIM support and an enabled NFC adapter are needed for contact info; otherwise the
        // navigation screen is shown.
        if (ESIMHelper.isESimSupported(euiccManager) && isNFCSupported()) {
            navController.navigate(DSTouristScreens.DSTouristContactInfoScreen.route)
        } else {
            navController.navigate(DSTouristScreens.DSTouristNavigationScreen.route)
        }
    }

    private fun isNFCSupported(): Boolean {
        // A device without NFC has no adapter and yields false, the same as NFC being turned off.
        return NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled ?: false
    }

    private fun startEsimFlow(esimInfoItem: EsimInfo?){
        // A null item or one whose profile fetch did not succeed is ignored silently.
        if (esimInfoItem?.getProfileSuccess == true) editActivationCodeAndActive(esimInfoItem.smdpAdress, esimInfoItem.activationCode)
    }

    // Starts the system eSIM activation with the given activation code
    private fun activeESimAndStart(activationCode: String?) {
        try {
            // Activation needs API 30 or higher as well as eSIM support; otherwise the user gets
            // the device-required dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ESIMHelper.isESimSupported(euiccManager)) {
                // The code is stored in ESIMHelper before the system screen is launched; the extra
                // turns off the QR scanner there.
                ESIMHelper.setActivationCode(activationCode)
                val intent = Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION)
                intent.putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, false)
                startEuiccActivationLauncher.launch(intent)
            } else {
                openESimDeviceRequiredDialog()
            }
        } catch (e: Throwable) {
            // Any Throwable is caught and logged as an Exception built from its cause, so a failed
            // launch leaves the user on the current screen.
            FCrashlytics.logException(
                DSTouristActivity::class.java.simpleName + "e-sim-active-and-start-exception",
                Exception(e.cause)
            )
        }
    }

    // On RESULT_OK the success screen is shown, otherwise the activity is closed
    private val startEuiccActivationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, including the user backing out, closes the whole
            // activity.
            if (it.resultCode == RESULT_OK) {
                navigateToSuccessScreen()
            } else {
                finish()
            }
        }

    private fun openESimDeviceRequiredDialog() {
        val uiState = viewModel.uiState.value
        // The dialog is stored so its single button can dismiss it.
        dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            this,
            uiState.dialogESimRequiredButtonTitle,
            uiState.dialogESimRequiredDescription,
            uiState.dialogESimRequiredButtonTitle,
            {
                dialog?.dismiss()
            })
    }

    // eSim steps
    private fun editActivationCodeAndActive(smdp: String?, activationCode: String?) {
        // If either part is null or empty, nothing happens and no dialog is shown.
        if (!smdp.isNullOrEmpty() && !activationCode.isNullOrEmpty()) {
            // The parts are joined with literal dollar signs: smdp "a.b" and code "XYZ" give
            // "1$a.b$XYZ".
            val lpa = "1\$$smdp\$$activationCode"
            activeESimAndStart(lpa)
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, DSTouristActivity::class.java)
        /**
         * Compared case-insensitively with the geocoder's country code.
         */
        private const val TURKEY_COUNTRY_CODE_TR = "TR"
    }
}
