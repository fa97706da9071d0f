/*
 * Supplies ChatFragment with dependencies through a child subcomponent that installs
 * ChatBotModule, found by class lookup once a parent component includes this module.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ChatBotModule;
import io.dalledor.android.ui.wallet.chat.ChatFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * ChatBotModule bindings may also use that parent's bindings.
 */
@Module(
    subcomponents = ConnectWalletFlowModule_ChatFragmentInject$app_prodRelease.ChatFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_ChatFragmentInject$app_prodRelease {
  private ConnectWalletFlowModule_ChatFragmentInject$app_prodRelease() {}

  /**
   * Binds the subcomponent factory into the injector map under ChatFragment.class; injecting a
   * ChatFragment looks up this entry by its runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ChatBotModule.class
  })
  @PerFragment
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
