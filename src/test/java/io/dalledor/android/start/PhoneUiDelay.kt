package io.dalledor.android.start

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The phone's clock for Compose's effects: a delay on Compose's UI dispatcher (which keeps no time, so kotlinx times it
 * on its own real-time thread) waits on the main thread's Handler, as the phone's frames and timers do. A phone's real
 * time is its clock; here settle() moves the clock on about ten times faster, and an effect's animation (the confirm
 * sheet's title, typed in letter by letter) was still under way a few steps later.
 */
@OptIn(InternalCoroutinesApi::class)
@Implements(className = "kotlinx.coroutines.DelayKt", isInAndroidSdk = false)
class PhoneUiDelay {
    @ForType(className = "kotlinx.coroutines.DelayKt")
    private interface DirectCalls {
        @Static
        @Direct
        fun getDelay(context: CoroutineContext): Delay
    }

    companion object {
        @JvmStatic
        @Implementation
        fun getDelay(context: CoroutineContext): Delay =
            if (context[ContinuationInterceptor] is AndroidUiDispatcher) Dispatchers.Main as Delay
            else reflector(DirectCalls::class.java).getDelay(context)
    }
}
