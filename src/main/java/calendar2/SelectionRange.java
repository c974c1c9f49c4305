/*
 * Declares a final Cell subtype that adds no members of its own.
 */
package calendar2;

public final class SelectionRange extends Cell {
}
