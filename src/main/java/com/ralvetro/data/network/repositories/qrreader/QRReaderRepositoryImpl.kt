/*
 * Singleton implementation that passes the QR code string unchanged to the remote data source and
 * lets BaseRepository's apiCall wrap the call in a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.qrreader

import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemote
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class QRReaderRepositoryImpl @Inject constructor(private val dataSource: QRReaderDataSourceRemote):
    QRReaderRepository,
    BaseRepository() {

    override fun readQRCode(qrCode: String): Flow<ResponseState<QRCodeResponseDTO>> {
        // Nothing is checked here, so an empty string still goes to the data source.
        return apiCall { dataSource.readQRCode(qrCode) }
    }
}
