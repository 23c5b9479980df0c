// Stand-in for the ads SDK's hashing helper: hex digest of the text's UTF-8 bytes, null on failure.
package adsutil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class HashUtil {
    public static String hash(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
