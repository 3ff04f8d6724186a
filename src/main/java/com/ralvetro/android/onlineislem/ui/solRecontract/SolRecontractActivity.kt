/*
 * Shows one fragment screen and keeps its header in step with a shared view model. The companion
 * builds the launching intent and adds the optional string extra only when a value is given.
 * initActivity reads that same key back to choose which fragment factory to call.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.ui.solRecontract.viewModel.SolRecontractViewModel
import com.ralvetro.core.extension.setVisible

class SolRecontractActivity : SolRecontractBaseActivity() {

    val viewModel: SolRecontractViewModel by viewModels()

    override val screenName: String
        get() = ""

    override val screenSubtitle: String
        get() = ""

    override fun initActivity(savedInstanceState: Bundle?) {
        super.initActivity(savedInstanceState)
        // Both observers call the same header setters, so whichever source emits last decides the
        // title and description.
        viewModel.getCampaigns().observe(this) { it ->

            applyHeaderTitle(it.headerTitle)
            applyHeaderDescription(it.headerDescription)
        }
        viewModel.getProductService().observe(this) {
            applyHeaderTitle(it.headerTitle)
            applyHeaderDescription(it.headerDescription)
        }

        viewModel.getLoadingState().observe(this) {
            titleView.setVisible(it)
        }

        // The key must match the one newIntent writes. Because newIntent skips null values, a
        // present extra is expected to be non-null, and the assertion below relies on that.
        if (intent.hasExtra("bundle.key.item")) {
            val groupInfo = intent.getStringExtra("bundle.key.item")
            openFragment(SolRecontractFragment.newInstance(groupInfo!!))
        } else {
            openFragment(SolRecontractFragment.newInstance())
        }
    }

    companion object {
        fun newIntent(context: Context, groupInfo: String?): Intent {
            return Intent(context, SolRecontractActivity::class.java).apply {
                if (groupInfo != null) {
                    putExtra("bundle.key.item", groupInfo)
                }
            }

        }
    }
}
