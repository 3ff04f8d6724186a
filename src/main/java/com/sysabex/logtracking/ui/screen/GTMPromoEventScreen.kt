/*
 * Shows the stored GTM promotion events from GAViewModel as a scrolling list, with one styled text
 * block per event and two action buttons after the last event. The list follows the view model's
 * LiveData, so each new value it emits recomposes the column. Tapping an entry copies its text to
 * the clipboard and shows a short toast. The first button asks the view model to delete all promo
 * events. The second only invokes the caller's eventClearAppData callback, and the caller decides
 * what that clears.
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
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.ui.GAViewModel

@Composable
fun GTMPromoEventScreen(
    viewModel: GAViewModel,
    eventClearAppData: () -> Unit
) {
    // observeAsState needs a starting value; emptyList() means only the two buttons render until
    // the LiveData delivers its first list.
    val gtmPromoEvents by viewModel.gtmPromoEvents.observeAsState(emptyList())
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    LazyColumn {
        items(gtmPromoEvents) { data: GTMPromoEvent ->
            val textWithColor = buildAnnotatedString {
                // Each field is a bold label followed by its value in yellow. Every label after
                // the first begins with a newline, so each field gets its own line, as in
                // "eventType : X" then "promotionId : Y".
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("eventType : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.eventType)
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("\npromotionId : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.promotionId)
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("\npromotionName : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.promotionName)
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("\ncreativeName : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.creativeName)
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("\ncreativeSlot : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.creativeSlot)
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("\nlocationId : ")
                }
                withStyle(style = SpanStyle(color = Color.Yellow)) {
                    append(data.locationId)
                }
            }

            Text(
                text = textWithColor,
                modifier = Modifier
                    .clickable {
                        // The same AnnotatedString that is displayed is copied, so the clipboard
                        // gets all six label/value lines of this entry.
                        clipboardManager.setText(textWithColor)
                        Toast
                            .makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
                            .show()
                    }
            )

            // The 4dp spacers on both sides of the black divider keep entries visually apart.
            Spacer(modifier = Modifier.height(4.dp))

            Divider(color = Color.Black)
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The buttons are separate items placed after the event items, so they scroll with the
        // list, sit at its end and still appear when there are no events.
        item {
            // fillMaxWidth followed by wrapContentWidth lets the item span the row while the
            // button keeps its own width, centered.
            Button(
                onClick = { viewModel.deleteAllGTMPromoEvents() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
            ) {
                Text("Tüm Logları Sil")
            }
        }
        item {
            // The callback is passed straight through as onClick; this screen does no clearing of
            // its own.
            Button(
                onClick = eventClearAppData,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
            ) {
                Text("Tüm Data Sil")
            }
        }
    }
}
