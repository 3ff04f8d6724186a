/*
 * Shows a sound-settings screen whose texts come from CMS lookups and whose list holds one
 * toggleable entry. populateUI wires the back and close buttons and fills the header texts. It
 * then sets a vertical list layout and starts a coroutine on the lifecycle scope. That coroutine
 * builds the entry list and hands it to SoundSettingsAdapter, which writes switch changes back to
 * preferences.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.soundSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivitySoundSettingsBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.model.SoundSettingItem
import com.ralvetro.core.model.SoundType
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch

class SoundSettingsActivity :
    BaseActivity(R.layout.activity_sound_settings) {

    companion object {
        fun newIntent(context: Context) = Intent(context, SoundSettingsActivity::class.java)
    }

    val binding by ActivityViewBindingDelegate(ActivitySoundSettingsBinding::class.java)

    override fun populateUI(savedInstanceState: Bundle?) {
        with(binding) {
            textViewBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            imageViewClose.setOnClickListener { finish() }

            // The back label is looked up through the general page manager, while the title and
            // description are looked up without passing one.
            textViewBack.text =
                getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
            textViewTitle.text = getCmsValueAsString("v3.app.voice.title")
            textViewDescription.text = getCmsValueAsString("v3.app.voice.desc")

            recyclerView.layoutManager = LinearLayoutManager(this@SoundSettingsActivity)

            // prepareSoundSettings is suspend, so the adapter is attached only when the coroutine
            // finishes. The list stays empty until then, and the work is cancelled if the
            // lifecycle is destroyed first.
            lifecycleScope.launch {
                recyclerView.adapter =
                    SoundSettingsAdapter(prepareSoundSettings(), this@SoundSettingsActivity)
            }
        }
    }

    /**
     * Builds a one-item list for the shake-and-win sound, with its initial switch state read from
     * prefs.
     */
    private suspend fun prepareSoundSettings(): ArrayList<SoundSettingItem> {
        val soundList = arrayListOf<SoundSettingItem>()
        SoundSettingItem().apply {
            title = getCmsValueAsString("v3.app.voice.shakeandwin.title")
            iconUrl = getCmsValueAsString("v3.app.voice.shakeandwin.image.url")
            isSoundActive = prefs.isShakeWinSoundActive()
            soundType = SoundType.SHAKEWIN
            soundList.add(this)
        }
        return soundList
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

}
