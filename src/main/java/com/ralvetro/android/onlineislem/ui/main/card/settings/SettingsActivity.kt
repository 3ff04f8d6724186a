/*
 * Shows a one-level settings menu. createIntent puts the menu items into the launching Intent, and
 * initMenu reads them back. initMenu then sets the title from page text, fills the RecyclerView
 * through SettingsMenuAdapter and sends row clicks to SettingsMenuClickListener. The back image
 * acts like the system back button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivitySettingsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.settings.SettingsMenuItemDto
import adapter.SettingsMenuAdapter
import itemclick.bind
import com.sysabex.pagemanager.cms.PageTextProvider
import viewbinding.ViewBindingDelegate

class SettingsActivity : BaseActivity(R.layout.activity_settings) {
    val binding by ViewBindingDelegate(ActivitySettingsBinding::class.java)

    companion object SettingsIntentFactory {

        fun createIntent(context: Context, settingsList: ArrayList<SettingsMenuItemDto>): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // initMenu reads the list back with this same key, so changing one without the other
            // leaves the menu empty.
            intent.putParcelableArrayListExtra("bundle.key.item.settings.list", settingsList)
            return intent
        }
    }

    override fun initMenu(bundle: Bundle?) {
        // The list is dropped if it holds anything other than menu items
        @Suppress("UNCHECKED_CAST")
        val settingsList: List<SettingsMenuItemDto>? =
            intent.getParcelableArrayListExtra<Parcelable>("bundle.key.item.settings.list")
                ?.takeIf { items ->
                    items.all { it is SettingsMenuItemDto }
                } as List<SettingsMenuItemDto>?

        binding.tvTitle.text = PageTextProvider.getText(PageManager.NativeGeneralPageManager, pageName)
        binding.recyclerViewRootMenu.layoutManager = LinearLayoutManager(this)
        // If the list is missing or mixed, no adapter is set and the menu shows no rows.
        settingsList?.let { binding.recyclerViewRootMenu.adapter = SettingsMenuAdapter(it, this) }
        // The listener still gets the list even when it is null, and then ignores every click.
        binding.recyclerViewRootMenu.bind(SettingsMenuClickListener(settingsList, this))
        binding.imageViewBack.setOnClickListener { onBackPressed() }
    }

    override fun getScreenName(): String = getString(R.string.gtm_screen_name_islemlerim)

}
