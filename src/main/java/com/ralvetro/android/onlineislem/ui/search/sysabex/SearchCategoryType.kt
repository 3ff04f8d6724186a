/*
 * Maps category strings to enum constants and falls back to ALL when nothing matches.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex

/**
 * value is a var, so changing it at runtime also changes which strings getFromString matches.
 */
enum class SearchCategoryType(var value: String) {
    ALL(value = "All"),
    DEVICES(value = "Devices"),
    PACKAGE_AND_TARIFF(value ="PackagesAndTariffs"),
    DIGITAL_SERVICES(value = "AppsAndServices"),
    CAMPAIGNS(value ="Campaigns"),
    PLATINUM(value ="Platinum"),
    TRANSACTION_CENTER(value ="MyAccount"),
    SUPPORT(value ="Support"),
    OTHER(value = "Other");

    companion object {

        /**
         * Compares each constant's value case-insensitively in declaration order. Null, empty or
         * unknown input returns ALL, so "devices" gives DEVICES and "Foo" gives ALL.
         */
        fun getFromString(value: String?) : SearchCategoryType {

            values().forEach {

                if (it.value.equals(value, true)) {
                    return it
                }
            }
            return ALL
        }
    }
}
