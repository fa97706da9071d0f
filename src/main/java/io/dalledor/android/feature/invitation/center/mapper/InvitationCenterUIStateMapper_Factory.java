/*
 * Supplies InvitationCenterUIStateMapper instances to the dependency graph, each built from the
 * ResourceManager its provider returns.
 */
package io.dalledor.android.feature.invitation.center.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class InvitationCenterUIStateMapper_Factory implements Factory<InvitationCenterUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public InvitationCenterUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public InvitationCenterUIStateMapper get() {
    // Nothing is cached here: each get() asks the provider again and constructs a new mapper.
    return newInstance(resourceManagerProvider.get());
  }

  public static InvitationCenterUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new InvitationCenterUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Lets a caller that already holds a ResourceManager build the mapper without going through a
   * provider.
   */
  public static InvitationCenterUIStateMapper newInstance(ResourceManager resourceManager) {
    return new InvitationCenterUIStateMapper(resourceManager);
  }
}
