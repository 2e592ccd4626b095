// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package l8;

public class package__2 {
    public static String extends__3(byte[] data, byte[] key) {
        return "";
    }
    public static void native__3(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static kotlinx.coroutines.CoroutineScope for__4(kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }
    public static void b(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void while__3(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
