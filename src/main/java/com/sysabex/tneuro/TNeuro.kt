/*
 * Wraps a face-verification client so coroutine callers can verify a face template or check
 * liveness and get back an NStatus. initialize must run first: it sets the lateinit view, gives
 * the library its context and forwards capture-preview events to that view. verify and
 * checkLiveness each switch to a dispatcher (IO by default), cancel pending client work and finish
 * any stored operation. Each then imports the template to get a key, has the caller-supplied
 * suspend function sign it, and finishes the operation with the signed key. Each result goes to
 * nFaceView, and a thrown error maps to NStatus.NONE.
 */
package com.sysabex.tneuro

import android.content.Context

import com.pelnenor.face.verification.client.NCapturePreview
import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.server.rest.ApiClient
import com.pelnenor.face.verification.server.rest.ApiException
import com.pelnenor.face.verification.server.rest.api.OperationApi
import com.sysabex.tneuro.util.NFV
import com.sysabex.tneuro.util.NFaceVerificationClientView

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED")
class TNeuro {

    /**
     * checkLiveness turns a constant into NLivenessMode by its name, so each name must exist in
     * that enum. Otherwise valueOf throws outside the try block and the exception reaches the
     * caller.
     */
    enum class LIVENESSMODE {
        NONE,
        PASSIVE,
        ACTIVE,
        PASSIVE_AND_ACTIVE,
        SIMPLE,
        CUSTOM
    }

    /**
     * Each value is joined with commas into the custom action sequence; for example, [BLINK,
     * TURNLEFT] becomes "blink,turnLeft".
     */
    enum class LIVENESSACTION(var value: String) {
        BLINK("blink"),
        TURNLEFT("turnLeft"),
        TURNRIGHT("turnRight"),
        TURNUP("turnUp"),
        TURNDOWN("turnDown"),
        TURNWITHTARGETS("turnWithTargets"),
        KEEPSTILL("keepStill"),
    }

    private var mContext: Context? = null
    /**
     * Set only by checkLiveness, from the finish event of the last liveness operation.
     */
    private var livenessScore: Byte? = null

    /**
     * Holds the import key from the last checkLiveness call; finishCurrentOp passes it to
     * finishOperation before later operations start.
     */
    private var currentRegistrationKey: ByteArray? = null;
    private var mOperationApi: OperationApi? = null
    /**
     * Reading this before initialize throws inside the try blocks of verify and checkLiveness, so
     * those calls return NStatus.NONE.
     */
    lateinit var nFaceView: NFaceVerificationClientView

    fun initialize(context: Context, nFaceView: NFaceVerificationClientView) {
        this.nFaceView = nFaceView
        mContext = context;

        // Create a new ApiClient object and set the URL address.
        val apiImplementation = ApiClient()
        apiImplementation.setBasePath("https://faceverification.neurotechnology.com/rs/")
        // Authentication key.
        apiImplementation.setApiKey("YOUR_API_KEY")

        mOperationApi = OperationApi(apiImplementation)

        // Disable library logging.
        NFaceVerificationClient.setEnableLogging(false)
        // Gives the library its context before any client call is made.
        NFaceVerificationClient.setContext(context)

        // Forward capture preview events to the view.
        NFV.getInstance()?.setCapturePreviewListener { evt ->
            // Notify the progress.
            nFaceView.setEvent(evt)
        }
    }

    suspend fun verify(
        template: ByteArray,
        serverKeyMethod: suspend (ByteArray) -> ByteArray,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): NStatus {
        return withContext(dispatcher) {
            try {
                // If there is no shared instance, a new client is built; it is not stored, so
                // later NFV.getInstance() calls do not see it.
                val nFaceVerificationClient = NFV.getInstance() ?: NFaceVerificationClient(1)
                // Cancelling and finishing the stored operation first keeps a previous operation
                // from overlapping this one.
                nFaceVerificationClient.cancel()
                finishCurrentOp()
                // Disable ICAO compliance check.
                nFaceVerificationClient.checkIcaoCompliance = false

                // nImage is null if import or signing failed, and it is passed to verify as it is.
                val nImage: ByteArray? = converImagetoNFaceImage(template, serverKeyMethod)
                val result: NCapturePreview = nFaceVerificationClient.verify(nImage)
                nFaceView.setEventInfo(result)
                return@withContext result.status
            } catch (e: Throwable) {
                e.message
                return@withContext NStatus.NONE
            }
        }
    }

