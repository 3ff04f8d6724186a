/*
 * Shows a package's HTML card details in a TextView inside Compose, with a capped height and
 * vertical scrolling. On each update it parses the HTML and replaces every URL span with a
 * PackageDetailClickableSpan built with the context. It also adds a space before bullet items that
 * follow a line break.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.URLSpan
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.postpaid.list.PackagesDto

internal class MsDSPackageDetailDescriptionContent(
    private val context: Context,
    private val packageDto: PackagesDto?
) {

    @Composable
    fun invoke(thisBox: BoxWithConstraintsScope) {
        // The height comes from the enclosing BoxWithConstraints, so the text is capped at 60% of
        // it; a 500dp box allows at most 300dp, and the rest is reached by scrolling.
        val maxHeight = thisBox.maxHeight
        // The factory builds the view once, but update rebuilds the spanned text from cardDetails
        // every time it runs, so the span edits below never pile up on old text.
        AndroidView(
            factory = {
                PackageDetailTextViewFactory(context)(it)
            },
            modifier = Modifier
                .heightIn(
                    max = maxHeight * 0.6f
                )
                .verticalScroll(rememberScrollState())
                .setId("ds-package-detail-popup-info-dialog-desc-text"),
            update = {
                val htmlText = HtmlCompat.fromHtml(
                    packageDto?.cardDetails.orEmpty().trim(), HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // Swap plain URL spans for clickable spans bound to the context
                val modifiedHtml = SpannableStringBuilder(htmlText)
                val urlSpans = modifiedHtml.getSpans(0, modifiedHtml.length, URLSpan::class.java)
                for (urlSpan in urlSpans) {
                    val start = modifiedHtml.getSpanStart(urlSpan)
                    val end = modifiedHtml.getSpanEnd(urlSpan)
                    // The start and end are read before removal because a removed span no longer
                    // has a position in the text.
                    modifiedHtml.removeSpan(urlSpan)
                    modifiedHtml.setSpan(
                        PackageDetailClickableSpan(
                            urlSpan,
                            context
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Add a leading space to bullet items that start on a new line
                val bulletSpans = modifiedHtml.getSpans(0, modifiedHtml.length, BulletSpan::class.java)
                for (bullet in bulletSpans) {
                    val start = modifiedHtml.getSpanStart(bullet)
                    // The start > 0 check keeps the index in range. For example, with "a", a
                    // newline and "b", a bullet starting at index 2 finds the newline at index 1,
                    // so a space is inserted at index 2.
                    if (start > 0 && modifiedHtml[start - 1] == '\n') {
                        modifiedHtml.insert(start, " ")
                    }
                }

                it.text = modifiedHtml
            }
        )
    }
}
