package io.dalledor.android.start

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers

/**
 * An activity recreated as a phone recreates it (a theme or language change): the new window draws its first frame, which
 * attaches its views, before it takes focus. Frames otherwise wait for settle() (PhoneRunner), and Robolectric's recreate
 * hands the focus to a window whose views were never attached. They come at once from the new activity's attach until its
 * window is attached (a frame already asked for, an animation's, is then due at once), and no longer: a screen with an
 * endless animation would not let the looper idle.
 */
@Implements(Activity::class)
class PhoneActivity : ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(this, "controller")
        Handler(Looper.getMainLooper()).post {
            recreating = true
            try { controller.recreate() } finally { recreating = false; ShadowChoreographer.setPaused(true) }
        }
    }

    override fun callAttach(intent: Intent, activityOptions: Bundle?, lastNonConfigurationInstances: Any?, overrideConfig: Configuration?) {
        super.callAttach(intent, activityOptions, lastNonConfigurationInstances, overrideConfig)
        if (!recreating) return
        ShadowChoreographer.setPaused(false)
        ShadowSystemClock.advanceBy(Duration.ofNanos(maxOf(0, ShadowChoreographer.getNextVsyncTimeNanos() - SystemClock.uptimeNanos())))
    }

    /** The activity's window is attached (its first frame drawn); Activity's own does nothing. */
    @Implementation
    protected fun onAttachedToWindow() {
        if (recreating) ShadowChoreographer.setPaused(true)
    }

    private companion object {
        var recreating = false
    }
}
