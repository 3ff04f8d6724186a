/*
 * Shows stored MasterpassLog records as a scrollable list, each with a coloured status label, a
 * timestamp and Event, Request and Response rows. MasterpassLogScreen holds one piece of state,
 * the expanded entry. It compares each entry with that entry and passes the result to
 * MasterpassLogDetails, which sets the DetailRow line limits, and to CopyButton, which appears
 * only for the expanded entry. After the entries come two buttons: one asks the view model to
 * delete all stored logs, and the other calls the caller's clear callback.
 */
package com.sysabex.logtracking.ui.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysabex.logtracking.db.entity.MasterpassLog
import com.sysabex.logtracking.ui.GAViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun MasterpassLogScreen(
    logList: List<MasterpassLog>,
    onClearScreenClick: () -> Unit,
) {
    // The formatter is built again on every recomposition. It turns epoch milliseconds into
    // day-month-year with 24-hour time, in the device's default time zone.
    val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("tr", "TR"))
    // Only one entry can be expanded at a time, and null means all are collapsed. Matching uses
    // MasterpassLog's equals, so entries that compare equal expand together. remember has no key
    // on logList, so the expansion lasts across list changes while an equal entry is still
    // present.
    var expandedItem by remember { mutableStateOf<MasterpassLog?>(null) }
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under that owner share it.
    val viewModel: GAViewModel = viewModel()

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // weight(1f) gives the list all height left in the column.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(logList) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.LightGray)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            val annotatedString = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = if (item.failure) Color.Red else Color.Green,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // The failure flag picks both the label and its colour: red
                                    // FAILURE or green SUCCESS.
                                    append(if (item.failure) "FAILURE" else "SUCCESS")
                                }
                                withStyle(style = SpanStyle(color = Color.DarkGray)) {
                                    // Date reads timestamp as epoch milliseconds. Two spaces
                                    // separate the time from the status label.
                                    append("  ${dateFormat.format(Date(item.timestamp))}")
                                }
                            }

                            Text(
                                text = annotatedString,
                                fontSize = 14.sp
                            )
                            // Each detail row shows one line until this entry becomes the expanded
                            // one.
                            MasterpassLogDetails(item, expandedItem == item)
                        }
                        CopyButton(
                            isExpendedItem = expandedItem == item,
                            item = item
                        )
                        Icon(
                            imageVector = if (expandedItem == item) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // Tapping the expanded entry's arrow collapses it. Tapping another
                                // entry's arrow moves the expansion there, which collapses the
                                // previous entry.
                                expandedItem = if (expandedItem == item) null else item
                            }
                        )
                    }
                    HorizontalDivider(color = Color.LightGray)
                }
            }
            // Both buttons are list items, so they scroll in after the last entry and are not
            // pinned to the screen.
            item {
                // This button goes through the view model, while the next one only calls the
                // callback. Neither changes logList inside this screen.
                Button(
                    onClick = { viewModel.deleteAllMasterpassLogs() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(),
                    content = {
                        Text(
                            text = "Delete Logs",
                        )
                    }
                )
            }
            item {
                Button(
                    onClick = onClearScreenClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(),
                    content = {
                        Text(
                            text = "Clear Screen",
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun CopyButton(isExpendedItem: Boolean, item: MasterpassLog) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // A collapsed entry renders nothing here, so the row's layout shifts when the entry is
    // expanded or collapsed.
    if (isExpendedItem) {
        Text(
            text = "Copy",
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .clickable {
                    // The copied text is "Request: " plus the request, a newline, then "Response:
                    // " plus the response. Event is left out.
                    val annotatedString = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Request: ")
                        }
                        append(item.request)
                        append("\n")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Response: ")
                        }
                        append(item.response)
                    }
                    // The bold labels travel as an AnnotatedString, and how they look after
                    // pasting depends on where the text goes.
                    clipboardManager.setText(annotatedString)
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                },
            fontSize = 14.sp
        )
    }
}

@Composable
fun MasterpassLogDetails(item: MasterpassLog, isExpanded: Boolean) {
    // Int.MAX_VALUE lifts the line limit, and 1 cuts each row to a single line.
    val maxLines = if (isExpanded) Int.MAX_VALUE else 1
    DetailRow("Event", item.event, maxLines)
    DetailRow("Request", item.request, maxLines)
    DetailRow("Response", item.response, maxLines)
}

@Composable
fun DetailRow(title: String, value: String, maxLines: Int) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The label and value go into one string, for example "Event: " followed by the event
            // text, so truncation can cut into the value.
            append("$title: ")
        }
        withStyle(
            style = SpanStyle(color = Color.DarkGray)
        ) {
            append(value)
        }
    }

    // The ellipsis appears only when maxLines cuts the text, which happens only for collapsed
    // entries whose text needs more than one line.
    Text(
        text = annotatedString,
        fontSize = 14.sp,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
