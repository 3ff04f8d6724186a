/*
 * Draws the bottom action button for the demand entry screen as a row's content. The button takes
 * the row's remaining width through weight 1, shows uiState's bottomButtonText, gets its id from a
 * string resource, and passes clicks to DemandEnterBottomButtonClick built from uiState and
 * viewModel.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

internal class DemandEnterBottomButtonContent(
    private val uiState: State<DemandEnterUiState>,
    private val bottomButtonEnabledState: MutableState<Boolean>,
    private val viewModel: DemandEnterViewModel
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        var dirty = i
        // When the caller has not already marked rowScope, composer.changed decides: 4 records a
        // changed scope and 2 an unchanged one.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        // The button is emitted again unless these bits show unchanged input and the composer is
        // allowed to skip.
        if ((dirty and 91) != 18 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1613347278, dirty, -1, "com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterScreen.<anonymous>.<anonymous>.<anonymous> (DemandEnterScreen.kt:397)")
            }
            // This reads bottomButtonEnabledState.value and uiState.value during composition, so a
            // new value in either state emits the button again.
            TButton(rowScope.run {
                Modifier.weight(1.0f)
            }.setId(StringResources_androidKt.stringResource(R.string.superbox_freeze_demand_enter_bottom_button_id, composer, 0)), uiState.value.bottomButtonText, null, null, null, null, TButtonStyle.PRIMARY, null, 0L, false, null, null, null, bottomButtonEnabledState.value, null, null, null, null, DemandEnterBottomButtonClick(uiState, viewModel), composer, 1572864, 0, 253884)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the button emitted on the previous run as it was.
            composer.skipToGroupEnd()
        }
    }

}
