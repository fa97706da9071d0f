/*
 * Supplies a URL composer that needs no dependencies: create() hands back one shared factory, and
 * every get() on it constructs a fresh composer with no arguments.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.internal.Factory;

public final class OnramperComposeRampingUrlImpl_Factory implements Factory<OnramperComposeRampingUrlImpl> {
  @Override
  public OnramperComposeRampingUrlImpl get() {
    return newInstance();
  }

  public static OnramperComposeRampingUrlImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnramperComposeRampingUrlImpl newInstance() {
    return new OnramperComposeRampingUrlImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first accessed, which the JVM does once under its
     * class-initialization lock.
     */
    private static final OnramperComposeRampingUrlImpl_Factory INSTANCE = new OnramperComposeRampingUrlImpl_Factory();

    private InstanceHolder() {}
  }
}
