/*
 * Shows a shake-and-win eligibility screen built from a ShakeWinCheckResponseDto passed in through
 * the fragment's arguments. newInstance stores the response in a Bundle, and populateUI reads it
 * back, fills the title and the optional first button from it, and takes the second button's title
 * from a CMS string. Closing ends the host activity, while the play button disables itself and
 * records an analytics click.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinEligibleBinding
import com.ralvetro.android.onlineislem.navigation.link.UrlLauncher
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinAnalyticsEvent
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinTracker
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.local.cms.model.PageManager
import com.sysabex.hesabim.client.dto.common.ButtonDto
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto

class ShakeWinEligibleFragment : BaseFragment(R.layout.fragment_shakewin_eligible) {

    val binding: FragmentShakewinEligibleBinding by FragmentViewBindingDelegate(
        FragmentShakewinEligibleBinding::class.java,
        this
    )
    /**
     * Stays null when no arguments were supplied, which leaves the title and first button as the
     * layout defines them.
     */
    private var shakeWinCheckResponseDto: ShakeWinCheckResponseDto? = null

    override fun getPageManager(): PageManager = PageManager.NativeShakeAndWinPageManager

    override fun populateUI(rootView: View) {
        if (arguments != null) {
            shakeWinCheckResponseDto =
                arguments?.getSerializable(BUNDLE_KEY_ELIGIBILITY_RESPONSE) as ShakeWinCheckResponseDto?
        }

        with(binding) {
            buttonClose.setOnClickListener { onCloseClicked(it) }
            shakeWinCheckResponseDto?.let {
                textViewTitle.text = it.title

                // Without a first button in the response, button1 keeps its layout text and gets
                // no click listener.
                it.button1?.also { dto ->
                    button1.text = dto.title
                    button1.setOnClickListener { btn -> onOpenUrlClicked(dto, btn) }
                }
            }
            // Set even when no response was passed.
            button2.text = getCmsString(CMS_KEY_BUTTON_KEY)
            button2.setOnClickListener { onPlayClicked(this, it) }
        }
    }

    private fun onCloseClicked(view: View) {
        // Ends the whole host activity, not just this fragment, and does nothing if the fragment
        // is detached.
        activity?.finish()
    }

    private fun onOpenUrlClicked(buttonDto: ButtonDto, view: View) {
        // The launcher opens the button's url once the opener hands it back
        UrlOpener.openUrl(activity as BaseActivity, buttonDto.url, UrlLauncher.Companion::openUrl)
    }

    private fun onPlayClicked(binding: FragmentShakewinEligibleBinding, view: View) {
        // Disabled so repeated taps do not track the event again, and nothing in this class turns
        // it back on.
        binding.button2.isClickable = false
        // Tracking is skipped when there is no attached activity.
        activity?.let { ShakeWinTracker.of(it).trackClick(ShakeWinAnalyticsEvent.SHAKEITACTIVATE) }
    }

    companion object {
        /**
         * Used both to write the response in newInstance and to read it in populateUI.
         */
        private const val BUNDLE_KEY_ELIGIBILITY_RESPONSE = "bundle.key.response"

        private const val CMS_KEY_BUTTON_KEY = "shakeit.play.button.title"

        /**
         * Build the fragment through this method so that populateUI finds the response in its
         * arguments.
         */
        fun newInstance(shakeWinCheckResponseDto: ShakeWinCheckResponseDto): ShakeWinEligibleFragment {
            val fragment = ShakeWinEligibleFragment()

            val args = Bundle()
            args.putSerializable(BUNDLE_KEY_ELIGIBILITY_RESPONSE, shakeWinCheckResponseDto)
            fragment.arguments = args

            return fragment
        }
    }
}
