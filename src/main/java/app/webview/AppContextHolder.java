/*
 * Process-wide singleton holding a Context that other code assigns; it starts null.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static AppContextHolder instance = new AppContextHolder();
    public Context context;
}
