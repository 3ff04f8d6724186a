/*
 * Renders one row of a lazy list of card groups and picks a layout from each group's cardGroupType
 * string. The lazy list calls invoke with a row index. The row reads the CardListGroupDTO at that
 * index from items and adds a vertical gap sized by the type of the previous group in uiState. It
 * then either hands the group to BaseTitledListScreen with a per-type content lambda or draws a
 * simple banner or a paged top banner directly. The constructor captures the callbacks, view
 * models and states that those content lambdas need, so each row only forwards them.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.os.Bundle
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicatorKt
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ThemeKt
import com.ralvetro.android.onlineislem.ui.main.packages.component.BaseTitledListScreenKt
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.simple.SimpleTopBannerCardKt
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.SimpleBannerCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * items and uiState must describe the same list of groups, because the row content comes from
 * items while the gap above it is chosen from the previous entry in uiState. uiState is cast to
 * UIState.GroupList in two places, so it has to be that subtype whenever those paths run. Most of
 * the Function parameters, packagesUiStateDelegate and isTabWebActive are only passed on to the
 * per-type lambdas.
 */
class SysabexPackageScreenItemsIndexedLambda(
    private val items: List<*>,
    private val uiState: UIState,
    private val buttonAllClickListener: Function4<String?, String?, String?, Int?, Unit?>,
    private val viewModel: SysabexPackageViewModel,
    private val redirectFromCard: Function1<Bundle, Unit>,
    private val navigateToPackagesDetailInfoScreen: Function1<*, Unit>,
    private val showPopup: MutableState<Int>,
    private val viewModelIIC: InvoiceInstructionControlViewModel,
    private val context: BaseActivity,
    private val cllBckAdditionalPckgOfferId: Function1<String?, Unit>,
    private val navigateToPaymentActivity: Function1<*, Unit>,
    private val isTabWebActive: MutableLiveData<Boolean?>,
    private val onClickToReloadPostpaidMainPackages: Function0<Unit>,
    private val packagesUiStateDelegate: State<UIState>,
    private val onClickToReloadPostpaidAdditionalPackages: Function0<Unit>,
    private val navigateToBillingInfo: Function1<*, Unit>,
    private val navigateToPaymentActivityForHybrid: Function1<*, Unit>,
    private val navigateToPaymentActivityForPostpaid: Function2<*, *, Unit>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Takes four arguments (scope, index, composer, changed), matching the arity of 4 given to
     * Lambda. The changed flags say which arguments the caller already knows are unchanged. dirty
     * adds the composer's own comparison for scope and index before the row decides whether it can
     * be skipped.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left the scope bits undecided, the composer is asked: 4 marks scope as
        // changed, 2 as unchanged.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same check for index, using the next bit pair: 32 marks it changed, 16 unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the whole row only when the dirty bits report the inputs as unchanged and the
        // composer is in a skipping pass; otherwise the full body runs.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            // Every element of items must be a CardListGroupDTO, or this cast throws.
            val group = items[index] as CardListGroupDTO
            val headerTitle = group.headerTitle
            composer.startReplaceGroup(866181745)
            // The first row gets no gap. For example, with rows [top banner, package cards,
            // campaign], row 1 gets the m1 spacing and row 2 the xl spacing.
            if (index > 0) {
                // A group that follows the top banner gets a smaller gap
                val spacing: Float
                // The previous group is looked up in uiState, not in items, and that list must
                // hold CardListGroupDTO entries too.
                if (((uiState as UIState.GroupList).list[index - 1] as CardListGroupDTO).cardGroupType == "PACKAGES_TOP_BANNER") {
                    composer.startReplaceGroup(866181947)
                    spacing = ThemeKt.getDimens(composer, 0).spacing.getM1_D9Ej5fM()
                } else {
                    composer.startReplaceGroup(866181970)
                    spacing = ThemeKt.getDimens(composer, 0).spacing.getXl_D9Ej5fM()
                }
                composer.endReplaceGroup()
                // The spacer is emitted before the type switch. A row whose type is unknown, or
                // whose content ends up empty, still takes up this gap.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, spacing), composer, 0)
            }
            composer.endReplaceGroup()
            // Each branch opens and closes its own replace group with a distinct key. A row that
            // changes from one type to another therefore replaces its content instead of reusing
            // slots laid out for a different type.
            when (group.cardGroupType) {
                "BANNER_SIMPLE_CARD" -> {
                    composer.startReplaceGroup(866182380)
                    // Only the first card is used, and only when it is a SimpleBannerCardDTO with
                    // a non-null imageUrl. Otherwise this branch draws nothing.
                    val imageUrl = (group.cardList?.firstOrNull() as? SimpleBannerCardDTO)?.imageUrl
                    if (imageUrl != null) {
                        SimpleTopBannerCardKt.SimpleTopBannerCard(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null), imageUrl, null, null, false, SimpleBannerCardLambda(viewModel), composer, 6, 28)
                    }
                    composer.endReplaceGroup()
                }
                "BANNER_SMALL_CARD" -> {
                    composer.startReplaceGroup(866191865)
                    // rememberComposableLambda keeps the content lambda under its own key across
                    // recompositions. The other titled types below repeat the same pattern and
                    // differ only in which captured values they pass in.
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1521105845, true, BannerSmallCardLambda(group), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "RECTANGLE_PACKAGE_CARD" -> {
                    composer.startReplaceGroup(866203084)
                    // This rectangle layout reads uiState and gets the postpaid
                    // additional-packages reload and the hybrid and postpaid payment callbacks.
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1983877210, true, RectanglePackageCardLambda(group, uiState, viewModel, onClickToReloadPostpaidAdditionalPackages, navigateToBillingInfo, context, cllBckAdditionalPckgOfferId, redirectFromCard, navigateToPaymentActivityForHybrid, navigateToPaymentActivityForPostpaid), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "CAMPAIGN_BIG_CARD" -> {
                    composer.startReplaceGroup(866193283)
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1706214391, true, CampaignBigCardLambda(group, headerTitle, redirectFromCard), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "PACKAGE_CARD", "COMPACT_PACKAGE_CARD" -> {
                    composer.startReplaceGroup(866185761)
                    val cardList = group.cardList
                    // A null or empty card list takes the prepaid fallback path instead of drawing
                    // this group's own cards.
                    if (cardList != null && !cardList.isEmpty()) {
                        composer.startReplaceGroup(866188989)
                        BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(1993075249, true, GroupCardLambda(group, headerTitle, context, viewModelIIC, cllBckAdditionalPckgOfferId, redirectFromCard), composer, 54), composer, 392)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(866185850)
                        // Fall back to the prepaid group with the same header key
                        val list: List<BaseCardDTO>? = (uiState as UIState.GroupList).combinedPrepaidList
                            ?.firstOrNull { it.headerKey == group.headerKey }
                            ?.cardList
                        // If no prepaid group matches the header key, or the match has a null card
                        // list, the row shows only its gap. An empty matched list is still passed
                        // on.
                        if (list != null) {
                            // The fallback content draws the matched prepaid cards but still uses
                            // this group for BaseTitledListScreen.
                            BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(1124387979, true, PrepaidListLambda(list, group, navigateToPackagesDetailInfoScreen, showPopup, viewModelIIC, context, cllBckAdditionalPckgOfferId, redirectFromCard, navigateToPaymentActivity), composer, 54), composer, 392)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                "BANNER_SMALL_CARD_FULL" -> {
                    composer.startReplaceGroup(866192593)
                    // isTabWebActive is handed to the full-width small-banner content as live
                    // data, so that content can read or update it later.
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1613660118, true, BannerSmallCardFullLambda(group, isTabWebActive), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "SQUARE_PACKAGE_CARD" -> {
                    composer.startReplaceGroup(866195481)
                    // The square layout gets packagesUiStateDelegate, a State, rather than the
                    // plain uiState snapshot used elsewhere in this row.
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1891322937, true, SquarePackageCardLambda(viewModel, group, onClickToReloadPostpaidMainPackages, packagesUiStateDelegate, context, cllBckAdditionalPckgOfferId, redirectFromCard), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "BANNER_BIG_CARD" -> {
                    composer.startReplaceGroup(866194271)
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1798768664, true, BannerBigCardLambda(group, context, redirectFromCard), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "OTHER_TRANSACTION_CARD" -> {
                    composer.startReplaceGroup(866190618)
                    BaseTitledListScreenKt.BaseTitledListScreen(group, buttonAllClickListener, ComposableLambdaKt.rememberComposableLambda(-1428551572, true, OtherTransactionCardLambda(group, context, redirectFromCard, viewModel), composer, 54), composer, 392)
                    composer.endReplaceGroup()
                }
                "PACKAGES_TOP_BANNER" -> {
                    composer.startReplaceGroup(866182993)
                    val cardList: List<BaseCardDTO> = group.cardList ?: emptyList()
                    if (!cardList.isEmpty()) {
                        // The pager starts on page 0 with no offset and reads its page count
                        // through a lambda over cardList.
                        val pagerState: PagerState = PagerStateKt.rememberPagerState(0, 0.0f, TopBannerPageCountLambda(cardList), composer, 0, 3)
                        val companion = Modifier.Companion_2
                        val columnModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                        val top = Arrangement.INSTANCE.getTop()
                        val alignment = Alignment.Companion_2
                        // Builds a Column by hand: top arrangement, start alignment and full
                        // width, holding the pager and the indicator.
                        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
                        // Column holding the banner pager and its page indicator
                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
                        val node = ComposeUiNode.Companion_2
                        val constructor = node.getConstructor()
                        // Creating the node needs the UI applier; otherwise invalidApplier reports
                        // the error.
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is created only while inserting; on later passes the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The node's measure policy, composition locals, composite key hash and
                        // modifier are set in that order. The key hash is re-applied only when
                        // inserting or when it differs from the remembered one.
                        val updater = Updater.constructor_impl(composer)
                        Updater.set_impl_2(updater, measurePolicy, node.getSetMeasurePolicy())
                        Updater.set_impl_2(updater, localMap, node.getSetResolvedCompositionLocals())
                        val setCompositeKeyHash = node.getSetCompositeKeyHash()
                        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                            updater.updateRememberedValue(compositeKeyHash)
                            updater.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.set_impl_2(updater, materializedModifier, node.getSetModifier())
                        val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
                        // The pager fills the width and keeps a width-to-height ratio of about
                        // 4.09. Each page's content lambda receives cardList, the item scope and
                        // redirectFromCard.
                        PagerKt.HorizontalPager_oI3XNZo(pagerState, AspectRatioKt.`aspectRatio$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), 4.090909f, false, 2, null), null, null, 0, 0.0f, null, null, false, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(199084683, true, TopBannerPagerLambda(cardList, scope, redirectFromCard), composer, 54), composer, 48, 3072, 8188)
                        composer.startReplaceGroup(866184514)
                        // The page indicator appears only when the banner has at least
                        // minPrepaidBannerCountForIndicator cards. For example, with a minimum of
                        // 2, three cards show it and one card does not. packagesModelState.value
                        // must be a PackagesModel here.
                        if (cardList.size >= (viewModel.packagesModelState.value as PackagesModel).minPrepaidBannerCountForIndicator) {
                            val indicatorModifier = PaddingKt.`padding_qDBjuR0$default`(columnScope.align(companion, alignment.getCenterHorizontally()), 0.0f, ThemeKt.getDimens(composer, 0).spacing.getM1_D9Ej5fM(), 0.0f, 0.0f, 13, null)
                            // The indicator is given the card count and pagerState.currentPage, so
                            // its highlighted page follows the pager.
                            WormPageIndicatorKt.WormPageIndicator_xktZ0f8(cardList.size, pagerState.currentPage, indicatorModifier, 0L, 0.0f, 0L, 0.0f, 0, composer, 0, 248)
                        }
                        composer.endReplaceGroup()
                        // Closes the Column node opened by startReusableNode. It must come after
                        // the indicator's replace group has ended.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    // Unknown types open and close an empty group, so the row consists only of the
                    // gap above it.
                    composer.startReplaceGroup(866209011)
                    composer.endReplaceGroup()
                }
            }
            // Closes the trace started at the top of the row under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
