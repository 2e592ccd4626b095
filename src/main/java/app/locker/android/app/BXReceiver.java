package app.locker.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BXReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
