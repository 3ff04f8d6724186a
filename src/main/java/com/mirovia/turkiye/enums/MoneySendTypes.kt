/*
 * Two money transfer kinds, card to card and card to phone.
 */
package com.mirovia.turkiye.enums

enum class MoneySendTypes {
    CardToCard, CardToPhone
}
