/*
 * Registers an Android injector for QuestDetailsFragment. A subcomponent scoped with
 * PerChildFragment is declared, and its factory is bound into a map keyed by the fragment class,
 * so a dispatching injector can find that factory from the fragment's runtime class and inject the
 * fragment's members.
 */
package io.dalledor.android.feature.quest.details.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsFragment;

@Module(
  subcomponents = QuestDetailsBindingModule_QuestDetailsInjector$feature_quest_details_prodRelease.QuestDetailsFragmentSubcomponent.class
)
public abstract class QuestDetailsBindingModule_QuestDetailsInjector$feature_quest_details_prodRelease {
  private QuestDetailsBindingModule_QuestDetailsInjector$feature_quest_details_prodRelease() {
  }

  /**
   * Adds one map entry: the key is QuestDetailsFragment.class and the value is the subcomponent
   * factory. The method is package-private, and that is enough for an abstract binding declared
   * inside the module.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface QuestDetailsFragmentSubcomponent extends AndroidInjector<QuestDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestDetailsFragment> {}
  }
}
