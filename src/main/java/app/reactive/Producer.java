/*
 * Single-method contract asking a source for amount n; Long.MAX_VALUE means everything.
 */
package app.reactive;

public interface Producer {

	public abstract void request(long n);

}
