/*
 * Holds four fixed binary blocks, each paired with a text and a label that are built at class load
 * by passing a string through toChars and then decode. getMaxLength reports the largest block byte
 * length given to any constructor call, and toString returns the text.
 */
package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.file.BinaryBlock;

/**
 * Blocs binaires constants associés à un texte et à un libellé.
 */
final class StringConstant extends BinaryBlock
{
	/**
	 * Static fields are initialized in textual order, so this is set to 0 before the four
	 * constants below raise it.
	 */
	private static int maxLength = 0;

	private String text          = null;

	public static final StringConstant first  = new StringConstant(new byte[]{}, StringConstant.decode(StringConstant.toChars("")), StringConstant.decode(StringConstant.toChars("")));
	public static final StringConstant second = new StringConstant(new byte[]{}, StringConstant.decode(StringConstant.toChars("")), StringConstant.decode(StringConstant.toChars("")));
	public static final StringConstant third  = new StringConstant(new byte[]{}, StringConstant.decode(StringConstant.toChars("")), StringConstant.decode(StringConstant.toChars("")));
	public static final StringConstant fourth = new StringConstant(new byte[]{}, StringConstant.decode(StringConstant.toChars("")), StringConstant.decode(StringConstant.toChars("")));
	String label;
	private StringConstant(final byte[] src, final String aValue, final String label)
	{
		super(src);
		// Keeps a running maximum, so blocks of lengths 3 and 5 leave it at 5.
		StringConstant.maxLength = Math.max(StringConstant.maxLength, src.length);
		this.text = aValue;
		this.label = label;
	}

	/**
	 * @return la longueur maximale parmi les Blocks binaires déclarés dans cette classe.
	 */
	public static final int getMaxLength()
	{
		return StringConstant.maxLength;
	}


	/**
	 * Each char is XORed in place with one of five fixed values chosen by index modulo 5, so chars
	 * 0 and 5 share a value; interning returns the shared String for equal text.
	 */
	private static String decode(final char[] encoded)
	{
		final int longeur = encoded.length;
		int code          = 0;
		for(int i=0;longeur>i;i++)
		{
			switch(i%5)
			{
            case 0: code = 96; break;
            case 1: code = 111; break;
            case 2: code = 60; break;
            case 3: code = 51; break;
            default:
                code = 34;
                break;
			}

			encoded[i] = (char)(encoded[i]^code);
		}
		return new String(encoded).intern();
	}

	private static char[] toChars(final String aValue)
	{
		final char[] valeurBase = aValue.toCharArray();
		// Only a one-char input gets this extra XOR before decode, and longer input passes through
		// unchanged.
		if(valeurBase.length == 1) valeurBase[0] ^= 34;
		return valeurBase;
	}

	@Override
	public final String toString()
	{
		return this.text;
	}
}
