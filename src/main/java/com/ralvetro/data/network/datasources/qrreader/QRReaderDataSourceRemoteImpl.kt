/*
 * Puts the QR code string into a request's token field, passes the request through
 * RequestFactory.getRequestDto and returns the ResponseState from HesabimService.readQRCode.
 */
package com.ralvetro.data.network.datasources.qrreader

import com.ralvetro.data.model.request.QRCodeRequestDTO
import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QRReaderDataSourceRemoteImpl @Inject constructor(
    private var hesabimService: HesabimService
) : QRReaderDataSourceRemote {
    override suspend fun readQRCode(qrCode: String): ResponseState<QRCodeResponseDTO> {
        // The string goes in untouched, with no trimming or empty check, so an empty string is
        // still sent.
        val request = QRCodeRequestDTO().apply { token = qrCode }
        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.readQRCode(requestDto)
    }
}
