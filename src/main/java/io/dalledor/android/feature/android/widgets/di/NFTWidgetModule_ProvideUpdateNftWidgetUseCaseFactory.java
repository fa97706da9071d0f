/*
 * Builds the UpdateNFTWidgetUseCase from a Context by calling the module's provide method. Each
 * get() resolves the Context provider, passes the result to the static helper, and the helper
 * rejects a null return with a NullPointerException. No result is kept between calls.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase;

import javax.inject.Provider;

public final class NFTWidgetModule_ProvideUpdateNftWidgetUseCaseFactory implements Factory<UpdateNFTWidgetUseCase> {
  private final NFTWidgetModule module;

  private final Provider<Context> contextProvider;

  public NFTWidgetModule_ProvideUpdateNftWidgetUseCaseFactory(NFTWidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateNFTWidgetUseCase get() {
    // The Context is fetched again on every call and is the module method's only input.
    return provideUpdateNftWidgetUseCase(module, contextProvider.get());
  }

  public static NFTWidgetModule_ProvideUpdateNftWidgetUseCaseFactory create(NFTWidgetModule module,
      Provider<Context> contextProvider) {
    return new NFTWidgetModule_ProvideUpdateNftWidgetUseCaseFactory(module, contextProvider);
  }

  public static UpdateNFTWidgetUseCase provideUpdateNftWidgetUseCase(NFTWidgetModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateNftWidgetUseCase(context));
  }
}
