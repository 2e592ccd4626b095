/*
 * Abstract base exposing one shared anonymous instance, EMPTY, and an empty Tag interface.
 */
package http;

public abstract class Constants {
	public interface Tag {

	}

	public static final Constants EMPTY = new Constants() {

	};
}
