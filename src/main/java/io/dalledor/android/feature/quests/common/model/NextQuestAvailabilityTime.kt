/*
 * Holds a time split into hour and minute characters, one array each.
 */
package io.dalledor.android.feature.quests.common.model

class NextQuestAvailabilityTime(
    val hours: CharArray,
    val minutes: CharArray,
)
