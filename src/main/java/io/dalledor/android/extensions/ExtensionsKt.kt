/*
 * Collects standalone Android extension helpers for contexts, views, activities, fragments, JSON
 * and lists. They cover resource lookup, colour tinting, margins, vibration, install-source
 * checks, keyboard and dark-mode queries, letter-icon builders, lifecycle-bound coroutines and
 * screenshot blocking. Several build on each other: formatPrice, changeColor and
 * makeBuilderForCoverAddress use color; isKeyboardClosed wraps isKeyboardOpen;
 * isInstalledFromGooglePlay calls getInstallerPackageName; the Fragment screenshot toggle
 * delegates to the Activity one. They keep no state of their own and read everything from the
 * receiver's Context, Resources or Window.
 */
@file:JvmName("ExtensionsKt")

package io.dalledor.android.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import com.amulyakhare.textdrawable.TextDrawable

import io.reactivex.Single
import io.dalledor.android.R
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.ui.utils.CommonUtils
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.nullOnThrow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import org.json.JSONObject

fun Context.color(colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.drawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.formatPrice(price: Double?, nullableText: String? = null): String {
    // The fallbacks apply in order: formatted price, then nullableText, then the localized unknown
    // string. A null price with no nullableText therefore yields R.string.unknown.
    return price?.formatBalanceUsd(Currency.default, hideDecimals = true)
        ?: nullableText
        ?: getString(R.string.unknown)
}

fun Drawable.changeColor(context: Context, @ColorRes colorRes: Int): Drawable {
    // SRC_IN keeps the drawable's alpha shape and replaces its colours with the resource colour.
    // The filter is set on this same drawable, which is returned for chaining.
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        context.color(colorRes), BlendModeCompat.SRC_IN
    )

    return this
}

fun <T : Any> Single<T>.toDeferred(scope: CoroutineScope): Deferred<T> {
    // The Single is only awaited once the async coroutine runs on the given scope. Its error
    // surfaces when the Deferred is awaited, and cancelling the scope cancels the await.
    return scope.async {
        await()
    }
}

@Suppress("SameParameterValue")
fun Context.drawableWithColor(@DrawableRes drawableRes: Int, color: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableRes)

    // Unlike changeColor, color here is an already resolved ARGB value, not a resource id. A
    // missing drawable passes through as null.
    drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        BlendModeCompat.SRC_IN
    )

    return drawable
}

fun Context.isInstalledFromGooglePlay(): Boolean {
    return try {
        // The app's own package is looked up through its ApplicationInfo. A NameNotFoundException
        // yields false.
        val packageName = packageManager.getApplicationInfo(packageName, 0).packageName
        "com.android.vending" == getInstallerPackageName(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()

        false
    }
}

fun Context.getInstallerPackageName(packageName: String): String? {
    return runCatching {
        // API 30 and above uses getInstallSourceInfo, and older versions use the deprecated
        // getInstallerPackageName. The return inside the inline runCatching leaves the function
        // directly, and any thrown exception becomes null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        }
    }.getOrNull()
}

fun Context.appIcon(packageName: String): Drawable? = nullOnThrow {
    packageManager.getApplicationIcon(packageName)
}

fun Activity.getRootView(): View {
    // The !! throws if the content frame lookup returns null.
    return findViewById<View>(android.R.id.content)!!
}

fun View.isKeyboardOpen(): Boolean {
    // Without root insets, for example on a detached view, the keyboard is reported as closed.
    val rootWindowInsets = ViewCompat.getRootWindowInsets(this) ?: return false

    return rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())
}

fun View.setPaddings(paddings: Int) = setPadding(paddings, paddings, paddings, paddings)

fun View.setMargins(margins: Int) = layoutParams.let {
    // Only layout params that support margins are changed; any other kind is left untouched
    // without an error. Reassigning layoutParams requests a new layout.
    if (it is ViewGroup.MarginLayoutParams) {
        it.setMargins(margins, margins, margins, margins)

        layoutParams = it
    }
}

/**
 * AUTO_TIME defaults to 0 when the setting is absent, so a missing value counts as manual time.
 */
fun Context.isTimeSetToAutomatic(): Boolean = Settings.Global.getInt(
    contentResolver,
    Settings.Global.AUTO_TIME, 0
) == 1

fun View.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) = layoutParams.let {
    // A null side keeps its current margin. For example, setMargins(top = 8) on a view with
    // margins 4 on every side sets top to 8 and leaves the others at 4.
    if (it is ViewGroup.MarginLayoutParams) {
        it.setMargins(
            start ?: it.marginStart,
            top ?: it.topMargin,
            end ?: it.marginEnd,
            bottom ?: it.bottomMargin
        )

        layoutParams = it
    }
}

fun Activity.isKeyboardClosed(): Boolean = !window.decorView.isKeyboardOpen()

fun Context.vibratorService(): Vibrator {
    // API 31 and above takes the default vibrator from VibratorManager. Older versions use the
    // deprecated vibrator service.
    val vibratorService: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    return vibratorService
}

/**
 * Cross API vibrate with vibration effect.
 */
