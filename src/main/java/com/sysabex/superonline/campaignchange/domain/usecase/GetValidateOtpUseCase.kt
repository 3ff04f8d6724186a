/*
 * Validates an OTP by passing the hash key and entered value straight to the campaign-change
 * repository and returning its Flow of Result unchanged, with no campaign lookup or defaulting.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.data.network.response.CampaignValidationOtpResponseDto
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetValidateOtpUseCase @Inject constructor(
    private val repository: CampaignChangeRepository,
) {
    operator fun invoke(
        hashKey: String,
        otpValue: String
    ): Flow<Result<CampaignValidationOtpResponseDto>> =
        repository.getRemoteValidateOtp(
            hashKey, otpValue
        )
}
