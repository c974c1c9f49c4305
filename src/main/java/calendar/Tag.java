/*
 * Empty marker interface; it declares no members.
 */
package calendar;

public interface Tag {
}
