/*
 * Follows the relative offset in vtable slot 6 to read an int, returning 0 when the slot is
 * absent.
 */
package World;

public final class IndirectTable extends TableBase {

    public final int getIndirectInt() {
        final int slot = getSlot(6);
        if (slot != 0) {
            final int index = slot + offset;
            final int pos = buffer.getInt(index) + index;
            return buffer.getInt(pos);
        }
        return 0;
    }
}
