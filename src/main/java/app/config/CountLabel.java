/*
 * Plain mutable pair of an integer count and a text label.
 */
package app.config;

public final class CountLabel {
    public int count;
    public String label;
    
    public CountLabel(int count, String label) {
        this.count = count;
        this.label = label;
    }
    
}
