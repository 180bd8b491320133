/*
 * Implements a date, time or date-time input mask for a field editor. setText turns a mask pattern
 * into a list of token spans and a placeholder template, which seeds a shared MaskedText state.
 * formatText then checks each key against the span under the caret, writes accepted text into the
 * state, reparses dateValue and timeValue, and pushes the value rebuilt by buildText to the
 * editor. setValue goes the other way: it parses an internal value according to formatType, and
 * getDisplayText renders it through the mask. setFormat sets timeEnabled, which setText and
 * parseMask read, so it has to be called first for a date mask to get time spans.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation d'un masque date/heure/datemheure
 * 
 */
public final class MaskedDateInput implements InputMask
{
	/**
	 * Clef de masque qui passe au formatage par DateRelativeFormatter.
	 */
	public static final String DATE_TIME_KEY;

	/**
	 * Clef de masque remplacée par le masque date du projet suivi de son masque heure.
	 */
	public static final String DATETIME_FORMAT_KEY;

	/**
	 * Clef de masque remplacée par le masque date du projet.
	 */
	public static final String DATE_FORMAT_KEY;

	/**
	 * Clef de masque remplacée par le masque heure du projet.
	 */
	public static final String TIME_FORMAT_KEY;

 	/**
 	 * Table of mask pattern pieces and marker values, filled once in the static block. Every
 	 * comparison below names its entry by index, so reordering the table changes which pattern
 	 * each branch matches.
 	 */
 	private static final String[] FORMAT_LITERALS;

	/**
	 * Fills the four public keys and the 77 table entries, each by passing its source through
	 * prepare and then decode. The public keys are assigned here because they are final and have
	 * no initializer.
	 */
	static
	{
		String[] literals = new String[77];
		DATE_TIME_KEY = decode(prepare(""));
		DATETIME_FORMAT_KEY = decode(prepare(""));
		DATE_FORMAT_KEY = decode(prepare(""));
		TIME_FORMAT_KEY = decode(prepare(""));
		literals[0] = decode(prepare(""));
		literals[1] = decode(prepare(""));
		literals[2] = decode(prepare(""));
		literals[3] = decode(prepare(""));
		literals[4] = decode(prepare(""));
		literals[5] = decode(prepare(""));
		literals[6] = decode(prepare(""));
		literals[7] = decode(prepare(""));
		literals[8] = decode(prepare(""));
		literals[9] = decode(prepare(""));
		literals[10] = decode(prepare(""));
		literals[11] = decode(prepare(""));
		literals[12] = decode(prepare(""));
		literals[13] = decode(prepare(""));
		literals[14] = decode(prepare(""));
		literals[15] = decode(prepare(""));
		literals[16] = decode(prepare(""));
		literals[17] = decode(prepare(""));
		literals[18] = decode(prepare(""));
		literals[19] = decode(prepare(""));
		literals[20] = decode(prepare(""));
		literals[21] = decode(prepare(""));
		literals[22] = decode(prepare(""));
		literals[23] = decode(prepare(""));
		literals[24] = decode(prepare(""));
		literals[25] = decode(prepare(""));
		literals[26] = decode(prepare(""));
		literals[27] = decode(prepare(""));
		literals[28] = decode(prepare(""));
		literals[29] = decode(prepare(""));
		literals[30] = decode(prepare(""));
		literals[31] = decode(prepare(""));
		literals[32] = decode(prepare(""));
		literals[33] = decode(prepare(""));
		literals[34] = decode(prepare(""));
		literals[35] = decode(prepare(""));
		literals[36] = decode(prepare(""));
		literals[37] = decode(prepare(""));
		literals[38] = decode(prepare(""));
		literals[39] = decode(prepare(""));
		literals[40] = decode(prepare(""));
		literals[41] = decode(prepare(""));
		literals[42] = decode(prepare(""));
		literals[43] = decode(prepare(""));
		literals[44] = decode(prepare(""));
		literals[45] = decode(prepare(""));
		literals[46] = decode(prepare(""));
		literals[47] = decode(prepare(""));
		literals[48] = decode(prepare(""));
		literals[49] = decode(prepare(""));
		literals[50] = decode(prepare(""));
		literals[51] = decode(prepare(""));
		literals[52] = decode(prepare(""));
		literals[53] = decode(prepare(""));
		literals[54] = decode(prepare(""));
		literals[55] = decode(prepare(""));
		literals[56] = decode(prepare(""));
		literals[57] = decode(prepare(""));
		literals[58] = decode(prepare(""));
		literals[59] = decode(prepare(""));
		literals[60] = decode(prepare(""));
		literals[61] = decode(prepare(""));
		literals[62] = decode(prepare(""));
		literals[63] = decode(prepare(""));
		literals[64] = decode(prepare(""));
		literals[65] = decode(prepare(""));
		literals[66] = decode(prepare(""));
		literals[67] = decode(prepare(""));
		literals[68] = decode(prepare(""));
		literals[69] = decode(prepare(""));
		literals[70] = decode(prepare(""));
		literals[71] = decode(prepare(""));
		literals[72] = decode(prepare(""));
		literals[73] = decode(prepare(""));
		literals[74] = decode(prepare(""));
		literals[75] = decode(prepare(""));
		literals[76] = decode(prepare(""));
		FORMAT_LITERALS = literals;
	}

 	/**
 	 * Resolved mask pattern after setText has substituted any project key. toString returns it,
 	 * and getDisplayText walks it to build the shown text.
 	 */
 	private String mask = "";

	/**
	 * Editing template built by addToken: one placeholder run per span, with the literal
	 * characters between them. parseMask trims it to the editable range and hands it to the state.
	 */
	private StringBuffer outBuffer = new StringBuffer("");

	/**
	 * dateEnabled is fixed by the constructor. timeEnabled is set only by setFormat and is true
	 * just for formatType 8 and 14, so a date mask needs that call before setText to get hour,
	 * second and hundredths spans.
	 */
	private boolean dateEnabled = true;
	private boolean timeEnabled = false;

	private final int reserved = 0;

	// Le composant parent
	private FieldEditor editor;

	/**
	 * One entry per template slot: the owning Span repeated span.length times, or null for a
	 * literal. parseDate, parseTime and the match helpers index it by caret position.
	 */
	private ArrayList tokens  = new ArrayList();
	/**
	 * Bounds of the editable range before trimming. tokenStart and charStart mark the first span,
	 * and tokenEnd and charEnd the slot just past the last one. Later code subtracts tokenStart
	 * from each span.position to reach the trimmed index.
	 */
	private int tokenStart = -1;
	private int charStart  = -1;
	private int tokenEnd = -1;
	private int charEnd  = -1;
	/**
	 * Selection that formatText computes for the editor after a key; getSelectionStart and
	 * getLength read it back.
	 */
	private int cursorStart = 0;
	private int cursorEnd = 0;
	/**
	 * Parsed values kept in step with the state by formatText and setValue. Null means the field
	 * is still empty or could not be parsed, and buildText and getDisplayText then return an empty
	 * result.
	 */
	public WDDate dateValue = null;
	public WDHeure timeValue = null;
	/**
	 * Internal value layout chosen by setFormat. Code 0 passes the display text through, and the
	 * other codes pick a fixed digit layout in buildText and setValue.
	 */
	private int formatType = 1;
	/**
	 * twelveHour is derived by setText from the mask and switches hour checking and conversion to
	 * the two-marker form. shortMonth is true when the mask matches either of two patterns, and it
	 * makes month-name forms zero-width.
	 */
	private boolean twelveHour = false;
	private boolean shortMonth = false;
	/**
	 * Highest span type seen by addToken, among date types 0 to 9 and among time types 10 to 14
	 * and 17. buildText uses the time maximum to blank out the parts the mask does not ask for.
	 */
	private int maxDateIndex = -1;
	private int maxTimeIndex = -1;
	/**
	 * Set only when the mask equals DATE_TIME_KEY. While it is set, no spans are built and the
	 * display text comes from formatWithHelper.
	 */
	private DateRelativeFormatter formatHelper = null;

	//  Indicateur de modif de valeure
	public boolean modified = false;

	/**
	 * Editable text model shared with the editor. setText seeds it with the template, formatText
	 * and setValue change it through applyMaskRange and applyMask, and its displayText is what the
	 * parsers read.
	 */
	public MaskedText state;

	/**
	 * Libere les ressources associées au masque.
	 */
	@Override
	public final void clear()
	{
		// Drops every reference, so no other method may be used afterwards: setText and the
		// parsers dereference outBuffer, tokens and state without checks.
		this.mask = null;
		this.outBuffer = null;
		if(tokens != null)
		{
			tokens.clear();
			tokens = null;
		}
		dateValue = null;
		timeValue = null;
		editor = null;
		// The shared state's text fields are set to null before the link is cut, so any other
		// holder of the same MaskedText sees them cleared too.
		if(this.state != null)
		{
			this.state.rawText = null;
			this.state.displayText = null;
			this.state = null;
		}
	}

