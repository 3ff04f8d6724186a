/*
 * Shows the view model's insider events as a scrolling list, with a full-width button at the top
 * that asks the view model to delete them all. Each event becomes one styled text block: an
 * optional bold "tag" label with the tag on green, an optional map on yellow, and its time.
 * Tapping a block copies that text to the clipboard and shows a short toast. The list follows the
 * view model's LiveData, so it recomposes whenever that list changes.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sysabex.logtracking.theme.lightColor1
import com.sysabex.logtracking.ui.GAViewModel

@Composable
fun InsiderEventScreen(viewModel : GAViewModel)
{
    // Starts as an empty list, so only the Delete All button shows until the LiveData delivers a
    // value.
    val insiderEvents by viewModel.insiderEvents.observeAsState(initial = emptyList())
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    LazyColumn{
        item {
            Button(
                onClick = {
                    viewModel.deleteAllInsiderEvents()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
            ) {
                Text(text = "Delete All")
            }

        }
        // Adds one list entry per event, and the annotated text is rebuilt each time that entry
        // composes.
        items(insiderEvents) { event ->
            val text = buildAnnotatedString {
                // A null tag skips both the label and the value, so the block then begins with the
                // map or time part.
                event.tag?.let{ tag->
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),

                    ) {
                        append("tag : ")
                    }
                    withStyle(
                        style = SpanStyle(background = Color.Green),

                    ) {
                        append(tag)
                    }
                }
                event.map?.let {map->
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),

                        ) {
                        // The leading newline puts the map on its own line, so when the tag is
                        // null the text opens with an empty line.
                        append("\nmap : ")
                    }
                    withStyle(
                        style = SpanStyle(background = Color.Yellow),

                        ) {
                        append(map)
                    }
                }
                withStyle(
                    style = SpanStyle(color = Color.Black, background = lightColor1, ),
                ) {
                    // Appended for every event, even with no tag or map, so each block shows at
                    // least a time line in the value's toString form.
                    append("\nTime : " + event.time.toString())
                }
            }
            Text(
                modifier = Modifier.clickable {
                    // Passes the whole annotated string, styles included, rather than a plain
                    // string.
                    clipboardManager.setText(text)
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                },
                text = text
            )
            // The spacers on both sides of the divider leave 4 dp between each entry and the line.
            Spacer(Modifier.height(4.dp))
            Divider(
                color = Color.Black
            )
            Spacer(Modifier.height(4.dp))
        }
    }
}
