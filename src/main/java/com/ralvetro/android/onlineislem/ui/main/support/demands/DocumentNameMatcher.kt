/*
 * Predicate over documents that is true when a document's name equals the activity's demandDocName
 * under ==, which is read again on each call.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import com.ralvetro.data.model.demand.DocumentDTO
import kotlin.jvm.functions.Function1

internal class DocumentNameMatcher(
    val activity: DemandActivity
) : Function1<DocumentDTO, Boolean> {

    override operator fun invoke(it: DocumentDTO): Boolean {
        return it.name == activity.demandDocName
    }
}
