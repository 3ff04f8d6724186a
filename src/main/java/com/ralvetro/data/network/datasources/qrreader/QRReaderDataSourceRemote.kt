/*
 * Contract for sending a QR code string to the backend and getting back a ResponseState of
 * QRCodeResponseDTO.
 */
package com.ralvetro.data.network.datasources.qrreader

import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.ResponseState

interface QRReaderDataSourceRemote {
    suspend fun readQRCode(qrCode: String): ResponseState<QRCodeResponseDTO>
}
