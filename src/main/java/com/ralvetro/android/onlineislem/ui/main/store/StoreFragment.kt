/*
 * Supplies the store tab of the home screen: it reports the STORE page type name, builds an
 * analytics screen name only when its context is still usable, and creates new instances with
 * their settings packed into arguments. The screen name getter tries three kinds of owner in turn
 * and falls back to an empty string.
 */
package com.ralvetro.android.onlineislem.ui.main.store

import android.content.ContextWrapper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.home.HomeFragment
import com.ralvetro.android.onlineislem.ui.main.home.HomePageType

class StoreFragment : HomeFragment() {

    override fun getPageName(): String {
        // The enum constant's name, "STORE", identifies this page to the HomeFragment base.
        return HomePageType.STORE.name
    }

    // The screen name is only resolved while the hosting screen is still alive.
    override val screenName: String get() {
        val owner: Any? = context
        var screenName: String? = null
        if (owner is AppCompatActivity && !owner.isDestroyed && !owner.isFinishing) {
            screenName = getString(R.string.gtm_screen_name_magaza)
        } else if (owner is Fragment && owner.isAdded && owner.isRemoving.not()) {
            screenName = getString(R.string.gtm_screen_name_magaza)
        } else if (owner is ContextWrapper && owner.baseContext is AppCompatActivity) {
            // A wrapped activity that is destroyed or finishing yields null here, which the return
            // turns into "".
            if ((owner.baseContext as AppCompatActivity).isDestroyed || (owner.baseContext as AppCompatActivity).isFinishing) {
                screenName = null
            } else {
                screenName = getString(R.string.gtm_screen_name_magaza)
            }
        }
        // When no branch matches or the host is going away, callers get "" rather than null.
        return screenName ?: ""
    }

    companion object Factory {
        /**
         * The three values go under fixed bundle keys; tabName and avatarId may be null and are
         * then stored as null strings.
         */
        fun newInstance(pageType: HomePageType, tabName: String?, avatarId: String?): StoreFragment {
            return StoreFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("bundle.key.item", pageType)
                    putString("bundle.key.tab", tabName)
                    putString("bundle.key.cardId", avatarId)
                }
            }
        }
    }
}
