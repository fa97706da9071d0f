package io.dalledor.android.start

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * An activity recreated as a phone recreates it (a theme change): the new window draws its first frame, which attaches
 * its views, before it takes focus. Frames otherwise wait for settle() (PhoneRunner), and Robolectric's recreate hands
 * the focus to a window whose views were never attached.
 */
@Implements(Activity::class)
class PhoneActivity : ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(this, "controller")
        Handler(Looper.getMainLooper()).post {
            ShadowChoreographer.setPaused(false)
            try { controller.recreate() } finally { ShadowChoreographer.setPaused(true) }
        }
    }
}
