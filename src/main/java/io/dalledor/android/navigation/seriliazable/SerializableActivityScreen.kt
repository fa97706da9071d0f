/*
 * Base for activity screens that are marked serializable with kotlinx.serialization.
 */
package io.dalledor.android.navigation.seriliazable

import com.github.terrakok.cicerone.androidx.ActivityScreen
import kotlinx.serialization.Serializable

@Serializable
abstract class SerializableActivityScreen : ActivityScreen
