/*
 * Assembles a SettingsUseCasesProvider from twenty-one use case bindings, one per nested use case
 * type of that class, without building any use case up front. The constructor, or the static
 * create, stores one Provider per use case. get() wraps each Provider in a DoubleCheck Lazy and
 * hands all twenty-one Lazy objects to newInstance, which calls the SettingsUseCasesProvider
 * constructor. A use case object is created only when code first calls get() on its Lazy, and
 * later calls on that Lazy return the same object. The same parameter order runs through the
 * constructor, create, get and newInstance.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can obtain a SettingsUseCasesProvider through get().
 * Until get() is called, the factory only holds Providers and creates nothing.
 */
public final class SettingsUseCasesProvider_Factory implements Factory<SettingsUseCasesProvider> {
  /**
   * Each of the twenty-one final fields holds the Provider for one nested use case type; the
   * constructor sets them once and only get() reads them.
   */
  private final Provider<SettingsUseCasesProvider.GetChosenAppIconUseCase> _getChosenAppIconUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SelectAppIconUseCase> _selectAppIconUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.GetChosenThemeUseCase> _getChosenThemeUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SelectThemeUseCase> _selectThemeUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetEnabledTestNetsUseCase> _setEnabledTestNetsUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.GetEnabledTestNetsUseCase> _getEnabledTestNetsUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.GetUUIDUseCase> _getUUIDUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase> _isUnverifiedWarningEnabledUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase> _setUnverifiedWarningStateUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.IsHideSmallBalancesUseCase> _isHideSmallBalancesUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetHideSmallBalancesUseCase> _setHideSmallBalancesUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.IsBalancesHiddenUseCase> _isBalancesHiddenUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.ObserveStoriesEventsUseCase> _observeStoriesEventsUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase> _isExploreTabHasNotBeenVisitedUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase> _setExploreTabHasBeenVisitedUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.ProvideUserAgentUseCase> _provideUserAgentUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase> _isNotificationAboutReadOnlyWalletShownUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase> _setNotificationAboutReadOnlyWalletShownUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.SetEnabledCustomNonceUseCase> _setEnabledCustomNonceUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.GetEnabledCustomNonceUseCase> _getEnabledCustomNonceUseCaseProvider;

  private final Provider<SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase> _getAccountTokenListOverviewTypeUseCaseProvider;

