/*
 * Holds data-binding adapters that layouts use to set text and visibility from bound values. The
 * text adapters can style one matched substring with a font and relative size, render HTML with a
 * parser chosen by OS version, or look up CMS text through the application's cms helper. The
 * visibility adapters either fade a view in or out over one second, or show a ViewGroup only when
 * a string is non-empty. Generated binding code calls each adapter as a static function whenever
 * its attributes change.
 */
package com.ralvetro.android.onlineislem.util.databinding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.Html
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.TTagHandler
import com.ralvetro.core.util.TypefaceSpanCompat
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

@Suppress("unused")
@StabilityInferred(parameters = 1)
object BindingSetter {

    /**
     * Example: for fullText "Total 120 TL" and spanText "120", start is 6 and end is 9, so only
     * characters 6 to 8 get the font and size. A null fullText leaves the view's current text
     * unchanged in every branch.
     */
    @BindingAdapter("fullText", "spanText", "fontResID", "relativeSizeSpan")
    @JvmStatic
    fun formatTypeFaceAndSizeText(
        textView: TTextView,
        fullText: String?,
        spanText: String?,
        fontResID: Int,
        relativeSizeSpan: Float
    ) {
        if (spanText != null) {
            fullText?.let {
                // The match ignores case and finds only the first occurrence, so any later repeats
                // of spanText stay unstyled.
                if (fullText.contains(spanText, true)) {

                    val start = fullText.indexOf(spanText, ignoreCase = true)

                    // end is exclusive, which matches the span range that setSpan expects.
                    val end = start + spanText.length

                    // If the view has no context, tf is null and is still passed to
                    // TypefaceSpanCompat.
                    val tf = textView.context?.let {
                        ResourcesCompat.getFont(it, fontResID)
                    }
                    val spannableString = SpannableString(fullText)
                    spannableString.setSpan(
                        RelativeSizeSpan(relativeSizeSpan),
                        start,
                        end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        TypefaceSpanCompat(tf),
                        start,
                        end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textView.text = spannableString
                } else {
                    // When spanText is absent from fullText, the whole string is shown with no
                    // styling.
                    textView.text = fullText
                }
            }
        } else {
            fullText?.let {
                textView.text = it
            }
        }
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String?) {

        htmlText?.let {
            // From Nougat on, the compact mode with the list line-break flag is used. Older
            // versions use the legacy fromHtml with a TTagHandler. In both cases trim removes
            // leading and trailing whitespace, such as the newlines that block tags produce.
            if (AndroidUtils.isAtLeastNougat()) {
                textView.text = Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                ).trim()
            } else {
                textView.text = Html.fromHtml(it, null, TTagHandler()).trim()
            }

        }
    }

    /**
     * The start alpha is forced rather than read from the view, so binding the same value again
     * replays the fade. true animates alpha from 0 to 1, and false from 1 to 0.
     */
    @BindingAdapter("animatedVisibility")
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {

        val fromAlpha = if (isVisible) 0f else 1f
        val toAlpha = if (!isVisible) 0f else 1f

        val alphaAnimation =
            ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha)

        // Auto-cancel stops any running animator on the same view and property when this one
        // starts, so fast toggles do not overlap.
        alphaAnimation.setAutoCancel(true)
        alphaAnimation.duration = 1000
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                //no-op
            }

            override fun onAnimationCancel(animation: Animator) {
                //no-op
            }

            // Making the view visible at the start lets the fade-in be seen. Hiding waits for the
            // end.
            override fun onAnimationStart(animation: Animator) {
                if (isVisible) view.visibility = View.VISIBLE
            }

            // Hiding is applied only after the fade ends; a hidden view stays laid out until then.
            override fun onAnimationEnd(animation: Animator) {

                // This also runs after a cancel, so the view ends at the state asked for by this
                // call.
                view.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })
        alphaAnimation.start()
    }

    @BindingAdapter("setVisibility")
    @JvmStatic
    fun ViewGroup.setVisibility(text: String?) {
        // Any non-empty string shows the group, including one of only whitespace. null or "" sets
        // it to GONE.
        val visible = !text.isNullOrEmpty()
        visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * With requireAll, the adapter runs only when a layout sets both attributes.
     */
    @BindingAdapter(
        value = [
            "pageManager",
            "cmsKey"
        ], requireAll = true
    )
    @JvmStatic
    @Suppress("NAME_SHADOWING")
    fun TextView.cmsText(
        pageManager: PageManager,
        key: String,
    ) {

        // The shown text is whatever the cms helper returns for this page manager and key.
        text = HesabimApplication.getInstance().cmsHelper
            .getCmsValueAsString(pageManager, key)
    }

}
