/*
 * Draws four stacked input fields for a handover section: name, the TCKN field, birthday and GSM
 * number, each with a title read from the CMS under NativeDemandPageManager. Each field pairs a
 * remembered text string with a remembered TInputContainerState. The state starts IDLE and drives
 * both how the container is drawn and its vertical alignment. For the three typed fields, a click
 * moves the state to EDITABLE, and every edit is written both to the local text and to the
 * matching handover property on the view model. The birthday field takes no typing; a bottom-sheet
 * date picker fills it instead.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.extension.pickerDateFormatted
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.sysabex.local.cms.model.PageManager

/**
 * The view model is only written to here, through its handover properties, and read for its
 * cmsHelper; nothing flows back from it into these fields.
 */
@Composable
fun HandOverInputs(viewModel: DemandViewModel) {
    val context = LocalContext.current
    // The safe cast yields null instead of throwing when the composition is not hosted in a
    // BaseDemandActivity, and that value goes straight to the picker builder.
    val baseDemandActivity = context as? BaseDemandActivity
    // Text and container state are kept as separate remembered values, so both survive
    // recomposition; every field starts with empty text.
    val fullNameText = remember { mutableStateOf("") }
    // Starting in IDLE keeps the title centred vertically; once the state leaves IDLE the
    // decoration switches the container to top alignment.
    val fullName = rememberTInputContainerState(TInputContainerState.IDLE)
    val tcknText = remember { mutableStateOf("") }
    val tckn = rememberTInputContainerState(TInputContainerState.IDLE)
    val birthdayDateText = remember { mutableStateOf("") }
    val birthdayDate = rememberTInputContainerState(TInputContainerState.IDLE)
    val gsmText = remember { mutableStateOf("") }
    val gsm = rememberTInputContainerState(TInputContainerState.IDLE)

    // Date-only picker (day, month, year) for the birthday field
    val datePicker = SingleDateAndTimePickerDialog.Builder(baseDemandActivity)
        .bottomSheet()
        .curved()
        .displayMinutes(false)
        .displayHours(false)
        .displayDays(false)
        .displayMonth(true)
        .displayYears(true)
        .displayDaysOfMonth(true)
        .listener { date ->
            birthdayDateText.value = date.pickerDateFormatted()
            // The view model keeps the picked Date object, while the field shows only the string
            // from pickerDateFormatted.
            viewModel.handoverBirthday = date
            // FILLED_INACTIVE is used rather than EDITABLE because this field is never typed into;
            // it only shows the picked value.
            birthdayDate.value = TInputContainerState.FILLED_INACTIVE
        }
        .build()
    // The same extra-small theme spacing goes above each of the four fields.
    Spacer(modifier = Modifier.height(getDimens().size.xs))
    // Name field: clicking sets EDITABLE, and each change updates fullNameText and
    // viewModel.handoverName together, so the screen and the view model hold the same string.
    TInputContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        title = viewModel.cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeDemandPageManager,
            key = "support.complaint.transfer.title1"
        ),
        contentText = fullNameText.value,
        inputContainerState = fullName.value,
        decoration = TInputContainerDecoration(
            containerVerticalAlignment = if (fullName.value !=
                TInputContainerState.IDLE
            ) Alignment.Top else Alignment.CenterVertically,
            contentTextContainerAlignment = Alignment.TopStart

        ),
        tInputContainerViewIdPrefix = "ui-newdemand-handover-name",

        onEditableValueChange = {
            fullNameText.value = it
            viewModel.handoverName = it
        },
        onContainerClicked = { fullName.value = TInputContainerState.EDITABLE }
    )
    Spacer(modifier = Modifier.height(getDimens().size.xs))
    // The TCKN field follows the same pattern as the name field; the raw typed string goes to
    // viewModel.handoverTckn with no checks in this composable.
    TInputContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        title = viewModel.cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeDemandPageManager,
            key = "support.complaint.transfer.title2"
        ),
        contentText = tcknText.value,
        inputContainerState = tckn.value,
        decoration = TInputContainerDecoration(
            containerVerticalAlignment = if (tckn.value !=
                TInputContainerState.IDLE
            ) Alignment.Top else Alignment.CenterVertically,
            contentTextContainerAlignment = Alignment.TopStart

        ),
        tInputContainerViewIdPrefix = "ui-newdemand-handover-name",

        onEditableValueChange = {
            tcknText.value = it
            viewModel.handoverTckn = it
        },
        onContainerClicked = { tckn.value = TInputContainerState.EDITABLE }
    )
    Spacer(modifier = Modifier.height(getDimens().size.xs))

    // No onEditableValueChange is given here, and both container and content clicks open the
    // picker. This field therefore moves from IDLE straight to FILLED_INACTIVE and never to
    // EDITABLE.
    TInputContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        title = viewModel.cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeDemandPageManager,
            key = "support.complaint.transfer.title3"
        ),
        contentText = birthdayDateText.value,
        inputContainerState = birthdayDate.value,
        tInputContainerViewIdPrefix = "ui-newdemand-handover-name",
        onContainerClicked = { datePicker.display() },
        onContentClicked = { datePicker.display() },
        decoration = TInputContainerDecoration(
            containerVerticalAlignment = if (birthdayDate.value !=
                TInputContainerState.IDLE
            ) Alignment.Top else Alignment.CenterVertically,
            contentTextContainerAlignment = Alignment.TopStart

        )
    )
    Spacer(modifier = Modifier.height(getDimens().size.xs))
    // GSM field: clicks set EDITABLE, and each edit is copied to gsmText and
    // viewModel.handoverGsmNo.
    TInputContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        title = viewModel.cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeDemandPageManager,
            key = "support.complaint.transfer.title4"
        ),
        contentText = gsmText.value,
        inputContainerState = gsm.value,
        decoration = TInputContainerDecoration(
            containerVerticalAlignment = if (gsm.value !=
                TInputContainerState.IDLE
            ) Alignment.Top else Alignment.CenterVertically,
            contentTextContainerAlignment = Alignment.TopStart,

        ),
        tInputContainerViewIdPrefix = "ui-newdemand-handover-name",

        onEditableValueChange = {
            gsmText.value = it
            viewModel.handoverGsmNo = it
        },
        onContainerClicked = {
            gsm.value = TInputContainerState.EDITABLE
        },

        )
}
