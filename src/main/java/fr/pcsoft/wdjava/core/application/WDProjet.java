package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.nio.charset.Charset;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;

/**
 * Projet : fenêtres enregistrées par leur nom, ressources associées, paramètres régionaux et
 * écouteurs. La classe générée du projet en hérite et en crée l'unique instance.
 */
public abstract class WDProjet
{
	/**
	 * Set by the constructor: the last WDProjet created is the one returned.
	 */
	private static WDProjet ms_instance = null;

	private final HashMap<String, WDFenetre> m_fenetres = new HashMap<String, WDFenetre>();
	private final HashMap<String, WDFenetre> m_fenetresInternes = new HashMap<String, WDFenetre>();
	private final List<EcouteurProjet> m_ecouteurs = new ArrayList<EcouteurProjet>();
	private int m_langueCourante = 0;
	private String m_nom = "";
	private int m_nbFenetresOuvertes = 0;

	protected WDProjet()
	{
		// The instance is visible here before the subclass constructor has finished.
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	// ---- réglages posés par la classe générée ----

	public void setLangueProjet(int[] langues, int[] languesAnalyse, int langueCourante, boolean langueSysteme)
	{
		m_langueCourante = langueCourante;
	}

	public void setNomAnalyseProjet(String nom)
	{
	}

	public void setModeGestionFichier(boolean gestion)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	/**
	 * Initialisation du projet (appelée par init() du lanceur) : nom du projet puis ressources.
	 */
	public void initialiserProjet(String nom, String nomAPK, String nomConfiguration)
	{
		m_nom = nom;
		// m_nom is set before declarerRessources(), which the subclass overrides.
		declarerRessources();
	}

	/**
	 * Déclare les fichiers associés au projet (redéfinie par la classe générée).
	 */
	protected abstract void declarerRessources();

	protected void ajouterFichierAssocie(String chemin, int idRessource, String cheminExtraction)
	{
		ResourceLoader.registerResource(chemin, idRessource, cheminExtraction);
	}

	// ---- fenêtres ----

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	/**
	 * Une fenêtre interne n'est déclarée que par son nom : son instance est le membre mWD_nom du projet.
	 */
	protected void ajouterFenetreInterne(String nom)
	{
		try
		{
			// getField only sees public fields. A missing or non-public mWD_ member throws
			// IllegalStateException carrying the window name.
			m_fenetresInternes.put(nom, (WDFenetre) getClass().getField("mWD_" + nom).get(this));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(nom, e);
		}
	}

	/**
	 * Fenêtre enregistrée sous ce nom (tel qu'écrit, accents compris), ou null.
	 * @param avecInternes vrai pour chercher aussi parmi les fenêtres internes
	 */
	public WDFenetre getFenetre(String nom, boolean avecInternes)
	{
		WDFenetre fenetre = m_fenetres.get(nom);
		// Main windows take precedence: an internal window of the same name is returned only when
		// no main window has that name.
		return fenetre == null && avecInternes ? m_fenetresInternes.get(nom) : fenetre;
	}

	/**
	 * Ouvre la fenêtre : démarre, depuis l'activité au premier plan, l'activité imbriquée
	 * WDActiviteFenetre de sa classe.
	 */
	public void ouvrirFenetre(WDFenetre fenetre)
	{
		// Started from the foreground activity, so one must exist.
		Context context = ActivityProvider.getCurrentActivity();
		try
		{
			// The activity is the nested class WDActiviteFenetre, loaded with the window's own
			// class loader.
			Class<?> classeActivite = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre", true, fenetre.getClass().getClassLoader());
			context.startActivity(new Intent(context, classeActivite));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(fenetre.getNom(), e);
		}
	}

	/**
	 * Ouvre la première fenêtre, dont le nom est la ressource chaîne premiere_fenetre du projet.
	 */
	public void lancerProjet()
	{
		Context context = WDAppManager.getContext();
		// Looked up by name in the package getPackageRacine(); an unknown name gives id 0.
		int id = context.getResources().getIdentifier("premiere_fenetre", "string", getPackageRacine());
		ouvrirFenetre(getFenetre(context.getString(id), false));
	}

	public void onOuvertureFenetre()
	{
		m_nbFenetresOuvertes++;
	}

	public void onFermetureFenetre()
	{
		m_nbFenetresOuvertes--;
		checkFinApplication(null);
	}

	/**
	 * Ferme le projet quand plus aucune fenêtre n'est ouverte : les écouteurs en sont avertis.
	 */
	public void checkFinApplication(Object appelant)
	{
		// Listeners are told at every check made while no window is open, so onFermetureProjet can
		// run more than once.
		if (m_nbFenetresOuvertes <= 0)
		{
			// A copy of the list lets a listener add listeners during notification without a
			// ConcurrentModificationException.
			for (EcouteurProjet ecouteur : new ArrayList<EcouteurProjet>(m_ecouteurs))
			{
				ecouteur.onFermetureProjet();
			}
		}
	}

	// ---- écouteurs ----

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur)
	{
		// A listener is registered only once; sameness is decided by equals().
		if (!m_ecouteurs.contains(ecouteur))
		{
			m_ecouteurs.add(ecouteur);
		}
	}

