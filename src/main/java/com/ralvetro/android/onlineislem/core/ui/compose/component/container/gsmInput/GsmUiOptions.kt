/*
 * Builds a phone-number entry row: a click-only field showing the chosen country code beside a
 * wider editable number field, plus a searchable country-picker dialog. GsmUiOptions keeps one
 * local flag, openDialog. Clicking the country field first calls
 * updateInternationalCountryInputState and then sets the flag, which makes SelectCountryDialog
 * appear. The dialog filters countryList by the typed search text. A tapped row reports its
 * country through onCountrySelected and then closes the dialog through onDismiss. All displayed
 * values and field states come from the caller; typed digits are only forwarded through
 * updateGsmNoInput.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_0x979797
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller must feed its state back in. contentText, gsmInput and both TInputContainerState
 * values are shown exactly as passed, so a typed digit or a picked country appears only after the
 * caller updates them in response to updateGsmNoInput or onCountrySelected. A null title becomes
 * an empty string, and it labels only the country field.
 */
@Composable
fun GsmUiOptions(
    modifier: Modifier = Modifier,
    contentText: String,
    countryList: List<InternationalCountry>,
    gsmInternationalCountryState: TInputContainerState,
    title: String? = null,
    gsmContainerState: TInputContainerState,
    gsmInput: String,
    gsmUiElements: GsmUiElements,
    viewIdPrefix: String,
    updateGsmInputState: () -> Unit,
    updateInternationalCountryInputState: () -> Unit,
    onCountrySelected: (InternationalCountry) -> Unit,
    updateGsmNoInput: (String) -> Unit,
) {
    // Remembered across recompositions but reset to false if this composable leaves the
    // composition; it is the only thing that shows or hides the country dialog.
    var openDialog by remember { mutableStateOf(false) }

    Column(
        modifier.setId("$viewIdPrefix-gsm-column-layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dialog draws in its own window, so declaring it inside this Column does not change the
        // row layout below it.
        if (openDialog) {
            SelectCountryDialog(
                viewIdPrefix = viewIdPrefix,
                countryList = countryList,
                onCountrySelected = onCountrySelected,
                onDismiss = { openDialog = false }
            )
        }
        // The row has a fixed height of 56.dp. The number field stretches to it with
        // fillMaxHeight, while the country field keeps its own height, aligned to the top.
        Row(
            modifier = Modifier
                .height(56.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With weight 1f here and 2f on the number field, the width left after the spacer is
            // split one to two. For example, 300dp free gives 100dp to the country field and 200dp
            // to the number field. On click, the caller is notified before openDialog flips.
            TInputContainer(modifier = Modifier.weight(1f),
                title = title ?: "",
                contentText = contentText,
                inputContainerState = gsmInternationalCountryState,
                textStyles = TInputContainerTextStyles(
                    activeInputStyle = TextStyle(
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        fontSize = dimens.fontSize.xxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                ),
                decoration = TInputContainerDecoration(),
                onContainerClicked = {
                    updateInternationalCountryInputState()
                    openDialog = true
                },
                tInputContainerViewIdPrefix = "$viewIdPrefix-country-code")
            Spacer(modifier = Modifier.width(dimens.size.xs))
            // Typed text is passed unchanged to updateGsmNoInput. gsmNoMaxChar is handed to the
            // decoration as characterLimit, and a null gsmNoMaxChar is passed through as null. A
            // Phone keyboard with a Done action is requested, and a null gsmNoInputLabel is shown
            // as an empty title.
            TInputContainer(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
                title = gsmUiElements.gsmNoInputLabel ?: "",
                contentText = gsmInput,
                onEditableValueChange = {
                    updateGsmNoInput(it)
                },
                onContainerClicked = updateGsmInputState,
                inputContainerState = gsmContainerState,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                ),
                decoration = TInputContainerDecoration(
                    characterLimit = gsmUiElements.gsmNoMaxChar
                ),
                tInputContainerViewIdPrefix = "$viewIdPrefix-gsmNo"
            )
        }

    }
}

/**
 * A back press or a tap outside the card calls onDismiss. A row tap calls onCountrySelected and
 * then onDismiss, so the caller receives the choice before the dialog is removed.
 */
@Composable
private fun SelectCountryDialog(
    viewIdPrefix: String,
    countryList: List<InternationalCountry>,
    onCountrySelected: (InternationalCountry) -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The 44.dp vertical padding keeps the centered card away from the top and bottom edges of
        // the dialog window, even when the list is long.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = 44.dp,
                )
                .setId("$viewIdPrefix-box-layout"),
            contentAlignment = Alignment.Center
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .setId("$viewIdPrefix-surface-layout"),
                shape = RoundedCornerShape(dimens.radius.xxs),
                color = Color.White,
                elevation = dimens.elevation.m,
            ) {
                Column(
                    modifier = Modifier
                        .padding(dimens.spacing.m1)
                        .setId("$viewIdPrefix-column-layout"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The search text lives inside the dialog content. Closing the dialog removes
                    // it from the composition, so every reopening starts with an empty search.
                    var searchText by remember { mutableStateOf("") }

                    TextField(
                        value = searchText,
                        onValueChange = {
                            searchText = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("$viewIdPrefix-textField")
                            .padding(bottom = dimens.spacing.xxs),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.C_0x979797,
                            unfocusedIndicatorColor = Color.C_0x979797,
                            disabledIndicatorColor = Color.C_0x979797
                        )

                    )

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .setId("$viewIdPrefix-lazyColumn-layout"),
                    ) {
                        // The filter is recomputed each time the list content recomposes after
                        // searchText changes. An empty search keeps every country, because
                        // contains("") is true. For example, typing "tr" keeps any country whose
                        // name or code contains "tr" in any letter case. If nothing matches, the
                        // list is empty.
                        val filteredList = countryList.filter {
                            it.countryName.contains(searchText, ignoreCase = true) ||
                                    it.countryCode.contains(searchText, ignoreCase = true)
                        }

                        // Rows are addressed only by their index in filteredList, with no stable
                        // key. When the filter changes, a position can show a different country
                        // than before.
                        items(filteredList.size, key = null, contentType = { null }) { index ->
                            val country = filteredList[index]

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Selection is reported first, and onDismiss then sets
                                        // openDialog to false in GsmUiOptions.
                                        onCountrySelected(country)
                                        onDismiss()
                                    }
                                    .setId("$viewIdPrefix-lazyColumn-row-layout")
                                    .padding(dimens.spacing.xs),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The row label is the country name, its English short name in
                                // parentheses, and its code. The same string is appended to
                                // viewIdPrefix to form this text's id, while every row shares the
                                // single id "-lazyColumn-row-layout".
                                AutoSizeText(
                                    modifier = Modifier.setId("$viewIdPrefix-${country.countryName} (${country.countryEnShortName}) ${country.countryCode}"),
                                    text = "${country.countryName} (${country.countryEnShortName}) ${country.countryCode}",
                                    textStyle = MaterialTheme.typography.body1,
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}
