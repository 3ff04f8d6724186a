/*
 * Tab kinds for the package list, each reading its own title from a UIState.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList

enum class DSPackageTabType(val getTitle: (UIState) -> String) {
    POSTPAID({ it.postPaidPackagesTitle }),
    PREPAID_MNT({ it.prePaidMntPackagesTitle }),
    PREPAID_NEWLINE({ it.prePaidYtPackagesTitle }),
    HYBRID({ it.hybridPackagesTitle });

    companion object {
        /**
         * Matches names case-insensitively and returns null when none matches.
         */
        fun fromString(value: String) = entries.find { it.name.equals(value, ignoreCase = true) }
    }
}
