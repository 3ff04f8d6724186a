package com.ralvetro.core.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.ralvetro.core.R
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A popup at the bottom of the screen with year, month and day wheels ([LoopView]) and a
 * confirm and a cancel button. Confirm reports the chosen date through [OnDatePickedListener]
 * (month 1-based) and closes the popup; cancel or a touch outside the wheels closes it.
 */
class DatePickerPopWin private constructor(builder: Builder) : PopupWindow(builder.context), View.OnClickListener {

    fun interface OnDatePickedListener {
        /**
         * @param month 1 to 12
         * @param dateDesc the date as yyyy-MM-dd
         */
        fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String)
    }

    private val context: Context = builder.context
    private val minYear: Int = builder.minYear
    private val maxYear: Int = builder.maxYear
    private val listener: OnDatePickedListener? = builder.listener
    private val monthNames: List<String>? = builder.monthNames

    private val rootLayout: View
    val cancelBtn: Button
    val confirmBtn: Button
    val yearLoopView: LoopView
    val monthLoopView: LoopView
    val dayLoopView: LoopView
    val pickerContainerV: LinearLayout

    var yearPos = 0
        private set
    var monthPos = 0
        private set
    var dayPos = 0
        private set

    init {
        val layout = if (builder.showDayMonthYear) R.layout.layout_date_picker_inverted else R.layout.layout_date_picker
        rootLayout = LayoutInflater.from(context).inflate(layout, null)
        cancelBtn = rootLayout.findViewById<Button>(R.id.btn_cancel)!!
        confirmBtn = rootLayout.findViewById<Button>(R.id.btn_confirm)!!
        yearLoopView = rootLayout.findViewById<LoopView>(R.id.picker_year)!!
        monthLoopView = rootLayout.findViewById<LoopView>(R.id.picker_month)!!
        dayLoopView = rootLayout.findViewById<LoopView>(R.id.picker_day)!!
        pickerContainerV = rootLayout.findViewById<LinearLayout>(R.id.container_picker)!!

        cancelBtn.setTextColor(builder.colorCancel)
        cancelBtn.textSize = builder.btnTextSize.toFloat()
        confirmBtn.setTextColor(builder.colorConfirm)
        confirmBtn.textSize = builder.btnTextSize.toFloat()
        builder.textCancel?.let { cancelBtn.text = it }
        builder.textConfirm?.let { confirmBtn.text = it }
        listOf(yearLoopView, monthLoopView, dayLoopView).forEach { it.setTextSize(builder.viewTextSize.toFloat()) }

        builder.viewId?.let { prefix ->
            cancelBtn.contentDescription = "$prefix-date-picker-cancel-button"
            confirmBtn.contentDescription = "$prefix-date-picker-confirm-button"
            yearLoopView.contentDescription = "$prefix-date-picker-year"
            monthLoopView.contentDescription = "$prefix-date-picker-month"
            dayLoopView.contentDescription = "$prefix-date-picker-day"
        }

        yearLoopView.setLoopListener(object : LoopScrollListener {
            override fun onItemSelect(item: Int) {
                yearPos = item
                initDayPickerView()
            }
        })
        monthLoopView.setLoopListener(object : LoopScrollListener {
            override fun onItemSelect(item: Int) {
                monthPos = item
                initDayPickerView()
            }
        })
        dayLoopView.setLoopListener(object : LoopScrollListener {
            override fun onItemSelect(item: Int) {
                dayPos = item
            }
        })

        setSelectedDate(builder.dateChose)
        initPickerViews()
        initDayPickerView()

        cancelBtn.setOnClickListener(this)
        confirmBtn.setOnClickListener(this)
        rootLayout.setOnClickListener(this)

        setContentView(rootLayout)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Sets the wheel positions from a yyyy-MM-dd date; an unreadable one keeps today. */
    private fun setSelectedDate(dateStr: String?) {
        val calendar = Calendar.getInstance()
        if (!dateStr.isNullOrEmpty()) {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)?.let { calendar.time = it }
            } catch (ignored: ParseException) {
            }
        }
        yearPos = (calendar.get(Calendar.YEAR) - minYear).coerceIn(0, (maxYear - minYear).coerceAtLeast(0))
        monthPos = calendar.get(Calendar.MONTH)
        dayPos = calendar.get(Calendar.DAY_OF_MONTH) - 1
    }

    private fun initPickerViews() {
        yearLoopView.setItems((minYear..maxYear).map { it.toString() })
        yearLoopView.setInitPosition(yearPos)
        monthLoopView.setItems(monthNames ?: (1..12).map { format2LenStr(it) })
        monthLoopView.setInitPosition(monthPos)
    }

    /** Fills the day wheel with the days of the chosen year's chosen month. */
    private fun initDayPickerView() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(minYear + yearPos, monthPos, 1)
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayLoopView.setItems((1..dayCount).map { format2LenStr(it) })
        dayPos = dayPos.coerceAtMost(dayCount - 1)
        dayLoopView.setInitPosition(dayPos)
    }

    fun showPopWin(activity: Activity?) {
        activity ?: return
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun dismissPopWin() {
        dismiss()
    }

    override fun onClick(v: View) {
        if (v === confirmBtn) {
            val year = minYear + yearPos
            val month = monthPos + 1
            val day = dayPos + 1
            listener?.onDatePickCompleted(year, month, day, "$year-${format2LenStr(month)}-${format2LenStr(day)}")
        }
        dismissPopWin()
    }

    class Builder(val context: Context, val listener: OnDatePickedListener?) {
        internal var minYear = DEFAULT_MIN_YEAR
        internal var maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        internal var textCancel: String? = null
        internal var textConfirm: String? = null
        internal var dateChose: String? = null
        internal var colorCancel = Color.parseColor("#999999")
        internal var colorConfirm = Color.parseColor("#303F9F")
        internal var btnTextSize = 16
        internal var viewTextSize = 25
        internal var showDayMonthYear = false
        internal var viewId: String? = null
        internal var monthNames: List<String>? = null

        fun minYear(minYear: Int) = apply { this.minYear = minYear }
        fun maxYear(maxYear: Int) = apply { this.maxYear = maxYear }
        fun textCancel(textCancel: String?) = apply { this.textCancel = textCancel }
        fun textConfirm(textConfirm: String?) = apply { this.textConfirm = textConfirm }

        /** The date the wheels open on, as yyyy-MM-dd. */
        fun dateChose(dateChose: String?) = apply { this.dateChose = dateChose }
        fun colorCancel(colorCancel: Int) = apply { this.colorCancel = colorCancel }
        fun colorConfirm(colorConfirm: Int) = apply { this.colorConfirm = colorConfirm }

        /** Button text size in sp. */
        fun btnTextSize(textSize: Int) = apply { this.btnTextSize = textSize }

        /** Wheel text size in sp. */
        fun viewTextSize(textSize: Int) = apply { this.viewTextSize = textSize }

        /** Orders the wheels day, month, year instead of year, month, day. */
        fun showDayMonthYear(show: Boolean) = apply { this.showDayMonthYear = show }

        /** Prefix of the ids (content descriptions) that UI tests find the popup's views by. */
        fun setViewId(viewId: String?) = apply { this.viewId = viewId }

        /** Shows the months by name (in the device's language) instead of by number. */
        fun setMonthList() = apply {
            this.monthNames = DateFormatSymbols.getInstance(Locale.getDefault()).months.filter { it.isNotEmpty() }
        }

        fun build(): DatePickerPopWin {
            require(minYear <= maxYear) { "minYear must not be after maxYear" }
            return DatePickerPopWin(this)
        }
    }

    companion object {
        const val DEFAULT_MIN_YEAR = 1900

        /** Pads a number below 10 with a leading zero: 5 gives "05", 12 gives "12". */
        @JvmStatic
        fun format2LenStr(num: Int): String = if (num < 10) "0$num" else num.toString()
    }
}
