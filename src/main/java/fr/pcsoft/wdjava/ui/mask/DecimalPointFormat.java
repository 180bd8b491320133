package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

final class DecimalPointFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	DecimalPointFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		// Traitement uniquement s'il y a un seul caractère entré
		if (text.length() == 1) {
			// On récupère le caractère
			final char car = text.charAt(0);
			if (Character.isDigit(car) || (car == '.')) {

				// On récupère le texte actuellement affiché
				final String textActuel = fieldEditor.getTexteAffiche();

				final int longueurTexteActuel = textActuel.length();

				// Un point saisi en fin de texte juste après un autre point
				// est ignoré
				if (car == '.'
						&& longueurTexteActuel > 0
						&& textActuel.charAt(longueurTexteActuel - 1) == '.'
						&& fieldEditor.getDebutSelection() == fieldEditor
								.getFinSelection()
						&& fieldEditor.getFinSelection() == longueurTexteActuel) {
					text = "";
				}
			}
		}
		return text;
	}
}
