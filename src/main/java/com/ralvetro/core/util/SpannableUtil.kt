package com.ralvetro.core.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans

object SpannableUtil {

    /**
     * Card countdown text such as "02 Gn 05 Sa 07 Dk": numbers bold and zero-padded to two digits,
     * labels smaller. Days show only when nonzero; seconds only when days is zero.
     */
    fun formatAndGetCardTimerText(
        context: Context,
        days: String?,
        hours: String?,
        minutes: String?,
        seconds: String?,
        dayLabel: String = "Gn",
        hourLabel: String = "Sa",
        minuteLabel: String = "Dk",
        secondLabel: String = "Sn"
    ): SpannedString {
        val builder = SpannableStringBuilder()
        val noDays = days.isNullOrEmpty() || days.toInt() == 0
        fun part(value: String?, label: String) {
            if (value == null) return
            builder.inSpans(StyleSpan(Typeface.BOLD)) { append(value.padStart(2, '0')).append(' ') }
            builder.inSpans(RelativeSizeSpan(0.85f)) { append(label) }
        }
        if (!noDays) part(days, "$dayLabel ")
        part(hours, "$hourLabel ")
        part(minutes, "$minuteLabel ")
        if (noDays && !days.isNullOrEmpty()) part(seconds, secondLabel)
        return SpannedString(builder)
    }

    /**
     * Banner countdown text, as the compose banner's `formatAndGetBannerCardTimerText` draws it:
     * numbers bold in the banner's blue and zero-padded to two digits, labels smaller in grey; a null label falls back to its default.
     * Days show only when nonzero; seconds only when days is exactly zero.
     */
    fun formatAndGetBannerCardTimerText(
        context: Context,
        days: String?,
        hours: String?,
        minutes: String?,
        seconds: String?,
        dayLabel: String? = "Gn",
        hourLabel: String? = "Sa",
        minuteLabel: String? = "Dk",
        secondLabel: String? = "Sn"
    ): SpannedString {
        val builder = SpannableStringBuilder()
        fun part(value: String?, label: String) {
            if (value == null) return
            builder.inSpans(StyleSpan(Typeface.BOLD), ForegroundColorSpan(BANNER_NUMBER_COLOR)) {
                append(value.padStart(2, '0')).append(' ')
            }
            builder.inSpans(RelativeSizeSpan(0.85f), ForegroundColorSpan(BANNER_LABEL_COLOR)) { append(label) }
        }
        if (!days.isNullOrEmpty() && days.toInt() != 0) part(days, "${dayLabel ?: "Gn"} ")
        part(hours, "${hourLabel ?: "Sa"} ")
        part(minutes, "${minuteLabel ?: "Dk"} ")
        if (!days.isNullOrEmpty() && days.toInt() == 0) part(seconds, secondLabel ?: "Sn")
        return SpannedString(builder)
    }

    /**
     * [baseText] with the first occurrence of [coloredText] in [targetColor]; when it doesn't
     * occur (or is empty), the text comes back uncolored.
     */
    fun coloredText(baseText: String, coloredText: String, targetColor: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(baseText)
        val start = baseText.indexOf(coloredText)
        if (coloredText.isNotEmpty() && start >= 0) {
            builder.setSpan(
                ForegroundColorSpan(targetColor), start, start + coloredText.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /** An installment price, e.g. "250 TL" bold, followed by its smaller detail, e.g. "x 12 ay". */
    fun formatAndGetInstallmentPrice(price: String, detail: String?): SpannedString {
        val builder = SpannableStringBuilder()
        builder.inSpans(StyleSpan(Typeface.BOLD)) { append(price) }
        if (!detail.isNullOrEmpty()) builder.append(' ').inSpans(RelativeSizeSpan(0.85f)) { append(detail) }
        return SpannedString(builder)
    }

    /** A price bold, followed by its smaller currency; a null price gives an empty text. */
    fun formatAndGetDiscountedPrice(price: String?, currency: String?): SpannedString {
        val builder = SpannableStringBuilder()
        if (price.isNullOrEmpty()) return SpannedString(builder)
        builder.inSpans(StyleSpan(Typeface.BOLD)) { append(price) }
        if (!currency.isNullOrEmpty()) builder.append(' ').inSpans(RelativeSizeSpan(0.85f)) { append(currency) }
        return SpannedString(builder)
    }

    /**
     * The price before a discount, struck through with its currency, followed by the discount
     * detail, in [detailColorRes] when one is given.
     */
    fun formatAndGetDiscountDetail(
        context: Context,
        price: String?,
        currency: String?,
        discountDetail: String?,
        @ColorRes detailColorRes: Int? = null
    ): SpannedString {
        val builder = SpannableStringBuilder()
        if (!price.isNullOrEmpty()) {
            builder.inSpans(StrikethroughSpan()) {
                append(price)
                if (!currency.isNullOrEmpty()) append(' ').append(currency)
            }
        }
        if (!discountDetail.isNullOrEmpty()) {
            if (builder.isNotEmpty()) builder.append(' ')
            val spans = detailColorRes?.let { arrayOf<Any>(ForegroundColorSpan(ContextCompat.getColor(context, it))) } ?: emptyArray()
            builder.inSpans(*spans) { append(discountDetail) }
        }
        return SpannedString(builder)
    }

    /**
     * [firstText] then [secondText] after a space, each in its own colour and font; a null or
     * empty part is left out.
     */
    fun formatAndConcatText(
        context: Context,
        firstText: String?,
        @ColorRes firstColorRes: Int,
        @FontRes firstFontRes: Int,
        secondText: String?,
        @ColorRes secondColorRes: Int,
        @FontRes secondFontRes: Int
    ): SpannedString {
        val builder = SpannableStringBuilder()
        fun part(text: String?, @ColorRes colorRes: Int, @FontRes fontRes: Int) {
            if (text.isNullOrEmpty()) return
            if (builder.isNotEmpty()) builder.append(' ')
            val spans = mutableListOf<Any>(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
            ResourcesCompat.getFont(context, fontRes)?.let { spans.add(TypefaceSpan(it)) }
            builder.inSpans(*spans.toTypedArray()) { append(text) }
        }
        part(firstText, firstColorRes, firstFontRes)
        part(secondText, secondColorRes, secondFontRes)
        return SpannedString(builder)
    }

    private val BANNER_NUMBER_COLOR = Color.parseColor("#00B6F1")
    private val BANNER_LABEL_COLOR = Color.parseColor("#5F6B76")
}
