/*
 * A fixed phone window built on the fr.pcsoft.wdjava framework shows a multi-line entry pre-filled
 * with explanatory text, a label listing dressings, a footer label and a small HTML field, plus an
 * action bar, two sliding menus, a main menu and a context menu. creerChamps must run first,
 * because it constructs the nine control and menu objects. initialiserObjet then sets the window's
 * properties, has each object configure itself, registers it with the window and finishes with
 * terminerInitialisation. Each inner class reaches the enclosing window through
 * getWDFenetreThis(). Selecting a menu option opens another window by its name through
 * WDActionPredefinie.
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
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
  * Déclaration de la classe GWDFFEN_1_a_3_TENE.<br>
  * Fenêtre<br>
 **/
public class GWDFFEN_1_a_3_TENE extends WDFenetre
{
	// Déclaration des champs
	
	// ** Les champs de la fenêtre
	public GWDHTM_SansNom1                    mWD_HTM_SansNom1;
	public GWDSAI_Objectif_necrose_exsudative mWD_SAI_Objectif_necrose_exsudative;
	public GWDLIB_SansNom3                    mWD_LIB_SansNom3;
	public GWDLIB_libele_absorption           mWD_LIB_libele_absorption;
	
	// ** Les barres
	// - La barre d'actionBar
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	// - Les sliding menu
	public GWDFEN_1_a_3_TENE_LeftSliding mWD_FEN_1_a_3_TENE_LeftSliding;
	/**
	 * Both sliding menus are later registered with the same second argument 0. Only the
	 * inner-window name and the last argument of setParamSlidingMenu tell them apart.
	 */
	public GWDFEN_1_a_3_TENE_RightSliding mWD_FEN_1_a_3_TENE_RightSliding;
	
	// ** Les menus
	// - Le menu principal
	public GWDM_ mWD__;
	// - Les menus contextuels
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;
	
	/**
	 * Only forwards the scope array to WDFenetre, because this window declares no globals of its
	 * own.
	 */
	@Override
	public void declarerGlobale(WDObjet [] unTableauObjetsScope)
	{
		// Passage du scope
		super.declarerGlobale(unTableauObjetsScope);
	}
	
	/* Fonction :    activerEcoute
	 * Description : Permet d'activer ou pas les écouteurs des champs de la fenêtre.
	 */
	@Override
	public void activerEcoute()
	{
		
	}
	
