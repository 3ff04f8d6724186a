/*
 * Wraps a list of toggle items, which is empty by default.
 */
package com.ralvetro.data.model.response

data class Content(val toggleList: List<ToggleItem> = ArrayList())
