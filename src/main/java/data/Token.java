/*
 * Declares an empty interface with no methods.
 */
package data;

public interface Token {
}
