/*
 * Adapts the view model's post-Regula submission to a three-argument callback.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

import java.io.File

class RegulaResultAction(
    private val viewModel: SimCardChangeViewModel
) : (File, String, String) -> Unit {
    override fun invoke(frontFaceFile: File, tckn: String, birthDate: String) {
        // The arguments are reordered here: the view model takes tckn and birth date first, then
        // the front-face file.
        viewModel.sendAfterSuccessfulRegula(tckn, birthDate, frontFaceFile)
    }
}
