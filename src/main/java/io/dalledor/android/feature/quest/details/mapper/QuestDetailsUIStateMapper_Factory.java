/*
 * Supplies QuestDetailsUIStateMapper instances through Dagger's Factory interface. Each get call
 * takes one ResourceManager from the provider and constructs a new mapper; nothing is cached in
 * this class.
 */
package io.dalledor.android.feature.quest.details.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class QuestDetailsUIStateMapper_Factory implements Factory<QuestDetailsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public QuestDetailsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public QuestDetailsUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static QuestDetailsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new QuestDetailsUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * get uses this static constructor call, and so can any caller that already holds a
   * ResourceManager.
   */
  public static QuestDetailsUIStateMapper newInstance(ResourceManager resourceManager) {
    return new QuestDetailsUIStateMapper(resourceManager);
  }
}
