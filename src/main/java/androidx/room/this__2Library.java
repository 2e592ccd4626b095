// Library code that the decompiler merged into androidx.room.this__2 (Room's SimpleSQLiteQuery, a Pair and
// other library holders); nothing in the app calls it, so it stays out of the build. AdShimmerPlaceholder.java keeps the ad placeholder.
package androidx.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.android.ads.R;

import common.ValuePair;
import holder.ValueHolder;
import app.parser.LogMessages;
import registry.Registry;
import registry.RegistryAccess;
import app.shimmer.ShimmerAttachListener;
import app.shimmer.ShimmerConfig;
import app.shimmer.ViewSnapshot;
import state.StateAccess;
import state.StateHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import sqlite.Binder;
import sqlite.SqlQuery;

public final class this__2 implements SqlQuery {
  // what first and second hold depends on type
  public int type;
  public Object first;
  public Object second;

  public this__2(int type) {
    this.type = type;
    if (type == 4) {
      return;
    }
    if (type == 5) {
      this.first = new HashMap<>();
      this.second = new HashMap<>();
    } else if (type == 6) {
      this.first = new AtomicReference<>();
      this.second = new ValueHolder<>();
    } else if (type == 8) {
      Registry registry = new Registry();
      this.first = registry;
      this.second = new RegistryAccess(registry);
    } else {
      StateHolder holder = new StateHolder();
      this.first = holder;
      this.second = new StateAccess(holder);
    }
  }

  public this__2(String sql, Object args, int type) {
    this.type = type;
    this.first = sql;
    this.second = args;
  }

  @Override
  public final boolean equals(Object other) {
    if (this.type != 4) {
      return super.equals(other);
    } else {
      if (other instanceof this__2 && ((this__2)other).type == 4) {
        this__2 same = (this__2)other;
        return (same.first == this.first || same.first != null && same.first.equals(this.first))
            && (same.second == this.second || same.second != null && same.second.equals(this.second));
      }
      if (other instanceof ValuePair) {
        ValuePair pair = (ValuePair)other;
        if (pair.first == this.first || pair.first != null && pair.first.equals(this.first)) {
          boolean result = false;
          if (pair.second == this.second) {
            result = true;
          } else if (pair.second != null) {
            result = pair.second.equals(this.second);
          }

          return result;
        }
      }

      return false;
    }
  }

  @Override
  public final void bindTo(Binder binder) {
    Object[] args = (Object[])this.second;
    if (args != null) {
      int length = args.length;

      for(int position = 0; position < length; ++position) {
        Object arg = args[position];
        int index = position + 1;
        if (arg == null) {
          ((const__2) binder).bindNull(index);
        } else if (arg instanceof byte[]) {
          ((const__2) binder).bindBlob(index, (byte[])arg);
        } else if (arg instanceof Float) {
          ((const__2) binder).bindDouble(index, (double)((Float)arg).floatValue());
        } else if (arg instanceof Double) {
          ((const__2) binder).bindDouble(index, (Double)arg);
        } else if (arg instanceof Long) {
          ((const__2) binder).bindLong(index, (Long)arg);
        } else if (arg instanceof Integer) {
          ((const__2) binder).bindLong(index, (long)((Integer)arg).intValue());
        } else if (arg instanceof Short) {
          ((const__2) binder).bindLong(index, (long)((Short)arg).shortValue());
        } else if (arg instanceof Byte) {
          ((const__2) binder).bindLong(index, (long)((Byte)arg).byteValue());
        } else if (arg instanceof String) {
          ((const__2) binder).bindString(index, (String)arg);
        } else {
          if (!(arg instanceof Boolean)) {
            StringBuilder message = new StringBuilder();
            message.append("Cannot bind ");
            message.append(arg);
            message.append(" at index ");
            message.append(index);
            message.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
            throw new IllegalArgumentException(message.toString());
          }

          ((const__2) binder).bindLong(index, ((Boolean)arg).booleanValue() ? 1L : 0L);
        }
      }
    }

  }

  @Override
  public final int hashCode() {
    int result;
    if (this.type != 4) {
      result = super.hashCode();
    } else {
      int firstHash;
      if (this.first == null) {
        firstHash = 0;
      } else {
        firstHash = this.first.hashCode();
      }

      int secondHash;
      if (this.second == null) {
        secondHash = 0;
      } else {
        secondHash = this.second.hashCode();
      }

      result = firstHash ^ secondHash;
    }

    return result;
  }

  @Override
  public final String getSql() {
    return (String) this.first;
  }

  public this__2(String sql) {
    this(sql, null, 1);
  }

  public final Map select(boolean useSecond) {
    Object map;
    if (useSecond) {
      map = this.second;
    } else {
      map = this.first;
    }

    return (Map)map;
  }

  @Override
  public final String toString() {
    String result;
    if (this.type != 4) {
      result = super.toString();
    } else {
      StringBuilder builder = LogMessages.build("Pair{");
      builder.append(this.first);
      builder.append(" ");
      builder.append(this.second);
      builder.append("}");
      result = builder.toString();
    }

    return result;
  }
}