	@Override
	public final void setText(final String _strMask)
	{
  	  	// Local copy, so that a project key can be replaced before the mask is stored.
  	  	String mask = _strMask;
		if(outBuffer.equals("") == false)
		{
			// Each parse starts from a new template and an empty token list. parseMask appends to
			// both, so leftovers from an earlier mask would shift every span position.
			outBuffer = new StringBuffer();
			tokens.clear();
		}
		// The span maxima and range bounds are reset because addToken only widens them; stale
		// values would otherwise survive a shorter mask.
		maxDateIndex = -1;
		maxTimeIndex = -1;
		tokenStart = charStart = tokenEnd = charEnd = -1;
		// Cleared here so that only an explicit DATE_TIME_KEY turns relative formatting back on.
		formatHelper = null;
		// FORMAT_LITERALS[31] stands for the project's own pattern, chosen by mode. It becomes
		// date plus a space plus time when timeEnabled, otherwise the date pattern in a date mask
		// and the time pattern in a time mask.
		if (mask.equals(FORMAT_LITERALS[31]))
		{
			if (timeEnabled)
				mask = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
			else if(dateEnabled)
				mask = WDProjet.getInstance().getFormatMasqueDate();
			else
				mask = WDProjet.getInstance().getFormatMasqueHeure();
		}
		else if (mask.equals(MaskedDateInput.DATE_FORMAT_KEY))
		{
			mask = WDProjet.getInstance().getFormatMasqueDate();
			// Only the two single-kind project keys set modified; the other branches leave it
			// unchanged.
			modified = true;
		}
		else if (mask.equals(MaskedDateInput.TIME_FORMAT_KEY))
		{
			mask = WDProjet.getInstance().getFormatMasqueHeure();
			modified = true;
		}
		else if (mask.equals(MaskedDateInput.DATETIME_FORMAT_KEY))
	    {
			String shortTime = WDProjet.getInstance().getFormatMasqueHeure();
			// In the combined pattern, the time part's FORMAT_LITERALS[32] is rewritten to
			// FORMAT_LITERALS[30]. That is the form parseMask reads as minutes once a date is
			// enabled, so the time part is not taken as a month.
			shortTime = StringUtils.replace(shortTime, FORMAT_LITERALS[32], FORMAT_LITERALS[30]);
			mask = WDProjet.getInstance().getFormatMasqueDate() + " " + shortTime;
	    }
		else if (mask.equals(MaskedDateInput.DATE_TIME_KEY))
		{
			// Relative mode drops the state and returns before parseMask, so tokens stay empty and
			// the mask field keeps its previous value.
			state = null;
			formatHelper = new DateRelativeFormatter();
			return;
   	    }
		this.mask = mask;
	    // Computed before parseMask because the month branches there read shortMonth to choose
	    // between a two-slot span and a zero-width name span.
	    shortMonth = this.mask.matches(FORMAT_LITERALS[65]) ||  this.mask.matches(FORMAT_LITERALS[27]);

		// parseMask fills tokens and returns the trimmed template, which becomes the state's
		// starting text. A new MaskedText is made only when none is attached.
		final String temp = parseMask(mask);
		if (state == null)
			state = new MaskedText();
		state.setText(temp);

	    // Twelve-hour mode is on when FORMAT_LITERALS[28] occurs in the mask and either starts two
	    // characters before its end or is not followed, two characters on, by 'M'. With no
	    // occurrence it is off.
	    int index = this.mask.indexOf(FORMAT_LITERALS[28]);
	    if ((index != -1) && (index == this.mask.length() - 2))
		    twelveHour = true;
	    else if ((index != -1) && mask.charAt(index + 2) != 'M')
	        twelveHour = true;
	    else
	    	twelveHour = false;
	}

	/**
	 * Apply the edit to the output buffer. This method can be given either a token span or a
	 * literal. Called by parseMask() when parsing the format string.
	 */
	private void addToken(final Span span,final char tk)
	{
		// The date or time maximum is widened by the span's type first. Literals (span null) map
		// to -1 and are not counted, and types with no case here, such as 16, count in neither.
		switch (span != null ? span.type : -1)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				maxDateIndex = Math.max(maxDateIndex, span.type);
				break;

			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 17:
				maxTimeIndex = Math.max(maxTimeIndex, span.type);
				break;
		}

