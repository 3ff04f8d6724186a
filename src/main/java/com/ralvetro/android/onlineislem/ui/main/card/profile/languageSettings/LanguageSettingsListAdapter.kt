/*
 * Binds each language item to a card with a checkbox. The box is checked when the item's title
 * matches the CMS title of the current language preference, and the card stroke is colored to
 * match. A user check does not keep its new state: the listener reverts it and hands the title to
 * the activity-scoped ChangeLanguageViewModel, whose observer asks for confirmation. The boxes
 * change only when the list is bound again.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.languageSettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemLanguageBinding
import com.ralvetro.data.model.settings.SettingsMenuItemDto
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

@StabilityInferred(parameters = 0)
class LanguageSettingsListAdapter(private val languageList: List<SettingsMenuItemDto>, private val context: Context?) :
    RecyclerView.Adapter<LanguageSettingsListAdapter.ViewHolderLanguageItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLanguageItem {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderLanguageItem(binding)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolderLanguageItem, position: Int) {
        val binding = holder.binding
        binding.textViewLanguage.text = languageList[position].title
        val title = languageList[position].title

        // Both CMS titles are read on every bind and compared with the item title, ignoring case.
        val cmsTitleOfTurkish =  HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            "langselect.tr.title"
        )
        val cmsTitleOfEnglish =  HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            "langselect.en.title"
        )

        val currentLanguage = PrefVariables.getCurrentLanguage()

        // The old listener is cleared first, so a recycled holder's listener cannot fire on the
        // isChecked writes below.
        binding.checkBox.setOnCheckedChangeListener(null)
        // && binds tighter than ||, so each language pairs with its own title. For example, with
        // current language ENGLISH, the English item matches and gets checked with the c_2855ac
        // stroke. The Turkish item fails both clauses and gets c_dee3ed.
        if (title.equals(
                cmsTitleOfEnglish,
                ignoreCase = true
            ) && currentLanguage === Language.ENGLISH || title.equals(
                cmsTitleOfTurkish,
                ignoreCase = true
            ) && currentLanguage === Language.TURKISH
        ) {
            binding.checkBox.isChecked = true
            // When the context is null, the stroke keeps whatever color the recycled card had.
            context?.let { binding.languageCard.strokeColor = ContextCompat.getColor(it,R.color.c_2855ac) }
        } else {
            binding.checkBox.isChecked = false
            context?.let { binding.languageCard.strokeColor = ContextCompat.getColor(it,R.color.c_dee3ed) }
        }

        // Set on every bind, after the isChecked writes above, so binding does not trigger it.
        binding.checkBox.setOnCheckedChangeListener { button, b ->
            // Keep the current state until the change is confirmed in the dialog
            binding.checkBox.isChecked=!b
            // Only a change to checked posts a choice. Unchecking the selected item is just
            // reverted, and nothing is posted.
            if (b) {
                val model = ChangeLanguageViewModel.create(context as FragmentActivity)
                // The title is set before the flag because the observer reads the title as soon as
                // the flag turns true.
                title?.let { model.setLanguageTitle(it) }
                model.setLanguageChanged(true)
            }
        }
        // Tapping the card toggles the box, so it goes through the listener above and follows the
        // same confirm path.
        binding.languageCard.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }

    @StabilityInferred(parameters = 0)
    class ViewHolderLanguageItem(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
