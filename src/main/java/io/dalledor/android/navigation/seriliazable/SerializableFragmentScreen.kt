/*
 * Base for fragment screens that are marked serializable with kotlinx.serialization.
 */
package io.dalledor.android.navigation.seriliazable

import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.serialization.Serializable

@Serializable
abstract class SerializableFragmentScreen : FragmentScreen
