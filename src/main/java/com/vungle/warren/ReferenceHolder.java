/*
 * Holds three shared values in atomic references, each null until set, so threads can swap them
 * atomically.
 */
package com.vungle.warren;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

  public final AtomicReference<StaticConfig> staticConfig = new AtomicReference<>();
  public final AtomicReference<ResultCallback> resultCallback = new AtomicReference<>();
  public final AtomicReference<SessionSnapshot> sessionSnapshot = new AtomicReference<>();
}