  /**
   * Takes the Providers by position. Every parameter has its own type argument, so swapping two of
   * them fails to compile rather than wiring the wrong use case. The constructor does not reject a
   * null Provider.
   */
  public SettingsUseCasesProvider_Factory(
      Provider<SettingsUseCasesProvider.GetChosenAppIconUseCase> _getChosenAppIconUseCaseProvider,
      Provider<SettingsUseCasesProvider.SelectAppIconUseCase> _selectAppIconUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetChosenThemeUseCase> _getChosenThemeUseCaseProvider,
      Provider<SettingsUseCasesProvider.SelectThemeUseCase> _selectThemeUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetEnabledTestNetsUseCase> _setEnabledTestNetsUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetEnabledTestNetsUseCase> _getEnabledTestNetsUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetUUIDUseCase> _getUUIDUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase> _isUnverifiedWarningEnabledUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase> _setUnverifiedWarningStateUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsHideSmallBalancesUseCase> _isHideSmallBalancesUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetHideSmallBalancesUseCase> _setHideSmallBalancesUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsBalancesHiddenUseCase> _isBalancesHiddenUseCaseProvider,
      Provider<SettingsUseCasesProvider.ObserveStoriesEventsUseCase> _observeStoriesEventsUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase> _isExploreTabHasNotBeenVisitedUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase> _setExploreTabHasBeenVisitedUseCaseProvider,
      Provider<SettingsUseCasesProvider.ProvideUserAgentUseCase> _provideUserAgentUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase> _isNotificationAboutReadOnlyWalletShownUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase> _setNotificationAboutReadOnlyWalletShownUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetEnabledCustomNonceUseCase> _setEnabledCustomNonceUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetEnabledCustomNonceUseCase> _getEnabledCustomNonceUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase> _getAccountTokenListOverviewTypeUseCaseProvider) {
    // One plain field copy per parameter, in parameter order. Adding a use case means adding a
    // field, a parameter and an assignment here, plus matching entries in create, get and
    // newInstance.
    this._getChosenAppIconUseCaseProvider = _getChosenAppIconUseCaseProvider;
    this._selectAppIconUseCaseProvider = _selectAppIconUseCaseProvider;
    this._getChosenThemeUseCaseProvider = _getChosenThemeUseCaseProvider;
    this._selectThemeUseCaseProvider = _selectThemeUseCaseProvider;
    this._setEnabledTestNetsUseCaseProvider = _setEnabledTestNetsUseCaseProvider;
    this._getEnabledTestNetsUseCaseProvider = _getEnabledTestNetsUseCaseProvider;
    this._getUUIDUseCaseProvider = _getUUIDUseCaseProvider;
    this._isUnverifiedWarningEnabledUseCaseProvider = _isUnverifiedWarningEnabledUseCaseProvider;
    this._setUnverifiedWarningStateUseCaseProvider = _setUnverifiedWarningStateUseCaseProvider;
    this._isHideSmallBalancesUseCaseProvider = _isHideSmallBalancesUseCaseProvider;
    this._setHideSmallBalancesUseCaseProvider = _setHideSmallBalancesUseCaseProvider;
    this._isBalancesHiddenUseCaseProvider = _isBalancesHiddenUseCaseProvider;
    this._observeStoriesEventsUseCaseProvider = _observeStoriesEventsUseCaseProvider;
    this._isExploreTabHasNotBeenVisitedUseCaseProvider = _isExploreTabHasNotBeenVisitedUseCaseProvider;
    this._setExploreTabHasBeenVisitedUseCaseProvider = _setExploreTabHasBeenVisitedUseCaseProvider;
    this._provideUserAgentUseCaseProvider = _provideUserAgentUseCaseProvider;
    this._isNotificationAboutReadOnlyWalletShownUseCaseProvider = _isNotificationAboutReadOnlyWalletShownUseCaseProvider;
    this._setNotificationAboutReadOnlyWalletShownUseCaseProvider = _setNotificationAboutReadOnlyWalletShownUseCaseProvider;
    this._setEnabledCustomNonceUseCaseProvider = _setEnabledCustomNonceUseCaseProvider;
    this._getEnabledCustomNonceUseCaseProvider = _getEnabledCustomNonceUseCaseProvider;
    this._getAccountTokenListOverviewTypeUseCaseProvider = _getAccountTokenListOverviewTypeUseCaseProvider;
  }

  /**
   * Each call builds a new SettingsUseCasesProvider with new Lazy wrappers. Two results therefore
   * share no cached use case object unless the underlying Provider itself returns the same
   * instance.
   */
  @Override
  public SettingsUseCasesProvider get() {
    // DoubleCheck.lazy turns each Provider into a Lazy that, under a lock, calls Provider.get()
    // until one call succeeds and then keeps that result. If the Provider throws, nothing is
    // stored and the next Lazy.get() tries again. For example, if only two of the twenty-one Lazy
    // objects are ever read, only those two Providers are invoked and the other nineteen use cases
    // are never built. This line invokes none of the Providers.
    return newInstance(DoubleCheck.lazy(_getChosenAppIconUseCaseProvider), DoubleCheck.lazy(_selectAppIconUseCaseProvider), DoubleCheck.lazy(_getChosenThemeUseCaseProvider), DoubleCheck.lazy(_selectThemeUseCaseProvider), DoubleCheck.lazy(_setEnabledTestNetsUseCaseProvider), DoubleCheck.lazy(_getEnabledTestNetsUseCaseProvider), DoubleCheck.lazy(_getUUIDUseCaseProvider), DoubleCheck.lazy(_isUnverifiedWarningEnabledUseCaseProvider), DoubleCheck.lazy(_setUnverifiedWarningStateUseCaseProvider), DoubleCheck.lazy(_isHideSmallBalancesUseCaseProvider), DoubleCheck.lazy(_setHideSmallBalancesUseCaseProvider), DoubleCheck.lazy(_isBalancesHiddenUseCaseProvider), DoubleCheck.lazy(_observeStoriesEventsUseCaseProvider), DoubleCheck.lazy(_isExploreTabHasNotBeenVisitedUseCaseProvider), DoubleCheck.lazy(_setExploreTabHasBeenVisitedUseCaseProvider), DoubleCheck.lazy(_provideUserAgentUseCaseProvider), DoubleCheck.lazy(_isNotificationAboutReadOnlyWalletShownUseCaseProvider), DoubleCheck.lazy(_setNotificationAboutReadOnlyWalletShownUseCaseProvider), DoubleCheck.lazy(_setEnabledCustomNonceUseCaseProvider), DoubleCheck.lazy(_getEnabledCustomNonceUseCaseProvider), DoubleCheck.lazy(_getAccountTokenListOverviewTypeUseCaseProvider));
  }

