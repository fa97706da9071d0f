/*
 * Makes VerifyPhraseFragment injectable through a subcomponent built on VerifyPhraseModule, whose
 * factory is bound into the class-keyed injector map. Each injected fragment gets a fresh
 * subcomponent, so PerFragment objects are not shared between two fragment instances.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.VerifyPhraseModule;
import io.dalledor.android.ui.wallet.backup.VerifyPhraseFragment;

@Module(
  subcomponents = {
    MainActivityModule_VerifyInjector$app_prodRelease.VerifyPhraseFragmentSubcomponent.class
  }
)
public abstract class MainActivityModule_VerifyInjector$app_prodRelease {
  private MainActivityModule_VerifyInjector$app_prodRelease() {}

  // This is a binding, not a provision: the subcomponent factory itself is exposed under the wider
  // AndroidInjector.Factory type.
  @Binds
  @IntoMap
  @ClassKey(VerifyPhraseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhraseFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = VerifyPhraseModule.class)
  public interface VerifyPhraseFragmentSubcomponent extends AndroidInjector<VerifyPhraseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhraseFragment> {}
  }
}
