/*
 * Builds a fixed-layout menu window: creerChamps creates one instance of each inner control class,
 * then initialiserObjet sets the window's own properties, initializes each control and registers
 * it by name, attaches the action bar and the context menu, and ends with terminerInitialisation.
 * Six buttons each enable click handling in their activerEcoute and, on a left click, run
 * predefined action 3 with a window name string. The overridden getters return constant display
 * settings. The nested activity class does not hold the window; it reads it from a static project
 * field.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Every control class below is a non-static inner class, so it can call getWDFenetreThis() and
 * creerPolice_GEN on the enclosing window, and none can be created without a window instance.
 */
public class GWDFFEN__2_3_Cica extends WDFenetre
{
	/**
	 * One field per control, all null until creerChamps assigns each of them once;
	 * initialiserObjet relies on every one being set.
	 */
	public	GWDIMG_logo mWD_IMG_logo;
	public	GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public	GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public	GWDBTN_quelle_est_votre_plaie mWD_BTN_quelle_est_votre_plaie;
	public	GWDBTN_iCicastuces mWD_BTN_iCicastuces;
	public	GWDBTN_classpst mWD_BTN_classpst;
	public	GWDBTN_nosformations mWD_BTN_nosformations;
	public	GWDBTN_BOUTON mWD_BTN_BOUTON;
	public	GWDBTN_BOUTON1 mWD_BTN_BOUTON1;
	/**
	 * The action bar and the context menu are not registered through ajouter; each has its own
	 * attach call in initialiserObjet.
	 */
	public	GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public	GWDMMENU_SansNom1 mWD_MENU_SansNom1;

	/**
	 * Passes the parameters straight to the superclass; this window declares no globals of its
	 * own.
	 */
	@Override
	public void declarerGlobale(WDObjet []WD_tabParam)
	{
		super.declarerGlobale( WD_tabParam);
	}

