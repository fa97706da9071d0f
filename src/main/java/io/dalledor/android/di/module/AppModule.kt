/*
 * Declares the application-wide Dagger bindings that expose the application as Application and
 * Context, and registers dagger-android injectors for the activities and the messaging service.
 * Each @ContributesAndroidInjector method yields a subcomponent of the graph that owns this
 * module, so those screens and the service can use any binding declared here.
 */
package io.dalledor.android.di.module

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerActivity
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.di.module.activity.MainActivityModule
import io.dalledor.android.di.module.activity.ManageWalletContainerModule
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.nftwidget.NftWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetConfigurationActivity
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.notifications.DalledorMessagingService

/**
 * Including AndroidSupportInjectionModule supplies the injector maps that the contributed
 * subcomponents below are registered into.
 */
@Module(includes = [AndroidSupportInjectionModule::class])
abstract class AppModule {

  /**
   * Exposes the concrete application as Application so consumers never depend on DalledorApplication
   * directly.
   */
  @Binds
  @PerApplication
  @Suppress("UnnecessaryAbstractClass")
  internal abstract fun application(app: DalledorApplication): Application

  /**
   * Both Context bindings resolve through the Application binding, so the qualified and the
   * unqualified Context are the same DalledorApplication instance.
   */
  @Binds
  @ApplicationContext
  internal abstract fun provideContext(application: Application): Context

  @Binds
  internal abstract fun context(application: Application): Context

  @PerActivity
  @ContributesAndroidInjector(modules = [MainActivityModule::class, ManageWalletContainerModule::class])
  internal abstract fun mainActivityInjector(): MainActivity

  /**
   * An empty module list means this activity sees only the bindings of the parent graph.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = [])
  internal abstract fun deeplinkInjector(): DeepLinkActivity

  @PerActivity
  @ContributesAndroidInjector(modules = [MainActivityModule::class])
  internal abstract fun dAppWidgetConfigurationInjector(): DappWidgetConfigurationActivity

  @PerActivity
  @ContributesAndroidInjector(modules = [MainActivityModule::class])
  internal abstract fun selectAccountForNftWidgetConfigurationInjector(): NftWidgetConfigurationActivity

  @PerActivity
  @ContributesAndroidInjector(modules = [MainActivityModule::class])
  internal abstract fun summaryWidgetConfigurationActivity(): SummaryWidgetConfigurationActivity

  /**
   * This method has no scope annotation, so the service subcomponent is unscoped and the
   * ServiceModule bindings exist only inside it.
   */
  @ContributesAndroidInjector(modules = [ServiceModule::class])
  internal abstract fun dalledorMessageServiceInjector(): DalledorMessagingService
}
