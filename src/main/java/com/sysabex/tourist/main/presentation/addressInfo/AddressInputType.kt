/*
 * Defines three address field kinds, ordered street, building, apartment.
 */
package com.sysabex.tourist.main.presentation.addressInfo

enum class AddressInputType{
        STREET,
        BUILDING_NO,
        APARTMENT_NO,
}
