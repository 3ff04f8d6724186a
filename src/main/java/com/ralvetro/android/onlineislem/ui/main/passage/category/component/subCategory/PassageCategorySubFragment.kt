/*
 * Hosts the sub-category screen as a Compose view inside a fragment. The screen gets the category
 * from the navigation arguments and shares the view model scoped to the host activity. The
 * fragment's nav controller is passed to the screen, along with two callbacks: one sends back
 * presses to the activity's dispatcher and the other opens products through a deep link.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel
import com.ralvetro.core.deeplink.redirectDeeplink

class PassageCategorySubFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment sees the same view model instance as other
     * fragments in that activity.
     */
    private val passageCategoryViewModel: PassageCategoryViewModel by activityViewModels()
    /**
     * Built lazily from the fragment's arguments bundle on first access; a missing or null
     * category throws at that point.
     */
    private val args: PassageCategorySubFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            args?.let {
                SubScreen(
                    pasajCategoryDTO = args.pasajCategoryDTO,
                    viewModel = passageCategoryViewModel,
                    findNavController(),
                    onBackPressed = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    onClickProduct = {
                        activity?.redirectDeeplink(it)
                    }
                )
            }
        }
    }
}
