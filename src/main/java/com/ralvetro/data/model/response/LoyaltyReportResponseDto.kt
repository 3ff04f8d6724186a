/*
 * An open, memberless subclass of BaseResponseDto that other classes may extend.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

open class LoyaltyReportResponseDto : BaseResponseDto()
