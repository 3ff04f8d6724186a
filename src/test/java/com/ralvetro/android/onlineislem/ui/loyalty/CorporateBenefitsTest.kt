package com.ralvetro.android.onlineislem.ui.loyalty

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The corporate benefits of the gift box screen: loaded from the backend on 127.0.0.1, then shown
 * for one kind of user (employee or authorised), whose segment header goes with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CorporateBenefitsTest {

    private lateinit var backend: ScreensBackend

    @Before
    fun setUp() {
        backend = ScreensBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun benefitsAreFilteredByTheUsersKindAndEmptyCategoriesDrop() {
        backend.server.reply(
            "/loyalty/loyaltyCorpBenefitQuery.json", 200,
            """{"status":{"code":"0"},"content":{"searchBenefitAreaText":"Ara","categoryList":[
               {"title":"Yemek","benefitList":[{"name":"a","authType":"EMPLOYEE"},{"name":"b","authType":"BOTH"}]},
               {"title":"Seyahat","benefitList":[{"name":"c","authType":"AUTHORIZED"}]}],
               "segmentInfoList":[{"segmentTitle":"Çalışan","authType":"EMPLOYEE"},{"segmentTitle":"Yetkili","authType":"AUTHORIZED"}]}}"""
        )
        val viewModel = GiftBoxViewModel(LoyaltyRepositoryImpl(LoyaltyRemoteDataSourceImpl(backend.service)))
        viewModel.loadCorpBenefit("kahve")
        idleUntil { viewModel.searchText.value != null }
        assertEquals("kahve", viewModel.searchText.value)

        viewModel.filterByAuthType(LoyaltyCorpBenefitCardAuthType.EMPLOYEE)
        val employee = viewModel.filteredBenefitCategories.value!!
        assertEquals(listOf("Yemek"), employee.map { it.title })
        assertEquals(listOf("a", "b"), employee.single().benefitList.map { it.name })
        assertEquals("Çalışan", viewModel.selectedSegment.value!!.segmentTitle)

        // filtering again starts from the whole list, not from the employee's
        viewModel.filterByAuthType(LoyaltyCorpBenefitCardAuthType.AUTHORIZED)
        assertEquals(
            listOf("Yemek" to listOf("b"), "Seyahat" to listOf("c")),
            viewModel.filteredBenefitCategories.value!!.map { it.title to it.benefitList.map { b -> b.name } }
        )
        // no segment is ever chosen for BOTH
        viewModel.filterByAuthType(LoyaltyCorpBenefitCardAuthType.BOTH)
        assertNull(viewModel.selectedSegment.value)
    }
}
