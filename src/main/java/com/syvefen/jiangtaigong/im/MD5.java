package com.syvefen.jiangtaigong.im;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 获得md5
 */

public class MD5 {

    /**
     * 获得str的MD5摘要信息。
     * The text is converted to a byte array using UTF-8 before hashing.
     * Returns null for null or blank input.
     */
    public static String getStringMD5(String str) {

        // Whitespace-only strings count as blank because the length check runs after trim.
        if (str == null || str.trim().length() < 1) {
            return null;
        }

        try {
            return getMD5(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected; it is rethrown
            // unchecked so callers need no try block.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the MD5 digest of the given byte array.
     * Note that an MD5 digest is usually a 32-digit hex number.
     */
    public static String getMD5(final byte[] bytes) {
        try {
            // Any failure here surfaces as an unchecked RuntimeException, never as null.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] b = messageDigest.digest(bytes);
            // Convert the byte array to a hex String
            return HexDump.toHex(b);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Calculates the MD5 digest of the file at the given path.
     * Returns null if the file cannot be read.
     * @return 返回MD5值sign
     */
    public static String getStreamMD5(String path) {
        byte[] buffer = new byte[4096];
        MessageDigest digester;
        BufferedInputStream bis = null;
        String sign = null;
        try {
            digester = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(new FileInputStream(path));
            int read;
            // The file is hashed in 4096-byte chunks so it is never held in memory whole.
            while ((read = bis.read(buffer)) > 0) {
                digester.update(buffer, 0, read);
            }
            bis.close();
            sign = HexDump.toHex(digester.digest());
        } catch (Exception e) {
            // A read error is only logged, and sign stays null.
            e.printStackTrace();
        } finally {
            try {
                // Also closes the stream when an exception skipped the close above.
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sign;
    }


}
