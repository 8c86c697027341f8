/*
 * Standard Base64 with the A–Z, a–z, 0–9, + and / alphabet and '=' padding, using two static
 * tables built when the class loads. encode turns each 3 bytes into 4 characters and pads a final
 * 1 or 2 bytes. decode first squeezes whitespace out of the input, then reverses the mapping group
 * by group. decode returns null for a null input, a length that is not a multiple of 4, '=' before
 * the final group, or padding whose spare bits are set.
 */
package crypto;

/**
 * Base64 encoder/decoder.
 */
@SuppressWarnings("ALL")
public class Base64 {

    private static final int BITS_PER_BLOCK = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_TWO_BYTES = 16;
    private static final int BITS_PER_HEX_DIGIT = 4;
    /**
     * -128 is 0x80, so byte & HIGH_BIT_MASK is zero only for byte values 0 to 127.
     */
    private static final int HIGH_BIT_MASK = -128;

    private static char PAD_CHAR = '=';

    private static final int TABLE_LENGTH = 64;
    private static final int ASCII_LIMIT = 128;

    /**
     * Indexed by character codes below 128; entries not set in the static block stay -1, which
     * isBase64Char treats as invalid, and '=' is one of them.
     */
    private static byte DECODE_TABLE[] = new byte[ASCII_LIMIT];
    private static char ENCODE_TABLE[] = new char[TABLE_LENGTH];

