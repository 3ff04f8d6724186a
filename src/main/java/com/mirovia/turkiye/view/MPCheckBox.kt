/*
 * A check box that blocks state changes made from code. setChecked goes through only when its
 * direct caller's class, read from a fresh stack trace, is in constClassName. performClick and
 * toggle go through only after a touch release has set isUserInteraction. The touch listener
 * updates that flag on each touch event and returns false, so normal touch handling still runs and
 * the click that follows ACTION_UP finds the flag set. Any refused call is logged as a
 * restricted-method error.
 */
package com.mirovia.turkiye.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.mirovia.ErrorMessages
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable

@StabilityInferred(parameters = 0)
@SuppressLint("ClickableViewAccessibility")
class MPCheckBox : androidx.appcompat.widget.AppCompatCheckBox {

    /**
     * This is true only between an ACTION_UP and the next touch event or performClick. It starts
     * false, so calls made from code are refused until the first touch release.
     */
    private var isUserInteraction: Boolean = false

    override fun setChecked(checked: Boolean) {
        // The caller's class name is logged on every call, whether the call is allowed or refused.
        Loggable.pushLog(Throwable().stackTrace[1].className)
        // Index 0 of the stack trace is this method, so index 1 is its direct caller.
        // CompoundButton is in the list so that calls from its own code, such as toggle, still
        // pass.
        val callerClassName = Throwable().stackTrace[1].className
        // Only the framework and the SDK's own check boxes may change the checked state
        if (constClassName.any { callerClassName.equals(it, true) }) {
            super.setChecked(checked)
        } else {
            Loggable.pushLog(
                ErrorMessages.errorMessage(
                    MPError.RestrictedMethod,
                    "[SetChecked]"
                )
            )
        }
    }

    override fun performClick(): Boolean {
        return if (isUserInteraction) {
            // The flag is cleared after the click, so a later performClick from code is refused
            // until the next touch release.
            super.performClick().also { isUserInteraction = false }
        } else {
            Loggable.pushLog(
                ErrorMessages.errorMessage(
                    MPError.RestrictedMethod,
                    "[performClick]"
                )
            )
            // Returning false reports that no click was handled.
            false
        }
    }

    override fun toggle() {
        if (isUserInteraction) {
            // Unlike performClick, this path does not clear the flag.
            super.toggle()
        } else {
            Loggable.pushLog(
                ErrorMessages.errorMessage(
                    MPError.RestrictedMethod,
                    "[toggle]"
                )
            )
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setOnTouchListener { _: View, event: MotionEvent ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            // Returning false leaves the event unconsumed, so the check box's own touch handling
            // still produces the click.
            false
        }
    }

    companion object {
        /**
         * setChecked compares the caller against these names without regard to case.
         */
        private val constClassName =
            arrayOf(
                "android.widget.CompoundButton",
                "androidx.appcompat.widget.AppCompatCheckBox",
                "com.mirovia.turkiye.view.SecureCheckBox",
                "com.mirovia.turkiye.view.MPCheckBox"
            )
    }
}
