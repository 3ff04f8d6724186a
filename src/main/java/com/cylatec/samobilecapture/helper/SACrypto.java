package com.cylatec.samobilecapture.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.cylatec.samobilecapture.config.SAConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper class that allows encrypting and decrypting data
 */
@Keep
public class SACrypto {


    /**
     * Left null if construction throws; every public method then fails with a NullPointerException
     * on first use of crypto.
     */
    private Crypto crypto;
    private Entity entity;
    private SAConfig config;

    public SACrypto(@NonNull Context context) {
        try {
            config = SAConfig.createConfig(context);
            // Keys are generated once and kept in shared preferences, so data encrypted here is
            // readable only by the same app install.
            SharedPrefsBackedKeyChain keyChain = new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256);
            crypto = AndroidConceal.get().createCrypto256Bits(keyChain);
            // The entity name is bound into each ciphertext; changing it makes all previously
            // encrypted files and strings undecryptable.
            entity = Entity.create("ExampleEntity14");
        } catch (Exception exception) {
            // If createConfig itself threw, config is still null and this logging call throws from
            // the constructor.
            DebugLogger.logException(config.isDebuggable(), exception);
        }
    }

    /**
     * Decrypts a file, located in the provided {@param filePath}, as a Bitmap object
     * @param filePath File path, can not be null
     * @return The data from the file as a Bitmap object, null if the file can not be decrypted
     */
    @Nullable
    public Bitmap decryptFileToBitmap(@NonNull String filePath) {
        // Null from decryption short-circuits, so a missing, unreadable or corrupted file yields
        // null rather than an empty Bitmap.
        byte[] data = decryptFileToBytes(filePath);
        if (data != null) {
            return BitmapCodec.decode(config.isDebuggable(), data);
        }
        return null;
    }

    /**
     * Decrypts a file, located in the provided {@param filePath}, as byte array
     * @param filePath File path, can not be null
     * @return The data from the file as byte array, null if the file can not be decrypted
     */

    @Nullable
    public byte[] decryptFileToBytes(@NonNull String filePath) {
        // Every entry point checks this first, returning null without logging.
        if (!config.isLibraryLoaded()) {
            return null;
        }
        if (!crypto.isAvailable()) {
            DebugLogger.logMessage(config.isDebuggable(),"Crypto not available");
            return null;
        }

        // Checked after availability, so an empty path is only rejected once the library and
        // crypto are ready.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        /*
         * Read the File into a byte array.
         */
        InputStream is = null;
        byte[] rawData = null;
        ByteArrayOutputStream out = null;
        boolean fullyRead = false;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            /*
             * Creates a decrypting stream which deciphers the result as it reads from
             * the source stream and returns it.
             */
            is = crypto.getCipherInputStream(
                    fis,
                    entity);

            /*
             * Write the plaintext into the in-memory stream.
             */
            out = new ByteArrayOutputStream();
            int read;
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks; the whole plaintext ends up in memory, so large files cost
            // their full size in heap.
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            fullyRead = true;

        } catch (NullPointerException | FileNotFoundException | SecurityException e) {
            DebugLogger.logException(config.isDebuggable(), e);
        } catch (KeyChainException | CryptoInitializationException | IOException e) {
            DebugLogger.logException(config.isDebuggable(), e);
        } catch (RuntimeException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (out != null && fullyRead) {
                    // Only a complete, verified read yields data; any failure returns null.
                    rawData = out.toByteArray();
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }

        return rawData;
    }

    /**
     * Decrypts a {@param string} previously encrypted with {@code encryptString} function.
     * @param string String to decrypt
     * @return Decrypted string or null if it can not be decrypted
     */

    @Nullable
    public String decryptString(@NonNull String string) {
        try {
            if (!config.isLibraryLoaded()) {
                return null;
            }
            if (!crypto.isAvailable()) {
                DebugLogger.logMessage(config.isDebuggable(),"Crypto not available");
                return null;
            }

            if (TextUtils.isEmpty(string)) {
                return null;
            }

            // Base64.DEFAULT matches the flags used by encryptString, so the two round-trip.
            byte[] encryptedData = Base64.decode(string, Base64.DEFAULT);
            byte[] decryptedData = crypto.decrypt(encryptedData,
                    entity);
            // Decoded with the platform default charset, mirroring getBytes() in encryptString.
            return new String(decryptedData);
        } catch (KeyChainException | CryptoInitializationException | IOException | RuntimeException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        }
        return null;
    }

    /**
     * Encrypts file provided {@param path}, as Bitmap object
     * @param filePath File path, can not be null
     * @return True if the file was encrypted successfully, false otherwise
     */
    public boolean encryptFileFromBitmap(@NonNull String filePath, @NonNull Bitmap bitmap, Bitmap.CompressFormat compressFormat, @IntRange(from = 0, to = 100) int quality) {
        // A null encode result means compression failed and no file is created.
        byte[] data = BitmapCodec.encode(config.isDebuggable(), bitmap, compressFormat, quality);
        if (data != null) {
            return encryptFileFromBytes(filePath, data);
        }
        return false;
    }

    /**
     * Encrypts file provided {@param path}, as byte array
     * @param filePath File path, can not be null
     * @return True if the file was encrypted successfully, false otherwise
     */
    public boolean encryptFileFromBytes(@NonNull String filePath, @NonNull byte[] data) {

        if (!config.isLibraryLoaded()) {
            return false;
        }
        if (!crypto.isAvailable()) {
            DebugLogger.logMessage(config.isDebuggable(),"Crypto not available");
            return false;
        }

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        OutputStream outputStream = null;
        boolean written = false;
        boolean dataWritten = false;
        try {
            /*
             * Open a file in write mode.
             */
            BufferedOutputStream fileStream = new BufferedOutputStream(new FileOutputStream(
                    new File(filePath)));
            /*
             * Creates an encrypted stream which encrypts plaintext
             * and transparently writes it to the provided output stream.
             */
            outputStream = crypto.getCipherOutputStream(
                    fileStream,
                    entity);

            // Nothing is written to disk in readable form; bytes pass through the cipher before
            // reaching the file.
            outputStream.write(data);
            dataWritten = true;

        } catch (NullPointerException | FileNotFoundException | SecurityException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (KeyChainException | CryptoInitializationException | IOException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (RuntimeException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } finally {
            try {
                if (outputStream != null) {
                    // Closing writes the final cipher block and tag, so the file is complete only
                    // after this returns.
                    outputStream.close();
                    File file = new File(filePath);
                    // True only if the write succeeded and the file exists after close.
                    written = dataWritten && file.exists();
                }
            } catch (IOException | NullPointerException | SecurityException e) {
                DebugLogger.logException(config.isDebuggable(),e);
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(),e);
            }
        }
        return written;
    }

    /**
     * Encrypts a {@param string}
     * @param string String to encrypt
     * @return Encrypted string or null if it can not be encrypted
     */
    @Nullable
    public String encryptString(@NonNull String string) {
        try {
            if (!config.isLibraryLoaded()) {
                return null;
            }
            if (!crypto.isAvailable()) {
                DebugLogger.logMessage(config.isDebuggable(), "Crypto not available");
                return null;
            }

            if (TextUtils.isEmpty(string)) {
                return null;
            }

            // Empty input returns null above, so an empty string cannot be encrypted or
            // round-tripped.
            return Base64.encodeToString(crypto.encrypt(string.getBytes(), entity), Base64.DEFAULT);
        } catch (KeyChainException | CryptoInitializationException | IOException | AssertionError | RuntimeException e) {
            DebugLogger.logException(config.isDebuggable(),e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        }
        return null;
    }
}
