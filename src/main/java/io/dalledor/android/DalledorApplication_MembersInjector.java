/*
 * Fills the dependency fields of a DalledorApplication that already exists, taking each value from
 * a Provider stored when the injector was built. injectMembers calls the five static inject
 * methods in a fixed order, and each one only assigns one field on the instance. Those static
 * methods are public, so callers can also inject fields one at a time without an injector object.
 * Three dependencies are resolved right away through Provider.get(). The backup-notice use case
 * and the app-icon use case are wrapped with DoubleCheck.lazy, so they are built only when the
 * application first asks for them.
 */
package io.dalledor.android;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCase;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.data.settings.store.NotificationPreference;

import javax.inject.Provider;

/**
 * Injects fields into DalledorApplication, which cannot use constructor injection because the
 * platform instantiates it.
 */
public final class DalledorApplication_MembersInjector implements MembersInjector<DalledorApplication> {
  /**
   * Resolved eagerly in injectMembers, so the injector field is set as soon as injection returns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingServiceInjectorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider;

  private final Provider<SettingsUseCasesProvider.SelectAppIconUseCase> selectAppIconUseCaseProvider;

  private final Provider<NotificationPreference> notificationPreferenceProvider;

  /**
   * Only stores the five providers; no provider is called here, so nothing in the graph is built
   * until injectMembers runs.
   */
  public DalledorApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingServiceInjectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider,
      Provider<SettingsUseCasesProvider.SelectAppIconUseCase> selectAppIconUseCaseProvider,
      Provider<NotificationPreference> notificationPreferenceProvider) {
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.markGeneralBackupNoticeWasShownProvider = markGeneralBackupNoticeWasShownProvider;
    this.selectAppIconUseCaseProvider = selectAppIconUseCaseProvider;
    this.notificationPreferenceProvider = notificationPreferenceProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new injector around the same
   * providers.
   */
  public static MembersInjector<DalledorApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingServiceInjectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider,
      Provider<SettingsUseCasesProvider.SelectAppIconUseCase> selectAppIconUseCaseProvider,
      Provider<NotificationPreference> notificationPreferenceProvider) {
    return new DalledorApplication_MembersInjector(dispatchingServiceInjectorProvider, userPreferencesProvider, markGeneralBackupNoticeWasShownProvider, selectAppIconUseCaseProvider, notificationPreferenceProvider);
  }

  @Override
  public void injectMembers(DalledorApplication instance) {
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and caches that
    // result, so the use case is not built during injection.
    injectMarkGeneralBackupNoticeWasShown(instance, DoubleCheck.lazy(markGeneralBackupNoticeWasShownProvider));
    // Same deferral for the icon use case; each injectMembers call makes a new Lazy wrapper, and
    // each wrapper resolves its provider at most once.
    injectSelectAppIconUseCase(instance, DoubleCheck.lazy(selectAppIconUseCaseProvider));
    injectNotificationPreference(instance, notificationPreferenceProvider.get());
  }

  public static void injectDispatchingServiceInjector(DalledorApplication instance,
      DispatchingAndroidInjector<Object> dispatchingServiceInjector) {
    // Plain field assignment, so the target field must be visible from this package; a null
    // argument is stored as is.
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectUserPreferences(DalledorApplication instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectMarkGeneralBackupNoticeWasShown(DalledorApplication instance,
      Lazy<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShown) {
    instance.markGeneralBackupNoticeWasShown = markGeneralBackupNoticeWasShown;
  }

  public static void injectSelectAppIconUseCase(DalledorApplication instance,
      Lazy<SettingsUseCasesProvider.SelectAppIconUseCase> selectAppIconUseCase) {
    instance.selectAppIconUseCase = selectAppIconUseCase;
  }

  public static void injectNotificationPreference(DalledorApplication instance,
      NotificationPreference notificationPreference) {
    instance.notificationPreference = notificationPreference;
  }
}
