package World;

import loader.ImageLoaderProvider;

import java.nio.ByteBuffer;

public class TableBase {
    public ByteBuffer buffer;
    public int offset;

    public TableBase() {
        if (ImageLoaderProvider.instance == null) {
            ImageLoaderProvider.instance = new ImageLoaderProvider();
        }
    }

    // Points the table at the given offset and reads where its vtable starts and how long it is.
    public final void setBuffer(final int offset, final ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.offset = offset;
            final int vtable = this.fieldOffset = offset - buffer.getInt(offset);
            this.vtableLength = this.buffer.getShort(vtable);
        } else {
            this.offset = 0;
            this.fieldOffset = 0;
            this.vtableLength = 0;
        }
    }

    public int vtableLength;

    public int fieldOffset;

    // Returns the vtable entry for the slot, or 0 when the slot lies past the vtable.
    public final int getSlot(final int n) {
        return (n < this.vtableLength) ? this.buffer.getShort(this.fieldOffset + n) : 0;
    }
}
