/*
 * Shows the Turac screen only when an account is active, and otherwise hard-restarts the app. With
 * an account, it draws edge to edge and places a new TuracFragment. Callers get its launch intent
 * from newIntent.
 */
package com.ralvetro.android.onlineislem.ui.turac

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.WindowCompat

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.util.AccountUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TuracActivity : Hilt_TuracActivity(R.layout.activity_turac) {

    override fun populateUI(savedInstanceState: Bundle?) {
        if (AccountUtils.getActiveAccount() == null) {
            // The early return stops the fragment from being added while the restart is in
            // progress.
            AppUtils.hardRestartApp(this, false)
            return
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        replaceFragment(TuracFragment.newInstance())
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, TuracActivity::class.java)
    }

}
