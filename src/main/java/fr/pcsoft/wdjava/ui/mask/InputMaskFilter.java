/*
 * Checks and reshapes text typed into an input field according to a mask code from 0 to 63, where
 * 0 means no mask. setMask first clears the pattern, filter, length and message fields. It then
 * installs, depending on the code, any of: a main pattern compiled from the static string table, a
 * secondary pattern, a filter run while typing, a filter run when formatting, a maximum length and
 * a localized error message. formatDisplay, called directly or through formatText, either runs the
 * formatting filter or runs the typing filter and matches the field's prospective content against
 * the main pattern, returning invalidValue on a mismatch. The static m_oVars pair is shared by all
 * instances and is set back to -1 at the start of every formatDisplay call.
 */
package fr.pcsoft.wdjava.ui.mask;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Filtre pour les champs de saisie qui ont un masque (de saisie) défini.
 * <p>
 * Cette classe pré-défini un certain nombre de masque. Si aucun masque n'est
 * associé, alors le filtre n'effectue aucun contrôle particulier sur les
 * informations saisie.
 */
public final class InputMaskFilter implements InputMask
{
	/*
	 * Constantes non utilisées par cette classe.
	 */
	private static final String	RESERVED_TEXT_1;

	private static final String	RESERVED_TEXT_2;

	private static final String	RESERVED_TEXT_3;

	private static final String	RESERVED_TEXT_4;

	private static final String	RESERVED_TEXT_5;

	private static final String	RESERVED_TEXT_6;

	/**
	 * Pattern du masque de code 30.
	 */
	private static final String	PATTERN_MASK_30;

	/**
	 * Indique une valeur saisie invalide.
	 */
	public static final String invalidValue;

	/**
	 * Patterns et clés de messages associés aux masques de saisie.
	 */
	private static final String	[]m_defaultMask;

	/**
	 * Taille du texte (indice 0) et position du curseur (indice 1) ; '-1'
	 * indique une valeur non utilisée.
	 */
	static int []m_oVars;

	/**
	 * Code du masque de saisie utilisé.
	 */
	public int					m_nDocMask = 0;

	/**
	 * Pattern du masque principal.
	 */
	private Pattern			m_patternMask = null;

	/**
	 * Filtre appliqué au texte en cours de saisie.
	 */
	private TextFilter			m_domChangeFilter = null;

	/**
	 * Pattern secondaire associé au masque.
	 */
	public Pattern			m_patternMaskFocus = null;

	/**
	 * Filtre appliqué au texte lors de sa mise en forme.
	 */
	private TextFilter			m_filterTextHandler = null;

	/**
	 * Longueur maximum autorisé de la saisie.
	 */
	public int	m_nMaxLength = -1;

	/**
	 * Message d'erreur associé à une saisie non conforme lors de l'utilisation de ce
	 * masque de saisie.
	 */
	private String	m_messageErreur = "";

	/**
	 * Texte original, avant sa mise en forme.
	 */
	public String	m_original = null;

