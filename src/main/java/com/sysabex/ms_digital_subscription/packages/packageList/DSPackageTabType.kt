/*
 * Package tabs, each holding a function that picks its own title out of a UIState.
 */
package com.sysabex.ms_digital_subscription.packages.packageList

enum class DSPackageTabType(val getTitle: (UIState) -> String) {
    POSTPAID(UIState::postPaidPackagesTitle),
    PREPAID_MNT(UIState::prePaidMntPackagesTitle),
    PREPAID_NEWLINE(UIState::prePaidYtPackagesTitle),
    HYBRID(UIState::hybridPackagesTitle);

    companion object {
        /**
         * Matches names ignoring case, so "postpaid" gives POSTPAID; unknown text gives null.
         */
        fun fromString(value: String): DSPackageTabType? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
