/*
 * Static slot for a Context; it stays null until some code assigns it.
 */
package app.util;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;
}
