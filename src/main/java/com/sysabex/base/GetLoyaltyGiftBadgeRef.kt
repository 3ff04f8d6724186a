/*
 * Bound function reference to BaseActivity.onGetLoyaltyGiftBadge taking one badge response; invoke
 * casts the stored receiver to BaseActivity and passes the response through, returning that
 * method's result.
 */
package com.sysabex.base

import com.ralvetro.data.model.response.LoyaltyGiftBadgeResponseDto
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class GetLoyaltyGiftBadgeRef(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, BaseActivity::class.java, "onGetLoyaltyGiftBadge", "onGetLoyaltyGiftBadge(Lcom/ralvetro/data/model/response/LoyaltyGiftBadgeResponseDto;)V", 0),
    Function1<LoyaltyGiftBadgeResponseDto, Any?> {
    override fun invoke(p1: LoyaltyGiftBadgeResponseDto) = (receiver as BaseActivity).onGetLoyaltyGiftBadge(p1)
}
