/*
 * Shows the user's products as grouped cards, loaded for a data source that the caller passes in
 * the launching intent. populateUI hands that source to the view model and starts the fetch. It
 * then observes the view model's loading flag, its response and its error, turning them into a
 * loading dialog, a card list and an error dialog. A reload flag from
 * MyProductsReloadPageViewModel can request another fetch while the screen is open.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LifecycleOwner
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.databinding.ActivityMyproductsDetailBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProductsDetailActivity :
    Hilt_MyProductsDetailActivity(R.layout.activity_myproducts_detail) {

    val binding by dataBinding<ActivityMyproductsDetailBinding>()
    private val viewModel by viewModels<MyProductsDetailViewModel>()

    override fun populateUI(savedInstanceState: Bundle?) {
        // The status bar is recolored only when the theme has a primary color; the background line
        // below runs even when it is null.
        AccountUtils.appTheme.value?.primaryColor?.let { window.statusBarColor = it.toColor().toArgb() }
        binding.constLayout.setBackgroundColor(AccountUtils.appTheme.value?.primaryColor.toColor().toArgb())
        binding.setMyProductsDetailViewModelData(viewModel)

        binding.linearLayout.setOnClickListener {
            InsiderEvents.sendEventButtonClosed(
                cmsHelper.getCmsValueAsString(PageManager.InsiderPageManager, "closed.button.all.products")
            )
            finish()
        }

        // A missing extra becomes an empty string, and the source is set before the first fetch on
        // the next line.
        viewModel.setDataSource(intent.getStringExtra("dataSource").orEmpty())

        getAllMyProductsData()

        viewModel.showLoadingLiveData.nonNull().observe(this) {
            when {
                it -> showLoadingDialog()
                else -> hideLoadingDialog()
            }
        }

        viewModel.myProductsResponseDtoGenel.nonNull().observe(this) {
            binding.recyclerViewCardGroupList.run {
                // This order fixes the order of the card groups on screen, and each new response
                // replaces the whole adapter.
                val list = listOf(
                    it.packageServices,
                    it.campaignsDto,
                    it.extraBenefits,
                    it.services
                )
                adapter = MyProductsHomeCardRecyclerAdapter(
                    cardGroupList = list,
                    viewModel = viewModel,
                    lifecycleOwner = context as LifecycleOwner
                )
            }

        }
        viewModel.getAllMyProductsError.nonNull().observe(this) {
            it?.let(::onErrorGetAllMyProductsResponse)
        }

        MyProductsReloadPageViewModel.create(this).also { myProductsReloadPageViewModel ->
            myProductsReloadPageViewModel.reload.observe(this) { reload ->
                if (reload) {
                    getAllMyProductsData()
                    // Setting the flag back to false means a later true is a fresh change, so it
                    // fetches again instead of staying stuck on true.
                    myProductsReloadPageViewModel.setReload(false)
                }
            }
        }
    }

    private fun getAllMyProductsData() = viewModel.getAllMyProducts()

    /**
     * Dismissing the error dialog also closes this screen.
     */
    private fun onErrorGetAllMyProductsResponse(cause: String) =
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            description = cause,
            onPositiveButtonClickListener = { finish() }
        )

    companion object {
        fun newIntent(context: Context, dataSource: String) =
            Intent(context, MyProductsDetailActivity::class.java).apply {
                // This key must match the one read in populateUI.
                putExtra("dataSource", dataSource)
            }
    }
}
