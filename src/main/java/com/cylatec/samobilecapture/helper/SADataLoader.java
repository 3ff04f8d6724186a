package com.cylatec.samobilecapture.helper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

@Keep
public class SADataLoader {

    /**
     * Loads data from file provided {@param path}
     * @param context Context, can not be null
     * @param path File Path, can not be null
     * @return Byte array containing data from the loaded file, null if file is not found or something went wrong
     */
    @Nullable
    public static byte[] loadDataFromFilePath(@NonNull Context context,@NonNull String path) {
        // A fresh config is created on every call.
        SAConfig config = SAConfig.createConfig(context);
        if (!config.isLibraryLoaded()) {
            return null;
        }
        FileInputStream inStream = null;
        ByteArrayOutputStream outStream = null;
        byte[] data = null;
        try {
            inStream = new FileInputStream(path);
            outStream = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int bytesRead;
            // No decryption happens here; bytes are returned exactly as stored.
            while ((bytesRead = inStream.read(b)) != -1) {
                outStream.write(b, 0, bytesRead);
            }
        } catch (FileNotFoundException | SecurityException | NullPointerException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (outStream != null) {
                    // Like decryption, bytes read before an error are still returned.
                    data = outStream.toByteArray();
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(),e);
            }
        }
        return data;
    }

    /**
     * Loads and decrypts data from file provided {@param path}
     * @param context Context, can not be null
     * @param path File Path, can not be null
     * @param decrypt Boolean indicating if file should be decrypted or not
     * @return Byte array containing data from the loaded file, null if file is not found or something went wrong
     */
    @Nullable
    public static byte[] loadDataFromDocumentPath(@NonNull Context context, @NonNull String path, boolean decrypt)
    {
        SAConfig config = SAConfig.createConfig(context);
        try {
            if (!config.isLibraryLoaded()) {
                return null;
            }
            byte[] data = null;
            // Decryption is tried first; on any failure it falls back to reading the raw file, so
            // a plain file with the same path is accepted even when decrypt is true.
            if (decrypt) {
                SACrypto crypto = new SACrypto(context);
                data = crypto.decryptFileToBytes(path);
                if (data != null) {
                    return data;
                }
            }
            // Also reached when decrypt is false, returning the file contents unchanged.
            data = loadDataFromFilePath(context,path);
            return data;
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        }
        return null;
    }
}
