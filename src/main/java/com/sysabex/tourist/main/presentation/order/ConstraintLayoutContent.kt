/*
 * Lays out five InfoCard composables for the name, passport, request date, entry date and last
 * activation date inside a ConstraintLayout scope, taking titles from uiState and values from
 * orderCard. The class is itself a composable lambda. Each invocation records the scope's helper
 * hash, resets the scope, creates fresh references and one guideline, then attaches to each card a
 * constraint block built by a helper function and cached with remember. After every card is placed
 * it compares the helper hash again and calls onHelpersChanged if the hash differs. The entry-date
 * card is the only one whose action is built from viewModel and index.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.TopLeftCutCornerShape
import com.sysabex.acquisition.tourist.R
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val uiState: DsTouristOrderUiState,
    private val orderCard: TouristOrderCard,
    private val constraintSpacingXs: Float,
    private val viewModel: DSTouristOrderViewModel,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset, so the check at the end of invoke can tell whether helpers such
        // as the guideline changed during this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass created, so the references and guideline below are made
        // anew on each composition.
        scope.reset()
        val scope = scope
        // The five references are destructured in a fixed order, and each one is bound to exactly
        // one card below.
        val (nameRef, passportRef, requestDateRef, entryDateRef, activationDateRef) = scope.createRefs()
        // Vertical guideline at half the width from the start edge, passed to every constraint
        // block as the shared anchor.
        val anchor = scope.createGuidelineFromStart(0.5f)
        InfoCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    nameRef,
                    remember(anchor, constraintSpacingXs) {
                        accountConstraints(anchor, constraintSpacingXs)
                    }
                )
            },
            title = uiState.orderFullName,
            value = orderCard.maskedFullName,
            icon = R.drawable.ic_icons_account_regular,
            cardShape = TopLeftCutCornerShape(dimens.spacing.l, dimens.radius.s2),
            cardAction = accountCardAction
        )

        InfoCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    passportRef,
                    remember(anchor, constraintSpacingXs) {
                        passportConstraints(anchor, constraintSpacingXs)
                    }
                )
            },
            title = uiState.orderPassportNo,
            value = orderCard.maskedPassportNumber,
            icon = R.drawable.ic_icons_misc_globe,
            cardShape = TopLeftCutCornerShape(dimens.spacing.l, dimens.radius.s2),
            cardAction = passportCardAction
        )

        // This extra spacing is used only by the three cards that are placed relative to another
        // card.
        val m = dimens.spacing.m1
        InfoCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    requestDateRef,
                    remember(nameRef, m, anchor, constraintSpacingXs) {
                        requestDateConstraints(nameRef, m, anchor, constraintSpacingXs)
                    }
                )
            },
            title = uiState.orderRequestDate,
            value = orderCard.requestDate,
            cardAction = requestDateCardAction
        )

        InfoCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    entryDateRef,
                    remember(passportRef, m, anchor, constraintSpacingXs, activationDateRef) {
                        entryConstraints(
                            passportRef,
                            m,
                            anchor,
                            constraintSpacingXs,
                            activationDateRef
                        )
                    }
                )
            },
            title = uiState.orderEntryDate,
            value = orderCard.entryDate,
            subValue = uiState.changeDateText,
            isEntryDateCard = true,
            cardAction = EntryDateAction(viewModel,  index)
        )

        InfoCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    activationDateRef,
                    remember(requestDateRef, m, anchor, constraintSpacingXs) {
                        // Takes requestDateRef, so the activation card is positioned relative to
                        // the request-date card.
                        activationConstraints(requestDateRef, m, anchor, constraintSpacingXs)
                    }
                )
            },
            title = uiState.orderLastActivationDate,
            value = orderCard.lastActivationDate,
            cardAction = activationCardAction
        )

        // Helpers such as guidelines changed during this pass, so the layout has to be remeasured
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
