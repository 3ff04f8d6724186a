/*
 * Checks the product DAO of ProductDatabase on the application context. The packages row starts
 * out empty, and replacePackages keeps only the latest entity. updateMainPackageStartToEndDate
 * rewrites the dates of one package inside it. The test also checks how a null campaign list comes
 * back, and it closes the database after the last query.
 */
package com.sysabex.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysabex.local.db.ProductDatabase
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.packages.MyProductsRedesignTariffItemEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDatabaseTest {

    @Test
    fun productCacheReplacesAndUpdatesThePackages() = runBlocking {
        val db = ProductDatabase.getDatabase(ApplicationProvider.getApplicationContext<Context>())
        val dao = db.productDao()
        // A new database has no packages row, so the read returns null instead of an empty entity.
        assertNull(dao.getPackages())

        fun item(name: String, offerId: String) =
            MyProductsRedesignTariffItemEntity(packageName = name, startToEndDate = "old", campaignCpcmOfferIds = listOf(offerId))
        dao.replacePackages(PackagesEntity("Eski", listOf(item("X", "X1"))))
        // This second replace overwrites the first, so reading "Paketlerim" back shows that "Eski"
        // is gone.
        dao.replacePackages(PackagesEntity("Paketlerim", listOf(item("A", "A1"), item("B", "B1"))))

        // Only the package whose first offer id matches gets the new dates.
        dao.updateMainPackageStartToEndDate("B1", "01.01-31.01", "Tarih")
        val packages = dao.getPackages()!!
        assertEquals("Paketlerim", packages.title)
        // Package A still has "old" and a null title, while B, whose first offer id is "B1", has
        // both new values.
        assertEquals(listOf("old" to null, "01.01-31.01" to "Tarih"), packages.packageServices!!.map { it.startToEndDate to it.startToEndDateTitle })

        // A null list is stored as an empty JSON array and comes back empty.
        dao.replaceCampaigns(CampaignsEntity("Kampanyalar", null))
        assertEquals(emptyList<Any>(), dao.getCampaigns()!!.campaigns)
        db.close()
    }
}
