/*
 * Plain mutable holder for the label, URL, title and text of a package switch box.
 */
package com.ralvetro.data.model.balance

data class PackageSwitchBoxWrapper(
    var switchButtonLabel : String? = null,
    var switchButtonUrl : String? = null,
    var switchDescriptionTitle : String? = null,
    var switchDescriptionText : String? = null
)
