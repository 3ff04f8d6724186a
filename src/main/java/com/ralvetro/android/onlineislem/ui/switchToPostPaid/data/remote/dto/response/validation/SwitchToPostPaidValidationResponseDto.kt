package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.validation

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Response for [SwitchToPostPaidRemoteDataSource.validatePaymentTypeChange].
 * Empty [BaseResponseDto], including all the base parameters.
 */
class SwitchToPostPaidValidationResponseDto : BaseResponseDto()
