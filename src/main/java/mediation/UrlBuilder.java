/*
 * Appends two strings to the caller's builder and returns the builder's whole text, earlier
 * content included.
 */
package mediation;

public final class UrlBuilder {

    public static String build(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
