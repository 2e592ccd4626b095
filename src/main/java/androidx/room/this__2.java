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

  public this__2(ViewGroup container) {
    this.type = 2;
    this.first = container;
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

  public final void hideShimmer(boolean clear) {
    if (clear) {
      ((ViewGroup) this.first).removeAllViews();
    }

    ShimmerConfig config = (ShimmerConfig) this.second;
    if (config != null && config.viewState.replacedView instanceof ShimmerLayout) {
      ((ShimmerLayout)config.viewState.replacedView).new__4();
    }

    if (config != null) {
      ViewSnapshot state = config.viewState;
      ViewGroup parent = state.parent;
      if (parent != null) {
        parent.removeView(state.currentView);
        state.parent.addView(state.view, state.childIndex, state.layoutParams);
        state.currentView = state.view;
        state.replacedView = null;
      }
    }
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

  // swaps the container for a shimmering skeleton placeholder
  public final void showShimmer(boolean clear, boolean alternativeLayout) {
    if (clear) {
      ((ViewGroup) this.first).removeAllViews();
    }

    View container = (ViewGroup) this.first;
    ShimmerConfig.ShimmerBuilder builder = new ShimmerConfig.ShimmerBuilder(container);
    builder.maskWidth = alternativeLayout ? R.layout.view_skeleton_ad_2 : R.layout.view_skeleton_ad;
    builder.shimmerDuration = 2000;
    int colorRes = R.color.color_55C4C4C4;
    Context context = container.getContext();
    Object lock = androidx.core.content.do__2.do__5;
    builder.shimmerColor = androidx.core.content.do__2.new__2.do__5(context, colorRes);
    ShimmerLayout shimmerLayout = null;
    ShimmerConfig config = new ShimmerConfig(builder);
    ViewParent viewParent = config.view.getParent();
    if (viewParent != null) {
      ViewGroup group = (ViewGroup) viewParent;
      shimmerLayout = (ShimmerLayout) LayoutInflater.from(config.view.getContext())
          .inflate(com.ethanhua.skeleton.R.layout.layout_shimmer, group, false);
      shimmerLayout.setShimmerColor(config.shimmerColor);
      shimmerLayout.setShimmerAngle(20);
      shimmerLayout.setShimmerAnimationDuration(config.duration);
      View content = LayoutInflater.from(config.view.getContext()).inflate(config.maskWidth, shimmerLayout, false);
      ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
      if (layoutParams != null) {
        shimmerLayout.setLayoutParams(layoutParams);
      }

      shimmerLayout.addView(content);
      shimmerLayout.addOnAttachStateChangeListener(new ShimmerAttachListener(shimmerLayout));
      shimmerLayout.for__4();
    }

    if (shimmerLayout != null) {
      ViewSnapshot state = config.viewState;
      if (state.currentView != shimmerLayout) {
        if (shimmerLayout.getParent() != null) {
          ((ViewGroup) shimmerLayout.getParent()).removeView(shimmerLayout);
        }

        boolean canReplace = false;
        if (state.parent == null) {
          ViewGroup parent = (ViewGroup) state.view.getParent();
          state.parent = parent;
          if (parent != null) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
              if (state.view == state.parent.getChildAt(i)) {
                state.childIndex = i;
                break;
              }
            }
            canReplace = true;
          }
        } else {
          canReplace = true;
        }

        if (canReplace) {
          state.replacedView = shimmerLayout;
          state.parent.removeView(state.currentView);
          state.replacedView.setId(state.viewId);
          state.parent.addView(state.replacedView, state.childIndex, state.layoutParams);
          state.currentView = state.replacedView;
        }
      }
    }

    this.second = config;
  }
}
