/*
 * Gives each account kind a numeric id, a type name and a deep-link name.
 */
package com.ralvetro.account.util

enum class AccountType(val typeId: Int, val typeName: String, val deeplinkName: String) {
    /**
     * The own kind uses one string for both names, unlike the two others.
     */
    OWN_TYPE(1, "OWN", "OWN"), OTHER_TCELL_TYPE(
        2,
        "SYSABEX",
        "OTHER_SYSABEX"
    ),
    OTHER_SOL_TYPE(
        3,
        "SOL",
        "OTHER_SOL"
    )
}
