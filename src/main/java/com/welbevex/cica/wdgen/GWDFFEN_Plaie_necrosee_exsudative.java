/*
 * Builds one window that stacks an image, a thin HTML strip, a multi-line text field holding
 * dressing guidance and a footer label, and adds an action bar, two sliding menus, a main menu and
 * a context menu. creerChamps only creates the child objects. initialiserObjet then sets the
 * window's own properties, initialises each child and registers it with the window, and finally
 * calls terminerInitialisation. Each nested class configures one child in its own
 * initialiserObjet. Each menu option reacts to selection by passing a name string to predefined
 * action code 3.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class; its nested control classes are inner (non-static) classes, so each instance
 * reaches this window through getWDFenetreThis and uses its creerPolice_GEN font factory.
 */
public class GWDFFEN_Plaie_necrosee_exsudative extends WDFenetre
{
	/**
	 * Every control field stays null until creerChamps runs; initialiserObjet dereferences all
	 * nine without checks, so creerChamps must have run first or initialisation fails with a
	 * NullPointerException.
	 */
	public GWDIMG_Necrose mWD_IMG_Necrose;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDSAI_Objectif_necrose_exsudative mWD_SAI_Objectif_necrose_exsudative;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Plaie_necrosee_exsudative_LeftSliding mWD_FEN_Plaie_necrosee_exsudative_LeftSliding;
	public GWDFEN_Plaie_necrosee_exsudative_RightSliding mWD_FEN_Plaie_necrosee_exsudative_RightSliding;
	public GWDM_ mWD__;
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;

	/**
	 * Only delegates to the parent with the received parameters; the window declares no globals of
	 * its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	/*! Crée les champs membres de la fenêtre */
	@Override
	protected void creerChamps()
	{
		// Construction only; no properties are set here, so the creation order has no effect on
		// layout or registration, which initialiserObjet decides.
		mWD_IMG_Necrose = new GWDIMG_Necrose();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_exsudative = new GWDSAI_Objectif_necrose_exsudative();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Plaie_necrosee_exsudative_LeftSliding = new GWDFEN_Plaie_necrosee_exsudative_LeftSliding();
		mWD_FEN_Plaie_necrosee_exsudative_RightSliding = new GWDFEN_Plaie_necrosee_exsudative_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}

