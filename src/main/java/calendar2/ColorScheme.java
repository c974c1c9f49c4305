/*
 * Empty serializable class with no fields or methods.
 */
package calendar2;

import java.io.Serializable;

public final class ColorScheme implements Serializable {
}
