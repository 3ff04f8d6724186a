/*
 * Heading, subheading and extra option titles for the package center, all defaulting to empty.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList

data class PackageCenterTitles(
    val centerTitleText: String = "",
    val centerSubTitleText: String = "",
    val extraOptionTitle: MutableList<String> = mutableListOf()
)
