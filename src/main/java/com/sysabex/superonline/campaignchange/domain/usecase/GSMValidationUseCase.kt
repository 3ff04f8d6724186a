/*
 * Accepts a number only if it has exactly ten characters, all digits, and starts with "5".
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import javax.inject.Inject

class GSMValidationUseCase @Inject constructor() {
    operator fun invoke(gsm: String): Boolean {
        return if (gsm.length == 10 && gsm.startsWith("5")) {
            gsm.all { it.isDigit() }
        } else {
            false
        }
    }

    companion object
}
