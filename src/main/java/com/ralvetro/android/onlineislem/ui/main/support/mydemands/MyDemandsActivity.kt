/*
 * Activity that shows the user's demands. On first creation it adds DemandsFragment and reports
 * PassagePageManager as its page manager. newIntent builds an explicit intent with no extras, so
 * callers need only a context.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.DemandsFragment
import com.ralvetro.core.util.addFragment
import com.sysabex.local.cms.model.PageManager

class MyDemandsActivity : Hilt_MyDemandsActivity() {

    override fun populateUI(savedInstanceState: Bundle?) {
        // Adds the fragment only on first creation; on recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(
                DemandsFragment.newInstance()
            )
        }
    }

    /**
     * Returns the same fixed page manager whatever the activity's state.
     */
    override fun getPageManager(): PageManager {
        return PageManager.PassagePageManager
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyDemandsActivity::class.java)
        }
    }
}
