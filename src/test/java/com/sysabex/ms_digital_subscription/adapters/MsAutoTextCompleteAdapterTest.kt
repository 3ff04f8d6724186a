package com.sysabex.ms_digital_subscription.adapters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auto-complete suggestions' rows, with the typed text in bold. */
@RunWith(RobolectricTestRunner::class)
class MsAutoTextCompleteAdapterTest {

    @Test
    fun aRowBoundBeforeAnythingIsTypedShowsItsText() {
        // getView binds each row with highlight(search text, item); the search text is "" until
        // the user types. Run apart, so a highlight that never returns fails the test.
        var shown: CharSequence? = null
        val binding = Thread { shown = MsAutoTextCompleteAdapter.highlight("", "Ankara") }
        binding.isDaemon = true
        binding.start()
        binding.join(10_000)
        assertEquals("Ankara", shown?.toString())
    }
}
