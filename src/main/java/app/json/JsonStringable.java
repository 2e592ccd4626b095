/*
 * Contract for objects that produce their own JSON text as a string.
 */
package app.json;

public interface JsonStringable {
    String toJSONString();
}
