/*
 * Hosts the SuperBox settings flow in one Compose navigation graph. newIntent optionally stores a
 * settings type as an extra, and populateUI reads it back as the graph's starting type. Going back
 * finishes the activity, and a result button click follows the deep link that the graph passes up.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.navigation.SuperBoxSettingsNavGraph
import com.ralvetro.core.deeplink.redirectDeeplink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperBoxSettingsActivity: Hilt_SuperBoxSettingsActivity() {

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_superbox_settings)

    override fun populateUI(savedInstanceState: Bundle?) {
        // This is null when newIntent got no type; null is passed through unchanged as
        // initialSettingsType.
        val settingsType = intent.getStringExtra(EXTRA_SETTINGS_TYPE)
        setContent {
            SuperBoxSettingsNavGraph(
               onBackClick = ::finish,
                onResultButtonClick = { redirectDeeplink(deepLinkUrl = it) },
                initialSettingsType = settingsType
            )
        }
    }

    companion object{

        /**
         * newIntent writes this key and populateUI reads it, so both must use the same value.
         */
        private const val EXTRA_SETTINGS_TYPE = "extra_settings_type"

        fun newIntent(context: Context,
                      @SuperboxSettingsTypes settingsType: String? = null) = Intent(context,
            SuperBoxSettingsActivity::class.java
        ).apply {
            // The extra is added only for a non-null type, which makes getStringExtra return null
            // otherwise.
            settingsType?.let {
                putExtra(EXTRA_SETTINGS_TYPE,settingsType)
            }
        }
    }
}
