/*
 * Holds an ad configuration that Gson fills from JSON, mapping each snake_case key to a field: an
 * on/off flag, filter names, integer time windows, and three integer view limits keyed mobile,
 * wifi and device.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class AdConfig {
    @SerializedName("enabled")
    public boolean enabled;
    
    @SerializedName("aggregation_filters")
    public String[] aggregationFilters;
    
    @SerializedName("aggregation_time_windows")
    public int[] aggregationTimeWindows;
    
    @SerializedName("view_limit")
    public ViewLimit viewLimit;
    
    public static final class ViewLimit {
        @SerializedName("mobile")
        public int mobile;
        
        @SerializedName("wifi")
        public int wifi;
        
        @SerializedName("device")
        public int device;
        
    }
    
}
