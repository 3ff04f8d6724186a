/*
 * Shows one card per entry in the new-line search list and picks a full-number, last-four-digit or
 * random layout from each entry's search type. Only one card is expanded at a time: a card tap
 * stores its position in expandedViewPosition and rebinds the old and new rows, and each bind then
 * expands or collapses its card by comparing its position with that field. On the two number
 * cards, the search button logs an analytics event and navigates to the search-number screen only
 * when the masked input has the required digit count. Tapping the random card logs the event and
 * navigates at once.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding
import com.ralvetro.android.onlineislem.extension.beginTransition
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLine
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineRandomBinding
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication

/**
 * Reads newLineInfo.newLineSearchList on every count, view type and bind, so the list's size and
 * order decide every row.
 */
class DigitalSubscriptionNewLineRecyclerAdapter(private val newLineInfo: DigitalSubscriptionNewLine) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the expanded card. While it stays at -1, bind neither expands nor
     * collapses any card, so each card keeps its inflated look.
     */
    private var expandedViewPosition = -1

    /**
     * View type codes, which getItemViewType maps one-to-one from SearchNumberType.
     */
    companion object {
        private const val ViewType_AllNumber = 0
        private const val ViewType_LastFourDigit = 1
        private const val ViewType_Random = 2
    }


    /**
     * Any view type other than 0 or 1 falls through to the random layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType_AllNumber -> {
                ViewHolderAllNumber(
                    LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType_LastFourDigit -> {
                ViewHolderLastFourDigit(
                    LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ViewHolderRandom(
                    LayoutCardItemDigitalSubcriptionNewLineRandomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return newLineInfo.newLineSearchList.size
    }

    /**
     * The when has no else branch, so it compiles only because it covers all three
     * SearchNumberType values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (newLineInfo.newLineSearchList[position].searchNumberType) {
            SearchNumberType.ALL_NUMBER -> {
                ViewType_AllNumber
            }
            SearchNumberType.LAST_4_DIGITS -> {
                ViewType_LastFourDigit
            }
            SearchNumberType.RANDOM -> {
                ViewType_Random
            }
        }
    }

    /**
     * Each holder binds from its own binding type. A holder of any other class would be left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAllNumber -> {
                holder.bind(position)
            }
            is ViewHolderLastFourDigit -> {
                holder.bind(position)
            }
            is ViewHolderRandom -> {
                holder.bind(position)
            }
        }
    }

    /**
     * For example, with card 2 expanded and card 0 tapped, the field becomes 0 and rows 2 and 0
     * are rebound. Row 2 then collapses and row 0 expands. Tapping the card that is already
     * expanded returns early, so it stays open.
     */
    private fun notifyItemExpand(position: Int) {
        if (expandedViewPosition == position) return
        val oldExpandedPosition = expandedViewPosition
        expandedViewPosition = position
        notifyItemChanged(oldExpandedPosition)
        notifyItemChanged(position)
    }

    /**
     * The random layout has no expandable section, so expanding it only checks its label.
     */
    private fun expandView(viewDataBinding: ViewDataBinding?) {
        when (viewDataBinding) {
            is LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding -> {
                setExpandedView(viewDataBinding.cardView, viewDataBinding.constraintLayoutExpandable)
            }
            is LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding -> {
                setExpandedView(viewDataBinding.cardView, viewDataBinding.constraintLayoutExpandable)
            }
            is LayoutCardItemDigitalSubcriptionNewLineRandomBinding -> {
                viewDataBinding.textViewLabel.isChecked = true
            }
        }
    }

    /**
     * Uses GONE so the hidden section takes no space in the card. beginTransition is called on the
     * card before the label and visibility change.
     */
    private fun setCollapsedView(
        cardView: CardView,
        constraintLayout: ConstraintLayout,
        textView: CheckedTextView
    ) {
        cardView.beginTransition()
        textView.isChecked = false
        constraintLayout.visibility = View.GONE
    }

    /**
     * Shows the expandable section and applies the ds_newline_border background to the card.
     */
    private fun setExpandedView(cardView: CardView, constraintLayoutExpandable: ConstraintLayout) {
        cardView.beginTransition()
        constraintLayoutExpandable.isVisible = true
        cardView.setBackgroundResource(R.drawable.ds_newline_border)
    }

    /**
     * The random card has no section to hide, so collapsing it only unchecks its label after
     * beginTransition.
     */
    private fun collapseView(viewDataBinding: ViewDataBinding?) {
        when (viewDataBinding) {
            is LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding -> {
                setCollapsedView(
                    viewDataBinding.cardView,
                    viewDataBinding.constraintLayoutExpandable,
                    viewDataBinding.textViewLabel
                )
            }
            is LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding -> {
                setCollapsedView(
                    viewDataBinding.cardView,
                    viewDataBinding.constraintLayoutExpandable,
                    viewDataBinding.textViewLabel
                )
            }
            is LayoutCardItemDigitalSubcriptionNewLineRandomBinding -> {
                viewDataBinding.cardView.beginTransition()
                viewDataBinding.textViewLabel.isChecked = false
            }
        }
    }

    /**
     * Builds the generated navigation action. Arguments left at their null defaults are not used
     * by that search type, while searchNumberType must always be given. The controller is found
     * from the passed view, so that view must sit inside a navigation host.
     */
    private fun navigateToSearchNumber(
        fullNumber: String? = null,
        last4Digit: String? = null,
        searchNumberType: SearchNumberType,
        view: View
    ) {
        val action = NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionSearchNumberFragment(
            fullNumber = fullNumber,
            last4Digit = last4Digit,
            searchNumberType = searchNumberType
        )
        view.findNavController().navigate(action)
    }

    /**
     * Card for searching by a full number, typed into a mask of nine digits.
     */
    inner class ViewHolderAllNumber(private val bindingAllNumber: LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding) :
        RecyclerView.ViewHolder(bindingAllNumber.root) {

        init {
            // Hides the keyboard and logs the label text as the search method, then navigates only
            // if getNumber returns a value. With fewer or more digits nothing visible happens.
            bindingAllNumber.buttonSearchNumber.setOnClickListener {
                (it?.context as? Activity)?.hideKeyboard()
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                    mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to bindingAllNumber.textViewLabel.text.toString()
                    )
                )
                val number = getNumber()
                // The mask holds the nine digits after the leading "5"
                if (number != null)
                    // For example, a raw input of 321234567 is sent as fullNumber 5321234567, and
                    // last4Digit stays null.
                    navigateToSearchNumber(
                        "5".plus(number),
                        searchNumberType = SearchNumberType.ALL_NUMBER,
                        view = it!!
                    )
            }

            // A tap on the card body only changes which card is expanded. The search itself starts
            // from the button.
            bindingAllNumber.cardView.setOnClickListener {
                notifyItemExpand(bindingAdapterPosition)
            }
        }

        /**
         * Reads the mask's rawText and returns it only at exactly nine characters. For example,
         * 12345 gives null.
         */
        private fun getNumber(): String? {
            val number = bindingAllNumber.editTextMask.rawText
            return if (number.isNullOrEmpty() || number.length != 9) {
                null
            } else {
                number.toString()
            }
        }

        /**
         * position selects the data entry, while the expansion check uses bindingAdapterPosition.
         * The with block yields the if/else value, so the return type is Any, and the explicit
         * Unit gives the else branch its value.
         */
        fun bind(position: Int): Any = with(bindingAllNumber) {

            // The label is checked only on the expanded card, before the section is shown or
            // hidden.
            textViewLabel.isChecked = expandedViewPosition == bindingAdapterPosition
            setDigitalSubscriptionNewLineSearch(newLineInfo.newLineSearchList[position])

            // The expanded card gets focus on its mask. Other cards are collapsed and lose focus
            // only once some card has been expanded.
            if (expandedViewPosition == bindingAdapterPosition) {
                expandView(this)
                editTextMask.requestFocus()
            } else {
                if (expandedViewPosition >= 0) {
                    collapseView(this)
                    editTextMask.clearFocus()
                }
                Unit
            }

        }

    }

    /**
     * Card for searching by the last four digits. It follows the same expand and search flow as
     * the full-number card, but needs four digits and adds no prefix.
     */
    inner class ViewHolderLastFourDigit(private val bindingLastFourDigit: LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding) :
        RecyclerView.ViewHolder(bindingLastFourDigit.root) {

        init {
            bindingLastFourDigit.buttonSearchNumber.setOnClickListener {
                (it?.context as? Activity)?.hideKeyboard()
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                    mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to bindingLastFourDigit.textViewLabel.text.toString()
                    )
                )
                val number = getNumber()
                // The four digits are passed as last4Digit, and fullNumber stays null.
                if (number != null)
                    navigateToSearchNumber(
                        last4Digit = number,
                        searchNumberType = SearchNumberType.LAST_4_DIGITS,
                        view = it!!
                    )
            }

            // As on the full-number card, tapping the body only changes the expanded position.
            bindingLastFourDigit.cardView.setOnClickListener {
                notifyItemExpand(bindingAdapterPosition)
            }
        }

        /**
         * Returns the raw mask text only at exactly four characters. For example, 123 gives null.
         */
        private fun getNumber(): String? {
            val number = bindingLastFourDigit.editTextMask.rawText
            return if (number.isNullOrEmpty() || number.length != 4) {
                null
            } else {
                number.toString()
            }
        }

        /**
         * Same expansion logic as the full-number bind, including the Any return type from the
         * with block.
         */
        fun bind(position: Int): Any = with(bindingLastFourDigit) {

            textViewLabel.isChecked = expandedViewPosition == bindingAdapterPosition
            setDigitalSubscriptionNewLineSearch(newLineInfo.newLineSearchList[position])

            // The expanded card focuses its mask, while the others collapse once any card has been
            // expanded.
            if (expandedViewPosition == bindingAdapterPosition) {
                expandView(this)
                editTextMask.requestFocus()
            } else {
                if (expandedViewPosition >= 0) {
                    collapseView(this)
                    editTextMask.clearFocus()
                }
                Unit
            }

        }

    }

    /**
     * Card that searches for a random number. It has no input, and a tap on the card both selects
     * it and starts the search.
     */
    inner class ViewHolderRandom(private val bindingRandom: LayoutCardItemDigitalSubcriptionNewLineRandomBinding) :
        RecyclerView.ViewHolder(bindingRandom.root) {

        init {
            bindingRandom.cardView.setOnClickListener {
                // Marks this card as expanded first, so the card that was expanded before is
                // rebound and collapses before navigation happens.
                notifyItemExpand(bindingAdapterPosition)
                (it.context as? Activity)?.hideKeyboard()
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                    mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to bindingRandom.textViewLabel.text.toString()
                    )
                )
                // No number is given, so fullNumber and last4Digit stay null. The card view
                // supplies the navigation controller.
                navigateToSearchNumber(
                    searchNumberType = SearchNumberType.RANDOM,
                    view = bindingRandom.cardView
                )
            }
        }

        /**
         * Always unchecks the label, so the random card never shows a checked state after a
         * rebind, even as the expanded position.
         */
        fun bind(position: Int) {
            bindingRandom.apply {

                textViewLabel.isChecked = false
                setDigitalSubscriptionNewLineSearch(newLineInfo.newLineSearchList[position])
            }
        }

    }
}
