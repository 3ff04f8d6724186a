/*
 * Shows a dynamic page in a ComposeView, configured from the arguments set by newInstance.
 * populateUI sets the window's status-bar color and caches the back URL. onCreateView turns the
 * main screen, header flag and color arguments into DynamicPageSettings and renders
 * DynamicPageScreen. Every link or image click is sent as a deeplink through the activity, and
 * going back either follows the cached back URL or finishes the activity.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.deeplink.redirectDeeplink

class DynamicPageFragment : Hilt_DynamicPageFragment(R.layout.fragment_temp_tab1) {
    companion object {
        fun newInstance(mainScreen: String, isTheatre: Boolean = false, statusBarColor: String? = null, backUrl: String? = null): DynamicPageFragment {
            return DynamicPageFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle.key.item.mainScreen", mainScreen)
                    putString("bundle.key.item.backUrl", backUrl)
                    putBoolean("bundle.key.item.show.header", isTheatre)
                    // A null color falls back to "2855AC", so the color key is always present;
                    // values are stored without a leading '#', which populateUI adds before
                    // parsing.
                    if(statusBarColor!=null) {
                        putString("bundle.key.status.bar.color", statusBarColor)
                    }else{
                        putString("bundle.key.status.bar.color", "2855AC")
                    }
                }
            }
        }
    }

    /**
     * Only populateUI sets this; goBack reads it at click time, so an unset or empty value makes
     * back close the activity.
     */
    var backUrl: String? = null
        private set

    override fun populateUI(rootView: View) {
        val statusBarColor = requireActivity().window
        // The stored hex gets a '#' prefix, so the default "2855AC" is parsed as "#2855AC".
        statusBarColor.statusBarColor = Color.parseColor("#${arguments?.getString("bundle.key.status.bar.color")}")
        backUrl = arguments?.getString("bundle.key.item.backUrl") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setContent {

                // With no arguments the header flag defaults to true here, while newInstance's own
                // default is false.
                val showHeader = arguments?.getBoolean("bundle.key.item.show.header", true) ?: true
                val mainScreen = arguments?.getString("bundle.key.item.mainScreen") ?: ""
                val statusBarColor = arguments?.getString("bundle.key.status.bar.color")?.toColor()

                val settings = DynamicPageSettings(
                    isTheatre = showHeader,
                    pageType = mainScreen,
                    statusBarColor = statusBarColor
                )

                DynamicPageScreen(settings,
                    goBack = {
                        if (!backUrl.isNullOrEmpty()) {
                            requireActivity().redirectDeeplink(backUrl)
                        } else {
                            requireActivity().finish()
                        }
                    },
                    openLink = { link ->
                        requireActivity().redirectDeeplink(link)
                    },
                    onClickedToImageCard = { link ->
                        requireActivity().redirectDeeplink(link)
                    }
                )
            }
        }
    }


}
