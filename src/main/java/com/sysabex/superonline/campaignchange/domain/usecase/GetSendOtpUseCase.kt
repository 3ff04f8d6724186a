/*
 * Passes the msisdn, uniqueId and otpType straight to the repository's OTP send call and returns
 * its flow of Result unchanged. Unlike the other use cases here, it has no memory cache.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.data.network.response.CampaignSendOtpResponseDto
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSendOtpUseCase @Inject constructor(
    private val repository: CampaignChangeRepository
) {
    operator fun invoke(
        msisdn: String,
        uniqueId: String,
        otpType: String
    ): Flow<Result<CampaignSendOtpResponseDto>> {
        return repository.getRemoteSendOtp(msisdn, uniqueId, otpType)
    }
}
