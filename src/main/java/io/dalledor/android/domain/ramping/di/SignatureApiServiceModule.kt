/*
 * Supplies one application-scoped SignatureApiService. It is built from the injected
 * Retrofit.Builder, with a scalars converter and the signature base URL.
 */
package io.dalledor.android.domain.ramping.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.ramping.net.SignatureApiService
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal class SignatureApiServiceModule {

    @Provides
    @PerApplication
    @JvmName("provideSignatureApiService\$domain_ramping_prodRelease")
    internal fun provideSignatureApiService(
        builder: Retrofit.Builder
    ): SignatureApiService {
        // The scalars converter lets the service send and receive plain strings and primitives as
        // bodies. The converter is added to the injected builder instance itself.
        return builder
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(SIGNATURE_BASE_URL)
            .build()
            .create(SignatureApiService::class.java)
    }

    private companion object {
        private const val SIGNATURE_BASE_URL = "https://signature-tools.example"
    }
}
