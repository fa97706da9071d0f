/*
 * A stateless singleton marked stable for Compose, with no fields to compare.
 */
package io.dalledor.android.data.model.ui

import androidx.compose.runtime.Stable

@Stable
object LoadingUi
