/*
 * Offers one navigation action for this fragment by forwarding to NavigationSysabexDirections, and
 * its private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.ui.main.operation

import androidx.navigation.NavDirections
import com.ralvetro.android.onlineislem.NavigationSysabexDirections

class SysabexSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionToNavigationSysabexOperation(): NavDirections =
        NavigationSysabexDirections.actionToNavigationSysabexOperation()
  }
}
