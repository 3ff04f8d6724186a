/*
 * Shows a failure result screen with a fixed fail image and centered text. A null button title
 * falls back to a localized general error label, and the system back gesture runs the same
 * callback as the button.
 */
package com.sysabex.payment.presentation.fail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout

import com.sysabex.payment.R

@Composable
fun PackageNotEligibleScreen(
    title: String,
    description: String,
    primaryButtonTitle: String? = null,
    onClickPrimaryButton: () -> Unit
) {
    // Back is routed to the primary-button action, so leaving the screen by either path has the
    // same effect.
    BackHandler(onBack = onClickPrimaryButton)
    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.fail_result,
        title = title,
        description = description,
        textAlign = TextAlign.Center,
        primaryButtonTitle = primaryButtonTitle ?: stringResource(id = R.string.general_error_button_tr),
        onClickPrimaryButton = onClickPrimaryButton
    )
}
