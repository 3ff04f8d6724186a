/*
 * Hosts the recurring payment order list. The companion builds an explicit intent that launches
 * this activity, and onCreate calls the base setup first and then puts a new
 * PaymentRecurringListFragment into the activity through replaceFragment.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.core.util.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentRecurringListActivity : Hilt_PaymentRecurringListActivity() {

    companion object {

        fun newIntent(context: Context) =
            Intent(context, PaymentRecurringListActivity::class.java)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(PaymentRecurringListFragment.newInstance())
    }
}
