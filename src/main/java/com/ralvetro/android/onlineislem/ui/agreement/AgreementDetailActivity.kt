/*
 * Shows an agreement detail screen from an EtkModelDTO passed in the launching intent and reports
 * the user's choice back as an activity result. newIntent stores the model under the same extra
 * key that populateUI reads back. The four text views and the button label are filled only when
 * that extra is present, but the buttons and back handling are wired either way. OK returns
 * RESULT_OK, while both the close icon and system back reach the dispatcher callback, which
 * returns RESULT_CANCELED.
 */
package com.ralvetro.android.onlineislem.ui.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import androidx.activity.OnBackPressedCallback
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityAgreementDetailBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.data.model.login.EtkModelDTO
import com.sysabex.base.BaseActivityWorkAround

class AgreementDetailActivity : BaseActivityWorkAround(R.layout.activity_agreement_detail) {

    companion object {
        fun newIntent(context: Context, etkModel: EtkModelDTO): Intent {
            val intent = Intent(context, AgreementDetailActivity::class.java)
            // This key must match the one read in populateUI, or the screen opens with its texts
            // unset.
            intent.putExtra("bundle.key.item", etkModel)
            return intent
        }
    }

    val binding: ActivityAgreementDetailBinding by ActivityViewBindingDelegate(ActivityAgreementDetailBinding::class.java)

    override fun populateUI(savedInstanceState: Bundle?) {
        val item = intent?.let {
            // The typed getParcelableExtra overload is only available from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("bundle.key.item", EtkModelDTO::class.java)
            } else {
                // The safe cast gives null when the extra is missing or holds another type, and
                // the text filling below is then skipped.
                it.getParcelableExtra<Parcelable>("bundle.key.item") as? EtkModelDTO
            }
        }

        if (item != null) {
            binding.run {
                textAgreementTopTitle.text = item.etkCompanyListTitle
                textAgreementTopDescription.text = item.etkCompanyListStr
                textAgreementBottomTitle.text = item.etkInfoPopupTitle
                textAgreementBottomDescription.text = item.etkInfoDescription
                buttonOk.text = item.okButtonLabel
                // Lets long descriptions scroll inside their own text views.
                textAgreementTopDescription.movementMethod = ScrollingMovementMethod()
                textAgreementBottomDescription.movementMethod = ScrollingMovementMethod()
            }
        }

        binding.run {
            buttonOk.setOnClickListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
            imageClose.setOnClickListener {
                // Going through the dispatcher means the callback registered below handles this
                // and sets RESULT_CANCELED.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // The callback is enabled from the start and tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        })
    }
}
