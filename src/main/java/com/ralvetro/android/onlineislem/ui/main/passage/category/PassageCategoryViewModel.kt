/*
 * Fetches Insider smart recommendations for a category, maps the returned JSON array to CardData
 * and publishes it through a StateFlow, and reads the CMS title for that card row.
 * insiderFeaturedProductsOfTheCategory holds only its initial empty list until
 * getFeaturedProductsOfTheCategory has been called and its callback has run.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.model.CardData
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.creditcard.mapToCardDataList
import com.ralvetro.data.model.response.PasajCategoryResponseDto
import com.ralvetro.data.network.repositories.passage.PassageRepository
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PassageCategoryViewModel @Inject constructor(
    private val passageRepository: PassageRepository,
    val cmsHelper: CmsHelper,
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
    private val uiState = _uiState.asStateFlow()
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val pasajCategoryResponseDto = MutableLiveData<PasajCategoryResponseDto>()

    /**
     * Starts empty, and each callback result replaces the whole list; tryEmit on a StateFlow
     * always succeeds, so a later call overwrites earlier recommendations.
     */
    private val _insiderFeaturedProductsOfTheCategory: MutableStateFlow<List<CardData>> =
        MutableStateFlow(emptyList())
    val insiderFeaturedProductsOfTheCategory: StateFlow<List<CardData>> =
        _insiderFeaturedProductsOfTheCategory.asStateFlow()
    /**
     * Readable from outside but reassignable only inside this class.
     */
    var categoryTitlesforAnalytics: MutableList<String> = mutableListOf()
        private set
    private val _scrollUiState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val scrollUiState = _scrollUiState.asStateFlow()

    fun getFeaturedProductsOfTheCategory(category: String) {
        // The result arrives through the callback rather than a return value, and the second
        // callback argument is ignored.
        InsiderEvents.getSmartRecommendationWithProduct(
            category,
            3
        ) { jsonArray, _ ->
            _insiderFeaturedProductsOfTheCategory.tryEmit(jsonArray.mapToCardDataList())
        }
    }

    fun getSmallCardRowTitle(): String {
        // Looked up under the Insider CMS page with a fixed key.
        return cmsHelper.getCmsValueAsString(
            PageManager.InsiderPageManager,
            "smart.recom.title.featured.products.of.the.category"
        )
    }

    companion object
}
