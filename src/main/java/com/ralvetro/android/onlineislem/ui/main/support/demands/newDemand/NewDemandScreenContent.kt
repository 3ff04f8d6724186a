/*
 * Renders the form for opening a support demand in one category, inside the caller's
 * ConstraintLayout: a scrollable column that fills the space between the caller's top bar and a
 * bottom action card. The category decides what the column holds. A category with a redirection
 * shows only a redirection block. Any other category gets a description, optional hand-over
 * inputs, an order id field, combo boxes, an explanation field, additional text boxes, a document
 * list and hand-over checkboxes. Labels and character limits come from CmsHelper keys, some built
 * from the category id, and input text and states live in MutableState objects owned by the
 * caller. While composing, the column also writes the isHandOver, isHideOrderId and orderType
 * flags onto DemandViewModel, so those flags follow the latest composition.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.CheckBoxWClickableLink
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.extension.isHandOver
import com.ralvetro.android.onlineislem.extension.showCategoryCombo
import com.ralvetro.android.onlineislem.extension.showOrderId
import com.ralvetro.android.onlineislem.extension.subDemandComboList
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.NewDemandsUiState
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.DemandComboComp
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.DocumentComponent
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.RedirectionComponent
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.request.demand.OrderType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no snapshot state of its own: text values, input states, the description toggle and the UI
 * state all arrive as State or MutableState from the caller, so they outlive any recomposition of
 * this content. User events are routed to small handler objects built from these fields and the
 * view models.
 */