		if (span == null)
		{
			// A literal takes one null token, so the token list and the template stay aligned slot
			// for slot.
			this.tokens.add(null);
			boolean xlat;
			// Characters in this list take the first append branch below; every other literal goes
			// into the template as it is.
			switch (tk)
			{
				case '#':
				case '?':
				case '\'':
				case '*':
				case 'A':
				case 'L':
				case 'H':
				case 'U':
					xlat = true;
					break;

				default:
					xlat = false; break;
			}
			if (xlat)
				this.outBuffer.append("").append(tk);
			else
				this.outBuffer.append(tk);
		}
		else
			switch (span.type)
			{
				// Spans of these types get one token and one placeholder append per slot, so a
				// two-slot span occupies two consecutive tokens that share one Span object.
				case 1:
				case 4:
				case 8:
				case 10:
				case 12:
				case 13:
				case 14:
				case 17:
					// The first span met fixes the start of the editable range, and every span
					// moves the end past itself. The range therefore covers the first through the
					// last span, with the literals between them kept.
					if (tokenStart == -1)
					{
						tokenStart = tokens.size();
						charStart = outBuffer.length();
					}
					tokenEnd = tokens.size() + span.length;
					charEnd = outBuffer.length() + span.length;
					// position is the span's first token index in the untrimmed list; code that
					// runs after parseMask subtracts tokenStart to address the trimmed list and
					// the display text.
					span.position = tokens.size();
					for (int i = 0; i < span.length; i++)
					{
						this.tokens.add(span);
						this.outBuffer.append("");
					}
					break;

				// The AM/PM span takes exactly two tokens, and its template is the single table
				// entry FORMAT_LITERALS[61] rather than one append per slot.
				case 16:
					if (tokenStart == -1)
					{
						tokenStart = tokens.size();
						charStart = outBuffer.length();
					}
					tokenEnd = tokens.size() + span.length;
					charEnd = outBuffer.length() + span.length;
					span.position = tokens.size();
					this.tokens.add(span);
					this.tokens.add(span);
					this.outBuffer.append(FORMAT_LITERALS[61]);
					break;

				// Single-letter day, month and hour spans take two tokens and the
				// FORMAT_LITERALS[59] template.
				case 5:
				case 9:
				case 11:
					if (tokenStart == -1)
					{
						tokenStart = tokens.size();
						charStart = outBuffer.length();
					}
					tokenEnd = tokens.size() + span.length;
					charEnd = outBuffer.length() + span.length;
					span.position = tokens.size();
					this.tokens.add(span);
					this.tokens.add(span);
					this.outBuffer.append(FORMAT_LITERALS[59]);
					break;

				// A four-digit year takes four tokens and the FORMAT_LITERALS[60] template. Types
				// 2, 3, 6 and 7 have no case, so name forms add nothing to the tokens or the
				// template.
				case 0:
					if (tokenStart == -1)
					{
						tokenStart = tokens.size();
						charStart = outBuffer.length();
					}
					tokenEnd = tokens.size() + span.length;
					charEnd = outBuffer.length() + span.length;
					span.position = tokens.size();
					this.tokens.add(span);
					this.tokens.add(span);
					this.tokens.add(span);
					this.tokens.add(span);
					this.outBuffer.append(FORMAT_LITERALS[60]);
					break;
			}
	}

	/**
	 * Handle a key pressed while masking is active.
	 */
	@Override
	public final String formatText(final FieldEditor _fieldEditor,final String str,final  int i,final  int j,final  InputMask maskimp)
	{
		String s;
		try
		{
			// A non-empty str is a typed key, and only its first character is checked. An empty
			// str is applied as it is over the range i to j in the else branch.
			if(str.equals("")==false)
			{
				// The default selection is a collapsed caret at i; each case below moves it to the
				// next slot or span on success.
				cursorEnd = cursorStart = i;
				final char ch = str.charAt(0);
				// i is a slot index in the trimmed tokens; a caret outside them rejects the key.
				if(i<0 || i>=tokens.size())
					s = "";
				else
				{
					final Span span1 = (Span) tokens.get(i);
					// Separator keys never write; they only move to the next span. The
					// FORMAT_LITERALS[64] result tells the code further down to skip applying it.
					if(  ch == '/' || ch == ' ' || ch == ':')
					{
						adjustCursor(i, span1);
						s = FORMAT_LITERALS[64];
					}
					else if (Character.isDigit(ch) == false
					        && (!twelveHour || (Character.toUpperCase(ch) != 'P' && Character.toUpperCase(ch) != 'A')))
					{
						s = "";
					}
					else
					{
						if(span1==null)
							s = "";
						else
						{
							// Offset of the caret inside its span: adding tokenStart puts the
							// trimmed caret on the untrimmed scale of span.position. Example: with
							// tokenStart 0, a span at position 3 and caret 4, k = 1, the second
							// digit.
							final int k = (tokenStart + i) - span1.position;
							switch (span1.type)
							{
								case 0: // 4-digit year
									// First year digit: '1' or '2' is kept and the caret advances
									// one slot. '0' or any other digit is written after a fixed
									// prefix, FORMAT_LITERALS[34] or FORMAT_LITERALS[76], and the
									// selection jumps to i + 3, the fourth year slot.
									if (k == 0 && ch >= '0' && ch <= '9')
									{
										switch (ch)
										{
											case '0':
												cursorStart = i + 3;
												cursorEnd = i + 4;
												s = FORMAT_LITERALS[34] + ch;
												break;

											case '1':
											case '2':
												cursorStart = i + 1;
												cursorEnd = i + 2;
												s = String.valueOf(ch);
												break;

											default:
												cursorStart = i + 3;
												cursorEnd = i + 4;
												s = FORMAT_LITERALS[76] + ch;
												break;
										}
										break;
									}
									// Later year digits are taken as typed. Slots 1 and 2 advance
									// one slot, and the last slot moves on to the next span.
									if (k < 3)
									{
										cursorStart = i + 1;
										cursorEnd = i + 2;
									}
									else
										adjustCursor(i, span1);
									s = String.valueOf(ch);
									break;

								case 1: // 2-digit year
									// The two-digit year and hundredths use the same lower and
									// upper bounds, FORMAT_LITERALS[26] and FORMAT_LITERALS[25].
									s = matchRange(ch, span1, i, k, FORMAT_LITERALS[26], FORMAT_LITERALS[25]);
									break;

								case 4: // month
								case 5:
									s = matchMonth(ch, span1, i, k);
									break;

								case 8: // day
								case 9:
									s = matchDay(ch, span1, i, k);
									break;

								case 10: // hour
								case 11:
									// In twelve-hour mode a single-letter hour is checked by the
									// month rule, so its two digits must form 1 to 12. The
									// two-letter hour uses bounds FORMAT_LITERALS[33] and
									// FORMAT_LITERALS[63], and 24-hour mode uses
									// FORMAT_LITERALS[26] and FORMAT_LITERALS[62].
									if (twelveHour)
									{
										if (span1.type == 11)
											s = matchMonth(ch, span1, i, k);
										else
											s = matchRange(ch, span1, i, k, FORMAT_LITERALS[33], FORMAT_LITERALS[63]);
									}
									else
										s = matchRange(ch, span1, i, k, FORMAT_LITERALS[26], FORMAT_LITERALS[62]);
									break;

								case 12: // minutes
								case 13: // seconds
									// Minutes and seconds share the bounds FORMAT_LITERALS[26] to
									// FORMAT_LITERALS[68].
									s = matchRange(ch, span1, i, k, FORMAT_LITERALS[26], FORMAT_LITERALS[68]);
									break;

								case 14: // hundredths
									s = matchRange(ch, span1, i, k, FORMAT_LITERALS[26], FORMAT_LITERALS[25]);
									break;

								case 17: // milliseconds
									// The three-slot milliseconds span has its own bounds,
									// FORMAT_LITERALS[35] and FORMAT_LITERALS[69].
									s = matchRange(ch, span1, i, k, FORMAT_LITERALS[35], FORMAT_LITERALS[69]);
									break;

								case 16: // AM/PM
								{
									// Only the first slot of the marker takes a key. A writes
									// FORMAT_LITERALS[28], P writes FORMAT_LITERALS[29], and the
									// caret skips to the next span; the second slot and other keys
									// are rejected.
									if (k == 0)
									{
										final char ch2 = Character.toUpperCase(ch);
										s = "";
										if (ch2 == 'A')
										{
											adjustCursor(i, span1);
											s = FORMAT_LITERALS[28];
										}
										else if (ch2 == 'P')
										{
											adjustCursor(i, span1);
											s = FORMAT_LITERALS[29];
										}
										break;
									}
									s = "";
									break;
								}

								default:
									s = "";
									break;
							}
						}
					} // fin apply char
				}

				if (s.equals(""))
				{
					// A rejected key restores the editor's own selection, so getSelectionStart and
					// getLength report no movement.
					cursorStart = _fieldEditor.getDebutSelection();
					cursorEnd = _fieldEditor.getFinSelection();
				}
				else if (!s.equals(FORMAT_LITERALS[64]))
				{
					// Accepted text replaces the i to j range in the state. The values are then
					// reparsed from the new display text, and the rebuilt internal value is pushed
					// to the editor; a date mask reparses the time only if timeEnabled.
					state.applyMaskRange(i, j, s);

					if (dateEnabled)
					{
						dateValue = parseDate(state.displayText);
						if (timeEnabled)
						{
							timeValue = parseTime(state.displayText);
						}
					}
					else
					{
						timeValue = parseTime(state.displayText);
					}
					// maskimp is cast to MaskedDateInput, and buildText reads its time maximum or
					// helper instead of this instance's.
					editor.modifValeurInterne(buildText(true, (MaskedDateInput) maskimp));
				}
			}
			else
			{
				state.applyMaskRange(i, j, str);

				if (dateEnabled)
				{
					dateValue = parseDate(state.displayText);
					if (timeEnabled)
						timeValue = parseTime(state.displayText);
				}
				else
					timeValue = parseTime(state.displayText);
				editor.modifValeurInterne(buildText(true, (MaskedDateInput) maskimp));

				// After a range replacement the caret goes where the state left it.
				cursorStart = cursorEnd = state.cursorPosition;
			}
		}
		catch (Exception _ex)
		{
			// Any exception in the steps above makes the method return an empty string in place of
			// the display text.
			return "";
		}
		// The normal result is the state's whole display text after the change, not just the
		// written character.
		s = state.displayText;
		return s;
	}

	private void adjustCursor(final int index,final Span span)
	{
		// Scans forward from index, passing literals and the remaining slots of span, and selects
		// the whole of the first different span found. Example: with tokens [A,A,null,B,B] and
		// index 1, B is selected from 3 to 5. With no later span, the caret collapses at index +
		// span.length.
		int i = index;
		while (i < tokens.size())
		{
			final Span spanCrt = (Span) tokens.get(i);
			if (spanCrt != null && spanCrt != span)
			{
				cursorStart = i;
				cursorEnd = i + spanCrt.length;
				break;
			}
			i++;
		}
		if (i == tokens.size())
			cursorStart = cursorEnd = index + span.length;
	}

	// Day logic
	/**
	 * The character 'ch' was entered at index 'caret', at offset 'pos' in the token span 'span'.
	 */
	private String matchDay(char ch,Span span, int caret, int pos)
	{
		String result = "";
		try
		{
			if (pos == 0)
			{
				// First day digit: 0 to 3 can start a two-digit day, so the caret advances one
				// slot. 4 to 9 cannot, so the digit is taken alone and the caret jumps to the next
				// span.
				if (ch == '1' || ch == '2' || ch == '3' || ch == '0')
				{
					cursorStart = caret + 1;
					cursorEnd = caret + 2;
					result = String.valueOf(ch);
				}
				else
				{
					adjustCursor(caret, span);
					result = "" + ch;
				}
			}
			else if (state.displayText.charAt(span.position - tokenStart) != '_')
			{
				// For the second digit, the first is read back from the display text at the span's
				// trimmed start, and the pair must make 1 to 31. '3' then '5' gives 35, and '0'
				// then '0' gives 0; both are rejected. An unfilled first slot ('_') rejects the
				// key.
				final int i = Integer.parseInt(""
				        + state.displayText.charAt(span.position - tokenStart) + ch);
				if (i > 0 && i <= 31)
				{
					adjustCursor(caret, span);
					result = String.valueOf(ch);
				}
				else
					result = "";
			}
			else
				result = "";
		}
		catch (Exception _ex)
		{
		}
		// Any exception leaves the result empty, which formatText treats as a rejected key.
		return result;
	}
	// End day logic

	// Date/time logic
	// The character 'ch' was entered at index 'caret', at offset 'pos' in the token span 'span'.
	// Interpret 'ch' as a month.
	private String matchMonth(char ch,Span span, int caret, int pos)
	{
		try
		{
			if (pos == 0)
			{
				// Same scheme as matchDay: 0 or 1 can start a two-digit month, and the pair is
				// limited to 1 to 12, so '1' then '3' (13) is rejected.
				if (ch == '0' || ch == '1')
				{
					cursorStart = caret + 1;
					cursorEnd = caret + 2;
					return String.valueOf(ch);
				}
				// The digits 2 to 9 fill the month alone and move to the next span.
				adjustCursor(caret, span);
				return "" + ch;

			}
			// A second digit is accepted only when the first slot already holds a digit; an
			// unfilled first slot falls through to the rejection at the end.
			if (state.displayText.charAt(span.position - tokenStart) != '_')
			{
				final int i = Integer.parseInt(""
				        + state.displayText.charAt(span.position - tokenStart) + ch);
				if (i > 0 && i <= 12)
				{
					adjustCursor(caret, span);
					return String.valueOf(ch);
				}
				return "";
			}
		}
		catch (Exception _ex)
		{
			// Rejections collapse the selection at the caret; since the result is empty,
			// formatText then takes the editor's selection anyway.
			this.cursorStart = caret;
			this.cursorEnd = caret;
			return "";
		}
		this.cursorStart = caret;
		this.cursorEnd = caret;
		return "";
	}

	/**
	 * Seconds, minutes, hours etc... The character 'ch' was entered at index 'caret', at offset
	 * 'pos' in the token span 'span'. lower and upper contain the lower and upper ranges for
	 * each character.
	 */
	private String matchRange(char ch,Span span, int caret, int pos,String lower,String upper)
	{
		String result = "";
		try
		{
			// lower and upper carry one bound digit per slot, so pos must be below both lengths.
			// An index past them throws, and the catch rejects the key.
			final int l = span.length;
			final char loch = lower.charAt(pos);
			final char hich = upper.charAt(pos);
			if (pos == 0)
			{
				// First slot: a digit within that slot's bounds is kept and the caret advances.
				if (ch >= loch && ch <= hich)
				{
					cursorStart = caret + 1;
					cursorEnd = caret + 2;
					result = String.valueOf(ch);
				}
				else if (l == 1)
					result = "";
				else
				{
					// Otherwise the digit is taken as the second place, and the low bound's first
					// digit is written ahead of it. Example: on a two-slot span whose upper bound
					// starts below 7, typing 7 writes lower.charAt(0) then 7, completing the
					// field. A three-slot span instead selects caret + 2.
					if (l > 2)
					{
						cursorStart = caret + 2;
						cursorEnd = caret + 3;
					}
					else
						adjustCursor(caret, span);
					result = "" + lower.charAt(0) + ch;
				}
			}
			else
			{
				// Later slots: the digits already in this span, from caret - pos up to the caret,
				// plus ch, are padded to the span length by StringUtils.complete. The result is
				// compared as a whole number with upper, and a greater value rejects the key.
				final String myString = (state.displayText).substring(caret - pos, caret)
				        + ch;
				final String padded = StringUtils.complete(myString, l, "");
				if (Integer.parseInt(padded) > Integer.parseInt(upper))
				{
					result = "";
				}
				else
				{
					// Slots before the last advance one; the last moves on to the next span.
					if (pos + 1 < l)
					{
						cursorStart = caret + 1;
						cursorEnd = caret + 2;
					}
					else
						adjustCursor(caret, span);
					result = String.valueOf(ch);
				}
			}
		}
		catch (Exception _ex)
		{
		}
		return result;
	}

	// End Date/time logic

	public final void setFormat(final String _strFormat)
	{
	    // Format names are compared upper-cased, so the case of the caller's string does not
	    // matter.
	    final String strFormatType = _strFormat.toUpperCase();

		// Most codes are reached by either of two table entries, while codes 9 to 12 have one
		// each; the first test selects code 0, pass-through of the display text.
		if (strFormatType.equals(""))
			formatType = 0;
		else if(strFormatType.equals(FORMAT_LITERALS[10]) || strFormatType.equals(FORMAT_LITERALS[9]))
			formatType = 1;
		else if(strFormatType.equals(FORMAT_LITERALS[7]) || strFormatType.equals(FORMAT_LITERALS[2]))
			formatType = 2;
		else if(strFormatType.equals(FORMAT_LITERALS[16]) || strFormatType.equals(FORMAT_LITERALS[14]))
			formatType = 3;

		else if(strFormatType.equals(FORMAT_LITERALS[6]) || strFormatType.equals(FORMAT_LITERALS[15]))
			formatType = 4;
		else if(strFormatType.equals(FORMAT_LITERALS[24]) || strFormatType.equals(FORMAT_LITERALS[4]))
			formatType = 13;

		else if(strFormatType.equals(FORMAT_LITERALS[0]) || strFormatType.equals(FORMAT_LITERALS[8]))
			formatType = 5;

		else if(strFormatType.equals(FORMAT_LITERALS[17]) || strFormatType.equals(FORMAT_LITERALS[1]))
			formatType = 6;
		else if(strFormatType.equals(FORMAT_LITERALS[21]) || strFormatType.equals(FORMAT_LITERALS[19]))
			formatType = 7;
		else if(strFormatType.equals(FORMAT_LITERALS[13]) || strFormatType.equals(FORMAT_LITERALS[20]))
			formatType = 8;
		else if(strFormatType.equals(FORMAT_LITERALS[5]) || strFormatType.equals(FORMAT_LITERALS[23]))
			formatType = 14;

		else if(strFormatType.equals(FORMAT_LITERALS[3]))
			formatType = 9;
		else if(strFormatType.equals(FORMAT_LITERALS[11]))
			formatType = 10;
		else if(strFormatType.equals(FORMAT_LITERALS[22]))
			formatType = 11;
		else if(strFormatType.equals(FORMAT_LITERALS[12]))
			formatType = 12;
		else
		{
			// An unrecognised name is logged with FORMAT_LITERALS[18] and falls back to code 1.
			DebugLog.log(FORMAT_LITERALS[18]);
			formatType = 1;
		}

		// Recomputed on every call: only codes 8 and 14 carry a time. This flag decides whether
		// parseMask creates time spans in a date mask and whether edits reparse the time.
		this.timeEnabled = (this.formatType == 8 || formatType == 14);
	}

	private String buildText(boolean trace,final MaskedDateInput _maskimp)
	{
		// temp is the highest time span type of the governing mask: this one, or maskimp when a
		// different mask without a helper is passed. trace is turned off whenever the governing
		// mask formats relatively, so every time part is then taken from timeValue.
		int temp = maxTimeIndex;
		if (_maskimp != null && _maskimp != this)
		{
			if (_maskimp.formatHelper != null)
			{
				trace = false;
			}
			else
			{
				temp = _maskimp.maxTimeIndex;
			}
		}
		else if (formatHelper != null)
		{
			trace = false;
		}
		final StringBuffer tmpstr = new StringBuffer("");
		// Without the value that the mode needs there is nothing to encode, and the result is
		// empty.
		if (dateEnabled && dateValue == null)
		{
			return "";
		}
		if (!dateEnabled && timeValue == null)
		{
			return "";
		}
		else
		{
			String hrs = "";
			// hrs starts as the stored hour and becomes a 24-hour figure according to the marker.
			// With FORMAT_LITERALS[29], an hour below 12 gets 12 added, so 3 becomes 15; with
			// FORMAT_LITERALS[28], an hour of 12 becomes FORMAT_LITERALS[26]. A parse failure
			// keeps the stored hour.
			if (timeValue != null)
			{
				hrs = timeValue.getHour();
				try
				{
					if(timeValue.getAmPm().equals(FORMAT_LITERALS[29]))
					{
						int k = Integer.parseInt(timeValue.getHour());
						if (k < 12)
						{
							k += 12;
							hrs = "" + k;
						}
					}
					else if(timeValue.getAmPm().equals(FORMAT_LITERALS[28]))
					{
						final int k = Integer.parseInt(timeValue.getHour());
						if (k == 12)
							hrs = FORMAT_LITERALS[26];
					}
				}
				catch (Exception _ex)
				{
				}
			}

			// Each code lays the parts out as fixed-width digit runs from the WDDate and WDHeure
			// getters; two-digit year codes keep characters 2 and 3 of the year.
			switch (formatType)
			{
				case 0:
					tmpstr.append(state.displayText);
					break;

				case 1: // YYYYMMDD
					tmpstr.append(dateValue.getYear()).append(dateValue.getMonth()).append(dateValue.getDay());
					break;

				case 2: // YYMMDD
					tmpstr.append(dateValue.getYear().substring(2, 4)).append(dateValue.getMonth()).append(dateValue.getDay());
					break;

				case 3: // YYYY-MM-DD
					tmpstr.append(dateValue.getYear()).append('-').append(dateValue.getMonth()).append('-').append(dateValue.getDay());
					break;

				case 4: // DDMMYYYY
					tmpstr.append(dateValue.getDay()).append(dateValue.getMonth()).append(dateValue.getYear());
					break;

				case 5: // DDMMYY
					tmpstr.append(dateValue.getDay()).append(dateValue.getMonth()).append(dateValue.getYear().substring(2, 4));
					break;

				case 6: // MMDDYYYY
					tmpstr.append(dateValue.getMonth()).append(dateValue.getDay()).append(dateValue.getYear());
					break;

				case 7: // MMDDYY
					tmpstr.append(dateValue.getMonth()).append(dateValue.getDay()).append(dateValue.getYear().substring(2, 4));
					break;

				case 8: // date then time
				case 14:
					tmpstr.append(dateValue.getYear()).append(dateValue.getMonth()).append(dateValue.getDay());
					// A date-time code with no time yet appends FORMAT_LITERALS[36] in place of
					// the time run.
					if (timeValue == null)
					{
						tmpstr.append(FORMAT_LITERALS[36]);
						break;
					}
					tmpstr.append(hrs);
					// When trace is on and the highest time type is below 12 (no minutes or later
					// part in the mask), FORMAT_LITERALS[26] stands in for the minutes. The same
					// rule with 13, 14 and 17 covers seconds, hundredths and milliseconds.
					if (temp < 12 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getMinute());
					if (temp < 13 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getSecond());
					if (formatType == 14)
					{
						if (temp < 17 && trace)
							tmpstr.append(FORMAT_LITERALS[35]);
						else
							tmpstr.append(timeValue.getMillisecond());
					}
					break;

				case 9: // HHMM
					tmpstr.append(hrs);
					if (temp < 12 && trace)
					{
						tmpstr.append(FORMAT_LITERALS[26]);
					}
					else
					{
						tmpstr.append(timeValue.getMinute());
					}
					break;

				case 10: // HHMMSS
					tmpstr.append(hrs);
					if (temp < 12 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getMinute());
					if (temp < 13 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getSecond());
					break;

				case 11: // HHMMSSCC
					tmpstr.append(hrs);
					if (temp < 12 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getMinute());
					if (temp < 13 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getSecond());
					if (temp < 14 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getMillisecond().substring(0, 2));
					break;

				case 13: // DD-MM-YYYY
					tmpstr.append(dateValue.getDay()).append('-').append(dateValue.getMonth()).append('-').append(dateValue.getYear());
					break;

				case 12: // HH:MM:SS
					tmpstr.append(hrs).append(':');
					if (temp < 12 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getMinute());
					tmpstr.append(':');
					if (temp < 13 && trace)
						tmpstr.append(FORMAT_LITERALS[26]);
					else
						tmpstr.append(timeValue.getSecond());
					break;
			}
			return tmpstr.toString();
		}
	}

	public final String getDisplayText(final MaskedDateInput _maskimp)
	{
	    String s;
	    // With another mask supplied, this instance first runs with null so that its own state is
	    // refreshed. It then either returns that mask's relative format or goes on to render with
	    // that mask's pattern.
	    if (_maskimp != null)
	    {
			if (_maskimp.formatHelper != null)
			{
				getDisplayText(null);
				return formatWithHelper(_maskimp.formatHelper);
			}
			getDisplayText(null);
		}
		// Relative mode bypasses the pattern walk entirely.
		if (this.formatHelper != null)
	    {
			return formatWithHelper(formatHelper);
	    }

		if (( dateEnabled && dateValue == null)
			  ||  (!dateEnabled && timeValue == null))
		{
			// With no value, the state is cleared through applyMask and the shown text is empty.
			if(state != null)
			{
				state.applyMask("");
			}
	    	s = "";
	    }
	    else
	    {
			// buf collects the shown text, names included. edbuf collects only the digits that
			// fill editable spans; it is applied to the state at the end so that the editing
			// template matches the shown text.
			StringBuffer buf = new StringBuffer();
			StringBuffer edbuf = new StringBuffer();

			String strInitMask;
			if(_maskimp != null)
				strInitMask = _maskimp.toString();
			else
				strInitMask = mask;

	        // Case-sensitive matches run on strInitMask and case-insensitive ones on this
	        // upper-cased copy, so an exact-case form is tried before its case-free variant.
	        String currentMask = strInitMask.toUpperCase();

	        StringCharacterIterator maskit = new StringCharacterIterator(strInitMask);
			// Each matched form calls setIndex with its length minus one, and the loop's next()
			// steps past its last character. A four-character form at 0 sets 3, and next moves on
			// to 4.
			for (char ch = maskit.first(); maskit.getIndex() < maskit.getEndIndex();ch = maskit.next())
	        {
				int day;
				switch(ch)
				{
					case 'D':
					case 'd':
					if(dateEnabled)
					{
						// Day names go only to buf, because parseMask gave them zero-width spans.
						// The four-character form is matched before the three-character one, and
						// exact-case forms are capitalised.
						if(strInitMask.indexOf(FORMAT_LITERALS[39], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(StringUtils.capitalize(dateValue.getDayName()));
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(currentMask.indexOf(FORMAT_LITERALS[46], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getDayName());
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[58], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(StringUtils.capitalize(dateValue.getShortDayName()));
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(currentMask.indexOf(FORMAT_LITERALS[55], maskit.getIndex())  == maskit.getIndex())
						{
							buf.append(dateValue.getShortDayName());
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[43], maskit.getIndex()) == maskit.getIndex())
						{
							// The two-character day form writes the day's digits to both buffers.
							buf.append(dateValue.getDay());
							edbuf.append(dateValue.getDay());
							maskit.setIndex(maskit.getIndex()+1);
						}
						else if(strInitMask.indexOf("", maskit.getIndex()) == maskit.getIndex())
						{
							// The single-letter day drops its leading zero only in the shown text:
							// for day 7, only the second character of the day string is shown.
							// edbuf keeps both digits to fill the two-slot span.
							day = Integer.parseInt(dateValue.getDay());
							if(day<10)
								buf.append(dateValue.getDay().charAt(1));
							else
								buf.append(dateValue.getDay());
							edbuf.append(dateValue.getDay());
						}
						else
						{
							buf.append(ch);
						}
					}
					else
						buf.append(ch);
					break;

					case 'J':
					case 'j':
					if(dateEnabled)
					{
						// Same handling as the D branch with its own table entries; short names
						// also lose a trailing period.
						if(strInitMask.indexOf(FORMAT_LITERALS[54], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(StringUtils.capitalize(dateValue.getDayName()));
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(currentMask.indexOf(FORMAT_LITERALS[56], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getDayName());
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[49], maskit.getIndex())  == maskit.getIndex())
						{
							// Trim for fullstop
							String trimmedDay = StringUtils.capitalize(dateValue.getShortDayName());
							// A period is removed only when it is the last character; a name
							// without one is kept whole.
							if(trimmedDay.indexOf('.') == trimmedDay.length()-1)
							{
								trimmedDay= trimmedDay.substring(0, trimmedDay.length()-1);
							}
							buf.append(trimmedDay);
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(currentMask.indexOf(FORMAT_LITERALS[45], maskit.getIndex()) == maskit.getIndex())
						{
							// Trim for fullstop
							String trimmedDay = dateValue.getShortDayName();
							if(trimmedDay.indexOf('.') == trimmedDay.length()-1)
							{
								trimmedDay= trimmedDay.substring(0, trimmedDay.length()-1);
							}
							buf.append(trimmedDay);
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[51], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getDay());
							edbuf.append(dateValue.getDay());
							maskit.setIndex(maskit.getIndex()+1);
						}
						else if(strInitMask.indexOf("", maskit.getIndex()) == maskit.getIndex())
						{
							day = Integer.parseInt(dateValue.getDay());
							if(day<10)
								buf.append(dateValue.getDay().charAt(1));
							else
								buf.append(dateValue.getDay());
							edbuf.append(dateValue.getDay());
						}
						else
						{
							buf.append(ch);
						}
					}
					else
						buf.append(ch);
					break;

					case 'M':
					case 'm':
					if(dateEnabled)
					{
						if(strInitMask.indexOf(FORMAT_LITERALS[50], maskit.getIndex()) == maskit.getIndex())
						{
							// Month names feed edbuf with digits only when shortMonth is off,
							// matching parseMask, which then gave these forms a two-slot span
							// instead of a zero-width one.
							buf.append(StringUtils.capitalize(DateTimeFormat.getMonthName(dateValue.month)));
							if(!shortMonth)
								edbuf.append(dateValue.getMonth());
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(currentMask.indexOf(FORMAT_LITERALS[41], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(DateTimeFormat.getMonthName(dateValue.month));
							if(!shortMonth) edbuf.append(dateValue.getMonth());
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if (strInitMask.indexOf(FORMAT_LITERALS[52], maskit.getIndex()) == maskit.getIndex())
						{
							// Trim for fullstop
							String trimmedMonth = StringUtils.capitalize(DateTimeFormat.getShortMonthName(dateValue.month));
							if(trimmedMonth.indexOf('.') == trimmedMonth.length()-1)
							{
								trimmedMonth= trimmedMonth.substring(0, trimmedMonth.length()-1);
							}
							buf.append(trimmedMonth);
							if(!shortMonth)
							{
								edbuf.append(dateValue.getMonth());
							}
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if (currentMask.indexOf(FORMAT_LITERALS[57], maskit.getIndex()) == maskit.getIndex())
						{
							// Trim for fullstop
							String trimmedMonth = DateTimeFormat.getShortMonthName(dateValue.month);
							if(trimmedMonth.indexOf('.') == trimmedMonth.length()-1)
							{
								trimmedMonth= trimmedMonth.substring(0, trimmedMonth.length()-1);
							}
							buf.append(trimmedMonth);
							if(!shortMonth)
							{
								edbuf.append(dateValue.getMonth());
							}
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[32], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getMonth());
							edbuf.append(dateValue.getMonth());
							maskit.setIndex(maskit.getIndex()+1);
						}
						else if((strInitMask.indexOf(FORMAT_LITERALS[30], maskit.getIndex()) == maskit.getIndex()) && timeEnabled)
						{
							if(timeValue == null)
							{
								buf.append("_").append("_");
							}
							else
							{
								buf.append(timeValue.getMinute());
								edbuf.append(timeValue.getMinute());
							}
							maskit.setIndex(maskit.getIndex()+1);
						}
						else if(strInitMask.indexOf("", maskit.getIndex()) == maskit.getIndex())
						{
							// The single-letter month drops its leading zero in the shown text
							// only.
							int month = Integer.parseInt(dateValue.getMonth());

							if(month<10)
								buf.append(dateValue.getMonth().charAt(1));
							else
								buf.append(dateValue.getMonth());
							edbuf.append(dateValue.getMonth());
						}
						else
						{
							buf.append(ch);
						}
					}
					else
					{
						// In a time-only mask, the FORMAT_LITERALS[32] form, matched case-free,
						// gives minutes.
						if(currentMask.indexOf(FORMAT_LITERALS[32], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(timeValue.getMinute());
							edbuf.append(timeValue.getMinute());
							maskit.setIndex(maskit.getIndex()+1);
						}
						else
							buf.append(ch);
					}
					break;

					case 'Y':
					if(dateEnabled)
					{
						if(strInitMask.indexOf(FORMAT_LITERALS[53], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getYear());
							maskit.setIndex(maskit.getIndex()+3);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[44], maskit.getIndex()) == maskit.getIndex())
						{
							buf.append(dateValue.getYear());
							edbuf.append(dateValue.getYear());
							maskit.setIndex(maskit.getIndex()+1);
						}
						else
							buf.append(ch);
					}
					else
						buf.append(ch);
					break;

					case 'H':
					// In a date-only mask, H, S and C are plain text, as parseMask made them
					// literals.
					if(dateEnabled && !timeEnabled)
						buf.append(ch);
					else
					{
						// The two-letter hour shows the stored hour, and a single letter drops its
						// leading zero in buf. An unset time in a date-time mask shows
						// underscores.
						if(strInitMask.indexOf(FORMAT_LITERALS[37], maskit.getIndex()) == maskit.getIndex())
						{
							if(timeEnabled && (timeValue == null))
							{
								buf.append("_").append("_");
							}
							else
							{
								buf.append(timeValue.getHour());
								edbuf.append(timeValue.getHour());
							}
							maskit.setIndex(maskit.getIndex()+1);
						}
						else
						{
							if(timeEnabled && (timeValue == null))
							{
								buf.append("_");
							}
							else
							{
								int hour = Integer.parseInt(timeValue.getHour());
								if(hour<10) buf.append(timeValue.getHour().charAt(1));
								else buf.append(timeValue.getHour());
								edbuf.append(timeValue.getHour());
							}
						}
					}
					break;

					case 'S':
					if(dateEnabled && !timeEnabled)
						buf.append(ch);
					else
					{
						if(strInitMask.indexOf(FORMAT_LITERALS[47], maskit.getIndex()) == maskit.getIndex())
						{
							if(timeEnabled && (timeValue == null))
							{
								buf.append("_").append("_");
							}
							else
							{
								buf.append(timeValue.getSecond());
								edbuf.append(timeValue.getSecond());
							}
							maskit.setIndex(maskit.getIndex()+1);
						}
						else
							buf.append(ch);
					}
					break;

					case 'C':
					if(dateEnabled && !timeEnabled)
						buf.append(ch);
					else
					{
						// The three-character form shows all millisecond digits; the two-character
						// form shows only the first two, as hundredths.
						if(strInitMask.indexOf(FORMAT_LITERALS[48], maskit.getIndex()) == maskit.getIndex())
						{
							if(timeEnabled && (timeValue == null))
							{
								buf.append("_").append("_").append("_");
							}
							else
							{
								buf.append(timeValue.getMillisecond());
								edbuf.append(timeValue.getMillisecond());
							}
							maskit.setIndex(maskit.getIndex()+2);
						}
						else if(strInitMask.indexOf(FORMAT_LITERALS[42], maskit.getIndex()) == maskit.getIndex())
						{
							if(timeEnabled && (timeValue == null))
							{
								buf.append("_").append("_");
							}
							else
							{
								buf.append(timeValue.getMillisecond().substring(0, 2));
								edbuf.append(timeValue.getMillisecond().substring(0, 2));
							}
							maskit.setIndex(maskit.getIndex()+1);
						}
						else
							buf.append(ch);
					}
					break;

					case 'A':
					// A starts a year form in date mode, or the AM/PM marker when time is on and
					// FORMAT_LITERALS[28] sits at this index.
					if((dateEnabled && !timeEnabled)
					        || strInitMask.indexOf(FORMAT_LITERALS[28], maskit.getIndex()) != maskit.getIndex())
					{
						if(dateEnabled)
						{
							if(strInitMask.indexOf(FORMAT_LITERALS[38], maskit.getIndex()) == maskit.getIndex())
							{
								buf.append(dateValue.getYear());
								edbuf.append(dateValue.getYear());
								maskit.setIndex(maskit.getIndex()+3);
							}

							else if(strInitMask.indexOf(FORMAT_LITERALS[40], maskit.getIndex()) == maskit.getIndex())
							{
								buf.append(dateValue.getYear().substring(2,4));
								edbuf.append(dateValue.getYear().substring(2,4));
								maskit.setIndex(maskit.getIndex()+1);
							}
							else
								buf.append('A');
						}
						else
						{
							// In a time-only mask, an A that is not the marker form shows 'A' but
							// feeds FORMAT_LITERALS[28] to edbuf.
							buf.append('A');
							edbuf.append(FORMAT_LITERALS[28]);
						}
					}
					else
					{
						// The stored marker is shown when it is FORMAT_LITERALS[28], otherwise
						// FORMAT_LITERALS[29]; an unset time shows two underscores.
						if(timeEnabled && (timeValue == null))
						{
							buf.append("_").append("_");
						}
						else if (timeValue.getAmPm().equals(FORMAT_LITERALS[28]))
						{
							buf.append(FORMAT_LITERALS[28]);
							edbuf.append(FORMAT_LITERALS[28]);
						}
						else if (timeValue.getAmPm().equals(FORMAT_LITERALS[29]))
						{
							buf.append(FORMAT_LITERALS[29]);
							edbuf.append(FORMAT_LITERALS[29]);
						}
						else
						{
							buf.append(FORMAT_LITERALS[29]);
							edbuf.append(FORMAT_LITERALS[29]);
						}
						maskit.setIndex(maskit.getIndex()+1);
					}
					break;

					default: buf.append(ch); break;
	            }
			}

			// The digits go to the other mask's state when it has one, otherwise to this one's.
			if(_maskimp != null && _maskimp.state != null)
			{
				_maskimp.state.applyMask(edbuf.toString());
			}
			else if(state != null)
			{
				state.applyMask(edbuf.toString());
			}
			s = buf.toString();
	    }
		return s;
	}

	public final String setValue(String str, MaskedDateInput maskimp)
	{
		// Both values are cleared first, so a layout that fails or is too short leaves the field
		// empty or only partly filled.
		String strResult = null;
		timeValue = null;
		dateValue = null;
		switch (formatType)
		{
			// Pass-through: str becomes the state text, and the value is parsed back from the
			// display text.
			case 0:
				state.applyMask(str);
				if (dateEnabled)
					dateValue = parseDate(state.displayText);
				else
					timeValue = parseTime(state.displayText);
        		break;

			case 1: // YYYYMMDD
				// The first non-digit ends the digit run, so separators or trailing text in str
				// are ignored. Fewer than 8 digits leave dateValue null.
				strResult = leadingDigits(str);
				if(strResult.length()>=8)
        		{
					dateValue = new WDDate();
					dateValue.setAnnee(
						Integer.parseInt(
							 strResult.substring(0, 4)) );
					dateValue.setMonth(
						Integer.parseInt(
							 strResult.substring(4, 6)) );
					dateValue.setDay(
						Integer.parseInt(
							 strResult.substring(6, 8)) );
        		}
				break;

			case 2: // YYMMDD
				strResult = leadingDigits(str);
				if(strResult.length()>=6)
        		{
					dateValue = new WDDate();
					dateValue.setAnnee(
						Integer.parseInt(
							 strResult.substring(0, 2)) + 2000);
					dateValue.setMonth(
						Integer.parseInt(
							 strResult.substring(2, 4)) );
					dateValue.setDay(
						Integer.parseInt(
							 strResult.substring(4, 6)) );
        		}
				break;

			case 3: // YYYY-MM-DD
        		{
        		// The dashed layout is read at fixed offsets 0, 5 and 8; a non-numeric part
        		// throws, and dateValue goes back to null.
        		if(str.length()>=10)
        		{
					dateValue = new WDDate();
	        		try
					{
						dateValue.setAnnee(
							Integer.parseInt(
								str.substring(0, 4)) );
						dateValue.setMonth(
							Integer.parseInt(str.substring(5, 7)) );
						dateValue.setDay(
							Integer.parseInt(str.substring(8, 10)) );
	        		} catch(Exception e) { dateValue = null; }
        		}
				break;
        		}

			case 4: // DDMMYYYY
				strResult = leadingDigits(str);
				// Day-first layouts fill progressively: 2 digits set the day, 4 add the month, and
				// the full length adds the year. A short input leaves the unset parts of the new
				// WDDate as they are.
				if(strResult.length()>=2)
        		{
					dateValue = new WDDate();
					dateValue.setDay(
						Integer.parseInt(
							 strResult.substring(0, 2)) );

					if(strResult.length()<4)
						break;

					dateValue.setMonth(
						Integer.parseInt(
							 strResult.substring(2, 4)) );
					if(strResult.length()>=8)
						dateValue.setAnnee(
							Integer.parseInt(
								 strResult.substring(4, 8)) );
        		}
				break;

			case 5: // DDMMYY
				strResult = leadingDigits(str);
				if(strResult.length()>=2)
        		{
					dateValue = new WDDate();
					dateValue.setDay(
						Integer.parseInt(
							  strResult.substring(0, 2)) );

					if(strResult.length()<4)
						break;

					dateValue.setMonth(
						Integer.parseInt(
							 strResult.substring(2, 4)) );
					if(strResult.length()>=6)
						dateValue.setAnnee(
							Integer.parseInt(
								 strResult.substring(4, 6))+2000);
        		}
				break;

			case 13: // DD-MM-YYYY
				// The dashed day-first layout reads the day, month and year at fixed offsets 0, 3
				// and 6 instead of from a digit run.
				if(str.length()>=2)
        		{
					dateValue= new WDDate();
					dateValue.setDay(
						Integer.parseInt(
							  str.substring(0, 2)) );

					if(str.length()<5)
						break;

					dateValue.setMonth(
						Integer.parseInt(
							 str.substring(3, 5)) );
					if(str.length()>=10)
						dateValue.setAnnee(
							Integer.parseInt(
								 str.substring(6, 10)));
        		}
				break;

			case 6: // MMDDYYYY
				strResult = leadingDigits(str);
				// Month-first layouts need at least 4 digits; the year is added only at full
				// length.
				if(strResult.length()>=4)
        		{
					dateValue = new WDDate();
					dateValue.setMonth(
						Integer.parseInt(strResult.substring(0, 2)) );
					dateValue.setDay(
						Integer.parseInt(strResult.substring(2, 4)) );
					if(strResult.length()>=8)
						dateValue.setAnnee(
							Integer.parseInt(strResult.substring(4, 8)) );
        		}
				break;

			case 7: // MMDDYY
				strResult = leadingDigits(str);
				if(strResult.length()>=4)
        		{
					dateValue = new WDDate();
					dateValue.setMonth(
						Integer.parseInt(strResult.substring(0, 2)) );
					dateValue.setDay(
						Integer.parseInt(strResult.substring(2, 4)) );
					if(strResult.length()>=6)
						dateValue.setAnnee(
							Integer.parseInt(strResult.substring(4, 6)) + 2000);
        		}
				break;

			case 8: // YYYYMMDD then HHMMSS
			case 14:
        		{
					// Get the date part first
					strResult = leadingDigits(str);
					// Date-time: the first 8 digits are the date, and the time follows at offset
					// 8.
					if(strResult.length()>=8)
					{
						dateValue= new WDDate();
						dateValue.setAnnee(
								Integer.parseInt(strResult.substring(0, 4)) );
						dateValue.setMonth(
								Integer.parseInt(strResult.substring(4, 6)) );
						dateValue.setDay(
								Integer.parseInt(strResult.substring(6, 8)) );
					}
					// Then whatever's there for the time part
					if(strResult.length()>=10)
					{
						timeValue = new WDHeure();
						// Twelve-hour split of a 24-hour figure: 0 becomes 12 with
						// FORMAT_LITERALS[28], and 12 stays 12 with FORMAT_LITERALS[29]. Hours
						// above 12 lose 12 and take FORMAT_LITERALS[29], so 15 becomes 3; 1 to 11
						// keep FORMAT_LITERALS[28].
						if(twelveHour)
						{
							int dh = Integer.parseInt(strResult.substring(8, 10));
							if (dh == 0)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
							else if (dh == 12)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else if (dh > 12)
							{
								timeValue.setHour(dh - 12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else
							{
								timeValue.setHour(dh);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
						}
						else
						{
							timeValue.setHour(
								Integer.parseInt(
									 strResult.substring(8, 10)) );
						}

						// Missing minutes and seconds default to 0. Code 14 also reads three
						// millisecond digits at offset 14 when 17 digits are present, else 0.
						if(strResult.length()<12)
						{
							timeValue.setMinute(0);
							timeValue.setSecond(0);
						}
						else
						{
							timeValue.setMinute(
								Integer.parseInt(
									 strResult.substring(10, 12)) );
							if(strResult.length()<14)
								timeValue.setSecond(0);
							else
							{
								timeValue.setSecond(
									Integer.parseInt(
										 strResult.substring(12, 14)) );
								if(formatType == 14)
								{
									if(strResult.length()<17)
										timeValue.setMillisecond(0);
									else
										timeValue.setMillisecond(
											Integer.parseInt(
												 strResult.substring(14, 17)) );
								}
							}
						}
					}
        		}
				break;

				case 9: // HHMM
        		{
					strResult = leadingDigits(str);
					// Time codes need at least the two hour digits; every part not supplied is set
					// to 0.
					if(strResult.length()>=2)
					{
						timeValue = new WDHeure();
						if(twelveHour)
						{
							int dh = Integer.parseInt(strResult.substring(0, 2));
							if (dh == 0)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
							else if (dh == 12)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else if (dh > 12)
							{
								timeValue.setHour(dh - 12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else
							{
								timeValue.setHour(dh);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
						}
						else
						{
							timeValue.setHour(
								Integer.parseInt(
									 strResult.substring(0, 2)) );
						}
						if(strResult.length()>=4)
							timeValue.setMinute(
								Integer.parseInt(
									 strResult.substring(2, 4)));
						else
							timeValue.setMinute(0);
						timeValue.setSecond(0);
						timeValue.setMillisecond(0);
					}
        		}
				break;

				case 10: // HHMMSS
        		{
					strResult = leadingDigits(str);
					if(strResult.length()>=2)
					{
						timeValue = new WDHeure();
						if(twelveHour)
						{
							int dh = Integer.parseInt(strResult.substring(0, 2));
							if (dh == 0)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
							else if (dh == 12)
							{
								timeValue.setHour(12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else if (dh > 12)
							{
								timeValue.setHour(dh - 12);
								timeValue.setAmPm(FORMAT_LITERALS[29]);
							}
							else
							{
								timeValue.setHour(dh);
								timeValue.setAmPm(FORMAT_LITERALS[28]);
							}
						}
						else
						{
							timeValue.setHour(
								Integer.parseInt(
									 strResult.substring(0, 2)) );
						}
						if(strResult.length()>=4)
						{
							timeValue.setMinute(
								Integer.parseInt(
									 strResult.substring(2, 4) ));
							if(strResult.length()>=6)
								timeValue.setSecond(
									Integer.parseInt(
										 strResult.substring(4, 6)));
							else
								timeValue.setSecond(0);
						}
						else
						{
							timeValue.setMinute(0);
							timeValue.setSecond(0);
						}
						timeValue.setMillisecond(0);
					}
        		}
				break;

				case 11: // HHMMSSCC
	        		{
							strResult = leadingDigits(str);
							if(strResult.length()>=2)
	        				{
								timeValue = new WDHeure();
								if(twelveHour)
								{
									int dh = Integer.parseInt(strResult.substring(0, 2));
									if (dh == 0)
									{
										timeValue.setHour(12);
										timeValue.setAmPm(FORMAT_LITERALS[28]);
									}
									else if (dh == 12)
									{
										timeValue.setHour(12);
										timeValue.setAmPm(FORMAT_LITERALS[29]);
									}
									else if (dh > 12)
									{
										timeValue.setHour(dh - 12);
										timeValue.setAmPm(FORMAT_LITERALS[29]);
									}
									else
									{
										timeValue.setHour(dh);
										timeValue.setAmPm(FORMAT_LITERALS[28]);
									}
								}
								else
								{
									timeValue.setHour(
										Integer.parseInt(
											 strResult.substring(0, 2)) );
								}
								if(strResult.length()>=4)
	        					{
									timeValue.setMinute(
										Integer.parseInt(
											 strResult.substring(2, 4)));
									if(strResult.length()>=6)
									{
										timeValue.setSecond(
											Integer.parseInt(
												 strResult.substring(4,6)));
										// The two digits after the seconds go to setMillisecond
										// unscaled, so 45 is stored as 45.
										if(strResult.length()>=8)
											timeValue.setMillisecond(
												Integer.parseInt(
													 strResult.substring(6, 8)+""));
										else
											timeValue.setMillisecond(0);
									}
									else
									{
										timeValue.setSecond(0);
										timeValue.setMillisecond(0);
									}
	        					}
								else
	        					{
									timeValue.setMinute(0);
									timeValue.setSecond(0);
									timeValue.setMillisecond(0);
	        					}
	        				}
	        		}
				break;

				case 12: // HH:MM:SS
				{
					// The colon layout is read at offsets 0, 3 and 6; a parse failure sets
					// timeValue back to null.
					if(str.length()>=2)
					{
						try
						{
							timeValue = new WDHeure();
							if(twelveHour)
							{
								int dh = Integer.parseInt(str.substring(0, 2));
								if (dh == 0)
								{
									timeValue.setHour(12);
									timeValue.setAmPm(FORMAT_LITERALS[28]);
								}
								else if (dh == 12)
								{
									timeValue.setHour(12);
									timeValue.setAmPm(FORMAT_LITERALS[29]);
								}
								else if (dh > 12)
								{
									timeValue.setHour(dh - 12);
									timeValue.setAmPm(FORMAT_LITERALS[29]);
								}
								else
								{
									timeValue.setHour(dh);
									timeValue.setAmPm(FORMAT_LITERALS[28]);
								}
							}
							else
							{
								timeValue.setHour(
									Integer.parseInt(
										 str.substring(0, 2)) );
							}
							if(str.length()>=5)
							{
								timeValue.setMinute(
									Integer.parseInt(
										 str.substring(3, 5)));
								if(str.length()>=8)
									timeValue.setSecond(
										Integer.parseInt(
											 str.substring(6, 8)));
								else
									timeValue.setSecond(0);
							}
							else
							{
								timeValue.setMinute(0);
								timeValue.setSecond(0);
							}
							timeValue.setMillisecond(0);
						}
						catch(Exception e) { timeValue = null; }
					}
				}
				break;
	    }
		// Whatever was parsed is re-encoded and pushed to the editor, and the rendered display
		// text is returned.
		editor.modifValeurInterne(buildText(true,maskimp));
		return getDisplayText(maskimp);
	}

	/**
	 * Parse the date given 'text'. Each token span gives the position of its part in text.
	 * 
	 * @param text
	 *            The text to parse
	 */
	private WDDate parseDate(String text)
	{
		WDDate mydate = null;
		try
		{
			String syear = "";
			String smonth = "";
			String sday = "";
			// Iterate through the spans
			Iterator it = tokens.iterator();
			// Each Span appears once per slot in tokens, so after one is handled the iterator
			// skips its remaining copies: three more for a four-digit year, one more for two-slot
			// spans.
			while (it.hasNext())
			{
				Span span = (Span) it.next();
				String part;
				if (span != null)
				{
					// text is the trimmed display text, so the span's slot range starts at
					// span.position - tokenStart.
					part = text.substring(span.position - tokenStart,
					        span.position - tokenStart + span.length);
					switch (span.type)
					{
						case 0: // 4-digit year
							// A partly typed four-digit year is kept only when just its last slot
							// is empty; otherwise the earlier year stays.
							if (part.indexOf('_') != -1)
							{
								if (part.indexOf('_') == 3)
									part = part.substring(0, 3) + "";
								else
									part = syear;
							}
							syear = part;
							it.next();
							it.next();
							it.next();
							break;

						case 1: // 2-digit year
							// A complete two-digit year gets FORMAT_LITERALS[34] in front; an
							// incomplete one is ignored.
							if (part.indexOf('_') == -1)
								syear = FORMAT_LITERALS[34] + part;
							it.next();
							break;

						case 4: // month
						case 5:
							// A partial month or day keeps its first typed digit; an untouched one
							// keeps the previous value.
							if (part.indexOf('_') != -1)
							{
								if (part.charAt(0) != '_')
									part = "" + part.charAt(0);
								else
									part = smonth;
							}
							it.next();
							smonth = part;
							break;

						case 8: // day
						case 9:
							if (part.indexOf('_') == -1)
							{
								sday = part;
							}
							else if (part.charAt(0) != '_')
							{
								sday = "" + part.charAt(0);
							}
							it.next();
							break;

					}
				}
			}
			// Missing parts get defaults: the day from FORMAT_LITERALS[33] after the mask check,
			// and the month and year from a freshly made WDDate.
			if (sday.equals(""))
			{
				if (mask.indexOf("") != -1)
					return null;
				sday = FORMAT_LITERALS[33];
			}
			if (smonth.equals(""))
			{
				WDDate dateTmp = new WDDate();
				smonth = dateTmp.getMonth();
			}
			if (syear.equals(""))
			{
				WDDate dateTmp = new WDDate();
				syear = dateTmp.getYear();
			}

			// The three strings are joined as year, month, day and handed to WDDate; any failure
			// above yields null.
			mydate = new WDDate(syear+smonth+sday);
			return mydate;
		}
		catch (Exception _ex)
		{
		}
		return mydate;
	}

	/**
	 * Parse the time given by 'text'. The text may be partial so that the format may
	 * sometimes be valid as a date, but not a time. There may be parsing exceptions here,
	 * in which case return null.
	 * 
	 * @param text
	 *            The text to parse
	 */
	private WDHeure parseTime(String text)
	{
		WDHeure mytime = null;
		try
		{
			String shour = "";
			String sminute = "";
			String ssecond = "";
			String shun = "";
			String smilli = "";
			String hourExt = "";

			// A display text shorter than the slot count cannot hold every span, so no time is
			// produced.
			if (text.length() < tokens.size())
				return null;
			// Iterate through the spans
			Iterator it = tokens.iterator();
			// Unlike parseDate, this loop does not skip repeated slots; each copy of a span
			// extracts the same part and assigns the same result again.
			while (it.hasNext())
			{
				Span span = (Span) it.next();
				String part;
				if (span != null)
				{
					part = text.substring(span.position - tokenStart,
					        span.position - tokenStart + span.length);
					switch (span.type)
					{
						case 10: // hour
						case 11:
							if (part.indexOf('_') != -1)
							{
								if (part.charAt(0) != '_')
									part = "" + part.charAt(0);
								else
									part = shour;
							}
							// In 12-hour mode, map 0 and hours above 12
							if(!twelveHour || part.equals(""))
								shour = part;
							else
							{
								try
								{
									int hrs = Integer.parseInt(part);
									if(hrs==0)
										shour = FORMAT_LITERALS[63];
									else if(hrs>12)
									{
										hrs = hrs - 12;
										shour = "" + hrs;
									}
									else
										shour = part;
								}
								catch(Exception _ex)
								{
									shour = "";
								}
							}
							break;

						case 12: // minutes
							if (part.indexOf('_') == -1)
								sminute = part;
							else if (part.charAt(0) != '_')
								sminute = "" + part.charAt(0);
							break;

						case 13: // seconds
							if (part.indexOf('_') == -1)
								ssecond = part;
							else if (part.charAt(0) != '_')
								ssecond = "" + part.charAt(0);
							break;

						case 14: // hundredths
							if (part.indexOf('_') == -1)
								shun = part;
							else if (part.charAt(0) != '_')
								shun = "" + part.charAt(0);
							break;

						case 17: // milliseconds
							// Partial milliseconds: when only the first slot is typed, the value
							// is FORMAT_LITERALS[26] followed by that digit.
							if (part.indexOf('_') == -1)
								smilli = part;
							else if (part.charAt(0) != '_')
								smilli = FORMAT_LITERALS[26] + part.charAt(0);
							else if (part.charAt(1) != '_')
								smilli = "" + part.charAt(0) + part.charAt(1);
							break;

						case 16: // AM/PM
							// The marker counts only when the whole two-slot part equals one of
							// the two table entries; anything else leaves it blank.
							hourExt = "";
							if(part.equals( FORMAT_LITERALS[28]))
							{
								hourExt = FORMAT_LITERALS[28];
							}
							else if(part.equals(FORMAT_LITERALS[29]))
							{
								hourExt = FORMAT_LITERALS[29];
							}
							break;
					}
				}
			}

			// No hour means no time. Minutes, seconds and hundredths that are missing default to
			// FORMAT_LITERALS[26].
			if (shour.equals(""))
			{
				return null;
			}
			if (sminute.equals(""))
			{
				sminute = FORMAT_LITERALS[26];
			}
			if (ssecond.equals(""))
			{
				ssecond = FORMAT_LITERALS[26];
			}
			if (shun.equals(""))
			{
				shun = FORMAT_LITERALS[26];
			}
			// The hour, minute and second strings are joined for the WDHeure constructor.
			// Milliseconds come from the millisecond span, else hundredths times 10, so 45
			// hundredths give 450.
			mytime = new WDHeure(shour+sminute+ssecond);
			mytime.setAmPm(hourExt);
			int i = 0;
			if(!smilli.equals(""))
			{
				i = Integer.parseInt(smilli);
			}
			else
				i = Integer.parseInt(shun) * 10;
			mytime.setMillisecond(i);
			return mytime;
		}
		catch (Exception _ex)
		{
		}
		return null;
	}

	// End time parsing

	public MaskedDateInput(final FieldEditor _edit,final boolean _isDateEnabled)
	{
		super();
		// The default layout follows the mode: code 1 for a date, 10 for a time. timeEnabled stays
		// false until setFormat runs, and a fresh MaskedText is attached.
		this.dateEnabled = _isDateEnabled;
		this.editor = _edit;
		if (dateEnabled)
			this.formatType = 1;
			else
			this.formatType = 10;
		this.state = new MaskedText();
	}

	private final String formatWithHelper(final DateRelativeFormatter helper)
	{
		// Joins the date's and the time's getString forms, each only when its mode is on and its
		// value is set, and passes the result to formatRelative.
		String trimmedValue = (dateEnabled && dateValue != null) ? dateValue.getString() :  "";
		trimmedValue += (timeEnabled && timeValue != null) ? timeValue.getString() : "";
		return helper.formatRelative(trimmedValue);
	}

	/**
	 * Returns the resolved pattern; getDisplayText uses it to render with another instance's mask.
	 */
	@Override
  	public final String toString()
  	{
  		return mask;
  	}

	/**
	 * Process the format string. Calls addToken() to add each character to the output.
	 */
  	private String parseMask(final String _addstr)
	{
		// Walks the pattern one character at a time. When a multi-character form matches at the
		// current index, setIndex moves to its last character and the loop's next() steps past it.
		for (StringCharacterIterator maskIt = new StringCharacterIterator(_addstr), it = maskIt; it
		        .getIndex() < it.getEndIndex(); it.next())
	  	{
			final char ch = it.current();
			switch (ch)
			{
				case 89: // 'Y'
					if(this.dateEnabled)
					{
						// The four-character year form makes a four-slot type 0 span, and the
						// two-character form a two-slot type 1 span.
						if (_addstr.indexOf(FORMAT_LITERALS[53], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 0, 4), ch);
							it.setIndex(it.getIndex() + 3);
						}
						else if (_addstr.indexOf(FORMAT_LITERALS[44], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 1, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else
						{
							addToken(null, 'Y');
						}
					}
					else
					{
						addToken(null, 'Y');
					}
					break;

				case 68: // 'D'
				case 100: // 'd'
					if(this.dateEnabled)
					{
						// Day names in three spellings become zero-width spans that take no slots:
						// type 6 for four characters, type 7 for three. Two characters give a type
						// 8 span, and the branch after that gives a type 9 span of two slots
						// without advancing.
						if ((_addstr.indexOf(FORMAT_LITERALS[46], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[39], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[75], it.getIndex()) == it.getIndex()))
						{
							addToken(new Span(this, 6, 0), ch);
							it.setIndex(it.getIndex() + 3);
						}
						else if ((_addstr.indexOf(FORMAT_LITERALS[55], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[58], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[71], it.getIndex()) == it.getIndex()))
						{
							addToken(new Span(this, 7, 0), ch);
							it.setIndex(it.getIndex() + 2);
						}
						else if (_addstr.indexOf(FORMAT_LITERALS[43], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 8, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else if (_addstr.indexOf("", it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 9, 2), ch);
						}
						else
						{
							addToken(null, ch);
						}
					}
					else
					{
						addToken(null, ch);
					}
					break;

				case 74: // 'J'
				case 106: // 'j'
					// J forms map to the same span types as D forms, through their own table
					// entries.
					if(this.dateEnabled)
					{
						if ((_addstr.indexOf(FORMAT_LITERALS[56], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[54], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[70], it.getIndex()) == it.getIndex()))
						{
							addToken(new Span(this, 6, 0), ch);
							it.setIndex(it.getIndex() + 3);
						}
						else if ((_addstr.indexOf(FORMAT_LITERALS[45], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[49], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[74], it.getIndex()) == it.getIndex()))
						{
							addToken(new Span(this, 7, 0), ch);
							it.setIndex(it.getIndex() + 2);
						}
						else if (_addstr.indexOf(FORMAT_LITERALS[51], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 8, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else if (_addstr.indexOf("", it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 9, 2), ch);
						}
						else
						{
							addToken(null, ch);
						}
					}
					else
					{
						addToken(null, ch);
					}
					break;


				case 77: // 'M'
				case 109: // 'm'
		          if(this.dateEnabled)
		          {
						// Month names are a two-slot numeric span unless shortMonth is set, in
						// which case they become zero-width type 2 or 3 spans.
						if ((_addstr.indexOf(FORMAT_LITERALS[41], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[50], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[72], it.getIndex()) == it.getIndex()))
						{
							if(!shortMonth)
								addToken(new Span(this, 4, 2), ch);
							else
								addToken(new Span(this, 2, 0), ch);
							it.setIndex(it.getIndex() + 3);
						}
						else if ((_addstr.indexOf(FORMAT_LITERALS[57], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[52], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[73], it.getIndex()) == it.getIndex()))
						{
							if(!shortMonth)
								addToken(new Span(this, 4, 2), ch);
							else
								addToken(new Span(this, 3, 0), ch);
							it.setIndex(it.getIndex() + 2);
						}
						else if (_addstr.indexOf(FORMAT_LITERALS[32], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 4, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else if ((_addstr.indexOf(FORMAT_LITERALS[30], it.getIndex()) == it.getIndex()) && timeEnabled)
						{
							addToken(new Span(this, 12, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else if (_addstr.indexOf("", it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 5, 2), ch);
						}
						else
						{
							addToken(null, ch);
						}
		          }
		          else
		          {
		        	  if ((_addstr.indexOf(FORMAT_LITERALS[32], it.getIndex()) == it.getIndex()) || (_addstr.indexOf(FORMAT_LITERALS[30], it.getIndex()) == it.getIndex()))
		        	  {
		        		  addToken(new Span(this, 12, 2), ch);
		        		  it.setIndex(it.getIndex() + 1);
		        	  }
		        	  else
		        		  addToken(null, ch);
		          }
		          break;

				case 72: // 'H'
		          // Hour letters are literals in a date-only mask. Otherwise the two-character
		          // form gives type 10 and a single letter type 11, both two slots.
		          if(this.dateEnabled && !this.timeEnabled)
		          {
		        	  addToken(null, 'H');
		          }
		          else
		          {
		        	  if (_addstr.indexOf(FORMAT_LITERALS[37], it.getIndex()) == it.getIndex())
		        	  {
		        		  addToken(new Span(this, 10, 2), ch);
		        		  it.setIndex(it.getIndex() + 1);
		        	  } else
		        		  addToken(new Span(this, 11, 2), ch);
		          }
		          break;

				case 83: // 'S'
					if(this.dateEnabled && !this.timeEnabled)
						addToken(null, ch);
					else
					{
						if (_addstr.indexOf(FORMAT_LITERALS[47], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 13, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else
							addToken(null, ch);
					}
					break;

				case 67: // 'C'
					if(this.dateEnabled && !this.timeEnabled)
						addToken(null, ch);
					else
					{
						// The three-character form is a three-slot milliseconds span (type 17),
						// and the two-character form a hundredths span (type 14).
						if (_addstr.indexOf(FORMAT_LITERALS[48], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 17, 3), ch);
							it.setIndex(it.getIndex() + 2);
						}
						else if (_addstr.indexOf(FORMAT_LITERALS[42], it.getIndex()) == it.getIndex())
						{
							addToken(new Span(this, 14, 2), ch);
							it.setIndex(it.getIndex() + 1);
						}
						else
							addToken(null, ch);
					}
					break;


				// In date mode, A can begin a four- or two-character year, or the two-slot AM/PM
				// span (type 16) when time is on.
				case 65: // 'A'
		          if(this.dateEnabled)
		          {
		        	  if (_addstr.indexOf(FORMAT_LITERALS[38], it.getIndex()) == it.getIndex())
		        	  {
		        		  addToken(new Span(this, 0, 4), ch);
		        		  it.setIndex(it.getIndex() + 3);
		        	  }
		        	  else if (_addstr.indexOf(FORMAT_LITERALS[40], it.getIndex()) == it.getIndex())
		        	  {
		        		  addToken(new Span(this, 1, 2), ch);
		        		  it.setIndex(it.getIndex() + 1);
		        	  }
		        	  else if (timeEnabled && _addstr.indexOf(FORMAT_LITERALS[28], it.getIndex()) == it.getIndex())
		        	  {
		        		  addToken(new Span(this, 16, 2), ch);
		        		  it.setIndex(it.getIndex() + 1);
		        	  }
		        	  else
		        		  addToken(null, 'A');
		          }
		          else
		          {
		        	  if (_addstr.indexOf(FORMAT_LITERALS[28], it.getIndex()) == it.getIndex())
		        	  {
		        		  addToken(new Span(this, 16, 2), ch);
		        		  it.setIndex(it.getIndex() + 1);
		        	  }
		        	  else
		        		  addToken(null, 'A');
		          }
				break;
				default:
					addToken(null, ch);
					break;
			}
		}
		// With no span at all, the editable range collapses to empty.
		if (tokenStart == -1)
		{
			tokenStart = 0;
			charStart = 0;
		}
		if (tokenEnd == -1)
		{
			tokenEnd = 0;
			charEnd = 0;
		}
		// Literals before the first span and after the last are cut from both the tokens and the
		// template. span.position keeps the untrimmed index, which is why later code subtracts
		// tokenStart.
		tokens = new ArrayList(tokens.subList(tokenStart, tokenEnd));
		outBuffer = new StringBuffer(outBuffer.toString().substring(charStart, charEnd));
		return outBuffer.toString();
	}

  	/**
  	 * Returns the leading sequence of digits from the given string
  	 * 
  	 */
  	private static String leadingDigits(final String _str)
  	{
  		// Stops at the first non-digit, so '12ab3' gives '12' and a string starting with a
  		// non-digit gives nothing.
  		final StringBuffer digits = new StringBuffer("");
  		for(int i=0; i<_str.length(); i++)
  		{
  			final char ch = _str.charAt(i);
  			if(!Character.isDigit(ch))
  				break;
  			digits.append(ch);
  		}
  		return digits.toString();
  	}

  	// Reverses the string obfuscation
  	private static String decode(final char[] chars)
  	{
  		// Each character is XORed in place with one of five fixed keys, picked by its index modulo
  		// 5, and the result is interned so equal strings share one instance.
  		final int length = chars.length;
  		for (int i = 0; length > i; i++)
  		{
  			final char c = chars[i];
  			int key;
  			switch (i % 5)
  			{
  				case 0:
  					key = 116;
  					break;
  				case 1:
  					key = 19;
  					break;
  				case 2:
  					key = 4;
  					break;
  				case 3:
  					key = 100;
  					break;
  				default:
  					key = 29;
  					break;
  			}
  			chars[i] = (char) (key ^ c);
  		}
  		return new String(chars).intern();
  	}

  	/**
  	 * Copies the string into a new array; a one-character array gets an extra XOR with 29 before
  	 * decode runs.
  	 */
  	static private char[] prepare(final String s){ final char[] chars=s.toCharArray();if(chars.length==1)chars[0]^=29;return chars;}

	/**
	 * Returns the end character position of the current selection in this Masked Input
	 * 
	 * @return int
	 */
	@Override
  	public final int getLength()
	{
		// Holds the value set by the last formatText call and the helpers it runs, so callers read
		// it after formatText.
		return cursorEnd;
	}

	/**
	 * Not supported by this mask: always returns null.
	 */
	@Override
  	public final String formatDisplay(final FieldEditor _fieldEditor,final  String _value,final int _start,final  int _end,final  boolean _flag1,final  boolean _flag2)
	{
		return null;
	}

	@Override
	public final boolean isEditable()
	{
		return false;
	}

	/**
	 * Returns the begining of selection of the string buffer in this text area
	 * 
	 * @return int
	 */
	@Override
  	public final int getSelectionStart()
	{
		// Like getLength, meaningful only after formatText has run.
		return this.cursorStart;
	}
}
