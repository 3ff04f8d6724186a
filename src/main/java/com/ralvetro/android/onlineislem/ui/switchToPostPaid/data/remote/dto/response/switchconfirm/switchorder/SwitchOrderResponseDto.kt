package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.switchorder

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Response for [SwitchToPostPaidRemoteDataSource.switchOrder].
 *
 * Empty [BaseResponseDto], including all the base parameters.
 */
class SwitchOrderResponseDto : BaseResponseDto()
