/*
 * Composes address selection content inside a ConstraintLayout scope: a description section, a
 * bottom action button, and a surface whose constraints refer to both of them. Each invocation
 * records the scope's helper hash, resets the scope, creates three fresh references and places the
 * children. It then compares the hash again and calls onHelpersChanged if layout helpers changed.
 * The callbacks passed to the children are remembered wrappers that all forward into onEvent.
 */
package com.sysabex.transferapplication.presentation.address

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.transferapplication.domain.model.address.AddressUiState
import com.sysabex.transferapplication.presentation.util.BottomActionBarContent
import com.sysabex.transferapplication.presentation.util.DescriptionSection

/**
 * state supplies the description and button fields, while uiState goes to the surface; both are
 * AddressUiState and need not be the same instance.
 */
private class AddressSelectionConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: AddressUiState,
    private val onEvent: (AddressSelectionEvent) -> Unit,
    private val tariffOfferId: String,
    private val orderId: String,
    private val tariffOptionOfferId: String,
    private val spinnerWidth: Float,
    private val uiState: AddressUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(scope) {
        // Captured before any child is placed, so the check after layout can tell whether
        // composing the children changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous composition's references so that createRefs starts from a fresh set
        // on every pass.
        scope.reset()
        val (spinner3, actionButton, description) = createRefs()

        DescriptionSection(
            modifier = Modifier
                .constrainAs(description, DescriptionConstraints)
                .padding(horizontal = dimens.spacing.m2),
            description = state.description,
        )

        // Action Button
        BottomActionBarContent(
            modifier = Modifier.constrainAs(actionButton, ActionButtonConstraints),
            text = state.actionButtonText,
            testTagPrefix = "transfer-application-address-",
            isEnabled = state.isActionButtonEnabled,
            onActionButtonClick = remember(onEvent, tariffOfferId, orderId, tariffOptionOfferId) {
                // Keyed on the event sink and the three ids, so the button keeps the same handler
                // instance until one of them changes.
                onActionButtonClick(
                    onEvent = onEvent,
                    tariffOfferId = tariffOfferId,
                    orderId = orderId,
                    tariffOptionOfferId = tariffOptionOfferId,
                )
            },
        )

        // The constraint object and every callback are remembered, each keyed on what it captures,
        // so recomposing this content does not give the surface new instances.
        SurfaceContent(
            modifier = Modifier.constrainAs(
                spinner3,
                remember(description, actionButton) { SpinnerConstraints(description, actionButton) },
            ),
            spinnerWidth = spinnerWidth,
            uiState = uiState,
            setDropdownState = remember(onEvent) { onDispatchDropdownStateChange(onEvent) },
            onItemSelected = remember(onEvent) { onDispatchDropdownItemSelected(onEvent) },
            onSubscriptionPreferenceSelected = remember(onEvent) { onDispatchSubscriptionPreferenceSelected(onEvent) },
            onEditableFieldDone = remember(onEvent) { onDispatchEditableFieldDone(onEvent) },
            onEditableValueChange = remember(onEvent) { onDispatchEditableValueChange(onEvent) },
            onContainerClick = remember(onEvent) { onDispatchContainerClick(onEvent) },
        )

        // A different hash means the helpers no longer match the previous pass, so the owner is
        // notified.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
