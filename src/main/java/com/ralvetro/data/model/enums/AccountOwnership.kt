/*
 * Account ownership flag with two cases, DEFAULT and OTHER.
 */
package com.ralvetro.data.model.enums

enum class AccountOwnership {
    DEFAULT,
    OTHER
}
