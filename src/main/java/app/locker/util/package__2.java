// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package app.locker.util;

public class package__2 {
    public static String extends__3(byte[] data, byte[] key) {
        return "";
    }
    public static <T extends android.view.View> T abstract__3(android.view.View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
    public static kotlinx.coroutines.CoroutineScope for__4(kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }
}
