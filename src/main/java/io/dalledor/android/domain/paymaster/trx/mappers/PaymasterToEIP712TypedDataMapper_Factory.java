/*
 * Builds PaymasterToEIP712TypedDataMapper with its no-argument constructor; get() returns a new
 * mapper on every call, while create() hands out one shared factory.
 */
package io.dalledor.android.domain.paymaster.trx.mappers;

import dagger.internal.Factory;

public final class PaymasterToEIP712TypedDataMapper_Factory implements Factory<PaymasterToEIP712TypedDataMapper> {
  @Override
  public PaymasterToEIP712TypedDataMapper get() {
    return newInstance();
  }

  public static PaymasterToEIP712TypedDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymasterToEIP712TypedDataMapper newInstance() {
    return new PaymasterToEIP712TypedDataMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final PaymasterToEIP712TypedDataMapper_Factory INSTANCE = new PaymasterToEIP712TypedDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
