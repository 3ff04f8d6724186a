/*
 * Builds the launch intent for a dynamic page and, once started, fills its layout with a
 * DynamicPageFragment for the requested main screen, always in theatre mode with the default
 * status-bar color.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.util.replaceFragment

class DynamicPageActivity : Hilt_DynamicPageActivity(R.layout.activity_dynamic_page) {

    companion object {
        /**
         * backUrl is stored only when non-null, so a missing value is read back as null and then
         * replaced by the empty fallback.
         */
        fun newIntent(context: Context, mainScreen: String, backUrl: String?): Intent {
            return Intent(context, DynamicPageActivity::class.java).apply {
                putExtra("bundle.key.item", mainScreen)
                backUrl?.let {
                    putExtra("bundle.key.item.two", it)
                }
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val mainScreen = intent.getStringExtra("bundle.key.item") ?: ""
        val backUrl = intent.getStringExtra("bundle.key.item.two") ?: ""

        replaceFragment(
            DynamicPageFragment.newInstance(mainScreen, true, null, backUrl),
        )
    }
}
