/*
 * Submit handler for the settings-change page. It first logs a click analytics event tagged with
 * the campaign. It then validates the current text and network selection and either forwards them
 * to the result callback or logs an error event that carries the error text shown to the user.
 * Input is read from the MutableState holders each time it runs, so it always sees the latest
 * edits.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsSsiIdDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.extension.orZero

private class SuperBoxSettingsChangeSubmitAction(
    private val uiState: SuperBoxSettingsChangeUIState,
    private val context: Context,
    private val onValidateInputs: (String, Int?) -> Boolean,
    private val onResultButtonClick: (Int?, String) -> Unit,
    private val networkSettingsInputTextDelegate: MutableState<String>,
    private val selectedNetworkDelegate: MutableState<SuperBoxSettingsSsiIdDto>,
) : () -> Unit {
    override fun invoke() {
        // The when is used as an expression over the three page types, so adding a
        // SettingsMenuType value requires a new branch here.
        val eventType =
            when (uiState.pageType) {
                SettingsMenuType.WIRELESS_PASSWORD -> R.string.ga_event_parameter_superbox_ag_sifre_degistir_g
                SettingsMenuType.WIRELESS_NAME -> R.string.ga_event_parameter_superbox_ag_adi_degistirme_guncel_click
                SettingsMenuType.WIRELESS_UPGRADE -> R.string.ga_event_parameter_superbox_ag_iyilestirme_baslat_click
            }

        // The click event is sent before validation, so it is logged even when submission fails;
        // the campaign is null when customerSettings or product is absent.
        sendSuperBoxSettingsGA4Event(
            eventName = eventType,
            customParams =
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_campaign_name) to
                        uiState.customerSettings?.product?.campaign,
                ),
        )
        // Validation receives the raw nullable index, and the result callback runs only when
        // validation returns true.
        if (onValidateInputs.invoke(
                networkSettingsInputTextDelegate.value,
                selectedNetworkDelegate.value.index,
            )
        ) {
            onResultButtonClick.invoke(
                selectedNetworkDelegate.value.index.orZero(),
                networkSettingsInputTextDelegate.value,
            )
        } else {
            // Report the validation failure with the error text shown to the user
            val errorText =
                if (uiState.isSelectedNetworkInputError) {
                    // Shown when the network selection itself is in error.
                    uiState.uiTexts.selectedNetworkErrorText
                } else {
                    // Used for any other validation failure, such as a problem with the text
                    // input.
                    uiState.uiTexts.changeNetworkSettingsWarningText
                }
            // Any page other than WIRELESS_PASSWORD, including WIRELESS_UPGRADE, logs the
            // name-change error event.
            val eventId =
                if (uiState.pageType == SettingsMenuType.WIRELESS_PASSWORD) {
                    R.string.ga_event_parameter_superbox_ag_sifre_degistir_error
                } else {
                    R.string.ga_event_parameter_superbox_ag_adi_degistirme_error
                }
            // Both keys are parameter names resolved from string resources, so the map keys depend
            // on the current locale's resources.
            val keyValuePairs =
                mapOf(
                    context.getString(
                        R.string.ga_event_parameter_name_error_text,
                    ) to
                        errorText,
                    context.getString(R.string.ga_event_parameter_name_campaign_name) to
                        uiState.customerSettings?.product?.campaign,
                )
            sendSuperBoxSettingsGA4Event(eventId, keyValuePairs)
        }
    }
}
