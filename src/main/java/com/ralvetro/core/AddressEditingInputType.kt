package com.ralvetro.core

/**
 * Which field of an address form an event is about (a dropdown opened or closed, an item chosen,
 * a text typed): the address editing screens and the tourist address step pass it to their view
 * models.
 */
enum class AddressEditingInputType {
    CITY,
    COUNTY,
    DISTRICT,
    QUARTER,
    STREET,
    STREET_ADDRESS_SUGGESTION,
    BUILDING,
    APARTMENT,
}
