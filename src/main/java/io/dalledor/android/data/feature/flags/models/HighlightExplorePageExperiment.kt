/*
 * Wraps one experiment outcome in an enabled flag, compared by identity.
 */
package io.dalledor.android.data.feature.flags.models

class HighlightExplorePageExperiment(val enabled: Boolean)
