/*
 * Shows one store from the nearest-store pager, taken from its arguments, with route, appointment
 * and accessibility-info actions. bindStoreDetails reads the two arguments written by create,
 * fills the labels from page text and wires the buttons. An appointment tap opens
 * AppointmentActivity for a logged-in user; otherwise it records the dealer code and a progress
 * flag on NearestStoreViewModel, which is scoped to the activity. The accessibility icon opens a
 * popup placed above it, and infoPopup keeps that popup from being opened twice.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemNeareststoreViewpagerBinding
import com.ralvetro.android.onlineislem.databinding.LayoutPopupInfoBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentActivity
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.store.StoreDto
import dimension.DimensionUtils
import keyboard.KeyboardUtil
import com.sysabex.pagemanager.cms.PageTextProvider
import java.util.Locale

class NearestStoreViewPagerFragment : BaseFragment(R.layout.item_neareststore_viewpager) {
    private var infoPopup: PopupWindow? = null
    val binding by FragmentViewBindingDelegate(ItemNeareststoreViewpagerBinding::class.java, this)
    /**
     * activityViewModels gives every page and the host activity the same instance.
     */
    private val viewModel by activityViewModels<NearestStoreViewModel>()
    private lateinit var storeDto: StoreDto
    private var itemIndex: Int? = null

    override fun bindStoreDetails(rootView: View) {
        // The cast is non-null, so the fragment must come from create or carry a StoreDto under
        // this key.
        storeDto = arguments?.getParcelable<Parcelable>("bundle.key.item.second") as StoreDto
        itemIndex = arguments?.getInt("bundle.key.item", 0)
        with(binding) {
            companyName.text = storeDto.name
            companyAddress.text = storeDto.address
            companyType.text =
                storeDto.typeName?.let { PageTextProvider.getText(PageManager.NativeSupportPageManager, it) }
            phoneLabel.text = getPageText("native.storefinder.phone.text")
            phoneValue.text = storeDto.tel
            openHoursValue.text = storeDto.hourInfo
            openHoursLabel.text = getPageText("native.storefinder.openhours.text")
            getDirectionButton.text = getPageText("native.storefinder.route.button.text")
            getAppointmentButton.text = getPageText("appointment.take.button.label")
            // A null flag counts as false and hides the button.
            if (storeDto.showAppointmentButton == true) {
                getAppointmentButton.visibility = View.VISIBLE
            } else {
                getAppointmentButton.visibility = View.GONE
            }
            setBarrierFreeVisibility(storeDto.barrierFree ?: false)
            getDirectionButton.setOnClickListener { openRoute(it) }
            getAppointmentButton.setOnClickListener { onAppointmentClick(it) }
        }
        setupInfoIconListener()
    }

    private fun setupInfoIconListener() {
        binding.accessibleIcon.setOnClickListener { onInfoIconClick(it) }
    }

    private fun setBarrierFreeVisibility(barrierFree: Boolean) {
        binding.accessibleIcon.visibility = if (barrierFree) View.VISIBLE else View.GONE
    }

    private fun openRoute(view: View) {
        // Directions URL with an empty origin and the store's latitude and longitude as
        // destination.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.ENGLISH,
                    "https://www.google.com.tr/maps/dir//" + storeDto.latitude + "," + storeDto.longitude
                )
            )
        )
        activity?.let { KeyboardUtil.startIntent(it, intent, true) }
    }

    private fun onAppointmentClick(view: View) {
        val code = storeDto.code
        // With no store code the tap does nothing.
        if (code != null) {
            if (isUserLogged()) {
                startActivity(AppointmentActivity.createIntent(requireActivity(), code))
            } else {
                // A user who is not logged in gets no AppointmentActivity; the code and the
                // progress flag go to the shared view model instead.
                viewModel.setDealerCode(code)
                viewModel.setProgressVisible(true)
            }
        }
    }

    private fun onInfoIconClick(view: View) {
        // isShowing != true also covers a null popup, so the first tap shows it and taps while it
        // is open are ignored.
        if (infoPopup?.isShowing != true) {
            showInfoPopup(view)
        }
    }

    private fun showInfoPopup(view: View) {
        val context = view.context
        val popupBinding = LayoutPopupInfoBinding.inflate(LayoutInflater.from(context))
        popupBinding.popupInfoHeaderText.text =
            getPageTextFor("native.storefinder.nobarrier.info.popup.title", PageManager.NativeSupportPageManager)
        popupBinding.popupInfoMessageText.text =
            getPageTextFor("native.storefinder.nobarrier.info.popup.text", PageManager.NativeSupportPageManager)

        val contentView = popupBinding.root
        val popupWidth = DimensionUtils.dpToPx(220, context)
        // Measuring at the exact width with unspecified height gives the height the text needs,
        // which y uses before the popup is shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = contentView.measuredHeight

        val popup =
            PopupWindow(
                contentView,
                popupWidth,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
            )
        // Created focusable, and with outside touches enabled a tap outside dismisses it.
        popup.isOutsideTouchable = true
        infoPopup = popup

        // Place the popup just above the icon, ending slightly right of its centre
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // At density 1 with the icon at left 300 and width 24: centre 312, x = 312 - 220 + 26 =
        // 118, so the popup ends 26 px right of the centre; with icon top 400 and popup height
        // 100, y = 298, so the popup ends 2 px above the icon.
        val anchorCenterX = location[0] + view.width / 2
        val x = anchorCenterX - popupWidth + DimensionUtils.dpToPx(26, context)
        val y = location[1] - measuredHeight - DimensionUtils.dpToPx(2, context)

        infoPopup?.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
    }

    override val pageManager: PageManager get() = PageManager.NativeGeneralPageManager

    companion object {
        /**
         * Stores the index under "bundle.key.item" and the store under "bundle.key.item.second",
         * the keys bindStoreDetails reads.
         */
        fun create(itemIndex: Int, storeDto: StoreDto) =
            NearestStoreViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("bundle.key.item", itemIndex)
                    putParcelable("bundle.key.item.second", storeDto)
                }
            }
    }
}
