/*
 * Binds FirebaseRemoteConfigSource as the app-scoped RemoteConfigSource and includes the provider
 * module, so the FirebaseRemoteConfig needed by its constructor can be resolved from the same
 * graph.
 */
package io.dalledor.android.data.remote.config.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.impl.FirebaseRemoteConfigSource

@Module(
    includes = [FirebaseRemoteConfigProviderModule::class]
)
internal abstract class RemoteConfigBindingModule {

    @PerApplication
    @Binds
    internal abstract fun provideRemoteConfigSource(
        firebaseRemoteConfig: FirebaseRemoteConfigSource
    ): RemoteConfigSource

}
