/*
 * Text helpers for TextView and TTextView: marking a matched substring as bold, colored or an
 * inline image, masking card numbers, rendering HTML with clickable links, and striking text
 * through. The span helpers build a new spannable and set it only when the target substring is
 * found.
 */
package com.ralvetro.core.extension

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.customview.VerticalImageSpan

fun TTextView.boldColorSubTextInText(
        inputText: String,
        subText: String,
        textColor: Int = Color.BLUE,
        isHaveColor: Boolean = true
) {
    if (inputText.isNullOrEmpty()) return
    // The search ignores case and takes only the first match; a missing subText gives -1, so the
    // guard below leaves the text unchanged.
    val startIndex = inputText.indexOf(subText, 0, true)
    val endIndex = startIndex + subText.length
    val spannableString = SpannableString(inputText)
    if (startIndex >= 0 && endIndex <= spannableString.length) {
        if (isHaveColor) {
            spannableString.setSpan(ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(spannableString)
    }
}

fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)

    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // mutate gives this drawable its own state, so changes to it do not reach other drawables
    // loaded from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)

    // Only the first case-sensitive match is used; without a match the text is left as it was.
    val index: Int = text.indexOf(atText)
    if (index >= 0) {
        ssb.setSpan(VerticalImageSpan(drawable),
                index,
                index + atText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        this.setText(ssb, TextView.BufferType.SPANNABLE)
    }
}

fun TTextView.maskNumber(cardNumber: String, mask: String) {
    // The length test and the indexing both use the space-free string.
    if (cardNumber.replace(" ", "").length < 16) {
        text = cardNumber
        return
    }

    var index = 0
    val maskTmp = cardNumber.replace(" ", "")
    val masked = StringBuilder()
    var i = 0
    // Each '#' copies the next digit, each '*' hides one digit, and other mask characters are
    // copied without using a digit; "1234 5678 9012 3456" with "#### **** **** ####" gives "1234
    // **** **** 3456".
    while (i < mask.length) {
        val c = mask[i]
        if (c == '#') {
            masked.append(maskTmp.get(index))
            index++
        } else if (c == '*') {
            masked.append(c)
            index++
        } else {
            masked.append(c)
        }
        i++
    }
    text = masked.toString()
}

fun TTextView.setCompoundDrawables(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setHtmlText(htmlText: String?) {
    // A null input leaves the current text and movement method unchanged.
    htmlText?.let {
        text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        movementMethod = LinkMovementMethod.getInstance()
        setLinksClickable(true)
        isPressed = false
    }
}

fun TextView.strikeThrough() {
    // OR keeps the existing paint flags.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
