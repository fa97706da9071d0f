/*
 * Adapts QuestDetailsViewModel_Factory to the QuestDetailsViewModel.Factory interface.
 * create(questId, address) forwards both strings unchanged to the delegate's get, which supplies
 * every other dependency.
 */
package io.dalledor.android.feature.quest.details.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuestDetailsViewModel_Factory_Impl implements QuestDetailsViewModel.Factory {
  private final QuestDetailsViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code gets the adapter through the static
   * create. That method wraps a single instance in an InstanceFactory, so every get() on the
   * returned provider returns that same adapter.
   */
  QuestDetailsViewModel_Factory_Impl(QuestDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestDetailsViewModel create(String questId, String address) {
    return delegateFactory.get(questId, address);
  }

  public static Provider<QuestDetailsViewModel.Factory> create(
      QuestDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuestDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
