/*
 * Contract for sending a QR code string and getting back its QRCodeResponseDTO as a Flow of
 * ResponseState.
 */
package com.ralvetro.data.network.repositories.qrreader

import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface QRReaderRepository {
    fun readQRCode(qrCode: String): Flow<ResponseState<QRCodeResponseDTO>>
}
