/*
 * Names the address rows filled in by typing free text, e-mail included.
 */
package com.sysabex.transferapplication.presentation.address

enum class InputTextAddressRowType {
    STREET,
    BUILDING_NUMBER,
    FLAT_NUMBER,
    E_MAIL
}
