/*
 * Shows the full history of a card's last top-ups in a Compose screen that pages in more rows as
 * the user scrolls. The activity only renders and reacts: it collects two state flows from
 * LastTopUpsViewModel and forwards scroll and button events back to it. Leaving the screen is
 * driven by state. An error dialog, the back arrow or a non-null empty-state redirect all call
 * finish(), and onDestroy then hands any stored redirect to the deeplink router.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.InfiniteScrollCallback
import com.ralvetro.android.onlineislem.extension.showErrorDialog
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsItemResponseDTO
import com.ralvetro.core.deeplink.redirectDeeplink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Callers should build the launching intent with newIntent so that the prefetched rows travel
 * under the shared key.
 */
@AndroidEntryPoint
class LastTopUpsDetailActivity : Hilt_LastTopUpsDetailActivity() {

    companion object {
        /**
         * Private, so newIntent is the only place in this file that writes this extra.
         */
        private const val KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST: String =
            "KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST"

        fun newIntent(
            context: Context,
            preFetchedList: List<LastTopUpsItemResponseDTO>?,
        ): Intent =
            Intent(context, LastTopUpsDetailActivity::class.java).apply {
                // A null list is stored as an empty ArrayList, so the extra is always present. For
                // example, newIntent(ctx, null) carries an empty list rather than no extra.
                putParcelableArrayListExtra(
                    KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST,
                    ArrayList(preFetchedList ?: emptyList()),
                )
            }
    }

    /**
     * Read from resources on each access, so it follows the current locale.
     */
    override val screenName: String? get() = getString(R.string.gtm_screen_name_last_top_ups)

    /**
     * Scoped to this activity through viewModels(), so paging progress and the redirect outlive
     * configuration changes.
     */
    private val viewModel: LastTopUpsViewModel by viewModels()

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // Sits directly in the composition body, so it runs again whenever this block
            // recomposes.
            viewModel.updateVisibleItemSize(LastTopUpsVisibleItemSize.Fill)

            val pageState = viewModel.uiState.collectAsState()
            val lastTopUpsState = viewModel.lastTopUpsUiState.collectAsState()
            val lazyListState = rememberLazyListState()

            // Uses the same lazyListState that the list receives, so scrolling that list is what
            // triggers loadMore with the 10 passed here.
            lazyListState.InfiniteScrollCallback(10) {
                viewModel.loadMore()
            }

            // Closing here does not open the redirect itself. onDestroy reads the same field and
            // follows it.
            if (lastTopUpsState.value.emptyStateButtonRedirect != null) {
                finish()
            }

            // Confirming the dialog closes the screen, because there is no retry path here.
            if (lastTopUpsState.value.showError) {
                showErrorDialog(onPositiveButtonClickListener = {
                    finish()
                })
            }

            if (pageState.value.loading) showLoadingDialog() else hideLoadingDialog()

            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.primary,
                topBarButtonViewId = stringResource(id = R.string.last_top_ups_screen_button_id),
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarButtonOnClick = { finish() },
                topBarTitleViewId = stringResource(id = R.string.last_top_ups_screen_top_bar_title_id),
                topBarTitle = lastTopUpsState.value.title,
            ) { topAppBar ->
                val lastTopUpsListRef = createRef()

                // Placed between the top bar's bottom and the parent's bottom, with
                // fillToConstraints giving it exactly that height.
                LastTopUpsList(
                    uiState = lastTopUpsState.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(lastTopUpsListRef) {
                            top.linkTo(topAppBar.bottom)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .padding(horizontal = dimens.spacing.m1),
                    state = lazyListState,
                )

                // The bottom button exists only while the state carries button text. If a click
                // leads the view model to expose a redirect, the check above finishes the
                // activity.
                lastTopUpsState.value.emptyStateButtonText?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(dimens.elevation.xxs)
                            .background(Color.White)
                            .padding(dimens.spacing.m1)
                            .constrainAs(createRef()) {
                                // Pinned to the parent's bottom like the list, so it overlays the
                                // list's last rows instead of shrinking it.
                                bottom.linkTo(parent.bottom)
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        TButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = it,
                            style = TButtonStyle.PRIMARY,
                            onClick = viewModel::onEmptyStateButtonClicked
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on every destroy, including back-arrow and error-dialog exits.
     */
    override fun onDestroy() {
        // Follow the empty-state redirect, if any, once the screen goes away
        redirectDeeplink(
            viewModel.lastTopUpsUiState.value.emptyStateButtonRedirect
        )
        // The view model state is read before the base teardown runs.
        super.onDestroy()
    }
}
