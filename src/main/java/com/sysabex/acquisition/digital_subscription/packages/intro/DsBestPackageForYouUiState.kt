/*
 * Holds what the intro screen shows, with defaults describing the state before any labels load.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro

data class DsBestPackageForYouUiState(
    val pageTitle: String = "",
    val buttonAllPackagesTitle: String? = null,
    val buttonFindBestPackageTitle: String? = null,
    val bannerUrl: String? = null,
    val bulletList: List<String> = emptyList(),
    val hasError: Boolean = false,
)
