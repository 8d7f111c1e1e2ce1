/*
 * Each byte becomes two hex digits, so n bytes give a string of 2n characters.
 */
package com.syvefen.jiangtaigong.im;

/**
 * Lower-case hex text of a byte array.
 */
public class HexDump {

    public static String toHex(byte[] bytes) {
        StringBuilder s = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble first, then low nibble; & 0xf removes the sign extension, so the byte -1
            // (0xff) gives "ff".
            s.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return s.toString();
    }
}
