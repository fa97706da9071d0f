/*
 * Boots the app process: onCreate sets up storage, date/time support, emoji, the Branch, Refiner
 * and Braze SDKs, the Dagger graph, Coil and RxJava error handling, then restores the launcher
 * icon. initDagger fills the @Inject fields, so every step after it depends on it having run. The
 * launcher icon state is spread across UserPreferences, SettingsHolder.chosenAppIcon and the
 * enabled state of each activity alias; initAppIcon and its helpers bring these three back in
 * line. The companion exposes the instance to code that has no Context.
 */
package io.dalledor.android

import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import android.app.Application
import android.content.Context
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.branch.referral.Branch
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import io.refiner.Refiner
import io.dalledor.android.core.compose.utils.OOMInterceptor
import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCase
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.data.db.DalledorMigration
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.di.component.ApplicationComponent
import io.dalledor.android.di.component.DaggerApplicationComponent
import io.dalledor.android.domain.browser.multitab.TrimMemoryService
import io.dalledor.android.domain.settings.SettingsHolder
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.extensions.alias
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.workers.PersistedRequestWorker
import io.dalledor.android.utils.android.NotificationUtils
import io.dalledor.data.settings.models.AppIcon
import io.dalledor.data.settings.store.NotificationPreference

import javax.inject.Inject

import timber.log.Timber

class DalledorApplication : Application(), HasAndroidInjector {

    /**
     * Returned by androidInjector(); Dagger fills it during initDagger.
     */
    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Any>

    /**
     * Lazy, so the use case is only built when onCreate calls get().
     */
    @Inject
    internal lateinit var markGeneralBackupNoticeWasShown: Lazy<MarkGeneralBackupNoticeWasShownUseCase>

    @Inject
    lateinit var notificationPreference: NotificationPreference

    private lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var selectAppIconUseCase: Lazy<SettingsUseCasesProvider.SelectAppIconUseCase>

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Null until initDagger runs; onTrimMemory checks for null, so an early trim call is ignored.
     */
    private var trimMemoryService: TrimMemoryService? = null

