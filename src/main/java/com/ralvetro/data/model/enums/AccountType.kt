/*
 * Account types, with NONE as an explicit third case.
 */
package com.ralvetro.data.model.enums

enum class AccountType {
    SYSABEX,
    SOL,
    NONE
}
