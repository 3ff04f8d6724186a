/*
 * Header title and description, plus step indicator visibility, which defaults to visible.
 */
package com.sysabex.acquisition.digital_subscription.model

import androidx.annotation.Keep

@Keep
data class HeaderInfo(val title: String?,
                      val description: String?,
                      val isStepIndicatorVisible: Boolean = true)
