/*
 * Builds a javascript: URL that calls a named function on window.omidBridge and loads it into a
 * WebView; the call is guarded so nothing runs when the bridge is undefined. Arguments are
 * rendered one at a time. The load then runs directly, or is posted as a LoadUrlTask when the
 * caller is on a different looper from the view.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class OmidBridgeCaller {
    public static OmidBridgeCaller instance = new OmidBridgeCaller();
    
    public final void evaluateScript(WebView webView, String functionName,
                                     Object... functionArguments) {
        
    
        // A null view is ignored and nothing is built.
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            
            sb.append("javascript: ");
            sb.append("if(window.omidBridge!==undefined){");
            sb.append("omidBridge." + functionName + "(");
            // Each argument is followed by a comma and the last comma is cut afterwards, e.g.
            // setState with "backgrounded" yields omidBridge.setState("backgrounded"). With no
            // arguments the cut is skipped, so the call stays name().
            if (functionArguments.length > 0) {
                for (Object arg : functionArguments) {
                    // Null becomes an empty string literal, which keeps later arguments in their
                    // positions.
                    if (arg == null) {
                        sb.append('"').append('"');
                        
                    }
                    else {
                    
                        if (arg instanceof String) {
                        
                            String strArg = arg.toString();
                            
                            // Strings beginning with '{' are inserted raw as JSON; other strings
                            // are wrapped in double quotes as they are.
                            if (strArg.startsWith("{")) {
                                // JSON object
                                sb.append(strArg);
                                
                            }
                            else {
                                sb.append('"').append(strArg)
                                  .append('"');
                                
                            }
                            
                        }
                        else {
                            // Non-string values use their toString form, so numbers and booleans
                            // appear as bare JavaScript literals.
                            sb.append(arg);
                            
                        }
                        
                    }
                    
                    sb.append(",");
                    
                }
                
                // remove trailing comma
                sb.setLength(sb.length() - 1);
                
            }
            sb.append(")");
            
            sb.append("}");
            
            String omidScript = sb.toString();
            
            Handler handler = webView.getHandler();
            
            // A post is needed only when the call comes from a looper other than the view's; a
            // null handler, as on a view that is not attached, falls through to a direct load.
            if (handler != null &&
                Looper.myLooper() != handler.getLooper()) {
                handler.post(new LoadUrlTask(webView, omidScript));
                
            }
            else {
                webView.loadUrl(omidScript);
                
            }
            
        }
        
    }
    
}