	/**
	 * Empty at window level, yet it is called from initialiserObjet, from the menu's
	 * initialiserObjet and from the option's initialiserObjet, so anything added here would run at
	 * all three points.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the controls and configures nothing. It must run before initialiserObjet,
	 * which calls initialiserObjet on each field and would throw NullPointerException on a field
	 * still null. The menu option is not created here; the menu's own field initializer creates
	 * it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_logo = new GWDIMG_logo();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_BTN_quelle_est_votre_plaie = new GWDBTN_quelle_est_votre_plaie();
		mWD_BTN_iCicastuces = new GWDBTN_iCicastuces();
		mWD_BTN_classpst = new GWDBTN_classpst();
		mWD_BTN_nosformations = new GWDBTN_nosformations();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_BTN_BOUTON1 = new GWDBTN_BOUTON1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * Holds no window reference; each call to getFenetre reads the project's static field, so it
	 * returns whatever window that field holds at the time of the call.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN__2_3_Cica;
		}
	}

	/**
	 * The order matters: window properties first, then each control is initialized before it is
	 * added, then the action bar and the menu, and terminerInitialisation last, so finishing runs
	 * only after every child is registered.
	 */
	@Override
	public void initialiserObjet()
	{
		// The quid is a fixed identifier and differs from each control's quid in this class; the
		// checksum is a fixed string.
		super.setQuid( 2763465791813776626L );
		super.setChecksum( "749475530" );
		super.setNom( "FEN__2_3_Cica" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// The window is 320 wide by 501 high. The two button columns fit inside it: the left one
		// spans x 2 to 158 (2 + 156), and the right one spans 162 to 318 (162 + 156), leaving 2 on
		// that edge.
		super.setTailleInitiale( 320, 501 );
		super.setTitre( "Menu" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 1, 0, 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );

		// Runs the window-level listener hook before any control is set up; it is currently empty.
		activerEcoute();
		// Each control is initialized before ajouter is called. Each name passed to ajouter
		// matches the string that control passes to setNom, for example "IMG_logo" here and in
		// GWDIMG_logo, so a rename must change both.
		mWD_IMG_logo.initialiserObjet();
		super.ajouter( "IMG_logo", mWD_IMG_logo );
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter( "LIB_SansNom1", mWD_LIB_SansNom1 );
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter( "HTM_SansNom1", mWD_HTM_SansNom1 );
		mWD_BTN_quelle_est_votre_plaie.initialiserObjet();
		super.ajouter( "BTN_quelle_est_votre_plaie", mWD_BTN_quelle_est_votre_plaie );
		mWD_BTN_iCicastuces.initialiserObjet();
		super.ajouter( "BTN_iCicastuces", mWD_BTN_iCicastuces );
		mWD_BTN_classpst.initialiserObjet();
		super.ajouter( "BTN_classpst", mWD_BTN_classpst );
		mWD_BTN_nosformations.initialiserObjet();
		super.ajouter( "BTN_nosformations", mWD_BTN_nosformations );
		mWD_BTN_BOUTON.initialiserObjet();
		super.ajouter( "BTN_BOUTON", mWD_BTN_BOUTON );
		mWD_BTN_BOUTON1.initialiserObjet();
		super.ajouter( "BTN_BOUTON1", mWD_BTN_BOUTON1 );
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar and gets no name key, unlike the controls
		// above.
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		// Initializing the menu also builds and adds its single option through
		// initialiserSousObjets, so the menu is complete when it is attached on the next line.
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel( mWD_MENU_SansNom1 );

	// Must stay last so that finishing sees the window properties, every control, the action bar
	// and the menu already in place.
	super.terminerInitialisation();
	}

	/**
	 * This getter and the ones below return constants and read no state, so these window settings
	 * are the same for every instance and cannot change at runtime through these methods.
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

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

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

	/**
	 * Returns a fixed identifier string; nothing is computed.
	 */
	@Override
	public String getNomGabarit()
	{
		return "$GABID:514F70455518EC71$";
	}

	/**
	 * The action bar calls super.initialiserObjet first, binds to the enclosing window, then sets
	 * its buttons and style, and ends with terminerInitialisation.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			// The left button is enabled with an image path and an empty caption; the next line
			// turns the right button off with zero and empty strings.
			super.setParamBoutonGauche( true, 1, "", "C:\\Mes Projets Mobile\\123cica\\IOB01360.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar(  -16777215, -16777215, true );
			super.setImageFond( "" );

			super.terminerInitialisation();
		}
	}

	/**
	 * A context menu with one option. The option is created by a field initializer, so it already
	 * exists when initialiserSousObjets uses it.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		public	GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1();

		/**
		 * Initializes the option before adding it, the same initialize-then-add order the window
		 * uses for its controls.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu( mWD_OPT_SansNom1 );
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// The binding to the enclosing window happens right after super.initialiserObjet and
			// before the identifiers and styles are set, the same order every control here
			// follows.
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2763465791814300914L );
			super.setNom( "MENU_SansNom1" );
			super.setType( 40001 );
			super.setTitreMenu( "Menu" );
			// Rest and hover styles get identical colors and separately created but identical
			// fonts, so hovering makes no visual change.
			super.setStyleOptionRepos( -16777215, -16777215, GWDFFEN__2_3_Cica.this.creerPolice_GEN( "Segoe UI", -12.00D, 0 ) );
			super.setStyleOptionSurvol( -16777215, -16777215, GWDFFEN__2_3_Cica.this.creerPolice_GEN( "Segoe UI", -12.00D, 0 ) );

			// Calls the window's listener hook, which is empty, and then builds the option, so the
			// option is added only after the menu is styled.
			GWDFFEN__2_3_Cica.this.activerEcoute();
			initialiserSousObjets();

		}

		@Override
		public boolean isModeActionBar()
		{
			return false;
		}

		/**
		 * Nested inside the menu class, so setConteneurMenu(GWDMMENU_SansNom1.this) binds the
		 * option to the same menu instance that holds it in mWD_OPT_SansNom1.
		 */
		class GWDMOPT_SansNom1 extends WDOptionMenu
		{
			public GWDMOPT_SansNom1()
			{
				super(true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());
				// Links the option back to its menu before its own properties are set; ajouterMenu
				// in the menu links the other direction.
				super.setConteneurMenu( GWDMMENU_SansNom1.this );

				super.setQuid( 2763465791814366450L );
				super.setNom( "OPT_SansNom1" );
				super.setType( 40001 );
				super.setLibelle( "Option de menu" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 2 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );

				GWDFFEN__2_3_Cica.this.activerEcoute();
			}
		}
	}

