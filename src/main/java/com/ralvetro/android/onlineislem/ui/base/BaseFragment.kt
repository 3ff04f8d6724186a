/*
 * Shared base for the app's fragments: it logs lifecycle events, exposes CMS text and settings,
 * manages one dialog at a time and adjusts accessibility on resume and pause. onViewCreated logs
 * the screen, then calls populateUI, which each subclass must implement. CMS lookups all go
 * through the application's CmsHelper and use pageManager unless a caller passes another one.
 * Loading popups and showDialog share the single dialog field, so each new dialog dismisses the
 * previous one.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.FragmentState
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication
import com.sysabex.base.TFragmentLifecycleCallBack
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Only this class and subclasses may change it; showDialog, showLoadingDialog and
     * hideLoadingDialog all work on this one slot.
     */
    var dialog: Dialog? = null
        protected set

    /**
     * Defaults to the class's simple name and is used in the lifecycle log messages.
     */
    open val fragmentTag: String
        get() {
            return this.javaClass.simpleName
        }

    /**
     * Each read goes back to the application instance, so the fragment keeps no copy of its own.
     */
    val cmsHelper: CmsHelper
        get() = HesabimApplication.instance.cmsHelper

    val cmsCommon: CmsCommon
        get() = HesabimApplication.instance.cmsCommon

    val prefs: Prefs
        get() = HesabimApplication.instance.prefs

    override fun onAttach(context: Context) {
        FCrashlytics.logFragmentEvent(FragmentState.ONATTACH, this.fragmentTag + " id= " + id)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FCrashlytics.logIt("fragment : " + javaClass.name + " - onViewCreated")
        TLogger.d("SCREEN___FRAGMENT", javaClass.name)
        // populateUI runs after logging, and only once super.onViewCreated has returned.
        populateUI(view)
    }

    protected abstract fun populateUI(rootView: View)

    /**
     * Subclasses override this to read their own CMS page; every single-key helper below uses it.
     */
    protected open val pageManager: PageManager
        get() = PageManager.HomePageManager

    fun getCmsValueAsString(key: String, pageManager: PageManager = this.pageManager): String {
        return cmsHelper.getCmsValueAsString(pageManager, key)
    }

    /** The screens' other names for [getCmsValueAsString]. */
    fun getLocalizedText(key: String): String = getCmsValueAsString(key)

    fun getPageString(key: String): String = getCmsValueAsString(key)

    fun getPageText(key: String, pageManager: PageManager = this.pageManager): String =
        getCmsValueAsString(key, pageManager)

    fun getStr(key: String): String = getCmsValueAsString(key)

    fun translate(key: String): String = getCmsValueAsString(key)

    fun pageText(key: String): String = getCmsValueAsString(key)

    fun getContentText(key: String): String = getCmsValueAsString(key)

    fun getCmsText(key: String): String = getCmsValueAsString(key)

    fun localize(key: String): String = getCmsValueAsString(key)

    /** Shows [newDialog] in place of the dialog on screen, and keeps it as [dialog]. */
    fun showDialog(newDialog: Dialog?) {
        // Dismissing first keeps at most one dialog on screen; passing null just clears the
        // current one.
        dialog?.dismiss()
        dialog = newDialog
        newDialog?.show()
    }

    /**
     * Always uses this.pageManager; unlike getCmsValueAsString there is no page argument.
     */
    protected fun getCmsValueAsBoolean(key: String): Boolean {
        return cmsHelper.getCmsValueAsBoolean(pageManager, key)
    }

    /**
     * defaultValue is handed to CmsHelper for when no number can be read.
     */
    fun getCmsValueAsInt(key: String, defaultValue: Int): Int {
        return cmsHelper.getCmsValueAsInteger(pageManager, key, defaultValue)
    }


    fun getCmsPropertyValue(pm: PageManager, key: String): String {
        return cmsHelper.getPropertyValueFromDb(pm, key)
    }

    fun getPropertyValueAsInteger(pm: PageManager, key: String): Int {
        return cmsHelper.getPropertyValueAsInteger(pm, key)
    }

    /**
     * Marks the first child of the first tracked fragment's root as important; if more fragments
     * are tracked, that same view is hidden with its descendants, so the screen reader skips it.
     * Any failure, such as a null view or a root that is not a ViewGroup, is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val fragmentList = getFragmentList()
            if (fragmentList.isNotEmpty()) {
                (fragmentList[0].view as ViewGroup).getChildAt(0).importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            if (fragmentList.size > 1) {
                (fragmentList[0].view as ViewGroup).getChildAt(0).importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        } catch (e: Exception) {

        }
    }

    private fun getFragmentList(): List<Fragment> = TFragmentLifecycleCallBack.instance.fragmentList

    /**
     * Makes the first tracked fragment readable again before pausing, undoing the hiding done in
     * onResume.
     */
    override fun onPause() {
        try {
            val list = getFragmentList()
            if (list.isNotEmpty()) {
                (list[0].view as ViewGroup).getChildAt(0).importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        } catch (e: Exception) {

        }
        super.onPause()
    }

    open fun showLoadingDialog() {
        dialog?.dismiss()
        // Replaces any current dialog, including one from showDialog, with the loading popup.
        dialog = TDialogFactoryCommon.showLoadingPopup(context)
    }

    /**
     * Dismisses whatever dialog is held, not only a loading popup, and clears the field so a
     * second call does nothing.
     */
    open fun hideLoadingDialog() {
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    fun isFragmentActive(): Boolean {
        // True only while added, attached to an activity, not being removed and holding a view;
        // check it before touching views from delayed work.
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        FCrashlytics.logFragmentEvent(
            if (isVisibleToUser) FragmentState.VISIBLETOUSER else FragmentState.NOTVISIBLETOUSER,
            fragmentTag + " id= " + id
        )

        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDetach() {
        FCrashlytics.logFragmentEvent(FragmentState.ONDETACH, fragmentTag + " id= " + id)
        super.onDetach()
    }

    companion object {}
}
