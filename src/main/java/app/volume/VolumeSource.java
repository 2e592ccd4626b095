/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.volume;

public interface VolumeSource {}
