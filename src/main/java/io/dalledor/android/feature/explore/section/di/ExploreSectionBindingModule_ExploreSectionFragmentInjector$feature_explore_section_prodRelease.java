/*
 * Registers, under the ExploreSectionFragment class key, the factory of a per-child-fragment
 * subcomponent that injects ExploreSectionFragment, so a class-keyed AndroidInjector lookup can
 * find it.
 */
package io.dalledor.android.feature.explore.section.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionFragment;

@dagger.Module(subcomponents = ExploreSectionBindingModule_ExploreSectionFragmentInjector$feature_explore_section_prodRelease.ExploreSectionFragmentSubcomponent.class)
public abstract class ExploreSectionBindingModule_ExploreSectionFragmentInjector$feature_explore_section_prodRelease {

    @Subcomponent
    @PerChildFragment
    public interface ExploreSectionFragmentSubcomponent extends AndroidInjector<ExploreSectionFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ExploreSectionFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ExploreSectionFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExploreSectionFragmentSubcomponent.Factory factory);

    /**
     * The private constructor keeps outside code from instantiating this module.
     */
    private ExploreSectionBindingModule_ExploreSectionFragmentInjector$feature_explore_section_prodRelease() {
    }
}
