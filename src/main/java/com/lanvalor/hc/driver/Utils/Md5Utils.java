package com.lanvalor.hc.driver.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding of the login password field.
 */
public class Md5Utils {

    /**
     * Base64 (UTF-8, no line breaks) of the text itself, not of a digest: the login sends
     * password + "_arpa_" + time this way, so the server can read the time back; null gives "".
     */
    public static String getBase64(String str) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
