/*
 * Opens the app's standard dialogs with defaults already filled in: one- and two-button dialogs,
 * popups chosen by PopupType, a loading dialog and two agreement dialogs. Thin public wrappers
 * fill missing texts from CommonString or from language-specific resources and delegate to a few
 * builders, which build the dialog, show it and return it. The error variants also send a GA4
 * "errors" event that carries the title. When the context is null, most entry points call
 * hardResetApp instead of returning quietly, while showTPopup and showErrorTPopup just return
 * null. The three top-level functions pick a resource by the current language stored in
 * PrefVariables.
 */
package com.ralvetro.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.R
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.CommonString
import kotlin.system.exitProcess
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

/**
 * Language.ENGLISH selects the _en resource and every other language falls back to the _tr
 * resource; a null context yields null.
 */
fun getGeneralErrorPopupTitle(context: Context?): String? {
  return when (PrefVariables.currentLanguage) {
    Language.ENGLISH -> context?.getString(R.string.general_error_title_en)
    else -> context?.getString(R.string.general_error_title_tr)
  }
}

fun getGeneralErrorPopupDescription(context: Context?): String? {
  return when (PrefVariables.currentLanguage) {
    Language.ENGLISH -> context?.getString(R.string.general_error_description_en)
    else -> context?.getString(R.string.general_error_description_tr)
  }
}

fun getGeneralErrorPopupButtonText(context: Context?): String? {
  return when (PrefVariables.currentLanguage) {
    Language.ENGLISH -> context?.getString(R.string.general_error_button_en)
    else -> context?.getString(R.string.general_error_button_tr)
  }
}

/**
 *
 * @property showOneButtonDialog Tek buton dialog  factory
 * @property showOneButtonInfoDialog Tek buton bilgilendirme dialog factory
 * @property showOneButtonInfoWithBoldDescDialog Tek buton bold açıklama göstermeli bilgilendirme dialog factory
 * @property showOneButtonErrorDialog Tek buton hata dialog  factory
 * @property showOneButtonSuccessDialog Tek buton başarı dialog factory
 * @property showTwoButtonDialog İki buton dialog factory
 * @property showTwoButtonInfoDialog İki buton bilgilendirme dialog factory
 * @property showTwoButtonErrorDialog İki buton hata dialog  factory
 * @property showPopUpDialog PopupType
 * @property showErrorTPopup PopupType.ERROR
 * @property showLoadingPopup Loading dialog
 * @property showContractDialog Sözleşme ve btk dialog
 * @property showTermsOfUsedAgreementDialog Aydınlatma Metni Ekranı
 */
object TDialogFactoryCommon {

