/*
 * Builds a single-pointer copy of a touch event in a child's coordinates by subtracting the
 * child's on-screen offset from its parent's. For example, parent y 200, child y 500 and event y
 * 350 give child y 50.
 */
package com.sysabex.cpandroidsdk.contents.faq

import android.view.MotionEvent
import android.view.View

internal fun MotionEvent.toChildCoordinates(child: View, parent: View): MotionEvent {
    val parentLocation = IntArray(2).apply { parent.getLocationOnScreen(this) }
    val childLocation = IntArray(2).apply { child.getLocationOnScreen(this) }

    val offsetX = (childLocation[0] - parentLocation[0]).toFloat()
    val offsetY = (childLocation[1] - parentLocation[1]).toFloat()

    return MotionEvent.obtain(
        downTime, eventTime, action,
        x - offsetX, y - offsetY, metaState
    )
}
