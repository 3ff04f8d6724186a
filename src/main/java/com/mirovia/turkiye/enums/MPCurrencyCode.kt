package com.mirovia.turkiye.enums

/**
 * Currency of an amount; the name is sent as the currency code.
 */
enum class MPCurrencyCode {
    TRY, USD, EUR
}
