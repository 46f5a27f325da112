/*
 * Encrypts a string with a key derived from a caller-supplied seed and returns uppercase hex text.
 * A fresh IV is drawn for every call, so the same text and seed give different output each time.
 * To decrypt, the first 16 bytes (32 hex characters) must be split off as the IV.
 */
package com.velbetec.hnn.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密:密钥由 seed 的 SHA-256 取前16字节,AES/CBC/PKCS5Padding,
 * 随机向量放在密文前面,结果为十六进制字符串
 */
public class AESEncryptor {

    private static final String HEX = "0123456789ABCDEF";

    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(seed), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
        // Length example: 5 UTF-8 bytes pad to one 16-byte block, so 16 + 16 = 32 bytes, or 64 hex
        // characters.
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return toHex(result);
    }

    private static SecretKeySpec key(String seed) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    private static String toHex(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            // Two characters per byte, high nibble first; the 0x0f mask drops the sign extension
            // of negative bytes, so 0xAB gives "AB".
            sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
        }
        return sb.toString();
    }
}
