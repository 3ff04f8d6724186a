/*
 * Shares one counting idling resource, so Espresso waits while increments outnumber decrements.
 */
package com.ralvetro.core.util

import androidx.test.espresso.idling.CountingIdlingResource

object EspressoIdlingResource {

    @JvmField
    val countingIdlingResource = CountingIdlingResource("GLOBAL")

    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        // Skipping the decrement when idle keeps the counter from going below zero.
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
