/*
 * Lists six package group kinds as a closed set of constants.
 */
package com.ralvetro.data.model.packagetariff

enum class PackageGroupType {
    FOURG,
    MNT,
    GNC,
    DIGITAL,
    OTHER,
    YAPBOZ
}
