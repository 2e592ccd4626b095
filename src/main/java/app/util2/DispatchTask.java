/*
 * Runs one of four deferred calls, chosen by an int fixed at construction and applied to the two
 * stored objects and the stored size. The four-argument constructor takes that selector last; the
 * three-argument one fixes it at 2 for DRM event dispatch. Any selector other than 0, 1 or 2 takes
 * the ListenerSet branch, so act and _on must then hold a CopyOnWriteArraySet and a
 * ListenerSet.Event, or the casts fail.
 */
package app.util2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {
 public final int i;
 public final Object act;
 public final int size;
 public final Object _on;

 public DispatchTask(Object act, int size, Object _on, int i) {
  this.i = i;
  this.act = act;
  this.size = size;
  this._on = _on;
 }

 public DispatchTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int size) {
  this.i = 2;
  this.act = eventDispatcher;
  this.size = size;
  this._on = drmSessionEventListener;
 }

 @Override
 public final void run() {
  int i = this.i;
  Object obj = this.act;
  int size = this.size;
  Object obj2 = this._on;
  switch (i) {
   case 0:
    ((androidx.profileinstaller.if_) obj).for__4.if__3(size, obj2);
    return;
   case 1:
    ((androidx.profileinstaller.for__2.for__3) obj).if__3(size, obj2);
    return;
   case 2:
    DrmSessionEventListener.EventDispatcher.case__3((DrmSessionEventListener.EventDispatcher) obj, (DrmSessionEventListener) obj2, size);
    return;
   default:
    ListenerSet.do__4((CopyOnWriteArraySet) obj, size, (ListenerSet.Event) obj2);
    return;
  }
 }
}
