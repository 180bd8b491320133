package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.m.compat.PlatformCompat;

import java.util.ArrayList;

@SuppressWarnings("serial")
public final class LayoutItemList extends ArrayList<LayoutItem> {
	private static final String messageKey=decode(toXorChars(""));
private int currentIndex;
private int defaultIndex;
private LayoutHost owner;

/**
 * Lance une comparaison entre les données de cette panoplie avec le critère spécifié pour déterminer l'index visé.
 */
public final void updateSelection() {
	// la comparaison se base sur (par ordre de priorité):
	// Si aucune donnée n'est présente, -1 est gardé
	// 1) les flags des deux éléments
	// 2) l'orientation par rapport à celle de l'écran, sauf si les flags de comparaison l'excluent
	// 3) le fait de tenir dans l'écran (avec les dimensions préférées si les flags de comparaison le demandent)
	// 4) la plus grande surface si les deux tiennent dans l'écran, puis à surface égale l'orientation
	int lResultantIndex;
	int lCount=size();
	if(lCount==0) {
		lResultantIndex=-1;
	} else {
		final int lSettings=owner.getAgencementComparisonFlags();
		Point lScreenSize;
		if((lSettings&2)==2) {
			lScreenSize=PlatformCompat.getInstance().getScreenSize(true);
		} else {
			lScreenSize=new Point();
			owner.getDisplaySize(lScreenSize);
		}
		LayoutItem lBestMatch=get(0);
		for (int i=1;lCount>i;++i) {
			LayoutItem lCurrentItem=get(i);
			int lCriteriaWidth=lScreenSize.x;
			int lCriteriaHeight=lScreenSize.y;

			// un élément dont les flags comportent 0x40 l'emporte sur un élément qui ne les comporte pas
			if(lBestMatch.flags!=0 && lCurrentItem.flags!=0) {
				boolean lBestToOrient=((lBestMatch.flags&0x40)==0x40 || lBestMatch.flags==0);
				boolean lCurrentItemToOrient
						=((lCurrentItem.flags&0x40)==0x40 || lCurrentItem.flags==0);
				if(lBestToOrient && !lCurrentItemToOrient) {
					continue;
				} else if(!lBestToOrient && lCurrentItemToOrient) {
					lBestMatch=lCurrentItem;
					continue;
				}
			}

			boolean lScreenPortrait=lCriteriaWidth<lCriteriaHeight;
			if((lSettings&1)==0) {
				// type 2 : suit l'orientation de l'écran, type 0 : portrait, sinon paysage
				boolean lBestIsPortrait;
				if(lBestMatch.type==2) {
					lBestIsPortrait=lScreenPortrait;
				} else if(lBestMatch.type==0) {
					lBestIsPortrait=true;
				} else {
					lBestIsPortrait=false;
				}

				boolean lCurrentIsPortrait;
				if(lCurrentItem.type==2) {
					lCurrentIsPortrait=lScreenPortrait;
				} else if(lCurrentItem.type==0) {
					lCurrentIsPortrait=true;
				} else {
					lCurrentIsPortrait=false;
				}

				// celui qui a la même orientation que l'écran l'emporte
				if(lCurrentIsPortrait==lScreenPortrait && lBestIsPortrait!=lScreenPortrait) {
					lBestMatch=lCurrentItem;
					continue;
				} else if(lCurrentIsPortrait!=lScreenPortrait && lBestIsPortrait==lScreenPortrait) {
					continue;
				}
			}

			int lCurrentItemWidth;
			int lCurrentItemHeight;
			int lBestMatchWidth;
			int lBestMatchHeight;

			if((lSettings&2)==2) {
				lBestMatchWidth=lBestMatch.prefWidth>0?lBestMatch.prefWidth:lBestMatch.width;
				lBestMatchHeight=lBestMatch.prefHeight>0?lBestMatch.prefHeight:lBestMatch.height;
				lCurrentItemWidth=lCurrentItem.prefWidth>0?lCurrentItem.prefWidth:lCurrentItem.width;
				lCurrentItemHeight=lCurrentItem.prefHeight>0?lCurrentItem.prefHeight:lCurrentItem.height;
			} else {
				lBestMatchWidth=lBestMatch.width;
				lBestMatchHeight=lBestMatch.height;
				lCurrentItemWidth=lCurrentItem.width;
				lCurrentItemHeight=lCurrentItem.height;
			}

			boolean lCurrentFits=lCurrentItemWidth<=lCriteriaWidth && lCurrentItemHeight<=lCriteriaHeight;
			boolean lBestFits=lBestMatchWidth<=lCriteriaWidth && lBestMatchHeight<=lCriteriaHeight;
			if(lCurrentFits && !lBestFits) {
				lBestMatch=lCurrentItem;
				continue;
			} else if(!lCurrentFits && lBestFits) {
				continue;
			} else if(lCurrentFits) {
				// les deux tiennent dans l'écran : celui qui a la plus grande surface l'emporte
				int lSurfaceCurrentItem=lCurrentItemWidth*lCurrentItemHeight;
				int lSurfaceBestMatch=lBestMatchWidth*lBestMatchHeight;
				if(lSurfaceCurrentItem>lSurfaceBestMatch) {
					lBestMatch=lCurrentItem;
				} else if(lSurfaceCurrentItem==lSurfaceBestMatch) {
					// à surface égale, celui qui a la même orientation que l'écran l'emporte
					boolean lCurrentItemPortrait=lCurrentItemWidth<=lCurrentItemHeight;
					boolean lBestPortrait=lBestMatchWidth<=lBestMatchHeight;
					if(lCurrentItemPortrait==lScreenPortrait && lBestPortrait!=lScreenPortrait) {
						lBestMatch=lCurrentItem;
					}
				}
			}
			// si aucun des deux ne tient dans l'écran, le meilleur courant est gardé
		}
		lResultantIndex=indexOf(lBestMatch);
	}
	if(currentIndex<0) {
		// pas encore d'agencement courant : l'agencement par défaut est pris sans notification
		if(lResultantIndex==defaultIndex) {
			currentIndex=lResultantIndex;
		} else {
			setSelectedIndex(lResultantIndex);
		}
	} else {
		setSelectedIndex(lResultantIndex);
	}
}

private void setSelectedIndex(final int pIndex) {
	if(pIndex<0 || pIndex>=size()) {
		WDErreurManager.signalError(LocalizedMessages.getArrayMessageWithTwoArgs(messageKey,
				String.valueOf(DecimalParser.convertIndex(pIndex)),owner.getName()));
	}

	if(currentIndex!=pIndex) {
		LayoutItem lOldItem;
		if(currentIndex<0) {
			lOldItem=null;
		} else {
			lOldItem=get(currentIndex);
		}
		currentIndex=pIndex;
		owner.onAgencementChanged(lOldItem,get(currentIndex),currentIndex);
	}
}

public final void clearItems() {
	for (LayoutItem lItem : this) {
	}
	this.clear();
}

public final int getSelectedIndex() {
	return (currentIndex==-1)?defaultIndex:currentIndex;
}

public final LayoutItem getDefaultItem() {
	if(defaultIndex>=0) {
		return(this.get(defaultIndex));
	}
	return(null);
}

private static final String decode(char[] s) {
	int lLength=s.length;
	for (int i=0;lLength>i;++i) {
		char c=s[i];
		int lid;
		switch(i%5){
			case 0:
				lid=54;
				break;
			case 1:
				lid=16;
				break;
			case 2:
				lid=7;
				break;
			case 3:
				lid=103;
				break;
			default:
				lid=34;
				break;
		}
		s[i]=(char) (c^lid);
	}
	return(new String(s).intern());
}

private static final char[] toXorChars(String pKey) {
	final char[] lChars=pKey.toCharArray();
	if(lChars.length==1) {
		lChars[0]^=34;
	}
	return(lChars);
}
}
