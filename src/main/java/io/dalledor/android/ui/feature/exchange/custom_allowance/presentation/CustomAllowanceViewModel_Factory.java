/*
 * Builds CustomAllowanceViewModel objects from six runtime arguments plus three dependencies drawn
 * from Providers. get reads each Provider on every call and hands everything to newInstance, which
 * calls the constructor. The class does not implement a Dagger interface itself.
 * CustomAllowanceViewModel_Factory_Impl wraps it so callers see CustomAllowanceViewModel.Factory.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation;

import io.dalledor.android.ui.feature.exchange.custom_allowance.usecase.GetAppprovalFunctionEncoded;
import io.dalledor.android.ui.feature.exchange.custom_allowance.usecase.GetAssetWithBalanceUseCase;
import io.dalledor.utils.ErrorHandler;

import java.math.BigDecimal;

import javax.inject.Provider;

public final class CustomAllowanceViewModel_Factory {
  private final Provider<GetAssetWithBalanceUseCase> useCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetAppprovalFunctionEncoded> getApprovalFunctionEncodedProvider;

  public CustomAllowanceViewModel_Factory(Provider<GetAssetWithBalanceUseCase> useCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAppprovalFunctionEncoded> getApprovalFunctionEncodedProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getApprovalFunctionEncodedProvider = getApprovalFunctionEncodedProvider;
  }

  /**
   * Expected order is wallet address, token spender, wei allowance, amount to send, asset code,
   * then chain slug. Four of these are plain Strings, so mixing up wallet, spender, asset code or
   * chain slug compiles and silently passes wrong values.
   */
  public CustomAllowanceViewModel get(String walletAddress, String tokenSpender,
      BigDecimal customAllowanceWeiValue, String assetAmountToSend, String assetCode,
      String chainSlug) {
    // Providers are read only here, so each view model receives whatever the bindings return at
    // the moment it is created.
    return newInstance(walletAddress, tokenSpender, customAllowanceWeiValue, assetAmountToSend, assetCode, chainSlug, useCaseProvider.get(), errorHandlerProvider.get(), getApprovalFunctionEncodedProvider.get());
  }

  public static CustomAllowanceViewModel_Factory create(
      Provider<GetAssetWithBalanceUseCase> useCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAppprovalFunctionEncoded> getApprovalFunctionEncodedProvider) {
    return new CustomAllowanceViewModel_Factory(useCaseProvider, errorHandlerProvider, getApprovalFunctionEncodedProvider);
  }

  /**
   * Takes the same runtime arguments in the same order, with the three dependencies last, and
   * never touches the Providers.
   */
  public static CustomAllowanceViewModel newInstance(String walletAddress, String tokenSpender,
      BigDecimal customAllowanceWeiValue, String assetAmountToSend, String assetCode,
      String chainSlug, GetAssetWithBalanceUseCase useCase, ErrorHandler errorHandler,
      GetAppprovalFunctionEncoded getApprovalFunctionEncoded) {
    return new CustomAllowanceViewModel(walletAddress, tokenSpender, customAllowanceWeiValue, assetAmountToSend, assetCode, chainSlug, useCase, errorHandler, getApprovalFunctionEncoded);
  }
}
