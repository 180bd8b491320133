/*
 * Models an svg element: a container with an optional viewBox and x, y, width and height lengths.
 * setString accepts only the version attribute, and stores it on the owning document only when
 * this element is that document's root. setLength routes attributes through an ordinal map and
 * rejects a negative width or height. setRect accepts only viewBox, and every other attribute is
 * logged and ignored. reset clears the container state first, then clears each length's unit
 * before dropping the length.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Represents a &lt;svg&gt; element.
 */
public final class SvgRoot extends AbstractNode
  {
	  /** Optional viewBox attribute. If present, it contains four values. */
	  RectF viewBox;
	  
	  Length x = null, y = null, width = null, height = null;
	  
	  @Override
	  public final void reset()
	    {
	      super.reset();
	      viewBox=null;
	      if (x!=null)
	        {
	          x.unit=null;
	          x=null;
	        }
	      if (y!=null)
	        {
	          y.unit=null;
	          y=null;
	        }
	      if (width!=null)
	        {
	          width.unit=null;
	          width=null;
	        }
	      if (height!=null)
	        {
	          height.unit=null;
	          height=null;
	        }
	    }
	  
	  @Override
	  public final void setString(final Attribute attr, final String stringVal) throws SvgException
	    {
	      if (attr==Attribute.version)
	        {
	          final SvgDocument document=getDocument();
	          // Without an owning document the version is only logged, never stored.
	          if (document!=null)
	            {
	              // The version is only recorded for the root element
	              if (document.root==this)
	                document.version=stringVal;
	              else
	                DebugLog.warn(lookup[1]);
	            }
	          else
	            DebugLog.warn(lookup[0]);
	        }
	      else
	        DebugLog.warn(lookup[2]+attr.name());
	    }
	  
	  @Override
	  public final void setLength(final Attribute attr, final Length length) throws SvgException
	    {
	      // EnumSwitchMaps turns the Attribute ordinal into a case number; 1, 2, 5 and 6 are the
	      // only cases that store a length, and any other result falls through to the warning.
	      switch (EnumSwitchMaps.attributeOrdinalMap[attr.ordinal()])
	        {
	          case 1:
	            this.x=length;
	            return;
	          case 2:
	            this.y=length;
	            return;
	          case 5:
	            this.width=length;
	            // The negative length is assigned before the exception is thrown, so the field
	            // holds it even though the attribute is rejected.
	            if ((length.value<0))
	              throw new SvgException(lookup[3]);
	            return;
	          case 6:
	            this.height=length;
	            if ((length.value<0))
	              throw new SvgException(lookup[4]);
	            return;
	        }
	      DebugLog.warn(lookup[2]+attr.name());
	    }
	  
	  @Override
	  public final void setRect(final Attribute attr, final RectF rect) throws SvgException
	    {
	      if (attr==Attribute.viewBox)
	        {
	          this.viewBox=rect;
	        }
	      else
	        DebugLog.warn(lookup[2]+attr.name());
	    }
	  
	  private static String decode(final char[] byteArrayBuffer)
	    {
	      final int len=byteArrayBuffer.length;
	      for (int i=0; len>i; ++i)
	        byteArrayBuffer[i]^=i%5==0?36:i%5==1?57:i%5==2?94:i%5==3?70:26;
	      return new String(byteArrayBuffer).intern();
	    }
	  
	  private static char[] toChars(String str)
	    {
	      final char[] b=str.toCharArray();
	      if (b.length==1)
	        b[0]^=0x1a;
	      return b;
	    }
	  
	  private static final String lookup[]={decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars(""))};
  }
