/*
 * Zero-argument click callback that first dismisses the image dialog, then asks the demand detail
 * activity to delete the document it was constructed with.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import com.ralvetro.android.onlineislem.ui.dialog.TImageViewDialog
import com.ralvetro.data.model.demand.DocumentDTO

internal class DeleteDocumentClickAction(
    private val showImageViewDialog: TImageViewDialog,
    private val activity: DemandDetailActivity,
    private val documentDTO: DocumentDTO
) : () -> Unit {

    override fun invoke() {
        showImageViewDialog.dismiss()
        activity.deleteDocument((documentDTO))
    }
}
