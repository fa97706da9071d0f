/*
 * Builds the application-wide networking graph for dependency injection: one shared OkHttpClient
 * feeds Retrofit services, a signing variant of it, and a socket.io Manager. Each provider is
 * scoped per application, so every consumer gets the same instance. The shared Retrofit.Builder is
 * reused by several providers, and each sets its own base URL right before build(). The socket
 * side hangs off a single Manager: namespace sockets and socket clients take that Manager, and the
 * connectivity service aggregates those clients.
 */
package io.dalledor.android.di.module

import android.app.Application

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import io.dalledor.android.core.data.model.db.CryptoManager
import io.dalledor.android.core.data.net.ApiTokenInterceptor
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.net.api.AppUpdateService
import io.dalledor.android.core.data.net.api.AuthorizationApiService
import io.dalledor.android.core.data.net.api.ExchangeRateApiService
import io.dalledor.android.core.data.net.api.ProfileApiService
import io.dalledor.android.core.data.net.api.SimplehashApiService
import io.dalledor.android.core.data.net.api.WalletExporterApiService
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.net.socket.SocketConnectivityServiceImpl
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.GetBackendEnvStageFieldActiveUseCase
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.data.socket.legacy.transaction.TransactionSocketClient
import io.dalledor.android.data.tokens.net.TokenImplementationsDeserializer
import io.dalledor.android.data.zpi.net.response.tokens.ImplementationsApiModel
import io.dalledor.android.domain.chains.di.APP_CHAIN_SOCKET_CLIENT
import io.dalledor.android.domain.chains.net.ChainSocketClient
import io.dalledor.android.ui.workers.PersistedRequestWorker

import java.io.ByteArrayInputStream
import java.net.URI
import java.util.concurrent.TimeUnit

import javax.inject.Named

import io.realm.RealmObject

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

private const val APP_REMOTE_DATA_SOURCE = "APP_REMOTE_DATA_SOURCE"

/**
 * Qualifier for the one "/address" namespace socket, which both AddressSocketClient and
 * RemoteDataSource receive, so they share that socket rather than opening two.
 */
private const val ADDRESS_SOCKET = "ADDRESS_SOCKET"
private const val APP_ADDRESS_SOCKET_CLIENT = "APP_ADDRESS_SOCKET_CLIENT"

/**
 * Unlike the neighbouring qualifiers this one is public, so code outside this file can request the
 * socket service by this name.
 */
const val APP_SOCKET_SERVICE = "APP_SOCKET_SERVICE"

private const val APP_TRANSACTION_SOCKET_CLIENT = "APP_TRANSACTION_SOCKET_CLIENT"

@Module
class NetModule {

    @Provides
    @PerApplication
    internal fun provideHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk space under the app's cache directory.
        val cacheSize = 10 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @PerApplication
    internal fun provideConnectivityListener(application: Application): NetworkConnectivityProvider {
        return NetworkConnectivityProvider.createProvider(application)
    }

    @Provides
    @PerApplication
    fun provideGson(): Gson = GsonBuilder()
        .serializeNulls()
        .setLenient()
        .registerTypeAdapter(ImplementationsApiModel::class.java, TokenImplementationsDeserializer())
        .create()

    @Provides
    @PerApplication
    internal fun provideOkHttpClient(
        cache: Cache,
        userPreferences: UserPreferences
    ): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // A network interceptor runs for each request that actually goes over the wire, after
        // redirects and cache lookups.
        okHttpClientBuilder.addNetworkInterceptor(ApiTokenInterceptor())

        // 120 seconds applies separately to connecting, each write and each read, not to the whole
        // call.
        okHttpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(120, TimeUnit.SECONDS)

        okHttpClientBuilder.cache(null)

