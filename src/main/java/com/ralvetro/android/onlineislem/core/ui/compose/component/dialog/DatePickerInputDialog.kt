package com.ralvetro.android.onlineislem.core.ui.compose.component.dialog

import android.app.Activity
import androidx.compose.ui.graphics.Color
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun DatePickerInputDialog(
    context: Context,
    showDatePicker: Boolean,
    birthDateInput: String,
    confirmText: String,
    viewIdPrefix: String,
    onDatePickerDismissed: () -> Unit,
    onDatePickCompleted: (String) -> Unit,
    hideKeyboard: () -> Unit
) {
    // The keyboard is hidden on every recomposition while this flag stays true; the popup is built
    // and shown once per show.
    if (showDatePicker) {
        hideKeyboard()

        val minimumCalendar = remember { Calendar.getInstance() }
        val selectedCalendar = remember {
            Calendar.getInstance()
        }
        // A blank input falls back to a fixed default so the picker always opens on a concrete
        // date.
        val inputDate = birthDateInput.ifBlank { "01/01/2000" }
        // Accept both the display format and the ISO format
        val parsedDate = runCatching {
            SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR")).parse(inputDate)
        }.getOrNull() ?: runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR")).parse(inputDate)
        }.getOrNull()

        // If neither format parses, the picker opens on today's date.
        if (parsedDate != null) {
            selectedCalendar.time = parsedDate
        }

        // The listener is rebuilt only when the callback instance changes.
        val listener = remember(onDatePickCompleted) {
            DatePickerPopWin.OnDatePickedListener { year, month, day, _ ->
                onDatePickCompleted(TDateUtil.formatBirthDate(day.toString(), DatePickerPopWin.format2LenStr(month), year.toString()))
            }
        }

        // Built once per show: this remember leaves composition when showDatePicker turns false.
        // Selectable years cover ages 17 to 120
        val datePicker = remember {
            DatePickerPopWin.Builder(
                context,
                listener
            ).textConfirm(confirmText)
                .btnTextSize(16)
                .viewTextSize(25)
                .colorCancel(ContextCompat.getColor(context, R.color.c_999999))
                .colorConfirm(ContextCompat.getColor(context, R.color.c_009900))
                .minYear(minimumCalendar.get(Calendar.YEAR) - 120)
                .maxYear(minimumCalendar.get(Calendar.YEAR) - 17)
                .dateChose(TDateUtil.toFormattedDateString(selectedCalendar.time, DateFormat.ONLY_DATE_WITH_DASH.pattern))
                .showDayMonthYear(true)
                .setViewId(viewIdPrefix)
                .build()
                .apply {
                    // Hiding cancel leaves confirm or dismissal as the only ways to close, and
                    // dismissal reports through the dismiss listener.
                    cancelBtn.visibility = View.GONE
                }
        }

        // Shown once per show and dismissed when it leaves composition, so recompositions while
        // the flag stays true do not stack new popups.
        DisposableEffect(datePicker) {
            // A context that is not an Activity makes this cast throw ClassCastException.
            datePicker.showPopWin(context as Activity)
            onDispose { datePicker.dismissPopWin() }
        }
        val onDismiss = remember(onDatePickerDismissed) {
            { onDatePickerDismissed() }
        }
        datePicker.setOnDismissListener {
            onDismiss()
        }
    }
}
