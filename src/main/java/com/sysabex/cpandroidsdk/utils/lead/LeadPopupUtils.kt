/*
 * Shows a full-screen dialog with a contract's title and body over a transparent window. The
 * dialog can be closed only through its close button.
 */
package com.sysabex.cpandroidsdk.utils.lead

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.sysabex.cpandroidsdk.databinding.LeadContractPopupLayoutBinding
import com.sysabex.cpandroidsdk.ui.ChatBotActivity

internal fun ChatBotActivity.showLeadContractPopup(contractTitle: String, contractContent: String) {
    val inflater = layoutInflater
    val dialog = Dialog(this)
    val dialogBinding = LeadContractPopupLayoutBinding.inflate(inflater)
    dialogBinding.txtTitle.text = contractTitle
    dialogBinding.txtContent.text = contractContent
    dialog.setContentView(dialogBinding.root)
    val window = dialog.window
    if (window != null) {
        // The transparent background lets the inflated layout draw its own frame instead of the
        // dialog's default window background.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    dialog.show()
    // With cancelling turned off, back presses and outside touches leave the dialog open, so the
    // close button listener below is the only way to dismiss it.
    dialog.setCancelable(false)
    dialogBinding.btnCloseSurvey.setOnClickListener {
        dialog.dismiss()
    }
}