  /**
   * Static entry point with the same effect as the constructor, taking the same twenty-one
   * Providers in the same order. It only stores them and calls none of them, so no use case is
   * built here.
   */
  public static SettingsUseCasesProvider_Factory create(
      Provider<SettingsUseCasesProvider.GetChosenAppIconUseCase> _getChosenAppIconUseCaseProvider,
      Provider<SettingsUseCasesProvider.SelectAppIconUseCase> _selectAppIconUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetChosenThemeUseCase> _getChosenThemeUseCaseProvider,
      Provider<SettingsUseCasesProvider.SelectThemeUseCase> _selectThemeUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetEnabledTestNetsUseCase> _setEnabledTestNetsUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetEnabledTestNetsUseCase> _getEnabledTestNetsUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetUUIDUseCase> _getUUIDUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase> _isUnverifiedWarningEnabledUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase> _setUnverifiedWarningStateUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsHideSmallBalancesUseCase> _isHideSmallBalancesUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetHideSmallBalancesUseCase> _setHideSmallBalancesUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsBalancesHiddenUseCase> _isBalancesHiddenUseCaseProvider,
      Provider<SettingsUseCasesProvider.ObserveStoriesEventsUseCase> _observeStoriesEventsUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase> _isExploreTabHasNotBeenVisitedUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase> _setExploreTabHasBeenVisitedUseCaseProvider,
      Provider<SettingsUseCasesProvider.ProvideUserAgentUseCase> _provideUserAgentUseCaseProvider,
      Provider<SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase> _isNotificationAboutReadOnlyWalletShownUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase> _setNotificationAboutReadOnlyWalletShownUseCaseProvider,
      Provider<SettingsUseCasesProvider.SetEnabledCustomNonceUseCase> _setEnabledCustomNonceUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetEnabledCustomNonceUseCase> _getEnabledCustomNonceUseCaseProvider,
      Provider<SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase> _getAccountTokenListOverviewTypeUseCaseProvider) {
    // Passes the arguments straight through, so their order must match the constructor's.
    return new SettingsUseCasesProvider_Factory(_getChosenAppIconUseCaseProvider, _selectAppIconUseCaseProvider, _getChosenThemeUseCaseProvider, _selectThemeUseCaseProvider, _setEnabledTestNetsUseCaseProvider, _getEnabledTestNetsUseCaseProvider, _getUUIDUseCaseProvider, _isUnverifiedWarningEnabledUseCaseProvider, _setUnverifiedWarningStateUseCaseProvider, _isHideSmallBalancesUseCaseProvider, _setHideSmallBalancesUseCaseProvider, _isBalancesHiddenUseCaseProvider, _observeStoriesEventsUseCaseProvider, _isExploreTabHasNotBeenVisitedUseCaseProvider, _setExploreTabHasBeenVisitedUseCaseProvider, _provideUserAgentUseCaseProvider, _isNotificationAboutReadOnlyWalletShownUseCaseProvider, _setNotificationAboutReadOnlyWalletShownUseCaseProvider, _setEnabledCustomNonceUseCaseProvider, _getEnabledCustomNonceUseCaseProvider, _getAccountTokenListOverviewTypeUseCaseProvider);
  }

