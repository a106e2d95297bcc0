/*
 * Rebuilds the key strings and bucket name that QiniuTokenUtils signs with from char arrays stored
 * with each char raised by a fixed offset, and joins a URL from fixed pieces. Each getter
 * subtracts the same offset its field added, so the two numbers must stay equal.
 */
package com.zenviria.lifelist.upload;

public class KeyObfuscator {
    private static final char[] accessKeyParts = shift(new char[]{}, 3);
    private static final char[] secretKeyParts = shift(new char[]{}, 4);
    private static final char[] bucketNameParts = shift("examplebucket".toCharArray(), 2);

    private static final String[] urlParts = new String[]{"http",
            "://",
            "",
            ".",
            "example", ".", "", "/"};

    /**
     * Adds the offset to each char, with the cast keeping 16 bits; 'a' (97) shifted by 2 becomes
     * 'c' (99), and unshift with 2 turns it back into 'a'.
     */
    private static char[] shift(char[] parts, int shift) {
        char[] shifted = new char[parts.length];
        for (int i = 0; i < parts.length; i++) {
            shifted[i] = (char) (parts[i] + shift);
        }
        return shifted;
    }

    private static String unshift(char[] chars, int shift) {
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            sb.append((char) (c - shift));
        }
        return sb.toString();
    }

    public static String getAccessKey() {
        return unshift(accessKeyParts, 3);
    }

    public static String getSecretKey() {
        return unshift(secretKeyParts, 4);
    }

    /**
     * Concatenates the pieces in array order with no separators, so every separator has to be its
     * own element.
     */
    public static String getUrl() {
        StringBuilder sb = new StringBuilder();
        for (String part : urlParts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String getBucketName() {
        return unshift(bucketNameParts, 2);
    }
}
