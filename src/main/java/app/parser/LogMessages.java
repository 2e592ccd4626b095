/*
 * Static helpers for building message text by concatenation or with a StringBuilder, plus a few
 * small unrelated utilities: reading a binder wrapper from a Parcel, naming a numeric state, and
 * simple int and float arithmetic.
 */
package app.parser;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class LogMessages {
    public static String concat(final String prefix, final String suffix) {
        return prefix + suffix;
    }

    public static String concatInt(final String prefix, final int value) {
        return prefix + value;
    }

    public static String concatLong(final String prefix, final long value) {
        return prefix + value;
    }

    public static String joinWithInt(final String prefix, final int left, final String middle, final int right) {
        return prefix + left + middle + right;
    }

    public static String concatFragment(final String prefix, final Fragment value, final String suffix) {
        return prefix + value + suffix;
    }

    public static String concatFour(final String a, final String b, final String c, final String d) {
        return a + b + c + d;
    }

    /**
     * Each `build*` method returns the builder still open, so the caller can keep appending before
     * calling `toString`.
     */
    public static StringBuilder buildInt(final String prefix, final int value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildIntPair(final String prefix, final int first, final String middle, final int second, final String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder buildLong(final String prefix, final long value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildTwo(final String a, final String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildThree(final String a, final String b, final String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildFive(final String a, final String b, final String c, final String d, final String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder build(final String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The char goes in as a character, not as its numeric code.
     */
    public static void appendChar(final StringBuilder builder, final String prefix, final char value, final String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * The result is the whole builder's text, including anything it already held before these
     * appends.
     */
    public static String appendThree(final StringBuilder builder, final String a, final String b, final String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourReturn(final StringBuilder builder, final String a, final String b, final String c, final String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static void appendFour(final StringBuilder builder, final String a, final String b, final String c, final String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * The parcel is recycled once the binder is read, so the caller must not touch it after this
     * call.
     */
    public static IObjectWrapper readBinderWrapper(final Parcel parcel) {
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * States 1 to 3 have names; any other value returns the four-letter text "null", not a null
     * reference.
     */
    public static String stateName(final int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (state == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Maps `progress` linearly from `origin`; for progress 0.5, origin 0, scale 2 and value 1, the
     * result is 0.5*2+1 = 2.
     */
    public static float lerp(final float progress, final float origin, final float scale, final float value) {
        return (progress - origin) * scale + value;
    }

    /**
     * Multiplies before dividing and truncates toward zero; base 3, index 5, divisor 4 and value 1
     * give 15/4+1 = 4. The product wraps if it exceeds the int range, and a divisor of 0 throws
     * ArithmeticException.
     */
    public static int scaleAdd(final int base, final int index, final int divisor, final int value) {
        return (base * index) / divisor + value;
    }

    /**
     * The sum and product wrap on int overflow, as normal Java int arithmetic does.
     */
    public static int hashMix(final String key, final int value, final int multiplier) {
        return (key.hashCode() + value) * multiplier;
    }
}
