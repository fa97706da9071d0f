/*
 * Lists the kinds of section that AboutSectionUI entries can be tagged with.
 */
package io.dalledor.android.data.model.ui

enum class AboutSectionType {
    REQUEST_FEATURE,
    WHATS_NEW,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    EXTERNAL_APIS,
    USER_ID
}
