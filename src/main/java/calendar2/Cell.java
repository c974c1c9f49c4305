/*
 * Mutable record of a type code, position and two untyped objects.
 */
package calendar2;

public class Cell {
    public int type;
    public Object payload;
    public int position;
    public Object extra;
}
