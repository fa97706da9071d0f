/*
 * Pairs one outgoing or incoming payload with the frames it occupies on the Bluetooth link.
 * fromApduBytes splits a payload so that each frame's header plus its share fits in mtuBytes; the
 * header is five bytes on the first frame and three on later ones. fromFrames rebuilds a command
 * by joining the frame payloads and checking the total against the size held by the first frame.
 */
package io.dalledor.android.domain.ledger.ble

import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.utils.converters.HexConverter
import io.dalledor.wallet.core.extensions.toHexBytes

class BleCommand(val id: String, val apdu: ByteArray, val commands: List<FrameCommand>) {

    companion object {
        private const val FIRST_FRAME_HEADER_BYTE_LENGTH = 5 // tag + seq(2 bytes) + size(2 bytes)
        private const val OTHER_FRAME_HEADER_BYTE_LENGTH = 3 // tag + seq(2 bytes)

        fun fromApduBytes(id: String, payload: ByteArray, mtuBytes: Int): BleCommand {
            // The single-frame case applies when the payload plus the five-byte header fits, e.g.
            // 15 bytes with mtuBytes 20.
            val frames: List<FrameCommand> = if (payload.size + FIRST_FRAME_HEADER_BYTE_LENGTH <= mtuBytes) {
                // if this apdu Command fits in one frame
                mutableListOf(
                    FrameCommand(id, 0, payload.size, payload)
                )
            } else {
                // else, if apdu Command needs more than 1 frame
                val hexApdu: String = HexConverter.bytesAsHexStr(payload)
                val frameStrings = mutableListOf<String>()
                var offset = 0
                // The split works on the hex string, so every byte count is doubled. With mtuBytes
                // 20, the first frame takes 30 hex characters (15 bytes) and later frames take 34
                // (17 bytes).
                while (offset < hexApdu.length) {
                    val headOffset = if (offset == 0) FIRST_FRAME_HEADER_BYTE_LENGTH else OTHER_FRAME_HEADER_BYTE_LENGTH
                    val headLength = headOffset * 2
                    // Check if the remaining part of string is smaller than list element
                    val nextIndex = offset
                    val lastIndex = nextIndex + mtuBytes * 2 - headLength
                    // Fewer characters left than the limit form the final frame. Exactly the limit
                    // left goes through the else branch and also brings offset to the end.
                    val chunk: String = if (hexApdu.length < lastIndex) {
                        val chunk = hexApdu.substring(offset)
                        offset = hexApdu.length
                        chunk
                    } else {
                        val chunk = hexApdu.substring(offset, lastIndex)
                        offset = lastIndex
                        chunk
                    }
                    frameStrings.add(chunk)
                }
                frameStrings.mapIndexed { index, str ->
                    FrameCommand(id, index, payload.size, str.toHexBytes())
                }
            }

            return BleCommand(id, payload, frames)
        }

        @Throws(LedgerException.InvalidMtuFrameException::class)
        fun fromFrames(frames: List<FrameCommand>): BleCommand {
            if (frames.isEmpty()) {
                throw LedgerException.InvalidMtuFrameException("BleCommand should have at least 1 frame")
            }
            // Payloads are joined in list order, so the frames must already be in sequence. reduce
            // needs a non-empty list, which the check above ensures.
            val payload = frames.map { it.payload }.reduce(ByteArray::plus)
            if (payload.size != frames[0].size) {
                throw LedgerException.InvalidMtuFrameException("Provided ${payload.size} bytes, but expected ${frames[0].size}")
            }

            return BleCommand(frames[0].id, payload, frames.toList())
        }

    }

}
