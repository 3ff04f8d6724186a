/*
 * Request body for the missing-document check; the group identifier defaults to null.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request

data class CheckMissingDocsRequestDTO(
    val documentGroupIdentifier: String? = null,

    val documentType: String,
)
