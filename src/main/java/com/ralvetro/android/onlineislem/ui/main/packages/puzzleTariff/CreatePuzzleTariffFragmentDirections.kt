/*
 * Provides the navigation action from the create screen to the confirm screen; the private
 * constructor leaves the companion function as the only way to get it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvetro.android.onlineislem.R

class CreatePuzzleTariffFragmentDirections private constructor() {
  companion object {
    fun actionCreatePuzzleTariffFragmentToConfirmPuzzleTariffFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPuzzleTariffFragment_to_confirmPuzzleTariffFragment)

  }
}
