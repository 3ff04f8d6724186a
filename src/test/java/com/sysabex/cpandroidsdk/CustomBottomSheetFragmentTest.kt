/*
 * Drives CustomBottomSheetFragment inside a Robolectric FragmentActivity. A sheet with two options
 * is shown, and the tapped row must reach the listener as "position:text" and close the sheet. A
 * second sheet's cancel card must then report onNegativeButtonClick. Both sheets write into one
 * shared events list, so the last assertion also proves the first sheet sent nothing more.
 */
package com.sysabex.cpandroidsdk

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.databinding.FragmentOptionsBinding
import com.sysabex.cpandroidsdk.ui.bottomSheet.CustomBottomSheetFragment
import com.sysabex.cpandroidsdk.utils.bottomSheet.CustomBottomSheetClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomBottomSheetFragmentTest {

    @Test
    fun reportsTheChosenOptionOrCancelAndCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the activity and the sheet's layout inflate under
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val events = mutableListOf<String>()
        val listener = object : CustomBottomSheetClickListener {
            override fun onClick(text: String, position: Int) { events += "$position:$text" }
            override fun onNegativeButtonClick() { events += "cancel" }
        }

        val sheet = CustomBottomSheetFragment()
        sheet.showOptions(activity.supportFragmentManager, arrayOf("Galeri", "Belgeler"), "İptal", listener)
        // Idling the main looper runs the pending fragment transaction, so the sheet has a view
        // before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.options_rv)!!
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        options.measure(0, 0)
        options.layout(0, 0, 1000, 1000)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1:Belgeler"), events)
        // Choosing an option also dismisses the sheet.
        assertFalse(sheet.isAdded)

        val second = CustomBottomSheetFragment()
        second.showOptions(activity.supportFragmentManager, arrayOf("Galeri"), "İptal", listener)
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel card is reached through the data binding attached to the sheet's root view.
        DataBindingUtil.getBinding<FragmentOptionsBinding>(second.requireView())!!.negativeCv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1:Belgeler", "cancel"), events)
    }
}
