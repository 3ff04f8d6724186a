/*
 * Sends a batch of Info records to the server's register-info endpoint on a background thread and
 * logs what comes back. The constructor stores the list. doInBackground then builds the connection
 * in prepareURLConnection, streams the JSON body in writeRequest, and parses the reply in
 * readResponse. The parsed reply is kept in registerInfoResponse, which onPostExecute later reads
 * on the main thread to log the status and any infos the server rejected. The URLs passed to
 * execute are ignored, because the endpoint comes from stored metadata.
 */
package com.sysabex.idpool.android.sdk.core.submitter;

import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonWriter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sysabex.idpool.android.sdk.IdPoolLog;
import com.sysabex.idpool.android.sdk.communication.ApiResponse;
import com.sysabex.idpool.android.sdk.communication.RegisterInfoResponse;
import com.sysabex.idpool.android.sdk.core.configuration.Metadata;
import com.sysabex.idpool.android.sdk.core.configuration.SharedPreferencesManager;
import com.sysabex.idpool.android.sdk.core.info.Info;
import com.sysabex.idpool.android.sdk.helpers.IdentityHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Scanner;

/**
 * The Long result is 1 when building, sending or reading the request fails and 0 otherwise, but
 * onPostExecute decides only from registerInfoResponse and ignores it.
 */
public class SubmitInfoListTask extends AsyncTask<URL, Integer, Long> {

    private SubmitListener submitter;
    private List<Info> infoList;
    /**
     * Written on the background thread by readResponse and read in onPostExecute; it stays null on
     * this task when the request path fails before a reply is parsed.
     */
    private ApiResponse<RegisterInfoResponse> registerInfoResponse;

    public SubmitInfoListTask(Submitter submitter, List<Info> infoList) {
        this.submitter = submitter;
        this.infoList = infoList;
    }

    /**
     * Both parts come from stored metadata, so a profile "p1" and a platform "android" give
     * "id-pool-api-key p1:android".
     */
    private String getAuthorizationHeader() {

        String profile = SharedPreferencesManager.readMetadataString(Metadata.METADATA_PROFILE_KEY);
        String platform = SharedPreferencesManager.readMetadataString(Metadata.METADATA_PLATFORM_KEY);
        return "id-pool-api-key " + profile + ":" + platform;
    }

    /**
     * The path is appended to the stored base as plain text, so a base of "host" yields
     * "host/api/register-info"; a base ending in a slash would produce a double slash.
     */
    private HttpURLConnection prepareURLConnection() throws IOException {
        URL url = new URL(SharedPreferencesManager.readMetadataString(Metadata.METADATA_URL)  + "/api/register-info");
        //Open connection to post to
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        //Allow Inputs & Outputs
        httpURLConnection.setDoInput(true);
        // Output must be enabled before writeRequest calls getOutputStream, otherwise that call
        // throws and the task returns 1.
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(true);
        httpURLConnection.setUseCaches(false);
        //Indicate POST Request
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Authorization", getAuthorizationHeader());
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // A connect or read stall longer than 10 seconds throws, which the inner catch in
        // doInBackground turns into a result of 1.
        httpURLConnection.setConnectTimeout(10_000);
        httpURLConnection.setReadTimeout(10_000);
        return httpURLConnection;
    }

    /**
     * Produces {"identity": <installation id>, "infoList": [...]}, where each Info writes its own
     * element; an empty list still sends an empty array.
     */
    private void writeRequest(URLConnection httpURLConnection) throws IOException {

        // Prepare JSON Request
        JsonWriter writer = new JsonWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
        writer.setIndent("\t");
        writer.beginObject().name("identity").value(IdentityHelper.id())
                .name("infoList").beginArray();

        for (Info info : infoList) {
            info.serializeJson(writer);
        }

        writer.endArray().endObject();
        // Flushing pushes the buffered JSON into the connection stream before close, so the full
        // body is sent before readResponse asks for the reply.
        writer.flush();
        writer.close();
    }

    /**
     * Only the text before the first newline is parsed; an empty body becomes "". That string is
     * read again through a JsonReader into a fresh ApiResponse, which is also stored in the field.
     */
    private ApiResponse<RegisterInfoResponse> readResponse(URLConnection httpURLConnection) throws IOException {
        // Read Response
        BufferedInputStream buffer = new BufferedInputStream(httpURLConnection.getInputStream());
        Scanner scanner = new Scanner(buffer).useDelimiter("\\n");
        String response = scanner.hasNext() ? scanner.next() : "";
        registerInfoResponse = new ApiResponse<>();
        // Create new JsonReader with given JSON string.
        JsonReader jsonReader = new JsonReader(new InputStreamReader(new ByteArrayInputStream(response.getBytes())));
        registerInfoResponse.deserializeJson(jsonReader);
        return registerInfoResponse;
    }

    @Override
    protected Long doInBackground(final URL... urls) {

        try {
            HttpURLConnection httpURLConnection = null;

            // Any failure in the three steps is logged and ends the task with 1, so onPostExecute
            // then finds no response for a new task.
            try {
                httpURLConnection = prepareURLConnection();
                writeRequest(httpURLConnection);
                // HttpURLConnection's getInputStream throws for error statuses (400 and above), so
                // such replies take the failure path rather than being parsed.
                registerInfoResponse = readResponse(httpURLConnection);
            } catch (Exception e) {
                IdPoolLog.e(e.getLocalizedMessage());
                return 1L;
            }

            // The status is read after the body; the exchange is already complete, so this only
            // logs the code, and a failure here still returns 0.
            if (httpURLConnection != null) {
                try {
                    IdPoolLog.d("Response Code: ", Integer.toString(httpURLConnection.getResponseCode()));
                } catch (IOException e) {
                    IdPoolLog.e("Unable to get response. ", e.getMessage());
                } catch (Throwable e) {
                    e.printStackTrace();
                    IdPoolLog.e("Unexpected Error at SubmitInfoListTask Thread.", e.getMessage());
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            IdPoolLog.e("Unexpected Error at SubmitInfoListTask Thread.", e.getMessage());
        }
        return 0L;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    /**
     * Runs on the main thread after doInBackground.
     */
    @Override
    protected void onPostExecute(Long result) {

        try {
            if (registerInfoResponse == null) {
                IdPoolLog.e("Response is null.");
                return;
            }

            IdPoolLog.d("Request Status is: ", String.valueOf(registerInfoResponse.getStatus()));
            // A null data object or a null invalid list causes a NullPointerException, which the
            // catch below logs.
            List<Info> infoList = registerInfoResponse.getData().getInvalidInfoList();

            // Log Invalid InfoList
            for (Info invalidInfo : infoList) {
                // The header line is logged again before each rejected info's code.
                IdPoolLog.d("Invalid info list returned from server:");
                IdPoolLog.d(invalidInfo.getInfoCode());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            IdPoolLog.e("Unexpected Error at SubmitInfoListTask Thread.", e.getMessage());
        }
    }
}
