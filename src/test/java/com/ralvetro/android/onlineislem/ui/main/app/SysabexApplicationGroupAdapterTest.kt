/*
 * Binds SysabexApplicationGroupAdapter's two banner row types inside a real Robolectric activity
 * and checks each row's page indicator: one full small-card banner row, and one small-card row
 * whose cardList is null.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The applications tab's rows of banner groups. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SysabexApplicationGroupAdapterTest {

    @Test
    fun eachBannerRowTakesItsOwnStyleAndARowWithoutSlidesStillBinds() {
        // A set-up ComponentActivity supplies a real activity context for the adapter to inflate
        // rows with.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = SysabexApplicationGroupAdapter(
            activity,
            listOf(
                CardListGroupDTO(cardGroupType = CardListGroupDTO.BANNER_SMALL_CARD_FULL),
                CardListGroupDTO(cardGroupType = CardListGroupDTO.BANNER_SMALL_CARD, cardList = null)
            ),
            null
        )
        // Creates each holder for its own position's view type, with a bare FrameLayout as parent,
        // then binds it; binding the row with a null cardList must not throw.
        val holders = (0..1).map { adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(it)) }
        holders.forEachIndexed { position, holder -> adapter.bindViewHolder(holder, position) }

        // Both view types are expected to yield ViewHolderSmallBanner, and only the full row's
        // indicator is visible.
        val (full, small) = holders.map { (it as SysabexApplicationGroupAdapter.ViewHolderSmallBanner).indicatorView }
        assertEquals(View.VISIBLE, full.visibility)
        assertEquals(View.GONE, small.visibility)
    }
}
