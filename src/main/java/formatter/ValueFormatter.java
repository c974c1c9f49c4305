package formatter;

/**
 * Gives the text a wheel shows for one of its values.
 */
public interface ValueFormatter {
    String formatValue(Object value);
}
