/*
 * Shows the reopen-demand screen, built with Compose, inside a fragment. newInstance stores a main
 * id and an optional category id in the fragment arguments. onCreateView reads them back under the
 * same keys and passes them to ReOpenDemandScreen. It also passes callbacks that send back presses
 * to the host activity's dispatcher or finish that activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentReopenDemandConsBinding
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.base.BaseActivity

class ReopenDemandFragment :
    Hilt_ReopenDemandFragment(R.layout.fragment_reopen_demand_cons) {

    private val binding: FragmentReopenDemandConsBinding by FragmentViewBindingDelegate(
        FragmentReopenDemandConsBinding::class.java, this
    )

    override fun populateUI(rootView: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If there are no arguments, no entry for the key, or a null value, the result is an empty
        // string, so mainId is never null.
        val mainId = arguments?.getString("bundle.key.item", "").orEmpty()
        // Has no default, so categoryId stays null when newInstance was given null.
        val categoryId = arguments?.getString("bundle.key.item.second")
        return ComposeView(requireContext()).apply {
            setContent {
                // The cast requires the host activity to be a BaseActivity. Back goes through the
                // dispatcher so registered callbacks still run, while close ends the whole
                // activity.
                ReOpenDemandScreen(
                    activity = activity as BaseActivity,
                    mainId = mainId,
                    categoryId = categoryId,
                    backPressed = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    closePressed = {
                        activity?.finish()
                    }
                )
            }
        }
    }


    companion object {
        /**
         * These keys must match the ones read in onCreateView, or the screen receives an empty
         * main id.
         */
        fun newInstance(mainId: String, categoryId: String?): ReopenDemandFragment {
            val args = Bundle()
            args.putString("bundle.key.item", mainId)
            args.putString("bundle.key.item.second", categoryId)
            return ReopenDemandFragment().apply {
                arguments = args
            }
        }
    }
}
