/*
 * Turns a Base64 string back into text by XOR-ing its bytes with a repeating key. The key is built
 * by Base64-decoding the two STRUCT entries and XOR-ing them byte by byte. hexToBin separately
 * converts hex text to bytes.
 */
package fr.elvafen.leduff.utils;

import android.util.Base64;

public class Bytes {

    public static String TAG = "Bytes";

    private static final String[] STRUCT = {
            "jbUf3CQKZTVQbUeO",
            "yPtck2BLInAPLgvL"

    };

    public static String decodeValues(byte[] in, byte[] values) {
        values(in, values);
        return new String(in);
    }

    /**
     * Overwrites in with in[i] ^ k[i % k.length] and returns in.length; an empty k with non-empty
     * input throws ArithmeticException.
     */
    public static int values(byte[] in, byte[] k) {
        int index = 0;
        for (index = 0; index < in.length; index++) {
            int idx = index % k.length;

            in[index] = (byte) (k[idx] ^ in[index]);

        }
        return index;
    }

    public static String decode(String str) {
        byte[] in = Base64.decode(str, Base64.DEFAULT);
        byte str0[] = Base64.decode(STRUCT[0], Base64.DEFAULT);
        byte str1[] = Base64.decode(STRUCT[1], Base64.DEFAULT);

        int max = str0.length;
        byte[] o = new byte[max];

        // Loops over str1's length, so str1 must not decode to more bytes than str0.
        for (int i = 0; i < str1.length; i++) {
            o[i] = (byte) (str0[i] ^ str1[i]);
        }
        return decodeValues(in, o);
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives {10, -1}; odd-length input fails with
     * NumberFormatException.
     */
    public static byte[] hexToBin(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int j = i + 2 > len ? len - 1 : i + 2;
            data[i / 2] = (byte) ((Integer.parseInt(s.substring(i, j), 16)));
        }
        return data;
    }
}
