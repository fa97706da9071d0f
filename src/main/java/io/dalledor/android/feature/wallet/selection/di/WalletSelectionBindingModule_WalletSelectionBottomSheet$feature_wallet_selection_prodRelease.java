/*
 * Lets WalletSelectionBottomSheet be injected through dagger.android. A fragment-scoped
 * subcomponent is declared, and its factory is bound into the class-keyed map of injector
 * factories under WalletSelectionBottomSheet.class.
 */
package io.dalledor.android.feature.wallet.selection.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheet;

@dagger.Module(
   subcomponents = {WalletSelectionBindingModule_WalletSelectionBottomSheet$feature_wallet_selection_prodRelease.WalletSelectionBottomSheetSubcomponent.class}
)
public abstract class WalletSelectionBindingModule_WalletSelectionBottomSheet$feature_wallet_selection_prodRelease {
   private WalletSelectionBindingModule_WalletSelectionBottomSheet$feature_wallet_selection_prodRelease() {
   }

   // This binding method is package-private, unlike the one in the select-wallet module. An
   // abstract @Binds method needs no body because only its annotations and signature are read.
   @Binds
   @IntoMap
   @ClassKey(WalletSelectionBottomSheet.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletSelectionBottomSheetSubcomponent.Factory factory);

   // Objects bound with @PerFragment inside this subcomponent are shared only within one
   // subcomponent instance, and the factory creates such an instance for each bottom sheet it
   // injects.
   @PerFragment
   @Subcomponent
   public interface WalletSelectionBottomSheetSubcomponent extends AndroidInjector<WalletSelectionBottomSheet> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<WalletSelectionBottomSheet> {
      }
   }
}
