/*
 * Settings events, each carrying a short string code in value.
 */
package com.ralvetro.data.model.enums

enum class SettingsEventType(var value: String) {

    SOL_FIBER_SEARCH("fwq"),
    TRANSACTIONS_FOR_ANOTHER_LINE("heq")

}
