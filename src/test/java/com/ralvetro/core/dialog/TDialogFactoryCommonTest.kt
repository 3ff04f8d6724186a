/*
 * Shows dialogs through TDialogFactoryCommon on a resumed Robolectric activity, casts each one to
 * its dialog class and checks its view binding: the texts, which buttons are visible and what a
 * click does. A button click with no listener falls back to dismissing the dialog, or to finishing
 * the activity for an error popup. Texts that are left out come from the current language, which
 * is global state reset after each test.
 */
package com.ralvetro.core.dialog

import android.app.Activity
import android.view.View
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.PopupType
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TDialogFactoryCommonTest {

    /**
     * setup() runs the activity through create, start and resume, so the dialogs have a live
     * window to attach to.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun resetLanguage() {
        // PrefVariables.currentLanguage outlives a test, so without this reset the English case
        // below would carry into the next test.
        PrefVariables.currentLanguage = Language.TURKISH
    }

    @Test
    fun twoButtonDialogShowsItsTextsAndRunsItsButtons() {
        var approved = 0
        val dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = "Paket değişikliği",
            description = "Onaylıyor musunuz?",
            positiveButtonText = "Evet",
            onPositiveButtonClickListener = { approved++ },
            negativeButtonText = "Vazgeç"
        ) as TTwoButtonDialog
        val binding = dialog.binding!!

        assertTrue(dialog.isShowing)
        assertEquals("Paket değişikliği", binding.textViewTitle.text.toString())
        assertEquals("Onaylıyor musunuz?", binding.autoFitTextViewDescription.text.toString())
        assertEquals("Evet", binding.buttonPositive.text.toString())
        assertEquals(View.VISIBLE, binding.buttonNegative.visibility)
        assertEquals("Vazgeç", binding.buttonNegative.text.toString())
        assertEquals(View.GONE, binding.imageViewClose.visibility)

        // a given listener replaces the default dismiss
        binding.buttonPositive.performClick()
        assertEquals(1, approved)
        assertTrue(dialog.isShowing)

        // the negative button has no listener: it dismisses
        binding.buttonNegative.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun errorDialogFallsBackToTheGeneralErrorTextsOfTheLanguage() {
        // A null title and an empty description both count as missing, so the Turkish general
        // error texts fill in and the title reads Hata.
        val turkish = TDialogFactoryCommon.showOneButtonErrorDialog(activity, title = null, description = "") as TOneButtonDialog
        with(turkish.binding!!) {
            assertEquals("Hata", textViewTitle.text.toString())
            assertEquals(View.GONE, buttonNegative.visibility)
            buttonPositive.performClick()
        }
        // With no listener, the positive button dismisses the dialog.
        assertFalse(turkish.isShowing)

        PrefVariables.currentLanguage = Language.ENGLISH
        val english = TDialogFactoryCommon.showOneButtonErrorDialog(activity) as TOneButtonDialog
        // The same call under English gives Error.
        assertEquals("Error", english.binding!!.textViewTitle.text.toString())
    }

    @Test
    fun popupDialogFollowsThePopupType() {
        // With no popup data there is no dialog, and the call returns null.
        assertNull(TDialogFactoryCommon.showPopUpDialog(activity, null))

        // a confirm popup gets two buttons; a missing cancel title still shows the second button
        val confirm = TDialogFactoryCommon.showPopUpDialog(
            activity, BasePopupDTO(popupTitle = "Emin misiniz?", popupButtonTitle = "Evet", popupType = PopupType.CONFIRM)
        ) as TTwoButtonDialog
        assertEquals(View.VISIBLE, confirm.binding!!.buttonNegative.visibility)
        confirm.dismiss()

        // an error popup without a listener finishes the screen
        val error = TDialogFactoryCommon.showPopUpDialog(
            activity, BasePopupDTO(popupDescription = "<b>Sistem</b> hatası", popupType = PopupType.ERROR)
        ) as TOneButtonDialog
        // The description is read as HTML, so the bold tags are dropped from the shown text.
        assertEquals("Sistem hatası", error.binding!!.autoFitTextViewDescription.text.toString())
        error.binding!!.buttonPositive.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tPopupShowsTheNegativeButtonOnlyWithText() {
        // The popup is built from its type alone, with no texts.
        val popup = TDialogFactoryCommon.showTPopup(activity, PopupType.SUCCESS) as TPopup
        with(popup.binding!!) {
            assertEquals(View.GONE, buttonNegative.visibility)
            // A missing description hides its view as well as the negative button.
            assertEquals(View.GONE, textViewDescription.visibility)
            buttonPositive.performClick()
        }
        assertFalse(popup.isShowing)
        // Given null, showErrorTPopup returns no popup.
        assertNull(TDialogFactoryCommon.showErrorTPopup(null))
    }
}
