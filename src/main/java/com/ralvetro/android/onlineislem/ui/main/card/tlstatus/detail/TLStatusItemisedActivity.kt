/*
 * Hosts the itemised detail screen. onSetupContent opens TLStatusDetailFragment and then follows
 * titles published through TitleEvents, passing each one to showTitle. The initial title and
 * description come from CMS keys resolved with translate, and the PageManager selects the prepaid
 * call details page.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlstatus.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.ui.base.BaseActivity2
import com.sysabex.local.cms.model.PageManager
import uc.TitleEvents

class TLStatusItemisedActivity : BaseActivity2() {
    private val titleKey = "prepaidcalldetails.maintitle"
    private val descriptionKey = "prepaidcalldetails.description"

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TLStatusItemisedActivity::class.java)
        }
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)


        openFragment(TLStatusDetailFragment.newInstance())
        // Observed with this activity as owner. Each emitted title, null included, goes to
        // showTitle through onTitleUpdate.
        TitleEvents.from(this).title().observe(this) {
            onTitleUpdate(it)
        }
    }

    private fun onTitleUpdate(string: String?) {
        showTitle(string)
    }


    override fun getTitleText(): String? {
        return translate(titleKey)
    }

    override fun getDescriptionText(): String? {
        return translate(descriptionKey)
    }

    override fun getPageManager(): PageManager? {
        return PageManager.NativePrepaidCallDetailsPageManager
    }
}
