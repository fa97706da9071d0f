/*
 * Builds VerifyPhraseInteractor objects, which take no dependencies. One shared factory serves
 * every caller, and each get returns a new interactor.
 */
package io.dalledor.android.domain.wallet.management.useCases.verify;

import dagger.internal.Factory;

public final class VerifyPhraseInteractor_Factory implements Factory<VerifyPhraseInteractor> {
  @Override
  public VerifyPhraseInteractor get() {
    return newInstance();
  }

  public static VerifyPhraseInteractor_Factory create() {
    // Returns the one holder-owned factory, which is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhraseInteractor newInstance() {
    return new VerifyPhraseInteractor();
  }

  public static final class InstanceHolder {
    private static final VerifyPhraseInteractor_Factory INSTANCE = new VerifyPhraseInteractor_Factory();

    private InstanceHolder() {}
  }
}
