/*
 * Provides the argument-free URL composer for its provider; create() reuses one factory object,
 * while get() constructs a new composer on each call.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.internal.Factory;

public final class RampComposeRampingUrlImpl_Factory implements Factory<RampComposeRampingUrlImpl> {
  @Override
  public RampComposeRampingUrlImpl get() {
    return newInstance();
  }

  public static RampComposeRampingUrlImpl_Factory create() {
    // The factory holds no state, so returning the single holder instance is enough for every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static RampComposeRampingUrlImpl newInstance() {
    return new RampComposeRampingUrlImpl();
  }

  public static final class InstanceHolder {
    private static final RampComposeRampingUrlImpl_Factory INSTANCE = new RampComposeRampingUrlImpl_Factory();

    private InstanceHolder() {}
  }
}
