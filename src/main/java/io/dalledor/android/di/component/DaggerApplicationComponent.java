package io.dalledor.android.di.component;

/**
 * Stands for the component that Dagger writes from ApplicationComponent, so that DalledorApplication and the
 * code that names it compile with the rest of the app. The Dagger stage (build/dagger.py) replaces this class
 * with the one Dagger generates once every binding of the graph is in the build.
 */
public final class DaggerApplicationComponent {
  public static ApplicationComponent.Builder builder() {
    throw new UnsupportedOperationException("the Dagger stage has not built the application graph");
  }
}
