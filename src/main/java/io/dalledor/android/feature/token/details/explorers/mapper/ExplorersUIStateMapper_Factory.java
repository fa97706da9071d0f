/*
 * Provides ExplorersUIStateMapper to Dagger. The mapper has no dependencies, so all callers of
 * create() share one factory object, and get() returns a new mapper on each call.
 */
package io.dalledor.android.feature.token.details.explorers.mapper;

import dagger.internal.Factory;

public final class ExplorersUIStateMapper_Factory implements Factory<ExplorersUIStateMapper> {
  @Override
  public ExplorersUIStateMapper get() {
    return newInstance();
  }

  public static ExplorersUIStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExplorersUIStateMapper newInstance() {
    return new ExplorersUIStateMapper();
  }

  /**
   * The nested holder class creates the shared factory the first time create() touches INSTANCE,
   * and not before.
   */
  private static final class InstanceHolder {
    private static final ExplorersUIStateMapper_Factory INSTANCE = new ExplorersUIStateMapper_Factory();
  }
}
