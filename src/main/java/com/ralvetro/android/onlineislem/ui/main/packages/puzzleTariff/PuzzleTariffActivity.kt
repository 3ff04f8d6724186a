/*
 * Screen for the puzzle tariff, inflated with the activity_puzzle_tariff layout through its
 * generated Hilt base class; newIntent builds the explicit Intent callers use to open it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralvetro.android.onlineislem.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PuzzleTariffActivity :
    Hilt_PuzzleTariffActivity(R.layout.activity_puzzle_tariff) {

    companion object {
        /**
         * The returned Intent carries no extras, so the screen gets no arguments from its caller.
         */
        fun newIntent(context: Context) = Intent(context, PuzzleTariffActivity::class.java)
    }

    override fun populateUI(savedInstanceState: Bundle?) {

    }
}
