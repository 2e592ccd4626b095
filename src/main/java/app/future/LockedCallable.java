package app.future;

import java.util.concurrent.Callable;

public final class LockedCallable implements Callable {
   
 public final com.vungle.warren.persistence.do_ owner;

  public LockedCallable(com.vungle.warren.persistence.do_ owner) {
   this.owner = owner;
 }

  @Override
  public final Object call() throws Exception {
   // The owner's work runs while holding its own lock.
   synchronized (this.owner) {
    // Any exception thrown by for__4 propagates out of call unchanged.
    return com.vungle.warren.persistence.do_.for__4(owner);
   }
  }
 }
