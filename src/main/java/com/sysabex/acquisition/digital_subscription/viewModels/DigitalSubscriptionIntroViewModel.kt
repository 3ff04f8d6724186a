/*
 * Exposes a heavy font resource and 1.25 relative size for styling text spans.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.sysabex.acquisition.digital_subscription.R

class DigitalSubscriptionIntroViewModel : DigitalSubscriptionBaseViewModel() {

    val spanTypeface: Int = R.font.t_font_heavy
    val spanRelativeSize: Float = 1.25f

}
