package com.ixletor.app.app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixletor.app.newmvp.http.MapKeyComparator;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API's encoding. Request parameters travel in the en-params header as
 * Base64(iv[12] + AES-GCM(JSON of the parameters sorted by key)), the AES key being SHA-256 of
 * the key string that config.getMcryptKey hands out (MApplication.getCodedLock()). An encrypted
 * response data field decodes the same way to "interfacetime|json". Calls made before the key
 * exists carry hextime = the time in seconds as hex and token = MD5 of (time + hextime).
 */
public class M {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** k1, v1, k2, v2, ... as a map sorted by key. */
    public static Map<String, Object> getMapString(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) throw new IllegalArgumentException("keys and values must pair up");
        Map<String, Object> map = new TreeMap<>(new MapKeyComparator());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static String getEncryptData(String key, Map<String, Object> params) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException when data was not sealed with this key. */
    public static String getDecodeData(String key, String data) {
        try {
            byte[] in = Base64.getDecoder().decode(data.trim());
            if (in.length < 12 + 16) throw new IllegalArgumentException("not encrypted data");
            byte[] iv = java.util.Arrays.copyOf(in, 12);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, 12, in.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("data does not decode with this key", e);
        }
    }

    public static String timeToHexTime(long time) {
        return Long.toHexString(time);
    }

    public static String getToken(long time, String hextime) {
        return hex(digest("MD5", time + hextime));
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(digest("SHA-256", key == null ? "" : key), "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
