/*
 * Turns a package's cardDetails HTML into styled text for a TextView. It parses the trimmed HTML
 * in compact mode, replaces each link span with DSPackageDetailClickableSpan over the same range,
 * and adds a space before bullets that follow a newline. The result is then set as the view's
 * text. A null package or missing details produces empty text.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.ralvetro.data.model.postpaid.list.PackagesDto

internal class PackageDetailTextUpdater(
    private val packageDto: PackagesDto?,
    private val context: Context,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val htmlString =
            packageDto?.cardDetails.orEmpty()
                .trim()
        // Compact mode separates block elements with single newlines, which is why bullet starts
        // are checked against a preceding newline below.
        val spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannableBuilder = SpannableStringBuilder(spanned)

        spannableBuilder.getSpans(0, spannableBuilder.length, URLSpan::class.java)
            .forEach { span ->
                val start = spannableBuilder.getSpanStart(span)
                val end = spannableBuilder.getSpanEnd(span)
                // Start and end are read before removal, because once a span is detached
                // getSpanStart and getSpanEnd return -1.
                spannableBuilder.removeSpan(span)
                // Each URLSpan is swapped for DSPackageDetailClickableSpan over the same start and end, so
                // link taps go through it.
                val clickableSpan = DSPackageDetailClickableSpan(span, context)
                spannableBuilder.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

        spannableBuilder.getSpans(0, spannableBuilder.length, BulletSpan::class.java)
            .forEach { span ->
                val start = spannableBuilder.getSpanStart(span)
                // start > 0 keeps the index lookup inside the text, and start is read fresh for
                // each span, so shifts from earlier insertions are counted. For example, "a\nb"
                // with a bullet at 2 becomes "a\n b".
                if (start > 0 && spannableBuilder[start - 1] == '\n') {
                    spannableBuilder.insert(start, " ")
                }
            }

        // Assign the final spanned text
        textView.text = spannableBuilder
    }
}