    /**
     * Order matters: the lateinit fields are used by migrateNotification, initAppIcon and the
     * backup-notice call, and they only exist after initDagger; moving those calls earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        // Set first so applicationContext() returns a value to anything running later in startup.
        instance = this
        // Realm's default configuration is set before the Dagger graph is built.
        initRealm()
        initThreeTen()
        // The chat and backup screens' EmojiTextView and EmojiButton need an installed provider
        EmojiManager.install(GoogleEmojiProvider())
        initBranch()
        initRefiner()
        initBraze()
        initDagger()
        migrateNotification()
        initCoil()
        // Errors RxJava cannot deliver to a subscriber are dropped here instead of reaching the
        // global handler, which rethrows them by default.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
        initAppIcon()
        // Called with false on every launch; what false means is decided by the use case.
        markGeneralBackupNoticeWasShown.get().invoke(false)
        PersistedRequestWorker.enqueue(this)
    }

    /**
     * Configures Braze with push handling, notification channel text and icon, and flush
     * intervals. The lifecycle listener is registered right after configure so Braze can track
     * activity sessions.
     */
    private fun initBraze() {
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(Keys.brazeApiKey())
            .setCustomEndpoint(Keys.brazeEndpoint())
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setDefaultNotificationChannelName(
                getString(R.string.settings_NotificationCenter_Marketing_title)
            )
            .setDefaultNotificationChannelDescription(
                getString(R.string.settings_NotificationCenter_Marketing_subtitle)
            )
            .setBadNetworkDataFlushInterval(120)
            .setGoodNetworkDataFlushInterval(60)
            .setGreatNetworkDataFlushInterval(10)
            .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.z_notifications))
            .setLargeNotificationIcon(resources.getResourceEntryName(R.drawable.z_notifications))
            .setDefaultNotificationAccentColor(color(R.color.colorPrimary))
            .setIsLocationCollectionEnabled(false)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(Keys.firebaseSenderId())
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true)
            .build()

        Braze.configure(this, brazeConfig)

        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )
    }

    /**
     * Runs once: the flag is cleared before the copy. Both push categories take the system-wide
     * notification setting, so a user with notifications turned off starts with both disabled.
     */
    private fun migrateNotification() {
        if (notificationPreference.isMigrationNeeded) {
            notificationPreference.isMigrationNeeded = false
            val enabled = NotificationUtils.areEnabled(this)
            notificationPreference.areMarketingPushesEnabled = enabled
            notificationPreference.areTransactionsPushesEnabled = enabled
        }
    }

    /**
     * Example: a stored name "FOO" matches no AppIcon, so enumValueOf throws, mappedIcon is null,
     * DEFAULT is used and the stored value is rewritten to "DEFAULT".
     */
    private fun initAppIcon() {
        val name = userPreferences.chosenAppIcon
        val mappedIcon = try {
            enumValueOf<AppIcon>(name)
        } catch (e: IllegalArgumentException) {
            null
        }

        // Set before tryFixLauncherIconIfNeeded, which compares against this value.
        SettingsHolder.chosenAppIcon = mappedIcon ?: AppIcon.DEFAULT
        tryFixLauncherIconIfNeeded()

        if (mappedIcon == null) {
            userPreferences.chosenAppIcon = "DEFAULT"
        }
    }

    // Syncs the chosen icon with the launcher alias that is actually enabled.
    private fun tryFixLauncherIconIfNeeded() {

        // The first enabled alias in entries order counts as the real icon. If it differs from the
        // chosen one, the select use case runs with it. If no alias is enabled, the DEFAULT alias
        // is switched on.
        AppIcon.entries.firstOrNull { isEnabled(it) }?.let { icon ->
            if (SettingsHolder.chosenAppIcon != icon) {
                selectAppIconUseCase.get().invoke(icon)
            }
        } ?: setIcon(AppIcon.DEFAULT)
    }

    /**
     * Enables only the selected alias and disables every other one. DONT_KILL_APP stops the
     * package manager from killing the running process during the change.
     */
    private fun setIcon(selectedOption: AppIcon) {
        val packageManager = packageManager
        AppIcon.entries.forEach { icon ->
            val state = if (icon == selectedOption) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }
            packageManager.setComponentEnabledSetting(
                ComponentName(this, icon.alias()),
                state,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun isEnabled(appIcon: AppIcon): Boolean {
        val componentEnabledSetting =
            packageManager.getComponentEnabledSetting(
                ComponentName(
                    packageName,
                    appIcon.alias()
                )
            )

        // An alias whose state was never set at runtime reports COMPONENT_ENABLED_STATE_DEFAULT.
        // That state counts as enabled only for AppIcon.DEFAULT, so on a fresh install the DEFAULT
        // icon is the one detected.
        return (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) ||
            (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && appIcon == AppIcon.DEFAULT)
    }

    /**
     * A failure is logged, not rethrown, so the rest of onCreate still runs.
     */
    private fun initRefiner() {
        try {
            Refiner.initialize(this, Keys.refinerProjectId(), false)
        } catch (e: java.lang.Exception) {
            Timber.tag("Refiner").e(e)
        }
    }

    private fun initThreeTen() {
        AndroidThreeTen.init(this)
    }

    private fun initBranch() {
        // getAutoInstance creates the Branch singleton that getInstance returns on the next line,
        // so the two calls must stay in this order.
        Branch.getAutoInstance(this)
        Branch.getInstance().setRequestMetadata(Keys.amplitudeApiKey(), "")
    }

    /**
     * Installs a process-wide Coil loader that handles SVG and animated images.
     */
    private fun initCoil() {
        Coil.setImageLoader(
            ImageLoader.Builder(this)
                .components {
                    add(SvgDecoder.Factory())
                    // On API 28 and above, animated images are decoded with the platform
                    // ImageDecoder. Older versions fall back to GifDecoder. Both enforce a minimum
                    // frame delay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory(enforceMinimumFrameDelay = true))
                    } else {
                        add(GifDecoder.Factory(enforceMinimumFrameDelay = true))
                    }
                    add(OOMInterceptor())
                }
                .build()
        )
    }

    /**
     * Realm.init must run before the builder. When the stored schema is older than the version set
     * here, the database goes through DalledorMigration. UI-thread reads and writes are allowed,
     * and the file is compacted on launch.
     */
    private fun initRealm() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .schemaVersion(104)
            .migration(DalledorMigration())
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .compactOnLaunch()
            .build()
        Realm.setDefaultConfiguration(config)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingServiceInjector

    private fun initDagger() {
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationBind(this)
            .build()

        // Fills this class's @Inject fields.
        applicationComponent.inject(this)

        val analyticsManager = applicationComponent.getAnalyticsManager()
        val passcodeTimerManager = applicationComponent.getPasscodeTimerManager()
        val firebaseConfig: RemoteConfigSource = applicationComponent.getFirebaseConfigSource()
        val maintenanceInteractor = applicationComponent.appSessionMaintenanceInteractor()

        // Observers on ProcessLifecycleOwner get app-wide foreground and background events, not
        // per-activity ones; PasscodeTimerManager's timer relies on this.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(passcodeTimerManager)
        lifecycle.addObserver(maintenanceInteractor)
        lifecycle.addObserver(analyticsManager)
        lifecycle.addObserver(firebaseConfig)

        trimMemoryService = applicationComponent.trimMemoryService()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards every trim level to the service built in initDagger.
        trimMemoryService?.onTrimMemory(level)
    }

    companion object {
        /**
         * Assigned at the start of onCreate and never cleared.
         */
        private var instance: DalledorApplication? = null

        /** The application's context for code without one of its own; null before onCreate. */
        fun applicationContext(): Context? = instance?.applicationContext
    }
}
