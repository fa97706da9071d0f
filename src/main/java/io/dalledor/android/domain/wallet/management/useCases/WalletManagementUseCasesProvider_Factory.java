package io.dalledor.android.domain.wallet.management.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletManagementUseCasesProvider_Factory implements Factory<WalletManagementUseCasesProvider> {
  /**
   * These seven fields are read only in get(). They appear in the same order in the constructor,
   * in get(), in create and in newInstance, and that order is the aggregate constructor's
   * parameter order. Each provider has its own nested type, so a mismatched order fails to compile
   * rather than swapping use cases at run time. Adding a use case means extending all four lists
   * in step.
   */
  private final Provider<WalletManagementUseCasesProvider.DeleteWalletGroupUseCase> _deleteWalletUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase> _observeShowBackupUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.ClearShowBackupEvents> _clearShowBackupUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.ChangePasswordUseCase> _changePasswordUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.GetWalletContainerUseCase> _getWalletContainerProvider;

  private final Provider<WalletManagementUseCasesProvider.SaveWalletUseCase> _saveWalletProvider;

  private final Provider<WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase> _setDefaultWalletContainerIdUseCaseProvider;

  public WalletManagementUseCasesProvider_Factory(
      Provider<WalletManagementUseCasesProvider.DeleteWalletGroupUseCase> _deleteWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase> _observeShowBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ClearShowBackupEvents> _clearShowBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ChangePasswordUseCase> _changePasswordUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.GetWalletContainerUseCase> _getWalletContainerProvider,
      Provider<WalletManagementUseCasesProvider.SaveWalletUseCase> _saveWalletProvider,
      Provider<WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase> _setDefaultWalletContainerIdUseCaseProvider) {
    this._deleteWalletUseCaseProvider = _deleteWalletUseCaseProvider;
    this._observeShowBackupUseCaseProvider = _observeShowBackupUseCaseProvider;
    this._clearShowBackupUseCaseProvider = _clearShowBackupUseCaseProvider;
    this._changePasswordUseCaseProvider = _changePasswordUseCaseProvider;
    this._getWalletContainerProvider = _getWalletContainerProvider;
    this._saveWalletProvider = _saveWalletProvider;
    this._setDefaultWalletContainerIdUseCaseProvider = _setDefaultWalletContainerIdUseCaseProvider;
  }

  @Override
  public WalletManagementUseCasesProvider get() {
    // Each call creates seven new DoubleCheck wrappers, so two aggregates from this factory
    // resolve their use cases independently. A Lazy calls its provider at most once, even when
    // read from several threads, and then returns the cached value.
    return newInstance(DoubleCheck.lazy(_deleteWalletUseCaseProvider), DoubleCheck.lazy(_observeShowBackupUseCaseProvider), DoubleCheck.lazy(_clearShowBackupUseCaseProvider), DoubleCheck.lazy(_changePasswordUseCaseProvider), DoubleCheck.lazy(_getWalletContainerProvider), DoubleCheck.lazy(_saveWalletProvider), DoubleCheck.lazy(_setDefaultWalletContainerIdUseCaseProvider));
  }

  public static WalletManagementUseCasesProvider_Factory create(
      Provider<WalletManagementUseCasesProvider.DeleteWalletGroupUseCase> _deleteWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase> _observeShowBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ClearShowBackupEvents> _clearShowBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.ChangePasswordUseCase> _changePasswordUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.GetWalletContainerUseCase> _getWalletContainerProvider,
      Provider<WalletManagementUseCasesProvider.SaveWalletUseCase> _saveWalletProvider,
      Provider<WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase> _setDefaultWalletContainerIdUseCaseProvider) {
    return new WalletManagementUseCasesProvider_Factory(_deleteWalletUseCaseProvider, _observeShowBackupUseCaseProvider, _clearShowBackupUseCaseProvider, _changePasswordUseCaseProvider, _getWalletContainerProvider, _saveWalletProvider, _setDefaultWalletContainerIdUseCaseProvider);
  }

  /**
   * Accepts ready-made Lazy values, so a caller can build the aggregate with its own wrappers and
   * no factory instance.
   */
  public static WalletManagementUseCasesProvider newInstance(
      Lazy<WalletManagementUseCasesProvider.DeleteWalletGroupUseCase> _deleteWalletUseCase,
      Lazy<WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase> _observeShowBackupUseCase,
      Lazy<WalletManagementUseCasesProvider.ClearShowBackupEvents> _clearShowBackupUseCase,
      Lazy<WalletManagementUseCasesProvider.ChangePasswordUseCase> _changePasswordUseCase,
      Lazy<WalletManagementUseCasesProvider.GetWalletContainerUseCase> _getWalletContainer,
      Lazy<WalletManagementUseCasesProvider.SaveWalletUseCase> _saveWallet,
      Lazy<WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase> _setDefaultWalletContainerIdUseCase) {
    return new WalletManagementUseCasesProvider(_deleteWalletUseCase, _observeShowBackupUseCase, _clearShowBackupUseCase, _changePasswordUseCase, _getWalletContainer, _saveWallet, _setDefaultWalletContainerIdUseCase);
  }
}
