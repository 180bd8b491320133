/*
 * Builds one maximized window holding an image, a footer label, an HTML control, three buttons, an
 * action bar, two sliding menus and a main menu with one option. Set-up runs in two passes:
 * creerChamps only instantiates every inner control, then initialiserObjet configures the window,
 * initializes each control, registers it and closes with terminerInitialisation. The three buttons
 * and the menu option each react by calling executeActionPredefinie with code 3 and a different
 * name string. Every inner control reaches its owner through
 * GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis(), so each is bound to the window instance
 * that created it.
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
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

@SuppressWarnings("all")
public class GWDFFEN_Plaiebourgeaonnante extends WDFenetre {
	/**
	 * These control fields stay null until creerChamps runs; initialiserObjet dereferences every
	 * one of them, so creerChamps has to be called first or initialization fails with a
	 * NullPointerException.
	 */
	public GWDIMG_bourgeonnant mWD_IMG_bourgeonnant;
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;
	public GWDBTN_SansNom2 mWD_BTN_SansNom2;
	public GWDBTN_SansNom3 mWD_BTN_SansNom3;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Plaiebourgeaonnante_LeftSliding mWD_FEN_Plaiebourgeaonnante_LeftSliding;
	public GWDFEN_Plaiebourgeaonnante_RightSliding mWD_FEN_Plaiebourgeaonnante_RightSliding;
	
	/**
	 * The main menu is kept apart from the controls because it is registered through
	 * ajouterMenuPrincipal rather than ajouter.
	 */
	public GWDM_Menu mWD__Menu;
	
	/**
	 * Only delegates to the base class; this window declares no globals of its own.
	 */
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam ) {
		super.declarerGlobale( WD_tabParam );
	}
	/**
	 * Left empty, yet it runs twice per initialization: once directly from initialiserObjet and
	 * again from GWDM_Menu.initialiserObjet. Any listener code added here would therefore run
	 * twice.
	 */
	@Override
	public void activerEcoute() {
	    }
	@Override
	protected void creerChamps() {
		mWD_IMG_bourgeonnant = new GWDIMG_bourgeonnant();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		mWD_BTN_SansNom2 = new GWDBTN_SansNom2();
		mWD_BTN_SansNom3 = new GWDBTN_SansNom3();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Plaiebourgeaonnante_LeftSliding = new GWDFEN_Plaiebourgeaonnante_LeftSliding();
		mWD_FEN_Plaiebourgeaonnante_RightSliding = new GWDFEN_Plaiebourgeaonnante_RightSliding();
		
		mWD__Menu = new GWDM_Menu();
	}
	@Override
	public void initialiserObjet() {
		// Window-level properties are all set before any child is added, so each child joins a
		// window whose size, title and colors are already fixed.
		super.setQuid( 2755341431656167180L );
		super.setChecksum( "727118084" );
		super.setNom( "FEN_Plaiebourgeaonnante" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// Design size of 320 by 504; child positions below are laid out inside it, for example
		// three 102-wide buttons at x 2, 109 and 216 end at 318.
		super.setTailleInitiale( 320, 504 );
		super.setTitre( "Plaie Bourgeonnante" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 1, 0, 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		
		// Called before any child exists, so it cannot reach the controls.
		activerEcoute();
		// Each control is initialized before it is registered, so it is fully configured when
		// added; the name string passed to ajouter repeats the name the control gives itself in
		// setNom.
		mWD_IMG_bourgeonnant.initialiserObjet();
		super.ajouter( "IMG_bourgeonnant", mWD_IMG_bourgeonnant );
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter( "LIB_SansNom2", mWD_LIB_SansNom2 );
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter( "HTM_SansNom1", mWD_HTM_SansNom1 );
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter( "BTN_SansNom1", mWD_BTN_SansNom1 );
		mWD_BTN_SansNom2.initialiserObjet();
		super.ajouter( "BTN_SansNom2", mWD_BTN_SansNom2 );
		mWD_BTN_SansNom3.initialiserObjet();
		super.ajouter( "BTN_SansNom3", mWD_BTN_SansNom3 );
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and both sliding menus go through dedicated registration calls instead of
		// ajouter. Both sliding menus pass 0 here; their sides differ only in the last argument
		// each passes to setParamSlidingMenu.
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		mWD_FEN_Plaiebourgeaonnante_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu( mWD_FEN_Plaiebourgeaonnante_LeftSliding, 0 );
		mWD_FEN_Plaiebourgeaonnante_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu( mWD_FEN_Plaiebourgeaonnante_RightSliding, 0 );
		
		// The menu is initialized after every control, and terminerInitialisation comes last of
		// all, once all children and the menu are in place.
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation();
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public boolean isThemeDark() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public String getNomGabarit() {
		// Returns a fixed template identifier token; the string is used as it stands.
		return "$GABID:514F70455518EC71$";
	}
	/**
	 * Static activity class that does not build a window: getFenetre returns the instance stored
	 * in GWDP_23cica.ms_Project, so the activity shows whatever that field holds when it is read.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_Plaiebourgeaonnante;
		}
	}
	
	/**
	 * Inner class, so it can only be created from a window instance; it holds the single option
	 * shown by this window's main menu.
	 */
	class GWDM_Menu extends WDMenuPrincipal {
		
		/**
		 * Created with the menu object, so it already exists when initialiserSousObjets configures
		 * and adds it.
		 */
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option();
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Option );
		}
		@Override
		public void initialiserObjet() {
			// Base initialization runs first; the window link and style are set next, and the
			// option is added only at the end.
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 3024189436375393722L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, 
			       GWDFFEN_Plaiebourgeaonnante.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, 
			       GWDFFEN_Plaiebourgeaonnante.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			
			// Calls the enclosing window's activerEcoute, not a menu method; this is the second
			// call to that method during window set-up.
			GWDFFEN_Plaiebourgeaonnante.this.activerEcoute();
			initialiserSousObjets();
		}
		
		class GWDMOPT_Option extends WDOptionMenu {
			public GWDMOPT_Option() {
				super( true, true );
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
				// Links the option to its enclosing menu instance, in addition to the window link
				// set just above.
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2764911477759093293L );
				super.setNom( "OPT_Option" );
				super.setType( 40001 );
				super.setLibelle( "Option" );
				super.setEtat( 0 );
				super.setImage( "C:\\Mes Projets Mobile\\123cica\\IOB12010.png" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				
				// Activated last, once label, state, visibility and action bar display are all
				// set.
				activerEcouteurSelectionMenu();
			}
			@Override
			public void selectionOptionMenu() {
				// Base handling runs before the predefined action; code 3 with a name string is
				// the same call the three buttons make, so the menu option and the buttons share
				// one mechanism.
				super.selectionOptionMenu();
				WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN__2_3_Cica") } );
			}
		}
	}
	
	/**
	 * Sliding menu that embeds the internal window "FI_Menus"; it passes 1 as the last argument of
	 * setParamSlidingMenu, where the left one passes 0.
	 */
	class GWDFEN_Plaiebourgeaonnante_RightSliding extends WDSlidingMenu {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setFenetreInterne( "FI_Menus" );
			super.setParamSlidingMenu( 90, true, 1 );
            super.terminerInitialisation();
		}
	}
	
	/**
	 * Same set-up as the right sliding menu except for the embedded internal window
	 * "FI_Liste_des_plaies" and a last argument of 0.
	 */
	class GWDFEN_Plaiebourgeaonnante_LeftSliding extends WDSlidingMenu {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setFenetreInterne( "FI_Liste_des_plaies" );
			super.setParamSlidingMenu( 90, true, 0 );
            super.terminerInitialisation();
		}
	}
	
	/**
	 * Action bar configured with its left button enabled and its right one disabled; it is
	 * registered with ajouterActionBar rather than ajouter.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( -16777215, -16777215, true );
			super.setImageFond( "" );
            super.terminerInitialisation();
		}
	}
	
	/**
	 * The three buttons share one template and differ only in position, altitude, tab order,
	 * label, image, one frame color and the name passed on click.
	 */
	class GWDBTN_SansNom3 extends WDBouton {
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first; the predefined action with code 3 follows,
			// matching the setTypeActionPredefinie(3) set below.
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN_Plaiebourgeaonnante_infecte") } );
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2835334338581254802L );
			super.setChecksum( "770931521" );
			super.setNom( "BTN_SansNom3" );
			super.setType( 4 );
			super.setLibelle( "Infect\u00e9e" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// Rightmost of the three buttons: x 216 plus width 102 gives 318, leaving 2 pixels to
			// the 320-wide window edge.
			super.setPositionInitiale( 216, 198 );
			super.setTailleInitiale( 102, 158 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 6 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			// Tab numbers 1, 2 and 3 run left to right across the three buttons, as do altitudes
			// 4, 5 and 6.
			super.setNumTab( 3 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 2 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\eclair.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleSurvol( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleEnfonce( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 10092441, 4, 4, 1, 1 ) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 10092441, 4, 4, 1, 1 ) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 10092441, 4, 4, 1, 1 ) );
			super.setImageFond( "", 1, 0, 1, 1 );

			// Enables the click listener before terminerInitialisation; clicSurBoutonGauche
			// depends on this listener being turned on.
			activerEcoute();
            super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBTN_SansNom2 extends WDBouton {
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN_Plaiebourgeaonnante_exsudative") } );
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2835334338581123730L );
			super.setChecksum( "770800449" );
			super.setNom( "BTN_SansNom2" );
			super.setType( 4 );
			super.setLibelle( "Exsudative" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// Middle button: x 109 sits 5 pixels after the first button's right edge at 2 plus
			// 102, which is 104.
			super.setPositionInitiale( 109, 198 );
			super.setTailleInitiale( 102, 158 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 5 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 2 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 2 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\soleil2.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleSurvol( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleEnfonce( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 16760705, 4, 4, 1, 1 ) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 16760705, 4, 4, 1, 1 ) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 16760705, 4, 4, 1, 1 ) );
			super.setImageFond( "", 1, 0, 1, 1 );

			activerEcoute();
            super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBTN_SansNom1 extends WDBouton {
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same pattern as the other buttons; only the name string passed to the predefined
			// action differs.
			WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN_Plaiebourgeaonnante_seche") } );
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2835334338580992658L );
			super.setChecksum( "770669377" );
			super.setNom( "BTN_SansNom1" );
			super.setType( 4 );
			super.setLibelle( "S\u00e8che" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// Leftmost button, at x 2; together with the other two it fills the 320-wide row in
			// steps of 107 pixels, a 102 width plus a 5-pixel gap.
			super.setPositionInitiale( 2, 198 );
			super.setTailleInitiale( 102, 158 );
			super.setPlan( 0 );
			super.setImageEtat( 5 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 1 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 3 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 2 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "C:\\Mes Projets Mobile\\123cica\\soleil1.png?E5", 0, 2, 5, null, null, null );
			super.setStyleLibelleRepos( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleSurvol( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setStyleLibelleEnfonce( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 8421504 );
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 15269887, 4, 4, 1, 1 ) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 15269887, 4, 4, 1, 1 ) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 29, 43712, 10816, 15269887, 4, 4, 1, 1 ) );
			super.setImageFond( "", 1, 0, 1, 1 );

			activerEcoute();
            super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * HTML control with no event handling; its content is fixed at initialization time and never
	 * changed by this window.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2832110102288255549L );
			super.setChecksum( "721264727" );
			super.setNom( "HTM_SansNom1" );
			super.setType( 23 );
			super.setLibelle( "HTML" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 270, 45 );
			super.setTailleInitiale( 38, 29 );
			// The initial value is a literal block of script text, kept exactly as written;
			// setSecuriteHTML(true) below applies to how this content is displayed.
			super.setValeurInitiale( "<script type= \u00bbtext/javascript \u00bb>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([\u2018_setAccount\u2019, \u2018UA-00000000-0\u2019]);\r\n_gaq.push([\u2018_trackPageview\u2019,\u2019TITRE-DE_MA_PAGE\u2019]);\r\n(function() {\r\nvar ga = document.createElement(\u2018script\u2019);\r\nga.type = \u2018text/javascript\u2019;\r\nga.async = true;\r\nga.src = (\u2018https:\u2019 == document.location.protocol ? \u2018https://ssl\u2019 : \u2018http://www\u2019) + \u2018.google-analytics.com/ga.js\u2019;\r\nvar s = document.getElementsByTagName(\u2018script\u2019)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setSecuriteHTML( true );
			super.setParamZoom( true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -3.0, 0 ), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
			activerEcoute();
            super.terminerInitialisation();
		}
		/**
		 * Left empty, so this control registers no listeners.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Footer label along the bottom of the window: y 483 with a 316-pixel width starting at x 2.
	 */
	class GWDLIB_SansNom2 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2802804037167012427L );
			super.setChecksum( "692350735" );
			super.setNom( "LIB_SansNom2" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			// An input mask is set together with input type 0, even though the control is a
			// read-only label.
			super.setMasqueSaisie( new WDChaineU( "0" ) );
			super.setLibelle( "Copyright Soci\u00e9t\u00e9 Exemple - Tous droits r\u00e9serv\u00e9s " );
			super.setNote( "", "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 483 );
			super.setTailleInitiale( 316, 22 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true );
			// Uses a smaller font size (-5.0) than the buttons' labels (-8.0).
			super.setStyleLibelle( 2960685, -1, creerPolice_GEN( "Trebuchet MS", -5.0, 0 ), 3, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 6306828, 0, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
			activerEcoute();
            super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Image control shown at the top of the window, centered horizontally: x 87 plus width 148
	 * gives 235, which leaves 87 pixels on each side of 320.
	 */
	class GWDIMG_bourgeonnant extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Plaiebourgeaonnante.this.getWDFenetreThis() );
			super.setQuid( 2764911744048700556L );
			super.setChecksum( "699603809" );
			super.setNom( "IMG_bourgeonnant" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 87, 2 );
			super.setTailleInitiale( 148, 131 );
			// The image is given as a fixed file path at initialization;
			// setChargementEnTacheDeFond(false) below means loading in the background is turned
			// off.
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\123cica\\Bourgeonnant.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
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
			// Animation parameters are set, but setAnimationInitiale(false) just after switches
			// off animation when the image first appears.
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2960685, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 6306828, 0, -1, 4, 4, 0, 1 ), 0, 0, 0, 0 );
			activerEcoute();
            super.terminerInitialisation();
		}
		/**
		 * Left empty, so this image reacts to no events even though setZoneClicage is turned on
		 * above.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

}
