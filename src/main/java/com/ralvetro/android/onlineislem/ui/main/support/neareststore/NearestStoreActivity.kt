/*
 * Builds the launch intent for the nearest-store screen, then on start reads its two boolean flags
 * back out of the intent to create NearestStoreFragment. newIntent and populateUI must use the
 * same extra keys.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreFragment
import com.ralvetro.core.util.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class NearestStoreActivity : Hilt_NearestStoreActivity() {

    companion object {
        fun newIntent(context: Context, isSol: Boolean, hasTopBar: Boolean): Intent {
            val intent = Intent(context, NearestStoreActivity::class.java)
            // These keys must match the ones read in populateUI.
            intent.putExtra("is.sol", isSol)
            intent.putExtra("has.top.bar", hasTopBar)
            return intent
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // A missing extra falls back to a default: isSol becomes true and hasTopBar becomes false,
        // as for an intent not built by newIntent.
        val isSol = intent.getBooleanExtra("is.sol", true)
        var hasTopBar = intent.getBooleanExtra("has.top.bar", false)
        replaceFragment(
            NearestStoreFragment.newInstance(
                isSol = isSol,
                hasTopBar = hasTopBar,
            )
        )
    }
}
