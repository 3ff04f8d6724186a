/*
 * A process-wide registry of Content instances that resolves a RecyclerView view type to the first
 * registered match.
 */
package com.sysabex.cpandroidsdk.contents

import com.sysabex.cpandroidsdk.ui.CardType

import java.util.NoSuchElementException

object ContentHandler {
    private val contents = mutableListOf<Content>()

    fun register(content: Content) {
        contents.add(content)
    }

    /**
     * Duplicates are allowed and the earliest wins; no match throws.
     */
    fun find(viewType: Int) = contents.find { it.type == viewType } ?: throw NoSuchElementException("The init function is not written for the ${CardType.find(viewType).name} you created.")
}
