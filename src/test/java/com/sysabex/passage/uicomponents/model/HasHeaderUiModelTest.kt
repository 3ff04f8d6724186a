/*
 * Checks updateLabelWhenTimeUp on HasHeaderUiModel. For a CardProductUiModel it returns a card
 * whose header is flagged with the given text while the other fields stay, and the original card
 * is left unflagged. For any other implementer it returns null.
 */
package com.sysabex.passage.uicomponents.model

import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The countdown header: at time-up a card's header shows the time-up text; unknown cards are not touched. */
class HasHeaderUiModelTest {

    @Test
    fun timeUpMarksTheHeaderAndKeepsTheCard() {
        val card = CardProductUiModel(backgroundColor = "#fff", productItems = emptyList())
        val done = card.updateLabelWhenTimeUp("Kampanya bitti") as CardProductUiModel
        assertTrue(done.headerUiModel.isTimeUp)
        assertEquals("Kampanya bitti", done.headerUiModel.timeUpText)
        assertEquals("#fff", done.backgroundColor)
        // The original card must stay unflagged, so the call must not change the card it is called
        // on.
        assertFalse(card.headerUiModel.isTimeUp)
    }

    @Test
    fun unlistedCardTypesGiveNull() {
        // This anonymous implementer stands for a card type that updateLabelWhenTimeUp does not
        // handle.
        val other = object : HasHeaderUiModel {
            override val headerUiModel = HeaderUiModel()
        }
        assertNull(other.updateLabelWhenTimeUp("x"))
    }
}
