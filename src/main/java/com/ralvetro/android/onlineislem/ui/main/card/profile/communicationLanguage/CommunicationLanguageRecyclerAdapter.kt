/*
 * Shows communication languages as cards with a name and a checkbox, outlining preferred ones in a
 * different colour. Checking a box or tapping its card does not keep the check; instead it reports
 * that language through the activity-scoped view model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemLanguageBinding
import com.ralvetro.data.model.settings.CommunicationLanguageDto

class CommunicationLanguageRecyclerAdapter(
    private val languageList: List<CommunicationLanguageDto>,
    private val context: Context?
) : RecyclerView.Adapter<CommunicationLanguageRecyclerAdapter.ViewHolderLanguageItem>() {


    class ViewHolderLanguageItem(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLanguageItem {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolderLanguageItem(binding)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolderLanguageItem, position: Int) {
        val dto = languageList[position]

        holder.binding.apply {
            textViewLanguage.text = dto.name
            // Detach first: a recycled holder keeps the previous item's listener, which setting
            // isChecked would otherwise fire.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = dto.isPreferredLanguage

            // With a null context no colour is applied, leaving the stroke from the holder's
            // earlier binding.
            if (checkBox.isChecked)
                context?.let {
                    languageCard.strokeColor = ContextCompat.getColor(
                        it,
                        R.color.c_2855ac
                    )
                } else
                context?.let {
                    languageCard.strokeColor = ContextCompat.getColor(
                        it,
                        R.color.c_dee3ed
                    )
                }

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                // Undo the toggle; the chosen language is reported through the shared view model
                checkBox.isChecked = !isChecked
                // Only a check reports; unchecking is just reverted. The language is set before
                // the flag, so an observer of the flag already finds it.
                if (isChecked) {
                    val viewModel =
                        ChangeCommunicationLanguageViewModel.create(context as FragmentActivity)
                    viewModel.setLanguageDto(dto)
                    viewModel.setLanguageChanged(true)
                }
            }

            languageCard.setOnClickListener {
                // Tapping the card toggles the box and so runs the listener above.
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
