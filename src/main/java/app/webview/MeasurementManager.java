/*
 * Lazily created singleton that pairs a SyncLock with an ActivityHolder and carries a session
 * registry and a listener holder, both starting null, plus a volume starting at zero. It
 * implements SessionListener and the lifecycle tracker's Callback.
 */
package app.webview;

import app.parser.ActivityHolder;
import c4.SyncLock;
import d6.ListenerHolder;
import d6.SessionListener;

public final class MeasurementManager
    implements SessionListener, ActivityLifecycleTracker.Callback {
    
    public static MeasurementManager instance;
    
    /**
     * The first call builds the manager with a fresh SyncLock and ActivityHolder; every later call
     * returns that same object.
     */
    public static MeasurementManager getInstance() {
        if (instance == null) {
            ActivityHolder activityHolder = new ActivityHolder();
            
            SyncLock syncObjectHolder = new SyncLock();
            
            instance = new MeasurementManager(syncObjectHolder,
                                              activityHolder);
            
        }
        
        return instance;
        
    }
    
    public final SyncLock lock;
    public final ActivityHolder helper;
    public SessionRegistry registry;
    public ListenerHolder listener;
    
    public float volume = 0.0f;
    
    public MeasurementManager(SyncLock lock, ActivityHolder helper) {
        this.lock = lock;
        this.helper = helper;
        
    }
    
}
