/*
 * Decides by substring matching whether shouldAvoidAppendingSolToUrl returns true for a URL. Fixed
 * keyword lists are checked in a set order where the first match wins, and one extra list applies
 * only while the shared flag set through setAvoidSolInSpecificEndpoints is on.
 */
package com.ralvetro.data.network.interceptor

object SuperOnlineRequestUtil {

    /**
     * Object-level state shared by every caller; false until setAvoidSolInSpecificEndpoints
     * changes it.
     */
    private var isAvoidSolInSpecificEndpoints = false

     fun shouldAvoidAppendingSolToUrl(url: String): Boolean {
        val avoidSolKeywords = listOf(
            "v1/profile-settings",
            "v1/toggle-items",
            "v1/landing-modules",
            "otp/send",
            "otp/validate",
            "dynamicpage/v2",
            "content/v1/pagemanager",
            "account-management",
            "opportunities",
            "psj-native/api/content",
            "dealer/address/v10/cities",
            "dealer/address/v10/cities/{cityId}/districts",
            "dealer/v10/store/nearest",
            "dealer/v10/find",
            "customer-settings/v10/communication-language",
            "login/count",
            "contents/pagemanagers/dynamic/v3",
            "relocation/uag/v1/availability/5g/delivery-address",
        )

        val allowSolKeywordIfExist = listOf(
            "notification/otp/send"
        )
        val allowSolKeywordForJsonMock = listOf(
            "/guest/notification/otp/send",
            "/guest/notification/otp/verify",
        )
        // Checked first, so /guest/notification/otp/send returns true even though the next list
        // would return false for it.
        allowSolKeywordForJsonMock.forEach { keyword ->
            if( url.contains(keyword) ) {
                return true
            }
        }

        // Must run before the avoid list: notification/otp/send also contains otp/send, so without
        // this check it would return true.
        allowSolKeywordIfExist.forEach { keyword ->
            if (url.contains(keyword)) {
                return false
            }
        }

        avoidSolKeywords.forEach { keyword ->
            if (url.contains(keyword)) {
                return true
            }
        }

        val avoidSolKeywordForMockTest = listOf(
            "home/card/getNearestStore.json",
            "home/card/getCityList.json",
            "home/card/getCountyList.json",
            "home/card/searchStore.json",
            "banner/getBannerList.json",
            "available-offer/v1/store",
            "mars/v1/interested",
            "banner/landingPageBanners"
        )

        // Only URLs not matched above reach here; with the flag off they fall through to false.
        if (isAvoidSolInSpecificEndpoints) {
            avoidSolKeywordForMockTest.forEach { keyword ->
                if (url.contains(keyword)) {
                    return true
                }
            }
        }
        return false
    }

    fun setAvoidSolInSpecificEndpoints(isAvoidSolInSpecificEndpoints: Boolean) {
        this.isAvoidSolInSpecificEndpoints = isAvoidSolInSpecificEndpoints
    }
}
