/*
 * Top-up group kinds. TopupProductGroup parcels each one by its constant name.
 */
package com.ralvetro.data.model.topup

enum class TopupGroupType {
    ABROAD,
    PREPAID,
    PARENT,
    ADDITION,
    SPECIAL,
    DIGITAL,
    SWITCH
}
