/*
 * Declares three ways to get a string label for an integer position.
 */
package data;

public interface LabelProvider {

    String getShortLabel(int position);

    String getLongLabel(int position);

    String getAltLabel(int position);
}
