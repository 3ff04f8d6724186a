/*
 * Hosts a DecoderGenericPageFragment for a DecoderGenericResponseDTO from the intent and shows
 * that flow's problem name and description as the section header. doFirst reads the extra,
 * replaces the fragment and sets the header. It runs from populateUI on creation and again from
 * onNewIntent. Because newIntent sets FLAG_ACTIVITY_SINGLE_TOP, relaunching this activity while it
 * is on top delivers onNewIntent instead of creating a new instance.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DecoderGenericPageActivity : Hilt_DecoderGenericPageActivity() {

    override val sectionDescription: String
        get() = ""
    override val sectionTitle: String
        get() = ""


    companion object {
        fun newIntent(
            context: Context,
            decoderGenericResponseDTO: DecoderGenericResponseDTO
        ) =
            Intent(context, DecoderGenericPageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("bundle.key.generic.response", decoderGenericResponseDTO)
            }
    }


    private var decoderGenericResponseDTO: DecoderGenericResponseDTO? = null

    private fun doFirst() {
        // The typed getParcelableExtra overload is only available from API 33 on
        decoderGenericResponseDTO =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("bundle.key.generic.response", DecoderGenericResponseDTO::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("bundle.key.generic.response") as? DecoderGenericResponseDTO
            }
        // With no readable extra nothing changes, so any fragment already shown stays in place.
        decoderGenericResponseDTO?.let { responseDTO ->
            replaceFragment(
                DecoderGenericPageFragment.newInstance(responseDTO)
            )
            // The header is only updated when the response carries a flow, so a response without
            // one keeps the earlier title.
            responseDTO.decoderGenericFlow?.let {
                setSectionTitle(it.problemName)
                setSectionDescription(it.problemDescription)
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        doFirst()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must run before doFirst, which reads the extra from intent; otherwise it would
        // reload the old response.
        setIntent(intent)
        doFirst()
    }
}
