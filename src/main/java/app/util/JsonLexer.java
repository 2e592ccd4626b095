/*
 * Declares the operations a JSON lexer offers its parser. These cover moving through the input,
 * scanning tokens such as numbers, names, strings, enums and null, and reading the current token
 * back as text, numbers, decimals or bytes. SymbolPool parameters let scanned names be pooled.
 * Feature checks and the timeZone and locale accessors let a parser ask for the lexer's settings
 * and formatting context.
 */
package app.util;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {
    void close();

    void compact();

    BigDecimal decimalValue();

    double doubleValue(char c);

    boolean isEnabled(int feature);

    long longValue();

    long longValueAt(char c);

    char next();

    int tokenType();

    byte[] bytesValue();

    boolean hasMoreChars();

    String stringValue();

    boolean matchChar(char c);

    TimeZone timeZone();

    String textValue();

    /**
     * CharArrayLexer's version drops a trailing L, S, B, F or D and rejects tokens longer than
     * 65535 chars.
     */
    BigDecimal parseDecimal();

    boolean isEnabledFeature(Feature feature);

    Locale locale();

    void rewind();

    void scanNumber();

    String scanSymbol(SymbolPool symbolPool);

    Number numberValueOf(boolean flag);

    int indexOfChar(char c);

    int scanIntValue();

    int bufferPos();

    /**
     * CharArrayLexer's version also sets token code 20 when it returns true.
     */
    boolean isEOF();

    String scanFieldString(char c);

    int intValue();

    float floatValueAt(char c);

    String scanIdentifier(SymbolPool symbolPool);

    Number numberValue();

    float floatValue();

    void scanNull();

    void skipWhitespace();

    String scanStringAt(SymbolPool symbolPool, char c);

    String scanStringKey(SymbolPool symbolPool);

    char currentChar();

    void skipComment();

    void reset();

    void skipBytes(int count);

    Enum<?> scanEnum(Class<?> cls, SymbolPool symbolPool, char c);

    String stringSlice();

    String stringTokenText();
}
