package com.ralvetro.core.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import com.daimajia.swipe.SwipeLayout

/**
 * Reports a tap as a click when the finger lifts near where it went down; any other gesture falls
 * through to the swipe handling.
 */
class TSwipeLayout : SwipeLayout {
    var onClickItemListener: OnClickItemListener? = null
    private var positionX: Float = 0.toFloat()
    private var positionY: Float = 0.toFloat()
    private val X_TOLERANS = 40 // Tıklamada parmak geriye kayabilir veya ilerleyebilir.
    private val Y_TOLERANS = 20 // Tıklamada parmak geriye kayabilir veya ilerleyebilir.

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_DOWN -> {
                positionY = ev.rawY
                positionX = ev.rawX
            }

            MotionEvent.ACTION_UP -> {

                // Tap window is open on both ends: the lift must land strictly within 20 px
                // vertically and 40 px horizontally of the down point, in raw screen coordinates.
                // CANCEL is never a tap and always goes to the superclass.
                if (positionY - Y_TOLERANS < ev.rawY && ev.rawY < positionY + Y_TOLERANS &&
                        positionX - X_TOLERANS < ev.rawX && ev.rawX < positionX + X_TOLERANS) {
                    if (onClickItemListener != null) {
                        onClickItemListener!!.onClick(this)
                        // Returning true here skips the superclass, so a recognised tap never
                        // reaches the swipe logic; with no listener set it falls through.
                        return true
                    }
                }

            }
        }
        return super.onTouchEvent(ev)
    }

    interface OnClickItemListener {
        fun onClick(view: View)
    }

}
