package fr.pcsoft.wdjava.ui.text;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.FocusableField;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

@SuppressWarnings("unchecked")
final public class FontStyleCache {
	public static final HashMap<Integer,WeakReference<FontStyle>> cache=new HashMap(10);

	/**
	 * Renvoie un FontStyle à partir des paramètres spécifiés (partagé via une référence faible).
	 * 
	 * @param pFontName
	 *           nom de la police (chaine vide si c'est pour la police par défaut)
	 * @param pSize
	 *           taille de la police
	 * @param pStyle
	 *           combinaison des flags de style de la police
	 * @return
	 *        le style de police correspondant
	 */
	public static final FontStyle getFontStyle(String pFontName,float pSize,int pStyle) {
		int lVal=Math.round(pSize);
		FontStyle lFontStyle=null;
		int lKey=pFontName.hashCode()^((lVal<<8)^pStyle);

		WeakReference<FontStyle> lRef=cache.get(lKey);
		if(lRef!=null) {
			lFontStyle=lRef.get();
			if(lFontStyle!=null) {
				return lFontStyle;
			}
		}
		lFontStyle=new FontStyle(pFontName,pStyle,lVal);
		cache.put(lKey,new WeakReference<FontStyle>(lFontStyle));
		// purge régulière des entrées dont le style a été libéré
		if(cache.size()%5==0) {
			for (Iterator<Integer> iter = cache.keySet().iterator(); iter.hasNext();) {
				int lKey2 = iter.next();
				lRef=cache.get(lKey2);
				if(lRef.get()==null) {
					iter.remove();
				}
			}
		}
		return lFontStyle;
	}
	
	/**
	 * Permet de convertir une taille de police (en point) en pixel.
	 *
	 * @param pFontSize
	 * 					taille de la police
	 * @return
	 *        la taille de la police en pixel
	 */
	public final static float pointsToPixels(int pFontSize,FocusableField pField) {
		float lFontSize=Math.round(pFontSize*1.3333334f);
		boolean lPourcent=(pField!=null && pField.getDisplayUnitWL()==1) || (pField==null && !WDProjet.getInstance().isUniteAffichageLogique());
		if(lPourcent) {
			lFontSize*=2;
		}
		return lFontSize;
	}

	/**
	 * Permet de convertir une taille de police en pixel en point.
	 *
	 * @param pFontSize
	 * 					taille de la police en pixel
	 * @return
	 *        la taille de la police en point
	 */
	public final static int pixelsToPoints(float pFontSize,FocusableField pField) {
		pFontSize=Math.round(pFontSize * 0.75f);
		boolean lPourcent=(pField!=null && pField.getDisplayUnitWL()==1) || (pField==null && !WDProjet.getInstance().isUniteAffichageLogique());
		if(lPourcent) {
			pFontSize/=2f;
		}
		return (int)pFontSize;
	}
}
