/*
 * Table view with no accessors of its own, using only TableBase's vtable handling.
 */
package app.flatbuffer;

public final class RootTable extends TableBase {
}
