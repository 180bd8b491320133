package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
* Filtre de remplacement de caractères.
*
*/
final class ReplaceMaskA implements TextFilter {

	private static final String REPLACEMENTS[] = {
		decodeChars(toCharArrayKey("")).intern(),
		decodeChars(toCharArrayKey("")).intern()
	};
	
	final InputMaskFilter owner;

	/**
	 * Constructeur du filtre.
	 */
	ReplaceMaskA(final InputMaskFilter filter) {
		this.owner = filter;
	}

	/**
	 * Remplace les caractères du masque.
	 * 
	 * @param text
	 *            Texte à traiter.
	 * @param pos
	 *            Position du curseur.
	 * @param editeur
	 *            "Editeur de champs" concerné par la saisie.
	 * @return Le texte traité.
	 */
	@Override
	public String filter(String text, int pos, FieldEditor editeur) {
		return StringUtils.replaceChars(text, REPLACEMENTS[1], REPLACEMENTS[0]);
	}

	private static String decodeChars(char[] chars) {
		
		String result = null;
		
		int key = 0;
	    for (int len = chars.length, i = 0; len > i; ++i) {
	      switch (i % 5) {
	        case 0:
	          key = 13;
	          break;
	        case 1:
	          key = 24;
	          break;
	        case 2:
	          key = 116;
	          break;
	        case 3:
	          key = 44;
	          break;
	        default:
	          key = 69;
	          break;
	      }
	      chars[i] = (char) (key ^ chars[i]);
	    }
	    
	    result = new String(chars).intern();
	    
	    return result;
	    
	}

	private static char[] toCharArrayKey(String string) {

		char[] result = string.toCharArray();
		if(result.length == 1)
			result[0] ^= 0x45;
		
		return result;
	}	
}
