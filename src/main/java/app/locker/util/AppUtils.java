// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package app.locker.util;

public class AppUtils {
    public static String toText(byte[] data, byte[] key) {
        return "";
    }
    public static android.view.View findChildViewById(android.view.View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
