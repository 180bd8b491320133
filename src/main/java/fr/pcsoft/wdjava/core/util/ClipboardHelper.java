package fr.pcsoft.wdjava.core.util;

import android.text.ClipboardManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Classe gérant l'accès au presse papier du système.
 */
@SuppressWarnings("deprecation")
public final class ClipboardHelper  {

	private final static String clipboardService;
	static{
		char[] buffer = "".toCharArray();
		if( buffer.length==1 ) {
			buffer[0] ^= 0x3B;
		}
		for( int i=0, len=buffer.length; len>i ; i++ ){
			buffer[i]^=(char)(i%5==0?0x44:(i%5==1?0x70:(i%5==2?0x42:(i%5==3?2:59))));
		}
		clipboardService = new String(buffer).intern();
	}
	
    /**
     * Fonction permettant de placer un <b>WDObjet</b> de tout type (
     * <b>WDChaine, WDEntier, WDBooléen</b>...) dans le presse-papier
     * 
     * @param p_ObjetACopier
     *            objet à copier.
     * @return <b>true</b> si la fonction a réussit à exécuter l'action
     */
    public final static synchronized  boolean copyToClipboard(WDObjet p_ObjetACopier) {
    	
        //Le service du presse-papier.
        ClipboardManager clipboard = (ClipboardManager) WDAppManager
                .getContext().getSystemService(clipboardService);
        
        // On copie le texte dans le presse papier.
        clipboard.setText(p_ObjetACopier.getValeur().getString());
		return true;
	}
}
