/*
 * Sets the presenter field of a TokenSelectionBottomSheetFragment from a Dagger provider. create
 * builds the injector, and injectMembers asks the provider for a presenter and passes it to
 * injectPresenter, which only assigns the field.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenSelectionBottomSheetFragment_MembersInjector implements MembersInjector<TokenSelectionBottomSheetFragment> {
  private final Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider;

  public TokenSelectionBottomSheetFragment_MembersInjector(
      Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenSelectionBottomSheetFragment> create(
      Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider) {
    return new TokenSelectionBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenSelectionBottomSheetFragment instance) {
    // Each call takes a fresh value from the provider, so injecting the same fragment twice
    // replaces its presenter with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenSelectionBottomSheetFragment instance,
      TokenSelectionPresenter<TokenSelectionMvpView> presenter) {
    instance.presenter = presenter;
  }
}
