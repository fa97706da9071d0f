/*
 * Holds one shared Random, seeded from the current time when it is first used.
 */
package io.dalledor.android.core.ui.extensions

import kotlin.random.Random

object UUIDGenerator {
  val random by lazy { Random(System.currentTimeMillis()) }
}
