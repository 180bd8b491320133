/*
 * Holds a text style (typeface, size and style bits) and applies it to a TextView. The constructor
 * resolves a Typeface through createTypeface. createTypeface matches the lowercase font name by
 * prefix against fontNames, choosing a system family only when the SDK level allows it. If that
 * yields nothing, it looks the name up through ResourceLoader. If there is still no typeface, the
 * platform default for the bold and italic bits is used. getDefault lazily shares one instance
 * with an empty name, style 0 and size 10.
 */
package fr.pcsoft.wdjava.ui.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;

final public class FontStyle implements FontStyleable {
	/**
	 * Table read by index in createTypeface, so those indexes must keep pointing at the same
	 * entries.
	 */
	private static final String[] fontNames={
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")) };

	/**
	 * Created on the first getDefault call and reused afterwards.
	 */
	private static FontStyle defaultStyle = null;
	/**
	 * Bit flags: 1 bold, 2 italic, 4 underline, 8 strikethrough.
	 */
	private int style;
	private int size;
	public Typeface typeface;
	private String fontName;

	public static final Typeface createTypeface(String name, int style) {
		// recherche d'une famille de polices système correspondant au nom demandé
		String lFinalFontName=null;
		// Only the matching uses the lowercase form; the resource fallback gets the name
		// unchanged.
		String lFontName=name.toLowerCase();
		if(lFontName.startsWith(fontNames[3])) {
			if(lFontName.startsWith(fontNames[4])) {
				lFinalFontName=fontNames[5];
			} else if(lFontName.startsWith(fontNames[11])) {
				lFinalFontName=fontNames[10];
			} else {
				lFinalFontName=fontNames[9];
			}
		}
		// Checked after the first family, so a choice made below overrides it; below Ice Cream
		// Sandwich nothing here is chosen.
		if(lFontName.startsWith(fontNames[7])) {
			int lCurrentVersion=SdkUtils.getSdkVersion();
			if(lCurrentVersion>=AndroidVersion.ICE_CREAM_SANDWICH.apiLevel) {
				if(lFontName.startsWith(fontNames[8])) {
					if(lCurrentVersion>=AndroidVersion.JELLY_BEAN.apiLevel) {
						lFinalFontName=fontNames[6];
					}
				} else if(lFontName.startsWith(fontNames[0])) {
					if(lCurrentVersion>=AndroidVersion.JELLY_BEAN.apiLevel) {
						lFinalFontName=fontNames[1];
					}
				} else if(lFontName.startsWith(fontNames[12])) {
					if(lCurrentVersion>=AndroidVersion.JELLY_BEAN_MR1.apiLevel) {
						lFinalFontName=fontNames[2];
					}
				} else {
					lFinalFontName=fontNames[9];
				}
			}
		}
		Typeface lTypeface=null;
		// A null or empty result skips Typeface.create and goes straight to the resource lookup.
		if(!StringUtils.isEmpty(lFinalFontName)) {
			lTypeface=Typeface.create(lFinalFontName,style);
		}
		// à défaut de police système, la police est cherchée dans les ressources
		if(lTypeface==null) {
			lTypeface=ResourceLoader.getTypeface(name);
		}
		return lTypeface;
	}

	/**
	 * Applique les propriétés de cette police à la vue spécifiée.
	 * 
	 * @param pTextView
	 *           la vue à configurer
	 */
	public final void applyTo(TextView pTextView) {
		// The bits add into the Typeface constants, so bold plus italic gives BOLD_ITALIC.
		pTextView.setTypeface(this.typeface,(isBold()?Typeface.BOLD:0)+(isItalic()?Typeface.ITALIC:0));
		// The stored size is taken as density-independent pixels.
		pTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
		int lInitialPaintFlags=pTextView.getPaintFlags();
		int lPaintFlags=lInitialPaintFlags;
		// Each flag is also cleared when unset, so a reused view loses decoration from an earlier
		// style.
		if(((style&8)==8)) {
			lPaintFlags|=Paint.STRIKE_THRU_TEXT_FLAG;
		} else {
			lPaintFlags&=~Paint.STRIKE_THRU_TEXT_FLAG;
		}
		if(((style&4)==4)) {
			lPaintFlags|=Paint.UNDERLINE_TEXT_FLAG;
		} else {
			lPaintFlags&=~Paint.UNDERLINE_TEXT_FLAG;
		}
		// setPaintFlags is called only when a flag actually changed.
		if(lPaintFlags!=lInitialPaintFlags) {
			pTextView.setPaintFlags(lPaintFlags);
		}
	}

	public FontStyle(String pFontName,int pStyle,int pSize) {
		fontName=pFontName;
		style=pStyle;
		size=pSize;
		int lTypefaceStyle=0;
		if(isBold()) {
			lTypefaceStyle|=Typeface.BOLD;
		}
		if(isItalic()) {
			lTypefaceStyle|=Typeface.ITALIC;
		}
		if(!StringUtils.isEmpty(fontName)) {
			this.typeface=createTypeface(fontName,lTypefaceStyle);
		}
		// For example, style 3 with an unknown name falls back to defaultFromStyle(BOLD|ITALIC).
		if(this.typeface==null) {
			this.typeface=Typeface.defaultFromStyle(lTypefaceStyle);
		}
	}

	/**
	 * Renvoie vrai si le gras est actif pour cette configuration
	 * 
	 * @return
	 */
	private boolean isBold() {
		return(this.style&1)==1;
	}

	/**
	 * Renvoie vrai si l'italique est actif pour cette configuration
	 * 
	 * @return
	 */
	private boolean isItalic() {
		return(this.style&2)==2;
	}

	public static FontStyle getDefault() {
		if(defaultStyle==null) {
			defaultStyle=new FontStyle("",0,10);
		}
		return(defaultStyle);
	}
	
	/**
	 * XORs each character in place with a key chosen by its position modulo 5, then returns the
	 * interned string.
	 */
	private static final String decode(char[] s) {
		int lLength=s.length;
		for (int i=0;lLength>i;++i) {
			char c=s[i];
			int lid;
			switch(i%5){
				case 0:
					lid=45;
					break;
				case 1:
					lid=60;
					break;
				case 2:
					lid=127;
					break;
				case 3:
					lid=53;
					break;
				default:
					lid=71;
					break;
			}
			s[i]=(char) (c^lid);
		}
		return(new String(s).intern());
	}
	
	/**
	 * Only a one-character input is XORed here before decode; longer inputs pass through
	 * unchanged.
	 */
	private static final char[] toXorChars(String pKey) {
		final char[] lChars=pKey.toCharArray();
		if(lChars.length==1) {
			lChars[0]^=71;
		}
		return(lChars);
	}
}
