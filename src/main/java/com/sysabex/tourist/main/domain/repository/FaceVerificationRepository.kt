/*
 * Passes an optional base64 string to the remote digital-subscription data source's server-key
 * call and returns the resulting ResponseState unchanged, with no mapping or retry.
 */
package com.sysabex.tourist.main.domain.repository

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroServiceKeyResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemote

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FaceVerificationRepository @Inject constructor(
    private val digitalSubscriptionDataSourceScreensInfoRemote: DigitalSubscriptionDataSourceScreensInfoRemote
) {
    suspend fun getNeuroSDKServerKey(base64: String?): ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto> =
        digitalSubscriptionDataSourceScreensInfoRemote.getNeuroSDKServerKey(base64)
}
