/*
 * Defines three link states, including NONE, plus two string code constants.
 */
package com.ralvetro.data.model.payment

enum class MpLinkedStatus {
    NONE, NOT_LINKED_TO_SYSABEX, LINKED_TO_SYSABEX
}

const val MP_IS_NOT_SYSABEX = "1100"
const val MP_IS_SYSABEX = "11100"
