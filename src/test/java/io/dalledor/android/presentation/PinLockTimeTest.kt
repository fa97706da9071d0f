package io.dalledor.android.presentation

import io.dalledor.android.core.domain.model.TimeLockEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

// Passcode: a locked pin screen counts down the time left of the lock it restored, and
// the lock lifts when the entity's interval ends.
@RunWith(RobolectricTestRunner::class)
class PinLockTimeTest {

    @Test
    fun `the time left of a lock is shown in minutes and seconds and its interval ends it`() {
        val lock = TimeLockEntity(interval = 0, until = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(150) + 500, attempts = 4)
        assertEquals("02:30", lock.minutesLeft)
        assertEquals(listOf(0L), lock.createInterval().toList().blockingGet())
    }
}
