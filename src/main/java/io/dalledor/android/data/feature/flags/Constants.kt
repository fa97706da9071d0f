/*
 * Group names and the parameter key compared against Statsig experiment results.
 */
package io.dalledor.android.data.feature.flags

object Constants {
    const val GROUP_NAME = "group_name"
    const val EXPERIMENT_CONTROL_GROUP = "Control"
    const val EXPERIMENT_GROUP_1 = "Group1"
    const val EXPERIMENT_GROUP_2 = "Group2"
}
