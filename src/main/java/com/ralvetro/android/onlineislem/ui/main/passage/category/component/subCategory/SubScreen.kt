/*
 * Shows one level of a category hierarchy: a header for the parent category, then a list of its
 * child categories alongside featured products loaded through the view model for the parent's
 * title. Clicking a child records its title in the view model's shared analytics path. A child
 * that has children of its own navigates to another sub-category screen, while a leaf opens its
 * URL and logs a listing-page visit.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.NavigationPassageSubcategoryDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.data.model.response.PasajCategoryDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderUtil

@Composable
fun SubScreen(
    pasajCategoryDTO: PasajCategoryDTO,
    viewModel: PassageCategoryViewModel,
    navController: NavController,
    onBackPressed: () -> Unit,
    onClickProduct: (url: String?) -> Unit
) {
    val context = LocalContext.current

    // İnsider ürünlerini çekmek için
    val title = pasajCategoryDTO.parentCategory?.title ?: ""
    // Keyed on the title, so the fetch runs on first composition and again only when the parent
    // title changes, not on every recomposition.
    LaunchedEffect(title) {
        viewModel.getFeaturedProductsOfTheCategory(title)
    }

    // Observed as state so the product row recomposes whenever the view model publishes a new
    // featured list.
    val items = viewModel.insiderFeaturedProductsOfTheCategory.collectAsState()

    Column(
        modifier = Modifier
            .nestedScroll(rememberViewInteropNestedScrollConnection())
            .background(Color.paleGray)
            .padding(
                bottom = dimens.spacing.xxl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the back action and the "all" action only forward to the caller's callbacks; the
        // "all" action opens the parent category's URL, which may be null.
        ParentCategoryArea(
            pasajCategoryDTO,
            onClickBack = {
                onBackPressed()
            },
            onClickAllButton = {
                onClickProduct(pasajCategoryDTO.parentCategory?.url)
            }
        )
        PassageSubCategoryList(
            cardDataList = items.value,
            categoryList = pasajCategoryDTO.childCategoryList,
            onClickInsiderRow = onClickProduct,
            smallCardRowTitle = viewModel.getSmallCardRowTitle(),
            onClick = { pasajCategoryDTO ->
                //Title ları listeye ekleme
                pasajCategoryDTO.parentCategory?.let { parentCategory ->
                    ifNotNull(parentCategory.categoryLevel, parentCategory.title) { level, title ->
                        viewModel.categoryTitlesforAnalytics.add(level.toInt() - 1, title)
                        // The title was just inserted at index level-1, which must lie within
                        // 0..size; the filter then drops every deeper entry. Example: with [A, B,
                        // C], a level-2 click on X gives [A, X, B, C] after the insert, then [A,
                        // X] after the filter.
                        viewModel.categoryTitlesforAnalytics.filterIndexed { index, _ -> index <= level.toInt() - 1 }
                            .also { filteredItem ->
                                viewModel.categoryTitlesforAnalytics.clear()
                                // The filtered list is rebuilt in place because the same list is
                                // read by the analytics calls below and is shared with later
                                // screens through the view model.
                                viewModel.categoryTitlesforAnalytics.addAll(filteredItem)
                            }
                    }
                }

                //en son subcategory mi? değil mi? kontol etme
                if (pasajCategoryDTO.childCategoryList.isNotEmpty()) navController.navigate(
                    NavigationPassageSubcategoryDirections.actionToNavigationSubCategory(
                        pasajCategoryDTO
                    )
                )
                else
                    onClickProduct(pasajCategoryDTO.parentCategory?.url)

                if (pasajCategoryDTO.childCategoryList.isEmpty()) {
                    // Only leaf categories count as a listing-page visit. The screen view below is
                    // sent for every click, using the prefix plus the path joined by hyphens, for
                    // example prefix + "A-X".
                    InsiderUtil.visitListingPage(viewModel.categoryTitlesforAnalytics)
                }
                // Pasaj Kategoriler Analytics ekle
                AnalyticsUtil.sendGTMScreenView(
                    context.getString(R.string.gtm_screen_name_pasaj_kategoriler_prefix) + viewModel.categoryTitlesforAnalytics.joinToString(
                        "-"
                    )
                )
            }
        )
    }
}
