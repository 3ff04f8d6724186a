/*
 * Declares a response type that adds nothing to what BaseResponseDto carries.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class SmartBillActivationResponseDto : BaseResponseDto()
