package com.ralvetro.android.onlineislem.ui.solRecontract

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivity
import com.ralvetro.core.util.replaceFragment

/**
 * The SOL recontract screen's base, written from `SolRecontractActivity`'s calls: the section
 * header (title and description, replaced by the loaded campaigns' texts) over the section's
 * fragment container.
 */
abstract class SolRecontractBaseActivity : BaseSectionActivity() {

    protected abstract val screenName: String

    protected abstract val screenSubtitle: String

    override val sectionTitle: String?
        get() = screenName

    override val sectionDescription: String?
        get() = screenSubtitle

    protected val titleView: View
        get() = textViewSectionTitle

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        initActivity(savedInstanceState)
    }

    protected open fun initActivity(savedInstanceState: Bundle?) = Unit

    protected fun applyHeaderTitle(title: String?) = setSectionTitle(title)

    protected fun applyHeaderDescription(description: String?) = setSectionDescription(description)

    protected fun openFragment(fragment: Fragment) = replaceFragment(fragment)
}
