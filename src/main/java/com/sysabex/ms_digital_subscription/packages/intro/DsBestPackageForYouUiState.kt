/*
 * Holds the intro screen's state; by default there is no title text, no buttons, no banner, no
 * bullets and no error.
 */
package com.sysabex.ms_digital_subscription.packages.intro

data class DsBestPackageForYouUiState(
    val pageTitle: String = "",
    val buttonAllPackagesTitle: String? = null,
    val buttonFindBestPackageTitle: String? = null,
    val bannerUrl: String? = null,
    val bulletList: List<String> = emptyList(),
    val hasError: Boolean = false
)
