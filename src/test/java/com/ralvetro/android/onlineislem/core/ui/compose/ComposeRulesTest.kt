/*
 * Checks several Compose UI helpers by calling each one directly with fixed inputs: rating
 * snapping, phone number grouping and cursor mapping, input state predicates, a Parcel round trip
 * of a filter card, and stripping of style blocks from HTML. The tests share no state. Robolectric
 * supplies the real Android types such as Parcel.
 */
package com.ralvetro.android.onlineislem.core.ui.compose

import android.os.Parcel
import androidx.compose.ui.text.AnnotatedString
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.RatingBarHelper
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.removeStyleTagsFromHtml
import com.ralvetro.android.onlineislem.core.ui.compose.watcher.PhoneNumberVisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeRulesTest {

    @Test
    fun ratingSnapsToTheStepAndIsFullPastTheLastStar() {
        // icon 20 + gap 10 = 30 px a star: 45 is 15 px (0.75) into star 2, 40 is 10 px (0.5) into it
        assertEquals(2f, RatingBarHelper.calculateRating(45f, 10f, 5, 0.5f, 20f))
        // At 40 px the part is exactly 0.5, which is already a step, so the rating is 1.5.
        assertEquals(1.5f, RatingBarHelper.calculateRating(40f, 10f, 5, 0.5f, 20f))
        // With a step of 1, even 1 px (0.05) into star 2 counts as the whole star.
        assertEquals(2f, RatingBarHelper.calculateRating(31f, 10f, 5, 1f, 20f))
        assertEquals(0f, RatingBarHelper.calculateRating(0f, 10f, 5, 0.5f, 20f))
        // Five stars end at 150 px, so 200 px is past the last one and the rating is capped at 5.
        assertEquals(5f, RatingBarHelper.calculateRating(200f, 10f, 5, 0.5f, 20f))
    }

    @Test
    fun phoneNumberIsShownGroupedWithTheCursorMappedBothWays() {
        val shown = PhoneNumberVisualTransformation().filter(AnnotatedString("5321234567"))
        // The ten digits are grouped 3-3-2-2, with a space between groups.
        assertEquals("532 123 45 67", shown.text.text)
        // After 8 digits the cursor lands at 11, past the space that follows "45".
        assertEquals(11, shown.offsetMapping.originalToTransformed(8))
        assertEquals(8, shown.offsetMapping.transformedToOriginal(11))
        // Index 3, the first space, maps back to the position after the third digit.
        assertEquals(3, shown.offsetMapping.transformedToOriginal(3))
        val short = PhoneNumberVisualTransformation().filter(AnnotatedString("53"))
        // With two digits no group is complete, so no space is added and offsets stay the same.
        assertEquals(2, short.offsetMapping.originalToTransformed(2))
    }

    @Test
    fun inputStatesTellActiveFilledEditableAndError() {
        // An ERROR field still counts as editable.
        assertTrue(TInputContainerState.isEditable(TInputContainerState.ERROR))
        assertFalse(TInputContainerState.isActive(TInputContainerState.FILLED_INACTIVE))
        // FILLED_INACTIVE is filled but not active.
        assertTrue(TInputContainerState.isFilled(TInputContainerState.FILLED_INACTIVE))
        assertFalse(TInputContainerState.isError(TInputContainerState.EDITABLE))
    }

    @Test
    fun filterCardTravelsThroughAParcelWithItsValues() {
        // Samsung is built with the default count and selection, so the defaults go through the
        // Parcel as well.
        val card = FilterCardItem("brand", "Marka", listOf(FilterValueItem("a", "Apple", 3, true), FilterValueItem("s", "Samsung")))
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0)
        assertEquals(card, FilterCardItem.createFromParcel(parcel))
        // Returns the Parcel obtained above to its pool.
        parcel.recycle()
    }

    @Test
    fun styleBlocksAreDroppedFromHtml() {
        // The tag is in upper case, has an attribute and spans a newline, and the whole block is
        // still removed.
        assertEquals("<p>Metin</p>", "<STYLE type=\"text/css\">p {\n color: red }</style><p>Metin</p>".removeStyleTagsFromHtml())
    }
}
