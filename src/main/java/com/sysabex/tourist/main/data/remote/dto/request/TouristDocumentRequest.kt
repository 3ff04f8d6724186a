/*
 * Request pairing OCR and NFC readings of a tourist document with passport number, name, surname
 * and birth date.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.sysabex.tourist.main.data.remote.dto.model.TouristDocumentModel

/**
 * It has no JsonProperty annotations and does not extend BaseRequestDto; nfcRequest defaults to
 * MRZ.
 */
data class TouristDocumentRequest(
    val ocrResponse: TouristDocumentModel? = null,
    val processKey: String = "",
    val nfcResponse: TouristDocumentModel? = null,
    val passportNo: String = "",
    val nfcRequest: String = "MRZ",
    val name: String = "",
    val surname: String = "",
    val birthDate: String = "",
)
