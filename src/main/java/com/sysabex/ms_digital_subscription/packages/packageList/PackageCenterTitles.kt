/*
 * Center title, subtitle and a mutable list of extra option titles, all empty by default.
 */
package com.sysabex.ms_digital_subscription.packages.packageList

data class PackageCenterTitles(
    val centerTitleText: String = "",
    val centerSubTitleText: String = "",
    val extraOptionTitle: MutableList<String> = mutableListOf()
)
