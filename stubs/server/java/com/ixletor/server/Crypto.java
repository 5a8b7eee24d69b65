// Stand-in backend: the server's side of the API encoding (same scheme as the app's M class).
package com.ixletor.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base64(iv[12] + AES-GCM(text)) with AES key = SHA-256(key string); time token =
 * MD5(decimal seconds + hex seconds). Kept apart from the app's classes on purpose: a test that
 * sends what M encodes checks that both sides agree.
 */
final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    static String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** null when data is not Base64 or was not sealed with this key. */
    static String decrypt(String key, String data) {
        try {
            byte[] in = Base64.getDecoder().decode(data.trim());
            if (in.length < 28) return null;
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 12)).doFinal(in, 12, in.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    static String timeToken(long seconds, String hextime) {
        return hex(digest("MD5", seconds + hextime));
    }

    static String randomKey() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(digest("SHA-256", key), "AES"), new GCMParameterSpec(128, iv));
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
