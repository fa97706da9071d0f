/*
 * Produces a URL composer that takes no constructor arguments; create() returns a lazily
 * initialized shared factory and get() makes a new composer per call.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.internal.Factory;

public final class TransakComposeRampingUrlImpl_Factory implements Factory<TransakComposeRampingUrlImpl> {
  @Override
  public TransakComposeRampingUrlImpl get() {
    return newInstance();
  }

  public static TransakComposeRampingUrlImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransakComposeRampingUrlImpl newInstance() {
    return new TransakComposeRampingUrlImpl();
  }

  public static final class InstanceHolder {
    private static final TransakComposeRampingUrlImpl_Factory INSTANCE = new TransakComposeRampingUrlImpl_Factory();

    /**
     * The private constructor stops InstanceHolder itself from being instantiated; the class
     * exists only to hold INSTANCE.
     */
    private InstanceHolder() {}
  }
}
