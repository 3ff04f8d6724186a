/*
 * Lists six address levels, from CITY down to APARTMENT, in declaration order.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

enum class AddressInputType {
    CITY,
    DISTRICT,
    QUARTER,
    STREET,
    BUILDING,
    APARTMENT
}
