/*
 * Supplies a ProvideEntryPointActivityIntentUseCase from UseCasesModule with no dependencies.
 * get() forwards to the static provide method, which calls the module's no-argument method and
 * rejects a null result. The module is called again on every get().
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideEntryPointActivityIntentUseCase$app_prodReleaseFactory implements Factory<ProvideEntryPointActivityIntentUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideEntryPointActivityIntentUseCase$app_prodReleaseFactory(
      UseCasesModule module) {
    this.module = module;
  }

  @Override
  public ProvideEntryPointActivityIntentUseCase get() {
    // With no providers to resolve, the module method alone decides what is returned and whether
    // it is a fresh object each time.
    return provideEntryPointActivityIntentUseCase$app_prodRelease(module);
  }

  public static UseCasesModule_ProvideEntryPointActivityIntentUseCase$app_prodReleaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideEntryPointActivityIntentUseCase$app_prodReleaseFactory(module);
  }

  public static ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase$app_prodRelease(
      UseCasesModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntryPointActivityIntentUseCase$app_prodRelease());
  }
}
