/*
 * Bundles optional title, message and button text for a one-button dialog; every field defaults to
 * null, and route is private.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens

data class OneButtonDialogInfo(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    private val route: PackagesScreens? = null
)
