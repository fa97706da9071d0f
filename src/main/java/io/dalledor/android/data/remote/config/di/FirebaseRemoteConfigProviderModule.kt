/*
 * Exposes the default Firebase Remote Config instance to Dagger as a single per-application
 * object, so every consumer in that scope shares one config client.
 */
package io.dalledor.android.data.remote.config.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication

@Module
class FirebaseRemoteConfigProviderModule {

    @Provides
    @PerApplication
    @JvmName("provideFirebaseRemoteConfig\$data_remote_config_release")
    internal fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

}
