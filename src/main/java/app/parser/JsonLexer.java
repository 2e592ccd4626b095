/*
 * Contract a JSON parser drives a lexer through: it moves the cursor (`setPosition`, `next`,
 * `rewindToken`, `resetPosition`), skips whitespace and comments, and advances with `nextToken`.
 * It scans names, strings, enums and numbers, some of them against a given separator or quote
 * char, and it converts the current token with the `*Value` accessors. Symbol methods take a
 * SymbolBuffer so that scanned names can be interned. Feature checks, locale and time zone
 * describe how input is read.
 */
package app.parser;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {
    void setPosition(int position);
    char currentChar();
    char next();
    void rewindToken();

    void skipSpaces();
    void skipComment();
    void skipWhitespace();
    void flush();

    boolean isFeatureEnabled(Feature feature);
    boolean isEnabled(int feature);
    boolean isEOF();

    long scanLongChar(char sep);
    long scanLongValue();
    String scanFieldName(SymbolBuffer charsCache);
    String scanCharString(char sep);

    Enum<?> scanEnum(Class<?> enumClass, SymbolBuffer charsCache, char serperator);

    Number numberLiteral();

    Number numberValue(boolean decimal);

    float scanFloatValue(char str);

    double scanDoubleValue(char str);

    BigDecimal decimalValue();

    BigDecimal bigDecimalValue();

    int tokenLength();

    byte[] bytesValue();

    String textValue();

    String scanStringValue();

    boolean hasMore();

    int indexOfChar(char quote);

    String scanStringWith(SymbolBuffer charsCache, char quote);

    String stringValue();

    float floatValue();

    int intValue();
    /**
     * In CharArrayLexer this returns the buffer to a thread cache and nulls it, so no other member
     * may be called on that lexer afterwards.
     */
    void close();

    TimeZone timeZone();

    void resetPosition();

    void nextToken();

    boolean isBoundary(char ch);
    Locale locale();

    int currentIndex();

    String scanKey(SymbolBuffer charsCache);

    String scanSymbol(SymbolBuffer charsCache);

    int scanIntValue();

    String stringTrimmed();
}
