/*
 * Top-level entry point that builds an ExploreFragment for an optional story id.
 */
@file:JvmName("ExploreFragmentKt")

package io.dalledor.android.feature.explore.presentation

import androidx.fragment.app.Fragment

fun ExploreScreenEntryPoint(storyIdToLaunchOnStart: String?): Fragment =
    ExploreFragment.newInstance(storyIdToLaunchOnStart)
