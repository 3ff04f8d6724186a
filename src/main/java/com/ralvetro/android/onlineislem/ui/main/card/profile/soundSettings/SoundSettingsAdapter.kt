/*
 * Binds a list of sound settings into rows that each show a title, an icon loaded through Glide
 * and a switch. Each bind sets the switch from the item's isSoundActive. It then installs a
 * listener that writes the new state to the application's prefs for SHAKEWIN items and ignores
 * other sound types. A tap anywhere on the row toggles the switch.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.soundSettings

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.databinding.ItemSoundSettingsBinding
import com.ralvetro.core.model.SoundSettingItem
import com.ralvetro.core.model.SoundType
import com.sysabex.base.HesabimApplication

class SoundSettingsAdapter(
    private val soundSettingsList: List<SoundSettingItem>,
    private val context: Context?
) :
    RecyclerView.Adapter<SoundSettingsAdapter.ViewHolderSoundSettingsItem>() {

    override fun onBindViewHolder(
        holder: ViewHolderSoundSettingsItem,
        position: Int
    ) {
        with(holder.binding) {
            textViewSettingsTitle.text = soundSettingsList[position].title

            // A destroyed or finishing activity falls through to the wrapper check
            when {
                context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                    Glide.with(context).load(soundSettingsList[position].iconUrl)
                        .into(imageViewSettingsIcon)
                }
                context is Fragment && context.isAdded && !context.isRemoving -> {
                    Glide.with(context as Fragment).load(soundSettingsList[position].iconUrl)
                        .into(imageViewSettingsIcon)
                }
                // An AppCompatActivity is also a ContextWrapper, so a destroyed one reaches this
                // branch and its baseContext is checked instead. When no branch loads an icon, the
                // image view is left as it was.
                context is ContextWrapper -> {
                    val activity = context.baseContext
                    if (activity is AppCompatActivity) {
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            Glide.with(context).load(soundSettingsList[position].iconUrl)
                                .into(imageViewSettingsIcon)
                        }
                    }
                }
            }
            // The old listener is cleared before the checked state is set, so a recycled holder's
            // old listener cannot fire here with the new isChecked.
            switchSound.setOnCheckedChangeListener(null)
            switchSound.isChecked = soundSettingsList[position].isSoundActive
            // The listener looks up soundSettingsList[position] with the position captured at bind
            // time. It updates only prefs, not the item's isSoundActive field.
            switchSound.setOnCheckedChangeListener { _, isChecked ->
                when (soundSettingsList[position].soundType) {
                    SoundType.SHAKEWIN -> {
                        HesabimApplication.getInstance().prefs.setShakeWinSoundActive(isChecked)
                    }
                    else -> {
                        /*ignore*/
                    }
                }
            }
            // performClick toggles the switch and fires the listener above, so a row tap is saved
            // the same way as a switch tap.
            relativeLayoutSoundSettings.setOnClickListener {
                switchSound.performClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderSoundSettingsItem {
        // Inflation uses the adapter's context rather than parent.context. attachToRoot is false
        // because RecyclerView adds the row view itself.
        val itemBinding = ItemSoundSettingsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderSoundSettingsItem(itemBinding)
    }

    override fun getItemCount(): Int {
        return soundSettingsList.size
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the title, icon, switch and row layout.
     */
    class ViewHolderSoundSettingsItem(val binding: ItemSoundSettingsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
