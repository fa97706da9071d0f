/*
 * Sets the tokens interactor and resource manager fields on an AccountsAddressesRemoteViewsService
 * that already exists, so the object gets its dependencies by direct field assignment after it is
 * created. injectMembers pulls one value from each provider and passes it to the two static
 * setters, which can also be called on their own.
 */
package io.dalledor.android.feature.android.widgets.summary;

import dagger.MembersInjector;

import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Named;
import javax.inject.Provider;

public final class AccountsAddressesRemoteViewsService_MembersInjector implements MembersInjector<AccountsAddressesRemoteViewsService> {
  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AccountsAddressesRemoteViewsService_MembersInjector(
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<AccountsAddressesRemoteViewsService> create(
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AccountsAddressesRemoteViewsService_MembersInjector(tokensInteractorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(AccountsAddressesRemoteViewsService instance) {
    // Each call fetches new values from the providers, so calling injectMembers twice on one
    // instance replaces both fields.
    injectTokensInteractor(instance, tokensInteractorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectTokensInteractor(AccountsAddressesRemoteViewsService instance,
      TokensInteractor tokensInteractor) {
    instance.tokensInteractor = tokensInteractor;
  }

  /**
   * The qualifier names which ResourceManager binding belongs here. The method itself assigns
   * whatever object it is passed.
   */
  @Named("WIDGET_RESOURCE_MANAGER")
  public static void injectResourceManager(AccountsAddressesRemoteViewsService instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