	/**
	 * Only constructs the objects and sets nothing on them. Every field stays null until this
	 * runs, and initialiserObjet dereferences each one, so this must come first. The two menu
	 * constructors also build their options here: one for the main menu and three for the context
	 * menu.
	 */
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_exsudative = new GWDSAI_Objectif_necrose_exsudative();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_LIB_libele_absorption = new GWDLIB_libele_absorption();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_1_a_3_TENE_LeftSliding = new GWDFEN_1_a_3_TENE_LeftSliding();
		mWD_FEN_1_a_3_TENE_RightSliding = new GWDFEN_1_a_3_TENE_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}
	
	/**
	 * The window's own properties are set before any child is added. Each child's initialiserObjet
	 * then runs before it is registered, so it is attached fully configured.
	 * terminerInitialisation closes the sequence once every child is in place.
	 */
	@Override
	public void initialiserObjet()
	{
		// Initialiser la fenêtre
		super.setQuid(3002454745883990054l);
		super.setChecksum("815089118");
		super.setNom("FEN_1_à_3_TENE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The window is 320 by 496. The footer label at y 473 with height 22 ends at 495, just
		// inside that height.
		super.setTailleInitiale(320,496);
		super.setTitre("1 à 3 TENE");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// This resolves to the window's own empty activerEcoute, so the call currently enables
		// nothing.
		activerEcoute();
		
		// ** Initialiser les champs de la fenêtre
		mWD_HTM_SansNom1.initialiserObjet();
		// The registration name is a string key that must match the name the control sets on
		// itself with setNom.
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_exsudative.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_exsudative",mWD_SAI_Objectif_necrose_exsudative);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3",mWD_LIB_SansNom3);
		mWD_LIB_libele_absorption.initialiserObjet();
		// The key keeps the accented spelling "LIB_libélé_absorption" that the Java identifier
		// drops. It must equal the setNom value in GWDLIB_libele_absorption.
		super.ajouter("LIB_libélé_absorption",mWD_LIB_libele_absorption);
		
		// ** Initialiser les différentes barres
		// - La  barre d'actionBar
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// ** Les sliding menu
		// - Left sliding menu
		mWD_FEN_1_a_3_TENE_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_1_a_3_TENE_LeftSliding,0);
		// - - Right sliding menu
		mWD_FEN_1_a_3_TENE_RightSliding.initialiserObjet();
		// Same second argument as the left menu; the two differ only in what each passes to
		// setParamSlidingMenu and setFenetreInterne.
		super.ajouterSlidingMenu(mWD_FEN_1_a_3_TENE_RightSliding,0);
		
		// ** Les menus
		// - Menu principal
		mWD__.initialiserObjet();
		this.ajouterMenuPrincipal(mWD__);
		// - Menus contextuels
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		this.ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		
		// Must stay last, so it runs only after every field, bar and menu has been added.
		super.terminerInitialisation();
	}
	
	/**
	 * This and the following overrides return constants that the framework reads for the window.
	 * Changing a literal changes that setting without touching initialiserObjet.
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
		return 0;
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
	
	@Override
	public String getNomGabarit()
	{
		// Returns the identifier string unchanged, and nothing in this class reads it.
		return "$GABID:514F70455518EC71$";
	}
	
	// La classe de l'activité
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the instance held in a field of the project object GWDP_23cica.ms_Project, so
		 * the activity and the project share one window. That field must be set before the
		 * activity asks for it.
		 */
		@Override
		final protected WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_1_a_3_TENE;
		}
	}
	
	/**
	 * A multi-line entry control whose initial value is a fixed block of explanatory text. Its
	 * empty activerEcoute means it reacts to no events of its own.
	 */
	class GWDSAI_Objectif_necrose_exsudative extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialiser attributs de l'objet WL
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			// The caption rectangle covers rows 0 to 22, and the input rectangle starts at y 23
			// and is 132 high. 23 + 132 = 155 of the control's 157-pixel height.
			super.setRectLibelle(0,0,288,23);
			super.setRectCompPrincipal(0,23,288,132);
			// Initialiser attributs de l'objet de R&D Desktop
			super.setQuid(3002454745884514342l);
			super.setChecksum("810342167");
			super.setNom("SAI_Objectif_necrose_exsudative");
			super.setType(20001);
			super.setLibelle("Liste des pansements absorbants");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// At y 20 with height 157, the control ends at y 177, exactly where the dressing label
			// starts.
			super.setPositionInitiale(14,20);
			super.setTailleInitiale(288,157);
			// The paragraphs are separated by "\r\n\r\n". The text can be edited here alone, since
			// no other code reads it.
			super.setValeurInitiale("Nous nous situons ici dans 60% des cas de plaies exsudatives traitées.\r\n\r\nC'est une frontière entre la plaie faiblement exsudative et l'univers des plaies fortements exsudatives.\r\n\r\nL'objectif sera d'utiliser des pansements suffisament absorbants tout en ayant un indice de relargage efficace pour ne pas macérer les berges de la plaie ");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			// The only control in this window that sets a tab number.
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8.0d,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,4243711,4,4,1,1));
			super.setStyleSaisie(16711680,creerPolice_GEN("Trebuchet MS",-5.0d,1));
			// Inside this inner class the unqualified call dispatches to the control's own empty
			// override below, not to the window's.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * A footer label placed at (5, 473), the lowest control in the window.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialiser attributs de l'objet WL
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			// Initialiser attributs de l'objet de R&D Desktop
			super.setQuid(3002454745884579878l);
			super.setChecksum("810400301");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Clinique Exemplaire - Tous droits réservés ");
			super.setNote("","");
			super.setEtatInitial(0);
			// 473 + 22 = 495, the last pixel row above the window height of 496.
			super.setPositionInitiale(5,473);
			super.setTailleInitiale(316,22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-5.0d,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * A label holding the fixed list of dressings, stacked directly under the entry control.
	 */
	class GWDLIB_libele_absorption extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialiser attributs de l'objet WL
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			// Initialiser attributs de l'objet de R&D Desktop
			super.setQuid(3002461252780880922l);
			super.setChecksum("831249420");
			super.setNom("LIB_libélé_absorption");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The list items are separated by "\r\n". Changing the list needs no other code
			// change, since only this label shows it.
			super.setLibelle("Liste des pansements possibles :\r\n\r\nAllevyn® Gentle Border\r\nBiatin® Hydrocellulaire Hydrotact® \r\nMepilex® Safetac\r\nMepilex® XT\r\nPermafoam®\r\nSuprasorb® P\r\nTegaderm® Foam\r\nUrgoTul® Absorb\r\nUrgoTul® Border\r\n\r\nClassement par ordre alphabétique sans aucun conflit d'intérêt");
			super.setNote("","");
			super.setEtatInitial(0);
			// It starts at y 177, the entry control's bottom edge (20 + 157). With height 272 it
			// ends at 449, leaving room for the footer at 473.
			super.setPositionInitiale(14,177);
			super.setTailleInitiale(288,272);
			super.setPlan(0);
			// The only label here that passes 1 to setCadrageHorizontal; the others pass 0.
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-7.0d,1),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * An HTML field at (2, 2), only 10 pixels high, whose initial value is a script element passed
	 * to the control as a plain string.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialiser attributs de l'objet WL
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			// Initialiser attributs de l'objet de R&D Desktop
			super.setQuid(3002454745884448806l);
			super.setChecksum("810278349");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,10);
			super.setValeurInitiale("<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-00000000-0’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			// Its caption "HTML" is set, but setPresenceLibelle is false here, unlike in every
			// other control in this window.
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-3.0d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * The action bar is configured and then registered by the window in initialiserObjet through
	 * ajouterActionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// Left and right buttons get opposite first flags, true and false. No handler for
			// either appears in this class.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * Shows the internal window named "FI_Liste_des_plaies", which is found only by that string,
	 * so the name must match a window in the project.
	 */
	class GWDFEN_1_a_3_TENE_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Liste_des_plaies");
			// The last argument is 0 here and 1 in the right-hand menu. That value, together with
			// the inner-window name, is all that differs between the two.
			super.setParamSlidingMenu(90,true,0);
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * The same as the left menu, except that it shows "FI_Menus" and passes 1 as the last
	 * argument.
	 */
	class GWDFEN_1_a_3_TENE_RightSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90,true,1);
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * The main menu holds a single option. The constructor creates the option, and
	 * initialiserObjet configures the menu and then calls initialiserSousObjets to configure and
	 * add it.
	 */
	class GWDM_ extends WDMenuPrincipal
	{
		// Les menus
		public GWDMOPT_Option mWD_OPT_Option;
		
		public GWDM_()
		{
			super();
			mWD_OPT_Option = new GWDMOPT_Option();
		}
		
		/* Fonction :    initialiserSousObjets
		 * Description : Initialise les sous menus du menu principal.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before ajouterMenu, so it joins the menu already linked to
			// this window and container.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			super.setQuid(3002454745885038630l);
			super.setNom("_");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_1_a_3_TENE.this.creerPolice_GEN("Tahoma",-11.0d,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_1_a_3_TENE.this.creerPolice_GEN("Tahoma",-11.0d,0));
			// Qualified with the outer instance, so it calls the window's activerEcoute, which is
			// empty, and not any method of the menu.
			GWDFFEN_1_a_3_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
		
		// La classe gérant les menus : OPT_Option
		class GWDMOPT_Option extends WDOptionMenu
		{
			/**
			 * Calls the two-argument constructor, whereas the context-menu options call the
			 * one-argument form.
			 */
			public GWDMOPT_Option()
			{
				super(true, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
				// Links the option back to the menu instance that owns it.
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(3002454745885104166l);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
				super.setVisible(true);
				super.setCochee(false);
				// The context-menu options use 2, 3 and 4, so 5 keeps the numbers distinct across
				// the window's menus.
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Called after every property is set, as in each option class here.
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// The base handling runs first, then the target window name "FEN__2_3_Cica" is
				// wrapped in a one-element WDObjet array with action code 3. Every option here
				// uses this same pattern, changing only the name.
				super.selectionOptionMenu();
				// Exécution de la fenêtre associée au menu (fenêtre)
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN__2_3_Cica")});
			}
			
		}
		
	}
	
	/**
	 * The context menu holds three options, each shown in the action bar. Its initialiserObjet
	 * mirrors the main menu's: configure itself, then add the options through
	 * initialiserSousObjets.
	 */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
		// Les menus
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie;
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces;
		public GWDMOPT_Formations mWD_OPT_Formations;
		
		public GWDMMENU_menu_fenetre_onglets()
		{
			super();
			mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
			mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
			mWD_OPT_Formations = new GWDMOPT_Formations();
		}
		
		/* Fonction :    initialiserSousObjets
		 * Description : Initialise les sous menus du menu contextuel.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// The options are added in the order of their numbers, 2, 3 and 4. Reordering these
			// pairs changes the order in which they are added.
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formations);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
			super.setQuid(3002454745885169702l);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_1_a_3_TENE.this.creerPolice_GEN("Segoe UI",-12.0d,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_1_a_3_TENE.this.creerPolice_GEN("Segoe UI",-12.0d,0));
			// Again the outer window's empty activerEcoute, reached through the qualified
			// reference.
			GWDFFEN_1_a_3_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
		
		/**
		 * Returns a constant true, while each option in this menu also passes true to
		 * setAffichageDansActionBar.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}
		
		// La classe gérant les menus : OPT_Analyse_de_plaie
		class GWDMOPT_Analyse_de_plaie extends WDOptionMenu
		{
			/**
			 * The three option classes below differ only in name, caption, number and target
			 * window.
			 */
			public GWDMOPT_Analyse_de_plaie()
			{
				super(true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454745885235238l);
				super.setNom("OPT_Analyse_de_plaie");
				super.setType(40001);
				super.setLibelle("Analyse de plaie");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// The number 2 matches its position as the first option added in
				// initialiserSousObjets.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// Opens the window named "FEN_plaies"; the name is matched as a string, so a
				// renamed window breaks this only at run time.
				super.selectionOptionMenu();
				// Exécution de la fenêtre associée au menu (fenêtre)
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_plaies")});
			}
			
		}
		
		// La classe gérant les menus : OPT_Icicastuces
		class GWDMOPT_Icicastuces extends WDOptionMenu
		{
			public GWDMOPT_Icicastuces()
			{
				super(true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454745885300774l);
				super.setNom("OPT_Icicastuces");
				super.setType(40001);
				super.setLibelle("Les icicastuces");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// Number 3, the second option added.
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// Target window "FEN_lesicicastuces", resolved by name when the option is
				// selected.
				super.selectionOptionMenu();
				// Exécution de la fenêtre associée au menu (fenêtre)
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_lesicicastuces")});
			}
			
		}
		
		// La classe gérant les menus : OPT_Formations
		class GWDMOPT_Formations extends WDOptionMenu
		{
			public GWDMOPT_Formations()
			{
				super(true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_1_a_3_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454745885366310l);
				super.setNom("OPT_Formations");
				super.setType(40001);
				super.setLibelle("Formations");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// Number 4, the last option added to the context menu.
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// Target window "FEN_Formations", passed the same way as in the other options.
				super.selectionOptionMenu();
				// Exécution de la fenêtre associée au menu (fenêtre)
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_Formations")});
			}
			
		}
		
	}
	
}