  /**
   * Builds the provider directly from Lazy values and needs no Providers or factory instance;
   * get() also routes through here. When each use case gets built depends only on when its Lazy is
   * first read.
   */
  public static SettingsUseCasesProvider newInstance(
      Lazy<SettingsUseCasesProvider.GetChosenAppIconUseCase> _getChosenAppIconUseCase,
      Lazy<SettingsUseCasesProvider.SelectAppIconUseCase> _selectAppIconUseCase,
      Lazy<SettingsUseCasesProvider.GetChosenThemeUseCase> _getChosenThemeUseCase,
      Lazy<SettingsUseCasesProvider.SelectThemeUseCase> _selectThemeUseCase,
      Lazy<SettingsUseCasesProvider.SetEnabledTestNetsUseCase> _setEnabledTestNetsUseCase,
      Lazy<SettingsUseCasesProvider.GetEnabledTestNetsUseCase> _getEnabledTestNetsUseCase,
      Lazy<SettingsUseCasesProvider.GetUUIDUseCase> _getUUIDUseCase,
      Lazy<SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase> _isUnverifiedWarningEnabledUseCase,
      Lazy<SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase> _setUnverifiedWarningStateUseCase,
      Lazy<SettingsUseCasesProvider.IsHideSmallBalancesUseCase> _isHideSmallBalancesUseCase,
      Lazy<SettingsUseCasesProvider.SetHideSmallBalancesUseCase> _setHideSmallBalancesUseCase,
      Lazy<SettingsUseCasesProvider.IsBalancesHiddenUseCase> _isBalancesHiddenUseCase,
      Lazy<SettingsUseCasesProvider.ObserveStoriesEventsUseCase> _observeStoriesEventsUseCase,
      Lazy<SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase> _isExploreTabHasNotBeenVisitedUseCase,
      Lazy<SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase> _setExploreTabHasBeenVisitedUseCase,
      Lazy<SettingsUseCasesProvider.ProvideUserAgentUseCase> _provideUserAgentUseCase,
      Lazy<SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase> _isNotificationAboutReadOnlyWalletShownUseCase,
      Lazy<SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase> _setNotificationAboutReadOnlyWalletShownUseCase,
      Lazy<SettingsUseCasesProvider.SetEnabledCustomNonceUseCase> _setEnabledCustomNonceUseCase,
      Lazy<SettingsUseCasesProvider.GetEnabledCustomNonceUseCase> _getEnabledCustomNonceUseCase,
      Lazy<SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase> _getAccountTokenListOverviewTypeUseCase) {
    // Forwards all twenty-one Lazy values unchanged, in parameter order, to the
    // SettingsUseCasesProvider constructor; none of them is read in this method.
    return new SettingsUseCasesProvider(_getChosenAppIconUseCase, _selectAppIconUseCase, _getChosenThemeUseCase, _selectThemeUseCase, _setEnabledTestNetsUseCase, _getEnabledTestNetsUseCase, _getUUIDUseCase, _isUnverifiedWarningEnabledUseCase, _setUnverifiedWarningStateUseCase, _isHideSmallBalancesUseCase, _setHideSmallBalancesUseCase, _isBalancesHiddenUseCase, _observeStoriesEventsUseCase, _isExploreTabHasNotBeenVisitedUseCase, _setExploreTabHasBeenVisitedUseCase, _provideUserAgentUseCase, _isNotificationAboutReadOnlyWalletShownUseCase, _setNotificationAboutReadOnlyWalletShownUseCase, _setEnabledCustomNonceUseCase, _getEnabledCustomNonceUseCase, _getAccountTokenListOverviewTypeUseCase);
  }
}
