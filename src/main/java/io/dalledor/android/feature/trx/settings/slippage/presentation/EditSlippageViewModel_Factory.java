/*
 * Builds EditSlippageViewModel objects whose ChainCode is chosen at call time, while the mapper
 * and slippage interactor come from providers. It does not implement Dagger's Factory, because
 * get() needs that extra argument. EditSlippageViewModel_Factory_Impl adapts it to the view
 * model's own Factory interface.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation;

import io.dalledor.android.core.domain.interactor.exchange.settings.SlippageTrxSettingInteractor;
import io.dalledor.android.feature.trx.settings.slippage.mapper.EditSlippageUIMapper;
import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

public final class EditSlippageViewModel_Factory {
  private final Provider<EditSlippageUIMapper> mapperProvider;

  private final Provider<SlippageTrxSettingInteractor> slippageInteractorProvider;

  public EditSlippageViewModel_Factory(Provider<EditSlippageUIMapper> mapperProvider,
      Provider<SlippageTrxSettingInteractor> slippageInteractorProvider) {
    this.mapperProvider = mapperProvider;
    this.slippageInteractorProvider = slippageInteractorProvider;
  }

  public static EditSlippageViewModel_Factory create(Provider<EditSlippageUIMapper> mapperProvider,
      Provider<SlippageTrxSettingInteractor> slippageInteractorProvider) {
    return new EditSlippageViewModel_Factory(mapperProvider, slippageInteractorProvider);
  }

  /**
   * Parameter order puts the call-time chain first, ahead of the two provided dependencies,
   * matching the EditSlippageViewModel constructor.
   */
  public static EditSlippageViewModel newInstance(ChainCode chain, EditSlippageUIMapper mapper,
      SlippageTrxSettingInteractor slippageInteractor) {
    return new EditSlippageViewModel(chain, mapper, slippageInteractor);
  }

  /**
   * Draws the mapper and interactor from the providers and pairs them with the given chain. For
   * example, calls with two different chains give two separate view models.
   */
  public EditSlippageViewModel get(ChainCode chain) {
    return newInstance(chain, mapperProvider.get(), slippageInteractorProvider.get());
  }
}
