/*
 * Declares reads of a key string, a boolean with a fallback default, and an integer looked up by
 * id.
 */
package app.config;

public interface ConfigReader {
    String getKey();

    boolean getBoolean(String key, boolean defaultValue);

    Integer getInt(int id);
}
