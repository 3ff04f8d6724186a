/*
 * Predicate that accepts a document when its name equals the activity's demandDocName, which is
 * read again on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import com.ralvetro.data.model.demand.DocumentDTO

internal class DemandDocNameMatcher(
    private val activity: DemandDetailActivity,
) : (DocumentDTO) -> Boolean {

    override fun invoke(it: DocumentDTO): Boolean {
        return it.name == activity.demandDocName
    }
}
