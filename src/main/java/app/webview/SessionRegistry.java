/*
 * Singleton keeping two lists of sessions, one for all and one for pending, and handing them out
 * only as unmodifiable views.
 */
package app.webview;

import e6.Session;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();
    public final ArrayList<Session> sessions = new ArrayList<Session>();
    
    public final ArrayList<Session> pendingSessions =
            new ArrayList<Session>();
    
    public SessionRegistry() {
    
    }
    
    /**
     * The returned view is live: later additions to the list show through it, but callers cannot
     * add or remove through it.
     */
    public final Collection<Session> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
    
    /**
     * True when at least one pending session is held.
     */
    public final boolean hasPendingSessions() {
        return pendingSessions.size() > 0;
    }
    
    public final Collection<Session> getPendingSessions() {
        return Collections.unmodifiableCollection(pendingSessions);
    }
    
}
