/*
 * Hosts AllRegisteredCardsFragment in the base layout, placing it when populateUI runs; newIntent
 * builds the intent that launches it, and the overrides supply the page manager and screen name.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralvetro.core.util.replaceFragment
import com.sysabex.local.cms.model.PageManager

import com.ralvetro.android.onlineislem.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated("")
class AllRegisteredCardsActivity : Hilt_AllRegisteredCardsActivity(R.layout.activity_base) {

    override fun getPageManager(): PageManager = PageManager.CreditCardPageManeger
    /**
     * Resolved from resources on every read, so it follows the current configuration's locale.
     */
    override val screenName: String get() = getString(R.string.gtm_screen_name_paycell_ve_kayitli_kklar)

    override fun populateUI(savedInstanceState: Bundle?) {
        replaceFragment(AllRegisteredCardsFragment())
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, AllRegisteredCardsActivity::class.java)
    }
}
