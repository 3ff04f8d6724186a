/*
 * Shows one card for each entry of a new-line search list, choosing its layout from the entry's
 * search type: full number, last four digits or random. expandedViewPosition holds the one
 * expanded card. A tap on a card stores its position and asks RecyclerView to rebind the old and
 * new positions, and each bind then expands or collapses its card by comparing against that field.
 * On the first two card types, the search button hides the keyboard, sends an analytics event and
 * opens the search-number screen with the typed digits if they are valid. Tapping a random card
 * does the same at once, with no input.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding
import com.ralvetro.android.onlineislem.extension.beginTransition
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLine
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineRandomBinding
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication

class MsDigitalSubscriptionNewLineRecyclerAdapter(private val newLineInfo: DigitalSubscriptionNewLine) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 means no card is expanded; while it stays -1, bind neither expands nor
     * collapses, so cards keep the state they were inflated with.
     */
    private var expandedViewPosition = -1

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type numbers come from getItemViewType, where 0 and 1 pick their own layouts
        // and any other value, including 2 for RANDOM, falls through to the random layout.
        return when (viewType) {
            0 -> ViewHolderAllNumber(
                LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            1 -> ViewHolderLastFourDigit(
                LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> ViewHolderRandom(
                LayoutCardItemDigitalSubcriptionNewLineRandomBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return newLineInfo.newLineSearchList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps each search type to the integer that onCreateViewHolder switches on, so the two
        // functions must change together if a type is added.
        return when (newLineInfo.newLineSearchList[position].searchNumberType) {
            SearchNumberType.ALL_NUMBER -> 0
            SearchNumberType.LAST_4_DIGITS -> 1
            SearchNumberType.RANDOM -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is built by onCreateViewHolder, so these three cases cover all holders this
        // adapter receives.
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
     * Tapping the card that is already expanded does nothing, so a card cannot be collapsed by
     * tapping it again. Example: with 2 expanded, a tap on 0 keeps 2 as the former position,
     * stores 0, then rebinds 2 so it collapses and 0 so it expands.
     */
    private fun notifyItemExpand(position: Int) {
        if (expandedViewPosition != position) {
            val formerlyExpandedViewPosition = expandedViewPosition
            expandedViewPosition = position
            notifyItemChanged(formerlyExpandedViewPosition)
            notifyItemChanged(position)
        }
    }

    /**
     * Dispatches on the concrete binding class; the first two layouts reveal their expandable
     * section, while the random layout only marks its label checked because it has no such
     * section.
     */
    private fun expandView(viewDataBinding: ViewDataBinding) {
        viewDataBinding.run {
            when (viewDataBinding) {
                is LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding -> {
                    viewDataBinding.apply {
                        setExpandedView(cardView, constraintLayoutExpandable)
                    }
                }
                is LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding -> {
                    viewDataBinding.apply {
                        setExpandedView(cardView, constraintLayoutExpandable)
                    }
                }
                is LayoutCardItemDigitalSubcriptionNewLineRandomBinding -> {
                    viewDataBinding.apply {
                        textViewLabel.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * beginTransition is called on the card before the label and visibility change, so both
     * changes fall inside whatever transition it starts.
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
     * Leaves the label's checked state alone; the caller's bind sets it before calling expandView.
     */
    private fun setExpandedView(cardView: CardView, constraintLayout: ConstraintLayout) {
        cardView.beginTransition()
        constraintLayout.visibility = View.VISIBLE
        cardView.setBackgroundResource(R.drawable.ds_newline_border)
    }

    private fun collapseView(viewDataBinding: ViewDataBinding) {
        viewDataBinding.run {
            when (viewDataBinding) {
                is LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding -> {
                    viewDataBinding.apply {
                        setCollapsedView(cardView, constraintLayoutExpandable, textViewLabel)
                    }
                }
                is LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding -> {
                    viewDataBinding.apply {
                        setCollapsedView(cardView, constraintLayoutExpandable, textViewLabel)
                    }
                }
                is LayoutCardItemDigitalSubcriptionNewLineRandomBinding -> {
                    viewDataBinding.apply {
                        cardView.beginTransition()
                        textViewLabel.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Both number arguments default to null, so each caller passes only the one that fits its
     * search type, and the random card passes neither.
     */
    private fun navigateToSearchNumber(
        fullNumber: String? = null,
        last4Digit: String? = null,
        searchNumberType: SearchNumberType,
        view: View
    ) {
        val action =
            NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionSearchNumberFragment(
                fullNumber,
                last4Digit,
                searchNumberType
            )
        // findNavController resolves the controller from the clicked view's hierarchy and throws
        // IllegalStateException if the view is not inside a navigation host.
        view.findNavController().navigate(action)
    }

    inner class ViewHolderAllNumber(private val bindingAllNumber: LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding) :
        RecyclerView.ViewHolder(bindingAllNumber.root) {
        init {
            bindingAllNumber.apply {
                // The order is: hide the keyboard, send the event, then navigate only if the input
                // is valid, so the event is sent even when the typed number is incomplete.
                buttonSearchNumber.setOnClickListener { view ->
                    (view?.context as? BaseActivity)?.let { activity ->
                        TUtil.hideKeyboard(activity)
                    }
                    // The single event parameter is the card's label text, so the analytics value
                    // is whatever the label currently shows.
                    val event = mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to
                                textViewLabel.text.toString()
                    )
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                        event
                    )
                    // When getNumber returns null, nothing happens beyond the event; for raw input
                    // 123456789 the screen receives 5123456789.
                    getNumber()?.let {
                        // The mask holds the nine digits following the leading "5"
                        navigateToSearchNumber(
                            fullNumber = "5$it",
                            searchNumberType = SearchNumberType.ALL_NUMBER,
                            view = view!!
                        )
                    }
                }
                cardView.setOnClickListener {
                    // bindingAdapterPosition is read at click time rather than captured in init,
                    // so it follows the holder when it is rebound to another position.
                    notifyItemExpand(bindingAdapterPosition)
                }
            }
        }

        private fun getNumber(): String? {
            // rawText is the masked field's input; only exactly nine characters are accepted, so
            // partial input gives null.
            val number = bindingAllNumber.editTextMask.rawText
            return if (number != null && number.length == 9) {
                number.toString()
            } else {
                null
            }
        }

        /**
         * Returns Any because the expanded branch ends with the Boolean from requestFocus and the
         * other branch ends with Unit.
         */
        fun bind(position: Int): Any = with(bindingAllNumber) {
            // Compares against bindingAdapterPosition rather than the position argument; during a
            // normal bind the two are the same.
            textViewLabel.isChecked = expandedViewPosition == bindingAdapterPosition
            // Hands the list entry to the layout's data-binding variable, which fills the card's
            // visible fields.
            setDigitalSubscriptionNewLineSearch(newLineInfo.newLineSearchList[position])
            if (expandedViewPosition == bindingAdapterPosition) {
                expandView(bindingAllNumber)
                this.editTextMask.requestFocus()
            } else {
                // Collapsing only once some card is expanded keeps the initial list in its
                // inflated state instead of forcing every card closed on first bind.
                if (expandedViewPosition >= 0) {
                    collapseView(this)
                    this.editTextMask.clearFocus()
                }
                Unit
            }
        }
    }

    /**
     * Works like ViewHolderAllNumber, but accepts four digits and passes them as last4Digit
     * without any prefix.
     */
    inner class ViewHolderLastFourDigit(private val bindingLastFourDigit: LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding) :
        RecyclerView.ViewHolder(bindingLastFourDigit.root) {
        init {
            bindingLastFourDigit.apply {
                buttonSearchNumber.setOnClickListener { view ->
                    (view?.context as? BaseActivity)?.let { activity ->
                        TUtil.hideKeyboard(activity)
                    }
                    val event = mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to
                                textViewLabel.text.toString()
                    )
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                        event
                    )
                    getNumber()?.let {
                        navigateToSearchNumber(
                            last4Digit = it,
                            searchNumberType = SearchNumberType.LAST_4_DIGITS,
                            view = view!!
                        )
                    }
                }
                cardView.setOnClickListener {
                    notifyItemExpand(bindingAdapterPosition)
                }
            }
        }

        private fun getNumber(): String? {
            val number = bindingLastFourDigit.editTextMask.rawText
            // Exactly four characters are required; anything shorter or null blocks navigation.
            return if (number != null && number.length == 4) {
                number.toString()
            } else {
                null
            }
        }

        /**
         * Same expand, collapse and focus logic as the full-number holder's bind, applied to this
         * layout's binding.
         */
        fun bind(position: Int): Any = with(bindingLastFourDigit) {
            textViewLabel.isChecked = expandedViewPosition == bindingAdapterPosition
            setDigitalSubscriptionNewLineSearch(newLineInfo.newLineSearchList[position])
            if (expandedViewPosition == bindingAdapterPosition) {
                expandView(bindingLastFourDigit)
                this.editTextMask.requestFocus()
            } else {
                if (expandedViewPosition >= 0) {
                    collapseView(this)
                    this.editTextMask.clearFocus()
                }
                Unit
            }
        }
    }

    /**
     * The random card has no input field, so a tap on the card itself triggers the whole flow.
     */
    inner class ViewHolderRandom(private val bindingRandom: LayoutCardItemDigitalSubcriptionNewLineRandomBinding) :
        RecyclerView.ViewHolder(bindingRandom.root) {
        init {
            bindingRandom.apply {
                cardView.setOnClickListener {
                    // Records this card as expanded before navigating, so the adapter's state
                    // reflects the choice if the list is shown again.
                    notifyItemExpand(bindingAdapterPosition)
                    (it.context as? BaseActivity)?.let { activity ->
                        TUtil.hideKeyboard(activity)
                    }
                    val event = mapOf(
                        HesabimApplication.applicationContext()
                            .getString(R.string.ga_event_parameter_name_numara_arama_yontemi) to
                                textViewLabel.text.toString()
                    )
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_numara_arama_yontemi_secim,
                        event
                    )
                    // cardView is the view that was clicked, so the navigation controller is found
                    // from the same hierarchy.
                    navigateToSearchNumber(
                        searchNumberType = SearchNumberType.RANDOM,
                        view = cardView
                    )
                }
            }
        }

        /**
         * Always unchecks the label whatever expandedViewPosition holds, and sets the data-binding
         * variable directly instead of calling expandView or collapseView.
         */
        fun bind(position: Int) {
            bindingRandom.apply {
                textViewLabel.isChecked = false
                this.digitalSubscriptionNewLineSearch = newLineInfo.newLineSearchList[position]
            }
        }
    }
}
