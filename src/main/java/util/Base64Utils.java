/*
 * Base64-encodes a string's bytes in a chosen charset, UTF-8 by default, using NO_WRAP so the
 * result has no line breaks.
 */
package util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

    public static String encodeUtf8(String input){
        return encodeWithCharset(input, "UTF-8");
    }

    public static String encodeWithCharset(String input, String charsetName){
        byte[] inputSBytes;
        try {
           inputSBytes = input.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unknown charset name becomes an unchecked exception, so callers need no
            // checked-exception handling.
            throw new RuntimeException("Unsupported charset: "+charsetName);
        }
        return Base64.encodeToString(inputSBytes, Base64.NO_WRAP);
    }

}
