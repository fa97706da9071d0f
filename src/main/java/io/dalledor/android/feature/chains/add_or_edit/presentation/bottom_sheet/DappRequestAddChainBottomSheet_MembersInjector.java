/*
 * Injects one field, the AddOrEditChainViewModel.Factory, into DappRequestAddChainBottomSheet,
 * which lets the sheet build its own AddOrEditChainViewModel from values it has at runtime. Unlike
 * the fragment injectors, it sets no base-class fields.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet;

import dagger.MembersInjector;

import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DappRequestAddChainBottomSheet_MembersInjector implements MembersInjector<DappRequestAddChainBottomSheet> {
  private final Provider<AddOrEditChainViewModel.Factory> factoryProvider;

  public DappRequestAddChainBottomSheet_MembersInjector(
      Provider<AddOrEditChainViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DappRequestAddChainBottomSheet> create(
      Provider<AddOrEditChainViewModel.Factory> factoryProvider) {
    return new DappRequestAddChainBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DappRequestAddChainBottomSheet instance) {
    // The provider is queried once per injection; the value is stored without a null check.
    injectFactory(instance, factoryProvider.get());
  }

  // Direct field assignment, so the sheet's factory field must be visible from this package.
  public static void injectFactory(DappRequestAddChainBottomSheet instance,
      AddOrEditChainViewModel.Factory factory) {
    instance.factory = factory;
  }
}
