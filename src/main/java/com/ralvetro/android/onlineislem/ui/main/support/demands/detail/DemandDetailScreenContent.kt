/*
 * Renders the body of a demand detail screen inside a ConstraintLayout: a scrollable column sits
 * under the top bar, and a bottom action card may sit below it. The column shows the demand info,
 * then an editable description field and a list of required documents when the status asks for
 * them, then a read-only history of category, descriptions and uploaded documents. After the
 * column, the demand status and reopen flag choose the bottom button's label and action. The
 * shared BooleanRef links both parts: the content's bottom constraint reads it, and the button
 * section sets it to true but never back to false. Typed text lives in caller-owned MutableState,
 * so the resend action sends whatever the user last entered.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.DocumentComponent
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.demand.DemandStatus
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the demand, the caller-owned input state and the callbacks that the composable extension
 * below needs, so the ConstraintLayout body can be written as a class.
 */
internal class DemandDetailScreenContent(
    private val demandDTO: DemandDTO,
    private val isBottomButtonVisible: Ref.BooleanRef,
    private val cmsHelper: CmsHelper,
    private val onClickReSend: (description: String) -> Unit,
    private val onClickReOpen: () -> Unit,
    private val descriptionInputState: MutableState<TInputContainerState>,
    private val maxLength: Int,
    private val descriptionInputText: MutableState<String>,
    private val activity: DemandDetailActivity?,
    private val demandDocumentViewModel: DemandDocumentViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val categoryDto: CategoryDTO?
) {

  @Composable
  operator fun ConstraintLayoutScope.invoke(topBarRef: ConstrainedLayoutReference) {
    // Two references are created every time: one for the scrolling column and one for the bottom
    // card, which is placed only when the flag is set.
    val (contentAnchor, buttonAnchor) = createRefs()
    val contentScrollModifier = Modifier.verticalScroll(rememberScrollState()).constrainAs(contentAnchor) {
      top.linkTo(topBarRef.bottom)
      // If the button is visible, the column stops at the card's top so the card never covers the
      // last rows; otherwise it runs to the parent's bottom.
      bottom.linkTo(if (isBottomButtonVisible.element) buttonAnchor.top else parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      // fillToConstraints gives the column exactly the height between its top and bottom links, so
      // verticalScroll has a bounded viewport to scroll within.
      height = Dimension.fillToConstraints
    }.padding(dimens.spacing.m1)

    // Scoping to demandDTO lets info, demandStatus, requiredDocuments and the other lists below be
    // read without a prefix.
    with(demandDTO) {
      Column(
        modifier = contentScrollModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // A null info is shown as an empty text rather than being omitted, so the layout keeps the
        // same first row.
        Text(
          modifier = Modifier.wrapContentHeight(),
          text = info ?: "",
          color = Color.grey600,
          fontSize = dimens.fontSize.m1,
          fontWeight = FontWeight.Medium,
          fontFamily = greyCliff,
        )

        // The editable description appears only for the two statuses that need a description;
        // every keystroke is written to descriptionInputText, which the resend button later reads.
        if (demandStatus == DemandStatus.DESC_REQUIRED || demandStatus == DemandStatus.DESC_AND_DOC_REQUIRED) {
          TInputContainer(
            modifier = Modifier.fillMaxWidth().padding(top = dimens.spacing.m1),
            title = cmsHelper.getCmsValueAsString(
              PageManager.NativeDemandPageManager,
              "support.complaint.tcell.mycomplaint.waitingexplanation.title"
            ),
            contentText = descriptionInputText.value,
            onEditableValueChange = remember {
              { text: String -> descriptionInputText.value = text }
            },
            inputContainerState = descriptionInputState.value,
            decoration = TInputContainerDecoration(
              characterLimit = maxLength
            ),
            onContainerClicked = remember(descriptionInputState) {
              { descriptionInputState.value = TInputContainerState.EDITABLE }
            },
            tInputContainerViewIdPrefix = "ui-main-support-demands-detail-demand-title-text"
          )
        }
        // Required documents are listed only for the two document statuses, and the title and list
        // are skipped entirely when requiredDocuments is empty.
        if (demandStatus == DemandStatus.DOC_REQUIRED || demandStatus == DemandStatus.DESC_AND_DOC_REQUIRED) {
          if (requiredDocuments.isNotEmpty()) {
            Text(
              modifier = Modifier.padding(top = dimens.spacing.xl),
              text = cmsHelper.getCmsValueAsString(
                PageManager.NativeDemandPageManager,
                "demands.detail.required.documents.title"
              ),
              color = Color.grey500,
              fontSize = dimens.fontSize.m1,
              fontWeight = FontWeight.Bold,
              fontFamily = greyCliff,
            )
            Column(
              modifier = Modifier.padding(top = dimens.spacing.m1),
              verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
              horizontalAlignment = Alignment.Start
            ) {
              // With a null activity or a null or empty documentsList, every document counts as
              // not uploaded; this flag drives both the component's added look and its click
              // action.
              requiredDocuments.forEachIndexed { index, documentDTO ->
                // A required document counts as uploaded when the activity already holds one with the same name
                val isUploadedDocument: Boolean = activity?.let { demandDetail ->
                  demandDetail.documentsList?.let { list ->
                    list.isNotEmpty() && list.any { document -> document.name == documentDTO.name }
                  } ?: false
                } ?: false
                // The id is built from a string resource format and the loop index, so the first
                // document gets index 0, the second index 1, and so on.
                DocumentComponent(
                  documentDTO = documentDTO,
                  hasAdded = isUploadedDocument,
                  id = String.format(stringResource(id = R.string.new_demand_document_format), index),
                  goDeeplink = RedirectHandler(activity),
                  onClick = SubmitDocumentAction(isUploadedDocument, demandDocumentViewModel, documentDTO, coroutineScope, sheetState)
                )
              }
            }
          }
        }

        // A spacer and a 1 dp divider separate the current request area from the history section
        // below.
        Spacer(modifier = Modifier.height(dimens.size.l))
        HorizontalDivider(
          thickness = 1.dp,
          color = Color.grey400
        )

        Spacer(modifier = Modifier.height(dimens.size.l))
        Text(
          modifier = Modifier.wrapContentHeight(),
          text = cmsHelper.getCmsValueAsString(
            PageManager.NativeDemandPageManager,
            "support.complaint.tcell.mycomplaint.waitingaction.history.title"
          ),
          color = Color.grey500,
          fontSize = dimens.fontSize.m1,
          fontWeight = FontWeight.Bold,
          fontFamily = greyCliff,
          lineHeight = dimens.fontSize.xl,
        )
        Spacer(modifier = Modifier.height(dimens.size.m))

        // The history column always starts with the category row; description and document rows
        // follow only when their lists have entries.
        Column(
          modifier = Modifier.fillMaxHeight(),
          verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
          horizontalAlignment = Alignment.Start
        ) {
          // The category row is read-only and shows an empty value when categoryDto is null.
          TInputContainer(
            modifier = Modifier.fillMaxWidth(),
            title = cmsHelper.getCmsValueAsString(
              PageManager.NativeDemandPageManager,
              "support.complaint.tcell.newcomplaint.category.title"
            ),
            contentText = categoryDto?.name ?: "",
            inputContainerState = TInputContainerState.FILLED_INACTIVE,
            tInputContainerViewIdPrefix = "ui-main-support-demands-detail-demand-title-text"
          )

          if (descriptionList.isNotEmpty()) {
            // Each description row is read-only with a 500-character limit, and its view id prefix
            // carries the index so the rows stay distinct.
            descriptionObjList.forEachIndexed { index, descObj ->
              TInputContainer(
                modifier = Modifier.fillMaxWidth(),
                title = descObj.title ?: "",
                contentText = descObj.description ?: "",
                inputContainerState = TInputContainerState.FILLED_INACTIVE,
                decoration = TInputContainerDecoration(
                  characterLimit = 500
                ),
                tInputContainerViewIdPrefix = "ui-main-support-demands-detail-demand-desc-text-${index}"
              )
            }
          }

          if (uploadedDocuments.isNotEmpty()) {
            // Each uploaded document shows its title and name with a check icon, shifted 6 dp
            // left; a null title or name shows as empty text.
            uploadedDocuments.forEachIndexed { index, documentDTO ->
              TInputContainer(
                modifier = Modifier.fillMaxWidth(),
                title = documentDTO.title ?: "",
                contentText = documentDTO.name ?: "",
                inputContainerState = TInputContainerState.FILLED_INACTIVE,
                decoration = TInputContainerDecoration(),
                trailingContent = {
                  Icon(
                    modifier = Modifier.size(dimens.size.m).offset(x = (-6).dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_rounded_check),
                    tint = Color.Unspecified,
                    contentDescription = ""
                  )
                },
                tInputContainerViewIdPrefix = "ui-main-support-demands-detail-document-desc-text-${index}"
              )
            }
          }
        }
      }

      // If neither branch below matches, these defaults leave the label empty and the click a
      // no-op, and the card is not shown unless the flag was already true.
      var buttonPrimaryText = ""
      var onButtonClicked: () -> Unit = {}

      // These four statuses mean the demand is waiting on the user, so the button resends it.
      if (
        listOf(
          DemandStatus.DESC_REQUIRED,
          DemandStatus.DOC_REQUIRED,
          DemandStatus.DESC_AND_DOC_REQUIRED,
          DemandStatus.INFO_REQUIRED
        ).contains(demandDTO.demandStatus)
      ) {
        // The flag is only ever set to true here; because it is a shared Ref, it stays true for
        // later compositions too.
        isBottomButtonVisible.element = true
        buttonPrimaryText = cmsHelper.getCmsValueAsString(
          PageManager.NativeDemandPageManager,
          "support.complaint.tcell.openticket.button.title"
        )
        // The lambda reads descriptionInputText.value when it is clicked, not when it is built, so
        // it sends the latest typed text. For example, typing "abc" and then tapping calls
        // onClickReSend("abc").
        onButtonClicked = remember(onClickReSend) {
          { onClickReSend(descriptionInputText.value) }
        }
      }

      // This check comes after the status check, so a reopenable demand in a waiting status gets
      // the reopen label and action. For example, with DESC_AND_DOC_REQUIRED and isCreateReopen
      // true, a tap calls onClickReOpen and the typed description is not sent.
      if (demandDTO.isCreateReopen) {
        isBottomButtonVisible.element = true
        buttonPrimaryText = cmsHelper.getCmsValueAsString(
          PageManager.NativeDemandPageManager,
          "support.complaint.tcell.reopenticket.button.title"
        )
        // Keyed on the callback, the wrapper is rebuilt only when the caller passes a different
        // onClickReOpen.
        onButtonClicked = remember(onClickReOpen) { { onClickReOpen() } }
      }

      // The card is composed only while the flag is true, which matches the content column's
      // bottom link to buttonAnchor.top.
      if (isBottomButtonVisible.element) {
        BottomActionCard(
          modifier = Modifier.constrainAs(buttonAnchor) {
            // The card spans the parent's full width and takes its own content height, pinned to
            // the bottom edge.
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
          },
          cardElevation = dimens.elevation.m,
          cardPaddingValues = PaddingValues(20.dp),
          content = {
            Button(
              modifier = Modifier.fillMaxWidth(),
              onClick = onButtonClicked
            ) {
              // The label is the CMS title chosen above, or empty when neither branch matched but
              // the flag was already true.
              Text(text = buttonPrimaryText)
            }
          }
        )
      }
    }
  }
}
