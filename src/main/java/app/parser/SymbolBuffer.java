/*
 * Serves two unrelated uses, chosen by how it is built. In symbol mode it is a fixed hash table of
 * interned Strings: a slot is found by masking the hash, and the lexer uses it for field names. In
 * byte mode it is an append-only big-endian byte writer whose `put*` methods grow the array
 * through `ensureCapacity` and advance `size`. Calling a method meant for the other mode fails the
 * cast to String[] or byte[].
 */
package app.parser;

import app.json.JsonFacade;

public final class SymbolBuffer {
    // a String[] symbol table or a growable byte[], depending on how it was constructed
    public Object storage;
    // hash mask in symbol-table mode, write position in byte mode
    public int size;

    // mode 1 allocates a byte buffer, any other mode a symbol table
    public SymbolBuffer(int bucketsSize, int mode) {
        if (mode != 1) {
            // The mask reaches every slot only when bucketsSize is a power of two; 512 gives mask
            // 511.
            this.size = bucketsSize - 1;
            this.storage = new String[bucketsSize];
            // 1185263 is "$ref".hashCode()
            symbol("$ref", 0, 4, 1185263);
            // The default type key is pre-seeded next to "$ref", so both resolve to the same
            // interned instance.
            symbol(JsonFacade.DEFAULT_TYPE_KEY, 0, JsonFacade.DEFAULT_TYPE_KEY.length(), JsonFacade.DEFAULT_TYPE_KEY.hashCode());
            return;
        }
        this.storage = new byte[bucketsSize];
    }

    /**
     * Byte mode with a 64-byte start; `size` begins at 0.
     */
    public SymbolBuffer() {
        this.storage = new byte[64];
    }

    public SymbolBuffer putBytePair(final int b1, final int b2) {
        final int currentSize = size + 2;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(2);
        }

        final byte[] data = (byte[]) storage;
        data[size] = (byte) b1;
        data[size + 1] = (byte) b2;
        size += 2;
        return this;
    }

    public SymbolBuffer putByte(final int value) {
        final int currentSize = size + 1;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(1);
        }

        ((byte[]) storage)[size] = (byte) value;
        size = currentSize;
        return this;
    }

    /**
     * Writes one byte, then the low 16 bits of `value` high byte first; value 0x1234 becomes 0x12,
     * 0x34.
     */
    public SymbolBuffer putByteShort(final int b1, final int value) {
        final int currentSize = size + 3;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(3);
        }

        final byte[] data = (byte[]) storage;
        data[size] = (byte) b1;
        data[size + 1] = (byte) (value >>> 8);
        data[size + 2] = (byte) value;

        size += 3;
        return this;
    }

    public SymbolBuffer putShort(final int value) {
        final int currentSize = size + 2;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(2);
        }

        final byte[] data = (byte[]) storage;
        data[size] = (byte) (value >>> 8);
        data[size + 1] = (byte) value;

        size += 2;
        return this;
    }

    /**
     * Big-endian: 0x01020304 becomes bytes 01, 02, 03, 04.
     */
    public SymbolBuffer putInt(final int value) {
        final int currentSize = size + 4;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(4);
        }

        final byte[] data = (byte[]) storage;
        data[size] = (byte) (value >>> 24);
        data[size + 1] = (byte) (value >>> 16);
        data[size + 2] = (byte) (value >>> 8);
        data[size + 3] = (byte) value;

        size += 4;
        return this;
    }

    public String lookupSymbol(final char[] buffer, final int offset, final int len, final int hash) {
        // Only one slot is probed, with no chaining, so two names landing on the same slot share
        // it.
        final int index = size & hash;
        String candidate = ((String[]) storage)[index];
        if (candidate != null) {
            boolean match = true;
            // A hit requires equal hash, equal length and equal chars; any mismatch returns a new
            // uncached String and leaves the slot holding its current entry.
            if (hash == candidate.hashCode() && len == candidate.length()) {
                for (int i = 0; i < len; i++) {
                    if (buffer[offset + i] != candidate.charAt(i)) {
                        match = false;
                        break;
                    }
                }
            } else {
                match = false;
            }

            if (match) {
                return candidate;
            }

            return new String(buffer, offset, len);
        } else {
            // The first name to land in an empty slot is interned and kept there for later
            // lookups.
            candidate = new String(buffer, offset, len).intern();
            ((String[]) storage)[index] = candidate;
        }
        return candidate;
    }

    public String symbol(final String buffer, final int offset, final int len, final int hash) {
        return addSymbol(buffer, offset, len, hash, false);
    }

    /**
     * Like `lookupSymbol` but reads from a String; on a collision `extend` decides whether the new
     * string replaces the slot's entry.
     */
    public String addSymbol(final String buffer, final int offset, final int len, final int hash, final boolean extend) {
        final int index = size & hash;
        String sym = ((String[]) storage)[index];
        if (sym != null) {
            boolean eq = (hash == sym.hashCode()) && (len == sym.length());
            if (eq && buffer.startsWith(sym, offset)) {
                return sym;
            } else {
                final char[] chars = new char[len];
                buffer.getChars(offset, offset + len, chars, 0);
                String str = new String(chars);
                if (extend) {
                    ((String[]) storage)[index] = str;
                }
                return str;
            }
        } else {
            // When `len` covers the whole string, the given String is interned as is and no char
            // copy is made.
            if (len != buffer.length()) {
                final char[] chars = new char[len];
                buffer.getChars(offset, offset + len, chars, 0);
                sym = new String(chars);
            } else {
                sym = buffer;
            }
            sym = sym.intern();
            ((String[]) storage)[index] = sym;
        }
        return sym;
    }

    public SymbolBuffer putBytes(final byte[] bytes, final int len) {
        final int currentSize = size + len;
        if (currentSize > ((byte[]) storage).length) {
            ensureCapacity(len);
        }

        // A null source still advances `size` by `len`, reserving that many bytes without writing
        // them.
        if (bytes != null) {
            System.arraycopy(bytes, 0, (byte[]) storage, size, len);
        }
        this.size += len;
        return this;
    }

    public void ensureCapacity(final int minCapacity) {
        // Doubles the array, or grows it to exactly `size + minCapacity` when doubling is not
        // enough: length 64, size 60 and need 100 give 160, not 128. Only the first `size` bytes
        // are copied.
        int newCapacity = ((byte[]) storage).length * 2;

        if (newCapacity <= size + minCapacity) {
            newCapacity = size + minCapacity;
        }

        final byte[] arrayOfByte = new byte[newCapacity];
        System.arraycopy((byte[]) storage, 0, arrayOfByte, 0, size);
        this.storage = arrayOfByte;
    }
}
