package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Contract for an input mask tied to a FieldEditor: it formats new or displayed text within given
 * positions, stores text, resets, and reports its length, selection start and editability.
 */
public abstract interface InputMask {
	public int getSelectionStart();

	public String formatText( FieldEditor field, String newText, int pos,
			int limit, InputMask rootMask );

	public void setText( String text );

	public String formatDisplay( FieldEditor field, String displayedText,
			int start, int end, boolean silent, boolean flag );

	public void clear();

	public int getLength();

	public boolean isEditable();

}
