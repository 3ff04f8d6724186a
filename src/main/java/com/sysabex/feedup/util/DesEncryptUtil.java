package com.sysabex.feedup.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES-encrypts the Authorization header that the feedback server checks. The key is shared with
 * that server and is not in the source: it is the setting (system property) "feedup.des.key".
 * Without it encrypt throws, and requests go without the header.
 */
public final class DesEncryptUtil {

	public static final String KEY_PROPERTY = "feedup.des.key";

	private static final DesEncryptUtil INSTANCE = new DesEncryptUtil();

	private DesEncryptUtil() {
	}

	public static DesEncryptUtil getInstance() {
		return INSTANCE;
	}

	public String encrypt(String text) throws Exception {
		String key = System.getProperty(KEY_PROPERTY);
		if (key == null || key.isEmpty()) {
			throw new IllegalStateException("No DES key: set " + KEY_PROPERTY);
		}
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
		return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}
}
