/*
 * Downloads a database file in a started Android service and reports back through a Messenger the
 * client passes in. Each start intent runs downloadDatabase on a single-thread executor, which
 * fetches a JSON descriptor and lets CoreWrapper decide from it whether and what to download. In
 * check mode that answer is returned as is; otherwise the file is streamed into a temp file,
 * resuming with an HTTP Range request when the URL and hash match those saved in
 * SharedPreferences. The file is then checked against its SHA-256 hash and copied to
 * update/db.dat. Progress and completion reach the client as Messages with arg1 set to 1, 2 or 3.
 */
package com.ralnevio.documentreader.api;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import com.ralnevio.documentreader.api.errors.ApiError;
import com.ralnevio.documentreader.api.logging.Logger;
import com.ralnevio.documentreader.api.params.InitParams;
import com.ralnevio.documentreader.api.results.ResultParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DbDownloadService extends Service {

    private ExecutorService executor;
    /**
     * Preference keys for the URL and expected hash of the file being downloaded; a match on both
     * in a later run lets the partial file be resumed.
     */
    private final String lastUrlKey = "lastUrl";
    private final String lastHashKey = "lastHash";
    /**
     * Set on each start from the checkOnly extra; it decides both the work done and the kind of
     * completion message sent.
     */
    private boolean checkOnly;

    /**
     * Static, so it is kept across service instances and downloads; sendProgress uses it to drop a
     * percentage equal to the last one sent.
     */
    static int lastProgress = 0;

    public DbDownloadService() {
        super();
    }

    /**
     * Sends a Message with arg1 1 and arg2 the percentage, but only when a client messenger is set
     * and the value has changed. Many 1024-byte reads that fall within the same percent therefore
     * produce a single message.
     */
    void sendProgress(int value) throws RemoteException {
        Logger.log("DbDownloadProgress: " + value);
        if (messenger == null)
            return;

        if (value == lastProgress)
            return;
        Message message = new Message();
        message.arg1 = 1;
        message.arg2 = value;
        lastProgress = value;
        messenger.send(message);
    }

    void sendResult(boolean result, String message) throws RemoteException {
        sendCompletion(result, message, null);
    }

    /**
     * A failure carries an ApiError built from the exception when there is one, otherwise code 301
     * with the message. A check run sends arg1 3, with the parsed reply only on success with a
     * non-null message. A download run sends arg1 2 with a DownloadResult.
     */
    void sendCompletion(boolean result, String message, Throwable exception) throws RemoteException {
        Logger.log("DbDownloadComplete: " + result + " " + message);
        if (messenger == null)
            return;

        ApiError error = null;
        if (!result)
            error = exception != null ? new ApiError(exception) : new ApiError(301, message);

        Message msg = new Message();
        if (checkOnly) {
            msg.arg1 = 3;
            if (result && message != null)
                msg.obj = ResultParser.parse(message);
        } else {
            msg.arg1 = 2;
            msg.obj = new DownloadResult(result, message, error);
        }

        messenger.send(msg);
    }

    static class DownloadResult {
        boolean success;
        String message;
        ApiError error;

        DownloadResult(boolean success, String message, ApiError error) {
            this.success = success;
            this.message = message;
            this.error = error;
        }
    }

    // The system property "documentreader.db.url" points the download at another server.
    private final String baseUrl = System.getProperty("documentreader.db.url", "https://software.regulaforensics.com/mobile_sdk_db/");
    private final String prefsName = "downloadUtilSharedPrefs";
    /**
     * Reply channel to the client, taken from the Messenger extra once the task starts and cleared
     * in the finally block; while it is null, sendProgress and sendCompletion return without
     * sending.
     */
    private Messenger messenger;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent with cancelDownloadTask set interrupts the running task through shutdownNow
        // and stops the service instead of starting new work.
        if (intent != null) {
            boolean cancel = intent.getBooleanExtra("cancelDownloadTask", false);
            if (cancel) {
                if (executor != null)
                    executor.shutdownNow();
                stopSelf();
                return super.onStartCommand(intent,flags,startId);
            }
        } else {
            stopSelf(startId);
            return super.onStartCommand(intent, flags, startId);
        }
        // A null intent stops the service above without starting a download.
        checkOnly = intent != null && intent.getBooleanExtra("checkOnly", false);

        // Each start creates its own single-thread executor, and the field keeps the latest one,
        // which is the one a cancel request shuts down.
        executor = Executors.newSingleThreadExecutor();
        final Intent finalData = intent;
        executor.execute(() -> downloadDatabase(finalData));

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the executor thread. It reads the descriptor at baseUrl + databaseId + /db.json and
     * adds init params built from the storage and application paths. It then hands the result to
     * the core, whose JSON reply decides whether anything is downloaded and from where.
     */
    private void downloadDatabase(Intent data) {
        SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String dbListUrl = baseUrl + data.getStringExtra("databaseId") + "/db.json";
        String appPath = data.getStringExtra("applicationPath");
        String storagePath = data.getStringExtra("storagePath");
        messenger = data.getParcelableExtra("Messenger");

        String fileName = "db.dat";
        String unfinishedName = fileName + "_unfinished";

        String lastUrl = prefs.getString(lastUrlKey, null);
        String lastHash = prefs.getString(lastHashKey, null);

        HttpURLConnection descriptorConnection = null;
        HttpURLConnection connection = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        File tempFile = null;

        try {
            URL descriptor = new URL(dbListUrl);
            descriptorConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(descriptor.openConnection());
            if (descriptorConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                sendResult(false, "Couldn't find any database description for this ID");
            } else {
                reader = new BufferedReader(new InputStreamReader(descriptorConnection.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                JSONObject root = new JSONObject(builder.toString());
                JSONObject ip = new InitParams(storagePath, appPath).toJson();
                JsonUtil.safePutObjectValue(root, "initParam", ip);
                String url = CoreWrapper.getInstance().Process(12109, (byte[]) null, root.toString());

                // In check mode the core's reply is sent back unchanged. A reply with
                // downloadDbJson false is the exception: it is reported as success with no
                // message, so the completion carries no payload.
                if (checkOnly) {
                    if (url != null && !url.isEmpty()) {
                        JSONObject json = new JSONObject(url);
                        if (json.has("downloadDbJson") && !json.optBoolean("downloadDbJson")) {
                            sendResult(true, null);
                            return;
                        }
                    }
                    sendResult(true, url);
                    return;
                }

                File file = new File(appPath + "/temp/", unfinishedName);
                // Length of a partial file left from an earlier run, used as the Range start and
                // as the offset in the progress math.
                long downloadedBytes = file.exists() ? file.length() : 0;
                long total;

                new File(appPath + "/temp/").mkdirs();

                if (url != null && !url.isEmpty()) {
                    JSONObject json = new JSONObject(url);
                    if (json.has("downloadDbJson") && !json.optBoolean("downloadDbJson")) {
                        sendResult(true, "Database is ready");
                        return;
                    }

                    url = json.optString("url");

                    String hash = json.optString("hash_sha");

                    URL downloadUrl = new URL(url);
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(downloadUrl.openConnection());

                    // Same file as last time: resume the partial download
                    if (url.equals(lastUrl) && hash.equals(lastHash)) {
                        Logger.log("Continuing unfinished download from " + downloadedBytes + " bytes");
                        connection.setRequestProperty("Range", "bytes=" + downloadedBytes + "-");
                    } else {
                        // A new URL or hash is saved and the old partial file removed, so the
                        // download starts from byte zero.
                        prefs.edit().putString(lastUrlKey, url).putString(lastHashKey, hash).apply();
                        file.delete();
                    }

                    connection.connect();

                    // With a Range request this is the number of remaining bytes, so total +
                    // downloadedBytes is the full file size.
                    total = connection.getContentLength();

                    tempFile = new File(appPath + "/temp/", unfinishedName);
                    // Opened in append mode so resumed bytes land after those already on disk.
                    fileOutputStream = new FileOutputStream(tempFile, true);
                    inputStream = connection.getInputStream();

                    byte[] buffer = new byte[1024];
                    int bufferLength;
                    double downloaded = downloadedBytes;
                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        downloaded += bufferLength;
                        // Example: 400 bytes are already on disk and 600 remain. After reads
                        // totalling 200 bytes, downloaded is 600 and progress is 600 / (600 + 400)
                        // * 100 = 60.
                        int progress = (int) (downloaded / (total + downloadedBytes) * 100);
                        sendProgress(progress);
                        fileOutputStream.write(buffer, 0, bufferLength);
                    }

                    Logger.log("Download completed, checking hash");
                    inputStream = new FileInputStream(tempFile);
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    int digestLength = 0;
                    // Hashes the whole temp file, including any part written by an earlier run;
                    // read returns -1 at end of file, which ends the loop.
                    while (digestLength != -1) {
                        digestLength = inputStream.read(buffer);
                        if (digestLength > 0)
                            md.update(buffer, 0, digestLength);
                    }
                    byte[] digest = md.digest();
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // Adding 0x100 forces three hex digits, so substring(1) keeps exactly two
                        // with a leading zero: byte 0x0a becomes 10a and then 0a.
                        sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
                    }

                    // Case is ignored because the computed digest is lowercase hex, while the
                    // descriptor's value may use either case.
                    if (!hash.equalsIgnoreCase(sb.toString())) {
                        sendResult(false, "Error during downloading database, incorrect checksum value");
                        return;
                    }

                    Logger.log("Hash check completed, writing to final file");
                    File externalDir = new File(appPath + "/update/");
                    if (!externalDir.exists())
                        externalDir.mkdirs();

                    // The verified data is copied over update/db.dat; the temp file itself is
                    // removed in the finally block.
                    File outputFile = new File(appPath + "/update/db.dat");
                    FileOutputStream outputStream = new FileOutputStream(outputFile);
                    inputStream = new FileInputStream(tempFile);

                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bufferLength);
                    }

                    sendResult(true, null);
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing field in the descriptor or the core's reply,
            // reaches the client as an unsuccessful completion that carries the exception; a
            // failure to deliver that message is only printed.
            Logger.logError(e);
            try {
                sendCompletion(false, e.getMessage(), e);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        } finally {
            // Cleanup runs on every path, early returns included. The saved URL and hash are
            // cleared here each time, so a later run resumes only when an earlier one ended
            // without reaching this block.
            if (tempFile != null)
                tempFile.delete();

            prefs.edit().remove(lastUrlKey).remove(lastHashKey).apply();

            if (descriptorConnection != null)
                descriptorConnection.disconnect();
            if (connection != null)
                connection.disconnect();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }

            // Cleared so that messages from a later task go only to the Messenger that task
            // supplies.
            this.messenger = null;
        }
    }
}
