package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.persistence.PersistenceManager;
import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.bitmap.ImageLoader;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.text.FontStyle;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;

/**
 * Base des champs (et des fenêtres) : propriétés posées par le code généré, vue Android qui les
 * affiche, persistance de la valeur.
 */
public abstract class Champ extends WDObjet implements UIElement, Component, FocusableField
{
	protected WDFenetre m_fenetre = null;
	protected String m_nom = "";
	protected long m_quid = 0L;
	/**
	 * The checksum starts as the text "0", not as an empty string.
	 */
	protected String m_checksum = "0";
	protected String m_libelle = "";
	protected String m_valeur = "";
	protected int m_etat = 0;
	protected boolean m_visible = true;
	protected int m_x = 0;
	protected int m_y = 0;
	protected int m_largeur = 0;
	protected int m_hauteur = 0;
	protected int m_numTab = 0;
	protected boolean m_navigable = false;
	protected boolean m_persistant = false;
	protected boolean m_presenceLibelle = true;
	/**
	 * -1 means no colour was given, so text keeps its default colour.
	 */
	protected int m_couleurLibelle = -1;
	protected int m_couleurFondLibelle = -1;
	protected FontStyle m_police = null;
	protected int m_cadrageH = 0;
	protected int m_cadrageV = 0;
	protected Frame m_cadre = null;
	protected int m_typeSaisie = 0;
	protected String m_masqueSaisie = "";
	private String m_nomNoeudPersistance = "";
	private int m_typeSupportPersistance = 0;

	/**
	 * Vue qui affiche le champ (null tant que la fenêtre n'est pas affichée).
	 */
	protected View m_vue = null;
	/**
	 * Screen pixels per design pixel. It stays 1 until construireVue sets it.
	 */
	protected float m_echelle = 1f;

	/**
	 * Valeurs par défaut avant que le code généré pose les propriétés du champ.
	 */
	public void initialiserObjet()
	{
		m_etat = 0;
		m_visible = true;
	}

	/**
	 * Fin de l'initialisation : un champ persistant reprend la valeur mémorisée.
	 */
	public void terminerInitialisation()
	{
		// Windows never load a stored value. A null from the store keeps the initial value.
		if (m_persistant && !isFenetre())
		{
			String valeur = PersistenceManager.getStore().loadValue(this);
			if (valeur != null)
			{
				setValeur(valeur);
			}
		}
	}

	/**
	 * Mémorise la valeur d'un champ persistant (à la fermeture de sa fenêtre).
	 */
	public void sauverPersistance()
	{
		if (m_persistant)
		{
			// Saves what getString returns, so a subclass that overrides it decides what is
			// stored.
			PersistenceManager.getStore().saveValue(this, getString());
		}
	}

	/**
	 * Branche les écouteurs du champ (redéfini par le code généré).
	 */
	public void activerEcoute()
	{
	}

	// ---- vue ----

	/**
	 * Crée la vue Android du champ.
	 */
	protected abstract View creerVue(Context context);

	public final View construireVue(Context context, float echelle)
	{
		// The scale must be set before creerVue and majVue, since majVue sizes the frame with it.
		// The tag holds the field name.
		m_echelle = echelle;
		m_vue = creerVue(context);
		m_vue.setTag(m_nom);
		majVue();
		return m_vue;
	}

	public View getVue()
	{
		return m_vue;
	}

	/**
	 * Reporte les propriétés sur la vue si elle existe.
	 */
	protected void majVue()
	{
		// Setters call majVue before the window is shown, so a missing view is simply skipped.
		if (m_vue == null)
		{
			return;
		}
		m_vue.setVisibility(m_visible ? View.VISIBLE : View.GONE);
		// States 4 and 5 disable the view; every other state leaves it enabled.
		m_vue.setEnabled(m_etat != 4 && m_etat != 5);
		// A frame of type 0 leaves whatever background the view already has.
		if (m_cadre != null && m_cadre.isEnabled())
		{
			m_vue.setBackground(m_cadre.creerDrawable(m_echelle));
		}
	}

	/**
	 * Applique police, couleur et cadrage du libellé à un texte.
	 */
	protected void appliquerStyleTexte(TextView texte, FontStyle police, int couleur)
	{
		if (police != null)
		{
			police.applyTo(texte);
		}
		if (couleur != -1)
		{
			texte.setTextColor(ColorUtils.resolveArgb(couleur));
		}
	}

	/**
	 * Image d'après son chemin de conception, parmi les fichiers associés au projet ; null si aucun
	 * fichier n'est associé à ce chemin.
	 */
	protected static Drawable chargerImage(String chemin)
	{
		return ImageLoader.loadDrawable(chemin);
	}

