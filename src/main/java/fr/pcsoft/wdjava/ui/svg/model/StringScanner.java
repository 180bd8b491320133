package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * A wrapper class for an input String to allow token-by-token parsing.
 */

final class StringScanner
  {
	  /** The input String being parsed (without whitespace at the ends) */
	  String source;
	  
	  /** End position of the scanned text. */
	  private int end=0;
	  
	  /** Current position in source */
	  protected int pos=0;
	  
	  /** Construct a StringScanner object from a String */
	  public StringScanner(final String s)
	    {
	      setSource(s);
	    }
	  
	  /** Does this String have more characters? */
	  public final boolean isEnd()
	    {
	      return pos>=end;
	    }
	  
	  /** Advance the pointer, returning next character as an integer. -1 is EOF. */
	  private int advance()
	    {
	      if (isEnd())
	        return -1;
	      ++pos;
	      if (isEnd())
	        return -1;
	      return source.charAt(pos);
	    }
	  
	  /** Return the current character and advance past it. -1 if EOF. */
	  public final int nextChar()
	    {
	      if (isEnd())
	        return -1;
	      return source.charAt(pos++);
	    }
	  
	  /** Is the next character a letter? */
	  public final boolean peekLetter()
	    {
	      if (isEnd())
	        return false;
	      return isLetter(source.charAt(pos));
	    }
	  
	  /** Expect only contiguous letters followed by parens, and return the function name. */
	  public final String readName()
	    {
	      if (isEnd())
	        return null;
	      int start=pos;
	      int ch=source.charAt(pos);
	      while (isLetter(ch))
	        ch=advance();
	      final int end=pos;
	      while (StringUtils.isWhitespace(ch))
	        ch=advance();
	      String s;
	      if (ch==40)
	        {
	          ++pos;
	          s=source.substring(start,end);
	        }
	      else
	        {
	          pos=start;
	          s=null;
	        }
	      return s;
	    }
	  
	  /** Read a single floating point number. */
	  public final float readFloat()
	    {
	      if (isEnd())
	        return Float.NaN;
	      int start=pos;
	      int lookAhead=pos;
	      int ch=source.charAt(pos);
	      if (ch==45||ch==43)
	        ch=advance();
	      if (Character.isDigit(ch))
	        {
	          lookAhead=pos+1;
	          ch=advance();
	          while (Character.isDigit(ch))
	            {
	              lookAhead=pos+1;
	              ch=advance();
	            }
	        }
	      if (ch==46)
	        {
	          lookAhead=pos+1;
	          ch=advance();
	          while (Character.isDigit(ch))
	            {
	              lookAhead=pos+1;
	              ch=advance();
	            }
	        }
	      if (ch==101||ch==69)
	        {
	          ch=advance();
	          if (ch==45||ch==43)
	            ch=advance();
	          if (Character.isDigit(ch))
	            {
	              lookAhead=pos+1;
	              ch=advance();
	              while (Character.isDigit(ch))
	                {
	                  lookAhead=pos+1;
	                  ch=advance();
	                }
	            }
	        }
	      pos=start;
	      if (lookAhead==pos)
	        return Float.NaN;
	      start=pos;
	      pos=lookAhead;
	      return (float)DecimalParser.parseDouble(source.substring(start,lookAhead));
	    }
	  
	  public final int readInt()
	    {
	      if (isEnd())
	        return Integer.MIN_VALUE;
	      int start=pos;
	      int lookAhead=pos;
	      int ch=source.charAt(pos);
	      if (ch==45||ch==43)
	        ch=advance();
	      if (Character.isDigit(ch))
	        {
	          lookAhead=pos+1;
	          ch=advance();
	          while (Character.isDigit(ch))
	            {
	              lookAhead=pos+1;
	              ch=advance();
	            }
	        }
	      pos=start;
	      if (lookAhead==pos)
	        return Integer.MIN_VALUE;
	      start=pos;
	      pos=lookAhead;
	      return DecimalParser.parseInt(source.substring(start,lookAhead));
	    }
	  
	  /** Pass optional whitespace. */
	  public final void skipWhitespace()
	    {
	      while (!isEnd()&&StringUtils.isWhitespace(source.charAt(pos)))
	        pos++;
	    }
	  
	  /** Pass whitespace and/or a comma. Return true if we encountered a comma. */
	  public final boolean skipSeparator()
	    {
	      boolean ret=false;
	      
	      // Skip whitespace and at most one comma.
	      skipWhitespace();
	      if (consume(','))
	        {
	          skipWhitespace();
	          ret=true;
	        }
	      return ret;
	    }
	  
	  /**
	   * Read a string enclosed in single or double quotes and return its content without the quotes.
	   * 
	   */
	  public final String readQuoted()
	    {
	      if (isEnd())
	        {
	          return null;
	        }
	      final int startPos=pos;
	      final char quote=source.charAt(pos);
	      if (quote==39||quote==34)
	        {
	          int ch=advance();
	          while (ch!=-1&&ch!=quote)
	            ch=advance();
	          if (ch==-1)
	            {
	              pos=startPos;
	              return null;
	            }
	          pos+=1;
	          return source.substring(startPos+1,pos-1);
	        }
	      return null;
	    }
	  
	  public final boolean consume(final char ch)
	    {
	      if (isEnd())
	        return false;
	      if (source.charAt(pos)==ch)
	        {
	          ++pos;
	          return true;
	        }
	      return false;
	    }
	  
	  /** Return true if the character is a letter. (Doesn't handle Chinese, etc.) */
	  private static boolean isLetter(final int ch)
	    {
	      return ch>=97&&ch<=122||ch>=65&&ch<=90;
	    }
	  
	  public final String readRest()
	    {
	      if (isEnd())
	        return null;
	      final int oldPos=pos;
	      pos=end;
	      return source.substring(oldPos);
	    }
	  
	  /**
	   * Skip an optional separator and read a number. The position is restored if no number is found.
	   */
	  public final float readOptionalNumber()
	    {
	      float x=Float.NaN;
	      final int oldPos=pos;
	      skipSeparator();
	      x=readFloat();
	      if (Float.isNaN(x))
	        {
	          pos=oldPos;
	        }
	      return x;
	    }
	  
	  /**
	   * Read a '0' or '1' flag and return its character, or -1 if there is none.
	   */
	  public final int readFlag()
	    {
	      int x=-1;
	      if (isEnd())
	        return x;
	      final char flag=source.charAt(pos);
	      if (flag=='0'||flag=='1')
	        {
	          x=flag;
	          pos++;
	        }
	      return x;
	    }
	  
	  /**
	   * Read characters up to whitespace or the given delimiter.
	   */
	  public final String readUntil(final char ch)
	    {
	      String s=null;
	      if (isEnd())
	        return s;
	      final char charAt=source.charAt(pos);
	      if (StringUtils.isWhitespace(charAt)||charAt==ch)
	        {
	          return s;
	        }
	      final int old=pos;
	      int testPos=advance();
	      while (testPos!=-1&&testPos!=ch&&!StringUtils.isWhitespace(testPos))
	        testPos=advance();
	      s=source.substring(old,pos);
	      return s;
	    }
	  
	  /** Read a number followed by an optional unit. */
	  public final Length nextLength()
	    {
	      final float value=readFloat();
	      if (Float.isNaN(value))
	        return null;
	      Unit unit=null;
	      if (!isEnd())
	        {
	          if (source.charAt(pos)=='%')
	            {
	              unit=Unit.percent;
	              pos++;
	            }
	          else
	            if (pos+2<=end)
	              {
	                unit=Unit.getUnitFromName(source.substring(pos,pos+2));
	                if (unit!=null)
	                  pos+=2;
	              }
	        }
	      return unit!=null?new Length(value,unit):new Length(value);
	    }
	  
	  /**
	   * Set the text to scan, without whitespace at the ends.
	   * 
	   */
	  public final void setSource(final String s)
	    {
	      source=s.trim();
	      end=source.length();
	      pos=0;
	    }
	  
	  public final void clearSource()
	    {
	      source=null;
	      end=0;
	      pos=0;
	    }
  }
