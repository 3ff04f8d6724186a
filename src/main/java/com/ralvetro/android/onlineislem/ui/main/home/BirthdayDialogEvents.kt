package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.media3.exoplayer.ExoPlayer
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

/**
 * The birthday dialog's click and impression events, sent as its kept action classes
 * (`BirthdayDialogCloseAction`, `BirthdayCandleBlowAction`, `NotEligibleImpressionAction`) send them.
 */

/** Close button: logs the close with the step the dialog is on, then dismisses. */
internal fun birthdayDialogCloseClick(
    context: Context,
    birthdateForEvent: String,
    moduleName: String?,
    onDismiss: () -> Unit,
    screenStepForEvent: Int
) {
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_dogum_gunu_popup_close_button_click,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_birthday_date) to birthdateForEvent,
            context.getString(R.string.ga_event_parameter_name_step) to screenStepForEvent,
            context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
        )
    )
    onDismiss()
}

/**
 * Cake tap while the candle burns: plays the celebration sound, gives haptic feedback, tells the
 * caller and logs the candle tap; once the candle is blown a tap does nothing.
 */
internal fun birthdayDialogCakeClick(
    player: ExoPlayer,
    haptic: HapticFeedback,
    onClickedToCandle: () -> Unit,
    context: Context,
    birthdateForEvent: String,
    moduleName: String?,
    isCandleBlownScreen: Boolean
) {
    if (isCandleBlownScreen) return
    player.play()
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    onClickedToCandle()
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_dogum_gunu_popup_mum_click,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_birthday_date) to birthdateForEvent,
            context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
        )
    )
}

/** The not-eligible text and button shown after the candle is blown: logs its impression. */
internal fun birthdayDialogBottomButtonClick(
    context: Context,
    birthdateForEvent: String,
    moduleName: String?,
    screenStepForEvent: Int
) {
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_dogum_gunu_popup_not_eligible_impression,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_birthday_date) to birthdateForEvent,
            context.getString(R.string.ga_event_parameter_name_step) to screenStepForEvent,
            context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
        )
    )
}
