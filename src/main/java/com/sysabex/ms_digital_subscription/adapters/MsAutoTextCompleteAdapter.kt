/*
 * Backs an autocomplete text field with a list of strings and bolds the typed text inside each
 * suggestion row. Rows are read from textList, which updateList replaces. The filter records the
 * typed prefix through setText and matches it against a snapshot taken at construction, and
 * getView then passes that recorded text to highlight. highlight compares accent-free, lower-cased
 * text but places the bold spans on the original string, so accented rows still display as they
 * were given.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.sysabex.ms_digital_subscription.R

import java.text.Normalizer
import java.util.Locale
import kotlin.math.min

class MsAutoTextCompleteAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, objects), Filterable {
    /**
     * Working copy that getCount, getItem and getView read; updateList clears and refills it in
     * place.
     */
    private val textList: ArrayList<String> = ArrayList(objects)
    /**
     * Last prefix seen by the filter; it stays empty until the first filtering pass, and getView
     * uses it to place the bold spans.
     */
    private var text = ""
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    private var mFilter: ArrayFilter? = null
    /**
     * Copy of the constructor list, taken once; filtering searches this copy, so lists passed to
     * updateList later are not searched.
     */
    private var mOriginalValues: ArrayList<String>? = ArrayList(textList)

    /**
     * A null list is ignored and the current rows stay; otherwise the rows are swapped and the
     * view is told to redraw.
     */
    fun updateList(newlist: List<String>?) {
        if (newlist != null) {
            textList.clear()
            textList.addAll(newlist)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return textList.size
    }

    override fun getItem(position: Int): String {
        return textList[position]
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val item = getItem(position)
        // Reuses the recycled row when one is given, so only new rows are inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_auto_textview, parent, false)
        }
        val textView = view!!.findViewById<View>(R.id.autoTextField) as TextView
        textView.text = highlight(text, item)
        return view
    }

    /**
     * Creates the filter on first use and returns the same instance on every later call.
     */
    override fun getFilter(): Filter {
        if (mFilter == null) {
            mFilter = ArrayFilter()
        }
        return mFilter as ArrayFilter
    }

    fun setText(text: String) {
        this.text = text
    }

    private inner class ArrayFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // Records the prefix before matching, so rows drawn afterwards by getView bold the
            // same text.
            prefix?.let { setText(it.toString()) }
            if (mOriginalValues == null) {
                synchronized(lock) { mOriginalValues = ArrayList(textList) }
            }
            // A null or empty prefix returns the whole snapshot unfiltered.
            if (prefix == null || prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = mOriginalValues
                    results.count = mOriginalValues?.size ?: 0
                }
            } else {
                // Matches anywhere in the value, not only at the start, with both sides
                // lower-cased in the default locale: prefix "ban" keeps both "Banana" and
                // "Turban".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val values = mOriginalValues
                val count = values!!.size
                val newValues = ArrayList<String>(count)
                for (i in 0 until count) {
                    val value = values[i]
                    val valueText = value.lowercase(Locale.getDefault())
                    if (valueText.contains(prefixString)) {
                        newValues.add(value)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
        }
    }

    companion object {
        /**
         * Returns originalText itself when nothing matches, otherwise a SpannableString with every
         * non-overlapping match in bold. Example: search "can" against "Çanta" strips to "canta",
         * the match at 0 bolds "Çan", and the next search from 3 finds nothing.
         */
        fun highlight(search: String, originalText: String): CharSequence {
            // diacritics are stripped so that plain letters in the search match accented ones
            val normalizedText =
                Normalizer.normalize(originalText, Normalizer.Form.NFD)
                    .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            val trLocale = Locale.forLanguageTag("TR")
            // The text is lower-cased with Turkish rules, while the search below is lower-cased
            // with locale-neutral rules.
            val lowerText = normalizedText.lowercase(trLocale)
            val lowerSearch = search.lowercase(Locale.ROOT)
            var index = lowerText.indexOf(lowerSearch, 0)
            // The empty check is needed because an empty search matches at every index with end
            // equal to index, so the loop below would never advance.
            if (index < 0 || lowerSearch.isEmpty()) {
                return originalText
            } else {
                val spannable: Spannable = SpannableString(originalText)
                val iLen = originalText.length
                val qLen = search.length
                while (index >= 0) {
                    // Indices come from the accent-stripped string but are applied to
                    // originalText, so both ends are clamped to its length to keep setSpan in
                    // range.
                    val end = min((index + qLen), iLen)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), min(index, iLen), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Searching on from end keeps matches from overlapping: "aa" in "aaaa" bolds
                    // 0..2 and then 2..4.
                    index = lowerText.indexOf(lowerSearch, end, false)
                }
                return spannable
            }
        }
    }
}
