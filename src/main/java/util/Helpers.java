// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package util;

public class Helpers {
    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
    public static android.view.View findChildView(android.view.View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }
}
