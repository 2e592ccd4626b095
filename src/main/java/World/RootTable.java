/*
 * Table type that adds no members to the base table's vtable reading.
 */
package World;

public final class RootTable extends TableBase {
}