	/**
	 * Cette méthode permet de : <br>
	 * 1. vérifier l'adéquation entre la saisie et le masque.<br>
	 * 2. mettre éventuellement la valeur en bonne forme.
	 *
	 * @param champDeSaisie Le champ de saisie.
	 * @param sValue Le texte à traiter.
	 * @param nCursorPosition La position d'insertion du texte.
	 * @param nTextLength La longueur du texte remplacé.
	 * @param bAfterFilter <code>true</code> pour la mise en forme du texte.
	 * @param bCalledOnFocus Non utilisé.
	 * @return Le texte traité, ou {@link #invalidValue} si la saisie ne respecte pas le masque.
	 */
	@Override
	public final String formatDisplay(FieldEditor champDeSaisie, String sValue, int nCursorPosition,
			int nTextLength, boolean bAfterFilter, boolean bCalledOnFocus)
	{
		// R.A.Z de la valeur du texte original.
		m_original = null;
		// Both slots of the shared static array go back to -1 on every call, whatever the
		// instance, so getLength and getSelectionStart read -1 after this point until something
		// writes the slots again.
		m_oVars[0] = -1;
		m_oVars[1] = -1;

		// The formatting path only runs m_filterTextHandler: there is no pattern check and no
		// length limit, and the input is returned unchanged when the mask has no formatting
		// filter.
		if (bAfterFilter) {
			if (m_filterTextHandler!=null) {
				// The pre-formatting text is kept only when a formatting filter exists, so
				// m_original stays null for masks without one, such as 4 or 22.
				m_original = sValue;
				sValue = m_filterTextHandler.filter(sValue, nCursorPosition, champDeSaisie);
			}
		} else {
			// Touches de la rangée numérique d'un clavier AZERTY.
			if (m_nDocMask==5 && sValue.length() > 0) {
				// Only for mask 5, and only when the inserted text starts with one of the listed
				// characters, the whole inserted text is dropped before the typing filter and the
				// pattern check run. For example, inserting "&1" drops both characters, and the
				// content checked below is then the current text minus the replaced range. Any
				// other first character leaves the value as it is.
				switch (sValue.charAt (0))
				{
					case '"' :
						sValue = "";
						break;
					case '&' :
						sValue = "";
						break;
					case '\'' :
						sValue = "";
						break;
					case '(' :
						sValue = "";
						break;
					case '-' :
						sValue = "";
						break;
					case '_' :
						sValue = "";
						break;
					case '\u00e0' : // à
						sValue = "";
						break;
					case '\u00e7' : // ç
						sValue = "";
						break;
					case '\u00e8' : // è
						sValue = "";
						break;
					case '\u00e9' : // é
						sValue = "";
						break;
					// Any other first character falls through here and leaves sValue untouched, so
					// the typing filter and the pattern check below see the text exactly as it was
					// inserted.
					default:
						break;
				}
			}

			/*
			 * Application du filtre de saisie.
			 */
			if (m_domChangeFilter != null) {
				// The typing filter runs before the content is rebuilt, so the pattern is matched
				// against the filtered insertion and the filtered text is what gets returned.
				// Masks 18, 21 and 30, for example, use different objects for typing and for
				// formatting, so the two paths can reshape text differently.
				sValue = m_domChangeFilter.filter(sValue, nCursorPosition, champDeSaisie);
			}

			/*
			 * Contrôle de la saisie par rapport au masque.
			 */
			if (m_patternMask != null) {
				/*
				 * Calculer le nouveau contenu de la saisie dans le champ
				 * de saisie.
				 */
				String sLocalValue = champDeSaisie.getTexteAffiche();
				// The capacity equals the exact size of the result: the current length, minus the
				// replaced range, plus the inserted text. With text "12345", cursor 2, replaced
				// length 1 and value "ab", the capacity is 5 - 1 + 2 = 6. The cursor and replaced
				// range must fit inside the displayed text, otherwise substring throws
				// StringIndexOutOfBoundsException.
				StringBuffer oBuf = new StringBuffer (sLocalValue.length() - nTextLength + sValue.length());
				// The result is the displayed text with the range [nCursorPosition,
				// nCursorPosition+nTextLength) replaced by the insertion, here "12" + "ab" + "45"
				// = "12ab45". The following truncation only shortens this buffer for the pattern
				// check, and the returned sValue is never shortened. A limit of -1 skips the cut,
				// and Integer.MAX_VALUE can never be exceeded. Mask 11 with 14 characters checks
				// only the first 13.
				oBuf.append(sLocalValue.substring(0, nCursorPosition)).append(sValue).append(sLocalValue.substring(nCursorPosition+nTextLength));

				/*
				 * Contrôler que le nombre de caractères n'est pas supérieur
				 * à la longueur 'm_nMaxLength'.
				 */
				if ( m_nMaxLength > 0 && m_nMaxLength<oBuf.length() ) {
					// Troncature.
					oBuf.setLength (m_nMaxLength);
				}

				/*
				 * Contrôler que le nouveau contenu 'oBuf' vérifie bien le
				 * masque d'entrée associé à cette saisie.
				 */
				if ( !(m_patternMask.matcher(oBuf.toString())).matches() ) {
					// matches() requires the whole rebuilt content to fit the pattern, not just a
					// part of it. On failure the entire insertion is replaced by the invalidValue
					// constant, which callers compare against the result to reject the keystroke.
					sValue = invalidValue;
				}
			}
		}
		// The value returned is the possibly filtered insertion, not the rebuilt field content.
		// When the pattern check fails it is invalidValue instead.
		return sValue;
	}

