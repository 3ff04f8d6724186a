/*
 * Renders a scrollable list of chatbot log entries above a full-width button that asks the view
 * model to delete all chatbot logs. Each row shows the entry's type name in bold, its formatted
 * timestamp and its log text. A single remembered state holds at most one expanded entry. The
 * arrow icon toggles that state, and only the expanded row shows its full text and a Copy action
 * that puts the text on the clipboard and shows a toast.
 */
package com.sysabex.logtracking.ui.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysabex.logtracking.R
import com.sysabex.logtracking.db.entity.ChatBotLog
import com.sysabex.logtracking.ui.GAViewModel
import kotlinx.collections.immutable.ImmutableList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ChatBotLogScreen(logList: ImmutableList<ChatBotLog>, viewModel: GAViewModel) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The formatter is remembered so it is built once rather than on every recomposition; the
    // fixed Turkish locale and the day-month-year pattern with 24-hour seconds make the output
    // independent of the device language.
    val dateFormat = remember { SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("tr", "TR")) }
    // Holds the one expanded entry, or null when all rows are collapsed; rows compare against it
    // with ==, so ChatBotLog's equality decides which rows count as expanded.
    var expandedLog by remember { mutableStateOf<ChatBotLog?>(null) }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // The weight gives the list all height left after the button, which keeps the button
        // pinned at the bottom however long the list grows.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            items(logList) { log ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.LightGray)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color.DarkGray, fontWeight = FontWeight.Bold)) {
                                    // The type's name is shown as-is, with no localisation.
                                    append(log.type.name)
                                }
                                withStyle(style = SpanStyle(color = Color.DarkGray)) {
                                    // Two spaces separate the type from the time; timestamp is
                                    // passed to Date, so it is read as epoch milliseconds.
                                    append("  " + dateFormat.format(Date(log.timestamp)))
                                }
                            }, fontSize = 14.sp)

                            // Collapsed rows are cut to one ellipsized line; the expanded row gets
                            // unlimited lines and shows the whole text.
                            Text(
                                text = log.log,
                                color = Color.DarkGray,
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (expandedLog == log) Int.MAX_VALUE else 1
                            )
                        }
                        // The Copy action exists only on the expanded row, so a row must be
                        // expanded before its text can be copied.
                        if (log == expandedLog) {
                            Text(
                                text = "Copy",
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(horizontal = 32.dp)
                                    .clickable {
                                        // The full log text is copied, not the truncated line that
                                        // may be on screen.
                                        clipboardManager.setText(buildAnnotatedString {
                                            append(log.log)
                                        })
                                        Toast
                                            .makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                            )
                        }
                        // The click lambda is remembered per log to keep its identity across
                        // recompositions. Tapping the expanded row's arrow sets the state back to
                        // null, while tapping another row moves the expansion there, because only
                        // one value is held.
                        Icon(
                            imageVector = if (expandedLog == log) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.clickable(
                                onClick = remember(log) {
                                    { expandedLog = if (expandedLog == log) null else log }
                                }
                            )
                        )
                    }
                    HorizontalDivider(modifier = Modifier.height(0.5.dp), color = Color.White)
                }
            }
        }
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            onClick = { viewModel.deleteAllChatBotLogs() }
        ) {
            Text(text = stringResource(id = R.string.delete_all), fontSize = 14.sp)
        }
    }
}
