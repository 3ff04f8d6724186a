/*
 * Distinguishes city, county, district and street-suggestion address inputs.
 */
package com.sysabex.acquisition.sim_card_change

enum class AddressInfoInputType {
    CITY,
    COUNTY,
    DISTRICT,
    STREET_SUGGESTION
}
