/*
 * Contract for explore section filters, each exposing a string apiValue.
 */
package io.dalledor.android.core.data.model.ui

interface ExploreSectionFilter {

    val apiValue: String

}
