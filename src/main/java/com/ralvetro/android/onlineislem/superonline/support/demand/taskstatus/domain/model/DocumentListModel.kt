/*
 * Holds one document's display name and URL for a task detail.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

data class DocumentListModel(
    val documentName: String,
    val documentUrl: String
)
