/*
 * Starts a card scan when invoked, checking the camera permission first. If the permission is
 * granted, it launches the scan intent, using an instruction text read from the view model's CMS
 * helper. If not, it only asks for the permission through the second launcher. A grant does not
 * start the scan from this call, so the action must be invoked again.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity
import com.sysabex.cardIO.CardIOUtil
import com.sysabex.local.cms.model.PageManager

internal class CameraScanAction(
    private val context: Context,
    private val contractCardScan: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: SolAllRegisteredCardsActivity,
    private val viewModel: SolAddNewCreditCardViewModel,
    private val cameraLauncher: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            run {
                // The scan result comes back in the callback registered for contractCardScan, not
                // here. The instruction text is the value under "scan.card.instruction.key" on the
                // CreditCardPageManeger page.
                contractCardScan.launch(
                    CardIOUtil.getCardScanIntent(activity, viewModel.cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "scan.card.instruction.key"))
                )
            }
        } else {
            // Whatever the user answers, this path never launches the scan.
            cameraLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
