/*
 * Supplies the AccountAddressSelectedForSummaryWidgetUseCase by passing a Context to the summary
 * widget module's provide method. get() resolves the Context provider on every call and hands the
 * result to the static helper. The helper calls the module and throws a NullPointerException if it
 * returns null. The factory stores only the module and the provider, never a built use case.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCase;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory implements Factory<AccountAddressSelectedForSummaryWidgetUseCase> {
  private final SummaryWidgetModule module;

  /**
   * Holds the Context source unresolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  public SummaryWidgetModule_ProvideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountAddressSelectedForSummaryWidgetUseCase get() {
    // A new Context is requested from the provider each time, and the module is called again each
    // time.
    return provideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodRelease(module, contextProvider.get());
  }

  public static SummaryWidgetModule_ProvideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    return new SummaryWidgetModule_ProvideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory(module, contextProvider);
  }

  public static AccountAddressSelectedForSummaryWidgetUseCase provideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, Context context) {
    // Rejects a null use case from the module with an exception rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAddressSelectedForSummaryWidgetUseCase$feature_android_widgets_prodRelease(context));
  }
}
