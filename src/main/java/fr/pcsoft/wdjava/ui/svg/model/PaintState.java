/*
 * Turns the SVG style of the element being drawn into Android Paint objects: one paint for
 * filling, one for stroking, and a working Style holding the values built up so far. reset
 * restores default paints and a default style. applyElement then sets per-element defaults and
 * merges the shape's style through applyStyle, which copies only the properties whose flag bits
 * are set and updates the paints to match. clone gives a copy with its own style and paints, so
 * the copy can be changed without affecting the original.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Meme principe que la classe Style mais sous forme d'objet utilisable par l'environnement Android.
 */
final class PaintState implements Cloneable
  {
	  /**
	   * Contient les peintures permettant d'effectuer les remplissages/tracer
	   * de cet element
	   */
	  public Paint fillPaint, strokePaint;
	  
	  /**
	   * Le style courant de cet element.
	   */
	  public Style style;
	  
	  /**
	   * Converts lengths to pixels; kept across reset and clone, and also used to build the
	   * fallback state when cloning fails.
	   */
	  final SvgRenderer renderer;
	  
	  public RectF pathBounds, bounds;
	  
	  /**
	   * True only once an applied style has set a non-null fill or stroke; reset sets both back to
	   * false.
	   */
	  public boolean hasFill, hasStroke;
	  
	  public PaintState(final SvgRenderer renderer)
	    {
	      this.renderer=renderer;
	      fillPaint = strokePaint = null;
	      hasFill = hasStroke = false;
	      reset();
	    }
	  
	  /**
	   * Remet les valeurs par defaut du style courant puis applique le style de la forme.
	   */
	  final void applyElement(final AbstractShape e)
	    {
	      // Defini les valeurs par defaut pour le style courant
	      style.visible=true;
	      // Visibility, opacity and stop values start from fixed defaults for every element, while
	      // the other properties keep what earlier styles applied.
	      style.opacity=1f;
	      style.stopColor=SvgPaint.BLACK;
	      style.stopOpacity=1f;
	      
	      // On applique le style de la forme
	      if (e.style != null)
	        applyStyle(e.style);
	    }
	  
	  private void applyColor(final boolean roleFill, final SvgPaint paint)
	    {
	      // CURRENT_COLOR is replaced by the working style's color. Only an IntValue changes the
	      // paint, so any other paint kind, or a null color, leaves the paint's color as it was.
	      // The opacity used is the fill or the stroke opacity, depending on the role.
	      final SvgPaint paintSpec=paint==SvgPaint.CURRENT_COLOR?style.color:paint;
	      if (paintSpec instanceof IntValue)
	        {
	          final int paintColor=SvgRenderer.resolveColor(((IntValue)paintSpec).value,roleFill?style.fillOpacity:style.strokeOpacity);
	          if (roleFill)
	            fillPaint.setColor(paintColor);
	          else
	            strokePaint.setColor(paintColor);
	        }
	    }
	  
	  private static String decode(final char[] byteArrayBuffer)
	    {
	      final int len=byteArrayBuffer.length;
	      for (int i=0; len>i; ++i)
	        byteArrayBuffer[i]^=i%5==0?104:i%5==1?124:i%5==2?44:i%5==3?95:123;
	      return new String(byteArrayBuffer).intern();
	    }
	  
	  private static char[] toChars(String str)
	    {
	      final char[] b=str.toCharArray();
	      if (b.length==1)
	        b[0]^=0x7b;
	      return b;
	    }
	  
	  private static final String lookup[]={decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars(""))};
	  
	  private static Typeface createTypeface(final String fontName,final int weight, final int fontStyle)
	    {
	      // Gras au-dela d'un poids de 500, italique si le bit 2 du style est present
	      final boolean italic=(fontStyle&2)>0;
	      int typefaceStyle=0;
	      if (weight>500)
	        typefaceStyle=italic?Typeface.BOLD_ITALIC:Typeface.BOLD;
	      else if (italic)
	        typefaceStyle=Typeface.ITALIC;
	      // Returns a typeface only for the family names it recognizes, and null for any other
	      // name, so the caller can try the next family in its list.
	      return fontName.equals(lookup[4])?Typeface.create(Typeface.SERIF,typefaceStyle):fontName.equals(lookup[1])?Typeface.create(Typeface.SANS_SERIF,typefaceStyle):fontName.equals(lookup[3])?Typeface.create(Typeface.MONOSPACE,typefaceStyle):fontName.equals(lookup[5])?Typeface.create(Typeface.SANS_SERIF,typefaceStyle):fontName.equals(lookup[2])?Typeface.create(Typeface.SANS_SERIF,typefaceStyle):null;
	    }
	  
	  final void reset()
	    {
	      hasFill=false;
	      if (fillPaint == null)
	        fillPaint=new Paint();
	      else
	        fillPaint.reset();
	      // Paint.reset clears the flags, so antialiasing and the text flags are set again after
	      // every reset.
	      fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.DEV_KERN_TEXT_FLAG);
	      fillPaint.setStyle(Paint.Style.FILL);
	      fillPaint.setTypeface(Typeface.DEFAULT);
	      hasStroke=false;
	      if (strokePaint == null)
	        strokePaint=new Paint();
	      else
	        strokePaint.reset();
	      strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.DEV_KERN_TEXT_FLAG);
	      strokePaint.setStyle(Paint.Style.STROKE);
	      strokePaint.setTypeface(Typeface.DEFAULT);
	      style=Style.createDefault();
	      pathBounds=null;
	      bounds=null;
	    }
	  
	  final void applyStyle(final Style style)
	    {
	      // Each test copies one property into the working style only when its bit is set, so
	      // unset properties keep their current values. The combined masks group related bits:
	      // 3075 is 2048|1024|2|1 (color, opacity, fill opacity, fill) for the fill color, 3084 is
	      // 2048|1024|8|4 for the stroke color, 768 is 256|512 for dashes, and 53248 is
	      // 32768|16384|4096 for the typeface.
	      if (style.hasFlags(2048L))
	        this.style.color=style.color;
	      if (style.hasFlags(1024L))
	        this.style.opacity=this.style.fillOpacity=this.style.strokeOpacity=style.opacity;
	      if (style.hasFlags(1L))
	        {
	          this.style.fill=style.fill;
	          hasFill=style.fill!=null;
	        }
	      if (style.hasFlags(2L))
	        this.style.fillOpacity=style.fillOpacity;
	      if (style.hasFlags(3075L))
	        applyColor(true,this.style.fill);
	      if (style.hasFlags(4L))
	        {
	          this.style.stroke=style.stroke;
	          hasStroke=style.stroke!=null;
	        }
	      if (style.hasFlags(8L))
	        this.style.strokeOpacity=style.strokeOpacity;
	      if (style.hasFlags(3084L))
	        applyColor(false,this.style.stroke);
	      if (style.hasFlags(16L))
	        {
	          this.style.strokeWidth=style.strokeWidth;
	          strokePaint.setStrokeWidth(renderer.toPixels(this.style.strokeWidth));
	        }
	      if (style.hasFlags(32L))
	        {
	          this.style.strokeLineCap=style.strokeLineCap;
	          // StrokeMaps turns the enum ordinal into a case number; a value that maps to no case
	          // leaves the paint's cap unchanged, and the same holds for the join below.
	          switch (StrokeMaps.lineCapMap[style.strokeLineCap.ordinal()])
	            {
	              case 1:
	                strokePaint.setStrokeCap(Paint.Cap.BUTT);
	                break;
	              case 2:
	                strokePaint.setStrokeCap(Paint.Cap.ROUND);
	                break;
	              case 3:
	                strokePaint.setStrokeCap(Paint.Cap.SQUARE);
	                break;
	            }
	        }
	      if (style.hasFlags(64L))
	        {
	          this.style.strokeLineJoin=style.strokeLineJoin;
	          switch (StrokeMaps.lineJoinMap[style.strokeLineJoin.ordinal()])
	            {
	              case 1:
	                strokePaint.setStrokeJoin(Paint.Join.MITER);
	                break;
	              case 2:
	                strokePaint.setStrokeJoin(Paint.Join.ROUND);
	                break;
	              case 3:
	                strokePaint.setStrokeJoin(Paint.Join.BEVEL);
	                break;
	            }
	        }
	      if (style.hasFlags(128L))
	        {
	          this.style.strokeMiterLimit=style.strokeMiterLimit;
	          strokePaint.setStrokeMiter(style.strokeMiterLimit);
	        }
	      if (style.hasFlags(256L))
	        this.style.strokeDashArray=style.strokeDashArray;
	      if (style.hasFlags(512L))
	        this.style.strokeDashOffset=style.strokeDashOffset;
	      if (style.hasFlags(768L))
	        {
	          if (this.style.strokeDashArray == null)
	            strokePaint.setPathEffect(null);
	          else
	            {
	              // Une liste de longueur impaire est repetee pour obtenir un nombre pair de valeurs
	              int l=this.style.strokeDashArray.length;
	              if (l%2!=0)
	                l*=2;
	              // For example, a dash array 5,3,2 gives l=6 and the values 5,3,2,5,3,2 before
	              // pixel conversion, since the index wraps with i modulo the original length.
	              final float[] dashValues=new float[l];
	              float sum=0;
	              for (int i=0; i<l; ++i)
	                {
	                  dashValues[i]=renderer.toPixels(this.style.strokeDashArray[i%this.style.strokeDashArray.length]);
	                  sum+=dashValues[i];
	                }
	              // When all dash lengths add up to zero, dashing is turned off instead of
	              // building a DashPathEffect.
	              if (sum==0)
	                strokePaint.setPathEffect(null);
	              else
	                {
	                  float phase=renderer.toPixels(this.style.strokeDashOffset);
	                  // A negative offset is wrapped into the pattern length: with sum 10 and
	                  // offset -3, -3%10 is -3, and adding 10 gives a phase of 7.
	                  if (phase<0)
	                    phase=phase%sum+sum;
	                  strokePaint.setPathEffect(new DashPathEffect(dashValues,phase));
	                }
	            }
	        }
	      if (style.hasFlags(8192L))
	        {
	          // The previous text size is passed so the renderer can resolve the new size relative
	          // to it; the stroke paint copies the result to match the fill paint.
	          final float oldSize=fillPaint.getTextSize();
	          this.style.fontSize=style.fontSize;
	          fillPaint.setTextSize(renderer.toPixelsRelative(style.fontSize,oldSize));
	          strokePaint.setTextSize(fillPaint.getTextSize());
	        }
	      if (style.hasFlags(4096L))
	        this.style.fontFamily=style.fontFamily;
	      if (style.hasFlags(16384L))
	        {
	          // -1 lowers the weight by 100 and 1 raises it by 100 within 100 to 900, so 400 made
	          // lighter becomes 300. At a limit, or for any other value, the given value is stored
	          // as is, so -1 or 1 itself is stored at a limit.
	          if (style.fontWeight==-1&&this.style.fontWeight>100) // plus leger
	            this.style.fontWeight=this.style.fontWeight-100;
	          else if (style.fontWeight==1&&this.style.fontWeight<900) // plus gras
	            this.style.fontWeight=this.style.fontWeight+100;
	          else
	            this.style.fontWeight=style.fontWeight;
	        }
	      if (style.hasFlags(32768L))
	        this.style.fontStyle=style.fontStyle;
	      if (style.hasFlags(53248L))
	        {
	          // Families are tried in order and the first recognized one wins; when none is
	          // recognized or no family is set, a fixed name from lookup is tried.
	          Typeface font=null;
	          if (this.style.fontFamily!=null)
	            {
	              for (final String famille : this.style.fontFamily)
	                {
	                  font=createTypeface(famille,this.style.fontWeight,this.style.fontStyle);
	                  if (font!=null)
	                    {
	                      break;
	                    }
	                }
	            }
	          if (font==null)
	            font=createTypeface(lookup[1],this.style.fontWeight,this.style.fontStyle);
	          fillPaint.setTypeface(font);
	          strokePaint.setTypeface(font);
	        }
	      if (style.hasFlags(65536L))
	        this.style.textDecoration=style.textDecoration;
	      if (style.hasFlags(131072L))
	        this.style.visible=style.visible;
	      if (style.hasFlags(262144L))
	        this.style.textAnchor=style.textAnchor;
	      if (style.hasFlags(524288L))
	        this.style.stopColor=style.stopColor;
	      if (style.hasFlags(1048576L))
	        this.style.stopOpacity=style.stopOpacity;
	    }
	  
	  public final void release()
	    {
	      // Drops the references without resetting the paints; applyElement or applyStyle would
	      // fail on the null style until reset is called again.
	      style=null;
	      fillPaint=null;
	      strokePaint=null;
	      bounds=null;
	      pathBounds=null;
	    }
	  
	  @Override
	  protected final Object clone()
	    {
	      try
	        {
	          final PaintState cloned=(PaintState)super.clone();
	          
	          // The shallow clone would share style and paints, so both are copied here; the
	          // bounds rectangles stay shared between original and copy.
	          cloned.style=(Style)style.clone();
	          cloned.fillPaint=new Paint(fillPaint);
	          cloned.strokePaint=new Paint(strokePaint);
	          
	          return cloned;
	        }
	      catch (final CloneNotSupportedException ex)
	        {
	          DebugLog.error(lookup[0],ex);
	        }
	      // If cloning is refused, the error is logged and a fresh default state is returned in
	      // place of a copy.
	      return new PaintState(renderer);
	    }
  }
