/*
 * Builds the application-wide analytics graph: an AnalyticsManager, one facade tracker that holds
 * every vendor tracker, and the SDK instances and HTTP stack behind them. Every provider is scoped
 * @PerApplication, so each object is created once per component and then shared. Vendor trackers
 * arrive as Lazy and are all resolved together when the facade is first built. The manager in turn
 * receives the facade lazily, so no tracker exists until something calls get on that Lazy. The
 * Mixpanel instance reads the sharing preference once, when it is created.
 */
package io.dalledor.android.analytics.di

import android.app.Application
import android.content.Context

import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.manager.AnalyticsManagerImpl
import io.dalledor.android.analytics.manager.trackers.AdjustAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.AnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.AnalyticsTrackerFacade
import io.dalledor.android.analytics.manager.trackers.BranchAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.BrazeAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.FirebaseAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.LoggingAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.MetabaseAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.MixpanelAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.turnOffTracking
import io.dalledor.android.analytics.manager.trackers.RefinerAnalyticsTracker
import io.dalledor.android.analytics.manager.trackers.StatsigAnalyticsTracker
import io.dalledor.android.analytics.net.MetabaseEventCollectorApiService
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires a base URL that ends in a slash, so the trailing slash must stay.
 */
private const val METABASE_COLLECTOR_DEFAULT_URL = "https://event-collector.app.example/"

/**
 * *DI module for Analytics*/
@Module
class AnalyticsModule {

    /**
     * The tracker is passed as Lazy, so building the manager does not build the facade or any
     * vendor tracker.
     */
    @Provides
    @PerApplication
    @JvmName("provideAnalyticsManager\$analytics_prodRelease")
    internal fun provideAnalyticsManager(
        application: Application,
        tracker: Lazy<AnalyticsTracker>,
        preferences: AnalyticsPreference
    ): AnalyticsManager {
        // Braze.getInstance returns the SDK singleton, so the manager and BrazeAnalyticsTracker
        // share one Braze instance.
        return AnalyticsManagerImpl(application, tracker, preferences, Braze.getInstance(application))
    }

    /**
     * *Provide main [AnalyticsTracker] interface that will send events to the listed trackers*/
    @Provides
    @PerApplication
    @JvmName("provideAnalyticsTracker\$analytics_prodRelease")
    internal fun provideAnalyticsTracker(
        preferences: AnalyticsPreference,
        mixpanelAnalyticsTracker: Lazy<MixpanelAnalyticsTracker>,
        firebaseAnalyticsTracker: Lazy<FirebaseAnalyticsTracker>,
        refinerAnalyticsTracker: Lazy<RefinerAnalyticsTracker>,
        metabaseAnalyticsTracker: Lazy<MetabaseAnalyticsTracker>,
        branchAnalyticsTracker: Lazy<BranchAnalyticsTracker>,
        loggerAnalyticsTracker: Lazy<LoggingAnalyticsTracker>,
        statsigAnalyticsTracker: Lazy<StatsigAnalyticsTracker>,
        brazeAnalyticsTracker: Lazy<BrazeAnalyticsTracker>,
        adjustAnalyticsTracker: Lazy<AdjustAnalyticsTracker>,
        isBuildConfigQAUseCase: IsBuildConfigQAUseCase
    ): AnalyticsTracker {

        // Calling get on each Lazy here builds every tracker at once, so Lazy only delays them
        // until this provider runs. The eight vendor trackers are always in the list. The logging
        // tracker is appended last only when isBuildConfigQAUseCase returns true, which gives nine
        // entries in a QA build and eight otherwise. The preferences go to the facade along with
        // the list.
        return AnalyticsTrackerFacade(
            preferences,
            listOf(
                mixpanelAnalyticsTracker.get(),
                metabaseAnalyticsTracker.get(),
                firebaseAnalyticsTracker.get(),
                refinerAnalyticsTracker.get(),
                branchAnalyticsTracker.get(),
                statsigAnalyticsTracker.get(),
                brazeAnalyticsTracker.get(),
                adjustAnalyticsTracker.get(),
            ) + if (isBuildConfigQAUseCase()) listOf(loggerAnalyticsTracker.get()) else emptyList()
        )
    }

