/*
 * A response type with no fields of its own, for a recurring package purchase.
 */
package com.sysabex.payment.data.remote.dto.response

import com.ralvetro.data.model.base.BaseResponseDto

class BuyRecurringPackageResponse() : BaseResponseDto()
