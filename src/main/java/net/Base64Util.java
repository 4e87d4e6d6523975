package net;

import android.util.Base64;

/**
 * Base64 text of image bytes, as the recognition APIs take it: standard alphabet, no line breaks.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
