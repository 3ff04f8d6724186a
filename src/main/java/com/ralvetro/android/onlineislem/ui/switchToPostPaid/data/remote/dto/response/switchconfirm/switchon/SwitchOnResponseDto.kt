package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.switchon

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Response for [SwitchToPostPaidRemoteDataSource.switchOn].
 *
 * Empty [BaseResponseDto], including all the base parameters.
 */
class SwitchOnResponseDto : BaseResponseDto()
