package io.dalledor.android.core.data.model.net.response

/**
 * Answer to the profiles request; nothing reads it yet.
 */
class GetProfilesResponse
