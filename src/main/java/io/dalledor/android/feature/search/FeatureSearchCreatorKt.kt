/*
 * Declares the bundle key for the search return-result flag, read by the factory.
 */
@file:JvmName("FeatureSearchCreatorKt")

package io.dalledor.android.feature.search

const val SHOULD_RETURN_RESULT: String = "SHOULD_RETURN_RESULT"
