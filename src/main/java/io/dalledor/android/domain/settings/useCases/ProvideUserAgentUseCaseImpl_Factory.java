/*
 * Supplies ProvideUserAgentUseCaseImpl to Dagger without dependencies. Because the factory is
 * stateless, one shared factory object serves all callers, while get() still builds a new use case
 * on every call.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

public final class ProvideUserAgentUseCaseImpl_Factory implements Factory<ProvideUserAgentUseCaseImpl> {
  @Override
  public ProvideUserAgentUseCaseImpl get() {
    return newInstance();
  }

  public static ProvideUserAgentUseCaseImpl_Factory create() {
    // Returns the single factory held by InstanceHolder. The JVM initializes that holder class on
    // first access, so the shared factory is created once.
    return InstanceHolder.INSTANCE;
  }

  public static ProvideUserAgentUseCaseImpl newInstance() {
    return new ProvideUserAgentUseCaseImpl();
  }

  public static final class InstanceHolder {
    private static final ProvideUserAgentUseCaseImpl_Factory INSTANCE = new ProvideUserAgentUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
