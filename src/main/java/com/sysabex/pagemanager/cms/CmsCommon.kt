/*
 * Fills the shared CommonString popup texts and stores network timeouts in Prefs.
 * updateCommonStrings is the entry point. It takes the success, info, OK-button and share texts
 * from the CMS native general page through CmsHelper. It takes the error title, description and
 * button text from bundled string resources chosen by PrefVariables.currentLanguage. It then reads
 * three timeout values from the same CMS page and writes them to Prefs, while the public getters
 * can also be called alone and read the language or CMS value at call time.
 */
package com.sysabex.pagemanager.cms

import android.content.Context
import com.sysabex.local.R
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmsCommon @Inject constructor(
    private var context: Context,
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs
) {


    fun updateCommonStrings() {
        // Inside apply the implicit receiver is CommonString, so these names assign its fields,
        // not this class's property of the same name; values are copied once and stay until the
        // next call.
        CommonString.apply {

            generalErrorPopupDescription = getGeneralErrorPopupDescription()
            generalErrorPopupTitle =
                getGeneralErrorPopupTitle()
            generalErrorPopupButtonText =
                getGeneralErrorPopupButtonText()
            generalSuccessPopupTitle = getGeneralSuccessPopupTitle()
            generalSuccessPopupDescription =
                getGeneralSuccessPopupDescription()
            generalSuccessPopupButtonText =
                getGeneralSuccessPopupButtonText()
            generalInfoPopupTitle = getGeneralInfoPopupTitle()
            generalInfoPopupDescription =
                getGeneralInfoPopupDescription()
            webviewShareTitle =
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "webview.share.title"
                )

            generalPopupOkButtonText = getGeneralPopupOkButtonText()
            updateServiceTimeouts()
        }
    }

    /**
     * Connect, read and write timeouts are read independently, so their order here does not
     * matter.
     */
    private fun updateServiceTimeouts() {
        updateConnectTimeout()
        updateReadTimeout()
        updateWriteTimeout()
    }

    private fun updateConnectTimeout() {
        // The key name says seconds; 10 is passed to CmsHelper with it, and the Int result is
        // widened to Long unchanged, e.g. 10 becomes 10L.
        val connectTimeout = cmsHelper.getCmsValueAsInteger(PageManager.NativeGeneralPageManager, "connect.timeout.in.seconds", 10)
        prefs.setConnectTimeout(connectTimeout.toLong())
    }

    private fun updateReadTimeout() {
        // Read and write pass 30 where connect passes 10.
        val readTimeout = cmsHelper.getCmsValueAsInteger(PageManager.NativeGeneralPageManager, "read.timeout.in.seconds", 30)
        prefs.setReadTimeout(readTimeout.toLong())
    }


    private fun updateWriteTimeout() {
        val writeTimeout = cmsHelper.getCmsValueAsInteger(PageManager.NativeGeneralPageManager, "write.timeout.in.seconds", 30)
        prefs.setWriteTimeout(writeTimeout.toLong())
    }


    fun getGeneralSuccessPopupTitle(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalsuccess.title")
    }

    fun getGeneralSuccessPopupDescription(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalsuccess.description")
    }

    fun getGeneralInfoPopupTitle(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalinfo.title")
    }

    fun getGeneralInfoPopupDescription(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalinfo.description")
    }

    fun getGeneralPopupOkButtonText(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "general.popup.ok.button.text")
    }

    fun getGeneralSuccessPopupButtonText(): String {
        var result = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalsuccess.button.text")
        // A result equal to its own key, ignoring case, is treated as having no CMS text, so
        // "Popup.GeneralSuccess.Button.Text" also triggers the fallback.
        if ("popup.generalsuccess.button.text".equals(result,true)) {
            // using defaults
            val preferredLanguage: Language = PrefVariables.currentLanguage
            // The fallback reuses the error button strings; only ENGLISH gets the _en text and
            // every other language gets _tr.
            when(preferredLanguage) {
                Language.ENGLISH -> {
                    result = context.resources.getString(R.string.general_error_button_en)
                }
                else -> {
                    result = context.resources.getString(R.string.general_error_button_tr)
                }
            }
        }
        return result
    }

    /** The same text as [getGeneralErrorPopupDescription], for callers that read it as a property. */
    val generalErrorPopupDescription: String
        /**
         * The default JVM getter for this property would be named getGeneralErrorPopupDescription
         * and clash with the function below, so JvmName renames it; each read recomputes the text.
         */
        @JvmName("generalErrorPopupDescriptionText") get() = getGeneralErrorPopupDescription()

    fun getGeneralErrorPopupDescription(): String {
        val preferredLanguage: Language = PrefVariables.currentLanguage

        // The language is read on every call, so a change to PrefVariables.currentLanguage shows
        // up without calling updateCommonStrings again.
        return when(preferredLanguage) {
            Language.ENGLISH -> context.resources.getString(R.string.general_error_description_en)
            else -> context.resources.getString(R.string.general_error_description_tr)
        }
    }

    fun getGeneralErrorPopupTitle(): String {
        val preferredLanguage: Language = PrefVariables.currentLanguage

        // ENGLISH selects the _en title and any other Language value selects _tr.
        return when(preferredLanguage) {
            Language.ENGLISH -> context.resources.getString(R.string.general_error_title_en)
            else -> context.resources.getString(R.string.general_error_title_tr)
        }
    }

    fun getGeneralErrorPopupButtonText(): String {
        val preferredLanguage: Language = PrefVariables.currentLanguage

        // These are the same two strings the success button falls back to.
        return when(preferredLanguage) {
            Language.ENGLISH -> context.resources.getString(R.string.general_error_button_en)
            else -> context.resources.getString(R.string.general_error_button_tr)
        }
    }

}
