/*
 * Class with only an empty constructor and no state.
 */
package app.webview;

public final class EmptySession {
    
    public EmptySession() {
    
    }
    
}