	/**
	 * Construit un objet de filtre permettant de gérer un éventuel masque de
	 * saisie pour le champ associé.
	 */
	public InputMaskFilter()
	{
		// The public constructor delegates to the private one, which does not read its byte
		// argument.
		this((byte) 0);
	}
	private InputMaskFilter(byte nVal)
	{
		// Mask 0 leaves every pattern and filter null, so a fresh instance passes any text through
		// formatDisplay unchanged, and isValide accepts everything.
		setMask(0);
	}

	/**
	 * Construit le pattern des masques 27 et 63.
	 *
	 * @param bMainPattern <code>true</code> pour le pattern principal, <code>false</code> pour le pattern secondaire.
	 * @param bDouble <code>true</code> pour répéter le pattern.
	 * @return Le pattern construit.
	 */
	private static final String buildPattern(boolean bMainPattern, boolean bDouble)
	{
		// This builds the patterns for mask 27 (single) and mask 63 (doubled). The main form
		// starts from entry 119 and the secondary form from entry 120. Doubling turns a base p
		// into p + entry121 + p + entry118, so both halves share one base.
		String sPattern;
		// Both branches concatenate in the same shape and differ only in which base entry they
		// start from.
		if (bMainPattern) {
			sPattern = m_defaultMask[119];
			if (bDouble) {
				sPattern = sPattern + m_defaultMask[121] + sPattern + m_defaultMask[118];
			}
		} else {
			sPattern = m_defaultMask[120];
			if (bDouble) {
				sPattern = sPattern + m_defaultMask[121] + sPattern + m_defaultMask[118];
			}
		}
		return sPattern;
	}

	private final TextFilter createUpperCaseFilter() {
		// Each call makes a new filter bound to this instance. Cases 2, 7 and 8 store that one
		// object in both filter slots, while case 18 pairs it with a separate typing filter.
		return new UpperCaseFormat(this);
	}

	private final TextFilter createLowerCaseFilter() {
		// Like createUpperCaseFilter, this returns a new object per call. It is stored in both
		// slots only for case 3, and only in the typing slot for masks 27 and 63.
		return new LowerCaseFormat(this);
	}

	/**
	 * Décode la chaine de caractères encodée.
	 * @param tab Tableau de type <code>char[]</code> contenant la chaine de caractères encodée.
	 * @return Une chaine de caractères décodée (de type <code>String</code>).
	 */
	private static String decodeChars(char[] tab)
	{
		// Each character is XORed with one of five fixed values, chosen by its index modulo 5, so
		// indexes 0, 5, 10 and so on share the first value. The array passed in is overwritten in
		// place. Because XOR is its own inverse, applying the same step twice restores the input.
		int nLen = tab.length;
		int nHach = 0;
		for(int i=0;
				nLen>i;
				i++) {
			switch (i % 5)
			{
				case 0 :
					nHach = 21;
					break;
				case 1 :
					nHach = 15;
					break;
				case 2 :
					nHach = 59;
					break;
				case 3 :
					nHach = 116;
					break;
				default:
					nHach = 35;
					break;
			}
			char c = tab[i];
			c = (char) (nHach ^ c);
			tab[i] = c;
		}

		// Interning makes identical decoded strings share one String instance.
		return new String(tab).intern();
	}

	/**
	 * Génère un tableau de type <code>char[]</code> à partir de la chaine de caractères encodée.
	 * @param sTexte Le texte encodé.
	 * @return Un tableau de type <code>char[]</code> contenant le texte encodé.
	 */
	private static char[] toCharArray(String sTexte) {
		// A one-character input gets an extra XOR with '#' here, before decodeChars applies its
		// index-0 value. Longer inputs go through unchanged.
		char []tab = sTexte.toCharArray();
		if ( tab.length==1 ) {
			tab[0] ^= '#';
		}
		return tab;
	}

	@Override
	public final int getSelectionStart()
	{
		// Slot 1 of the shared static array is read, so every instance reports the same value, and
		// it is -1 right after any formatDisplay call.
		return m_oVars[1];
	}

	@Override
	public final String formatText(FieldEditor champDeSaisie, String sPartialValue, int nCursorPosition,
			int nTextLength, InputMask stateKeeper)
	{
		// This always takes the typing path (bAfterFilter false): typing filter, rebuild,
		// truncation and pattern check.
		return formatDisplay(champDeSaisie, sPartialValue, nCursorPosition, nTextLength, false, false);
	}

