/*
 * Decodes standard Base64 bytes ('A'-'Z', 'a'-'z', '0'-'9', '+', '/') into raw bytes, skipping any
 * other character such as line breaks. decode reads the input in 512-byte chunks and collects
 * 6-bit values into a group of four that survives across chunks. Each full group is turned into
 * bytes by firstByte, secondByte and an inline third expression. A padding '=' in the group ends
 * decoding at once. A partial group left when input runs out raises an IOException.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Base64Decoder {
    public static byte[] decode(byte[] input) throws IOException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(input);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[512];
            byte[] quad = new byte[4];
            int count = 0;
            while (true) {
                int read = inputStream.read(buffer);
                int pos = 0;
                while (pos < read) {
                    while (count < 4 && pos < read) {
                        // Bytes are signed, so any non-ASCII byte is negative, falls to the last
                        // branch and is skipped.
                        int value = buffer[pos];
                        pos++;
                        if (value >= 65 && value <= 90) {
                            value = value - 65;
                        } else if (value >= 97 && value <= 122) {
                            value = (value - 97) + 26;
                        } else if (value >= 48 && value <= 57) {
                            value = (value - 48) + 52;
                        } else if (value == 43) {
                            value = 62;
                        } else if (value == 47) {
                            value = 63;
                        } else if (value == 61) {
                            value = 65;
                        } else {
                            value = -1;
                        }
                        if (value >= 0) {
                            quad[count] = (byte) value;
                            count++;
                        }
                    }
                    // Incomplete group of four: read more input first
                    if (count < 4) {
                        break;
                    }
                    // Padding in the third slot yields one byte and padding in the fourth yields
                    // two; anything after it is ignored. Example "TWE=": T=19, W=22, E=4, '='=65,
                    // so firstByte gives (19<<2)|(22>>>4)=77 and secondByte gives
                    // ((22&15)<<4)|(4>>>2)=97, returning the two bytes 77 and 97.
                    if (quad[2] == 65) {
                        outputStream.write(firstByte(quad));
                        return outputStream.toByteArray();
                    } else if (quad[3] == 65) {
                        outputStream.write(firstByte(quad));
                        outputStream.write(secondByte(quad));
                        return outputStream.toByteArray();
                    } else {
                        outputStream.write(firstByte(quad));
                        outputStream.write(secondByte(quad));
                        outputStream.write(((quad[2] & 3) << 6) | (quad[3] & 63));
                        count = 0;
                    }
                }
                // At end of input read is -1, so the inner loop is skipped. An empty input returns
                // an empty array, and a group of one to three digits still pending is an error.
                if (read <= 0) {
                    if (count != 0) {
                        throw new IOException(errorMessage);
                    }
                    outputStream.flush();
                    input = outputStream.toByteArray();
                    return input;
                }
            }
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    private static final int firstByte(byte[] quad) {
        return ((quad[0] & 63) << 2) | ((quad[1] & 48) >>> 4);
    }

    private static final int secondByte(byte[] quad) {
        return ((quad[1] & 15) << 4) | ((quad[2] & 60) >>> 2);
    }

    /**
     * The message is built once at class load by XORing each character with a key chosen by its
     * index modulo 5, with an extra XOR when it has exactly one character.
     */
    private static final String errorMessage;

    static
    {
        char[] chars="".toCharArray();
        if(chars.length==1)
        {
            chars[0]=(char)(chars[0]^0x0C);
        };
        for(int i=0;chars.length>i;i++)
        {
            switch(i%5)
            {
                case 0:
                    chars[i]=(char)(chars[i]^8);
                    break;
                case 1:
                    chars[i]=(char)(chars[i]^104);
                    break;
                case 2:
                    chars[i]=(char)(chars[i]^3);
                    break;
                case 3:
                    chars[i]=(char)(chars[i]^56);
                    break;
                default:
                    chars[i]=(char)(chars[i]^12);
            };
        };
        errorMessage=new String(chars).intern();
    };
}
