package fr.pcsoft.wdjava.ui.richtext;

/**
 * Styles appliqués par les séquences de mise en forme du texte riche.
 */
public enum TextStyle
{
	/**
	 * The order of the constants sets ordinal(); keep it if values are stored or mapped by
	 * ordinal.
	 */
	BACKGROUND,
	FOREGROUND,
	BOLD,
	ITALIC,
	UNDERLINE,
	FONT_SIZE,
	FONT_NAME,
	IMAGE,
	LINK
}
