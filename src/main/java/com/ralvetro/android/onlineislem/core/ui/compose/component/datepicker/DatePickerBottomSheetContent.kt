/*
 * Lets the user pick a month and a year from two side-by-side pickers inside a modal bottom sheet,
 * then reports the choice as a "MM / YY" string. Both values live in remembered local state. Each
 * picker writes back through its setValue lambda, and on recomposition the month picker's range is
 * narrowed whenever the selected year equals currentYear. Tapping the title hides the sheet in the
 * caller's coroutine scope and hands the formatted string to setExpirationDate.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF303F9F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF999999
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DatePickerBottomSheetContent(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    bottomSheetTitle: String,
    setExpirationDate: (String) -> Unit,
    currentMonth: Int,
    currentYear: Int,
) {
    // Month starts at 1 and year at currentYear + 1, so the initial month always falls inside the
    // month picker's range of 1..12.
    var month by remember { mutableIntStateOf(1) }
    var year by remember { mutableIntStateOf(currentYear + 1) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .padding(bottom = dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(
                    top = dimens.spacing.m1,
                    bottom = dimens.spacing.m2
                )
                .align(Alignment.CenterHorizontally)
                // Tapping the title confirms the selection as "MM / YY" and closes the sheet
                .clickable {
                    // The hide call has to run inside a coroutine. Because launch returns at once,
                    // setExpirationDate below runs before the hide animation finishes.
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                    // For example, month 3 and year 2027 give "03 / 27". Only the month is
                    // zero-padded.
                    setExpirationDate("${month.toString().padStart(2, '0')} / ${year % 100}")
                },
            text = bottomSheetTitle,
            color = Color.C_FF303F9F,
            fontSize = dimens.fontSize.m3
        )
        // Each picker sits in a Box with weight 0.5, so the month and year columns split the
        // padded width equally.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.xxl),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(0.5f), contentAlignment = Alignment.Center) {
                ExpirationDatePicker(
                    value = month,
                    setValue = { month = it },
                    dividersColor = Color.Grey300,
                    range = IntRange(if (year == currentYear) currentMonth else 1, 12),
                    textStyle = TextStyle(
                        color = Color.C_FF999999,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold
                    ),
                    dividerThickness = 1.dp
                )
            }
            Box(modifier = Modifier.weight(0.5f), contentAlignment = Alignment.Center) {
                ExpirationDatePicker(
                    value = year,
                    setValue = {
                        year = it
                        if (year == currentYear && month < currentMonth) month = currentMonth
                    },
                    dividersColor = Color.Grey300,
                    range = IntRange(currentYear, 2100),
                    textStyle = TextStyle(
                        color = Color.C_FF999999,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold
                    ),
                    dividerThickness = 1.dp
                )
            }
        }
    }
}
