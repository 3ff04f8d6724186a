/*
 * Shows the list of network problems loaded by NetworkComplaintViewModel and acts on what the user
 * picks. NetworkProblemViewModel carries the picked position, the new-demand tap, the header texts
 * and whether the back controls are shown. A picked position indexes networkProblemList, which
 * holds the items from the latest load. A service item asks the view model to correct the problem,
 * and a deeplink item reports the order and then opens the link. Correction results can show a
 * success or error popup and reload the list, while a new demand fetches categories and swaps in
 * the demand fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.support.network.demand.NetworkProblemDemandFragment
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.problem.NetworkProblemDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkProblemActivity : Hilt_NetworkProblemActivity() {
    private val viewModel: NetworkComplaintViewModel by viewModels()
    private val networkProblemViewModel: NetworkProblemViewModel by viewModels()

    /**
     * Maps a position from networkProblemViewModel back to its item, so it must match the list on
     * screen. It is filled on each list response and cleared before a reload.
     */
    private var networkProblemList: MutableList<NetworkProblemDto> = mutableListOf()

    override val sectionTitle: String? get() {
        return getCmsValueAsString("technicalsupport.diagnose.menu.header.title")
    }

    override val sectionDescription: String? get() {
        return getCmsValueAsString("technicalsupport.diagnose.menu.header.description")
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeTechnicalSupportPageManager
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        // The status bar is tinted only when both the theme and its primary color are present.
        AccountUtils.appTheme.value?.let {
            it.primaryColor?.let { it1 -> window.statusBarColor = it1.toColor().toArgb() }
        }
        linearLayoutBaseSection?.setBackgroundColor(AccountUtils.appTheme.value?.primaryColor.toColor().toArgb())

        // The back controls start hidden. They become visible only through showBackButtonText or
        // when the demand fragment is shown.
        imageViewBack.visibility = View.GONE
        textViewBack.visibility = View.GONE

        imageViewClose.setOnClickListener {
            InsiderEvents.sendEventButtonClosed(
                cmsHelper.getCmsValueAsString(
                    PageManager.InsiderPageManager,
                    "closed.button.network.connection"
                )
            )
            finish()
        }

        // The result of this request arrives through networkProblemResponse, which is observed in
        // observeViewModelData.
        viewModel.getNetworkProblemList()

        networkProblemViewModel.position?.observe(this){
            it?.let { it1 ->
                if (it1 < networkProblemList.size){
                    val data= networkProblemList[it1]
                    when(data.actionType){
                        NetworkProblemDto.ActionType.SERVICE ->{
                            // A service item with no serviceType is skipped without any feedback.
                            data.serviceType?.let {
                                viewModel.correctNetworkProblem(it)
                            }

                        }
                        NetworkProblemDto.ActionType.DEEPLINK ->{
                            // If actionUrl is null or empty, nothing is reported and there is no
                            // navigation. Otherwise the report is sent before the redirect.
                            if (!TextUtils.isEmpty(data.actionUrl)){
                                ifNotNull(this,data.actionUrl){ activity, url ->
                                    viewModel.reportNetworkProblem(data.orderId)
                                    activity.redirectDeeplink(url)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        networkProblemViewModel.newDemandButtonClicked?.observe(this){
            // Only an explicit true fetches the categories. A false or null value is ignored.
            if (it == true) {
                viewModel.getNetworkProblemCategoryList()
            }
        }
        networkProblemViewModel.title?.observe(this){
            setSectionTitle(it)
        }

        networkProblemViewModel.description?.observe(this){
            setSectionDescription(it)
        }

        networkProblemViewModel.showBackButtonText?.observe(this){
            if (it == true) {
                imageViewBack.visibility = View.VISIBLE
                textViewBack.visibility = View.VISIBLE
            } else {
                imageViewBack.visibility = View.GONE
                textViewBack.visibility = View.GONE
            }
        }

        observeViewModelData()
    }

    private fun observeViewModelData() {
        // Every error shows a one-button dialog, and that button closes the whole screen.
        viewModel.errorInfoLiveData.nonNull().observe(this) {
            TDialogFactoryCommon.showOneButtonErrorDialog(this, onPositiveButtonClickListener = { finish() })
        }

        viewModel.showLoadingLiveData.nonNull().observe(this){
            if (it) showLoadingDialog() else hideLoadingDialog()
        }

        viewModel.networkProblemResponse.nonNull().observe(this){
            if (it != null){
                // Items are appended, not replaced, so a reload depends on the clear in the
                // correction observer. Without that clear, positions would still point at the old
                // items.
                networkProblemList.addAll(it.networkProblemList)
                replaceFragment(NetworkProblemListFragment.newInstance(it.networkProblemList,it.showComplaintSection))
            }
        }

        viewModel.npCorrectionResponseDto.nonNull().observe(this){
            if (it != null){
                if (it.showPopup){
                    // Any popup type other than SUCCESS falls through to the error dialog. The
                    // texts are taken from popupContent as they are.
                    if (it.popupContent.popupType == PopupType.SUCCESS){
                        TDialogFactoryCommon.showOneButtonSuccessDialog(
                            this,
                            it.popupContent.popupTitle,
                            it.popupContent.popupDescription,
                            it.popupContent.popupButtonTitle
                        )
                    } else {
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            this,
                            it.popupContent.popupTitle,
                            it.popupContent.popupDescription,
                            it.popupContent.popupButtonTitle
                        )
                    }
                }
                // A null reloadPage counts as no reload. A reload clears the cache first, so the
                // response refills it without duplicates.
                if (it.reloadPage == true){
                    networkProblemList.clear()
                    viewModel.getNetworkProblemList()
                }
            }
        }

        viewModel.networkComplaintResponseDtoV3.nonNull().observe(this){
            if(it != null){
                // The back controls are made visible together with the demand fragment.
                imageViewBack.visibility = View.VISIBLE
                textViewBack.visibility = View.VISIBLE
                replaceFragment(NetworkProblemDemandFragment.newInstance(it),true)
            }
        }

    }

    companion object {
        /**
         * Builds the intent that starts this screen. No extras are needed.
         */
        fun newIntent(context: Context) = Intent(context, NetworkProblemActivity::class.java)
    }
}
