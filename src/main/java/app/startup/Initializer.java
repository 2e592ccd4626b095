/*
 * Declares a component that builds a value from a context once the classes it lists as
 * dependencies are initialized.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