    /**
     * Uses header image 0, and its default button text is the general error button text from
     * CommonString.
     */
    fun showOneButtonSuccessDialog(
        context: Context?,
        title: String? = CommonString.generalSuccessPopupTitle,
        description: String? = CommonString.generalSuccessPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        return showOneButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = title,
            description = description,
            positiveText = positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    /**
     * Logs the error before showing anything, so the event is sent even if the dialog cannot be
     * shown.
     */
    fun showOneButtonErrorDialog(
        context: Context?,
        title: String? = CommonString.generalErrorPopupTitle,
        description: String? = CommonString.generalErrorPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        // The event records the title as passed in, before the empty-value fallback below; a null
        // or empty title is therefore logged as such.
        context?.run {

            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_errors, mapOf(
                    getString(R.string.ga_event_parameter_name_error_message) to title,
                )
            )

        }

        // Each text that is null or empty is replaced by the language-specific resource; for
        // example a title of "" with English active becomes general_error_title_en.
        return showOneButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = if (title.isNullOrEmpty()) getGeneralErrorPopupTitle(context) else title,
            description = if (description.isNullOrEmpty()) getGeneralErrorPopupDescription(context) else description,
            positiveText = if (positiveButtonText.isNullOrEmpty()) getGeneralErrorPopupButtonText(context) else positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    fun showOneButtonInfoDialog(
        context: Context?,
        title: String? = CommonString.generalInfoPopupTitle,
        description: String? = CommonString.generalInfoPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        return showOneButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = title,
            description = description,
            positiveText = positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    /**
     * The only public path that fills descriptionBold; the default bold text equals the default
     * description.
     */
    fun showOneButtonInfoWithBoldDescDialog(
        context: Context?,
        title: String? = CommonString.generalInfoPopupTitle,
        description: String? = CommonString.generalInfoPopupDescription,
        descriptionBold: String? = CommonString.generalInfoPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        return showOneButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = title,
            description = description,
            descriptionBold = descriptionBold,
            positiveText = positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    /**
     * The single place where every one-button variant builds and shows TOneButtonDialog, and the
     * returned Dialog is already showing.
     */
    private fun showOneButtonDialog(
        context: Context?,
        @DrawableRes headerImgSrc: Int,
        title: String?,
        description: String?,
        positiveText: String?,
        positiveClickListener: View.OnClickListener?,
        descriptionBold: String? = null,
        onCloseIconClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false
    ): Dialog? {
        // Inside run, this and context refer to the same non-null Context, and the early return
        // skips the reset path.
        context?.run {
            val tOneButtonDialog = TOneButtonDialog.Builder().with(context = context)
                .setTitle(title)
                .setDescription(description)
                .setDescriptionBold(descriptionBold)
                .setHeaderImageSrc(headerImgSrc)
                .setPositiveButtonText(positiveText)
                .setOnPositiveButtonClickListener(positiveClickListener)
                .setCloseIconVisibleStatus(isCloseIconVisible)
                .setOnCloseIconClickListener(onCloseIconClickListener)
                .build()

            tOneButtonDialog.show()
            return tOneButtonDialog
        }

        // Reached only when context is null, in which case the app is restarted or the process
        // exits, and null is returned to the caller.
        return hardResetApp()
    }

    /**
     * The two-button counterpart of showOneButtonDialog; it is public, so callers can pass a
     * header image, which every wrapper sets to 0.
     */
    fun showTwoButtonDialog(
        context: Context?,
        @DrawableRes headerImgSrc: Int,
        title: String?,
        description: String?,
        positiveText: String?,
        positiveClickListener: View.OnClickListener?,
        negativeText: String?,
        negativeButtonClickListener: View.OnClickListener?,
        onCloseIconClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false
    ): Dialog? {
        context?.run {
            val builder =
                TTwoButtonDialog.Builder().with(context = context)
                    .setTitle(title)
                    .setDescription(description)
                    .setHeaderImageSrc(headerImgSrc)
                    .setPositiveButtonText(positiveText)
                    .setOnPositiveButtonClickListener(positiveClickListener)
                    .setNegativeButtonText(negativeText)
                    .setOnNegativeButtonClickListener(negativeButtonClickListener)
                    .setCloseIconVisibleStatus(isCloseIconVisible)
                    .setOnCloseIconClickListener(onCloseIconClickListener)
                    .build()

            builder.show()
            return builder
        }

        return hardResetApp()
    }

    /**
     * Both button texts default to the general error button text unless the caller overrides them.
     */
    fun showTwoButtonErrorDialog(
        context: Context?,
        title: String? = CommonString.generalErrorPopupTitle,
        description: String? = CommonString.generalErrorPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonText: String? = CommonString.generalErrorPopupButtonText,
        onNegativeButtonClickListener: View.OnClickListener? = null,
        onCloseIconClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false
    ): Dialog? {
        // Same GA4 error event as the one-button error dialog, but the texts are passed on without
        // the empty-value fallback.
        context?.run {

            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_errors, mapOf(
                    getString(R.string.ga_event_parameter_name_error_message) to title,
                )
            )

        }

        return showTwoButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = title,
            description = description,
            positiveText = positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            negativeText = negativeButtonText,
            negativeButtonClickListener = onNegativeButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    /**
     * Sends no analytics event; null texts are forwarded unchanged to the builder.
     */
    fun showTwoButtonInfoDialog(
        context: Context?,
        title: String? = CommonString.generalInfoPopupTitle,
        description: String? = CommonString.generalInfoPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonText: String? = CommonString.generalErrorPopupButtonText,
        onNegativeButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        return showTwoButtonDialog(
            context = context,
            headerImgSrc = 0,
            title = title,
            description = description,
            positiveText = positiveButtonText,
            positiveClickListener = onPositiveButtonClickListener,
            negativeText = negativeButtonText,
            negativeButtonClickListener = onNegativeButtonClickListener,
            onCloseIconClickListener = onCloseIconClickListener,
            isCloseIconVisible = isCloseIconVisible
        )
    }

    /**
     * Chooses the dialog kind from popupContent.popupType: SUCCESS and ERROR give one button,
     * CONFIRM gives two, and any other type gives a one-button info dialog.
     */
    fun showPopUpDialog(
        activity: Activity?,
        popupContent: BasePopupDTO?,
        buttonClickListener: View.OnClickListener? = null,
        cancelButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {

        // A null DTO returns null before any dialog or reset logic runs; a null activity with a
        // DTO goes on to the reset path through the one- and two-button helpers.
        if (popupContent == null) return null

        // In every branch, a missing buttonClickListener is replaced by one that finishes the
        // activity, so the default positive action closes the screen.
        return when (popupContent.popupType) {
            PopupType.SUCCESS -> {
                showOneButtonSuccessDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: CommonString.generalInfoPopupTitle,
                    description = popupContent.popupDescription,
                    positiveButtonText = popupContent.popupButtonTitle
                        ?: CommonString.generalSuccessPopupButtonText,
                    onPositiveButtonClickListener = buttonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    isCloseIconVisible = isCloseIconVisible,
                    onCloseIconClickListener = onCloseIconClickListener
                )
            }

            // Fills each null field from the CommonString error defaults, and the call also sends
            // the GA4 error event.
            PopupType.ERROR -> {
                showOneButtonErrorDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: CommonString.generalErrorPopupTitle,
                    description = popupContent.popupDescription
                        ?: CommonString.generalErrorPopupDescription,
                    positiveButtonText = popupContent.popupButtonTitle
                        ?: CommonString.generalErrorPopupButtonText,
                    onPositiveButtonClickListener = buttonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    isCloseIconVisible = isCloseIconVisible,
                    onCloseIconClickListener = onCloseIconClickListener
                )
            }

            // Only CONFIRM maps the DTO's cancelButtonTitle to a negative button, and
            // cancelButtonClickListener is used only in this branch.
            PopupType.CONFIRM -> {
                showTwoButtonInfoDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: CommonString.generalInfoPopupTitle,
                    description = popupContent.popupDescription,
                    positiveButtonText = popupContent.popupButtonTitle,
                    onPositiveButtonClickListener = buttonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    negativeButtonText = popupContent.cancelButtonTitle ?: "",
                    onNegativeButtonClickListener = cancelButtonClickListener,
                    isCloseIconVisible = isCloseIconVisible,
                    onCloseIconClickListener = onCloseIconClickListener
                )
            }

            else -> {
                showOneButtonInfoDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: CommonString.generalInfoPopupTitle,
                    description = popupContent.popupDescription,
                    positiveButtonText = popupContent.popupButtonTitle,
                    onPositiveButtonClickListener = buttonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    isCloseIconVisible = isCloseIconVisible,
                    onCloseIconClickListener = onCloseIconClickListener
                )
            }
        }

    }

