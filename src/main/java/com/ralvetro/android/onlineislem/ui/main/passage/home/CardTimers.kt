package com.ralvetro.android.onlineislem.ui.main.passage.home

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageCategorizedProductBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductSmallBinding
import com.ralvetro.core.extension.getRemainingTime
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show

/**
 * A card's limited-duration countdown: each second the remaining time is written into the card's
 * timer text and its badge is shown; when the time is up the badge and the timer are hidden.
 */
open class CardBadgeTimer(
    millisInFuture: Long,
    private val layoutBadge: View,
    private val textViewTimer: TextView
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textViewTimer.text = textViewTimer.context.getRemainingTime(millisUntilFinished)
        textViewTimer.show()
        layoutBadge.show()
    }

    override fun onFinish() {
        textViewTimer.gone()
        layoutBadge.gone()
    }
}

class CategorizedProductTimer(millisInFuture: Long, binding: LayoutCardPassageCategorizedProductBigBinding) :
    CardBadgeTimer(millisInFuture, binding.layoutBadge, binding.textViewTimer)

class DeviceSmallCardTimer(millisInFuture: Long, binding: LayoutCardPassageProductSmallBinding) :
    CardBadgeTimer(millisInFuture, binding.layoutBadge, binding.textViewTimer)

class DeviceBigCardTimer(millisInFuture: Long, binding: LayoutCardPassageProductBigBinding) :
    CardBadgeTimer(millisInFuture, binding.layoutBadge, binding.textViewTimer)
