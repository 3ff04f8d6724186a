/*
 * Shows the Shake and Win eligibility screen as Compose content, driven by a
 * ShakeWinCheckResponseDto passed in the fragment arguments. newInstance stores the response under
 * "bundle.key.response", and onCreateView reads it back under the same key before composing. Back
 * finishes the hosting activity. The main button sends an analytics event, then passes the
 * activity to ShakeWinViewModel.create and sets the current screen to SHAKEITACTIVATE.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.eligible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinScreenType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

class ShakeWinEligibleFragment : BaseFragment(R.layout.fragment_shakewin_eligible) {

    private var shakeWinCheckResponseDto: ShakeWinCheckResponseDto? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            arguments?.let {
                // The key must match the one written in newInstance. Without arguments, or with a
                // different key, the field stays null.
                shakeWinCheckResponseDto = it.getParcelable("bundle.key.response")
            }

            setContent {
                // When the response is null, nothing is composed and the fragment shows an empty
                // view.
                shakeWinCheckResponseDto?.let { response ->
                    EligibleScreen(
                        title = response.title,
                        desc = response.button1?.title,
                        cmsButtonKey = cmsHelper.getCmsValueAsString(
                            PageManager.NativeShakeAndWinPageManager,
                            "shakeit.redesign.play.button.title"
                        ),
                        onClickBack = {
                            activity?.apply {
                                finish()
                            }
                        },
                        onClickButton = {
                            activity?.apply {
                                // The event is sent before the screen switch, so it is logged even
                                // if the transition fails.
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_salla_kazan_simdi_kazan_click)
                                ShakeWinViewModel.create(this).setCurrentScreen(ShakeWinScreenType.SHAKEITACTIVATE)
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override val pageManager: PageManager
        get() = PageManager.NativeShakeAndWinPageManager

    /**
     * Left empty because the whole UI is built in the composition set up in onCreateView.
     */
    override fun populateUI(rootView: View) {
        /*NOP*/
    }

    companion object {
        fun newInstance(shakeWinCheckResponseDto: ShakeWinCheckResponseDto): ShakeWinEligibleFragment {
            val fragment = ShakeWinEligibleFragment()
            val args = Bundle()
            // Written under the same key that onCreateView reads.
            args.putParcelable("bundle.key.response", shakeWinCheckResponseDto)
            fragment.arguments = args
            return fragment
        }
    }
}
