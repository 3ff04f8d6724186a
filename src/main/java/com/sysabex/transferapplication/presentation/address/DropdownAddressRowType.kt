/*
 * Names the address rows whose value is picked from a dropdown list.
 */
package com.sysabex.transferapplication.presentation.address

enum class DropdownAddressRowType {
    CITY,
    COUNTY,
    DISTRICT,
    SUBSCRIPTION_PREFERENCE
}
