/*
 * Reads a contactless payment card over NFC and hands it back to the caller as a CreditCard
 * result. onResume checks that NFC is enabled, showing a settings dialog if it is not, and
 * otherwise starts NfcReader; onPause stops it. Every tag intent, including the launching one,
 * goes through onNewIntent. There it connects through IsoDep, reads the card with CardReader, maps
 * brand and expiry, and finishes with RESULT_OK. When the card is unknown or locked, or the read
 * throws, it shows a localized error dialog instead.
 */
package com.ralvetro.android.onlineislem.ui.nfc


import com.ralvetro.android.onlineislem.extension.showErrorDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import cardreader.CardReader
import cardtype.CardType
import com.ralvetro.android.onlineislem.R.layout
import com.ralvetro.android.onlineislem.databinding.ActivityTagReadBinding
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.model.creditcard.CreditCard.CARDTYPE
import nfc.BillCardUiState
import nfc.NfcReader
import unnamed.NfcSettings
import viewbinding.ViewBindingDelegate

class NFCActivity : BaseActivity(layout.activity_tag_read) {

    val binding by ViewBindingDelegate(ActivityTagReadBinding::class.java)
    private var nfcAdapter: NfcAdapter? = null
    private var nfcReader: NfcReader? = null
    private var isReading = false

    override fun getPageManager(): PageManager {
        return PageManager.NativeCardPageManager
    }
    override fun getScreenTitle(): String {
        return ""
    }
    override fun initViews(savedInstanceState: Bundle?) {
        //Close button click
        binding.imageViewClose.setOnClickListener {
            finish()
        }

        isReading = true
        // Passes the launching intent through the same path, so a tag that opened the activity is
        // read at once; intents with other actions do nothing there.
        onNewIntent(getIntent())
    }

    override fun onResume() {
        super.onResume()

        isReading = false

        // The adapter is null on devices without NFC, and then neither the dialog nor reading is
        // started.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        nfcReader = NfcReader(this)

        nfcAdapter?.let {
            if (it.isEnabled.not()) {
                showNfcDisabledDialog()
            } else {
                //Start NFC reading
                showProgress()
                // The card image is made visible as the waiting indicator before reading starts.
                nfcReader?.startReading()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if(nfcAdapter != null) {
            // Reading is stopped only when an adapter was found, which is the only case in which
            // onResume may have started it.
            nfcReader?.stopReading()
        }
    }

    private fun showProgress() {
        binding.imageViewCreditCard.visibility = View.VISIBLE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            val action = it.action
            // Any of the three discovery actions is accepted; the tag itself decides whether
            // reading proceeds.
            if (action == NfcAdapter.ACTION_TAG_DISCOVERED ||
                action == NfcAdapter.ACTION_TECH_DISCOVERED ||
                action == NfcAdapter.ACTION_NDEF_DISCOVERED) {

                val tagFromIntent = it.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

                // Only tags that support IsoDep are read; other tags are ignored without any
                // message.
                val isoDep = IsoDep.get(tagFromIntent)
                if (isoDep != null) {
                    try {
                        isoDep.connect()

                        val provider = BillCardUiState()
                        provider.setIsoDep(isoDep);

                        val cardReader = CardReader(provider, true)

                        val cardData = cardReader.readCard()

                        // A null result is reported the same way as an UNKNOWN card type.
                        if (cardData == null) {
                            showErrorDialog(message = getLocalizedText("nfc.error.unknowncard"))
                            return
                        } else {
                            if (cardData.isLocked) {
                                showErrorDialog(message = getLocalizedText("nfc.error.lockedcard"))
                                return
                            } else {
                                // Brands other than Mastercard, Visa and UNKNOWN stay OTHER and
                                // are still returned to the caller.
                                var cardType = CARDTYPE.OTHER
                                when (cardData.cardType()) {
                                    CardType.MASTER_CARD -> cardType = CARDTYPE.MASTERCARD
                                    CardType.VISA -> cardType = CARDTYPE.VISA
                                    CardType.UNKNOWN -> {
                                        showErrorDialog(message = getLocalizedText("nfc.error.unknowncard"))
                                        return
                                    }
                                    else -> {}
                                }
                                val cardNumber = cardData.cardNumber()
                                var expireMonth = ""
                                var expireYear = ""
                                val date = cardData.expireDate()
                                if (date != null) {
                                    // The expiry text is split on '/': the first part becomes the
                                    // month and the second the year. Without a date, both stay
                                    // empty strings.
                                    val parts = date.split("/")
                                    expireMonth = parts[0]
                                    expireYear = parts[1]
                                }
                                val creditcard = CreditCard(
                                    cardNumber!!,
                                    expireMonth,
                                    expireYear,
                                    "",
                                    "",
                                    cardType
                                )

                                // The caller reads the card back from the result intent under the
                                // key bundle.key.creditcard.
                                setResult(
                                    RESULT_OK, Intent().putExtra(
                                        "bundle.key.creditcard",
                                        creditcard
                                    )
                                );
                                finish()
                            }
                        }
                    }
                    catch (e: Exception) {
                        // Any exception thrown while connecting or reading, such as when the card
                        // leaves the field, is shown as the don't-move-fast message.
                        showErrorDialog(message = getLocalizedText("nfc.error.dontmovefast"))
                    }
                    finally {
                        // Runs on every path, including the early returns after error dialogs, so
                        // the IsoDep connection is always closed.
                        isoDep.close()
                    }
                }
            }
        }
    }

    /**
     * Offers to open the NFC settings or to leave; leaving finishes without setting a result, so
     * the caller gets the default cancelled result.
     */
    private fun showNfcDisabledDialog() {
        // An open dialog is dismissed first, so repeated resumes show only one prompt.
        currentDialog?.dismiss()

        currentDialog = createDialog(
            getLocalizedText("nfc.popup.turnon.title"),
            getLocalizedText("nfc.popup.turnon.description"),
            getLocalizedText("nfc.popup.turnon.button.opensettings"),
            {
                // Open Settings
                NfcSettings.openNfcSettings(this)

                // When the user comes back from settings, onResume runs again and checks once more
                // whether NFC is enabled.
                currentDialog?.dismiss()
            },
            getLocalizedText("nfc.popup.turnon.button.dismiss"),
            {
                // Dismiss
                finish()
            }
        )
    }

    companion object
}
