/*
 * Fetches the loyalty gift badge for the active account and hands the response content to a
 * callback from the caller. The request carries the last-seen gift date, read from the application
 * prefs for the account's msisdn. The network call runs on the io scheduler and its result is
 * delivered on the Android main thread. The subscription is stored in a field that each call
 * overwrites.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.LoyaltyGiftBadgeRequestDto
import com.ralvetro.data.model.response.LoyaltyGiftBadgeResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.base.login.LoyaltyGiftBadgeHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyGiftBadgeHandlerImpl @Inject constructor(
    private val hesabimService: HesabimService
): LoyaltyGiftBadgeHandler {

    private var callGetLoyaltyGiftBadge: Disposable? = null

    override fun getLoyaltyGiftBadge(onSuccess: (giftBadgeResponse: LoyaltyGiftBadgeResponseDto) -> Unit) {
        val requestDto = LoyaltyGiftBadgeRequestDto()
        val account  = AccountUtils.getActiveAccount()
        // msisdn is null when there is no active account, and it is still passed to
        // getLastSeenGift.
        val msisdn = account?.msisdn
        requestDto.loyaltyBadgeLastSeenDate = HesabimApplication.instance.prefs.getLastSeenGift(msisdn)
        callGetLoyaltyGiftBadge = hesabimService.getLoyaltyGiftBadge(RequestFactory.getRequestDto(requestDto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<LoyaltyGiftBadgeResponseDto>>() {
                override fun onSuccess(t: RestResponse<LoyaltyGiftBadgeResponseDto>) {
                    // The response content is passed on unchanged.
                    onSuccess(t.content)
                }

                // A failed call does not reach the caller, because only the success path invokes
                // onSuccess.
                override fun onFail(cause: String) {

                }
            })
    }
}
