/*
 * Builds SaveWalletUseCaseImpl objects for Dagger from three providers of use cases nested in
 * WalletManagementUseCasesProvider. The static create method wraps the providers in a factory
 * once. Each later get() call wraps every provider in a fresh DoubleCheck lazy and passes the
 * three wrappers to newInstance, which calls the constructor. Nothing is fetched from the
 * providers while the object is built, so the import, create-new and add-new use cases are
 * resolved only when the new instance first asks its Lazy for them.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWalletUseCaseImpl_Factory implements Factory<SaveWalletUseCaseImpl> {
  private final Provider<WalletManagementUseCasesProvider.ImportWalletUseCase> importWalletUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.CreateNewWalletUseCase> createNewWalletUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider.AddNewWalletUseCase> addNewWalletUseCaseProvider;

  public SaveWalletUseCaseImpl_Factory(
      Provider<WalletManagementUseCasesProvider.ImportWalletUseCase> importWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.CreateNewWalletUseCase> createNewWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.AddNewWalletUseCase> addNewWalletUseCaseProvider) {
    this.importWalletUseCaseProvider = importWalletUseCaseProvider;
    this.createNewWalletUseCaseProvider = createNewWalletUseCaseProvider;
    this.addNewWalletUseCaseProvider = addNewWalletUseCaseProvider;
  }

  @Override
  public SaveWalletUseCaseImpl get() {
    // Arguments go in the constructor's order: import, create-new, add-new. Each Lazy calls its
    // provider at most once and then returns the cached value. Because the wrappers are made per
    // call, two instances from this factory never share them.
    return newInstance(DoubleCheck.lazy(importWalletUseCaseProvider), DoubleCheck.lazy(createNewWalletUseCaseProvider), DoubleCheck.lazy(addNewWalletUseCaseProvider));
  }

  public static SaveWalletUseCaseImpl_Factory create(
      Provider<WalletManagementUseCasesProvider.ImportWalletUseCase> importWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.CreateNewWalletUseCase> createNewWalletUseCaseProvider,
      Provider<WalletManagementUseCasesProvider.AddNewWalletUseCase> addNewWalletUseCaseProvider) {
    return new SaveWalletUseCaseImpl_Factory(importWalletUseCaseProvider, createNewWalletUseCaseProvider, addNewWalletUseCaseProvider);
  }

  public static SaveWalletUseCaseImpl newInstance(
      Lazy<WalletManagementUseCasesProvider.ImportWalletUseCase> importWalletUseCase,
      Lazy<WalletManagementUseCasesProvider.CreateNewWalletUseCase> createNewWalletUseCase,
      Lazy<WalletManagementUseCasesProvider.AddNewWalletUseCase> addNewWalletUseCase) {
    return new SaveWalletUseCaseImpl(importWalletUseCase, createNewWalletUseCase, addNewWalletUseCase);
  }
}
