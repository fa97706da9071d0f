/*
 * Declares the Dagger bindings for app-wide helpers: coroutine dispatchers and scope, resources,
 * error handling, preferences, the build-type check and the theme id. Most providers take the
 * Application from the enclosing component and wrap it in an implementation. Every binding except
 * the dispatchers carries @PerApplication, so Dagger builds each of those once per component of
 * that scope and gives every consumer the same object.
 */
package io.dalledor.android.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import io.dalledor.android.R
import io.dalledor.android.core.data.model.db.EncryptedSharedPreferencesProvider
import io.dalledor.android.core.di.AppTheme
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.data.prefs.DefaultAppNameProviderImpl
import io.dalledor.android.data.prefs.PrefsEncryptedSharedPreferencesProviderImpl
import io.dalledor.android.data.prefs.utils.DefaultAppIconNameProvider
import io.dalledor.android.data.prefs.utils.PrefsEncryptedSharedPreferencesProvider
import io.dalledor.android.domain.usecase.IsBuildConfigQAUseCaseImpl
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils
import io.dalledor.android.ui.base.ErrorHandlerImpl
import io.dalledor.android.ui.feature.sendTransaction.SendTransactionUtilsImpl
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.ProviderErrorHandler

import kotlinx.coroutines.Dispatchers

@Module
class UtilsModule {

    /**
     * Unscoped, so every injection gets a new AppDispatchers. The arguments are positional and
     * must stay in the constructor's order. Main.immediate runs work at once, without posting it,
     * when the caller is already on the main thread.
     */
    @Provides
    fun provideAppDispatcher() = AppDispatchers(
        Dispatchers.Default,
        Dispatchers.IO,
        Dispatchers.Main.immediate,
        Dispatchers.Unconfined,
    )

    @Provides
    @PerApplication
    fun provideResourceManager(application: Application): ResourceManager {
        return ResourceManagerImpl(application)
    }

    @Provides
    @PerApplication
    fun provideErrorHandler(application: Application): ErrorHandler {
        // The apply block also registers the new handler with ProviderErrorHandler. That holder is
        // filled only when something first asks Dagger for an ErrorHandler, so code reading it
        // before then is not served by this line.
        return ErrorHandlerImpl(application).apply { ProviderErrorHandler.setErrorHandler(this) }
    }

    @Provides
    @PerApplication
    fun provideAppCoroutineScope(): AppCoroutineScope {
        return AppCoroutineScope()
    }

    @Provides
    @PerApplication
    fun provideNFTAudioPlayer(): AppAudioPlayerStateHolder {
        return AppAudioPlayerStateHolder()
    }

    @Provides
    @PerApplication
    fun provideSendTransactionUtils(application: Application): SendTransactionUtils {
        return SendTransactionUtilsImpl(application)
    }

    @Provides
    @PerApplication
    fun provideAppIconNameProvider(): DefaultAppIconNameProvider {
        return DefaultAppNameProviderImpl()
    }

    @Provides
    @PerApplication
    fun providePrefsEncryptedSharedPreferencesProvider(
        encryptedSharedPreferences: EncryptedSharedPreferencesProvider,
    ): PrefsEncryptedSharedPreferencesProvider {
        // Passes the sharedPreferences held by the injected provider to the wrapper, not the
        // provider itself.
        return PrefsEncryptedSharedPreferencesProviderImpl(encryptedSharedPreferences.sharedPreferences)
    }

    @Provides
    @PerApplication
    fun provideIsBuildConfigQAUseCase(): IsBuildConfigQAUseCase {
        return IsBuildConfigQAUseCaseImpl()
    }

    @Provides
    @PerApplication
    @AppTheme
    fun provideAppTheme(): Int {
        return R.style.AppTheme
    }

}
