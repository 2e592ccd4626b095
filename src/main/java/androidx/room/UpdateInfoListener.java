/*
 * Turns a Remote Config fetch result into an AdVersion for a callback: firstArg must be the
 * FirebaseRemoteConfig and secondArg the Function1 that receives the result.
 */
package androidx.room;

import android.text.TextUtils;

import app.ads3.AdVersion;
import util.RuntimeChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Reads the app-update info from Remote Config once its fetch completes and hands it to the update check
// (the library parts the decompiler merged into this class are in if__2Library.java, out of the build).
public final class UpdateInfoListener implements OnCompleteListener {
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;

  public UpdateInfoListener(Object firstArg, Object secondArg, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void onComplete(Task task) {
    FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.firstArg;
    Function1 callback = (Function1)this.secondArg;
    // Both constructor arguments are cast before these checks, so a wrong type fails with a
    // ClassCastException before any null check runs.
    RuntimeChecks.checkNotNull(config, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
    RuntimeChecks.checkNotNull(callback, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
    RuntimeChecks.checkNotNull(task, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
    // A failed fetch invokes no callback at all, and an empty config string invokes none either.
    if (task.isSuccessful()) {
      try {
        String value = config.getString(RuntimeChecks.decode(new byte[]{}, new byte[]{}));
        RuntimeChecks.checkResultNotNull(value, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
          // Missing JSON keys fall back to optInt's 0 and optString's empty string rather than
          // failing.
          JSONObject json = new JSONObject(value);
          callback.invoke(new AdVersion(json.optInt(RuntimeChecks.decode(new byte[]{}, new byte[]{})), json.optInt(RuntimeChecks.decode(new byte[]{}, new byte[]{})), json.optString(RuntimeChecks.decode(new byte[]{}, new byte[]{}))));
        }
      } catch (Throwable e) {
        // Any throwable, such as a JSONException from malformed text, yields a default AdVersion
        // instead.
        callback.invoke(new AdVersion());
      }
    }

  }
}
