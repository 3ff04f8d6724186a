/*
 * Pairs an optional QR action kind with an optional deep link inside a base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class QRCodeResponseDTO(var actionType: ActionType? = null, var deepLink: String? = null) :
    BaseResponseDto() {

    enum class ActionType(private val type: Int) {
        NO_ACTION(0),
        DEEPLINK(1),
        POPUP(2);

        /**
         * Returns the constant's fixed code; for example, POPUP yields 2.
         */
        fun value(): Int {
            return type
        }
    }
}
