/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.geometry;

public abstract class Base {
}
