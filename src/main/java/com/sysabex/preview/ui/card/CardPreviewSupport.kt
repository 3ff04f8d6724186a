package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle

/*
 * Pieces that the card samples of this package name and that stand nowhere else, written from
 * their callers.
 */

/** Marks a card sample as an IDE preview on a white background, as the samples that carry it are drawn. */
@Preview(showBackground = true)
annotation class PreviewTestCompose

/** The loading state the reload-screen sample passes: the shared centred spinner. */
@Composable
internal fun DefaultLoadingContent() {
    ShowProgressBar()
}

/** The row content of the BottomActionCard sample: one full-width primary button that does nothing. */
@Composable
internal fun RowScope.Card5Content() {
    TButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Devam Et",
        style = TButtonStyle.PRIMARY,
        onClick = {},
    )
}
