/*
 * Hosts the appointment screen inside the shared BaseActivity frame. It adds AppointmentFragment
 * as its content, takes its title and description from CMS text keys, and reports the passage page
 * manager; newIntent builds an explicit intent that opens it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.core.util.addFragment
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyAppointmentActivity : Hilt_MyAppointmentActivity() {

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        // Adds the fragment only on first creation; on recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(AppointmentFragment.newInstance())
        }
    }

    /**
     * The custom getter asks the CMS on every read, so the value is never cached in a field.
     */
    override val sectionTitle: String get() {
        return getCmsValueAsString("appointments.title.label")
    }

    override val sectionDescription: String get() {
        return getCmsValueAsString("appointments.description.label")
    }

    override fun getPageManager(): PageManager {
        return PageManager.PassagePageManager
    }


    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyAppointmentActivity::class.java)
        }
    }
}