    /**
     * Does nothing when no key is stored or no shared instance exists; the finish result is
     * discarded.
     */
    private fun finishCurrentOp() {
        currentRegistrationKey?.let {
            NFV.getInstance()?.finishOperation(it)
        }
    }

    /**
     * Imports the bytes, has serverKeyMethod sign the key and finishes the operation. It returns
     * the template only when the status is SUCCESS, and null on any other status or Exception.
     */
    private suspend fun converImagetoNFaceImage(
        byteBuffer: ByteArray,
        serverKeyMethod: suspend (ByteArray) -> ByteArray,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) = withContext(dispatcher) {
        var nImage: ByteArray? = null
        try {
            // Get the singleton instance.
            val nFaceVerificationClient =
                NFV.getInstance() ?: NFaceVerificationClient(1)
            nFaceVerificationClient.cancel()
            // Get the registration key.
            val currentRegistrationKey =
                nFaceVerificationClient.startImportImage(byteBuffer)
            // Get the server-signed key.
            val network_signedKey: ByteArray? =
                serverKeyMethod(currentRegistrationKey)
            // Complete the registration process.
            val finishEvent =
                nFaceVerificationClient.finishOperation(network_signedKey)
            nFaceView.setEventInfo(finishEvent)
            // For enum constants, identity (===) gives the same result as equality.
            if (finishEvent.status === NStatus.SUCCESS) {
                nImage = finishEvent.template
            }
        } catch (e: Exception) {
        }
        return@withContext nImage
    }


    suspend fun checkLiveness(
        template: ByteArray,
        mode: LIVENESSMODE = LIVENESSMODE.NONE,
        actionList: List<LIVENESSACTION> = listOf(),
        serverKeyMethod: suspend (ByteArray) -> ByteArray,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): NStatus {
        return withContext(dispatcher) {
            finishCurrentOp()
            // Configure the liveness check.
            val nFaceVerificationClient = NFV.getInstance()
            // Only the shared instance gets this setup; if it is null, the fallback client below
            // runs with its own settings.
            nFaceVerificationClient?.run {
                checkIcaoCompliance = true
                livenessMode = NLivenessMode.valueOf(mode.name)
                // An empty actionList gives an empty sequence string.
                livenessCustomActionSequence =
                    actionList.joinToString(",") { it.value }
            }
            try {
                // Get the singleton instance.
                val nFaceVerificationClient =
                    NFV.getInstance() ?: NFaceVerificationClient(1)
                nFaceVerificationClient.cancel()
                // Start the liveness check.
                nFaceVerificationClient.startCheckLiveness()
                // Get the registration key.
                val currentRegistrationKey =
                    nFaceVerificationClient.startImportImage(template)
                // Stored in the field so the next verify or checkLiveness call finishes this
                // operation first.
                this@TNeuro.currentRegistrationKey = currentRegistrationKey
                // Get the server-signed key.
                val network_signedKey: ByteArray =
                    serverKeyMethod(currentRegistrationKey)
                // Complete the registration process.
                val finishEvent =
                    nFaceVerificationClient.finishOperation(network_signedKey)
                livenessScore = finishEvent.livenessScore;
                // Notify the progress.
                nFaceView.setEventInfo(finishEvent)
                return@withContext finishEvent.status
            } catch (e: ApiException) {
                // Server side error.
                e.message
                // Server errors and all other throwables both map to NStatus.NONE, so callers
                // cannot tell them apart from the status.
                return@withContext NStatus.NONE;
            } catch (e: Throwable) {
                // Library error.
                e.message
                return@withContext NStatus.NONE;
            }
        }
    }

}