	public void notifSaturationMemoire()
	{
		for (EcouteurProjet ecouteur : new ArrayList<EcouteurProjet>(m_ecouteurs))
		{
			ecouteur.onLowMemory();
		}
	}

	public LocalService getServiceLocal(boolean demarrer)
	{
		// startService is asynchronous, so a call with demarrer can still return null until
		// current is set.
		if (LocalService.current == null && demarrer)
		{
			WDAppManager.getContext().startService(new Intent(WDAppManager.getContext(), LocalService.class));
		}
		return LocalService.current;
	}

	// ---- informations ----

	public String getNom()
	{
		return m_nom;
	}

	public String getNomApplication()
	{
		return WDAppManager.getContext().getString(getIdNomApplication());
	}

	public boolean isVersionCompatible(int niveauApi)
	{
		return Build.VERSION.SDK_INT >= niveauApi;
	}

	public String getCharset()
	{
		// ANSI projects always use windows-1252; the others use the platform default charset.
		return isModeAnsi() ? "windows-1252" : Charset.defaultCharset().name();
	}

	public int getLangueCourante()
	{
		return m_langueCourante;
	}

	// ---- formats : ceux de la langue du projet, séparateurs et monnaie de la langue du système ----

	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	public String getFormatMasqueHeure()
	{
		return "HH:mm";
	}

	/**
	 * Noms des jours et des mois : null, les messages de l'application s'appliquent.
	 */
	public String getJourSemaine()
	{
		return null;
	}

	public String getMoisAnnee()
	{
		return null;
	}

	public String getFormatMasqueDureeRelative(int type)
	{
		return null;
	}

	public String getSymboleMonetaire()
	{
		return DecimalFormatSymbols.getInstance().getCurrencySymbol();
	}

	public int getNombreDecimaleMonetaire()
	{
		Currency monnaie = DecimalFormatSymbols.getInstance().getCurrency();
		// With no currency for the locale, 2 decimals are used. For example, the euro gives 2 and
		// the yen gives 0.
		return monnaie != null ? monnaie.getDefaultFractionDigits() : 2;
	}

	public String getSeparateurDecimale()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
	}

	public String getSeparateurDecimaleMonetaire()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getMonetaryDecimalSeparator());
	}

	public String getSeparateurMillier()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
	}

	public String getSeparateurMillierMonetaire()
	{
		// Same separator as for plain numbers.
		return getSeparateurMillier();
	}

	// ---- redéfinis par la classe générée ----

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getAdresseEmail();

	public abstract boolean isUniteAffichageLogique();
}
