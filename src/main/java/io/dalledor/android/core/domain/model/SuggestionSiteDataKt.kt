/*
 * Fixed section id strings; the file-level JvmName lets Java code read them as static fields of
 * SuggestionSiteDataKt.
 */
@file:JvmName("SuggestionSiteDataKt")

package io.dalledor.android.core.domain.model

const val DAPP_SECTION_ID = "dapps"

const val BOOKMARKS_SECTION_ID = "bookmarks"

const val HISTORY_SECTION_ID = "history"