	/**
	 * Empty at window level, yet it is invoked three times per initialisation: from
	 * initialiserObjet and from the initialiserObjet of both menus. Any listener added here would
	 * therefore be registered three times.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/*! Initialise la fenêtre et les champs n'appartenant à aucun groupe. */
	@Override
	public void initialiserObjet()
	{
		// The window's own properties are all set before any child is initialised, so children
		// that call getWDFenetreThis see an already named and sized window; the identifier and
		// checksum are opaque values.
		super.setQuid(3002433477175785190L);
		super.setChecksum("784929094");
		super.setNom("FEN_Plaie_nécrosée_exsudative");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The children fit inside this 320 by 496 area as a vertical stack: image at y 4 to 152,
		// text field at y 154 to 405, footer label at y 473 to 495, with the HTML strip at y 2 to
		// 12 over the top edge.
		super.setTailleInitiale(320, 496);
		super.setTitre("Plaie nécrosée exsudative");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window itself is persistent, while the multi-line field later turns persistence off
		// for itself.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Initialisation des controles
		mWD_IMG_Necrose.initialiserObjet();
		super.ajouter("IMG_Necrose",mWD_IMG_Necrose);
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_exsudative.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_exsudative",mWD_SAI_Objectif_necrose_exsudative);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3",mWD_LIB_SansNom3);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, the sliding menus and both menus go through dedicated registration calls
		// rather than ajouter, so they are not registered under a name string like the four plain
		// controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Plaie_necrosee_exsudative_LeftSliding.initialiserObjet();
		// Both sliding menus are registered with the same second argument 0. Left and right are
		// told apart only by the last argument each passes to setParamSlidingMenu (0 for left, 1
		// for right).
		super.ajouterSlidingMenu(mWD_FEN_Plaie_necrosee_exsudative_LeftSliding,0);
		mWD_FEN_Plaie_necrosee_exsudative_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Plaie_necrosee_exsudative_RightSliding,0);
		mWD__.initialiserObjet();
		// Registering each menu comes after its initialiserObjet, which builds its options through
		// initialiserSousObjets, so the menus are complete when added.
		ajouterMenuPrincipal(mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		// Called last, after every child is registered.
		super.terminerInitialisation();
	}

	/*! @return l'identifiant du gabarit associé à cette fenêtre */
	@Override
	public String getNomGabarit()
	{
		// Returns a fixed template identifier string.
		return "$GABID:514F70455518EC71$";
	}

	/*! @return <tt>false</tt> : la fenêtre n'utilise pas le thème sombre */
	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	/**
	 * Static activity wrapper that does not build a window: getFenetre returns the instance stored
	 * in the project-level field mWD_FEN_Plaie_necrosee_exsudative, so that field must be set
	 * before the activity asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_Plaie_necrosee_exsudative;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * Returns fixed mode code 1; together with the window-level menus, the context menu also
	 * answers true from isModeActionBar.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/*! Classe décrivant l'ActionBar contenu dans la fenêtre */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/*! Initialise l'ActionBar et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// The parent initialiser runs first; properties follow and terminerInitialisation
			// closes the sequence, the same three-step pattern every child class follows.
			super.initialiserObjet();
			// Initialisation des propriétés
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The left button is enabled with parameter 1 and the right button is disabled, both
			// with empty strings.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/*! Classe décrivant le Sliding menu droite contenu dans la fenêtre */
	class GWDFEN_Plaie_necrosee_exsudative_RightSliding extends WDSlidingMenu
	{
		/*! Initialise le Sliding menu droite et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// Right panel: its content is the internal window "FI_Menus", with the same first two
			// slide parameters as the left panel (90, true) and side flag 1.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90, true, 1);
			super.terminerInitialisation();
		}
	}

	/*! Classe décrivant le Sliding menu gauche contenu dans la fenêtre */
	class GWDFEN_Plaie_necrosee_exsudative_LeftSliding extends WDSlidingMenu
	{
		/*! Initialise le Sliding menu gauche et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// Left panel: it shows the internal window "FI_Liste_des_plaies" and differs from the
			// right panel only by side flag 0.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Liste_des_plaies");
			super.setParamSlidingMenu(90, true, 0);
			super.terminerInitialisation();
		}
	}

	/*! Classe décrivant le Menu principal contenu dans la fenêtre */
	class GWDM_ extends WDMenuPrincipal
	{
		/**
		 * The main menu's only option; it is created in the GWDM_ constructor, so it exists before
		 * initialiserSousObjets uses it.
		 */
		public GWDMOPT_Option mWD_OPT_Option;
		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option()
			{
				// Passes two flags, whereas the context menu options pass a single true.
				super(true, true);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The parent's selection handling runs first, then predefined action 3 receives
				// the single string "FEN__2_3_Cica" wrapped as a WDChaineU inside a WDObjet array.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] {new WDChaineU("FEN__2_3_Cica")});
			}

			/*! Initialise l'option du menu et les champs contenus dans celui-ci */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisation des propriétés
				super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
				// Links the option to the enclosing main menu instance through GWDM_.this, which
				// is why the option class is nested inside it.
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(3002433477176637158L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
				super.setVisible(true);
				super.setCochee(false);
				// Number 5 follows the context menu options, which use 2, 3 and 4.
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// The selection listener is switched on as the last step, after the option's
				// window, container and properties are in place.
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Creates the option only; it is configured and attached later by initialiserSousObjets.
		 */
		GWDM_()
		{
			mWD_OPT_Option = new GWDMOPT_Option();
		}

		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before ajouterMenu adds it, the same order the window uses
			// for its controls.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		/*! Initialise le Menu principal et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setQuid(3002433477176571622L);
			super.setNom("_");
			super.setType(40001);
			// Rest and hover styles receive identical colours and font (Tahoma, -11.0), so, as
			// configured, the option looks the same when hovered.
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Plaie_necrosee_exsudative.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Plaie_necrosee_exsudative.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// Calls the window's empty activerEcoute, so this step has no effect as written.
			GWDFFEN_Plaie_necrosee_exsudative.this.activerEcoute();
			// Runs last, so the options are added to a menu whose window, name and styles are
			// already set.
			initialiserSousObjets();
		}
	}

	/*! Classe décrivant le Menu contextuel contenu dans la fenêtre */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
		/**
		 * The first of three context menu options; all three follow the same pattern and differ
		 * only in name, label, number and the string passed to action 3.
		 */
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie;
		class GWDMOPT_Analyse_de_plaie extends WDOptionMenu
		{
			public GWDMOPT_Analyse_de_plaie()
			{
				super(true);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the parent's selection handling, action 3 receives "FEN_plaies".
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] {new WDChaineU("FEN_plaies")});
			}

			/*! Initialise l'option du menu et les champs contenus dans celui-ci */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisation des propriétés
				super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002433477176768230L);
				super.setNom("OPT_Analyse_de_plaie");
				super.setType(40001);
				super.setLibelle("Analyse de plaie");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// Numbers 2, 3 and 4 match the order in which initialiserSousObjets adds the three
				// options.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces;
		class GWDMOPT_Icicastuces extends WDOptionMenu
		{
			public GWDMOPT_Icicastuces()
			{
				super(true);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the parent's selection handling, action 3 receives "FEN_lesicicastuces".
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] {new WDChaineU("FEN_lesicicastuces")});
			}

			/*! Initialise l'option du menu et les champs contenus dans celui-ci */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisation des propriétés
				super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002433477176833766L);
				super.setNom("OPT_Icicastuces");
				super.setType(40001);
				super.setLibelle("Les icicastuces");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Formations mWD_OPT_Formations;
		class GWDMOPT_Formations extends WDOptionMenu
		{
			public GWDMOPT_Formations()
			{
				super(true);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the parent's selection handling, action 3 receives "FEN_Formations".
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] {new WDChaineU("FEN_Formations")});
			}

			/*! Initialise l'option du menu et les champs contenus dans celui-ci */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisation des propriétés
				super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002433477176899302L);
				super.setNom("OPT_Formations");
				super.setType(40001);
				super.setLibelle("Formations");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
		}

		GWDMMENU_menu_fenetre_onglets()
		{
			// The three options are created in the same order they are later initialised and
			// added: Analyse de plaie, Les icicastuces, Formations.
			mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
			mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
			mWD_OPT_Formations = new GWDMOPT_Formations();
		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formations);
		}

		/*! Initialise le Menu contextuel et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setQuid(3002433477176702694L);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			// Rest and hover use the same colours and the Segoe UI font at -12.0, so hovering an
			// option changes nothing visually.
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Plaie_necrosee_exsudative.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Plaie_necrosee_exsudative.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Plaie_necrosee_exsudative.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Returns true, which fits each of the three options setting
		 * setAffichageDansActionBar(true).
		 */
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}
	}

	/*! Classe décrivant l'image contenue dans la fenêtre */
	class GWDIMG_Necrose extends WDChampImage
	{
		/*! Initialise l'image et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// The image control sits at x 78, y 4 and measures 144 by 148. All four plain controls
			// call setAncrageInitial with the same arguments (4, 1000, 1000, 500, 1000).
			super.initialiserObjet();
			// Initialisation des propriétés
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setQuid(3002433477176243942L);
			super.setChecksum("780111485");
			super.setNom("IMG_Necrose");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(78, 4);
			super.setTailleInitiale(144, 148);
			// The initial value is an image file path, so the picture is loaded from that path
			// string, not from embedded data.
			super.setValeurInitiale("C:\\Mes Projets Mobile\\123cica\\Necrose.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			// Image display parameters, passed as opaque numeric codes together with a true flag
			// and 100.
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(500, 500);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Each control overrides activerEcoute with an empty body, so its own call to
		 * activerEcoute before terminerInitialisation adds no listener.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/*! Classe décrivant la zone HTML contenue dans la fenêtre */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		/*! Initialise la zone HTML et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// The HTML control is only 10 high (316 by 10 at 2, 2), so its content is barely
			// visible in the layout.
			super.initialiserObjet();
			// Initialisation des propriétés
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setQuid(3002433477176309478L);
			super.setChecksum("780183861");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 10);
			// The initial value is an inline script that creates an asynchronously loaded
			// analytics script element and inserts it before the first existing script tag on the
			// page.
			super.setValeurInitiale("<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			// HTML security is enabled, and zoom on the next line.
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/*! Classe décrivant la zone de saisie contenue dans la fenêtre */
	class GWDSAI_Objectif_necrose_exsudative extends WDChampSaisieMultiLigne
	{
		/*! Initialise la zone de saisie et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des propriétés
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			// The caption takes rows 0 to 23 and the editing area starts right below it, at 23
			// with height 226, both 288 wide to match the control width.
			super.setRectLibelle(0, 0, 288, 23);
			super.setRectCompPrincipal(0, 23, 288, 226);
			super.setQuid(3002433477176375014L);
			super.setChecksum("780247679");
			super.setNom("SAI_Objectif_necrose_exsudative");
			super.setType(20001);
			super.setLibelle("Exsudats de 0 à 1 TENE");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			// The initial state is 1, while the other three controls use 0.
			super.setEtatInitial(1);
			super.setPositionInitiale(8, 154);
			super.setTailleInitiale(288, 251);
			// The initial text is a fixed guidance list separated by CRLF line breaks; editing it
			// at run time changes only the control's content, since the field is not persistent.
			super.setValeurInitiale("Privilegier des pansements à faible Ka (Coefficient d'absorption)\r\n\r\n- Cutimed Hydrocontrol® \r\n- Foam Lite® \r\n- Mepilex® Transfert\r\n- Mepilex® EM\r\n- Tielle® \r\n- Tielle® Plus\r\n- Urgo® Start\r\n- Zetuvit®\r\n\r\n® : marque déposée\r\nClassement fait par ordre alphabetique sans conflit d'intérêt");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			// The input mask is the string "6", while the label further down uses "0"; both are
			// passed as WDChaineU objects.
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			// Only this control sets a tab number, so it is the single tab stop in the window.
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			// Persistence is off for this field even though the window turns it on, so the field
			// shows the initial text each time it is created.
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			// The caption style uses Trebuchet MS at -8.0, and the text style at the end uses
			// Trebuchet MS at -5.0; the last font argument is 1 in both calls.
			super.setStyleLibelle(12582912, creerPolice_GEN("Trebuchet MS", -8.0, 1), 2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4, -251658240, -218103808, 16777113, 4, 4, 1, 1));
			super.setStyleSaisie(16711680, creerPolice_GEN("Trebuchet MS", -5.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/*! Classe décrivant le libellé contenu dans la fenêtre */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		/*! Initialise le libellé et les champs contenus dans celui-ci */
		@Override
		public void initialiserObjet()
		{
			// The footer label is placed at x 5, y 473 with size 316 by 22, so it extends from x 5
			// to 321, one unit past the 320-wide window.
			super.initialiserObjet();
			// Initialisation des propriétés
			super.setFenetre(GWDFFEN_Plaie_necrosee_exsudative.this.getWDFenetreThis());
			super.setQuid(3002433477176440550L);
			super.setChecksum("780305813");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Atelier Modèle - Tous droits réservés ");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 473);
			super.setTailleInitiale(316, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// This call passes an extra -1 as its second argument before the font, unlike the
			// setStyleLibelle calls of the other controls, which pass the font second.
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
