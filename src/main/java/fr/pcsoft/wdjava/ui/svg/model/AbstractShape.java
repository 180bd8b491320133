/*
 * Base for styled SVG elements: it holds optional text, a Style created on first use and bounds.
 * Its typed attribute setters, by default, only log a warning naming the attribute and the
 * concrete class, so a subclass overrides the setters for the attributes it accepts. reset
 * releases the paint values of a style it owns, clears that style's lengths and font list, then
 * drops the reference; the shared style is dropped without being changed.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Path;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Base class for SVG elements that carry a style.
 */
public abstract class AbstractShape extends Node
  {
	  /**
	   * The text associated with this element (null by default).
	   */
	  String text = null;
	  
	  /**
	   * The style attributes for this node (or null if not supplied).
	   */
	  Style style = null;
	  
	  /**
	   * The bounding box for this element (null by default).
	   */
	  RectF bounds = null;
	  
	  @Override
	  public void reset()
	    {
	      super.reset();
	      text=null;
	      
	      if (style!=null)
	        {
	          // The shared style instance is never cleared
	          if (style!=Style.SHARED)
	            {
	              // Each paint value is released before its field is nulled, so the SvgPaint
	              // implementation can free what it holds; lengths instead have their unit cleared
	              // before being dropped.
	              if (style.fill!=null)
	                {
	                  style.fill.release();
	                  style.fill=null;
	                }
	              if (style.stroke!=null)
	                {
	                  style.stroke.release();
	                  style.stroke=null;
	                }
	              if (style.strokeWidth!=null)
	                {
	                  style.strokeWidth.unit=null;
	                  style.strokeWidth=null;
	                }
	              style.strokeLineCap=null;
	              style.strokeLineJoin=null;
	              style.strokeDashArray=null;
	              style.strokeDashOffset=null;
	              if (style.fontFamily!=null)
	                {
	                  style.fontFamily.clear();
	                  style.fontFamily=null;
	                }
	              if (style.fontSize!=null)
	                {
	                  style.fontSize.unit=null;
	                  style.fontSize=null;
	                }
	              if (style.stopColor!=null)
	                {
	                  style.stopColor.release();
	                  style.stopColor=null;
	                }
	            }
	          style=null;
	        }
	    }
	  
	  /**
	   * Default for every typed setter: an attribute this shape does not handle is logged and
	   * ignored, not rejected, even though the signature allows an SvgException.
	   */
	  public void setFloat(final Attribute attr, final float floatVal) throws SvgException
	    {
	      DebugLog.warn(lookup[0]+attr.name()+lookup[1]+getClass().getName());
	    }
	  
	  public void setPath(final Attribute attr, final Path pathData) throws SvgException
	    {
	      DebugLog.warn(lookup[0]+attr.name()+lookup[1]+getClass().getName());
	    }
	  
	  public void setRect(final Attribute attr, final RectF rect) throws SvgException
	    {
	      DebugLog.warn(lookup[0]+attr.name()+lookup[1]+getClass().getName());
	    }
	  
	  public void setLength(final Attribute attr, final Length length) throws SvgException
	    {
	      DebugLog.warn(lookup[0]+attr.name()+lookup[1]+getClass().getName());
	    }
	  
	  public void setString(final Attribute attr, final String stringVal) throws SvgException
	    {
	      DebugLog.warn(lookup[0]+attr.name()+lookup[1]+getClass().getName());
	    }
	  
	  public final Style getStyle()
	    {
	      // Creates an empty Style on first access and keeps it, so callers can write style fields
	      // directly; after reset the next call creates a new one.
	      return style==null? style=new Style():style;
	    }
	  
	  private static String decode(final char[] byteArrayBuffer)
	    {
	      final int len=byteArrayBuffer.length;
	      for (int i=0; len>i; ++i)
	        byteArrayBuffer[i]^=i%5==0?110:i%5==1?4:i%5==2?97:i%5==3?102:113;
	      return new String(byteArrayBuffer).intern();
	    }
	  
	  private static char[] toChars(String str)
	    {
	      final char[] b=str.toCharArray();
	      if (b.length==1)
	        b[0]^=0x71;
	      return b;
	    }
	  
	  private static final String lookup[]={decode(toChars("")),decode(toChars(""))};
  }
