package com.sysabex.cpandroidsdk

import com.sysabex.cpandroidsdk.contents.notificationcenter.NotificationCenterRecyclerViewAdapter
import com.sysabex.cpandroidsdk.contents.widget.profile.ProfileWidgetLinesItemAdapter
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import org.junit.Assert.assertEquals
import org.junit.Test

/** Notification center and profile widgets whose response holds no items. */
class EmptyWidgetListTest {

    @Test
    fun aWidgetWithNoItemsShowsAnEmptyListAndCanBeDisabled() {
        val notifications = NotificationCenterRecyclerViewAdapter(emptyList(), Template())
        val lines = ProfileWidgetLinesItemAdapter(mutableListOf())

        // Sending a message disables the buttons of every earlier widget.
        notifications.makeAllViewsDisable()
        lines.makeAllViewsDisable()

        assertEquals(0, notifications.itemCount)
        assertEquals(0, lines.itemCount)
    }
}