internal class NewDemandScreenContent(
    private val categoryDto: CategoryDTO,
    private val viewModel: DemandViewModel,
    private val cmsHelper: CmsHelper,
    private val orderIDInputText: MutableState<String>,
    private val orderIDDescState: MutableState<TInputContainerState>,
    private val explanationInputText: MutableState<String>,
    private val demandDescState: MutableState<TInputContainerState>,
    private val activity: BaseDemandActivity?,
    private val descOpenedDelegate: MutableState<Boolean>,
    private val uiStateDelegate: State<NewDemandsUiState>,
    private val viewIdPrefix: String,
    private val demandsViewModel: DemandsViewModel,
    private val onNavigateToAgreement: (docDto: DocumentDTO) -> Unit,
    private val demandDocumentViewModel: DemandDocumentViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    /**
     * Called like a composable function, as content(layoutScope, topBarRef), from inside the
     * caller's ConstraintLayout. topBarRef must already be constrained there, because the scroll
     * column hangs off its bottom edge.
     */
    @Composable
    operator fun invoke(
        layoutScope: ConstraintLayoutScope,
        topBarRef: ConstrainedLayoutReference
    ): Unit = with(layoutScope) {
        // Both references come from the same scope, so the column can be constrained against the
        // card before the card itself is declared further down.
        val (scrollList, bottomCard) = createRefs()
        // Placed between topBarRef.bottom and bottomCard.top with Dimension.fillToConstraints, the
        // column takes exactly the remaining height and scrolls inside it. This keeps the bottom
        // card visible however long the form grows.
        Column(
            modifier = Modifier
                .constrainAs(scrollList) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(bottomCard.top)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(
                    state = rememberScrollState()
                )
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m1
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A redirection takes the whole column, and the viewModel flag and order type
            // assignments below are skipped in this case, so those fields keep whatever values
            // they already had. The bottom action card is still rendered.
            if (categoryDto.redirection != null) {
                //region Redirection Component and Categories List
                RedirectionComponent(
                    redirectionDTO = (categoryDto.redirection)!!,
                    desc = categoryDto.description ?: "",
                    redirectDeeplink = RedirectToUrlHandler(activity)
                )
                //endregion
            } else {

                //region Category Description
                categoryDto.description?.let { description ->
                    Text(
                        text = description,
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff
                    )
                }
                //endregion

                //region Transfer Alert
                viewModel.isHandOver = categoryDto.isHandOver()
                // isHandOver is written to the view model on every composition of this branch
                // before its inputs are drawn. The same check also gates the two agreement
                // checkboxes at the end of the column.
                if (categoryDto.isHandOver()) {
                    HandOverInputs(viewModel)
                }
                //endregion

                //region OrderId Input
                viewModel.isHideOrderId = true
                // isHideOrderId is reset to true just above on each composition and set back to
                // false only inside this block. The flag therefore ends up true exactly when the
                // order id input was not drawn in this pass.
                if (categoryDto.showOrderId()) {
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                    TInputContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.additional.orderID." + categoryDto.id
                        ),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-order-id-",
                        contentText = orderIDInputText.value,
                        inputContainerState = orderIDDescState.value,
                        decoration = TInputContainerDecoration(
                            containerVerticalAlignment = if (orderIDDescState.value == TInputContainerState.IDLE)
                                Alignment.CenterVertically else Alignment.Top,
                            contentTextContainerAlignment = Alignment.TopStart
                        ),
                        onEditableValueChange = OrderIdChanged(orderIDInputText, viewModel),
                        onContainerClicked = remember(orderIDDescState) { OrderIdDescEditable(orderIDDescState) }
                    )
                    // Runs only after the input has been emitted, so a category that does not show
                    // the order id leaves the flag true.
                    viewModel.isHideOrderId = false
                }
                //endregion

                //region set OrderType
                val orderCheckCmsKey = "support.complaint.additional.orderIDcheck." + categoryDto.id
                // The key is built from the category id, for example id 42 gives
                // "support.complaint.additional.orderIDcheck.42". It is read from
                // NativeGeneralPageManager, while the other labels in this column come from
                // NativeDemandPageManager. The result is computed even when the order id input is
                // hidden.
                val orderType = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, orderCheckCmsKey)
                viewModel.orderType = OrderType.getOrderType(orderType)
                // endregion

                //region Category Combo Component
                if (categoryDto.showCategoryCombo()) {
                    // The sub-demand combo takes its title from a fixed CMS key, but its items
                    // come from the category itself.
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                    DemandComboComp(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager, "support.complaint.additional.combobox.title"
                        ),
                        comboItemList = categoryDto.subDemandComboList(),
                        onSelectionChanged = SelectedSubTypeChanged(viewModel)
                    )
                }
                //endregion

                //region Category Combo Box
                categoryDto.descriptionComboBox?.let { descriptionComboBox ->
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                    // This second combo is driven entirely by the category's descriptionComboBox:
                    // a null title becomes an empty string and null comboValues become an empty
                    // list. Its selection goes to a different handler than the sub-type combo
                    // above.
                    DemandComboComp(
                        title = descriptionComboBox.title ?: "",
                        comboItemList = descriptionComboBox.comboValues ?: emptyList(),
                        onSelectionChanged = SelectedMsisdnChanged(viewModel)
                    )
                }
                //endregion

                //region Explanation Input
                Spacer(modifier = Modifier.height(dimens.size.xs))
                // The explanation field passes the CMS char count property to toIntOrDefault with
                // 500 as the default. Its onSizeChanged callback feeds descOpenedDelegate, the
                // same toggle that every additional text box below uses. The click handler is
                // remembered per demandDescState instance and is rebuilt only if the caller passes
                // a different MutableState.
                TInputContainer(
                    modifier = Modifier
                        .wrapContentHeight()
                        .onSizeChanged(remember { DescOpenedToggle(descOpenedDelegate) })
                        .fillMaxWidth(),
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativeDemandPageManager,
                        "support.complaint.tcell.newcomplaint.category.description.title"
                    ),
                    tInputContainerViewIdPrefix = "$viewIdPrefix-description-",
                    contentText = explanationInputText.value,
                    inputContainerState = demandDescState.value,
                    decoration = TInputContainerDecoration(
                        showLimit = true,
                        characterLimit = cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.tcell.mycomplaint.description.char.count"
                        ).toIntOrDefault(500),
                        containerVerticalAlignment = if (demandDescState.value == TInputContainerState.IDLE)
                            Alignment.CenterVertically else Alignment.Top,
                        contentTextContainerAlignment = Alignment.TopStart
                    ),
                    onEditableValueChange = DescriptionChanged(viewModel, explanationInputText),
                    onContainerClicked = remember(demandDescState) { DemandDescEditable(demandDescState) }
                )
                //endregion

                //region IBAN or Credit Card Number Input
                Spacer(modifier = Modifier.height(dimens.size.xs))

                // The UI state is read once here, and the same snapshot supplies title, text and
                // state for every additional box in this pass.
                val ibanOrCreditCardState = uiStateDelegate.value
                // The loop walks categoryDto.additionalTextBoxes but reads additionalTextBoxList
                // by the same index. The UI state list therefore has to be at least as long as the
                // category's boxes and in the same order. If the category has no additional boxes
                // nothing is drawn, but the spacer above is still added.
                ibanOrCreditCardState.additionalTextBoxList.let { additionalTextBoxList ->
                    categoryDto.additionalTextBoxes?.forEachIndexed { index, additionalTextBoxDto ->
                        TInputContainer(
                            modifier = Modifier
                                .wrapContentHeight()
                                .onSizeChanged(remember { DescOpenedToggle(descOpenedDelegate) })
                                .setId(viewIdPrefix + "-" + additionalTextBoxDto.title + "-input-container")
                                .fillMaxWidth(),
                            title = additionalTextBoxList[index].title,
                            tInputContainerViewIdPrefix = viewIdPrefix + "-" + additionalTextBoxDto.title + "-",
                            contentText = additionalTextBoxList[index].inputText,
                            inputContainerState = additionalTextBoxList[index].state,
                            decoration = TInputContainerDecoration(
                                showLimit = ibanOrCreditCardState.additionalTextBoxList[index].processParameterName
                                        != cmsHelper.getPropertyValueFromDb(
                                    PageManager.NativeDemandPageManager,
                                    "demand.iban.or.cardno.parameter"
                                ),
                                characterLimit = if (
                                    ibanOrCreditCardState.additionalTextBoxList[index].processParameterName
                                    == cmsHelper.getPropertyValueFromDb(
                                        PageManager.NativeDemandPageManager,
                                        "demand.iban.or.cardno.parameter"
                                    )
                                ) Integer.parseInt(
                                    cmsHelper.getPropertyValueFromDb(
                                        PageManager.NativeDemandPageManager,
                                        "demand.iban.or.cardno.char.limit"
                                    )
                                ) else cmsHelper.getPropertyValueFromDb(
                                    PageManager.NativeDemandPageManager,
                                    "support.complaint.tcell.mycomplaint.description.char.count"
                                ).toIntOrDefault(500),
                                containerVerticalAlignment = if (additionalTextBoxList[index].state == TInputContainerState.IDLE)
                                    Alignment.CenterVertically else Alignment.Top,
                                contentTextContainerAlignment = Alignment.TopStart
                            ),
                            onEditableValueChange = DescInputUpdate(demandsViewModel, index),
                            onContainerClicked = DescInputReset(demandsViewModel, index)
                        )
                        // Spacers go only between boxes. With three boxes, spacers follow indices
                        // 0 and 1, and none follows index 2 (the lastIndex).
                        if (
                            categoryDto.additionalTextBoxes?.lastIndex
                            != index
                        ) {
                            Spacer(modifier = Modifier.height(dimens.size.xs))
                        }
                    }
                }
                //endregion

                //region Document List
                if (categoryDto.documents.isNotEmpty()) {
                    // The section title is drawn only when the category has documents, and a null
                    // requiredDocumentsTitle renders as empty text.
                    Text(
                        modifier = Modifier.padding(top = dimens.spacing.xl),
                        text = categoryDto.requiredDocumentsTitle ?: "",
                        color = Color.Grey500,
                        fontFamily = GreyCliff,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold
                    )
                    // The container id comes from formatting the new_demand_document_lay resource
                    // with the number of documents, so the id changes when the category's document
                    // count changes.
                    Column(
                        modifier = Modifier
                            .padding(vertical = dimens.size.m)
                            .setId(
                                String.format(
                                    stringResource(R.string.new_demand_document_lay),
                                    categoryDto.documents.size
                                )
                            ),
                        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rebuild the document list whenever the attached document count changes
                        key(demandsViewModel.docSizeState.intValue) {
                            // Each item id comes from formatting the new_demand_document_format
                            // resource with the zero-based index. The order of
                            // categoryDto.documents fixes which id each document gets.
                            for ((index, documentDto) in categoryDto.documents.withIndex()) {
                                // Attachment is matched by document name only and is read at
                                // composition time. A null activity or a null documentsList gives
                                // false through the == true comparison, and any attached entry
                                // with the same name marks the document as added.
                                val isAttached =
                                    activity?.documentsList?.any { it.name == documentDto.name } == true
                                // The same isAttached value is handed both to the component and to
                                // its click handler, so both see the attachment state of this
                                // composition. The click handler also receives the explanation
                                // text and state, the coroutine scope and the bottom sheet state.
                                DocumentComponent(
                                    documentDTO = documentDto,
                                    hasAdded = isAttached,
                                    id = String.format(
                                        stringResource(R.string.new_demand_document_format),
                                        index
                                    ),
                                    goDeeplink = DocumentRedirect(activity),
                                    onClick = DocumentSelectHandler(
                                        document = documentDto,
                                        onNavigateToAgreement = onNavigateToAgreement,
                                        demandDescState = demandDescState,
                                        explanationInputText = explanationInputText,
                                        demandDocumentViewModel = demandDocumentViewModel,
                                        hasAdded = isAttached,
                                        coroutineScope = coroutineScope,
                                        sheetState = sheetState
                                    )
                                )
                            }
                        }
                    }
                }
                //endregion

                if (categoryDto.isHandOver()) {

                    //region TCELL Agreement Check Boxes
                    val firstDocText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeDemandPageManager,
                        "support.complaint.transfer.checkbox.doctext1"
                    )
                    CheckBoxWClickableLink(
                        fullText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.transfer.checkbox.description1"
                        ).replace("{support.complaint.transfer.checkbox.doctext1}", firstDocText),
                        clickableText = firstDocText,
                        url = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.transfer.checkbox.docurl1"
                        ),
                        onLinkClicked = SupportRedirect(activity),
                        onCheckedChange = CheckboxHandoverHandler(viewModel)
                    )
                    //endregion

                    //region Demand Agreement Check Boxes
                    val secondDocText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeDemandPageManager,
                        "support.complaint.transfer.checkbox.doctext2"
                    )
                    // Uses the same placeholder scheme with the doctext2, description2 and docurl2
                    // keys. Its link and checked-state changes go to separate handlers, so each
                    // checkbox is tracked on its own in the view model.
                    CheckBoxWClickableLink(
                        fullText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.transfer.checkbox.description2"
                        ).replace("{support.complaint.transfer.checkbox.doctext2}", secondDocText),
                        clickableText = secondDocText,
                        url = cmsHelper.getCmsValueAsString(
                            PageManager.NativeDemandPageManager,
                            "support.complaint.transfer.checkbox.docurl2"
                        ),
                        onLinkClicked = ContactRedirect(activity),
                        onCheckedChange = CheckboxHandoverSecondChanged(viewModel)
                    )
                    //endregion
                }
            }
        }

        //region BottomActionSheet
        BottomActionCard(
            modifier = Modifier.constrainAs(bottomCard) {
                // The card is pinned only to the parent's bottom edge, and the scroll column above
                // is constrained to the card's top. The card's own height therefore sets how much
                // room the form gets.
                bottom.linkTo(parent.bottom)
            },
            cardElevation = 20.dp,
            content = {
                OpenTicketButton(categoryDto, cmsHelper, demandsViewModel, viewModel, orderIDInputText)(this)
            }
        )
        //endregion

    }

}
