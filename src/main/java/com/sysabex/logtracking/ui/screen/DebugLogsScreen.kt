/*
 * Shows a scrolling list of debug log entries from the view model, with a Delete button at the top
 * that asks the view model to clear them all. The list follows the LiveData, so it recomposes
 * whenever the logs change. Each entry is drawn as one styled string of tag, message and time.
 * Tapping an entry copies that string to the clipboard and shows a short toast.
 */
package com.sysabex.logtracking.ui.screen

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sysabex.logtracking.theme.lightColor1
import com.sysabex.logtracking.ui.GAViewModel

@Composable
fun DebugLogsScreen(
    viewModel: GAViewModel
) {
    // Until the LiveData emits, this is an empty list, so the first frame shows only the Delete
    // button.
    val logs by viewModel.debugLogs.observeAsState(emptyList())
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    LazyColumn {
        // The button is the first lazy item, so it scrolls away with the entries instead of
        // staying pinned.
        item {
            Button(onClick = { viewModel.deleteAllDebugLogs() }, modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(),
                content = {
                    Text(text = "Delete")
                })
        }
        items(logs) {
            it.apply {
                val annotatedString = buildAnnotatedString {
                    // A null tag or message is skipped, not printed as "null". The two are joined
                    // with no separator, so tag "Net" and message "sent" read "Netsent" on red
                    // then yellow.
                    if (this@apply.tag != null) withStyle(
                        style = SpanStyle(
                            background = Color.Red,
                        )
                    ) {
                        append("${this@apply.tag}")
                    }
                    if (this@apply.message != null) withStyle(
                        style = SpanStyle(
                            background = Color.Yellow,
                        )
                    ) {
                        append("${this@apply.message}")
                    }
                    // The time line is always added after a newline, even when tag and message are
                    // both null, so the entry then starts with a blank line.
                    withStyle(style = SpanStyle(background = lightColor1, color = Color.Black)) {
                        append("\nTime : ${this@apply.time}")
                    }
                }

                androidx.compose.material.Text(
                    text = annotatedString,
                    modifier = Modifier
                        .clickable {
                            // The full annotated string is copied, including the newline before
                            // "Time".
                            clipboardManager.setText(annotatedString)
                            Toast.makeText(
                                context,
                                "Copied to clipboard",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                )
                // Equal spacing above and below the divider separates consecutive entries.
                Spacer(modifier = Modifier.height(4.dp))
                Divider(color = Color.Black)
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }

}
