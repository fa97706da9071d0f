/*
 * Parcelable pair of booleans, shouldBack and shouldReplaceToMain, that can travel in a Bundle as
 * navigation data.
 */
package io.dalledor.android.navigation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationDataImportAccounts(
    val shouldBack: Boolean,
    val shouldReplaceToMain: Boolean,
) : Parcelable
