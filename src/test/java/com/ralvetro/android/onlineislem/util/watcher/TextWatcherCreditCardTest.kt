/*
 * Attaches the watcher to a plain edit text and image view and appends digits one at a time, so
 * the watcher runs after each character as it would during typing.
 */
package com.ralvetro.android.onlineislem.util.watcher

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card number field groups the digits in fours as they are typed, and leaves deletions alone. */
@RunWith(RobolectricTestRunner::class)
class TextWatcherCreditCardTest {

    @Test
    fun deletingTheSpaceBetweenGroupsIsKept() {
        val field = AppCompatEditText(ApplicationProvider.getApplicationContext())
        TextWatcherCreditCard(field, ImageView(ApplicationProvider.getApplicationContext()))
        "123456789".forEach { field.append(it.toString()) }
        // Nine digits become the groups 1234, 5678 and 9.
        assertEquals("1234 5678 9", field.text.toString())

        // delete(4, 5) removes the space at index 4, and the watcher does not put it back, which
        // gives "12345678 9".
        field.text!!.delete(4, 5)
        assertEquals("12345678 9", field.text.toString())
    }
}
