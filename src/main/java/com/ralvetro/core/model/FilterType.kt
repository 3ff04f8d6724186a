package com.ralvetro.core.model

/**
 * Enum representing various filter types for superbox purchases and prices.
 */
enum class FilterType {
    /** Filter type for superbox data amounts. */
    SUPERBOX_DATA_AMOUNTS_FILTER,

    /** Filter type for prices. */
    PRICES_FILTER,

    /** Filter type for superbox campaign types. */
    SUPERBOX_CAMPAIGN_TYPE_FILTER,

    /** Filter type for superbox commitment periods. */
    SUPERBOX_COMMITMENT_PERIOD_FILTER
}
