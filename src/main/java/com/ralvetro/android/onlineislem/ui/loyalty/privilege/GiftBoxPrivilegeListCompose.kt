/*
 * Shows the gift box privilege list as Compose content inside a fragment. When the view is
 * created, it passes the privileges held by the activity-scoped view model to a fragment-scoped
 * view model. It then returns a ComposeView that renders the list from that second view model.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.component.GiftBoxPrivilegeList

class GiftBoxPrivilegeListCompose : BillCardUiState(R.layout.fragment_account_info_update) {

    // Shared with the hosting activity, which holds the loaded privileges
    private val giftBoxViewModel by activityViewModels<GiftBoxViewModel>()
    /**
     * Scoped to this fragment, so the prepared list lasts only as long as this screen.
     */
    private val privilegeViewModel by viewModels<GiftBoxPrivilegeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A null privilege value becomes an empty list. This runs again on every view creation.
        privilegeViewModel.preparePrivilegeList(giftBoxViewModel.privileges.value ?: listOf())

        return ComposeView(requireContext()).apply {
            setContent {
                GiftBoxPrivilegeList(privilegeViewModel = privilegeViewModel)
            }
        }
    }

    // Content is rendered by the ComposeView, so there is nothing to bind here
    override fun onRootViewBound(rootView: View) {

    }

    companion object {
        fun create() = GiftBoxPrivilegeListCompose()
    }
}
