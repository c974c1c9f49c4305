package util;

/**
 * Joins two strings, e.g. a base URL and an id. Hands on to mediation.UrlBuilder, which does the
 * same into a given builder.
 */
public final class UrlBuilder {

    public static String concat(String first, String second) {
        return mediation.UrlBuilder.build(new StringBuilder(), first, second);
    }
}
