/*
 * Tells main packages from additional ones, each with a matching string value.
 */
package com.ralvetro.data.model.postpaid.list

enum class PackagesType(val packagesType: String) {
    ADDITIONAL_PACKAGE("ADDITIONAL_PACKAGE"),
    MAIN_PACKAGE("MAIN_PACKAGE")
}
