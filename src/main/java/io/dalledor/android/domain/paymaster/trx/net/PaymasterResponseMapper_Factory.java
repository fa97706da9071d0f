/*
 * Builds PaymasterResponseMapper with its no-argument constructor: every get() yields a new
 * mapper, while create() returns the single factory kept in InstanceHolder, which the JVM
 * initializes on first use.
 */
package io.dalledor.android.domain.paymaster.trx.net;

import dagger.internal.Factory;

public final class PaymasterResponseMapper_Factory implements Factory<PaymasterResponseMapper> {
  @Override
  public PaymasterResponseMapper get() {
    return newInstance();
  }

  public static PaymasterResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymasterResponseMapper newInstance() {
    return new PaymasterResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PaymasterResponseMapper_Factory INSTANCE = new PaymasterResponseMapper_Factory();

    private InstanceHolder() {
    }
  }
}
