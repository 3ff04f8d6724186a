/*
 * Hosts the transfer application navigation graph and runs identity card reading behind its ID
 * card action. The graph's onIdCardClick callback shows a loading dialog and calls startRegulaSdk.
 * startRegulaSdk reads the document over NFC inside lifecycleScope. It then either passes the
 * saved card image to the callback and opens IdentityInfo, or opens IdentityScanError.
 * navController is assigned only inside setContent, so it exists once populateUI has composed.
 */
package com.ralvetro.android.onlineislem.ui.transferApplication

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.saveAsJpgFile
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.sysabex.base.BaseActivity
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaStatus
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import com.sysabex.transferapplication.presentation.TransferApplicationNavigationGraph
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferApplicationActivity : Hilt_TransferApplicationActivity() {

    /**
     * Assigned during composition in populateUI; reading it before the first composition throws.
     */
    private lateinit var navController: NavHostController

    override val screenName: String get() {
        return getString(R.string.transfer_application_screen_name)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // rememberNavController returns the same controller across recompositions, so the
            // field keeps one instance.
            navController = rememberNavController()
            TransferApplicationNavigationGraph(
                navController = navController,
                onIdCardClick = { onSuccess ->
                    showLoadingDialog()
                    startRegulaSdk(navController, onSuccess)
                }
            )
        }
    }

    /**
     * Runs in lifecycleScope, so the read is cancelled when the activity is destroyed. The
     * returned status decides whether the caller's onSuccess runs and which screen is navigated
     * to.
     */
    fun startRegulaSdk(navController: NavController, onSuccess: (File?) -> Unit) {
        lifecycleScope.launch {
            try {
                // startDocumentReading suspends until reading finishes, fails or is cancelled.
                when (val status = RegulaManager.startDocumentReading(this@TransferApplicationActivity, ReadingMode.NFC)) {
                    is RegulaStatus.Success -> {
                        hideLoadingDialog()
                        val regulaResult = status.data
                        // only a new identity card read on an NFC-capable device is accepted
                        if (regulaResult.identityType == IdentityType.NEW_IDENTITY && this@TransferApplicationActivity.hasNfc()) {
                            // A null tckn is validated as an empty string. For the navigation
                            // arguments, name falls back to fullName when blank; for example, name
                            // " " with fullName "Ali Veli" gives "Ali Veli".
                            if (ValidUtil.isValidTCKN(regulaResult.tckn.orEmpty())) {
                                // The front and back image is saved as a JPG before navigating; if
                                // there is no combined image, onSuccess receives null.
                                onSuccess(regulaResult.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back"))
                                // Navigate to Identity Info Screen
                                navController.navigate(
                                    TransferApplicationDestinations.IdentityInfo(
                                        tcNumber = regulaResult.tckn.orEmpty(),
                                        name = if (!regulaResult.name.isNullOrBlank()) regulaResult.name.orEmpty() else regulaResult.fullName.orEmpty(),
                                        surname = regulaResult.surname.orEmpty(),
                                        birthDate = regulaResult.birthDate.orEmpty()
                                    )
                                )
                            }
                        } else {
                            // Navigate to Identity Scan Error Screen
                            navController.navigate(
                                TransferApplicationDestinations.IdentityScanError
                            )
                        }
                    }

                    is RegulaStatus.Error, is RegulaStatus.Cancel -> {
                        hideLoadingDialog()
                        openScanIDErrorScreen(navController)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while reading or handling the result also ends on the error
                // screen.
                openScanIDErrorScreen(navController)
            } finally {
                // Runs on every path, including exceptions, so the loading dialog shown by
                // onIdCardClick is always dismissed.
                hideLoadingDialog()
            }
        }
    }

    /**
     * Open the Scan ID Error screen.
     */
    private fun openScanIDErrorScreen(navController: NavController) {
        // Navigate to Error Screen
        navController.navigate(TransferApplicationDestinations.IdentityScanError)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the caller is responsible for starting it.
         */
        fun newIntent(activity: BaseActivity): Intent {
            return Intent(activity, TransferApplicationActivity::class.java)
        }
    }
}
