/*
 * Callback that first closes the activity's open dialog, if there is one, then asks the activity
 * to delete the given document.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import com.ralvetro.data.model.demand.DocumentDTO
import kotlin.jvm.functions.Function0

internal class DeleteDocumentAction(
    val activity:DemandActivity,
    val documentDTO: DocumentDTO
) : Function0<Unit> {

    override operator fun invoke() {
        activity.dialog?.dismiss()
        activity.deleteDocument(documentDTO)
    }
}
