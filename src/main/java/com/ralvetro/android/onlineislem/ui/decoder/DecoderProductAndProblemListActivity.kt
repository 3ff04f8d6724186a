/*
 * Hosts the decoder product and problem list screen. It reads its title and description from CMS
 * keys, ends itself when the close icon is tapped, and adds the list fragment while populating the
 * UI. It reports SolDecoderPageManager as its page manager.
 */
package com.ralvetro.android.onlineislem.ui.decoder


import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.util.addFragment
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DecoderProductAndProblemListActivity : Hilt_DecoderProductAndProblemListActivity() {

    override val sectionTitle get() = getCmsValueAsString("mainpage.title")
    override val sectionDescription get() = getCmsValueAsString("mainpage.description")

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        // The safe call skips the listener when the layout has no imageViewClose view.
        findViewById<AppCompatImageView>(R.id.imageViewClose)?.setOnClickListener {
             finish()
        }
        addFragment(DecoderProductAndProblemListFragment.newInstance())
    }

    companion object {
        /**
         * Builds an explicit intent for this activity, and the caller is responsible for starting
         * it.
         */
        fun newIntent(context: Context) = Intent(context, DecoderProductAndProblemListActivity::class.java)
    }

    override fun getPageManager(): PageManager = PageManager.SolDecoderPageManager
}
