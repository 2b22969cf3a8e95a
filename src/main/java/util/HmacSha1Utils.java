package util;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSha1Utils {

  private static final String HMAC_ALGORITHM = "HmacSHA1";

  /**
   * Returns the lowercase hex of the HMAC-SHA1 of value, which is always 40 characters for the
   * 20-byte digest.
   */
  public static String hmacSha1(String value, String key)
      throws SignatureException {
    String result;
    try {
      // get an hmac_sha1 key from the raw key bytes
      SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), HMAC_ALGORITHM);

      // get an hmac_sha1 Mac instance and initialize with the signing key
      Mac mac = Mac.getInstance(HMAC_ALGORITHM);
      mac.init(signingKey);

      // compute the hmac on input data bytes
      byte[] rawHmac = mac.doFinal(value.getBytes());

      // hex-encode the hmac
      StringBuilder sb = new StringBuilder(rawHmac.length * 2);
      for (byte b : rawHmac) {
        // Masking gives 0..255 instead of a negative int, e.g. byte -1 gives "ff".
        String formatted = Integer.toHexString(b & 0xFF);
        if (formatted.length() == 1) {
          // Pads single digits so each byte takes exactly two characters, e.g. 0x0a gives "0a".
          sb.append('0');
        }
        sb.append(formatted);
      }
      result = sb.toString();
    } catch (Exception e) {
      // Any failure, including a null key or value, is rethrown as a checked SignatureException.
      throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
    }
    return result;
  }

}
