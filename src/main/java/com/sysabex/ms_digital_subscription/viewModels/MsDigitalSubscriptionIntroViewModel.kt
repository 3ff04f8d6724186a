package com.sysabex.ms_digital_subscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred

import com.sysabex.ms_digital_subscription.R

@StabilityInferred(parameters = 1)
class MsDigitalSubscriptionIntroViewModel : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Typeface and relative size of the highlighted span.
     */
    val spanTypeface = R.font.t_font_heavy
    /**
     * The span is drawn 1.25 times the surrounding text size.
     */
    val spanRelativeSize = 1.25f

}
