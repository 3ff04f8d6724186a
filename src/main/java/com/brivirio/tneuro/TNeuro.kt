/*
 * Runs face liveness checks and template verification through a shared face verification client on
 * the IO dispatcher. Each operation cancels pending client work and imports an image, which yields
 * a registration key. The caller-supplied serverKeyMethod turns that key into a server key, and
 * finishOperation uses it to produce a result that is pushed to the view. initialize must run
 * first because it sets the lateinit nFaceView and the preview listener. currentRegistrationKey
 * remembers the last liveness import, so the next check or verify can finish it through
 * finishCurrentOp before starting again.
 */
package com.brivirio.tneuro

import android.content.Context

import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.server.rest.ApiClient
import com.pelnenor.face.verification.server.rest.ApiException
import com.pelnenor.face.verification.server.rest.api.OperationApi
import com.brivirio.tneuro.util.NFV
import com.brivirio.tneuro.util.NFaceVerificationClientView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TNeuro {
    lateinit var nFaceView: NFaceVerificationClientView

    private var mContext: Context? = null

    private var currentRegistrationKey: ByteArray? = null




    /**
     * The liveness mode is mapped to the client's enum by name, so every LIVENESSMODE constant
     * needs a same-named NLivenessMode constant or valueOf throws. Actions are comma-joined by
     * their value, so [BLINK, TURNLEFT] becomes "blink,turnLeft".
     */
    suspend fun checkLiveness(template: ByteArray,livenessMode: LIVENESSMODE = LIVENESSMODE.NONE,actionList: List<LIVENESSACTION> = emptyList(),serverKeyMethod: suspend (ByteArray) -> ByteArray): NStatus {
        return withContext(Dispatchers.IO) {

            // Finishes a key left over from an earlier liveness check before the client settings
            // change.
            finishCurrentOp()


            // Settings are applied only when an instance exists; the !! below then throws without
            // one, and the Throwable branch turns that into NONE.
            NFV.instance?.let {
                it.setCheckIcaoCompliance(true)
                it.setLivenessMode(
                    NLivenessMode.valueOf(
                        livenessMode.name
                    )
                )
                it.setLivenessCustomActionSequence(
                    actionList.joinToString(",",
                        transform = { action -> action.value })
                )

            }




            try {
                val nfv = NFV.instance!!
                nfv.cancel()
                nfv.startCheckLiveness()


                val serverRegistrationKey = nfv.startImportImage(template)

                // Stored before the server round trip, so the key is still finished by the next
                // call if a later step throws.
                currentRegistrationKey = serverRegistrationKey


                // The caller's function supplies the server key that finishOperation needs.
                val serverKeyFromServer = serverKeyMethod(serverRegistrationKey)


                var finishOperation = nfv.finishOperation(serverKeyFromServer)

                 // Kept in the field so callers can read the score after the status returns.
                 livenessScore = finishOperation.livenessScore


                nFaceView.setEventInfo(finishOperation)

                return@withContext finishOperation.status

            } catch (e: ApiException) {
                e.message
                // A REST failure is reported as NStatus.NONE, the same as any other failure.
                return@withContext NStatus.NONE
            } catch (error: Throwable) {
                error.message

            }

            return@withContext NStatus.NONE
        }
    }

    // Imports the image through the server and returns the resulting template, or null on failure.
    private suspend fun converImagetoNFaceImage(byteBuffer: ByteArray,serverKeyMethod: suspend (ByteArray) -> ByteArray): ByteArray? {
        return withContext(Dispatchers.IO) {

            try {
                val nfv = NFV.instance!!
                nfv.cancel()

                val serverRegistrationKey = nfv.startImportImage(byteBuffer)


                val  serverKeyFromServer = serverKeyMethod(serverRegistrationKey)

                var finishOperation = nfv.finishOperation(serverKeyFromServer)
                nFaceView.setEventInfo(finishOperation)

                // Only a successful import yields a template; other statuses and exceptions fall
                // through to null.
                if (finishOperation.status == NStatus.SUCCESS) {
                    return@withContext finishOperation.template
                }


            } catch (e: Exception) {
            }

            return@withContext null

        }
    }




     suspend fun verify(template: ByteArray,serverKeyMethod: suspend (ByteArray) -> ByteArray): NStatus? {
        return withContext(Dispatchers.IO) {

            try {
                val nfv = NFV.instance!!
                nfv.cancel()
                finishCurrentOp()
                // Compliance checking is turned off here, while checkLiveness turns it on, so each
                // call sets it for itself.
                nfv.setCheckIcaoCompliance(false)

                // Holds the template from converImagetoNFaceImage, or null when that import did
                // not succeed.
                val serverRegistrationKey = converImagetoNFaceImage(template,serverKeyMethod)

                // The verification result is also shown in the view before its status is returned.
                var finishOperation = nfv.verify(serverRegistrationKey)
                nFaceView.setEventInfo(finishOperation)

                return@withContext finishOperation.status

            } catch (error: Throwable) {
                error.message
            }

            return@withContext NStatus.NONE
        }
    }

    /**
     * Must be called before checkLiveness or verify, since both read the lateinit nFaceView.
     */
    fun initialize(context: Context, nFaceView: NFaceVerificationClientView) {
        this.nFaceView = nFaceView
        mContext = context


        val apiClient = ApiClient()
        apiClient.setBasePath("https://faceverification.neurotechnology.com/rs/")
        apiClient.setApiKey("YOUR_API_KEY")
        mOperationApi = OperationApi(apiClient)


         NFaceVerificationClient.setEnableLogging(false)

        // The context is given to the client class before the instance's preview listener is
        // registered.
        NFaceVerificationClient.setContext(context)
        NFV.instance?.let {

            // Each capture preview event is forwarded to the view as it arrives.
            it.setCapturePreviewListener { event -> nFaceView.setEvent(event) }

        }


    }


    /**
     * currentRegistrationKey is cleared here, so each stored key is finished at most once.
     */
    private fun finishCurrentOp() {
        currentRegistrationKey?.let {
            // Cleared before finishing is attempted, so a finish that throws is not retried on a
            // later call.
            currentRegistrationKey = null
            try {
                NFV.instance?.finishOperation(it)
            } catch (error: Throwable) {
                error.message
            }
        }
    }





    private var mOperationApi: OperationApi? = null






    /**
     * Null until a liveness check finishes; each later check overwrites it.
     */
    var livenessScore: Byte? = null


    enum class LIVENESSMODE {
        NONE,
        PASSIVE,
        ACTIVE,
        PASSIVE_AND_ACTIVE,
        SIMPLE,
        CUSTOM
    }

    /**
     * Each value is the token written into the custom action sequence built in checkLiveness.
     */
    enum class LIVENESSACTION(var value: String) {
        BLINK("blink"), TURNLEFT("turnLeft"), TURNRIGHT("turnRight"), TURNUP("turnUp"), TURNDOWN("turnDown"), TURNWITHTARGETS(
            "turnWithTargets"
        ),
        KEEPSTILL("keepStill")
    }


}