	/**
	 * The logo image sits at (99, 2) and is 127 by 86, so it spans x 99 to 226. Its initial value
	 * is an image file path string. The label is switched off, but a label style is still
	 * supplied.
	 */
	class GWDIMG_logo extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2766884160581907795L );
			super.setChecksum( "747222543" );
			super.setNom( "IMG_logo" );
			super.setType( 30001 );
			super.setLibelle( " " );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 99, 2 );
			super.setTailleInitiale( 127, 86 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\123cica\\logoS i-Cica institu de la cicatrisation grand.jpg" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );

			super.setTransparence( 1 );
			super.setParamImage( 2097158, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2960685,  creerPolice_GEN("Trebuchet MS", -8.00D, 0), -1, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);

			// Resolves to this class's own empty activerEcoute, not the window's, so no listener
			// is enabled for the image.
			activerEcoute();

			super.terminerInitialisation();
		}
		/**
		 * This empty override shadows the window's hook for calls made inside this class.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2772757902027927676L );
			super.setChecksum( "755172979" );
			super.setNom( "LIB_SansNom1" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			// Passes an input mask even though the control is a label; the value is the
			// one-character string "0".
			super.setMasqueSaisie( new WDChaineU("0") );
			super.setLibelle( "Copyright Clinique Exemple - Tous droits réservés " );
			super.setNote( "", "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 480 );
			super.setTailleInitiale( 316, 22 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( 2960685, -1,  creerPolice_GEN("Trebuchet MS", -5.00D, 0), 3, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDHTM_SansNom1 extends WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2832107619746772789L );
			super.setChecksum( "670878477" );
			super.setNom( "HTM_SansNom1" );
			super.setType( 23 );
			super.setLibelle( "HTML" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 277, 34 );
			super.setTailleInitiale( 25, 29 );
			// The initial content is one literal script block with embedded \r\n line breaks, set
			// as is with no building or escaping in Java.
			super.setValeurInitiale( "<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			// HTML security is turned on after the initial value is set, and before
			// terminerInitialisation.
			super.setSecuriteHTML( true );
			super.setParamZoom( true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0,  creerPolice_GEN("MS Shell Dlg", -3.00D, 0), -1, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	/**
	 * The grid's top-left button at (2, 146), 156 by 133, with a two-line caption split by \r\n
	 * and an image above it.
	 */
	class GWDBTN_quelle_est_votre_plaie extends WDBouton
	{
	@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2834017862471466072L );
			super.setChecksum( "856537011" );
			super.setNom( "BTN_quelle_est_votre_plaie" );
			super.setType( 4 );
			super.setLibelle( "Quelle est\r\nvotre plaie ?" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 146 );
			super.setTailleInitiale( 156, 133 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			// The tab numbers 1 to 6 follow reading order: BTN_BOUTON at y 81 is 1, this button at
			// (2,146) is 2, iCicastuces at (162,146) is 3, classpst at (2,281) is 4, nosformations
			// at (162,281) is 5, and BTN_BOUTON1 at (6,419) is 6.
			super.setNumTab( 2 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			// The action type set here is 3, the same code clicSurBoutonGauche passes to
			// executeActionPredefinie; all six buttons keep these two values equal.
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 4 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\medecine3.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleSurvol( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleEnfonce( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			// The rest, hover and pressed frames are identical, so the frame stays the same when
			// the button is pressed; BTN_BOUTON below is the only button with three different
			// frames.
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setImageFond( "", 1, 0, 2, 6 );
		
			activerEcoute();
			super.terminerInitialisation();

		}
		/**
		 * The only call to activerEcouteurClic for this button; initialiserObjet calls it before
		 * terminerInitialisation.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Calls super first so the framework's own left-click handling runs before the action. The
		 * action gets a one-element WDObjet array holding the target window name as a WDChaineU.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_plaies") });
		}
	}

	/**
	 * The grid's top-right button at (162, 146), 4 right of the left column's edge at 158. Its
	 * caption is one line with no \r\n, and its font size is -7 where the other grid buttons use
	 * -8.
	 */
	class GWDBTN_iCicastuces extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

	super.setQuid( 2834017862471597144L );
	super.setChecksum( "856668083" );
	super.setNom( "BTN_iCicastuces" );
	super.setType( 4 );
	super.setLibelle( "Vos outils pour la cicatrisation" );
	super.setMenuContextuelSysteme();
	super.setNote( "", "" );
	super.setNavigable( true );
	super.setEtatInitial( 0 );
	super.setPositionInitiale( 162, 146 );
	super.setTailleInitiale( 156, 133 );
	super.setPlan( 0 );
	super.setImageEtat( 5 );
	super.setImageFondEtat( 1 );
	super.setTailleMin( 0, 0 );
	super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
	super.setVisibleInitial( true );
	super.setAltitude( 5 );
	super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
	super.setNumTab( 3 );
	super.setLettreAppel( 65535 );
	super.setTypeBouton( 0 );
	super.setTypeActionPredefinie( 3 );
	super.setBoutonOnOff( false );
	super.setTauxParallaxe( 0, 0 );
	super.setLibelleVAlign( 1 );
	super.setLibelleHAlign( 4 );
	super.setPresenceLibelle( true );
	super.setImage( "C:\\Mes Projets Mobile\\123cica\\idée.png?E5", 0, 2, 5, null, null, null );
	super.setStyleLibelleRepos( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -7.00D, 0), 0, 0x808080 );
	super.setStyleLibelleSurvol( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -7.00D, 0), 0, 0x808080 );
	super.setStyleLibelleEnfonce( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -7.00D, 0), 0, 0x808080 );
	super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setImageFond( "", 1, 0, 2, 6 );

	activerEcoute();

	super.terminerInitialisation();

}
	public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target name differs from the other buttons' targets; each button passes exactly
			// one name.
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Menu_outils_cicatrisation") });
		}
}

	/**
	 * The grid's bottom-left button at (2, 281): the top row ends at 146 + 133 = 279, leaving a
	 * gap of 2 before this row.
	 */
	class GWDBTN_classpst extends WDBouton
	{
	@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2834017862471728216L );
			super.setChecksum( "856799155" );
			super.setNom( "BTN_classpst" );
			super.setType( 4 );
			super.setLibelle( "Classification \r\ndes pansements" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 281 );
			super.setTailleInitiale( 156, 133 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 6 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 4 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 4 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\livre3.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleSurvol( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleEnfonce( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
			super.setImageFond( "", 1, 0, 2, 6 );

			activerEcoute();

			super.terminerInitialisation();

		}
	public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target string must match the name of an existing window in the project for the
			// action to find it.
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Classpansement") });
		}
}

	/**
	 * The grid's bottom-right button at (162, 281); the bottom row ends at 281 + 133 = 414.
	 */
	class GWDBTN_nosformations extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

	super.setQuid( 2834017862471859288L );
	super.setChecksum( "856930227" );
	super.setNom( "BTN_nosformations" );
	super.setType( 4 );
	super.setLibelle( "Nos formations\r\nen cicatrisation" );
	super.setMenuContextuelSysteme();
	super.setNote( "", "" );
	super.setNavigable( true );
	super.setEtatInitial( 0 );
	super.setPositionInitiale( 162, 281 );
	super.setTailleInitiale( 156, 133 );
	super.setPlan( 0 );
	super.setImageEtat( 5 );
	super.setImageFondEtat( 1 );
	super.setTailleMin( 0, 0 );
	super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
	super.setVisibleInitial( true );
	super.setAltitude( 7 );
	super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
	super.setNumTab( 5 );
	super.setLettreAppel( 65535 );
	super.setTypeBouton( 0 );
	super.setTypeActionPredefinie( 3 );
	super.setBoutonOnOff( false );
	super.setTauxParallaxe( 0, 0 );
	super.setLibelleVAlign( 1 );
	super.setLibelleHAlign( 4 );
	super.setPresenceLibelle( true );
	super.setImage( "C:\\Mes Projets Mobile\\123cica\\livre4.png?E5", 0, 2, 5, null, null, null );
	super.setStyleLibelleRepos( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
	super.setStyleLibelleSurvol( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
	super.setStyleLibelleEnfonce( 0xFF0000,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
	super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 65535, 32639, 15269887, 4, 4, 1, 1) );
	super.setImageFond( "", 1, 0, 2, 6 );
	activerEcoute();

	super.terminerInitialisation();

}
	public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Formations") });
		}
}

	/**
	 * A full-width banner button at (2, 81), 314 by 62, ending at y 143, above the grid's top row
	 * at 146. It uses horizontal label alignment 5 where the grid buttons use 4.
	 */
	class GWDBTN_BOUTON extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 2845364190928558824L );
			super.setChecksum( "677815728" );
			super.setNom( "BTN_BOUTON" );
			super.setType( 4 );
			super.setLibelle( "Commandez notre livre\r\n\"PANSEZ DIFFFERENT\"" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 81 );
			super.setTailleInitiale( 314, 62 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 8 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 1 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 5 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\livre6.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 0xFFFFFF,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleSurvol( 0xFFFFFF,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			super.setStyleLibelleEnfonce( 0xFFFFFF,  creerPolice_GEN("MS Shell Dlg", -8.00D, 0), 0, 0x808080 );
			// Unlike the grid buttons, this one gets three frames whose fourth color argument
			// differs for rest, hover and pressed, so its look changes with state.
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 16711680, 8323072, 16744448, 4, 4, 1, 1) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 16711680, 8323072, 10092492, 4, 4, 1, 1) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 16711680, 8323072, 1292162, 4, 4, 1, 1) );
			super.setImageFond( "", 1, 0, 2, 6 );
		
			activerEcoute();
			super.terminerInitialisation();

		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Editions_welbevex") });
		}
	}

	/**
	 * A text-only button at (6, 419), 306 by 40, below the grid's bottom edge at 414. setImage
	 * gets an empty path, and its image state values (1 and 5) are swapped compared with the other
	 * buttons.
	 */
	class GWDBTN_BOUTON1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN__2_3_Cica.this.getWDFenetreThis());

			super.setQuid( 3002693357170678224L );
			super.setChecksum( "893458083" );
			super.setNom( "BTN_BOUTON1" );
			super.setType( 4 );
			super.setLibelle( "Les ATouPlaies" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 6, 419 );
			super.setTailleInitiale( 306, 40 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 9 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 6 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 1, 1, null, null, null );
			// The label uses font style 1 in place of 0, and 11 in place of 0 in the argument
			// after the font, the same for all three states.
			super.setStyleLibelleRepos( 0xFF,  creerPolice_GEN("Trebuchet MS", -8.00D, 1), 11, 0x808080 );
			super.setStyleLibelleSurvol( 0xFF,  creerPolice_GEN("Trebuchet MS", -8.00D, 1), 11, 0x808080 );
			super.setStyleLibelleEnfonce( 0xFF,  creerPolice_GEN("Trebuchet MS", -8.00D, 1), 11, 0x808080 );
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(29, 43712, 10816, 0xFFFF, 4, 4, 1, 1) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(29, 43712, 10816, 0xFFFF, 4, 4, 1, 1) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(29, 43712, 10816, 0xFFFF, 4, 4, 1, 1) );
			super.setImageFond( "", 1, 0, 1, 1 );
		
			activerEcoute();

			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Last of the six click targets; like the others, it runs predefined action 3 with a
			// single window name.
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Formulaire_atouplaies") });
		}
	}

}
