package com.ralvetro.android.onlineislem.ui.main.support.demands

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ralvetro.android.onlineislem.databinding.FragmentNewDemandBinding

class NewDemandFragment {
  class CharCountWatcher(
        private val binding: FragmentNewDemandBinding,
        private val fragment: NewDemandFragment) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
            // ignore not needed
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
            val currentLength = binding.editTextDemandDescription.text?.length ?: 0
            // A description made of a single leading space is cleared, so the field cannot start
            // with whitespace; the setText re-enters this watcher with length 0 and then takes the
            // else branch.
            if (currentLength == 1 && " " == binding.editTextDemandDescription.text.toString()) {
                binding.editTextDemandDescription.setText("")
            } else {
                // The remaining count can go negative if the text exceeds the configured limit,
                // since only the difference is shown here.
                val remainingLength =
                    fragment.getCharLimit("support.complaint.tcell.mycomplaint.description.char.count") - currentLength
                binding.textViewMissingDescriptionMaxLimit.text = remainingLength.toString()
                fragment.getDemandViewModel()
                    .setDescription(binding.editTextDemandDescription.text.toString())
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // ignore not needed
        }
    }
    class ZeroInputClearWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // ignore not needed
        }

        override fun onTextChanged(
            txt: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Clears the field when its whole content is a lone "0" typed at the start, so the
            // value never begins with zero; clearing re-enters this watcher with empty text, which
            // does not match.
            if ("0" == txt.toString() && start == 0) {
                editText.text?.clear()
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // ignore not needed
        }
    }
}
