/*
 * Packs and unpacks small fields inside integer values: a byte at a bit offset in a long, a type
 * code converted between two numbering schemes, and a mode stored in bits 16 to 19. classifyType
 * turns a low-bit pattern into a code such as 67 or 72, and combineFlags maps those codes back to
 * 2 or 6 before OR-ing in the mode bits. decodeMode reads those bits back to a mode from 0 to 8.
 */
package fr.pcsoft.wdjava.ui.bitmap;

public final class BitUtils
{
    public static byte extractByte(long pValue, int pOffset)
    {
        // Shifts right (a long shift uses the offset modulo 64), then keeps the low 8 bits; e.g.
        // 0x12345678 with offset 8 gives 0x56. Values above 127 come back negative as a Java byte.
        return (byte) (0xFFL & pValue >> pOffset);
    }

    public static int classifyType(int pValue)
    {
        // Tests the patterns from 10 down to 2 and returns the first whose bits are all present,
        // so order decides overlaps: 11 matches 10 first, while 3 only partly matches 7, 6 and 5
        // and fully matches 3, giving 69. A value matching none, such as 0 or 1, gives 78.
        return (pValue & 0xFFFF & 10) == 10 ? 10
                : (pValue & 0xFFFF & 9) == 9 ? 9
                : (pValue & 0xFFFF & 8) == 8 ? 8
                : (pValue & 0xFFFF & 7) == 7 ? 7
                : (pValue & 0xFFFF & 6) == 6 ? 72
                : (pValue & 0xFFFF & 5) == 5 ? 5
                : (pValue & 0xFFFF & 4) == 4 ? 77
                : (pValue & 0xFFFF & 3) == 3 ? 69
                : (pValue & 0xFFFF & 2) == 2 ? 67
                : 78;
    }

    public static int combineFlags(int pType, int pMode)
    {
        int flags;
        // Maps classifyType codes back (67→2, 69→3, 72→6, 77→4, with 5 and 7 to 10 unchanged); any
        // other type, including 78, becomes 1.
        switch (pType)
        {
            default:
                flags = 1;
                break;
            case 5:
                flags = 5;
                break;
            case 7:
                flags = 7;
                break;
            case 8:
                flags = 8;
                break;
            case 9:
                flags = 9;
                break;
            case 10:
                flags = 10;
                break;
            case 67:
                flags = 2;
                break;
            case 69:
                flags = 3;
                break;
            case 72:
                flags = 6;
                break;
            case 77:
                flags = 4;
                break;
        }

        // Modes 1 and 2 set only bit 18 or 19, modes 3 to 5 add bit 16 and modes 6 to 8 add bit
        // 17; mode 0 or any value outside 1 to 8 adds nothing. For example, mode 7 sets
        // 131072|262144, which decodeMode turns back into 7.
        switch (pMode)
        {
            default:
                break;
            case 1:
                flags |= 262144;
                break;
            case 2:
                flags |= 524288;
                break;
            case 3:
                flags |= 65536;
                break;
            case 4:
                flags |= 65536 | 262144;
                break;
            case 5:
                flags |= 65536 | 524288;
                break;
            case 6:
                flags |= 131072;
                break;
            case 7:
                flags |= 131072 | 262144;
                break;
            case 8:
                flags |= 131072 | 524288;
                break;
        }

        return flags;
    }

    public final static long setByte(long pBuffer, int pOffset, byte pByte)
    {
        // Clears the 8 bits at the offset, then ORs in the new byte. Masking pByte with 255 first
        // stops sign extension, which would otherwise set every higher bit for a byte such as
        // (byte) 0xFF.
        return ~(255L << pOffset) & pBuffer | ((long) pByte & 255L) << pOffset;
    }

    public static int decodeMode(int pValue)
    {
        // 983040 is 0xF0000, the four mode bits that combineFlags writes; bit 16 wins over bit 17
        // when both are set.
        int rotation = (pValue & 983040 & 65536) == 65536 ? 1
                : (pValue & 983040 & 131072) == 131072 ? 2
                : 0;
        int flipping = 1;
        // Bit 18 is tested before bit 19, so a value with both set decodes as if only bit 18 were
        // set.
        if ((pValue & 983040 & 262144) == 262144)
        {
            switch (rotation)
            {
                default:
                    flipping = 4;
                    break;
                case 2:
                    flipping = 7;
                    break;
                // With no rotation bit, the empty case keeps the initial 1, which matches mode 1
                // in combineFlags.
                case 0:
            }
        }
        else if ((pValue & 983040 & 524288) == 524288)
        {
            switch (rotation)
            {
                default:
                    flipping = 5;
                    break;
                case 2:
                    flipping = 8;
                    break;
                case 0:
                    flipping = 2;
                    break;
            }
        }
        else
        {
            switch (rotation)
            {
                default:
                    flipping = 3;
                    break;
                case 2:
                    flipping = 6;
                    break;
                case 0:
                    flipping = 0;
                    break;
            }
        }

        return flipping;
    }
}
