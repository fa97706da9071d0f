package io.dalledor.android.core.data.model.net.response.interpretation

/**
 * One block of an interpreted input's section; nothing reads its fields yet.
 */
class Block