    /**
     * decode and encode tables
     */
    static {
        int i;
        int j;
        for (i = 0; i < ASCII_LIMIT; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';

    }

    // whitespace is skipped when decoding
    private static boolean isWhitespace(char target) {
        return (target == ' ' || target == '\r' || target == '\n' || target == '\t');
    }

    private static boolean isPadding(char octect) {
        return (octect == PAD_CHAR);
    }

    private static boolean isBase64Char(char octect) {
        // Checks the range first so that characters at 128 or above never index past the table.
        return ((octect < ASCII_LIMIT) && (DECODE_TABLE[octect] != -1));
    }

    /**
     * encode a byte array
     *
     * @param bData byte array want to encode
     * @return encoded base 64 string
     */
    public static String encode(byte[] bData) {
        if (bData == null) {
            return null;
        }
        // Total input bits, e.g. 5 bytes give 40.
        int bits24 = bData.length * BITS_PER_BYTE;
        if (bits24 == 0) {
            return "";
        }

        // Bits left after the whole 3-byte blocks, always 0, 8 or 16; e.g. 40 bits leave 16, which
        // gives 2 blocks and 8 output characters.
        int unusedBits = bits24 % BITS_PER_BLOCK;
        int encodedBlocks = (unusedBits != 0) ? (bits24 / BITS_PER_BLOCK + 1) : (bits24 / BITS_PER_BLOCK);
        char[] encodedChars = new char[encodedBlocks * 4];
        byte intVal0 = 0, intVal1 = 0, intVal2 = 0;
        byte byte0 = 0, byte1 = 0, byte2 = 0;
        byte low0 = 0, low1 = 0;
        int encodedIndex = 0;
        int dataIndex = 0;

        // full 3-byte groups
        for (int block = 0; block < bits24 / BITS_PER_BLOCK; block++) {
            byte0 = bData[dataIndex++];
            byte1 = bData[dataIndex++];
            byte2 = bData[dataIndex++];
            low1 = (byte) (byte1 & 0x0F);
            low0 = (byte) (byte0 & 0x03);
            // Java's >> on a negative byte copies the sign bit into the top, so XOR with 0xC0
            // clears the two copied bits and the byte cast drops the rest; e.g. 0xFF gives 63 and
            // 0x80 gives 32, keeping the index within 0..63. The 0xF0 and 0xFC masks below clear 4
            // and 6 copied bits the same way.
            intVal0 = (byte0 & HIGH_BIT_MASK) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xC0);
            intVal1 = (byte1 & HIGH_BIT_MASK) == 0 ? (byte) (byte1 >> 4) : (byte) ((byte1 >> 4) ^ 0xF0);
            intVal2 = (byte2 & HIGH_BIT_MASK) == 0 ? (byte) (byte2 >> 6) : (byte) ((byte2 >> 6) ^ 0xFC);
            encodedChars[encodedIndex++] = ENCODE_TABLE[intVal0];
            // The second character joins the first byte's low 2 bits with the second byte's high
            // 4. The third joins the second byte's low 4 bits with the third byte's high 2, and
            // the fourth is the third byte's low 6 bits.
            encodedChars[encodedIndex++] = ENCODE_TABLE[(intVal1 | (low0 << 4))];
            encodedChars[encodedIndex++] = ENCODE_TABLE[(intVal2 | (low1 << 2))];
            encodedChars[encodedIndex++] = ENCODE_TABLE[(byte2 & 0x3F)];
        }

        // One leftover byte gives 2 characters and two pads, e.g. "M" (77) gives indexes 19 and
        // 16, i.e. "TQ==".
        if (unusedBits == BITS_PER_BYTE) {
            byte0 = bData[dataIndex];
            low0 = (byte) (byte0 & 0x03);
            intVal0 = (byte0 & HIGH_BIT_MASK) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xC0);
            encodedChars[encodedIndex++] = ENCODE_TABLE[intVal0];
            encodedChars[encodedIndex++] = ENCODE_TABLE[(low0 << 4)];
            encodedChars[encodedIndex++] = PAD_CHAR;
            encodedChars[encodedIndex++] = PAD_CHAR;
        } else if (unusedBits == BITS_PER_TWO_BYTES) {
            byte0 = bData[dataIndex++];
            byte1 = bData[dataIndex];
            low1 = (byte) (byte1 & 0x0F);
            low0 = (byte) (byte0 & 0x03);
            intVal0 = (byte0 & HIGH_BIT_MASK) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xC0);
            intVal1 = (byte1 & HIGH_BIT_MASK) == 0 ? (byte) (byte1 >> 4) : (byte) ((byte1 >> 4) ^ 0xF0);
            encodedChars[encodedIndex++] = ENCODE_TABLE[intVal0];
            encodedChars[encodedIndex++] = ENCODE_TABLE[(intVal1 | (low0 << 4))];
            encodedChars[encodedIndex++] = ENCODE_TABLE[(low1 << 2)];
            encodedChars[encodedIndex] = PAD_CHAR;
        }

        return new String(encodedChars);
    }

    /**
     * decode base 64 string to byte array
     *
     * @param sData encoded base 64 string
     * @return decoded data in byte array
     */
    public static byte[] decode(String sData) {
        if (sData == null) {
            return null;
        }

        char[] base64Char = sData.toCharArray();
        // Moves the non-whitespace characters to the front of the same array; characters past the
        // returned count are leftovers and are never read.
        int numOctect = stripWhitespace(base64Char);

        if (numOctect % 4 != 0) {
            return null;
        }

        int numGroups = numOctect / 4;

        if (numGroups == 0) {
            return new byte[0];
        }

        byte[] result = new byte[3 * numGroups];
        byte intVal0 = 0, intVal1 = 0, intVal2 = 0, intVal3 = 0;
        char char0 = 0, char1 = 0, char2 = 0, char3 = 0;

        int base64Index = 0;
        int resultIndex = 0;
        int lastData;

        // Every group but the last must hold 4 alphabet characters, so an '=' there makes decode
        // return null.
        for (lastData = 0; lastData < numGroups - 1; lastData++) {
            char0 = base64Char[base64Index++];
            char1 = base64Char[base64Index++];
            char2 = base64Char[base64Index++];
            char3 = base64Char[base64Index++];

            if (!isBase64Char(char0) || !isBase64Char(char1) || !isBase64Char(char2) || !isBase64Char(char3)) {
                return null;
            }

            intVal0 = DECODE_TABLE[char0];
            intVal1 = DECODE_TABLE[char1];
            intVal2 = DECODE_TABLE[char2];
            intVal3 = DECODE_TABLE[char3];
            // Rebuilds 8-bit bytes from four 6-bit values; the byte casts drop any bits shifted
            // above bit 7.
            result[resultIndex++] = (byte) ((intVal0 << 2) | (intVal1 >> 4));
            result[resultIndex++] = (byte) (((intVal1 & 0x000F) << 4) | ((intVal2 >> 2) & 0x000F));
            result[resultIndex++] = (byte) ((intVal2 << 6) | intVal3);
        }

        char0 = base64Char[base64Index++];
        char1 = base64Char[base64Index++];

        if (!isBase64Char(char0) || !isBase64Char(char1)) {
            return null;
        }

        intVal0 = DECODE_TABLE[char0];
        intVal1 = DECODE_TABLE[char1];

        char2 = base64Char[base64Index++];
        char3 = base64Char[base64Index];

        // A last group without padding adds 3 more bytes, and result is returned at full length.
        if (isBase64Char(char2) && isBase64Char(char3)) {
            intVal2 = DECODE_TABLE[char2];
            intVal3 = DECODE_TABLE[char3];
            result[resultIndex++] = (byte) ((intVal0 << 2) | (intVal1 >> 4));
            result[resultIndex++] = (byte) (((intVal1 & 0x000F) << 4) | ((intVal2 >> 2) & 0x000F));
            result[resultIndex++] = (byte) ((intVal2 << 6) | intVal3);
            return result;
        }

        // two padding chars: the last group holds one byte
        if (isPadding(char2) && isPadding(char3)) {
            // With "==", only the top 2 bits of the second value carry data, so any of its low 4
            // bits being set is rejected; e.g. "TR==" gives null while "TQ==" gives the single
            // byte 77.
            if ((intVal1 & 0x000F) != 0) {
                return null;
            }

            // After the loop lastData equals numGroups - 1, so the copy keeps the full groups plus
            // one byte.
            byte d[] = new byte[lastData * 3 + 1];
            System.arraycopy(result, 0, d, 0, lastData * 3);
            d[resultIndex] = (byte) ((intVal0 << 2) | (intVal1 >> 4));
            return d;
        }

        // one padding char: the last group holds two bytes
        if (!isPadding(char2) && isPadding(char3)) {
            intVal2 = DECODE_TABLE[char2];
            // With one '=', the third value's low 2 bits carry no data and must be zero.
            if ((intVal2 & 0x3) != 0) {
                return null;
            }

            byte d[] = new byte[lastData * 3 + 2];
            System.arraycopy(result, 0, d, 0, lastData * 3);
            d[resultIndex++] = (byte) ((intVal0 << 2) | (intVal1 >> 4));
            d[resultIndex] = (byte) (((intVal1 & 0x000F) << 4) | ((intVal2 >> 2) & 0x000F));
            return d;
        }

        // Reached for other endings, such as '=' followed by an alphabet character.
        return null;
    }

    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        int newSize = 0;
        for (char datum : data) {
            if (!isWhitespace(datum)) {
                data[newSize++] = datum;
            }
        }
        return newSize;
    }
}
