// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package support;

public class RuntimeSupport {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
    public static <T extends android.view.View> T findChildViewById(android.view.View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
