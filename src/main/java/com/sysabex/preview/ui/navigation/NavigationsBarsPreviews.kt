/*
 * Sample composables for the preview catalogue that show shared search bars and progress
 * indicators. The animated search bar and plain linear bar samples route several public functions
 * through one private helper. Their variants differ only in the starting expansion or in the
 * progress value. The search samples keep their text and expansion in remembered state, so typing,
 * expanding and closing work inside the preview.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.AnimatedSearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CustomLinearProgressBarWithBottomRemainingTextAndEndIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CustomLinearProgressBarWithDot
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar

/*
 * The navigation list's samples whose bodies stand nowhere else, written from the list's names:
 * each shows the named shared component with fixed sample values.
 */

@Composable
fun SearchBarWithTextPreview() {
    // SearchBar receives the MutableState itself rather than a value and a callback. The state
    // starts with "Fatura" as its text.
    val searchText = remember { mutableStateOf(TextFieldValue("Fatura")) }
    SearchBar(state = searchText, hint = "Ara...", viewId = "search-bar-with-text-preview")
}

@Composable
fun AnimatedSearchBarExpandedPreview() = AnimatedSearchBarSample(initiallyExpanded = true)

@Composable
fun AnimatedSearchBarCollapsedPreview() = AnimatedSearchBarSample(initiallyExpanded = false)

@Composable
private fun AnimatedSearchBarSample(initiallyExpanded: Boolean) {
    // initiallyExpanded only seeds the state. Because remember has no key, a later recomposition
    // with a different argument does not reset it; only onExpandChange and onClose change it.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    var query by remember { mutableStateOf("") }
    // onClose clears the query as well as collapsing, so reopening the bar starts with empty text.
    AnimatedSearchBar(
        viewIdPrefix = "animated-search-bar-preview",
        isExpanded = expanded,
        searchQuery = query,
        onExpandChange = { expanded = it },
        onSearchQueryChange = { query = it },
        onClose = {
            query = ""
            expanded = false
        }
    )
}

@Composable
fun CircularProgressBarPreview() = ShowProgressBar()

/**
 * The three plain linear samples pass 0.2f, 0.5f and 0.9f as progress and differ in nothing else.
 */
@Composable
fun LinearProgressBarLowPreview() = LinearProgressBarSample(0.2f)

@Composable
fun LinearProgressBarMediumPreview() = LinearProgressBarSample(0.5f)

@Composable
fun LinearProgressBarHighPreview() = LinearProgressBarSample(0.9f)

// The bars draw white on a translucent white track, so they sit on a black box like the other
// progress samples.
@Composable
private fun LinearProgressBarSample(progress: Float) {
    // background comes before padding in the modifier chain, so the black fills the whole width,
    // including the 16 dp inset around the bar.
    Box(
        modifier = Modifier.fillMaxWidth().background(Color.Black).padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CustomLinearProgressBarWithDot(progress = progress)
    }
}

@Composable
fun LinearProgressBarWithText5Preview() {
    // Same black box as LinearProgressBarSample. Here the progress is 0.05f and the remaining text
    // is "%5", so the label and the bar agree at five percent.
    Box(
        modifier = Modifier.fillMaxWidth().background(Color.Black).padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CustomLinearProgressBarWithBottomRemainingTextAndEndIcon(
            progress = 0.05f,
            remainingPercentText = "%5",
            remainingText = "Kaldı",
        )
    }
}
