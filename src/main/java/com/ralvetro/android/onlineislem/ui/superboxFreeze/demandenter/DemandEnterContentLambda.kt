/*
 * Fills the demand entry screen inside a ConstraintLayout. Each run first shows or hides the
 * activity's loading dialog from uiState.isLoading. Once uiState.allContentLoaded is true, it
 * builds a vertically scrolling column of bullet texts, a reason picker box, start and end date
 * boxes and, when enabled, an explanation input, constrained against the passed reference and the
 * bottom card. The bottom action card is placed on every run, whether or not the content is
 * loaded. Values are read from uiState, and user actions go to small handler objects built from
 * viewModel, activity, coroutineScope, sheetState and focusRequester.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCardKt
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerKt
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ThemeKt
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's state, host activity, sheet state and handlers, and is invoked as the
 * ConstraintLayout body with the layout scope and a reference that the scrolling content is
 * constrained against.
 */
internal class DemandEnterContentLambda(
    private val uiState: State<DemandEnterUiState>,
    private val activity: SuperboxFreezeActivity,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: DemandEnterViewModel,
    private val focusRequester: FocusRequester,
    private val bottomButtonEnabledState: MutableState<Boolean>
) : Function4<ConstraintLayoutScope, ConstrainedLayoutReference, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        constraintLayoutScope: ConstraintLayoutScope,
        constrainedLayoutReference: ConstrainedLayoutReference,
        composer: Composer,
        i: Int
    ) {
        var dirty = i
        // Each parameter has its own bits in i. When the caller left them unset, composer.changed
        // fills them: 4 or 2 for the scope, and 32 or 16 for the reference, meaning changed or
        // unchanged.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer.changed(constraintLayoutScope)) 4 else 2
        }
        if (dirty and 112 == 0) {
            dirty = dirty or if (composer.changed(constrainedLayoutReference)) 32 else 16
        }
        // The body is skipped only when the bits show both inputs unchanged and the composer
        // allows skipping; otherwise everything below is emitted again.
        if (dirty and 731 != 146 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    341851808,
                    dirty,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterScreen.<anonymous>.<anonymous> (DemandEnterScreen.kt:195)"
                )
            }
            // This runs on each execution of the body, not only when isLoading flips, so the
            // dialog call repeats on every recomposition.
            if (uiState.value.isLoading) {
                activity.showLoadingDialog()
            } else {
                activity.hideLoadingDialog()
            }
            // The ref is created outside the loaded branch because the bottom card below uses it
            // on every run, and the content constraints refer to it when the content exists.
            val bottomCardRef = constraintLayoutScope.createRef()
            // The replace group keeps slot positions stable while the loaded branch appears or
            // disappears; it closes at the matching endReplaceGroup after the column node.
            composer.startReplaceGroup(1431361094)
            if (uiState.value.allContentLoaded) {
                // The modifier gives full width, horizontal padding of spacing m1 with vertical
                // padding left at its default, and a vertical scroll whose state starts at offset
                // 0 and is remembered across recompositions.
                val verticalScrollModifier = ScrollKt.`verticalScroll$default`(
                    PaddingKt.`padding_VpY3zN4$default`(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        ThemeKt.getDimens(composer, 0).getSpacing().getM1_D9Ej5fM(),
                        0.0f,
                        2,
                        null
                    ),
                    ScrollKt.rememberScrollState(0, composer, 0, 1),
                    false,
                    null,
                    false,
                    14,
                    null
                )
                val contentRef = constraintLayoutScope.createRef()
                // The inner group holds only the cached constraint block, so its remembered slot
                // stays at a fixed position.
                composer.startReplaceGroup(1431361454)
                // The constraint block must be rebuilt when either reference changes.
                // composer.changed covers bottomCardRef, and the 32 bit in dirty marks
                // constrainedLayoutReference as changed.
                val changed = composer.changed(bottomCardRef) or
                        (dirty and 112 == 32)
                // Places the content between the top bar and the bottom card
                var rememberedValue = composer.rememberedValue()
                // Empty means nothing has been stored yet, as on the first composition. Otherwise
                // the cached block is reused, so constrainAs gets the same instance.
                if (changed || rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = DemandEnterContentConstraints(constrainedLayoutReference, bottomCardRef)
                    composer.updateRememberedValue(rememberedValue)
                }
                val constrainBlock = rememberedValue as Function1<ConstrainScope, Unit>
                composer.endReplaceGroup()
                // The content reference is bound to the scroll modifier, so the whole column is
                // positioned by the cached block.
                val modifier = constraintLayoutScope.constrainAs(
                    verticalScrollModifier,
                    contentRef,
                    constrainBlock
                )
                val uiState = this.uiState
                val coroutineScope = this.coroutineScope
                val sheetState = this.sheetState
                val activity = this.activity
                val viewModel = this.viewModel
                val focusRequester = this.focusRequester
                // Children are stacked from the top and aligned to the start edge.
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
                )
                // The key hash, composition locals and materialized modifier are gathered before
                // the node is opened, because they are written into it right after.
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Companion.getConstructor()
                // The layout node can only be emitted through a UI applier; with any other applier
                // the call stops here.
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // On first insertion a new layout node is created. On later runs the existing node
                // is reused, and only the properties written below are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val nodeComposer = Updater.constructor_impl(composer)
                // Measure policy and composition locals go through Updater, which applies a value
                // only on insertion or when it differs from the stored one.
                Updater.set_impl_2(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
                // The composite key hash is applied only on insertion or when it differs from the
                // remembered value, so an unchanged node is not rewritten on each recomposition.
                if (nodeComposer.inserting ||
                    nodeComposer.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                    nodeComposer.updateRememberedValue(compositeKeyHash)
                    nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier())
                val bulletTextItems = uiState.value.bulletTextItems
                composer.startReplaceGroup(-1139233125)
                // A null list renders no bullets, but the surrounding replace group still opens
                // and closes, so later slots keep their positions.
                if (bulletTextItems != null) {
                    bulletTextItems.forEachIndexed { index, text ->
                        composer.startReplaceGroup(-1139232920)
                        // Only the first bullet gets top padding, spacing m1; every later bullet
                        // gets 0 dp.
                        val paddingTop = if (index == 0) {
                            ThemeKt.getDimens(composer, 0).getSpacing().getM1_D9Ej5fM()
                        } else {
                            Dp.constructor_impl(0.0f)
                        }
                        composer.endReplaceGroup()
                        // The list is read again from uiState for the last-index test, and a null
                        // list falls to the xs branch.
                        val currentItems = uiState.value.bulletTextItems
                        val paddingBottom: Float
                        // The last bullet gets bottom padding m1 and the others get xs. With three
                        // items: index 0 gets m1 top and xs bottom, index 1 gets 0 and xs, and
                        // index 2 gets 0 and m1. A single item gets m1 on both sides.
                        if (currentItems != null && index == currentItems.lastIndex) {
                            composer.startReplaceGroup(-206775384)
                            paddingBottom = ThemeKt.getDimens(composer, 0).getSpacing().getM1_D9Ej5fM()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-206775361)
                            paddingBottom = ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM()
                            composer.endReplaceGroup()
                        }
                        BulletTextItem(text, index, paddingTop, paddingBottom, composer, 0)
                    }
                }
                composer.endReplaceGroup()
                // This height in dp is shared by the reason, start date and end date boxes.
                val boxHeight = 56f
                // The box is full width and 56 dp high, with only bottom padding of spacing xs;
                // the three leading padding values stay at their defaults.
                val reasonsModifier = SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion,
                            0.0f,
                            0.0f,
                            0.0f,
                            ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM(),
                            7,
                            null
                        ),
                        0.0f,
                        1,
                        null
                    ),
                    Dp.constructor_impl(boxHeight)
                )
                // Font size m1 from the theme is passed to the reasons box decoration together
                // with a centered arrangement.
                val m = ThemeKt.getDimens(composer, 0).getFontSize().getM1_XSAIIZE()
                val center = Arrangement.INSTANCE.getCenter()
                // The remaining decoration arguments stay at their defaults through the trailing
                // mask.
                val tInputContainerDecoration = TInputContainerDecoration(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    0L,
                    false,
                    true,
                    m,
                    false,
                    false,
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    center,
                    null,
                    null,
                    7336959,
                    null
                )
                // The picker title, state and selected description all come from the current
                // uiState value, so a new state emits this box again.
                val reasonsBoxTitle = uiState.value.reasonsBoxTitle
                val demandReasonsPickerState = uiState.value.demandReasonsPickerState
                val selectedReasonDesc = uiState.value.selectedReasonDesc
                // The box id comes from a plain string resource, with no format arguments.
                val selectionId = StringResources_androidKt.stringResource(
                    R.string.superbox_freeze_demand_enter_selection,
                    composer,
                    0
                )
                val decorationStable = TInputContainerDecoration.`$stable`
                // Clicking the reason box runs DemandEnterSelectionClick, which is built from
                // coroutineScope and sheetState. The box's inner content is a shared singleton
                // lambda.
                TInputContainerKt.TInputContainer(
                    reasonsModifier,
                    reasonsBoxTitle,
                    null,
                    `ComposableSingletons$DemandEnterScreenKt`.INSTANCE.`getLambda_1$app_release`(),
                    selectedReasonDesc,
                    null,
                    null,
                    demandReasonsPickerState,
                    null,
                    tInputContainerDecoration,
                    null,
                    null,
                    null,
                    selectionId,
                    null,
                    null,
                    null,
                    DemandEnterSelectionClick(coroutineScope, sheetState),
                    null,
                    null,
                    composer,
                    (decorationStable shl 27) or 3072,
                    0,
                    908644
                )
                val startDateModifier = SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion,
                            0.0f,
                            0.0f,
                            0.0f,
                            ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM(),
                            7,
                            null
                        ),
                        0.0f,
                        1,
                        null
                    ),
                    Dp.constructor_impl(boxHeight)
                )
                val startDateBoxTitle = uiState.value.startDateBoxTitle
                val startDateTInputContainerState = uiState.value.startDateTInputContainerState
                // A null start date is shown as an empty string.
                val selectedStartDate = uiState.value.selectedStartDate ?: ""
                // The box id is the prefix resource formatted with the start date suffix resource.
                // The end date box below differs only in its suffix.
                val startDateId = StringResources_androidKt.stringResource(
                    R.string.superbox_freeze_demand_enter_date_picker_box_id_prefix,
                    arrayOf<Any>(
                        StringResources_androidKt.stringResource(
                            R.string.superbox_freeze_demand_enter_start_date_selection_suffix,
                            composer,
                            0
                        )
                    ),
                    composer,
                    64
                )
                // The inner content is a remembered lambda built from uiState under its own key.
                // Clicks go to DemandEnterStartDateClick with activity, uiState and viewModel.
                TInputContainerKt.TInputContainer(
                    startDateModifier,
                    startDateBoxTitle,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -806762948,
                        true,
                        DemandEnterStartDateContent(uiState),
                        composer,
                        54
                    ),
                    selectedStartDate,
                    null,
                    null,
                    startDateTInputContainerState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    startDateId,
                    null,
                    null,
                    null,
                    DemandEnterStartDateClick(activity, uiState, viewModel),
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    909156
                )
                // Same layout as the start date box: full width, 56 dp high, bottom padding xs.
                val endDateModifier = SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion,
                            0.0f,
                            0.0f,
                            0.0f,
                            ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM(),
                            7,
                            null
                        ),
                        0.0f,
                        1,
                        null
                    ),
                    Dp.constructor_impl(boxHeight)
                )
                val endDateBoxTitle = uiState.value.endDateBoxTitle
                val endDateTInputContainerState = uiState.value.endDateTInputContainerState
                // A null end date is shown as an empty string.
                val selectedEndDate = uiState.value.selectedEndDate ?: ""
                val endDateId = StringResources_androidKt.stringResource(
                    R.string.superbox_freeze_demand_enter_date_picker_box_id_prefix,
                    arrayOf<Any>(
                        StringResources_androidKt.stringResource(
                            R.string.superbox_freeze_demand_enter_end_date_selection_suffix,
                            composer,
                            0
                        )
                    ),
                    composer,
                    64
                )
                // Mirrors the start date box, using DemandEnterEndDateContent for its content and
                // DemandEnterEndDateClick for clicks.
                TInputContainerKt.TInputContainer(
                    endDateModifier,
                    endDateBoxTitle,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1394225219,
                        true,
                        DemandEnterEndDateContent(uiState),
                        composer,
                        54
                    ),
                    selectedEndDate,
                    null,
                    null,
                    endDateTInputContainerState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    endDateId,
                    null,
                    null,
                    null,
                    DemandEnterEndDateClick(activity, uiState, viewModel),
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    909156
                )
                // The explanation box exists only while isExplanationContainerVisible is true, and
                // this group keeps the column's slots stable when it toggles.
                composer.startReplaceGroup(1431368991)
                if (uiState.value.isExplanationContainerVisible) {
                    // This box is taller than the others, at 128 dp, with bottom padding of
                    // spacing l.
                    val explanationModifier = SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(
                            PaddingKt.`padding_qDBjuR0$default`(
                                Modifier.Companion,
                                0.0f,
                                0.0f,
                                0.0f,
                                ThemeKt.getDimens(composer, 0).getSpacing().getL_D9Ej5fM(),
                                7,
                                null
                            ),
                            0.0f,
                            1,
                            null
                        ),
                        Dp.constructor_impl(128f)
                    )
                    val explanationBoxTitle = uiState.value.explanationBoxTitle
                    val explanationContainerState = uiState.value.explanationContainerState
                    // Reading the inner state's value here makes the input redraw after each edit.
                    val explanationText = uiState.value.explanationInputText.value
                    val topStart = Alignment.Companion.getTopStart()
                    val top = Alignment.Companion.getTop()
                    // Content is aligned to top and top start, instead of the centered arrangement
                    // used in the reasons box.
                    val tInputContainerDecoration2 = TInputContainerDecoration(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        false,
                        false,
                        0L,
                        true,
                        false,
                        0,
                        false,
                        false,
                        null,
                        top,
                        null,
                        null,
                        topStart,
                        null,
                        6025215,
                        null
                    )
                    val startPadding = ThemeKt.getDimens(composer, 0).getSpacing().getM1_D9Ej5fM()
                    val endPadding = ThemeKt.getDimens(composer, 0).getSpacing().getM1_D9Ej5fM()
                    // The text padding is m1 on start and end and xs on top, with the bottom left
                    // at its default.
                    val paddingValues = PaddingKt.`PaddingValues_a9UjIt4$default`(
                        startPadding,
                        ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM(),
                        endPadding,
                        0.0f,
                        8,
                        null
                    )
                    // The second padding set has only xs at the bottom.
                    val paddingValues2 = PaddingKt.`PaddingValues_a9UjIt4$default`(
                        0.0f,
                        0.0f,
                        0.0f,
                        ThemeKt.getDimens(composer, 0).getSpacing().getXs_D9Ej5fM(),
                        7,
                        null
                    )
                    // Both padding sets go into their slots of the container padding; the other
                    // slots stay at their defaults.
                    val tInputContainerPaddingValues = TInputContainerPaddingValues(
                        null,
                        null,
                        null,
                        null,
                        paddingValues,
                        null,
                        null,
                        null,
                        paddingValues2,
                        null,
                        751,
                        null
                    )
                    val explanationId = StringResources_androidKt.stringResource(
                        R.string.superbox_freeze_demand_enter_explanation,
                        composer,
                        0
                    )
                    // The click handler is built fresh on each run from viewModel.
                    val explanationClick = DemandEnterExplanationClick(viewModel)
                    composer.startReplaceGroup(-1139224735)
                    // The change callback is rebuilt only when the uiState object itself changes,
                    // so the input keeps the same instance across recompositions.
                    val changed2 = composer.changed(uiState)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed2 || rememberedValue2 === Composer.Companion.Empty) {
                        rememberedValue2 = DemandEnterExplanationChange(uiState)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val explanationChange = rememberedValue2 as Function1<String, Unit>
                    composer.endReplaceGroup()
                    // Clicks go to DemandEnterExplanationClick, edits to the remembered change
                    // callback, and focus events to DemandEnterExplanationFocus, which also holds
                    // focusRequester.
                    TInputContainerKt.TInputContainer(
                        explanationModifier,
                        explanationBoxTitle,
                        null,
                        null,
                        explanationText,
                        null,
                        null,
                        explanationContainerState,
                        null,
                        tInputContainerDecoration2,
                        tInputContainerPaddingValues,
                        null,
                        null,
                        explanationId,
                        explanationClick,
                        explanationChange,
                        null,
                        DemandEnterExplanationFocus(viewModel, focusRequester),
                        null,
                        null,
                        composer,
                        decorationStable shl 27,
                        TInputContainerPaddingValues.`$stable`,
                        858476
                    )
                }
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode above.
                composer.endNode()
            }
            // Closes the group opened before the allContentLoaded check.
            composer.endReplaceGroup()
            // The bottom card is constrained by DemandEnterBottomCardConstraints and placed on
            // every run, including while the content is still loading.
            val bottomCardModifier = constraintLayoutScope.constrainAs(
                Modifier.Companion,
                bottomCardRef,
                DemandEnterBottomCardConstraints
            )
            // The card's content is the bottom button, remembered under its own key and built from
            // uiState, bottomButtonEnabledState and viewModel; 20 dp is passed as the card's third
            // argument.
            BottomActionCardKt.BottomActionCard_EpyT5Gc(
                bottomCardModifier,
                0L,
                Dp.constructor_impl(20f),
                0.0f,
                0.0f,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    1613347278,
                    true,
                    DemandEnterBottomButtonContent(uiState, bottomButtonEnabledState, viewModel),
                    composer,
                    54
                ),
                composer,
                100663680,
                250
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // With unchanged inputs and skipping allowed, the output from the previous run of the
            // whole body is kept.
            composer.skipToGroupEnd()
        }
    }
}
