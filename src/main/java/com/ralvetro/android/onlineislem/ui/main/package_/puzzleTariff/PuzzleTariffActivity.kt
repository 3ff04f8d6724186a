/*
 * Hosts the puzzle tariff screens in the activity_puzzle_tariff layout and does no view setup of
 * its own; callers start it with the Intent from createIntent.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.puzzleTariff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.R

class PuzzleTariffActivity :
    BasePuzzleTariffActivity(R.layout.activity_puzzle_tariff) {

    override fun initViews(savedInstanceState: Bundle?) {
        // No-Op
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PuzzleTariffActivity::class.java)
        }
    }
}
