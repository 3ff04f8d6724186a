/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias and uses it to encrypt
 * strings into Base64 text and decrypt them back. The lazily built singleton loads the keystore
 * and creates the pair on first use when the alias is absent. encryptString uses the certificate's
 * public key and decryptString the private key, both with RSA/ECB/PKCS1Padding, so text encrypted
 * earlier can be read only while the same key entry exists. deleteKey removes the entry and the
 * cached instance, after which earlier cipher text can no longer be decrypted.
 */
package com.sysabex.dssgate.util;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class DGEncryptionUtil {
    private static DGEncryptionUtil encryptor;
    private KeyStore keyStore;
    private final String TAG = "EncryptionTAG";
    /**
     * The one alias used for creation, encryption, decryption and deletion; changing it leaves the
     * existing key and the data encrypted with it unreachable.
     */
    private String ALIAS = "digital_gate";
    private static String TAG_S = "EncryptionTAG";

    private DGEncryptionUtil(Context context) {

        initKeystore();
        createNewKeys(context);
    }

    /**
     * Exceptions from construction are swallowed, so callers may receive null; the Context is used
     * only when keys must be generated.
     */
    public static DGEncryptionUtil getInstance(Context context) {
        if (encryptor == null) {
            try {
                encryptor = new DGEncryptionUtil(context);
            } catch (Exception ex) {

            }
        }
        return encryptor;
    }

    private void initKeystore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the AndroidKeyStore can be queried; if this step fails,
            // later calls throw inside their own try blocks and return null or do nothing.
            keyStore.load(null);
        } catch (Exception ex) {

        }
    }

    private void createNewKeys(Context context) {
        String alias = ALIAS;
        try {
            // An existing key pair is reused, so constructing the instance again after a restart
            // keeps earlier data decryptable; a new self-signed certificate is valid from now for
            // one year.
            if (!keyStore.containsAlias(alias)) {
                // Create new key if needed
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + "Sample Name" + ", O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Encrypts the given string with the RSA public key from the Android keystore
     *
     * @param input the string to be encrypted
     * @return the Base64 encoded encrypted String, or null on empty input or failure
     */
    String encryptString(String input) {
        try {
            // The cast assumes the alias holds a key pair entry; a missing entry or a keystore
            // failure ends in the catch block and null.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ALIAS, null);
            PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();

            String initialText = input;
            // A null input throws here and is caught, so both null and empty input return null.
            if (initialText.isEmpty()) {
                return null;
            }

            String transformation = "RSA/ECB/PKCS1Padding";
            // Encrypt the text
            Cipher input1 = Cipher.getInstance(transformation);
            input1.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, input1);
            cipherOutputStream.write(input.getBytes("UTF-8"));
            // Closing the stream finishes the cipher and writes the final block; reading the
            // buffer before close would give incomplete output.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();

            // Base64.DEFAULT inserts line breaks, which Base64.decode in decryptString accepts.
            return Base64.encodeToString(vals, Base64.DEFAULT);

        } catch (Exception e) {
        }

        return null;
    }


    /**
     * Decrypts the given Base64 encoded string with the RSA private key from the Android keystore
     *
     * @param cipherText the cipher String to be decrypted
     * @return the decrypted string, or null on failure
     */
    String decryptString(String cipherText) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ALIAS, null);
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            String transformation = "RSA/ECB/PKCS1Padding";
            Cipher input = Cipher.getInstance(transformation);
            input.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(cipherText, Base64.DEFAULT)), input);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i).byteValue();
            }

            String finalText = new String(bytes, 0, bytes.length, "UTF-8");

            return finalText;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * If the keystore is unavailable, the exception is swallowed and the cached instance is kept.
     */
    public void deleteKey() {
        try {
            // After deletion, the cached instance is dropped. New keys are created only when a
            // new DGEncryptionUtil is constructed, so the next getInstance call builds one.
            keyStore.deleteEntry(ALIAS);
            encryptor = null;
        } catch (Exception e) {
        }
    }
}