	/**
	 * Précise le masque de saisie utilisé.
	 *
	 * @param nMask Un code décrivant le masque de saisie utilisé, de 0 à 63.
	 *            Une valeur hors de cet intervalle équivaut à 0 (aucun masque).
	 */
	public final void setMask(int nMask)
	{
		// Codes below 0 or above 63 fall back to mask 0, so -1 or 64 both give an instance with no
		// mask.
		if ( nMask<0 || nMask>=64 ) {
			nMask = 0;
		}
		m_nDocMask = nMask;
		// All mask-specific state is cleared before the switch, so switching from mask 22 to mask
		// 4 does not keep mask 22's secondary pattern, typing filter, length 15 or message.
		// m_original is not cleared here.
		m_patternMask = null;
		m_domChangeFilter = null;
		m_patternMaskFocus = null;
		m_filterTextHandler = null;
		m_messageErreur = "";
		m_nMaxLength = -1;

		// Some codes share table entries and differ only in their message key. Codes 46, 47, 48
		// and 59 use entries 21 and 54 with length 4, and codes 29, 51, 52 and 56 use entries 50
		// and 47 with length 5.
		switch(nMask) {
			case 1:
				// One filter object serves both typing and formatting, so any state it holds is
				// shared by the two paths.
				m_domChangeFilter = new CapitalizeFormat(this);
				m_filterTextHandler = m_domChangeFilter;
				break;
			case 2:
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = m_domChangeFilter;
				break;
			case 3:
				m_domChangeFilter = createLowerCaseFilter();
				m_filterTextHandler = m_domChangeFilter;
				break;
			case 4:
				// Masks 4, 5, 6, 9, 13 and 19 set only a pattern, with no typing filter, no
				// formatting filter and m_nMaxLength left at -1, so the rebuilt content is never
				// truncated.
				m_patternMask = Pattern.compile(m_defaultMask[8]);
				break;
			case 5:
				m_patternMask = Pattern.compile(m_defaultMask[40]);
				break;
			case 6:
				m_patternMask = Pattern.compile(m_defaultMask[64]);
				break;
			case 7:
				m_patternMask = Pattern.compile(m_defaultMask[8]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = m_domChangeFilter;
				break;
			case 8:
				m_patternMask = Pattern.compile(m_defaultMask[64]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = m_domChangeFilter;
				break;
			case 9:
				m_patternMask = Pattern.compile(m_defaultMask[15]);
				break;
			case 10:
				m_patternMask = Pattern.compile(m_defaultMask[71]);
				// With a limit of 255, longer content is cut to 255 characters before matching
				// rather than being rejected for its length alone.
				m_nMaxLength = 255;
				break;
			case 11:
				m_patternMask = Pattern.compile(m_defaultMask[70]);
				m_nMaxLength = 13;
				// The message is looked up once, here, from a key in the table, and then stored.
				// It is not looked up again while this mask stays set.
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[98]);
				break;
			case 12:
				m_patternMask = Pattern.compile(m_defaultMask[70]);
				m_nMaxLength = 15;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[86]);
				break;
			case 13:
				m_patternMask = Pattern.compile(m_defaultMask[41]);
				break;
			case 14:
				m_patternMask = Pattern.compile(m_defaultMask[41]);
				m_domChangeFilter = createUpperCaseFilter();
				// Unlike masks 7 and 8, mask 14 installs the upper-case filter only for typing, so
				// the formatting path returns the text unchanged.
				break;
			case 15:
				m_patternMask = Pattern.compile(m_defaultMask[97]);
				m_domChangeFilter = new AmpersandReplacer(this);
				break;
			case 16:
				m_patternMask = Pattern.compile(m_defaultMask[18]);
				m_nMaxLength = 255;
				break;
			case 17:
				m_patternMask = Pattern.compile(m_defaultMask[31]);
				m_nMaxLength = 255;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[91]);
				break;
			case 18:
				// Typing and formatting use different filters for mask 18.
				m_domChangeFilter = new PlainUpperCaseFormat(this);
				m_filterTextHandler = createUpperCaseFilter();
				break;
			case 19:
				m_patternMask = Pattern.compile(m_defaultMask[107]);
				break;
			case 20:
				m_patternMask = Pattern.compile(m_defaultMask[107]);
				m_domChangeFilter = createUpperCaseFilter();
				break;
			case 21:
				m_patternMask = Pattern.compile(m_defaultMask[55]);
				m_domChangeFilter = new DecimalPointMask(this);
				// Mask 21 uses separate typing and formatting filters along with a 14-character
				// limit.
				m_filterTextHandler = new DottedGroupMask(this);
				m_nMaxLength = 14;
				break;
			case 22:
				m_patternMask = Pattern.compile(m_defaultMask[13]);
				m_domChangeFilter = new DecimalPointFormat(this);
				// formatDisplay and isValide check only m_patternMask, and the secondary pattern
				// is held in the public m_patternMaskFocus for other code to read.
				m_patternMaskFocus = Pattern.compile(m_defaultMask[103]);
				m_nMaxLength = 15;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[85]);
				break;
			case 23:
				m_patternMask = Pattern.compile(m_defaultMask[29]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[69]);
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[92]);
				m_nMaxLength = 39;
				break;
			case 24:
				m_patternMask = Pattern.compile(m_defaultMask[22]);
				m_domChangeFilter = new DigitAutoCompleteFormat(this);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[101]);
				m_filterTextHandler = new ReplaceMaskA(this);
				m_nMaxLength = 9;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[73]);
				break;
			case 25:
				m_patternMask = Pattern.compile(m_defaultMask[59]);
				m_domChangeFilter = new CheckDigitAppender(this);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[114]);
				m_filterTextHandler = new ReplaceMaskB(this);
				m_nMaxLength = 14;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[38]);
				break;
			case 26:
				m_patternMask = Pattern.compile(m_defaultMask[94]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[3]);
				m_filterTextHandler = new GroupSpacingMask(this);
				m_nMaxLength = 17;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[72]);
				break;
			case 27:
				// Mask 27 uses the single form of buildPattern, and mask 63 uses the doubled form.
				m_patternMask = Pattern.compile(buildPattern(true, false));
				m_patternMaskFocus = Pattern.compile(buildPattern(false, false));
				m_domChangeFilter = createLowerCaseFilter();
				// Integer.MAX_VALUE is positive, so the truncation test runs but can never fire.
				m_nMaxLength = Integer.MAX_VALUE;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[102]);
				break;
			case 28:
				m_patternMask = Pattern.compile(m_defaultMask[104]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[109]);
				m_domChangeFilter = createUpperCaseFilter();
				m_nMaxLength = Integer.MAX_VALUE;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[95]);
				break;
			case 29:
				m_patternMask = Pattern.compile(m_defaultMask[50]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[47]);
				m_nMaxLength = 5;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[100]);
				break;
			case 30:
				// Mask 30's main pattern comes from its own static constant rather than from the
				// table.
				m_patternMask = Pattern.compile(PATTERN_MASK_30);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[82]);
				m_domChangeFilter = new FourGroupingFilter(this);
				m_filterTextHandler = new TrimTransformFilter(this);
				m_nMaxLength = 42;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[12]);
				break;
			case 31:
				m_patternMask = Pattern.compile(m_defaultMask[57]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[75]);
				m_filterTextHandler = new ReplaceMaskC(this);
				m_nMaxLength = 19;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[20]);
				break;
			case 32:
				m_patternMask = Pattern.compile(m_defaultMask[27]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[52]);
				m_filterTextHandler = new ReplaceMaskD(this);
				m_nMaxLength = 17;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[48]);
				break;
			case 33:
				m_patternMask = Pattern.compile(m_defaultMask[111]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[89]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextOneFormat(this);
				m_nMaxLength = 13;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[42]);
				break;
			case 34:
				m_patternMask = Pattern.compile(m_defaultMask[53]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[2]);
				m_filterTextHandler = new ReplaceMaskE(this);
				m_nMaxLength = 11;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[117]);
				break;
			case 35:
				m_patternMask = Pattern.compile(m_defaultMask[34]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[4]);
				m_domChangeFilter = new DigitAutoCompleteAltFormat(this);
				m_filterTextHandler = new ThreeGroupingFilter(this);
				m_nMaxLength = 11;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[44]);
				break;
			case 36:
				m_patternMask = Pattern.compile(m_defaultMask[79]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[63]);
				m_nMaxLength = 10;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[96]);
				break;
			case 37:
				m_patternMask = Pattern.compile(m_defaultMask[23]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[113]);
				m_filterTextHandler = new ReplaceMaskF(this);
				m_nMaxLength = 13;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[88]);
				break;
			case 38:
				m_patternMask = Pattern.compile(m_defaultMask[110]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[26]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextTwoFormat(this);
				m_nMaxLength = 10;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[33]);
				break;
			case 39:
				m_patternMask = Pattern.compile(m_defaultMask[46]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[32]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextThreeFormat(this);
				m_nMaxLength = 7;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[1]);
				break;
			case 40:
				m_patternMask = Pattern.compile(m_defaultMask[14]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[61]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextFourFormat(this);
				m_nMaxLength = 20;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[37]);
				break;
			case 41:
				// Mask 41 reuses mask 24's two patterns and length 9, but has neither filter and
				// uses a different message key.
				m_patternMask = Pattern.compile(m_defaultMask[22]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[101]);
				m_nMaxLength = 9;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[66]);
				break;
			case 42:
				m_patternMask = Pattern.compile(m_defaultMask[17]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[115]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextFiveFormat(this);
				m_nMaxLength = 11;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[39]);
				break;
			case 43:
				m_patternMask = Pattern.compile(m_defaultMask[51]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[60]);
				m_nMaxLength = 11;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[112]);
				break;
			case 44:
				m_patternMask = Pattern.compile(m_defaultMask[43]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[25]);
				m_domChangeFilter = new CheckDigitMask(this);
				m_nMaxLength = 13;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[62]);
				break;
			case 45:
				m_patternMask = Pattern.compile(m_defaultMask[49]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[65]);
				m_domChangeFilter = createUpperCaseFilter();
				m_nMaxLength = 6;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[36]);
				break;
			case 46:
				m_patternMask = Pattern.compile(m_defaultMask[21]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[54]);
				m_nMaxLength = 4;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[99]);
				break;
			case 47:
				m_patternMask = Pattern.compile(m_defaultMask[21]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[54]);
				m_nMaxLength = 4;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[108]);
				break;
			case 48:
				m_patternMask = Pattern.compile(m_defaultMask[21]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[54]);
				m_nMaxLength = 4;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[105]);
				break;
			case 49:
				m_patternMask = Pattern.compile(m_defaultMask[0]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[28]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new CodedTextSixFormat(this);
				m_nMaxLength = 7;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[84]);
				break;
			case 50:
				m_patternMask = Pattern.compile(m_defaultMask[78]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[76]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new AltTransformFilter(this);
				m_nMaxLength = 7;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[11]);
				break;
			case 51:
				m_patternMask = Pattern.compile(m_defaultMask[50]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[47]);
				m_nMaxLength = 5;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[106]);
				break;
			case 52:
				m_patternMask = Pattern.compile(m_defaultMask[50]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[47]);
				m_nMaxLength = 5;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[56]);
				break;
			case 53:
				m_patternMask = Pattern.compile(m_defaultMask[74]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[68]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new ReverseTransformFilter(this);
				m_nMaxLength = 8;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[58]);
				break;
			case 54:
				m_patternMask = Pattern.compile(m_defaultMask[30]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[87]);
				m_nMaxLength = 10;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[93]);
				break;
			case 55:
				m_patternMask = Pattern.compile(m_defaultMask[67]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[83]);
				m_filterTextHandler = new ReplaceMaskG(this);
				m_nMaxLength = 9;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[90]);
				break;
			case 56:
				m_patternMask = Pattern.compile(m_defaultMask[50]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[47]);
				m_nMaxLength = 5;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[10]);
				break;
			case 57:
				m_patternMask = Pattern.compile(m_defaultMask[19]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[116]);
				m_domChangeFilter = createUpperCaseFilter();
				m_filterTextHandler = new SwapTransformFilter(this);
				m_nMaxLength = 38;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[35]);
				break;
			case 58:
				m_patternMask = Pattern.compile(m_defaultMask[80]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[45]);
				m_nMaxLength = 6;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[9]);
				break;
			case 59:
				m_patternMask = Pattern.compile(m_defaultMask[21]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[54]);
				m_nMaxLength = 4;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[77]);
				break;
			case 60:
				m_patternMask = Pattern.compile(m_defaultMask[81]);
				m_domChangeFilter = new DashInsertFilter(this);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[24]);
				m_nMaxLength = 17;
				// Mask 60 reuses message key 62, the same key as mask 44.
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[62]);
				break;
			case 61:
				m_patternMask = Pattern.compile(m_defaultMask[7]);
				m_patternMaskFocus = Pattern.compile(m_defaultMask[16]);
				m_domChangeFilter = new SpaceAfterGroupFilter(this);
				m_filterTextHandler = new ForwardTransformFilter(this);
				m_nMaxLength = 26;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[6]);
				break;
			case 62:
				m_patternMask = Pattern.compile(m_defaultMask[5]);
				m_nMaxLength = Integer.MAX_VALUE;
				// Mask 62 shows the same message as mask 17 (key 91).
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[91]);
				break;
			case 63:
				m_patternMask = Pattern.compile(buildPattern(true, true));
				m_patternMaskFocus = Pattern.compile(buildPattern(false, true));
				m_domChangeFilter = createLowerCaseFilter();
				m_nMaxLength = Integer.MAX_VALUE;
				m_messageErreur = LocalizedMessages.getMessage(m_defaultMask[102]);
				break;
			default:
				// The range check above lets only code 0 reach this branch, and it keeps
				// m_nDocMask at 0 with every field left cleared.
				m_nDocMask = 0;
				break;
		}
	}

	@Override
	public final void setText(String sValue)
	{
	}

	@Override
	public final void clear()
	{
		// Patterns, filters and the message are dropped, but m_nDocMask and m_nMaxLength are kept,
		// and the message becomes null where setMask would leave "". Afterwards formatDisplay
		// passes text through and isValide accepts everything until setMask is called again.
		m_patternMask = null;
		m_domChangeFilter = null;
		m_patternMaskFocus = null;
		m_filterTextHandler = null;
		m_messageErreur = null;
		m_original = null;
	}

	/**
	 * Vérifie que la valeur indiquée peut bien satisfaire le masque de saisie
	 * associé au champ de saisie.
	 *
	 * @param sValue La valeur à vérifier.
	 * @return La méthode retourne <code>true</code> si aucun masque n'est
	 *         associé au champ ou si la valeur respecte le masque associé.
	 */
	public final boolean isValide(String sValue)
	{
		// The whole value is matched against the main pattern only, with no typing filter and no
		// truncation. When a pattern is set, a null value makes Pattern.matcher throw
		// NullPointerException.
		return(m_patternMask!=null) ? m_patternMask.matcher(sValue).matches() : true;
	}

	@Override
	public final int getLength()
	{
		// Slot 0 of the shared static array is read, so this returns -1 after any formatDisplay
		// call on any instance.
		return m_oVars[0];
	}

	@Override
	public final boolean isEditable() {
		// Editing is always allowed, whatever the mask.
		return true;
	}

	static {
		// These constants are decoded before the table is built, which works because decodeChars
		// never reads m_defaultMask. Class initialization finishes before any constructor runs, so
		// setMask(0) in the constructor always finds the table in place.
		RESERVED_TEXT_1 = decodeChars(toCharArray(""));
		RESERVED_TEXT_2 = decodeChars(toCharArray(""));
		invalidValue = decodeChars(toCharArray(""));
		RESERVED_TEXT_3 = decodeChars(toCharArray(""));
		PATTERN_MASK_30 = decodeChars(toCharArray(""));
		RESERVED_TEXT_4 = decodeChars(toCharArray(""));
		RESERVED_TEXT_5 = decodeChars(toCharArray(""));
		RESERVED_TEXT_6 = decodeChars(toCharArray(""));

		// Entries are read by index in setMask and buildPattern, with the highest index read being
		// 121. Pattern entries go to Pattern.compile and the others serve as keys for
		// LocalizedMessages.getMessage.
		String [] tabChaine = new String[]{
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
				decodeChars(toCharArray("")),
		};
		// The table is published only after every entry has been decoded.
		m_defaultMask = tabChaine;
		// The pair starts as {-1, -1}, meaning neither length nor cursor position is set, and it
		// is shared by every instance.
		m_oVars = new int[]{-1, -1};
	}
}
