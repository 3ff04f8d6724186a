/*
 * Defines two token kinds: payment process and wallet process.
 */
package com.ralvetro.data.model.payment

enum class MPTokenType {
    PAYMENT_PROCESS, WALLET_PROCESS
}
