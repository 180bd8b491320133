/*
 * Keeps a dashboard's widgets as a list of grid placements, each naming an internal window, and
 * draws the visible ones into a scrolling frame. Generated code fills the list through
 * initialiserSousObjets and ajouterWidgetConfigInitial, then sets grid and style parameters. Each
 * add, remove, move or resize edits the list, then modifie redraws, saves and calls the procedure
 * registered for that event with the widget's 1-based index. getString and setValeur turn the list
 * into and from a text of six comma-separated fields per widget, each entry ending with ';'.
 */
package fr.pcsoft.wdjava.ui.champs.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.text.FontStyle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Tableau de bord : des widgets, chacun affichant une fenêtre interne, posés sur une grille de
 * cellules. Ajout, suppression, déplacement et redimensionnement d'un widget appellent les
 * procédures nommées par setCallbackPCode... ; la disposition est la valeur persistante du champ.
 */
public class WDChampTDB extends Champ
{
	/**
	 * One entry: the internal window it shows, whether it is drawn, and its position and span in
	 * cells; colonne and ligne are 1-based, since majVue subtracts 1 from them.
	 */
	private static final class Widget
	{
		String fenetre;
		boolean visible;
		int colonne, ligne, largeur, hauteur;

		Widget(String fenetre, boolean visible, int colonne, int ligne, int largeur, int hauteur)
		{
			this.fenetre = fenetre;
			this.visible = visible;
			this.colonne = colonne;
			this.ligne = ligne;
			this.largeur = largeur;
			this.hauteur = hauteur;
		}
	}

	/**
	 * List order is the widget index: public methods take 1-based indexes into it, and getString
	 * writes it in this order.
	 */
	private final List<Widget> m_widgets = new ArrayList<Widget>();
	/**
	 * m_nbColonnes and m_largeurCellule are divisors in majVue; their defaults of 1 keep them
	 * non-zero before setParamAffichage runs.
	 */
	private int m_nbColonnes = 1;
	private int m_largeurCellule = 1;
	private int m_hauteurCellule = 1;
	/**
	 * Gap in design units between cells and at the grid edges, scaled by m_echelle in majVue.
	 */
	private int m_marge = 0;
	private Frame m_cadreWidget = null;
	/**
	 * Names of public methods of this class that modifie looks up by reflection; null means no
	 * procedure for that event.
	 */
	private String m_pcodeAjout = null;
	private String m_pcodeSuppression = null;
	private String m_pcodeDeplacement = null;
	private String m_pcodeRedimensionnement = null;

	/**
	 * Configuration initiale des widgets (complétée par le code généré).
	 */
	public void initialiserSousObjets()
	{
		// Starts from an empty list, so the ajouterWidgetConfigInitial calls that follow define
		// the whole configuration.
		m_widgets.clear();
	}

	public void ajouterWidgetConfigInitial(String fenetreInterne, boolean visible, int colonne, int ligne, int largeur, int hauteur, String libelle)
	{
		m_widgets.add(new Widget(fenetreInterne, visible, colonne, ligne, largeur, hauteur));
	}

	/**
	 * @param nbColonnes     nombre de colonnes de la grille
	 * @param largeurCellule largeur d'une cellule (la grille occupe la largeur du champ)
	 * @param hauteurCellule hauteur d'une cellule
	 * @param margeH         espace entre les cellules
	 */
	public void setParamAffichage(int mode, int nbColonnes, int largeurCellule, int hauteurCellule, int margeH, int margeV, boolean ajustement)
	{
		m_nbColonnes = nbColonnes;
		m_largeurCellule = largeurCellule;
		m_hauteurCellule = hauteurCellule;
		// Only the horizontal margin is kept; majVue applies it in both directions.
		m_marge = margeH;
	}

	public void setStyleWidget(Frame cadre, int couleurFond, int couleurTexte, FontStyle police)
	{
		m_cadreWidget = cadre;
	}

	public void setStyleWidgetModeEdition(Frame cadre, int couleurFond, int couleurTexte, FontStyle police)
	{
	}

	@Override
	public void terminerInitialisation()
	{
		trtAjoutWidget();
		trtSuppressionWidget();
		trtDeplacementWidget();
		trtRedimensionnementWidget();
		super.terminerInitialisation();
	}

	// procédures des événements, déclarées par le code généré
	public void trtAjoutWidget()
	{
	}

	public void trtSuppressionWidget()
	{
	}

	public void trtDeplacementWidget()
	{
	}

	public void trtRedimensionnementWidget()
	{
	}

	/**
	 * The name must match a public method of this class taking exactly one WDObjet, or modifie
	 * throws.
	 */
	protected void setCallbackPCodeAjoutWidget(String procedure)
	{
		m_pcodeAjout = procedure;
	}

	protected void setCallbackPCodeSuppressionWidget(String procedure)
	{
		m_pcodeSuppression = procedure;
	}

	protected void setCallbackPCodeDeplacementWidget(String procedure)
	{
		m_pcodeDeplacement = procedure;
	}

	protected void setCallbackPCodeRedimensionnementWidget(String procedure)
	{
		m_pcodeRedimensionnement = procedure;
	}

	// ---- manipulation des widgets ----

