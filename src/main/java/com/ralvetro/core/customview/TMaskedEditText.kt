package com.ralvetro.core.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.ralvetro.core.R

/**
 * A [TEditText] that lays what is typed into a [mask]: each '#' of the mask takes one typed
 * character, every other mask character is put in by the field itself. [rawText] gives back only
 * what was typed. Without a mask it behaves as a plain [TEditText].
 */
open class TMaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tEditTextStyle
) : TEditText(context, attrs, defStyleAttr) {

    var mask: String? = null
        set(value) {
            field = value
            applyMask()
        }

    private var selfChange = false

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TMaskedEditText, defStyleAttr, 0)
        try {
            mask = array.getString(R.styleable.TMaskedEditText_tMask)
        } finally {
            array.recycle()
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!selfChange) applyMask()
            }
        })
    }

    /** The typed characters, without the mask's own characters. */
    val rawText: String
        get() = unmask(text?.toString().orEmpty(), mask)

    private fun applyMask() {
        val currentMask = mask ?: return
        val current = text?.toString().orEmpty()
        val formatted = format(unmask(current, currentMask), currentMask)
        if (formatted != current) {
            selfChange = true
            setText(formatted)
            setSelection(formatted.length)
            selfChange = false
        }
    }

    companion object {
        const val PLACEHOLDER = '#'

        /** Drops the mask's own characters from [text]; [text] is kept whole without a mask. */
        fun unmask(text: String, mask: String?): String {
            if (mask.isNullOrEmpty()) return text
            val literals = mask.filter { it != PLACEHOLDER }.toSet()
            val slots = mask.count { it == PLACEHOLDER }
            val raw = StringBuilder()
            var i = 0
            for (c in text) {
                if (raw.length >= slots) break
                if (i < mask.length && mask[i] != PLACEHOLDER && c == mask[i]) {
                    i++
                    continue
                }
                // A separator out of its place (e.g. one left after a deletion) is no typed character.
                if (c in literals && !c.isLetterOrDigit()) continue
                while (i < mask.length && mask[i] != PLACEHOLDER) i++
                raw.append(c)
                i++
            }
            return raw.toString()
        }

        /** Lays [raw] into [mask], up to the last typed character. */
        fun format(raw: String, mask: String): String {
            val out = StringBuilder()
            var next = 0
            for (m in mask) {
                if (next >= raw.length) break
                if (m == PLACEHOLDER) out.append(raw[next++]) else out.append(m)
            }
            return out.toString()
        }
    }
}
