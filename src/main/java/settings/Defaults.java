/*
 * Holds mutable static settings shared across the process, plus a shared connection factory.
 */
package settings;

import connection.ConnectionFactory;

public final class Defaults {
    public static int maxRetries = 10;
    public static int pageSize = 10;
    public static int bufferSize = 10;
    public static int queueLength = 10;

    /**
     * Stays null until some code assigns it.
     */
    public static ConnectionFactory sharedFactory;
}
