// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package support;

public class Support {
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
    public static android.view.View findChild(android.view.View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
