/*
 * Pairs a document's type and id with the sign entries returned for it.
 */
package com.sysabex.transferapplication.domain.model.createedevlesign

data class CreateEdevletSignDocumentListResponse(
    val documentTypeId: Int,
    val documentId: Int,
    val signList: List<SignListItemResponse>,
)
