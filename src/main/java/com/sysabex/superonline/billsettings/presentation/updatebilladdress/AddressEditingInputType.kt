/*
 * Six constants identifying address parts, ordered from city down to apartment.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

enum class AddressEditingInputType {
    CITY,
    COUNTY,
    QUARTER,
    STREET,
    BUILDING,
    APARTMENT
}
