// Library code that the decompiler merged into androidx.room.if__2 (a Room auto-closing helper's statement runner and
// a Firebase Remote Config fetch continuation); nothing in the app calls it, so it stays out of the build.
package androidx.room;

import app.ads3.AdVersion;
import callback.ResultCallback;
import functional.Mapper;
import util.RuntimeChecks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

import org.json.JSONObject;

import sqlite.Binder;
import sqlite.DatabaseConnection;
import text.TextChecks;

public final class if__2 implements Mapper, OnCompleteListener, Continuation {
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;

  public if__2(Object firstArg, Object secondArg, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  // kind 0 runs raw SQL with its arguments; otherwise the statement's arguments are bound and handed on
  @Override
  public final Object apply(Object database) {
    switch(this.kind) {
      case 0:
        ((DatabaseConnection)database).execSQL((String)this.firstArg, (Object[])this.secondArg);
        return null;
      default:
        new__2.if__2 query = (new__2.if__2)this.firstArg;
        Mapper function = (Mapper)this.secondArg;
        Binder binder = ((DatabaseConnection)database).compileStatement(query.sql);
        int position = 0;

        while (position < query.bindArgs.size()) {
          int index = position + 1;
          Object arg = query.bindArgs.get(position);
          if (arg == null) {
            binder.bindNull(index);
          } else if (arg instanceof Long) {
            binder.bindLong(index, (Long)arg);
          } else if (arg instanceof Double) {
            binder.bindDouble(index, (Double)arg);
          } else if (arg instanceof String) {
            binder.bindString(index, (String)arg);
          } else if (arg instanceof byte[]) {
            binder.bindBlob(index, (byte[])arg);
          }
          position = index;
        }

        return function.apply(binder);
    }
  }

  @Override
  public final Object then(Task task) {
    return ConfigFetchHandler.for__4((ConfigFetchHandler) this.firstArg, (Date) this.secondArg, task);
  }
}
