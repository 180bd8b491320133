/*
 * Encodes a byte array into Base64 text bytes with '=' padding. encode reads the input into a
 * 512-byte buffer and turns each complete 3-byte group into four alphabet indexes through the four
 * index helpers. It then moves the 0 to 2 leftover bytes to the start of the buffer for the next
 * read and pads the final partial group.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Base64Encoder {
	/**
	 * Standard Base64 alphabet: indexes 0-25 are A-Z, 26-51 are a-z, 52-61 are the digits, 62 is
	 * '+' and 63 is '/'.
	 */
	private static byte[] alphabet = new byte[64];
	static {
		int i=0;
		for( char c='A'; c<='Z'; c++ ) {
			alphabet[i++] = (byte)c;
		}
		for( char c='a'; c<='z'; c++ ) {
			alphabet[i++] = (byte)c;
		}
		for( char c='0'; c<='9'; c++ ) {
			alphabet[i++] = (byte)c;
		}
		alphabet[i++] = '+';
		alphabet[i++] = '/';
	}

	public static byte[] encode(byte[] pbyBuffer) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(pbyBuffer);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[512];
			int bufferLength=0;

			int nNbLus = 0;
			while( (nNbLus=bais.read(buffer, bufferLength, buffer.length-bufferLength))>0 ) {
				bufferLength+=nNbLus;
				// Fewer than 3 buffered bytes cannot form a group, so reading continues; empty
				// input ends with nothing written.
				if( bufferLength<3 ) {
					continue;
				}
				int encoderCursor=0;
				for( ; encoderCursor+3<=bufferLength; encoderCursor+=3 ) {
					int b=firstIndex(buffer,encoderCursor);
					int c=secondIndex(buffer,encoderCursor);
					int d=thirdIndex(buffer,encoderCursor);
					int e=fourthIndex(buffer,encoderCursor);
					baos.write(alphabet[b]);
					baos.write(alphabet[c]);
					baos.write(alphabet[d]);
					baos.write(alphabet[e]);					
				}
				// Les octets restants sont ramenés en début de tampon
				for( int i=0; i<3; i++ ) {
					// The zero fill past the leftovers matters because the padding cases read
					// buffer[1]: a single leftover 'M' (0x4D) gives indexes 19 and 16, which
					// encode as "TQ==".
					buffer[i] = i<bufferLength-encoderCursor?buffer[encoderCursor+i]:0x00;
				}
				bufferLength-=encoderCursor;
			}
			switch( bufferLength ) {
				case 1: {
					int b=firstIndex(buffer,0);
					int c=secondIndex(buffer,0);
					baos.write(alphabet[b]);
					baos.write(alphabet[c]);
					baos.write('=');
					baos.write('=');
					break;
				}
				case 2: {
					int b=firstIndex(buffer,0);
					int c=secondIndex(buffer,0);
					int d=thirdIndex(buffer,0);
					baos.write(alphabet[b]);
					baos.write(alphabet[c]);
					baos.write(alphabet[d]);
					baos.write('=');
					break;
				}
				case 3: {
					int b=firstIndex(buffer,0);
					int c=secondIndex(buffer,0);
					int d=thirdIndex(buffer,0);
					int e=fourthIndex(buffer,0);
					baos.write(alphabet[b]);
					baos.write(alphabet[c]);
					baos.write(alphabet[d]);
					baos.write(alphabet[e]);
					break;
				}
			}
			return baos.toByteArray();
		} finally {
			try {
				bais.close();
			} catch( IOException e ) {
				throw e;
			}
			try {
				baos.close();
			} catch( IOException e ) {
				throw e;
			}
		}
	}
	
	/**
	 * The masks remove the sign extension from the byte-to-int cast. For example, "Man" (0x4D 0x61
	 * 0x6E) gives indexes 19, 22, 5 and 46, which encode as "TWFu".
	 */
	private static final int firstIndex(byte[] buffer, int cursor) {
		return (((int)buffer[cursor])&0xFC)>>2;
	}
	private static final int secondIndex(byte[] buffer, int cursor) {
		return (((int)buffer[cursor]<<4)&0x30) | ((((int)buffer[cursor+1])&0xF0)>>>4); 
	}
	private static final int thirdIndex(byte[] buffer, int cursor) {
		return (((int)buffer[cursor+1]<<2)&0x3C) | ((((int)buffer[cursor+2])&0xC0)>>>6);
	}
	private static final int fourthIndex(byte[] buffer, int cursor) {
		return ((int)buffer[cursor+2])&0x3F;
	}
}
