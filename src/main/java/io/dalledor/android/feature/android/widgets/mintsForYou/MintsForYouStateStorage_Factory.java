/*
 * Supplies MintsForYouStateStorage for Dagger. The storage needs no dependencies, so a single
 * shared factory object serves every caller.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou;

import dagger.internal.Factory;

public final class MintsForYouStateStorage_Factory implements Factory<MintsForYouStateStorage> {
  @Override
  public MintsForYouStateStorage get() {
    return newInstance();
  }

  public static MintsForYouStateStorage_Factory create() {
    // InstanceHolder is initialised on first access under the JVM class-initialisation rules, so
    // every create call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static MintsForYouStateStorage newInstance() {
    // Only the factory is shared. Each call here, and so each get, builds a separate storage
    // object.
    return new MintsForYouStateStorage();
  }

  public static final class InstanceHolder {
    private static final MintsForYouStateStorage_Factory INSTANCE = new MintsForYouStateStorage_Factory();

    private InstanceHolder() {}
  }
}
