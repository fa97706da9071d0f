/*
 * Fills the injectable fields of an NFTWidgetReceiver that was created elsewhere, rather than
 * constructing it. injectMembers pulls one value from each of three providers and writes it
 * through the static inject methods. The receiver's presenter, analyticsManager and
 * provideEntryPointActivityIntentUseCase fields are assigned directly, so they must stay
 * non-private, and they remain unset until injectMembers runs.
 */
package io.dalledor.android.feature.android.widgets.nftwidget;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;

import javax.inject.Provider;

public final class NFTWidgetReceiver_MembersInjector implements MembersInjector<NFTWidgetReceiver> {
  private final Provider<NFTWidgetPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public NFTWidgetReceiver_MembersInjector(Provider<NFTWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  public static MembersInjector<NFTWidgetReceiver> create(
      Provider<NFTWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new NFTWidgetReceiver_MembersInjector(presenterProvider, analyticsManagerProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  @Override
  public void injectMembers(NFTWidgetReceiver instance) {
    // Fields are set in a fixed order, presenter first. Each injectMembers call asks every
    // provider again, so injecting the same receiver twice replaces all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectProvideEntryPointActivityIntentUseCase(instance, provideEntryPointActivityIntentUseCaseProvider.get());
  }

  /**
   * Static setters like this one let a single field be assigned a chosen value without going
   * through the providers.
   */
  public static void injectPresenter(NFTWidgetReceiver instance, NFTWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(NFTWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectProvideEntryPointActivityIntentUseCase(NFTWidgetReceiver instance,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    instance.provideEntryPointActivityIntentUseCase = provideEntryPointActivityIntentUseCase;
  }
}
