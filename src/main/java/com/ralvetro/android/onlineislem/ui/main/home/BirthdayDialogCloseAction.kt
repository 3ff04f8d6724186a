/*
 * Handles the birthday dialog's close button: it reports an analytics event with the birth date,
 * module name and current screen step, then calls the dismiss callback.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal class BirthdayDialogCloseAction(
    private val context: Context,
    private val formattedBirthDate: String,
    private val moduleName: String,
    private val onDismiss: () -> Unit,
    private val screenStepState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_dogum_gunu_popup_close_button_click,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_birthday_date) to formattedBirthDate,
                context.getString(R.string.ga_event_parameter_name_step) to screenStepState.intValue,
                context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
            )
        )
        // Dismiss runs after the event, so the logged step is read from screenStepState before
        // anything the callback does can change it.
        onDismiss()
    }
}
