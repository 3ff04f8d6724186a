/*
 * Pairs each validation stage with the integer code exposed as orderType.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums

enum class ValidationOrderType(val orderType: Int) {

    PRE_VALIDATION(17),
    POST_VALIDATION(18)
}
