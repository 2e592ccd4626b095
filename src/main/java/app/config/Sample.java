/*
 * Mutable record of a label, an integer count and a long timestamp.
 */
package app.config;

public final class Sample {
    public String label;
    public int count;
    public long timestamp;
    
    public Sample(String label, int count, long timestamp) {
        this.label = label;
        this.count = count;
        this.timestamp = timestamp;
    }
    
}
