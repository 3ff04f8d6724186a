/*
 * Shows a Compose error screen for the shake-and-win flow, built from whichever response object
 * the fragment was created with. Each newInstance factory stores either an eligibility response or
 * an activate response under its own bundle key. onCreateView clears the shared companion fields,
 * reads back the one response that is present, and copies its two buttons' titles and links into
 * local values. Those values become the screen's title and description, whose clicks open the
 * matching links as deep links, while the bottom button finishes the host activity.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.shakeWinError

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager

/**
 * onCreateView is overridden and returns its own ComposeView rather than inflating the layout
 * passed here.
 */
class ShakeWinErrorFragment : BaseFragment(R.layout.fragment_dummy_layout) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The title starts as the CMS text and is replaced only if the chosen response has a first
        // button; the description and both links start null.
        var message1: String? = getCmsValueAsString("shakeit.error.title2")
        var message2: String? = null
        var url1: String? = null
        var url2: String? = null

        shakeWinCheckResponseDto = null
        activateResponseDto = null
        arguments?.let {
            // The eligibility key is checked first, so if a bundle held both keys, only the
            // eligibility response would be read.
            if (it.containsKey("bundle.key.eligibility.response")) {
                shakeWinCheckResponseDto = it.getParcelable("bundle.key.eligibility.response")
            } else if (it.containsKey("bundle.key.activate.response")) {
                activateResponseDto =
                    it.getParcelable<Parcelable>("bundle.key.activate.response") as ShakeWinActivateResponseDto
            }
        }
        // Falls back to the activate response when the eligibility response has no second button
        shakeWinCheckResponseDto?.run {
            button1?.let {
                message1 = it.title
                url1 = it.url
            }
            button2?.let {
                message2 = it.title
                url2 = it.url
            }
        } ?: run {
            // When the eligibility branch ran, activateResponseDto is still null from the clearing
            // above, because only one key is read, so this fallback sets nothing. For example, an
            // eligibility response with only button1 leaves desc and url2 null.
            activateResponseDto?.run {
                button1?.let {
                    message1 = it.title
                    url1 = it.url
                }
                button2?.let {
                    message2 = it.title
                    url2 = it.url
                }
            }
        }

        // The click lambdas read the locals as filled in above; url1 or url2 stays null when no
        // button supplied it.
        composeView.setContent {
            ShakeWinErrorScreen(
                title = message1,
                desc = message2,
                buttonTitle = getCmsValueAsString(
                    key = "shakeit.redesign.error.button.label",
                    pageManager = PageManager.NativeShakeAndWinPageManager
                ),
                onClickTitle = {
                    ifNotNull(
                        activity as BaseActivity,
                        url1
                    ) { act, link -> act.redirectDeeplink(link) }
                },
                onClickDesc = {
                    ifNotNull(
                        activity as BaseActivity,
                        url2
                    ) { act, link -> act.redirectDeeplink(link) }
                },
                onClickButton = {
                    activity?.finish()
                }
            )
        }

        return composeView
    }

    /**
     * Left empty because the whole UI comes from the ComposeView returned in onCreateView.
     */
    override fun populateUI(rootView: View) {}

    override val pageManager: PageManager = PageManager.NativeShakeAndWinPageManager

    companion object {
        /**
         * These live in the companion, so they are shared by every instance; each instance clears
         * them before reading its own arguments, so no earlier instance's values carry over.
         */
        private var shakeWinCheckResponseDto: ShakeWinCheckResponseDto? = null
        private var activateResponseDto: ShakeWinActivateResponseDto? = null

        /**
         * With a null response the arguments bundle is empty, so neither key is found and only the
         * CMS title applies.
         */
        fun newInstance(shakeWinCheckResponseDto: ShakeWinCheckResponseDto? = null): ShakeWinErrorFragment {
            val fragment = ShakeWinErrorFragment()
            val args = Bundle()
            shakeWinCheckResponseDto?.let {
                args.putParcelable(
                    "bundle.key.eligibility.response",
                    it
                )
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike the other factory, this one always puts its response in the bundle, under the
         * activate key.
         */
        fun newInstance(activateResponseDto: ShakeWinActivateResponseDto): ShakeWinErrorFragment {
            val fragment = ShakeWinErrorFragment()
            val args = Bundle()
            activateResponseDto.let {
                args.putParcelable(
                    "bundle.key.activate.response",
                    it
                )
            }
            fragment.arguments = args
            return fragment
        }
    }
}
