/*
 * Wraps the list of documents returned by an Edevlet sign creation.
 */
package com.sysabex.transferapplication.domain.model.createedevlesign

data class CreateEdevletSignResponse(
    val documentList: List<CreateEdevletSignDocumentListResponse>,
)
