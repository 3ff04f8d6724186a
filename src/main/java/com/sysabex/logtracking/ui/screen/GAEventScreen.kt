/*
 * Shows stored analytics event logs as a scrolling list, headed by two buttons: one clears the
 * logs through the view model and the other runs a callback passed in by the caller. Each log
 * becomes one styled text block built only from the fields that are non-null. Custom parameters
 * held as a JSON string are flattened by jsonToMap into one line per key. Tapping a block copies
 * its text to the clipboard and shows a short toast.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sysabex.logtracking.theme.lightColor1
import com.sysabex.logtracking.ui.GAViewModel

/**
 * Turns a JSON object string into a map from each top-level field name to that field's value as
 * text. For example, {"screen":"home","count":3} gives screen→"home" and count→"3". Nested objects
 * and arrays are not expanded into their own entries. A JSON string whose root is not an object
 * yields an empty map. Malformed JSON makes readTree throw, and nothing here catches it.
 */
fun jsonToMap(jsonString: String):Map<String,String?>
{
    // A new mapper is created on every call, and the screen calls this once for each row whose
    // custom parameters are rebuilt. Entries keep the order in which the tree's fields iterate.
    return jacksonObjectMapper().readTree(jsonString).fields().asSequence().associate { it.key to it.value?.asText() }
}
@Composable
fun GAEventScreen(viewModel: GAViewModel, eventClearAppData: () -> Unit) {
    // Starting from an empty list lets the screen draw before the LiveData first emits. Each later
    // emission recomposes the screen with the new list.
    val gAEventLogs = viewModel.gAEvents.observeAsState(initial = emptyList())
    // The clipboard manager and context are read here during composition because the row click
    // lambda runs outside composition and cannot read composition locals itself.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    LazyColumn {
        item {

            // The log rows change only when gAEvents emits a new list after this delete.
            Button(onClick = {
                viewModel.deleteAllLogs()
            }, modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()) {
                Text(text = "Clear Logs")
            }
        }

        item {

            // The callback is passed straight through, so what clearing app data means is decided
            // by the caller of this screen.
            Button(onClick = eventClearAppData, modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()) {
                Text(text = "Clear AppData")
            }
        }

        // Each log gets one row, placed after the two button items.
        items(gAEventLogs.value) { log ->

            val textAnnotated =
                remember(
                    log.eventAction,
                    log.eventCategory,
                    log.eventLabel,
                    log.eventValue,
                    log.screenName,
                    log.eventModuleName,
                    log.eventNFCStatus,
                    log.eventTeasy,
                    log.eventPreferences,
                    log.eventName,
                    log.customParams,
                    log.businessUnit,
                    log.time
                ) {
                    // Every field that the builder reads is also a key of the remember call. A
                    // field added to the builder must be added to those keys as well, or its row
                    // would keep showing stale text when only that field changes.
                    buildAnnotatedString {
                       // Each field is appended only when it is non-null. This first field has no
                       // leading newline, so when eventAction is null the block starts with the
                       // newline of the next field that is present.
                       log.eventAction?.let { eventAction ->
                           withStyle(
                               SpanStyle(
                                   fontWeight = FontWeight.Bold
                               )
                           ) {
                               // The label and the value go in separate style scopes, so the bold
                               // applies only to the label and the yellow background covers only
                               // the value.
                               append("eventAction : ")
                           }
                           withStyle(
                               SpanStyle(
                                   background = Color.Yellow
                               )
                           ) {
                               append(eventAction)
                           }
                       }
                        log.eventCategory?.let { eventCategory->
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("\neventCategory : ")
                            }
                            withStyle(
                                SpanStyle(
                                    background = Color.Green
                                )
                            ) {
                                // Category values stand out with a green background. Labels use
                                // red and event names use blue.
                                append(eventCategory)
                            }
                        }

                        log.eventLabel?.let { eventLabel->
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("\neventLabel : ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = Color.White,
                                    background = Color.Red
                                )
                            ) {
                                append(eventLabel)
                            }
                        }

                        log.eventValue?.let { eventValue ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                // These plainer fields put the label and value in one span with
                                // the shared lightColor1 background. The value is shown through
                                // string interpolation.
                                append("\neventValue : $eventValue")
                            }
                        }


                        log.screenName?.let { screenName ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                append("\nscreenName : $screenName")
                            }
                        }

                        log.eventModuleName?.let { eventModuleName ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                // The printed label is "moduleName", not the field's name.
                                append("\nmoduleName : $eventModuleName")
                            }
                        }

                        log.eventNFCStatus?.let { eventNFCStatus ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                append("\neventNFCStatus : $eventNFCStatus")
                            }
                        }

                        log.eventTeasy?.let { eventTeasy ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                append("\neventTeasy : $eventTeasy")
                            }
                        }
                        log.eventPreferences?.let { eventPreferences ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                append("\neventPreferences : $eventPreferences")
                            }
                        }

                        log.eventName?.let { eventName ->
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                // This label is written as "EventName" with a capital E, unlike
                                // the other labels.
                                append("\nEventName : ")
                            }

                            withStyle(
                                SpanStyle(
                                    color = Color.White,
                                    background = Color.Blue
                                )
                            ) {
                                append(eventName)
                            }
                        }


                        // The parameters are parsed only when the remembered text is rebuilt, not
                        // on every recomposition. For example, {"screen":"home","count":3} adds
                        // the lines "screen : home" and "count : 3". A parse error would surface
                        // here, during composition.
                        log.customParams?.let { customParams ->

                            jsonToMap(customParams).forEach { (key, value) ->

                                withStyle(
                                    SpanStyle(
                                        color = Color.Black,
                                        background = lightColor1
                                    )
                                ) {
                                    // A value that is null in the map is printed as the text
                                    // "null" by the interpolation.
                                    append("\n$key : $value")
                                }

                            }


                        }

                        log.businessUnit?.let { businessUnit ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                // The printed label is "business_unit" even though the field is
                                // named businessUnit.
                                append("\nbusiness_unit : $businessUnit")
                            }
                        }

                        log.time?.let { time ->
                            withStyle(
                                SpanStyle(
                                    color = Color.Black,
                                    background = lightColor1
                                )
                            ) {
                                // Time comes last and is printed with interpolation, so it uses
                                // the value's toString form.
                                append("\nTime : $time")
                            }
                        }


                    }

                }


            // The whole block is copied, labels included, so the clipboard holds exactly what the
            // row shows.
            Text(text = textAnnotated, modifier = Modifier.clickable {
                clipboardManager.setText(textAnnotated)
                // The short toast confirms the copy, because the row itself shows no visible
                // change.
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            })
            // The spacers and the black divider separate each log block from the next one.
            Spacer(modifier = Modifier.height(4.dp))
            Divider(color = Color.Black)
            Spacer(modifier = Modifier.height(4.dp))


        }
    }
}
