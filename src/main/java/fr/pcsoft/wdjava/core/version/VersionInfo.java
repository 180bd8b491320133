package fr.pcsoft.wdjava.core.version;

import fr.pcsoft.wdjava.core.application.ApplicationConfig;
import fr.pcsoft.wdjava.core.application.ApplicationSetting;

/**
 * Classe utilitaire permettant d'accéder aux informations concernant la version
 * de la bibliothèque permet d'exécuter de l'application. Ces informations sont
 * intégrées au moment de la construction de l'application.
 *
 */
public final class VersionInfo {

	private static final String[] messages;

	/**
	 * Fonction retournant un chaine de charactères (au format <code>0.0.0.1</code>)
	 * permettant d'identifier la version de la bibliothèque.
	 * 
	 * @return la version de la bibliothèque.
	 */
	public static String getVersion() {
		StringBuilder sb = new StringBuilder(8);
		sb.append(ApplicationConfig.getValue(ApplicationSetting.BUILD, messages[1], ""));
		sb.append('.');
		sb.append(ApplicationConfig.getValue(ApplicationSetting.BUILD, messages[3], ""));
		sb.append('.');
		sb.append(ApplicationConfig.getValue(ApplicationSetting.BUILD, messages[5], ""));
		sb.append('.');
		sb.append(ApplicationConfig.getValue(ApplicationSetting.BUILD, messages[4], ""));
		String s = sb.toString();
		if( ApplicationConfig.hasFlag(ApplicationSetting.BUILD,messages[2]) ) {
			s+=messages[0];
		}
		return s;
	}

	private static String decode(char[] s) {
		for( int i=0, len=s.length; len>i; i++ ) {
			s[i]^=(char)(i%5==0?0x68:(i%5==1?0x68:(i%5==2?0x21:(i%5==3?0x20:121))));
		}
		return new String(s).intern();
	}
	
	private static char[] toCharArray( String ppString ) {
		char s[] = ppString.toCharArray();
		if( s.length==1 ) {
			s[0]^=0x79;
		}
		return s;
	}
	
	static {
		messages=new String[]{decode(toCharArray("")),
							  decode(toCharArray("")),
							  decode(toCharArray("")),
							  decode(toCharArray("")),
							  decode(toCharArray("")),
							  decode(toCharArray(""))};
	}
}
