/*
 * Reads tables laid out as in FlatBuffers: reset binds a buffer position and finds the table's
 * vtable. getFieldOffset then gives each field slot's stored offset, or 0 for an absent field.
 */
package app.flatbuffer;

import app.locker.util.Intrinsics;

import java.nio.ByteBuffer;

public class TableBase {
    public int position;
    public int vtableStart;
    public int vtableLength;
    public ByteBuffer buffer;

    public TableBase() {
        if (Intrinsics.instance == null) {
            Intrinsics.instance = new Intrinsics();
        }
    }

    public final void reset(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            // The table starts with a signed offset back to its vtable.
            vtableStart = position - buffer.getInt(position);
            // The vtable's first short is taken as its length, so with a length of 6, slot 6 is
            // out of range and getFieldOffset returns 0.
            vtableLength = this.buffer.getShort(vtableStart);
            return;
        }
        this.position = 0;
        vtableStart = 0;
        vtableLength = 0;
    }

    public final int getFieldOffset(int offset) {
        if (offset < vtableLength) {
            return buffer.getShort(vtableStart + offset);
        }
        return 0;
    }
}
