/*
 * Registers SendTransactionFragment with Dagger's Android injection map. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment class. A
 * DispatchingAndroidInjector can then look the factory up by the fragment's class and build a
 * subcomponent that injects that fragment.
 */
package io.dalledor.android.feature.send.transaction.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionFragment;

@Module(
        subcomponents = SendTransactionBindingModule_SendTransactionInjector$feature_send_transaction_prodRelease.SendTransactionFragmentSubcomponent.class
)
public abstract class SendTransactionBindingModule_SendTransactionInjector$feature_send_transaction_prodRelease {
    /**
     * The private constructor on an abstract class means the class can be neither subclassed nor
     * created; it only holds binding declarations.
     */
    private SendTransactionBindingModule_SendTransactionInjector$feature_send_transaction_prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(SendTransactionFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendTransactionFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with PerChildFragment are cached per subcomponent instance.
     */
    @Subcomponent
    @PerChildFragment
    public interface SendTransactionFragmentSubcomponent extends AndroidInjector<SendTransactionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendTransactionFragment> {}
    }
}
