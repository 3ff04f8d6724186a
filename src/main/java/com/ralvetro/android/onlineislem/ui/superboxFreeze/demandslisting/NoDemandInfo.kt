/*
 * Pairs a title with a message as one immutable value that compares by content.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

data class NoDemandInfo(val title: String, val message: String)