	public void ajouterWidget(String fenetreInterne, int colonne, int ligne, int largeur, int hauteur)
	{
		// New widgets are visible and appended, so the index passed on is the new size, e.g. 4
		// when three widgets existed.
		m_widgets.add(new Widget(fenetreInterne, true, colonne, ligne, largeur, hauteur));
		modifie(m_pcodeAjout, m_widgets.size());
	}

	public void supprimerWidget(int indice)
	{
		// indice 1 removes the first widget and later widgets move down one index; an index
		// outside 1..size throws before any redraw.
		m_widgets.remove(indice - 1);
		modifie(m_pcodeSuppression, indice);
	}

	public void deplacerWidget(int indice, int colonne, int ligne)
	{
		Widget widget = m_widgets.get(indice - 1);
		widget.colonne = colonne;
		widget.ligne = ligne;
		modifie(m_pcodeDeplacement, indice);
	}

	public void redimensionnerWidget(int indice, int largeur, int hauteur)
	{
		Widget widget = m_widgets.get(indice - 1);
		widget.largeur = largeur;
		widget.hauteur = hauteur;
		modifie(m_pcodeRedimensionnement, indice);
	}

	/**
	 * Après une modification : nouvelle disposition affichée et mémorisée, puis procédure de
	 * l'événement appelée avec l'indice du widget.
	 */
	private void modifie(String procedure, int indice)
	{
		// The new layout is shown and saved before the procedure runs.
		majVue();
		sauverPersistance();
		if (procedure != null)
		{
			try
			{
				// getMethod finds public methods only, inherited ones included, whose single
				// parameter type is exactly WDObjet.
				Method methode = getClass().getMethod(procedure, WDObjet.class);
				methode.setAccessible(true);
				methode.invoke(this, new WDEntier(indice));
			}
			catch (ReflectiveOperationException e)
			{
				// A missing method, an access failure or an exception thrown by the procedure
				// becomes an IllegalStateException carrying the procedure name.
				throw new IllegalStateException(procedure, e);
			}
		}
	}

	// ---- valeur (persistante) : la disposition des widgets ----

	@Override
	public String getString()
	{
		// Example: "A,true,1,1,2,1;B,false,3,1,1,2;" for two widgets; an empty list gives an empty
		// string.
		StringBuilder valeur = new StringBuilder();
		for (Widget w : m_widgets)
		{
			valeur.append(w.fenetre).append(',').append(w.visible).append(',').append(w.colonne).append(',').append(w.ligne)
					.append(',').append(w.largeur).append(',').append(w.hauteur).append(';');
		}
		return valeur.toString();
	}

	@Override
	public void setValeur(String valeur)
	{
		m_widgets.clear();
		for (String s : valeur.split(";"))
		{
			String[] p = s.split(",");
			// Entries without six fields are skipped, so an empty value leaves no widgets; a
			// non-numeric field throws NumberFormatException after the list was cleared.
			if (p.length == 6)
			{
				m_widgets.add(new Widget(p[0], Boolean.parseBoolean(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]), Integer.parseInt(p[5])));
			}
		}
		majVue();
	}

	// ---- vue ----

	@Override
	protected View creerVue(Context context)
	{
		// The single FrameLayout child is where majVue places the widgets, finding it as child 0.
		ScrollView defilement = new ScrollView(context);
		defilement.addView(new FrameLayout(context));
		return defilement;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_vue == null)
		{
			return;
		}
		FrameLayout grille = (FrameLayout) ((ScrollView) m_vue).getChildAt(0);
		// Every call rebuilds all widget views and their internal window contents.
		grille.removeAllViews();
		int marge = Math.round(m_marge * m_echelle);
		// The field width less one margin per gap, edges included, is split among the columns:
		// width 400, scale 1, margin 10, 3 columns gives (400 - 40) / 3 = 120.
		float largeurCellule = (m_largeur * m_echelle - marge * (m_nbColonnes + 1)) / m_nbColonnes;
		// Keeps the design cell ratio: cells of 100 by 50 at 120 wide become 60 high.
		float hauteurCellule = largeurCellule * m_hauteurCellule / m_largeurCellule;
		for (Widget w : m_widgets)
		{
			if (!w.visible)
			{
				continue;
			}
			// A span of n cells also covers the n-1 margins between them: 2 columns give 2 * 120 +
			// 10 = 250.
			int largeur = Math.round(largeurCellule * w.largeur + marge * (w.largeur - 1));
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur, Math.round(hauteurCellule * w.hauteur + marge * (w.hauteur - 1)));
			// Column 3 starts at 10 + 2 * (120 + 10) = 270.
			lp.leftMargin = Math.round(marge + (w.colonne - 1) * (largeurCellule + marge));
			lp.topMargin = Math.round(marge + (w.ligne - 1) * (hauteurCellule + marge));
			FrameLayout cadre = new FrameLayout(grille.getContext());
			if (m_cadreWidget != null && m_cadreWidget.isEnabled())
			{
				cadre.setBackground(m_cadreWidget.creerDrawable(m_echelle));
			}
			// creerVueContenu initialises the internal window if needed and scales its content to
			// the widget's pixel width.
			cadre.addView(WDProjet.getInstance().getFenetre(w.fenetre, true).creerVueContenu(grille.getContext(), largeur));
			grille.addView(cadre, lp);
		}
	}
}
