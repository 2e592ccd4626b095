/*
 * Lexes JSON text held in a char array. The cursor is kept in pos and ch, and the current token is
 * described by tokenStart and tokenLength. Extraction methods build Strings and BigDecimals
 * directly from the buffer and drop a trailing numeric type letter. bytesValue decodes a token as
 * Base64 through CodecTables.decodeTable. close hands a buffer of up to 65536 chars to the
 * per-thread slot and clears the field, so no method that reads buffer may run on the same
 * instance after close.
 */
package app.util;

import com.alibaba.fastjson.JSONException;

import app.codec.CodecTables;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Properties;

public final class CharArrayLexer extends JsonLexerBase {
    /**
     * Per-thread slot that close stores the finished buffer in; it holds at most one array per
     * thread.
     */
    public static final ThreadLocal<char[]> bufferLocal = new ThreadLocal<>();
    public char buffer[];

    protected CharArrayLexer() {        super(0);    }

    @Override
    public final String stringValue() {
        int offset;
        int offset2 = 0;
        char bytesValueAt;
        // A tokenStart of -1 means the token begins at buffer index 0.
        if (tokenStart == -1) {
            offset = offset2;
        } else {
            offset = tokenStart;
        }
        // Example: the token "12L" with tokenStart 5 and tokenLength 3 reads the char at index 7,
        // finds 'L' and returns the 2 chars "12".
        bytesValueAt = charAt((offset + tokenLength) + -1);
        if (bytesValueAt == 'L' || bytesValueAt == 'S' || bytesValueAt == 'B' || bytesValueAt == 'F' || bytesValueAt == 'D') {
            offset2 = tokenLength + -1;
        } else {
            offset2 = tokenLength;
        }
        return new String(buffer, offset, offset2);
    }

