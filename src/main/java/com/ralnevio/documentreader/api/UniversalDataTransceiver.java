/*
 * Answers callback requests from the core: send takes a command code, dispatches it and returns
 * the response object stored for that call. Each call registers a random hash with SyncManager,
 * which keeps a response object and a latch under it. The handlers fill that object; for async
 * commands the calling thread then waits on the latch until a worker counts it down or the timeout
 * passes. The nfcTag and rfidCompletion fields are set from outside and read on every call, and
 * RFID cancellation state passes between commands through SharedObject.
 */
package com.ralnevio.documentreader.api;

import android.Manifest;

import androidx.annotation.Keep;

import com.ralnevio.common.http.HttpRequestHelper;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.ApplicationUtil;
import com.ralnevio.common.utils.PermissionUtil;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UniversalDataTransceiver implements CoreWrapper.DataTransceiver {

    /**
     * Target of APDU exchanges; when null, command 100 returns with its preset command value and
     * never touches a tag.
     */
    IUniversalNfcTag nfcTag;
    IRfidCompletion rfidCompletion;

    private final String RFID_RESOURCES_TYPE_PA_RESOURCES = "PA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_RESOURCES = "TA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_SIGNATURE = "TA_Signature";
    private final String RFID_RESOURCES_TYPE_KEY_MANAGEMENT = "KeyManagement";

    @Keep
    @Override
    public RequestResponseData send(RequestResponseData requestResponseData) {

        // The random hash keys this call's response object and latch, so concurrent calls never
        // share an entry.
        String requestHash = UUID.randomUUID().toString();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Computed before dispatch; cases 102 and 401 override it to false because they finish on
        // this thread.
        boolean isAsyncRequest = isAsyncRequest(requestResponseData.command);
        // Seconds to wait on the latch; case 300 raises it to 60.
        long syncTimeout = 10;
        // Registration must come before the switch: the handlers look up the response object by
        // this hash, and several dereference it without a null check.
        SyncManager.getInstance().addResponseCountDownLatch(countDownLatch, requestHash);
        DocumentReader.Instance().LOG.d("Core code command: " + requestResponseData.command + ", hash: " + requestHash);

        switch (requestResponseData.command) {
            // APDU exchange with the NFC tag
            case 100:
                // Preset to 1, so each early break below keeps that value; only a non-empty tag
                // reply changes it to 0.
                SyncManager.getInstance().getResponseData(requestHash).command = 1;

                if (nfcTag == null) {
                    DocumentReader.Instance().LOG.d("Nfc tag is null");
                    break;
                }

                byte[] buffer = requestResponseData.buffer;
                RequestResponseData responseData = SyncManager.getInstance().getResponseData(requestHash);

                SharedObject.RfidSessionCancelled rfidSessionCancelled = SharedObject.rfidSessionCancelled;

                // A cancellation recorded by a KeyManagement request in case 102 stops one
                // exchange, then the flag is cleared so the next APDU reaches the tag again.
                if (rfidSessionCancelled != null && rfidSessionCancelled.rfidSessionWasCancelled) {
                    DocumentReader.Instance().LOG.e("Interrupted rfid reading by API");
                    responseData.command = 1;
                    SharedObject.rfidSessionCancelled.rfidSessionWasCancelled = false;
                    break;
                }

                // Runs on the calling thread; isAsyncRequest gives false for 100, so send does not
                // wait on the latch.
                byte[] result = nfcTag.sendApduCommand(buffer);

                if (result == null || result.length == 0) {
                    DocumentReader.Instance().LOG.d("Buffer from TAG is null or empty");
                    if (responseData != null) {
                        // A null or empty reply gets a fixed two-byte buffer, keeps command 1 and
                        // marks the session invalidated in SharedObject.
                        responseData.buffer = new byte[]{111, 0};
                    }
                    SharedObject.rfidSessionWasInvalidated = true;
                    break;
                }

                if (responseData != null) {
                    DocumentReader.Instance().LOG.d("APDU response was set to response object");
                    responseData.command = 0;
                    responseData.buffer = result;
                }

                break;
            // RFID progress notification
            case 101:
                // Without a completion listener the notification is dropped and the response
                // object is returned unchanged.
                if (rfidCompletion != null) {

                    DocumentReaderNotification documentReaderNotification = new DocumentReaderNotification();

                    // If code or value is missing, the exception is logged and the notification is
                    // still delivered, with both fields left at their defaults.
                    try {
                        JSONObject jsonObject = new JSONObject(requestResponseData.getJson());
                        int code = jsonObject.getInt("code");
                        int value = jsonObject.getInt("value");

                        DocumentReader.Instance().LOG.d("Core code command: " + requestResponseData.command +
                                " | code: " + code +
                                " | value: " + value);

                        documentReaderNotification.code = code;
                        documentReaderNotification.value = value;
                    } catch (JSONException exception) {
                        DocumentReader.Instance().LOG.d(exception);
                    }

                    DocumentReaderResults documentReaderResults = DocumentReader.Instance().documentReaderResults == null ?
                            new DocumentReaderResults() :
                            DocumentReader.Instance().documentReaderResults;

                    // Runs on a new single-thread executor, so this call does not wait for the
                    // listener. The field is read again inside because it may have changed in the
                    // meantime.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        IRfidCompletion completion = rfidCompletion;
                        if (completion == null) {
                            return;
                        }
                        completion.onProgress(documentReaderNotification);
                    });
                }
                break;
            // Resource requirement from the core
            case 102:

                JSONObject requestData = null;
                String certificateType = null;

                try {
                    JSONObject jsonObject = new JSONObject(requestResponseData.getJson());
                    JSONObject object = jsonObject.optJSONObject("SDK_Scenario_Step");
                    // optJSONObject returns null for a missing key, so each level is checked
                    // before use.
                    requestData = object == null ? null : object.optJSONObject("SDK_Request");
                    certificateType = requestData == null ? null : requestData.optString("@Type");
                } catch (JSONException exception) {
                    DocumentReader.Instance().LOG.e(exception);
                }

                DocumentReader.Instance().LOG.d("Certificate type: " + certificateType);

                JSONObject resultJSON = new JSONObject();

                // Command 0 is set for every type; an empty JSON object is attached only when an
                // SDK_Request was found.
                SyncManager.getInstance().getResponseData(requestHash).command = 0;
                if (requestData != null) {
                    SyncManager.getInstance().getResponseData(requestHash).json = resultJSON.toString().getBytes();
                }

                // A KeyManagement request records a cancellation in SharedObject together with the
                // status and the PACE password type. The next APDU exchange in case 100 consumes
                // it.
                if (certificateType != null && certificateType.equals(RFID_RESOURCES_TYPE_KEY_MANAGEMENT)) {
                    switch (certificateType) {
                        case RFID_RESOURCES_TYPE_PA_RESOURCES:
                        case RFID_RESOURCES_TYPE_TA_RESOURCES:
                        case RFID_RESOURCES_TYPE_TA_SIGNATURE:
                            break;
                        case RFID_RESOURCES_TYPE_KEY_MANAGEMENT:
                            SharedObject.rfidSessionCancelled = new SharedObject.RfidSessionCancelled();
                            SharedObject.rfidSessionCancelled.code = requestData.optInt("PwdManagementStatus");
                            SharedObject.rfidSessionCancelled.rfidSessionWasCancelled = true;
                            SharedObject.rfidSessionCancelled.pacePasswordType = requestData.optInt("PACEPasswordType");
                            break;
                    }
                }
                // Forced to false so the call returns at once, even when isAsyncRequest reported
                // true for 102 because internet permission is granted.
                isAsyncRequest = false;
                break;
            // HTTP request on behalf of the core
            case 300:

                // Without the permission no worker starts; isAsyncRequest also returned false for
                // 300, so nothing waits and the registered object comes back untouched.
                if (checkIsInternetPermissionGranted()) {

                    // The HTTP call runs on a worker while this thread waits on the latch at the
                    // end of send for up to 60 seconds.
                    Executors.newSingleThreadExecutor().execute(() -> {

                        DocumentReader.Instance().LOG.d("Start execute internet send");
                        //send http request
                        RequestResponseData response = executeHttpRequest(requestResponseData);

                        RequestResponseData savedResponseData = SyncManager.getInstance().getResponseData(requestHash);

                        // The latch is counted down only when both the HTTP response and the saved
                        // object exist; otherwise the caller waits the full timeout.
                        if (response != null && savedResponseData != null) {
                            // The fields are copied into the registered object rather than
                            // replacing it, because send returns the object stored under the hash.
                            savedResponseData.command = response.command;
                            savedResponseData.json = response.json;
                            savedResponseData.buffer = response.buffer;

                            CountDownLatch latch = SyncManager.getInstance().getCountDownLatch(requestHash);
                            if (latch == null) {
                                return;
                            }
                            latch.countDown();
                        }
                    });
                    syncTimeout = 60;
                } else {
                    DocumentReader.Instance().LOG.d("Internet permission is not granted");
                }

                break;
            // GUID generation
            case 400:
                // The high bits of one random UUID and the low bits of a second one are joined
                // into the returned buffer.
                byte[] bytes1 = Common.longToByteArray(UUID.randomUUID().getMostSignificantBits());
                byte[] bytes2 = Common.longToByteArray(UUID.randomUUID().getLeastSignificantBits());

                byte[] guidByteArray = Common.concatenateByteArrays(bytes1, bytes2);

                SyncManager.getInstance().getResponseData(requestHash).command = 0;
                DocumentReader.Instance().LOG.d("Guid: " + Arrays.toString(guidByteArray));
                SyncManager.getInstance().getResponseData(requestHash).buffer = guidByteArray;
                break;
            // WLT to bitmap conversion
            case 401:
                // The conversion runs on this thread, so this case never waits on the latch.
                wltToBtm(requestResponseData, SyncManager.getInstance().getResponseData(requestHash));
                isAsyncRequest = false;

                break;
        }

        // Only async commands wait. A timeout makes await return false, which is ignored, so the
        // caller gets whatever the response object holds at that moment.
        if (isAsyncRequest) {
            try {
                countDownLatch.await(syncTimeout, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        // The response is read before its entries are removed, and the removal runs on every path,
        // so each hash is used once.
        RequestResponseData data = SyncManager.getInstance().getResponseData(requestHash);
        SyncManager.getInstance().removeResponseData(requestHash);
        SyncManager.getInstance().removeResponseCountDownLatch(requestHash);
        DocumentReader.Instance().LOG.d("Return async value for hash: " + requestHash);
        return data;
    }

    /**
     * Decodes the request's "image" string through WltDecoderWrapper. A result is written to
     * response as {"image": ...} with command 0, and a null result sets command 1. A JSON error
     * leaves response as registered.
     */
    private void wltToBtm(RequestResponseData request, RequestResponseData response) {
        JSONObject responseJSON = new JSONObject();

        try {
            JSONObject reqJSON = new JSONObject(request.getJson());
            String wlt = reqJSON.getString("image");

            String btm = WltDecoderWrapper.decodeWTLtoImage(wlt);

            if (btm != null) {
                responseJSON.put("image", btm);

                response.command = 0;
                response.json = responseJSON.toString().getBytes();
            } else {
                response.command = 1;
            }
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }
    }

    /**
     * Tells send whether to wait on the latch. 200, 300 and 102 wait only with internet
     * permission, 100, 101 and 400 never wait, and any other code waits; 401 returns true here,
     * but send then resets it to false.
     */
    private boolean isAsyncRequest(int requestCommand) {
        switch (requestCommand) {
            case 200:
            case 300:
            case 102:
                boolean isInternetPermissionGranted = checkIsInternetPermissionGranted();
                DocumentReader.Instance().LOG.d("Internet permission granted: " + isInternetPermissionGranted);
                return isInternetPermissionGranted;
            case 100:
            case 101:
            case 400:
                return false;
            default:
                return true;
        }
    }

    private boolean checkIsInternetPermissionGranted() {
        // Checks the INTERNET permission against the context from ApplicationUtil.
        return PermissionUtil.isPermissionGranted(ApplicationUtil.getApplicationContext(), Manifest.permission.INTERNET);
    }

    /**
     * Builds the request from the JSON url, method and http_headers fields and runs it through
     * HttpRequestHelper. POST sends the request buffer as the body; any other method string is
     * sent as GET.
     */
    private RequestResponseData executeHttpRequest(RequestResponseData requestResponseData) {

        String httpRequestUrl = "";
        String httpRequestMethod = "GET";
        Map<String, String> httpRequestHeaders = null;

        DocumentReader.Instance().LOG.d("Http request: " + requestResponseData.getJson());

        try {
            JSONObject httpRequestObject = new JSONObject(requestResponseData.getJson());
            // optString returns its default instead of throwing for a missing key, so a missing
            // method is not "POST" and takes the GET branch.
            httpRequestUrl = httpRequestObject.optString("url");
            httpRequestMethod = httpRequestObject.optString("method");

            if (httpRequestObject.has("http_headers")) {
                httpRequestHeaders = new HashMap<>();
                JSONArray headerJsonArray = httpRequestObject.getJSONArray("http_headers");

                for (int i = 0; i < headerJsonArray.length(); i++) {
                    String headerString = headerJsonArray.optString(i);
                    // Each header must have the form "Name: value". A header without ": " is
                    // skipped.
                    String[] keyValue = headerString.split(": ");
                    if (keyValue.length < 2) {
                        continue;
                    }

                    // A repeated header name keeps its last value.
                    httpRequestHeaders.put(keyValue[0], keyValue[1]);
                }
            }
        } catch (JSONException exception) {
            // A parse error is logged, and the request is still sent with whatever url, method and
            // headers were read before the error.
            DocumentReader.Instance().LOG.d(exception);
        }


        DocumentReader.Instance().LOG.d("Http request method: " + httpRequestMethod);
        DocumentReader.Instance().LOG.d("Http request url: " + httpRequestUrl);

        RequestResponseData responseResponseData;

        if (httpRequestMethod.equals("POST")) {
            DocumentReader.Instance().LOG.d("Http request buffer: " + Arrays.toString(requestResponseData.buffer));
            responseResponseData = HttpRequestHelper.executePostHttpRequest(httpRequestUrl, requestResponseData.buffer, httpRequestHeaders);
        } else {
            responseResponseData = HttpRequestHelper.executeGetHttpRequest(httpRequestUrl, httpRequestHeaders);
        }

        return responseResponseData;
    }
}
