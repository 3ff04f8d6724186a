/*
 * Lists the four balance group kinds: data, SMS, voice and app.
 */
package com.ralvetro.data.model.balance

enum class BalanceGroupType {
    DATA, SMS, VOICE, APP
}
