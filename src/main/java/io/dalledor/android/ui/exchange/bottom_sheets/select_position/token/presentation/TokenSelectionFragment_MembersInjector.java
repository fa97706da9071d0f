/*
 * Injects a TokenSelectionFragment in two steps: first the child fragment injector, through the
 * shared BaseFragment_MembersInjector helper, then the token selection presenter. This class
 * writes only the presenter field itself. The base-class field is written by the base helper,
 * which keeps that assignment in the helper that owns the field.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TokenSelectionFragment_MembersInjector implements MembersInjector<TokenSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider;

  public TokenSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TokenSelectionPresenter<TokenSelectionMvpView>> presenterProvider) {
    return new TokenSelectionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenSelectionFragment instance) {
    // The base-class field is filled before the subclass presenter. Both values are taken from
    // their providers at the moment of this call, not when the injector is created.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenSelectionFragment instance,
      TokenSelectionPresenter<TokenSelectionMvpView> presenter) {
    // A plain field write with no check, so it can also set or replace the presenter outside
    // injectMembers.
    instance.presenter = presenter;
  }
}
