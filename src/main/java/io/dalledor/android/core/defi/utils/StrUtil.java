/*
 * Converts strings to bytes for Ethereum calls and extracts a revert reason from a failed
 * eth_call. parseHexBinary uses hexToBin for each digit, the two string-to-bytes methods pad text
 * into 32 bytes, and getRevertReason decodes error data with the web3j ABI decoder.
 */
package io.dalledor.android.core.defi.utils;

import com.gojuno.koptional.None;
import com.gojuno.koptional.Optional;

import java.util.Collections;
import java.util.List;

import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.AbiTypes;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.protocol.core.methods.response.EthCall;

public class StrUtil {
    /**
     * Reads the string two characters at a time, high digit first; an empty string gives an empty
     * array.
     */
    public static byte[] parseHexBinary(String s) {
        final int len = s.length();

        // "111" is not a valid hex encoding.
        if (len % 2 != 0)
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + s);

        byte[] out = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            int h = hexToBin(s.charAt(i));
            int l = hexToBin(s.charAt(i + 1));
            if (h == -1 || l == -1)
                throw new IllegalArgumentException("contains illegal character for hexBinary: " + s);

            // For "Ff", h and l are 15, so 15*16+15 = 255, which is stored as the signed byte -1.
            out[i / 2] = (byte) (h * 16 + l);
        }

        return out;
    }

    public static Bytes32 stringToBytes32(String string) {
        // getBytes uses the platform default charset. Shorter input is right-padded with zero
        // bytes, and input longer than 32 bytes makes arraycopy throw.
        byte[] bytesFromString = string.getBytes();
        byte[] bytesArray = new byte[32];
        System.arraycopy(bytesFromString, 0, bytesArray, 0, bytesFromString.length);
        return new Bytes32(bytesArray);
    }

    public static byte[] stringToBytes(String string) {
        byte[] bytesFromString = string.getBytes();
        byte[] bytesArray = new byte[32];
        System.arraycopy(bytesFromString, 0, bytesArray, 0, bytesFromString.length);
        return bytesArray;
    }

    public static Optional<String> getRevertReason(EthCall ethCallResponse) {
        // Describes one ABI string return value, so the decoder reads the data as a single dynamic
        // string.
        List outputParameters = Collections.singletonList(TypeReference.create(AbiTypes.getType("string")));
        if (ethCallResponse.hasError() && ethCallResponse.getError().getData() != null) {
            String data = ethCallResponse.getError().getData();
            String reservedString = "\"Reverted 0x08c379a0";
            if (data.startsWith(reservedString)) {
                // Strip the revert prefix, leaving the ABI-encoded reason string
                data = data.substring(reservedString.length());
                return Optional.toOptional(((Utf8String) FunctionReturnDecoder.decode(data, outputParameters).get(0)).getValue());
            }
        }
        // Returned when there is no error, the error has no data, or the data lacks the prefix.
        return None.INSTANCE;
    }

    private static int hexToBin(char ch) {
        // Maps a hex digit to 0 to 15, for example 'c' to 12, and any other character to -1, which
        // parseHexBinary rejects.
        if ('0' <= ch && ch <= '9') return ch - '0';
        if ('A' <= ch && ch <= 'F') return ch - 'A' + 10;
        if ('a' <= ch && ch <= 'f') return ch - 'a' + 10;
        return -1;
    }
}
