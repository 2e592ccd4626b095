package app.flatbuffer;

public final class IndirectTable extends TableBase {

    /**
     * Reads field slot 6 and returns 0 when the vtable lacks that slot.
     */
    public final int getIndirectInt() {
        int offset = getFieldOffset(6);
        if (offset != 0) {
            // Follow the stored relative offset and read the int it points to.
            return buffer.getInt(buffer.getInt(offset + position) + (position + offset));
        }
        return 0;
    }
}
