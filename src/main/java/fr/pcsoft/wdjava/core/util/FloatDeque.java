/*
 * Keeps floats in the window start..end of a backing array. get maps an index relative to start
 * into that window and rejects anything outside 0..size()-1. With the defaults start 0 and end -1,
 * size() is 0, so every get throws until the public fields are changed.
 */
package fr.pcsoft.wdjava.core.util;

public final class FloatDeque implements Cloneable
{
//Members
	public int start = 0;
	public int end = -1;
	/**
	 * Math.max(4, 8) is always 8.
	 */
	public float[] values = new float[Math.max(4, 8)];

//Accessors
	public final float get(int pindex)
	{
	  if ((pindex >= 0) && (pindex < size()))
	    return this.values[(this.start + pindex)];
	  throw new ArrayIndexOutOfBoundsException();
	}
	public final int size()
	{
	  return this.end - this.start + 1;
	}

//Static members
	private static final String key;
	static
	{
		char[] cs = "".toCharArray();
		if(cs.length==1)cs[0] = (char) (cs[0]^'F');
		for(int i = 0, len = cs.length; len>i; i++)
		{
			char c = cs[i];
			switch(i%5)
			{
			case 0:c^=0x1D;break;
			case 1:c^=0x8;break;
			case 2:c^='P';break;
			case 3:c^='A';break;
			default:c^=0x46;break;
			}
			cs[i] = c;
		}
		key = new String(cs).intern();
	}

}
