/*
 * Holds a shared callback that accepts a String and does nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

private val NoOpStringCallback: (String) -> Unit = {}