    /**
     * Unpacks the DTO into the field-based showTPopup overload; a non-null DTO is required here,
     * unlike showPopUpDialog.
     */
    fun showTPopup(
        context: Context?,
        popupContent: BasePopupDTO,
        positiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonClickListener: View.OnClickListener? = null,
        isPopupDescriptionHtmlText: Boolean = false,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {

        return showTPopup(
            context = context,
            popupType = popupContent.popupType,
            popupTitleText = popupContent.popupTitle,
            popupDescription = popupContent.popupDescription,
            popupPositiveButtonText = popupContent.popupButtonTitle,
            popupNegativeButtonText = popupContent.cancelButtonTitle,
            popupPositiveButtonClickListener = positiveButtonClickListener,
            popupNegativeButtonClickListener = negativeButtonClickListener,
            isPopupDescriptionHtmlText = isPopupDescriptionHtmlText,
            isCloseIconVisible = isCloseIconVisible,
            onCloseIconClickListener = onCloseIconClickListener
        )
    }

    /**
     * Defaults to the ERROR type and error texts; a null activity returns null without resetting
     * the app.
     */
    fun showErrorTPopup(
        activity: Activity?,
        popupType: PopupType? = PopupType.ERROR,
        title: String? = CommonString.generalErrorPopupTitle,
        description: String? = CommonString.generalErrorPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        negativeButtonText: String? = null,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        onNegativeButtonClickListener: View.OnClickListener? = null,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        // isPopupDescriptionHtmlText is not forwarded, so the overload's default of false applies.
        activity?.run {
            return showTPopup(
                context = activity,
                popupType = popupType,
                popupTitleText = title,
                popupDescription = description,
                popupPositiveButtonText = positiveButtonText,
                popupNegativeButtonText = negativeButtonText,
                popupPositiveButtonClickListener = onPositiveButtonClickListener,
                popupNegativeButtonClickListener = onNegativeButtonClickListener,
                isCloseIconVisible = isCloseIconVisible,
                onCloseIconClickListener = onCloseIconClickListener
            )
        }
        return null
    }


    /**
     * Returns the showing loading dialog, and the caller is responsible for dismissing it; a null
     * context triggers hardResetApp.
     */
    fun showLoadingPopup(context: Context?): Dialog? {
        context?.run {
            val dialogLoading = TLoadingDialog(context = context)

            dialogLoading.show()
            return dialogLoading
        }
        return hardResetApp()
    }

    /**
     * Resolves title, description and positive text in the same way, then builds and shows a
     * TPopup; a null context returns null through the safe call.
     */
    fun showTPopup(
        context: Context?,
        popupType: PopupType?,
        popupTitleText: String? = null,
        popupDescription: String? = null,
        popupPositiveButtonText: String? = null,
        popupNegativeButtonText: String? = null,
        popupPositiveButtonClickListener: View.OnClickListener? = null,
        popupNegativeButtonClickListener: View.OnClickListener? = null,
        isPopupDescriptionHtmlText: Boolean? = false,
        isCloseIconVisible: Boolean = false,
        onCloseIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        // The type default applies only when the text is exactly null, and an empty string is
        // kept; for example popupType=ERROR with title null gives generalErrorPopupTitle, while
        // CONFIRM with title null stays null.
        val title = if (popupTitleText == null) {
            when (popupType) {
                PopupType.SUCCESS -> {
                    CommonString.generalSuccessPopupTitle
                }

                PopupType.ERROR -> {
                    CommonString.generalErrorPopupTitle
                }

                else -> {
                    null
                }
            }
        } else popupTitleText

        // Same rule as the title: SUCCESS or ERROR fill a null description, and every other type
        // leaves it null.
        val description = if (popupDescription == null) {
            when (popupType) {
                PopupType.SUCCESS -> {
                    CommonString.generalSuccessPopupDescription
                }

                PopupType.ERROR -> {
                    CommonString.generalErrorPopupDescription
                }

                else -> {
                    null
                }
            }
        } else popupDescription

        // The negative button text is never defaulted here and goes to the builder as given.
        val positiveButton = if (popupPositiveButtonText == null) {
            when (popupType) {
                PopupType.SUCCESS -> {
                    CommonString.generalSuccessPopupButtonText
                }

                PopupType.ERROR -> {
                    CommonString.generalErrorPopupButtonText
                }

                else -> {
                    null
                }
            }
        } else popupPositiveButtonText

        // The value of the run block is what gets returned, so a null context makes the whole call
        // return null.
        return context?.run {
            val builder = TPopup.Builder().with(context = context)
                .setPopupType(popupType)
                .setPopupTitleText(title)
                .setPopupDescription(description)
                .setPopupPositiveButton(positiveButton)
                .setPopupNegativeButton(popupNegativeButtonText)
                .setPositiveButtonClickListener(popupPositiveButtonClickListener)
                .setNegativeButtonClickListener(popupNegativeButtonClickListener)
                .setPopupDescriptionHtmlText(isPopupDescriptionHtmlText)
                .setCloseIconVisibleStatus(isCloseIconVisible)
                .setOnCloseIconClickListener(onCloseIconClickListener)
                .build()


            builder.show()
            return builder
        }
    }


    // Sözleşmeler ve BTK dialog  şıkları
    fun showContractDialog(
        context: Context?,
        @DrawableRes headerImgSrc: Int = R.drawable.selo_mesafeli,
        title: String,
        description: String,
        positiveText: String,
        negativeText: String? = null,
        startColor: String,
        endColor: String,
        isFirstChecked: Boolean = false,
        isSecondChecked: Boolean = false,
        isFirstCheckBoxMandatory: Boolean = false,
        isSecondCheckBoxMandatory: Boolean = false,
        showFirstCheckBox: Boolean = false,
        showSecondCheckBox: Boolean = false,
        firstCheckBoxText: String? = null,
        secondCheckBoxText: String? = null,
        firstCheckBoxErrorText: String? = null,
        secondCheckBoxErrorText: String? = null,
        contractListener: TContractDialog.TContractListener? = null,
        firstCheckBoxTextClickable: Boolean = false,
        secondCheckBoxTextClickable: Boolean = false
    ): Dialog? {
        // Every builder setter is called explicitly, so the parameter defaults here (for example,
        // mandatory=false) override the builder's own defaults (mandatory=true).
        context?.run {
            val builder = TContractDialog.Builder()
                .with(context = context)
                .setTitle(title)
                .setDescription(description)
                .setHeaderImageSrc(headerImgSrc)
                .setPositiveButtonText(positiveText)
                .setNegativeButtonText(negativeText)
                .setStartColor(startColor)
                .setEndColor(endColor)
                .setIsFirstChecked(isFirstChecked)
                .setIsSecondChecked(isSecondChecked)
                .setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory)
                .setIsSecondCheckBoxMandatory(isSecondCheckBoxMandatory)
                .setShowFirstCheckBox(showFirstCheckBox)
                .setShowSecondCheckBox(showSecondCheckBox)
                .setFirstCheckBoxText(firstCheckBoxText)
                .setSecondCheckBoxText(secondCheckBoxText)
                .setFirstCheckBoxErrorText(firstCheckBoxErrorText)
                .setSecondCheckBoxErrorText(secondCheckBoxErrorText)
                .setContractListener(contractListener)
                .setIsFirstCheckBoxClickable(firstCheckBoxTextClickable)
                .setSecondCheckBoxClickable(secondCheckBoxTextClickable)
                .build()

            builder.show()
            return builder
        }

        return hardResetApp()
    }

