/*
 * Extends the shared success view model with the superbox 5G success content. On creation it
 * launches a coroutine that loads the native journey page manager and, if one is found, copies CMS
 * labels and one property into the UI state. Two of the labels hold JSON that Gson decodes, and a
 * decoding failure is logged to Crashlytics and degrades to an empty or null value instead of
 * crashing. Email visibility is kept off for this flow.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessInformationUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SuperboxSuccessViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper,
) : PackagesSuccessViewModel(packagesListRepository, cmsHelper) {

    /**
     * Loading starts as soon as the view model is built, and the result arrives asynchronously, so
     * the screen first shows whatever _uiState already held.
     */
    init {
        initCmsKeys()
    }

    /**
     * It is overridden to false with a private setter, and nothing in this class sets it again.
     */
    override var isEmailVisible: Boolean = false
        private set

    private fun initCmsKeys() {
        viewModelScope.launch {
            // If no page manager is returned, the let block is skipped and the UI state stays
            // unchanged.
            pageManagerRepository.getPageManager(PageManager.NativeJourneyPageManager.pageManager)
                ?.let { data ->
                    _uiState.update {
                        val successTitle = data.getLabel("superbox.5G.success.title")
                        // Malformed CMS JSON is reported and treated as missing
                        val descList = try {
                            // If the label is malformed, the exception becomes null. A null result
                            // from Gson, for example from a missing label, also falls back to an
                            // empty step list.
                            Gson().fromJson<List<SuccessStepUiModel>>(
                                data.getLabel("superbox.5G.success.desc.list"),
                                object : TypeToken<List<SuccessStepUiModel>>() {}.type
                            )
                        } catch (e: Exception) {
                            // An exception with no message is logged as an empty string.
                            FCrashlytics.logIt(e.message ?: "")
                            null
                        } ?: emptyList()
                        // Unlike the step list, this has no fallback, so the layout receives null
                        // when decoding fails.
                        val infoTextList = try {
                            Gson().fromJson<SuccessInformationUiModel>(
                                data.getLabel("superbox.5G.success.info.text.list"),
                                object : TypeToken<SuccessInformationUiModel>() {}.type
                            )
                        } catch (e: Exception) {
                            FCrashlytics.logIt(e.message ?: "")
                            null
                        }
                        // copy keeps every other field of the current state. The button text
                        // reuses a postpaid label key, and the header image is read as a property,
                        // not a label.
                        it.copy(
                            superBoxFiveGSuccessTitle = successTitle,
                            superBoxFiveGSuccessDescList = descList.toImmutableList(),
                            superBoxFiveGInfoTextList = infoTextList,
                            fiveGButtonText = data.getLabel("nativecorporate.postpaid.additional.packages.backto.application.mainpage"),
                            fiveGSuccessHeaderImage = data.getProperty("superbox.5G.success.image.url")
                        )
                    }
                }
        }
    }
}