fun Context.vibrate(milliseconds: Long, vibrationEffect: Int = VibrationEffect.DEFAULT_AMPLITUDE) {
    val vibratorService = vibratorService()

    // Devices without vibrator hardware do nothing. vibrationEffect is passed to createOneShot as
    // the amplitude and is ignored below API 26.
    if (vibratorService.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorService.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds, vibrationEffect
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibratorService.vibrate(milliseconds)
        }
    }
}

/**
 * Throws a JSONException if "payload" is missing or is not an object. Returns true only when
 * objectKey is present with a non-null value.
 */
fun JSONObject.isPayloadNotNull(objectKey: String): Boolean = !getJSONObject("payload").isNull(objectKey)

fun Context.makeBuilderForLetterIcon(sizeTextInDp: Float): TextDrawable.IBuilder {
    return TextDrawable.builder().beginConfig()
        .useFont(Typeface.DEFAULT)
        .fontSize(CommonUtils.spToPx(this, sizeTextInDp).toInt())
        .bold()
        .endConfig().round()
}

val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.makeBuilderForCoverAddress(
    sizeTextInDp: Float = 12f,
    isCircle: Boolean = true,
    roundedCornersDp: Int = 11
): TextDrawable.IBuilder {
    val builder = TextDrawable.builder().beginConfig()
        .useFont(Typeface.DEFAULT)
        .fontSize(CommonUtils.spToPx(this, sizeTextInDp).toInt())
        .textColor(color(R.color.colorOnSurface))
        .bold()
        .endConfig()
    // The corner radius goes through the dp extension, so 11 at density 2.0 becomes 22.
    return if (isCircle) builder.round() else builder.roundRect(roundedCornersDp.dp)
}

fun Context.isDarkMode(): Boolean {
    // Only the night bits of uiMode are compared, and an undefined night mode counts as light.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
}

fun Fragment.toggleScreenshotPermission(isForbidden: Boolean) {
    // The guard avoids calling requireActivity for a finishing or destroyed host. A detached
    // fragment with no activity still reaches requireActivity, which throws.
    if (activity?.isFinishing == true || activity?.isDestroyed == true) return

    requireActivity().toggleScreenshotPermission(isForbidden)
}

fun Context.findActivity(): Activity? {
    var context: Context? = this
    // Unwraps the ContextWrapper chain until an Activity appears. An application context ends the
    // loop and returns null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }

    return null
}

fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // viewLifecycleOwner must be read while the fragment has a view, or it throws.
    // repeatOnLifecycle restarts block each time the state reaches minActiveState and cancels it
    // when the state drops below.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState, block)
    }
}

fun AppCompatActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState, block)
    }
}

fun Activity.toggleScreenshotPermission(isForbidden: Boolean) {
    if (this.isFinishing || this.isDestroyed) return

    val decorWindow = window.decorView
    val wm: WindowManager = windowManager

    // FLAG_SECURE is set on the window. An attached decor view is then removed and re-added with
    // the current window attributes, so the window manager receives the updated flags.
    if (isForbidden) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        if (window.decorView.parent != null && decorWindow.isAttachedToWindow) {
            // Remove it first.
            wm.removeViewImmediate(window.decorView)

            // Now add it again with SECURE flag on.
            wm.addView(window.decorView, window.attributes)
        }
    } else {
        // It is allowed to take screenshots.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Only re-add the decor view if it is attached.
        if (decorWindow.isAttachedToWindow) {
            wm.removeViewImmediate(window.decorView)
            // Only the branch that allows screenshots resets soft-input mode to ADJUST_NOTHING
            // before re-adding the decor view.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            wm.addView(window.decorView, window.attributes)
        }
    }
}

fun Context.dimen(id: Int) = resources.getDimensionPixelSize(id)

fun View.dimen(id: Int) = resources.getDimensionPixelSize(id)

fun ViewBinding.dimen(id: Int) =
    root.resources.getDimensionPixelSize(id)

fun <T> List<T>.second(): T {
    // Requires at least two elements; for any shorter list it throws NoSuchElementException.
    if (isEmpty() || size == 1) throw NoSuchElementException("List is empty.")
    return this[1]
}

fun <T> List<T>.third(): T {
    // Requires at least three elements.
    if (isEmpty() || size < 3) throw NoSuchElementException("List is empty.")
    return this[2]
}

fun Activity.getWindowBackground(): Drawable? {
    val typedValue = TypedValue()

    theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
    var background: Drawable? = null

    try {
        // isColorType exists from API 29. Older versions test whether the type falls in the
        // colour-int range.
        val resolved = if (Build.VERSION.SDK_INT >= 29) {
            typedValue.isColorType
        } else {
            typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
        }

        background = if (resolved) {
            // For colour types, typedValue.data holds the ARGB value itself; otherwise the
            // attribute resolves to a drawable resource id.
            ColorDrawable(typedValue.data)
        } else {
            drawable(typedValue.resourceId)
        }
    } catch (ex: NoSuchMethodError) {
        // A NoSuchMethodError falls back to a plain colorSurface background.
        background = ColorDrawable(color(R.color.colorSurface))
    }

    return background
}
