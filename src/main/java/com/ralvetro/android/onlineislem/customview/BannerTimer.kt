/*
 * Counts down and writes the remaining time into a TextView, split into days, hours, minutes and
 * seconds and styled by SpannableUtil with the given labels. CountDownTimer calls onTick every
 * interval and onFinish once at the end, and only after start() is called. onFinish shows the
 * time-up text in bold and a fixed color, or hides the view when that text is null.
 */
package com.ralvetro.android.onlineislem.customview

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvetro.core.R
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.SpannableUtil
import java.util.concurrent.TimeUnit

class BannerTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textViewTimer: TextView,
    private val dayLabel: String?,
    private val hourLabel: String?,
    private val minuteLabel: String?,
    private val secondLabel: String?,
    private val timeUpText: String?
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        if (timeUpText != null) {
            val ssb = SpannableStringBuilder()
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textViewTimer.context, R.color.c_ffc900))
            val colorStart = ssb.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = ssb.length
            ssb.append(timeUpText)
            // Both spans cover the whole appended text, because their starts were taken while the
            // builder was still empty.
            ssb.setSpan(boldSpan, boldStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(colorSpan, colorStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // SpannedString hands the view an immutable copy of the builder.
            textViewTimer.text = SpannedString(ssb)
            textViewTimer.show()
        } else {
            textViewTimer.gone()
        }
    }

    override fun onTick(millisUntilFinished: Long) {

        // Each unit is subtracted in turn so the next one counts only the remainder. For example,
        // 90,061,000 ms gives 1 day, then 1 hour, 1 minute and 1 second.
        var tempMillisUntilFinished = millisUntilFinished

        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        tempMillisUntilFinished -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(tempMillisUntilFinished)
        tempMillisUntilFinished -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(tempMillisUntilFinished)
        tempMillisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(tempMillisUntilFinished)

        val context = textViewTimer.context
        // The values are passed as unpadded decimal strings, and the layout of the text is left to
        // SpannableUtil.
        val spText: SpannedString = SpannableUtil.formatAndGetBannerCardTimerText(
            context,
            days.toString(),
            hours.toString(),
            minutes.toString(),
            seconds.toString(),
            dayLabel,
            hourLabel,
            minuteLabel,
            secondLabel
        )

        textViewTimer.text = spText
        // show() runs on every tick, so the view becomes visible even if it was hidden when the
        // timer started.
        textViewTimer.show()

    }
}
