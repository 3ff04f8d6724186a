/*
 * Callback that shows the web tab for the stored URL on the activity.
 */
package com.ralvetro.android.onlineislem.ui.main

internal class ShowTabWebAction(private val activity: MainActivity, private val url: String) : () -> Unit {
    override fun invoke() {
        activity.showTabWeb(url)
    }
}