        return okHttpClientBuilder.build()
    }

    @Provides
    @PerApplication
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient, gson: Gson) =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)

    @Provides
    @PerApplication
    internal fun provideSimplehashApiService(builder: Retrofit.Builder): SimplehashApiService = builder
        .baseUrl("https://proxy.walletapp.example/simplehash/api/v0/")
        .build()
        .create(SimplehashApiService::class.java)

    @Provides
    @PerApplication
    @Named("DnaOkHttpClient")
    internal fun provideDnaOkHttpClient(
        application: Application,
        okHttpClient: OkHttpClient,
        cryptoManager: CryptoManager
    ): OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // Signing needs a body to read, so a request without one fails here with
                // IllegalArgumentException before anything is sent.
                val body = request.body
                    ?: throw IllegalArgumentException("DNA API request must have body")

                // The request body is hashed and signed with the DNA private key.
                val digest = extractString(body)
                // The private key is turned into bytes and wrapped in a stream for each request,
                // so no key stream is kept between calls.
                val stream = ByteArrayInputStream(Keys.dnaPrivateKeyProd().toByteArray())
                val signature = cryptoManager.signSha256String(digest, stream)
                // The Z-Digest header carries the SHA-256 of the body text and Z-Signature carries
                // the signature over that same text. The body object itself is passed on
                // unchanged.
                val authorizedRequest = request
                    .newBuilder()
                    .header("Z-Digest", cryptoManager.getSha256String(digest))
                    .header("Z-Signature", signature)
                    .method(request.method, body)
                    .build()
                // org.json throws JSONException if the body is not a JSON object. optString gives
                // "" when "address" is absent, and optBoolean gives false when "shouldBePersisted"
                // is absent, so such requests go straight to the network.
                val walletAddress = JSONObject(digest).optString("address")
                val isValidForPersistence = JSONObject(digest).optBoolean("shouldBePersisted")

                // Persisted requests are queued for later delivery and answered locally.
                val response = if (isValidForPersistence) {
                    // The signed request, the raw body text and the address are handed to the
                    // worker, which takes over delivery. chain.proceed is then not called for this
                    // request.
                    PersistedRequestWorker.persistAndEnqueue(
                        application,
                        authorizedRequest,
                        digest,
                        walletAddress
                    )
                    createFakePersistentResponse(chain, request)
                } else {
                    chain.proceed(authorizedRequest)
                }

                return response
            }

            // writeTo copies the body into an in-memory buffer, which is read back as UTF-8 text.
            // The RequestBody object is still passed on as the request body afterwards.
            private fun extractString(requestBody: RequestBody): String =
                Buffer()
                    .also(requestBody::writeTo)
                    .readUtf8()

            // Builds a response without any network call: status 201, a fixed JSON message body
            // with no media type, and the incoming request from the chain attached.
            private fun createFakePersistentResponse(
                chain: Interceptor.Chain,
                request: Request,
            ): Response {
                return Response.Builder()
                    .code(201)
                    .body("{\"message\": \"Request persisted\"}".toResponseBody(null))
                    .protocol(Protocol.HTTP_2)
                    .message("Request persisted")
                    .request(chain.request())
                    .build()
            }
        })
        .build()

    @Provides
    @PerApplication
    internal fun provideExchangeRateApiService(okHttpClient: OkHttpClient): ExchangeRateApiService {
        // This Gson is separate from the shared one: it skips fields declared on RealmObject so
        // Realm base-class fields are neither serialized nor filled. Unlike the two builders
        // below, it is not lenient.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        gsonBuilder.setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.declaringClass == RealmObject::class.java
        })

        val gson = gsonBuilder.create()
        // A fresh Retrofit.Builder is used here instead of the shared one, so this service gets
        // its own converter without the ImplementationsApiModel adapter.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://api.coingecko.com/api/v3/simple/")
            .client(okHttpClient)
            .build().create(ExchangeRateApiService::class.java)

    }

    @Provides
    @PerApplication
    internal fun provideAppUpdateService(okHttpClient: OkHttpClient): AppUpdateService {
        // Same Realm-excluding, null-serializing setup as the exchange-rate Gson, plus setLenient.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        gsonBuilder.setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.declaringClass == RealmObject::class.java
        })

        val gson = gsonBuilder
            .setLenient()
            .create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://s3.amazonaws.com/")
            .client(okHttpClient)
            .build().create(AppUpdateService::class.java)

    }

    @Provides
    @PerApplication
    internal fun provideWalletExporeterService(okHttpClient: OkHttpClient): WalletExporterApiService {
        // Identical Gson configuration to the app-update service, with its own Retrofit instance
        // and base URL.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        gsonBuilder.setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.declaringClass == RealmObject::class.java
        })

        val gson = gsonBuilder
            .setLenient()
            .create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://wallet-exporter.walletapp.example/api/v1/")
            .client(okHttpClient)
            .build().create(WalletExporterApiService::class.java)

    }

    @Provides
    @PerApplication
    internal fun provideProfileApiService(builder: Retrofit.Builder): ProfileApiService =
        builder
            .baseUrl("https://social.walletapp.example/")
            .build()
            .create(ProfileApiService::class.java)

    @Provides
    @PerApplication
    internal fun provideAuthorizeApiService(builder: Retrofit.Builder): AuthorizationApiService =
        builder
            .baseUrl("https://social.walletapp.example/")
            .build()
            .create(AuthorizationApiService::class.java)

    @PerApplication
    @Named(APP_TRANSACTION_SOCKET_CLIENT)
    @Provides
    internal fun provideTransactionSocketClient(
        socketManager: Manager,
    ): TransactionSocketClient = TransactionSocketClient(socketManager)

    @PerApplication
    @Named(APP_ADDRESS_SOCKET_CLIENT)
    @Provides
    internal fun provideAddressSocketClient(
        socketManager: Manager,
        @Named(ADDRESS_SOCKET) addressSocket: Socket
    ): AddressSocketClient = AddressSocketClient(socketManager, addressSocket)

    @PerApplication
    @Named(ADDRESS_SOCKET)
    @Provides
    internal fun provideAddressSocket(socketManager: Manager): Socket =
        socketManager.socket("/address")

    @Provides
    @PerApplication
    internal fun provideInterpretSocketClient(socketManager: Manager): InterpretSocketClient =
        InterpretSocketClient(
            socketManager
        )

    @PerApplication
    @Named(APP_REMOTE_DATA_SOURCE)
    @Provides
    internal fun provideRemoteDataSource(
        socketManager: Manager,
        @Named(ADDRESS_SOCKET) addressSocket: Socket
    ): RemoteDataSource =
        RemoteDataSource(socketManager, addressSocket)

    @Provides
    @PerApplication
    internal fun provideNewSocketImplManager(
        okHttpClient: OkHttpClient,
        getBackendEnvStageFieldActiveUseCase: GetBackendEnvStageFieldActiveUseCase
    ): Manager = createSocketManager(okHttpClient, getBackendEnvStageFieldActiveUseCase)

    @PerApplication
    @Named(APP_SOCKET_SERVICE)
    @Provides
    internal fun provideSocketConnectivityService(
        @Named(APP_REMOTE_DATA_SOURCE)
        remoteDataSource: RemoteDataSource,
        @Named(APP_CHAIN_SOCKET_CLIENT)
        chainSocketClient: ChainSocketClient,
        @Named(APP_TRANSACTION_SOCKET_CLIENT)
        transactionSocketClient: TransactionSocketClient,
        @Named(APP_ADDRESS_SOCKET_CLIENT)
        addressSocketClient: AddressSocketClient,
        interpretSocketClient: InterpretSocketClient
    ): SocketConnectivityService = SocketConnectivityServiceImpl(
        remoteDataSource,
        chainSocketClient,
        interpretSocketClient,
        transactionSocketClient,
        addressSocketClient
    )

    @PerApplication
    @Provides
    internal fun provideCryptoManager(): CryptoManager = CryptoManager()


    @Provides
    @PerApplication
    internal fun provideRestDataSource(
        exchangeRateApiService: ExchangeRateApiService,
        appUpdateService: AppUpdateService,
        walletExporterApiService: WalletExporterApiService,
        cryptoManager: CryptoManager
    ): RestDataSource {
        return RestDataSource(
            exchangeRateApiService,
            appUpdateService,
            walletExporterApiService,
            cryptoManager
        )
    }

    companion object {
        /**
         * Also callable without injection. It sets socket.io's global default OkHttp factories to
         * this client, which affects any socket.io client created afterwards in the process.
         */
        fun createSocketManager(
            okHttpClient: OkHttpClient,
            getBackendEnvStageFieldActiveUseCase: GetBackendEnvStageFieldActiveUseCase
        ): Manager {
            IO.setDefaultOkHttpCallFactory(okHttpClient)
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)

            val options = IO.Options()
            // A null stage value becomes "", which makes the query below leave out the backend_env
            // parameter.
            val backendEnvField = getBackendEnvStageFieldActiveUseCase.invoke().orEmpty()

            options.multiplex = true
            // Example: with a stage value of "dev" the query ends
            // "&backend_env=dev&platform=android&platform_version=400100". With an empty value it
            // goes from the token straight to "&platform=android".
            options.query = "api_token=${Keys.dalledorToken()}${if (backendEnvField.isNotEmpty()) "&backend_env=${backendEnvField}" else ""}&platform=android&platform_version=400100"
            // Only the websocket transport is allowed, so there is no HTTP long-polling fallback.
            options.transports = arrayOf("websocket")
            options.webSocketFactory = okHttpClient
            options.callFactory = okHttpClient
            options.secure = true
            options.reconnection = true
            // addHeaders is registered before the Manager is returned, so it is in place before
            // any transport is created.
            Manager(URI.create(Keys.baseUrl()), options).apply {
                addHeaders()
            }.also { socketManager ->
                return socketManager
            }
        }
    }
}

/**
 * The headers are attached on each transport the Manager creates, so reconnections carry them too.
 * The handler casts the first event argument to Transport and the first header argument to a
 * mutable map, and replaces any existing Authorization and Origin values.
 */
private fun Manager.addHeaders() {
    on("transport") { transportAttrs: Array<Any?> ->
        val transport = transportAttrs.first() as Transport
        transport.on("requestHeaders") { headerAttrs: Array<Any?> ->
            val headers = headerAttrs.first()
                    as MutableMap<String, List<String>>
            headers["Authorization"] = listOf("Walletapp-Token ${Keys.dalledorToken()}")
            headers["Origin"] = listOf("android://walletapp")
        }
    }
}