    /**
     * The fallback for a missing context: it logs a breadcrumb and asks AppUtils to restart the
     * app, or exits the process when no application instance exists.
     */
    private fun hardResetApp(): Dialog? {
        val applicationContext = CoreLibApplication.instance?.applicationContext

        // This needs the CoreLibApplication instance, because the caller's context is null at this
        // point.
        if (applicationContext != null) {

            FCrashlytics.logIt("hard reset app")
            AppUtils.hardRestartApp(applicationContext)

        } else {
            exitProcess(0)
        }
        // Returned only if the restart call itself returns; the callers pass this null through as
        // their own result.
        return null
    }

    //Termsofused agreement dialog
    fun showTermsOfUsedAgreementDialog(
        context: Context?,
        title: String,
        description: String,
        positiveText: String,
        negativeText: String,
        firstCheckBoxText: String?,
        firstCheckBoxErrorText: String,
        contractListener: TTermsOfUsedAgreementDialog.TContractListener?,
        isFirstChecked: Boolean,
        isFirstCheckBoxMandatory: Boolean,
        showFirstCheckBox: Boolean,
        firstCheckBoxTextClickable: Boolean,
        lightingText: String?,
        lightingTextStrike: String?
    ): Dialog? {
        // Agreement dialog with one checkbox and two lighting texts; a null context triggers
        // hardResetApp.
        context?.run {
            // The result is typed as nullable, so show goes through a safe call and the returned
            // value may be null.
            val builder: TTermsOfUsedAgreementDialog? =
                TTermsOfUsedAgreementDialog.Builder()
                    .with(context)
                    .setTitle(title)
                    .setDescription(description)
                    .setPositiveButtonText(positiveText)
                    .setNegativeButtonText(negativeText)
                    .setIsFirstChecked(isFirstChecked)
                    .setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory)
                    .setShowFirstCheckBox(showFirstCheckBox)
                    .setFirstCheckBoxText(firstCheckBoxText)
                    .setFirstCheckBoxErrorText(firstCheckBoxErrorText)
                    .setContractListener(contractListener)
                    .setIsFirstCheckBoxClickable(firstCheckBoxTextClickable)
                    .setLightingText(lightingText)
                    .setLightingTextStrike(lightingTextStrike)
                    .build()

            builder?.show()
            return builder
        }

        return hardResetApp()
    }
}
