/*
 * Keeps a growable window of longs that push appends at the end of the backing array.
 */
package fr.pcsoft.wdjava.core.util;

public final class LongDeque implements Cloneable
{
//Members
	public int start = 0;
	int end = -1;
	public long[] values;

//Accessors
	public final long get(int pindex)
	{
	  if ((pindex >= 0) && (pindex < size()))
	    return this.values[(this.start + pindex)];
	  throw new ArrayIndexOutOfBoundsException();
	}
	public final int size()
	{
	  return this.end - this.start + 1; 
	}

//Mutators
	public final void push(long pvalue)
	{
	  // When the last slot is used, the live range start..end either moves into a larger array or
	  // is compacted to index 0. Example: capacity 4 with start 0 and end 3 gives size 4 and
	  // newcap 6, so a new array of 6 is used. With start 2 and end 3, size is 2 and newcap is 3,
	  // which does not exceed 4, so the two values shift down and end becomes 1.
	  if (this.end == this.values.length - 1)
	  {
	    int size = size();
	    int newcap = size + (size >> 1);
	    if (newcap > this.values.length)
	    {
	      long[] newvals = new long[newcap];
	      System.arraycopy(this.values, this.start, newvals, 0, size());
	      this.values = newvals;
	    }
	    else
	    {
	      System.arraycopy(this.values, this.start, this.values, 0, size());
	    }

	    this.end -= this.start;
	    this.start = 0;
	  }

	  this.values[(++this.end)] = pvalue;
	}

//Inits
	public LongDeque(int initialcapacity)
	{
		// Capacity is at least 4, so the size-based growth in push always finds room.
		values = new long[Math.max(4, initialcapacity)];
	}

//Static members
	private static final String key;
	static
	{
		char[] cs = "".toCharArray();
		if(cs.length==1)cs[0] = (char) (cs[0]^'Y');
		for(int i = 0, len = cs.length; len>i; i++)
		{
			char c = cs[i];
			switch(i%5)
			{
			case 0:c^=' ';break;
			case 1:c^=',';break;
			case 2:c^=';';break;
			case 3:c^='E';break;
			default:c^=0x59;break;
			}
			cs[i] = c;
		}
		key = new String(cs).intern();
	}

}
