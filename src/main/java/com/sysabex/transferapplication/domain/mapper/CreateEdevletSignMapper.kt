/*
 * Maps the e-signature creation call. The request keeps only the product id, and the nested
 * response of documents and their sign entries is rebuilt as domain objects. At every level, null
 * list items are dropped, null lists become empty lists, and null ids and numbers are defaulted,
 * so the domain tree has no nullable fields.
 */
package com.sysabex.transferapplication.domain.mapper

import com.ralvetro.core.extension.orZero
import com.sysabex.transferapplication.data.model.request.createedevletSign.CreateEdevletSignRequestDto
import com.sysabex.transferapplication.data.model.response.createedevletsign.CreateEdevletSignDocumentListResponseDto
import com.sysabex.transferapplication.data.model.response.createedevletsign.CreateEdevletSignResponseDto
import com.sysabex.transferapplication.data.model.response.createedevletsign.SignListItemResponseDto
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignDocumentListResponse
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignRequest
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignResponse
import com.sysabex.transferapplication.domain.model.createedevlesign.SignListItemResponse

fun CreateEdevletSignRequest.toDto() = CreateEdevletSignRequestDto(
    productId = productId
)

/**
 * A null document list and a list holding only nulls both map to an empty list, so callers cannot
 * tell them apart.
 */
fun CreateEdevletSignResponseDto.toDomain() = CreateEdevletSignResponse(
    documentList = documentList?.mapNotNull { it?.toDomain() } ?: emptyList()
)

fun CreateEdevletSignDocumentListResponseDto.toDomain() = CreateEdevletSignDocumentListResponse(
    documentTypeId = documentTypeId.orZero(),
    documentId = documentId.orZero(),
    signList = signList?.mapNotNull { it?.toDomain() } ?: emptyList()
)

fun SignListItemResponseDto.toDomain() = SignListItemResponse(
    signId = signId.orZero(),
    applicationNo = applicationNo.orEmpty()
)
