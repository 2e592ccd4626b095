/*
 * Shape subclass exposing one shared, reassignable public static instance.
 */
package app.geometry;

public final class Default extends Shape {
    public static Default instance = new Default();
}
