/*
 * Maps each status to a string value; ACTIVE is the only constant.
 */
package com.ralvetro.data.model.response

enum class AccountSwitchCustomerStatus(val value: String) {
    ACTIVE("ACTIVE")
}
