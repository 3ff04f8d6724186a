/*
 * Names four kinds of address input: city, county, district, and street-address suggestion.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

enum class AddressEditingInputType {
    CITY,
    COUNTY,
    DISTRICT,
    STREET_ADDRESS_SUGGESTION
}
