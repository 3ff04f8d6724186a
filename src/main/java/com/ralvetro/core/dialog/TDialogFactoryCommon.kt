package com.ralvetro.core.dialog

import android.content.Context
import com.sysabex.local.R
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

/**
 * English is the only language with its own strings. Every other value of currentLanguage falls
 * back to the _tr resources. A null context yields null.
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
