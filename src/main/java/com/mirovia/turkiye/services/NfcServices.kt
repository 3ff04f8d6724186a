/*
 * Reads a contactless card through the native TapPassID kernel and turns its TLV response into an
 * NfcCard holding the card number and a four-character expiry. Each read, whether through
 * nfcMasterpass with a listener or nfcMasterpassSuspend directly, creates and initialises a fresh
 * TapPassID, writes configuration files from assets via initConfig, starts the kernel and passes
 * its result code to handleCardResult. The kernel and the last parsed TLV map are shared companion
 * state, so nfcStop acts on the most recently started read.
 */
package com.mirovia.turkiye.services

import android.content.Context
import com.example.l2paycorekernel.CardTransactionResult
import com.example.l2paycorekernel.DecisionMap
import com.example.l2paycorekernel.TLVParser
import com.example.l2paycorekernel.TapPassID
import com.example.l2paycorekernel.configmanager.CakFile
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.nfc.AssetReader
import com.mirovia.turkiye.nfc.CakFileLoader
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader
import com.mirovia.turkiye.response.ServiceError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcServices {
    companion object {
        /**
         * Replaced on every read and kept so nfcStop can reach the running kernel.
         */
        private var tapPassID: TapPassID? = null
        private var tlvList: MutableMap<String, ByteArray>? = null

        /**
         * Runs on first use of the companion, so no method reaches the kernel before the native
         * library is loaded.
         */
        init {
            try {
                System.loadLibrary("l2paycorekernel")
            } catch (e: UnsatisfiedLinkError) {
                throw RuntimeException("Failed to load native library: ${e.message}")
            }
        }

        /**
         * Two uppercase hex digits per byte, so bytes 0x45 0xAB give "45AB".
         */
        private fun byteArrayToHexString(data: ByteArray): String =
            data.joinToString(separator = "") { String.format("%02X", it) }

        /**
         * Strings of four characters or fewer, including empty ones, come back unchanged.
         */
        private fun getFirstFourCharacters(input: String): String =
            if (input.length > 4) input.substring(0, 4) else input

        internal fun handleCardResult(
            result: Int, cardTransactionResult: CardTransactionResult
        ): NfcCard = when (result) {
            // Only these three codes are parsed; any other code yields an invalid card with empty
            // fields.
            0xA1, 0xA2, 0xA5 -> {
                tlvList = TLVParser.parseTLV(cardTransactionResult.data)
                val cardTransactionAnalysisResult =
                    TapPassID.Analysis(result, cardTransactionResult)
                val message = DecisionMap.getMessage(result)
                val isTransactionSuccess = cardTransactionAnalysisResult.isTransactionSuccess
                // Tag 5A holds the PAN, tag 5F24 the expiration date
                val PAN: ByteArray? =
                    tlvList!!["5A"]
                val ExpitrationDate: ByteArray? =
                    tlvList!!["5F24"]
                // A missing 5A or 5F24 tag throws at the not-null assertions, and
                // nfcMasterpassSuspend turns that into a failed Result.
                val proName = byteArrayToHexString(PAN!!)
                val expiration = byteArrayToHexString(ExpitrationDate!!)
                // The expiry keeps its first four hex characters: bytes 0x27 0x12 0x31 give
                // "271231", stored as "2712".
                NfcCard(
                    true,
                    byteArrayToHexString(PAN),
                    getFirstFourCharacters(byteArrayToHexString(ExpitrationDate))
                )
            }

            else -> {
                result.toString()
                NfcCard(false, "", "")
            }
        }

        /**
         * Saves the CAK files and return data object lists read from the assets.
         */
        fun initConfig(appContext: Context): Unit {
            // The two loads sit in separate try blocks, so a failure with the CAK files still lets
            // the return data lists be saved; errors are only printed, never passed to the caller.
            try {
                val jsonStringCak = AssetReader.readAssetFile(appContext, "cakfiles.json")
                val cakFiles: List<CakFile> =
                    CakFileLoader.loadCakFilesFromJsonString(jsonStringCak)
                cakFiles.forEach { cakFile ->
                    cakFile.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val jsonStringCak = AssetReader.readAssetFile(appContext, "rdol.json")
                val returnDataList = ReturnDataObjectListLoader
                    .loadReturnDataObjectListsFromJsonString(jsonStringCak)
                returnDataList.forEach { returnDataObjectList ->
                    returnDataObjectList.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun nfcMasterpass(context: Context, mpNfcListener: MpNfcListener) {
            // A new scope on the IO dispatcher per call, so the listener callbacks run on a
            // background thread.
            CoroutineScope(Dispatchers.IO).launch {
                val result: Result<NfcCard> = nfcMasterpassSuspend(context)
                if (result.isSuccess) {
                    mpNfcListener.onSuccess(result.getOrThrow())
                }
                // A Result is either success or failure, so exactly one callback fires, and every
                // failure is reported as ResponseDecodeFailure with the throwable's message.
                result.exceptionOrNull()?.let { throwable ->
                    mpNfcListener.onFailed(
                        ServiceError(
                            MPError.ResponseDecodeFailure,
                            throwable.message
                        )
                    )
                }
            }
        }

        suspend fun nfcMasterpassSuspend(context: Context): Result<NfcCard> {
            return withContext(Dispatchers.IO) {
                try {
                    tapPassID = TapPassID(context)
                    tapPassID?.init()
                    initConfig(context)

                    val result = CardTransactionResult()
                    val integer =
                        tapPassID?.start(
                            60000,
                            200,
                            result
                        )
                    val card = handleCardResult(integer!!, result)
                    if (card.isValid) {
                        Result.success(card)
                    } else {
                        // Covers result codes other than the three handleCardResult parses.
                        Result.failure(Exception("Card Read Failed"))
                    }
                } catch (e: Exception) {
                    // Catches missing-tag errors and exceptions from the kernel calls, so these
                    // return a failed Result instead of propagating.
                    Result.failure(e)
                }
            }
        }

        fun nfcStop() {
            // Does nothing if no read has created a kernel yet.
            tapPassID?.stop()
        }

    }
}