    @Override
    public final boolean startsWith(char[] prefix) {
        // Compares prefix with the chars starting at pos. An empty prefix always matches.
        for (int i = 0; i < prefix.length; i++) {
            if (charAt(pos + i) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final char charAt(int index) {
        if (index >= this.buffer.length) {
            int pos = this.pos;
            if (pos == 0) {
                char[] buffer = this.buffer;
                System.arraycopy(buffer, pos, new char[buffer.length * 3 / 2], 0, 0);
                throw null;
            }
            int remaining = 0 - pos;
            if (remaining > 0) {
                char[] buffer = this.buffer;
                System.arraycopy(buffer, pos, buffer, 0, remaining);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                int length = this.buffer.length;
            } catch (IOException e) {
                throw new JSONException(e.getMessage(), e);
            }
            throw null;
        }
        // An index inside the buffer is read directly.
        return this.buffer[index];
    }

    @Override
    public final int indexOfQuote(int from) {
        int notFound = -1;
        // The offset is relative to pos, so the returned value is the absolute index of the first
        // quote at or after from.
        int offset = from - pos;
        while (true) {
            char c = charAt(this.pos + offset);
            if ('"' == c) {
                return offset + this.pos;
            }
            // Meeting the end-of-input marker before any quote gives -1, so the search stops
            // there.
            if (c == '\u001a') {
                return notFound;
            }
            offset++;
        }
    }

    // True when only whitespace comes before the end-of-input marker.
    @Override
    public final boolean isEOF() {
        char c;
        int i = 0;
        while (true) {
            c = this.buffer[i];
            if (c == '\u001a') {
                // Records token code 20 before reporting end of input.
                this.token = 20;
                return true;
            }
            if (JsonLexerBase.isWhitespace(c)) {
                i++;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void close() {
        super.close();
        // Only buffers of at most 65536 chars are kept, so an array that grew for a very large
        // input is not held by the thread.
        if (this.buffer.length <= 65536) {
            bufferLocal.set(this.buffer);
        }
        // With the field cleared, any later read of buffer on this instance throws
        // NullPointerException.
        this.buffer = null;
        Properties properties = CodecTables.properties;
    }

    @Override
    public final String substring(int offset, int count) {
        // A negative count throws StringIndexOutOfBoundsException carrying that count. A bad
        // offset is left for the String constructor to reject.
        if (count >= 0) {
            return new String(buffer, offset, count);
        } else {
            throw new StringIndexOutOfBoundsException(count);
        }
    }

    @Override
    public final char[] subCharArray(int offset, int count) {
        if (count >= 0) {
            // At offset 0 the backing array itself is returned, whatever count is. The caller then
            // shares the lexer's array, whose length can be greater than count.
            if (offset == 0) {
                return buffer;
            }
            char[] result = new char[count];
            System.arraycopy(buffer, offset, result, 0, count);
            return result;
        } else {
            throw new StringIndexOutOfBoundsException(count);
        }
    }

    @Override
    public final char next() {
        // pos is advanced before the read, so ch becomes the char at the new position.
        int index = pos + 1;
        pos = index;
        if (index >= this.buffer.length) {
            int tokenLength = this.tokenLength;
            if (tokenLength > 0) {
                int from = 0 - tokenLength;
                if (ch == '"' && from > 0) {
                    from--;
                }
                char[] buffer = this.buffer;
                System.arraycopy(buffer, from, buffer, 0, tokenLength);
            }
            tokenStart = -1;
            int filled = pos = this.tokenLength;
            try {
                if (false) {
                    throw (IOException) null;
                }
                char[] buffer = this.buffer;
                if (buffer.length - filled == 0) {
                    char[] grown = new char[buffer.length * 2];
                    System.arraycopy(buffer, 0, grown, 0, buffer.length);
                    this.buffer = grown;
                }
            } catch (IOException e) {
                throw new JSONException(e.getMessage(), e);
            }
            throw null;
        }
        return ch = this.buffer[index];
    }

    @Override
    public final BigDecimal parseDecimal() {
        int offset;
        int offset2 = 0;
        char bytesValueAt;
        if (tokenStart == -1) {
            offset = offset2;
        } else {
            offset = tokenStart;
        }
        bytesValueAt = charAt((offset + tokenLength) + -1);
        if (bytesValueAt == 'L' || bytesValueAt == 'S' || bytesValueAt == 'B' || bytesValueAt == 'F' || bytesValueAt == 'D') {
            offset2 = tokenLength + -1;
        } else {
            offset2 = tokenLength;
        }
        // A token longer than 65535 chars after the suffix is removed is rejected.
        // MathContext.UNLIMITED keeps every digit of a shorter one.
        if (offset2 <= 65535) {
            return new BigDecimal(buffer, offset, offset2, MathContext.UNLIMITED);
        } else {
            throw new JSONException("decimal overflow");
        }
    }

    // Base64-decodes the characters of the current token.
    @Override
    public final byte[] bytesValue() {
        // Token code 26 is rejected outright.
        if (this.token == 26) {
            throw new JSONException("TODO");
        }
        char[] buffer = this.buffer;
        // Decoding starts at the char after tokenStart.
        int index = tokenStart + 1;
        int tokenLength = this.tokenLength;
        byte[] bytes;
        if (tokenLength == 0) {
            bytes = new byte[0];
        } else {
            int end = index + tokenLength - 1;
            // Both ends are trimmed of chars whose decodeTable entry is negative. The padding test
            // below can see '=' only if decodeTable maps it to a non-negative value.
            for (; index < end && CodecTables.decodeTable[buffer[index]] < 0; index++) {}
            for (; end > 0 && CodecTables.decodeTable[buffer[end]] < 0; end--) {}
            int padding;
            if (buffer[end] == '=') {
                if (buffer[end - 1] == '=') {
                    padding = 2;
                } else {
                    padding = 1;
                }
            } else {
                padding = 0;
            }
            int charCount = end - index + 1;
            int separatorCount;
            // When the char 76 places into the data is '\r', the input is taken as CRLF-broken
            // lines. Each full 78 chars adds 2 separators, so charCount 158 gives separatorCount
            // 4.
            if (tokenLength > 76) {
                separatorCount = (buffer[index + 76] == '\r' ? charCount / 78 : 0) << 1;
            } else {
                separatorCount = 0;
            }
            // Each 4 digits yield 3 bytes. Example: 8 chars ending in one '=' give 8*6>>3 = 6,
            // minus 1 padding = 5 bytes.
            int byteCount = ((charCount - separatorCount) * 6 >> 3) - padding;
            bytes = new byte[byteCount];
            // fullCount is the largest multiple of 3 not above byteCount, and those bytes are
            // decoded four chars at a time.
            int fullCount = byteCount / 3 * 3;
            int out = 0;
            int groups = 0;
            while (out < fullCount) {
                int[] decodeTable = CodecTables.decodeTable;
                int bits = decodeTable[buffer[index++]] << 18
                        | decodeTable[buffer[index++]] << 12
                        | decodeTable[buffer[index++]] << 6
                        | decodeTable[buffer[index++]];
                bytes[out++] = (byte) (bits >> 16);
                bytes[out++] = (byte) (bits >> 8);
                bytes[out++] = (byte) bits;
                // After 19 groups, which is 76 chars, the 2-char line break is stepped over.
                if (separatorCount > 0 && ++groups == 19) {
                    index += 2;
                    groups = 0;
                }
            }
            // The 1 or 2 leftover bytes come from the last 2 or 3 digits before the padding. These
            // are packed downward from bit 18 and emitted starting at bit 16.
            if (out < byteCount) {
                int bits = 0;
                int tailCount = 0;
                for (; index <= end - padding; index++) {
                    bits |= CodecTables.decodeTable[buffer[index]] << 18 - tailCount * 6;
                    tailCount++;
                }
                int shift = 16;
                for (; out < byteCount; out++) {
                    bytes[out] = (byte) (bits >> shift);
                    shift -= 8;
                }
            }
        }
        return bytes;
    }

    @Override
    public final String stringSlice() {
        // Without a separate chars copy, the token text is read from buffer starting one char
        // after tokenStart. The bounds check turns an out-of-range token into
        // IllegalStateException.
        if (!hasChars) {
            int length = tokenStart + 1;
            if (length >= 0 && length <= buffer.length - tokenLength) {
                return new String(buffer, length, tokenLength);
            }
            throw new IllegalStateException();
        } else {
            // Otherwise the token text is read from chars, starting at index 0.
            return new String(chars, 0, tokenLength);
        }
    }

    @Override
    public final String scanSymbolTable(int offset, int length, int hash, SymbolPool symbolPool) {
        // The caller supplies the hash; this method does not compute it from the chars.
        return symbolPool.addSymbol(buffer, offset, length, hash);
    }

    @Override
    public final void copyChars(int offset, char[] dest, int count) {
        // This overload and copyCharsTo differ only in argument order. Both copy count chars into
        // dest starting at index 0.
        System.arraycopy(buffer, offset, dest, 0, count);
    }

    @Override
    public final void copyCharsTo(int offset, int count, char[] dest) {
        System.arraycopy(buffer, offset, dest, 0, count);
    }

    @Override
    public final boolean isAtEnd() {
        // True once pos reaches the buffer length, or when the current char is the end marker at
        // the last index.
        return this.pos == this.buffer.length || (this.ch == '\u001a' && this.pos + 1 >= this.buffer.length);
    }
}