	// ---- propriétés ----

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setQuid(long quid)
	{
		m_quid = quid;
	}

	public long getQUID()
	{
		return m_quid;
	}

	public void setChecksum(String checksum)
	{
		m_checksum = checksum;
	}

	public String getChecksum()
	{
		return m_checksum;
	}

	public void setType(int type)
	{
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
		majVue();
	}

	public void setValeurInitiale(String valeur)
	{
		// Does not refresh the view. A change made after the view exists shows only at the next
		// majVue.
		m_valeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(getString());
	}

	@Override
	public void setValeur(String valeur)
	{
		m_valeur = valeur;
		majVue();
	}

	public void setEtatInitial(int etat)
	{
		// Like the other initial setters, this does not refresh the view.
		m_etat = etat;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_visible = visible;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_x = x;
		m_y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = largeur;
		m_hauteur = hauteur;
	}

	public int getX()
	{
		return m_x;
	}

	public int getY()
	{
		return m_y;
	}

	public int getLargeur()
	{
		return m_largeur;
	}

	public int getHauteur()
	{
		return m_hauteur;
	}

	public void setNavigable(boolean navigable)
	{
		m_navigable = navigable;
	}

	public boolean isNavigable()
	{
		return m_navigable;
	}

	public void setNumTab(int numTab)
	{
		m_numTab = numTab;
	}

	public int getNumTab()
	{
		return m_numTab;
	}

	public void setPersistant(boolean persistant)
	{
		m_persistant = persistant;
	}

	public void setPresenceLibelle(boolean presence)
	{
		m_presenceLibelle = presence;
	}

	/**
	 * Style du libellé (champs image, HTML, saisie, tableau de bord).
	 */
	public void setStyleLibelle(int couleur, FontStyle police, int position, int ombre, int couleurGrise)
	{
		// Only colour and font are kept; position, shadow and grey colour are ignored.
		m_couleurLibelle = couleur;
		m_police = police;
	}

	public void setCadrageHorizontal(int cadrage)
	{
		m_cadrageH = cadrage;
	}

	public void setCadrageVertical(int cadrage)
	{
		m_cadrageV = cadrage;
	}

	public void setCadreExterieur(Frame cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		// Margins are ignored; only the frame is kept.
		m_cadre = cadre;
	}

	// propriétés sans effet sur l'affichage : gardées telles que le code généré les donne
	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String note, String noteRepos)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxL, int tauxH)
	{
	}

	public void setTauxParallaxe(int tauxX, int tauxY)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setTypeSaisie(int type)
	{
		m_typeSaisie = type;
	}

	public void setMasqueSaisie(WDObjet masque)
	{
		// masque must not be null, since its string is read at once.
		m_masqueSaisie = masque.getString();
	}

	public void setEllipse(int ellipse)
	{
	}

	// ---- focus ----

	@Override
	public void prendreFocus()
	{
		if (m_vue != null)
		{
			m_vue.requestFocus();
		}
	}

	@Override
	public void transfererFocus()
	{
		// The navigator is shared, so its starting component is set right before moving on.
		FocusNavigator navigateur = FocusNavigator.getInstance();
		navigateur.component = this;
		navigateur.focusNext();
	}

	@Override
	public int getDisplayUnitWL()
	{
		// Gives 0 when the project uses logical display units, and 1 otherwise.
		return WDProjet.getInstance().isUniteAffichageLogique() ? 0 : 1;
	}

	// ---- éléments d'interface / persistance ----

	@Override
	public WDFenetre getFenetreMere()
	{
		return m_fenetre;
	}

	@Override
	public String getName()
	{
		return m_nom;
	}

	@Override
	public boolean isChamp()
	{
		// Any element that is not a window counts as a field.
		return !isFenetre();
	}

	@Override
	public boolean isColonne()
	{
		return false;
	}

	@Override
	public boolean isFenetre()
	{
		return false;
	}

	/**
	 * Champ qui contient celui-ci (aucun : les champs sont posés directement dans leur fenêtre).
	 */
	public Champ getSuperChamp()
	{
		return null;
	}

	public String getNomNoeudPersistance()
	{
		return m_nomNoeudPersistance;
	}

	public int getTypeSupportPersistance()
	{
		return m_typeSupportPersistance;
	}

	@Override
	public void setNomNoeudPersistance(String nom, int typeSupport)
	{
		m_nomNoeudPersistance = nom;
		m_typeSupportPersistance = typeSupport;
	}
}
