/*
 * Response type with no fields of its own beyond those BaseResponseDto provides.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.agreement

import com.ralvetro.data.model.base.BaseResponseDto

class SendAgreementMailResponseDto : BaseResponseDto()
