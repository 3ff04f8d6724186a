package com.sysabex.superonline.campaignchange.domain.usecase

import javax.inject.Inject

class GetGSMValidInputUseCase @Inject constructor() {
    operator fun invoke(newInput: String, oldInput: String?): String? {
        if (newInput.startsWith("5")) {
            // A leading 5 with at most ten digits is accepted, e.g. "5321234567"; any non-digit or
            // an eleventh digit keeps the previous value.
            if (newInput.all { it.isDigit() } && newInput.length <= 10) return newInput
            return oldInput
        }
        // An empty input is accepted only when it clears a non-empty previous value
        return newInput.takeIf { it.isEmpty() && !oldInput.isNullOrEmpty() } ?: oldInput
    }

    companion object

}
