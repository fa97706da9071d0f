/*
 * Injects a PaginationBaseFragment: injectMembers fills the inherited child fragment injector
 * through BaseFragment_MembersInjector, then sets the presenter taken from its provider. The
 * presenter type V is bound to the fragment's item type T, so the supplied presenter's second type
 * argument must match the fragment's T.
 */
package io.dalledor.android.core.ui.legacy.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PaginationBaseFragment_MembersInjector<T, V extends PaginationBasePresenter<?, T>>
        implements MembersInjector<PaginationBaseFragment<T, V>> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    /**
     * Typed by V instead of the base presenter type, so the field is set with the fragment's exact
     * presenter class.
     */
    private final Provider<V> presenterProvider;

    public PaginationBaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<V> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <T, V extends PaginationBasePresenter<?, T>> MembersInjector<PaginationBaseFragment<T, V>> create(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<V> presenterProvider) {
        return new PaginationBaseFragment_MembersInjector<>(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PaginationBaseFragment<T, V> instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // Runs after the base field is set; the presenter is fetched from its provider only at
        // this point.
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T, V extends PaginationBasePresenter<?, T>> void injectPresenter(
            PaginationBaseFragment<T, V> instance, V presenter) {
        instance.presenter = presenter;
    }
}
