/*
 * Another click handler whose invocation has no effect and returns Unit.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

private object ProfileHeaderBarEmptyClick2 : () -> Unit {
    override fun invoke() = Unit
}
