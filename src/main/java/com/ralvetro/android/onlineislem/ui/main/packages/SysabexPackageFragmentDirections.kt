/*
 * Exposes the package screen's navigation action by passing the nullable packageTypeUrl on to
 * NavigationSysabexDirections. The class cannot be instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.navigation.NavDirections

import com.ralvetro.android.onlineislem.NavigationSysabexDirections

class SysabexPackageFragmentDirections private constructor() {
    companion object {
        fun actionToNavigationSysabexPackage(packageTypeUrl: String?):
                NavDirections = NavigationSysabexDirections.actionToNavigationSysabexPackage(packageTypeUrl)
    }
}
