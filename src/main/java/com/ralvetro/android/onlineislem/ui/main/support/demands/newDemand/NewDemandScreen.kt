/*
 * Builds the screen for filing a new demand in a given category. It wraps the form in a modal
 * bottom sheet whose content is a photo picker, and a top bar whose back button goes through the
 * enclosing activity. The text, field-state and sheet holders are created and remembered here,
 * then handed to NewDemandScreenContent, so form and sheet share one set of state. On each
 * category id it pushes that category's additional text boxes into DemandsViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.IsImeVisible
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.PhotoPickerSelection
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DocumentDTO

import kotlinx.coroutines.launch

@Composable
fun NewDemandScreen(
    categoryDto: CategoryDTO,
    photoOptionViewModel: PhotoOptionViewModel,
    demandDocumentViewModel: DemandDocumentViewModel,
    demandsViewModel: DemandsViewModel,
    viewModel: DemandViewModel,
    onNavigateToAgreement: (DocumentDTO) -> Unit,
) {
    val context = LocalContext.current
    // Safe cast, so this is null when the screen is hosted by anything other than
    // BaseDemandActivity; the null is passed on to the back button handler and the content as is.
    val baseActivityHelper = context as? BaseDemandActivity
    // Collection of the view model's ui state follows the lifecycle, so updates are gathered only
    // while the screen is at least started.
    val newDemandsState = demandsViewModel.uiState.collectAsStateWithLifecycle()
    val cmsHelper = demandDocumentViewModel.cmsHelper

    // Starts hidden; SheetNotHalfExpanded is the confirmValueChange gate, so the sheet moves to a
    // target value only when that check accepts it.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetNotHalfExpanded
    )
    val scope = rememberCoroutineScope()

    val viewIdPrefix: String = remember {
        "ui-main-support-demands-new-demand"
    }

    // Form text lives here rather than in a view model, so it survives recomposition but is lost
    // with this composition.
    val orderIDInputText = remember { mutableStateOf("") }
    val explanationInputText = remember { mutableStateOf("") }
    // The order ID field starts explicitly as IDLE, while the description field takes the default
    // state of rememberTInputContainerState.
    val orderIDDescState = rememberTInputContainerState(TInputContainerState.IDLE)
    val demandDescState = rememberTInputContainerState()
    val focusManager = LocalFocusManager.current

    // Keyed on the category id, so the list is set again only when the id changes; a null list of
    // additional text boxes becomes an empty list.
    LaunchedEffect(categoryDto.id) {
        demandsViewModel.setAdditionalTextBoxList(
            categoryDto.additionalTextBoxes ?: emptyList()
        )
    }

    IsImeVisible { isOpen ->
        if (!isOpen) {
            focusManager.clearFocus()
            // Only the description field is re-evaluated when the keyboard closes: an empty
            // explanation gives IDLE, while text such as "abc" gives FILLED.
            demandDescState.value =
                if (explanationInputText.value.isEmpty()) TInputContainerState.IDLE else TInputContainerState.FILLED
        }
    }

    val descOpened = remember {
        mutableStateOf(false)
    }

    // Enabled only while the sheet is visible, so back first hides the sheet; when it is hidden,
    // back goes to the other handlers.
    BackHandler(sheetState.isVisible) {
        scope.launch {
            sheetState.hide()
        }
    }

    // The result of NewDemandScreenContent is invoked with this content lambda's receiver and
    // topBarRef, passing the same state holders, scope and sheet state created above.
    ModalBottomSheetLayout(sheetState = sheetState,
        sheetContent = {
            PhotoPickerSelection(onSelected = PhotoOptionSelectedHandler(scope, photoOptionViewModel, sheetState))
        },
        modifier = Modifier
            .fillMaxSize(),
        content = {
            TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            statusBarColor = Color.primary,
            topBarTitle = categoryDto.name.orEmpty(),
            topBarButtonViewId = "new-demand-top-bar-button",
            topBarTitleViewId = "new-demand-top-bar-title",
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonOnClick = BackPressHandler(baseActivityHelper),
            content = { topBarRef -> NewDemandScreenContent(
                categoryDto,
                viewModel,
                cmsHelper,
                orderIDInputText,
                orderIDDescState,
                explanationInputText,
                demandDescState,
                baseActivityHelper,
                descOpened,
                newDemandsState,
                viewIdPrefix,
                demandsViewModel,
                onNavigateToAgreement,
                demandDocumentViewModel,
                scope, sheetState
            )(this, topBarRef) }
        )
        }
    )
}
