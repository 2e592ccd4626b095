/*
 * Static helpers: string concatenation shortcuts, plus two methods that each return an iterator
 * over one fixed provider instance.
 */
package app.locker.util;

import m8.ServiceProviderB;
import m8.UncaughtPreHandlerFixHandler;
import app.service.ServiceInterface;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceUtils {
    /**
     * Plain Java concatenation, where a null String becomes the text "null"; for example, ("a", 5,
     * "b") gives "a5b".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Appends to the given builder and returns its whole contents, so any text already in the
     * builder is part of the result.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Any throwable raised while constructing the provider is rethrown as
     * ServiceConfigurationError, the error type ServiceLoader uses for provider failures; the
     * iterator yields exactly one element.
     */
    public static Iterator loadProvidersA() {
        try {
            return Arrays.asList(new ServiceContract[]{new UncaughtPreHandlerFixHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadProvidersB() {
        try {
            return Arrays.asList(new ServiceInterface[]{new ServiceProviderB()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
