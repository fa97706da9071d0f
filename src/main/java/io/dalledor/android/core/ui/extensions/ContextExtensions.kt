package io.dalledor.android.core.ui.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import io.dalledor.android.core.ui.R

fun Context.color(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.dimen(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

fun Context.isDarkMode() =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Prefers a native non-browser app for the link; only when none handles it does it open a Custom
 * Tab.
 */
fun Context.launchUri(url: String) {
    val uri = url.toUri()
    var wasLaunched = false
    // API 30 can exclude browsers with an intent flag; older versions must compare package lists
    // by hand.
    wasLaunched = if (Build.VERSION.SDK_INT >= 30) { // exclude browsers Api 30 and above
        launchNativeApi30(uri)
    } else {
        launchNativeBeforeApi30(this, uri)
    }
    if (!wasLaunched) {
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                color(R.color.colorPrimary)
            )
            .build()
        // The primary toolbar color is set only for the dark color scheme; the light scheme keeps
        // the Custom Tabs defaults.
        customTabsIntentBuilder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_DARK,
            colorSchemeParams
        )
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(this, uri)
    }
}

/**
 * Starts an activity from the context for Android 11+.
 * Start an activity if there is at least one app installed
 * on this device that supports the action and category of the intent.
 * @param uri `Uri` uri used to open a browser with this uri
 * @return `Boolean`
 * - `True`: there is at least one activity which can handle this `Uri`
 * - `False` otherwise
 */
fun Context.launchNativeApi30(uri: Uri): Boolean {
    // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw ActivityNotFoundException when
    // only browsers match, which signals the Custom Tab fallback.
    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
        )

    var wasLaunched = false
    try {
        startActivity(viewIntent)
        wasLaunched = true
    } catch (ignored: ActivityNotFoundException) {
    } catch (ignored: NullPointerException) {
    }
    return wasLaunched
}

/**
 * Starts an activity from the context for Android 10 and below.
 * Launching activity will not happen if only browsers can handle the `Uri`.
 * Otherwise a non-browser app that handles it will be launched.
 * @return `boolean` wasLaunched
 * ```
 * true     - activity was launched
 * false    - activity was not launched
 * ```
 */
private fun launchNativeBeforeApi30(context: Context, uri: Uri): Boolean {
    val packageManager: PackageManager = context.packageManager
    // A bare "http" Uri resolves to apps that handle any web link, so the matches are taken as the
    // installed browsers.
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    // Get all Apps that resolve a generic url.
    val browserActivities = context.supportQueryIntentActivities(activityIntent)
        .map {
            it.activityInfo.packageName
        }.toSet()

    // Get all apps that can handle the provided Uri, verifying Browser apps are not included.
    val specializedActivityIntent = Intent(Intent.ACTION_VIEW, uri)
        .addCategory(Intent.CATEGORY_BROWSABLE)
    val specializedActivities = context.supportQueryIntentActivities(specializedActivityIntent)
        .map {
            it.activityInfo.packageName
        }
        .toMutableSet()
    // Apps that handle the generic link are removed, leaving only apps specific to this Uri.
    specializedActivities.removeAll(browserActivities)

    // do not launch activity if they are all resolving to browsers.
    if (specializedActivities.isEmpty()) {
        return false
    }

    specializedActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Any specialized app may still be a chooser candidate; an ActivityNotFoundException here is
    // not caught.
    context.startActivity(specializedActivityIntent)
    return true
}

/**
 * API 33 replaced the int flags overload with ResolveInfoFlags; both pass no flags.
 */
fun Context.supportQueryIntentActivities(intent: Intent): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L))
    } else {
        @Suppress("DEPRECATION")
        packageManager.queryIntentActivities(intent, 0)
    }

fun Context.dpToPx(valueInDp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    valueInDp, resources.displayMetrics
).toInt()

/**
 * The default of -1 is VibrationEffect.DEFAULT_AMPLITUDE; it is ignored below API 26.
 */
fun Context.vibrate(milliseconds: Long, vibrationEffect: Int = -1) {
    val _vibrator = vibratorService()
    if (!_vibrator.hasVibrator()) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val oneShot = VibrationEffect.createOneShot(milliseconds, vibrationEffect)
        _vibrator.vibrate(oneShot)
    } else { // API < 26, no support for amplitude.
        _vibrator.vibrate(milliseconds)
    }
}

/**
 * Each Triple is (primitive id, scale, delay in ms). An empty list throws on first(), and only the
 * first primitive is checked for support.
 */
fun supportVibratePattern(
    context: Context,
    vibrator: Vibrator,
    compositionParams: List<Triple<Int, Float, Int>>,
    deprecatedLength: Long = 300,
) {
    if (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        // not all haptic effects are supported
        vibrator.areAllPrimitivesSupported(compositionParams.first().first)
    ) {
        val vibration = VibrationEffect.startComposition().apply {
            compositionParams.forEach { (patternConst, amplitude, delay) ->
                addPrimitive(patternConst, amplitude, delay)
            }
        }.compose()

        vibrator.vibrate(vibration)
    } else {
        // The fallback is a plain one-shot of deprecatedLength ms.
        context.vibrate(deprecatedLength)
    }
}

/**
 * From API 31 the vibrator comes from VibratorManager; the old VIBRATOR_SERVICE is deprecated
 * there.
 */
fun Context.vibratorService(): Vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getSystemService(Context.VIBRATOR_MANAGER_SERVICE).let {
            it as VibratorManager
            it.defaultVibrator
        }
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
