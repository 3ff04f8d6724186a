/*
 * Shows an error screen for the shake-and-win flow, filling a title and up to two side buttons
 * from a server response passed in the arguments, or from CMS text when no response is present.
 * Each factory method puts one serialized response into the arguments. populateUI copies them into
 * companion-object fields, then uses the eligibility response first, the activate response second
 * and the CMS fallback last. The side buttons open their button's url, and the middle button
 * always finishes the host activity.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinEligibilityErrorBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.navigation.UrlLauncher
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.local.cms.model.PageManager
import com.sysabex.hesabim.client.dto.common.ButtonDto
import com.sysabex.hesabim.client.dto.response.ShakeWinActivateResponseDto
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto

class ShakeWinErrorFragment : BaseFragment(R.layout.fragment_shakewin_eligibility_error) {

    override fun getPageManager(): PageManager = PageManager.NativeShakeAndWinPageManager
    val binding by FragmentViewBindingDelegate(FragmentShakewinEligibilityErrorBinding::class.java, this)

    companion object {

        private const val CMS_KEY_SHAKE_IT_ERROR_TITLE = "shakeit.error.title2"
        private const val CMS_KEY_SHAKE_IT_ERROR_BUTTON = "shakeit.error.button.label"

        private const val BUNDLE_KEY_ELIGIBILITY_RESPONSE = "bundle.key.eligibility.response"
        private const val BUNDLE_KEY_ACTIVATE_RESPONSE = "bundle.key.activate.response"

        // Held in the companion object, so the value is shared by every instance and kept between
        // them; populateUI only overwrites it when the arguments carry the matching key.
        private var eligibilityResponse: ShakeWinCheckResponseDto? = null

        // With a null dto the bundle stays empty, so populateUI falls back to whatever the
        // companion fields already hold, or to the CMS text when both are null.
        fun newInstance(dto: ShakeWinCheckResponseDto? = null): ShakeWinErrorFragment {
            return ShakeWinErrorFragment().apply {
                arguments = Bundle().apply {
                    dto?.let {
                        putSerializable(BUNDLE_KEY_ELIGIBILITY_RESPONSE, it)
                    }
                }
            }
        }

        // Shared across instances like eligibilityResponse and only replaced when an activate
        // instance is shown.
        private var activateResponse: ShakeWinActivateResponseDto? = null

        fun newActivateInstance(activateResponseDto: ShakeWinActivateResponseDto): ShakeWinErrorFragment {
            return ShakeWinErrorFragment().apply {
                arguments = Bundle().apply {
                    activateResponseDto.let {
                        putSerializable(BUNDLE_KEY_ACTIVATE_RESPONSE, activateResponseDto)
                    }
                }
            }
        }
    }

    override fun populateUI(rootView: View) {
        arguments?.apply {
            if (containsKey(BUNDLE_KEY_ELIGIBILITY_RESPONSE)) {
                // The cast allows null, matching the optional dto of newInstance.
                eligibilityResponse = getSerializable(BUNDLE_KEY_ELIGIBILITY_RESPONSE) as ShakeWinCheckResponseDto?
            }
            if (containsKey(BUNDLE_KEY_ACTIVATE_RESPONSE)) {
                activateResponse = getSerializable(BUNDLE_KEY_ACTIVATE_RESPONSE) as ShakeWinActivateResponseDto
                // Clearing this lets the activate branch run, because the Elvis chain below picks
                // the eligibility response whenever it is non-null.
                eligibilityResponse = null
            }
        }

        // try to get button info from server response
        (eligibilityResponse?.run {
            // binding.apply returns the binding, so a non-null response makes this branch non-null
            // and the later alternatives are skipped.
            binding.apply {
                tvTitle.text = title
                button1?.run {
                    // Inside button1?.run the button is the innermost receiver, so title is looked
                    // up on it before the response.
                    btnActionLeft.text = title
                    // Here this is the ButtonDto and it is the clicked view.
                    btnActionLeft.setOnClickListener { onEligibilityButton1Click(this, it) }
                }
                button2?.run {
                    btnActionRight.text = title
                    btnActionRight.setOnClickListener { onEligibilityButton2Click(this, it) }
                }
            }
        } ?: (activateResponse?.run {
            binding.apply {
                tvTitle.text = title
                button1?.run {
                    btnActionLeft.text = title
                    btnActionLeft.setOnClickListener { onActivateButton1Click(this, it) }
                }
                button2?.run {
                    btnActionRight.text = title
                    btnActionRight.setOnClickListener { onActivateButton2Click(this, it) }
                }
            }
        }))
            // then fallback to cms if button not exist from service
            ?: binding.apply {
                tvTitle.text = getCmsContent(CMS_KEY_SHAKE_IT_ERROR_TITLE)
                // This branch only runs when neither response is present, so the side buttons are
                // hidden.
                btnActionLeft.visibility = View.GONE
                btnActionRight.visibility = View.GONE
            }

        // Runs in every case, so the close button is always labelled and wired.
        binding.apply {
            btnActionMiddle.text = getCmsContent(CMS_KEY_SHAKE_IT_ERROR_BUTTON)
            btnActionMiddle.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onEligibilityButton1Click(thisRun: ButtonDto, view: View) {
        // Requires the host activity to be a BaseActivity, because the cast is unchecked;
        // UrlOpener receives the url and calls back into UrlLauncher to open it.
        UrlOpener.launch(activity as BaseActivity, thisRun.url) { baseActivity, url ->
            UrlLauncher.openUrl(baseActivity, url)
        }
    }

    private fun onEligibilityButton2Click(thisRun: ButtonDto, view: View) {
        UrlOpener.launch(activity as BaseActivity, thisRun.url) { baseActivity, url ->
            UrlLauncher.openUrl(baseActivity, url)
        }
    }

    private fun onActivateButton1Click(thisRun: ButtonDto, view: View) {
        UrlOpener.launch(activity as BaseActivity, thisRun.url) { baseActivity, url ->
            UrlLauncher.openUrl(baseActivity, url)
        }
    }

    /**
     * All four side-button handlers behave the same; they differ only in which response supplied
     * the button.
     */
    private fun onActivateButton2Click(thisRun: ButtonDto, view: View) {
        UrlOpener.launch(activity as BaseActivity, thisRun.url) { baseActivity, url ->
            UrlLauncher.openUrl(baseActivity, url)
        }
    }

    private fun onCloseClick(view: View) {
        // Closes the whole host activity, not just this fragment; if the fragment has no activity,
        // the call does nothing.
        activity?.finish()
    }
}
