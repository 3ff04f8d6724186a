/*
 * Backs an autocomplete field. It holds a list of strings, narrows it in an inner Filter by a
 * case-insensitive substring match, and draws each row with the typed text set in bold. The filter
 * stores the last typed text in text, and getView passes that to highlight. Counts and items are
 * read from textList, which updateList replaces in place. Filtering works on mOriginalValues, a
 * copy taken at construction.
 */
package com.sysabex.acquisition.digital_subscription.adapters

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
import com.sysabex.acquisition.digital_subscription.R
import java.text.Normalizer
import java.util.Locale

class AutoTextCompleteAdapter(context: Context?, resource: Int, textViewResourceId: Int, objects: List<String>) :
    ArrayAdapter<String>(context!!, resource, textViewResourceId, objects), Filterable {
    private var mFilter: ArrayFilter? = null

    /**
     * The cast requires the caller to pass an ArrayList. textList is then the caller's own list,
     * so updateList changes that list as well.
     */
    private val textList: ArrayList<String> = objects as ArrayList<String>
    /**
     * Holds the last non-null filter text, which getView uses for bolding.
     */
    var text = ""
    private var mOriginalValues: ArrayList<String>? // Values to filter
    private var inflater: LayoutInflater

    fun updateList(newlist: List<String>?) {
        textList.clear()
        textList.addAll(newlist!!)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return textList.size
    }

    override fun getItem(position: Int): String {
        return textList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        var convertView = convertView
        // A fresh row is inflated only when no recycled view is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_auto_textview, null)
        }
        val view = convertView!!.findViewById<View>(R.id.autoTextField) as TextView
        view.text = highlight(text, item)

        return convertView
    }

    override fun getFilter(): Filter {
        if (mFilter == null) {
            mFilter = ArrayFilter()
        }
        return mFilter!!
    }

    private inner class ArrayFilter : Filter() {
        private val lock: Any = Any()
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (prefix != null) {
                text = prefix.toString()
            }
            // This is normally already set by init and only fills in a null snapshot.
            if (mOriginalValues == null) {
                synchronized(lock) { mOriginalValues = ArrayList(textList) }
            }
            // Empty or null text yields a copy of every original value.
            if (prefix == null || prefix.length == 0) {
                val list: ArrayList<String>
                synchronized(lock) { list = ArrayList(mOriginalValues!!) }
                results.values = list
                results.count = list.size
            } else {
                // Both sides are lowercased and tested as a substring, so "an" keeps both "Ankara"
                // and "Adana".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val values = mOriginalValues
                val count = values!!.size

                val newValues = ArrayList<String>(count)

                for (i in 0..<count) {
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

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        }
    }

    init {
        mOriginalValues = ArrayList(textList)
        inflater = LayoutInflater.from(context)
    }

    companion object {
        fun highlight(search: String, originalText: String): CharSequence {
            // ignore case and accents
            // the same thing should have been done for the search text
            val normalizedText =
                Normalizer.normalize(originalText, Normalizer.Form.NFD)
                    .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                    .lowercase(Locale.forLanguageTag("TR"))
            // The first match is found in the accent-stripped, Turkish-lowercased text. For
            // example, "Çankaya" becomes "cankaya", so the search "can" gives index 0 and the
            // first three characters, "Çan", are bolded.
            var index = normalizedText.indexOf(search.lowercase(Locale.ROOT))

            // The empty check also keeps the loop below from running forever, since indexOf of an
            // empty string keeps returning the same index.
            if (index < 0 || search.isEmpty()) // not found, nothing to do
                return originalText

            val highlighted = SpannableString(originalText)
            while (index >= 0) {
                // The span is clamped to the original length so it never runs past the text being
                // styled.
                val start = originalText.length.coerceAtMost(index)
                val end = originalText.length.coerceAtMost(index + search.length)
                highlighted.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Further matches are searched from the end of the last span, so spans never
                // overlap.
                index = normalizedText.indexOf(search, end)
            }

            return highlighted
        }
    }
}
