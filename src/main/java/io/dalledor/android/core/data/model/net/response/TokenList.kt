package io.dalledor.android.core.data.model.net.response

/**
 * One entry of the socket's token lists answer; nothing reads its fields yet.
 */
class TokenList
