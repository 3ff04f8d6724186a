/*
 * Loads corporate benefits into GiftBoxViewModel, then filters them by auth type and checks which
 * categories, benefits and segment header result. Each filter call starts from the full loaded
 * list, so filters do not build on each other. A benefit of type BOTH shows under either user
 * kind, and a category left with no benefits is dropped.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
import com.sysabex.base.GiftBoxViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The corporate benefits of the gift box screen's own view model: loaded from the backend on
 * 127.0.0.1, then shown for one kind of user (employee or authorised), whose segment header goes with them.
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
        // The same view model class the gift box screen uses, with the loyalty repository over the
        // backend's service.
        val viewModel = GiftBoxViewModel(LoyaltyRepositoryImpl(LoyaltyRemoteDataSourceImpl(backend.service)), backend.cmsHelper, backend.prefs)
        viewModel.getLoyaltyCorpBenefit("card-7")
        // Waits on the card id as the sign that loading has finished. The search text checked next
        // comes from the reply itself.
        idleUntil { viewModel.deepLinkCardId.value != null }
        assertEquals("card-7", viewModel.deepLinkCardId.value)
        assertEquals("Ara", viewModel.searchAreaText.value)

        // Filtering is read straight after the call without waiting, so the test expects it to
        // complete synchronously.
        viewModel.filterLoyaltyCorpByAuthType(LoyaltyCorpBenefitCardAuthType.EMPLOYEE)
        val employee = viewModel.loyaltyCorpBenefitFilteredCategoryList.value!!
        // Seyahat drops because its only benefit is AUTHORIZED. Benefit b stays under EMPLOYEE
        // because its type is BOTH.
        assertEquals(listOf("Yemek"), employee.map { it.title })
        assertEquals(listOf("a", "b"), employee.single().benefitList.map { it.name })
        // The segment is chosen by matching authType, so EMPLOYEE gives the header Çalışan.
        assertEquals("Çalışan", viewModel.loyaltyCorpSegmentInfo.value!!.segmentTitle)

        // filtering again starts from the whole list, not from the employee's
        viewModel.filterLoyaltyCorpByAuthType(LoyaltyCorpBenefitCardAuthType.AUTHORIZED)
        assertEquals(
            listOf("Yemek" to listOf("b"), "Seyahat" to listOf("c")),
            viewModel.loyaltyCorpBenefitFilteredCategoryList.value!!.map { it.title to it.benefitList.map { b -> b.name } }
        )
        // no segment is ever chosen for BOTH
        viewModel.filterLoyaltyCorpByAuthType(LoyaltyCorpBenefitCardAuthType.BOTH)
        assertNull(viewModel.loyaltyCorpSegmentInfo.value)
    }
}
