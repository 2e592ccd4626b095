/*
 * Supplies the system ConnectivityManager looked up from the stored context.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import app.util.Provider;

public final class ConnectivityServiceProvider implements Provider<ConnectivityManager> {
  public final Context context;

  public ConnectivityServiceProvider(Context context) {
    this.context = context;
  }

  @Override
  public ConnectivityManager get() {
    // Looks up the service on every call, using the standard connectivity service name.
    return (ConnectivityManager) context.getSystemService("connectivity");
  }
}
