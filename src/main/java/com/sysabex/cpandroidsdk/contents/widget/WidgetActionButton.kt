/*
 * Draws a full-width CBButton for a widget card. It shows only when the card state marks the
 * action button visible and the card has one. A click passes that button's url to onClick.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sysabex.cpandroidsdk.compose.component.CBButton
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

internal @Composable
fun WidgetActionButton(cardState: WidgetViewModel.CardState, onClick: (String) -> Unit, template: Template) {
    val card = cardState.card
    if (cardState.isActionButtonVisible && card.actionButton != null) {
        val modifier1 = Modifier.fillMaxWidth()
        val actionButton = card.actionButton
        val title = actionButton.title
        // remember is keyed on card and onClick, so the click lambda is rebuilt only when either
        // of them changes.
        val onClickCallback = remember(card, onClick) {
            {
                onClick(card.actionButton.url)
            }
        }
        CBButton(modifier1, false, title, onClickCallback, template = template)
    }
}