    /**
     * Returns the SDK singleton, so later injections of FirebaseAnalytics get the same instance.
     */
    @Provides
    @PerApplication
    @JvmName("provideInstanceFirebase\$analytics_prodRelease")
    internal fun provideInstanceFirebase(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    /**
     * *Provide [MixpanelAPI] to communicate with
     * Products analytics provide*/
    @Provides
    @PerApplication
    @JvmName("provideInstanceMixpanel\$analytics_prodRelease")
    internal fun provideInstanceMixpanel(
        @ApplicationContext context: Context,
        analyticsPreference: AnalyticsPreference
    ): MixpanelAPI {
        val instance = MixpanelAPI.getInstance(context, Keys.mixpanelToken(), true)

        // Super properties are attached to every later event from this instance. These values are
        // fixed literals and are not read from the build.
        instance.registerSuperPropertiesMap(
            mapOf(
                "origin" to "android://sampleapp",
                "app_version" to "v4.0.1 (build 400100)"
            )
        )

        // The preference is checked only here, at creation. Because the instance is
        // application-scoped, a later change to shareAnalytics is not picked up by this provider.
        if (!analyticsPreference.shareAnalytics) {
            instance.turnOffTracking()
        }
        return instance
    }

    /**
     * The tracker gets the app-wide coroutine scope and dispatchers, so any work it starts can
     * outlive a single screen.
     */
    @Provides
    @PerApplication
    @JvmName("provideStatsigAnalyticsTracker\$analytics_prodRelease")
    internal fun provideStatsigAnalyticsTracker(
        application: Application,
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers
    ): StatsigAnalyticsTracker {
        return StatsigAnalyticsTracker(application, appCoroutineScope, appDispatchers)
    }

    @Provides
    @PerApplication
    @JvmName("provideAdjustAnalyticsTracker\$analytics_prodRelease")
    internal fun provideAdjustAnalyticsTracker(
        application: Application
    ): AdjustAnalyticsTracker {
        return AdjustAnalyticsTracker(application)
    }

    @Provides
    @PerApplication
    @JvmName("provideBrazeAnalyticsTracker\$analytics_prodRelease")
    internal fun provideBrazeAnalyticsTracker(
        application: Application,
        analyticsPreference: AnalyticsPreference,
    ): BrazeAnalyticsTracker {
        // Uses the same Braze singleton that the manager receives, and passes the preferences so
        // the tracker can read them too.
        return BrazeAnalyticsTracker(Braze.getInstance(application), analyticsPreference)
    }

    /**
     * *Provide service to collect analytics events according
     * to Metabase schema*/
    @Provides
    @PerApplication
    @JvmName("provideMetabaseCollectorApiService\$analytics_prodRelease")
    internal fun provideMetabaseCollectorApiService(
        @Named("MetabaseOkkHttpClient") okHttpClient: OkHttpClient
    ): MetabaseEventCollectorApiService {
        // serializeNulls writes null fields as JSON null instead of leaving them out of the
        // request body.
        val gson = GsonBuilder().serializeNulls().create()

        // The RxJava2 adapter lets the service methods return RxJava2 types. The named client
        // below supplies the timeouts.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(METABASE_COLLECTOR_DEFAULT_URL)
            .client(okHttpClient)
            .build()
            .create(MetabaseEventCollectorApiService::class.java)
    }

    /**
     * *Provide [OkHttpClient] without authorization header,
     * used for API calls*/
    @Provides
    @PerApplication
    @Named("MetabaseOkkHttpClient")
    @JvmName("provideMetabaseOkkHttpClient\$analytics_prodRelease")
    internal fun provideMetabaseOkkHttpClient(): OkHttpClient {
        // All three timeouts are 120 seconds, and cache(null) turns off response caching. The
        // @Named qualifier must match the one on the collector service's parameter, spelling
        // included.
        return OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .cache(null)
            .build()
    }

    /**
     * One shared history storage is created per application component.
     */
    @Provides
    @PerApplication
    fun provideAnalyticsEventHistoryStorage(): AnalyticsEventHistoryStorage {
        return AnalyticsEventHistoryStorage()
    }
}
