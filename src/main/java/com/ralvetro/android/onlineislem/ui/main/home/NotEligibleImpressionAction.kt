/*
 * Records that the not-eligible view was shown: it moves the shared screen step to the
 * eligibility-used step, then sends an impression event with the birth date and module name.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal class NotEligibleImpressionAction(
    private val context: Context,
    private val formattedBirthDate: String,
    private val moduleName: String,
    private val screenStepState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        // Written before the event, so a close event built later from the same state reports this
        // step instead of the earlier one.
        screenStepState.intValue = ScreenTypeForEvent.EligibilityUsedStatus.stepNumber
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_dogum_gunu_popup_not_eligible_impression,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_birthday_date) to formattedBirthDate,
                context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
            )
        )
    }
}
