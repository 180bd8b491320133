/*
 * Builds one maximised window with a picture, three multi-line text areas holding preset text, a
 * footer label, an action bar, two sliding side panels, a main menu and a context menu. Each menu
 * option opens another window by passing its name to a predefined action. creerChamps must run
 * before initialiserObjet, because initialiserObjet configures and registers the objects that
 * creerChamps allocates. Every nested control class sets its properties between its own
 * super.initialiserObjet and super.terminerInitialisation calls. The nested classes are inner
 * classes that reach the window through GWDFFEN_Necrose_infectee.this, while the static
 * WDActiviteFenetre reaches the window through a project-level field.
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
 * Window class: it keeps one public field per control, panel and menu, builds them in two phases,
 * and answers the framework's layout questions through constant-returning overrides at the end of
 * the class.
 */
public class GWDFFEN_Necrose_infectee extends WDFenetre
{
	/**
	 * Every one of these fields is null until creerChamps assigns it; initialiserObjet
	 * dereferences all of them, so calling it before creerChamps would throw a
	 * NullPointerException.
	 */
	public GWDIMG_Necrose mWD_IMG_Necrose;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDSAI_Objectif_necrose_infecte mWD_SAI_Objectif_necrose_infecte;
	public GWDSAI_actions_necrose_infecte mWD_SAI_actions_necrose_infecte;
	public GWDSAI_evaluation_necrose_infecte mWD_SAI_evaluation_necrose_infecte;
	public GWDLIB_SansNom4 mWD_LIB_SansNom4;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Necrose_infectee_LeftSliding mWD_FEN_Necrose_infectee_LeftSliding;
	public GWDFEN_Necrose_infectee_RightSliding mWD_FEN_Necrose_infectee_RightSliding;
	public GWDM_ mWD__;
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;


	public GWDFFEN_Necrose_infectee()
	{
		super();
	}

	// DECLARATION DES GLOBALES
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Hands the parameter array straight to the base class; the window declares no globals of
		// its own here.
		super.declarerGlobale(WD_tabParam);
	}

	// ACTIVATION ECOUTEURS AUTOMATIQUES
	public void activerEcoute()
	{
	}

	// CREATION DES CHAMPS
	protected void creerChamps()
	{
		// This step only allocates objects and sets no properties. The inner classes capture this
		// window instance when they are created, so their later setFenetre calls bind to it.
		mWD_IMG_Necrose = new GWDIMG_Necrose();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_infecte = new GWDSAI_Objectif_necrose_infecte();
		mWD_SAI_actions_necrose_infecte = new GWDSAI_actions_necrose_infecte();
		mWD_SAI_evaluation_necrose_infecte = new GWDSAI_evaluation_necrose_infecte();
		mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Necrose_infectee_LeftSliding = new GWDFEN_Necrose_infectee_LeftSliding();
		mWD_FEN_Necrose_infectee_RightSliding = new GWDFEN_Necrose_infectee_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}

	// INITIALISATION DU CONTENU
	public void initialiserObjet()
	{
		// Window-level properties are set on the base before any control is attached. The 320 by
		// 496 initial size is the frame the control positions below fit into: the footer label
		// starts at y 472 and is 22 high, so it ends at 494, just inside 496.
		super.setQuid(2834306140518163385L);
		super.setChecksum("703672109");
		super.setNom("FEN_Necrose_infectee");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,496);
		super.setTitre("Plaie nécrosée ");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute has an empty body in this class, so this call registers nothing at
		// present.
		activerEcoute();
		// Each control is initialised before it is passed to ajouter. The name string given to
		// ajouter matches the one the control sets through setNom, for example "IMG_Necrose" in
		// both places, so a rename must change both.
		mWD_IMG_Necrose.initialiserObjet();
		super.ajouter("IMG_Necrose",mWD_IMG_Necrose);
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_infecte.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_infecte",mWD_SAI_Objectif_necrose_infecte);
		mWD_SAI_actions_necrose_infecte.initialiserObjet();
		super.ajouter("SAI_actions_necrose_infecte",mWD_SAI_actions_necrose_infecte);
		mWD_SAI_evaluation_necrose_infecte.initialiserObjet();
		super.ajouter("SAI_evaluation_necrose_infecte",mWD_SAI_evaluation_necrose_infecte);
		mWD_LIB_SansNom4.initialiserObjet();
		super.ajouter("LIB_SansNom4",mWD_LIB_SansNom4);
		// The action bar, sliding panels and menus are attached through their own registration
		// calls rather than ajouter, each after the object's initialiserObjet has run.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Necrose_infectee_LeftSliding.initialiserObjet();
		// Both panels are registered with the same second argument, 0. They differ only in the
		// internal window each loads and in the last argument of their setParamSlidingMenu call.
		super.ajouterSlidingMenu(mWD_FEN_Necrose_infectee_LeftSliding,0);
		mWD_FEN_Necrose_infectee_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Necrose_infectee_RightSliding,0);
		mWD__.initialiserObjet();
		// These two calls have no super. qualifier, but this class does not override
		// ajouterMenuPrincipal or ajouterMenuContextuel, so the inherited versions run.
		ajouterMenuPrincipal(mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		// terminerInitialisation runs last, after every control, panel and menu has been attached
		// to the window.
		super.terminerInitialisation();
	}

	/**
	 * Image control placed at (78,4) and 144 by 148 in size. Its bottom edge is at 4 + 148 = 152,
	 * just above the text areas, which start at y 154.
	 */
	class GWDIMG_Necrose extends WDChampImage
	{
		public void initialiserObjet()
		{
			// Base initialisation comes first, then setFenetre binds the control to the enclosing
			// window before any other property is set. Every control class in this window follows
			// this sequence.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setQuid(2834306140518622137L);
			super.setChecksum("698854500");
			super.setNom("IMG_Necrose");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(78,4);
			super.setTailleInitiale(144,148);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\123cica\\Necrose.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	/**
	 * HTML control at (2,2), 316 wide, so it spans x 2 to 318 of the 320-wide window, and only 10
	 * high. Its initial content is a script block that creates a script element and inserts it
	 * before the page's first script tag, with async set.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setQuid(2834306140519408569L);
			super.setChecksum("699647772");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,10);
			super.setValeurInitiale("<script type= \u00BBtext/javascript \u00BB>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([\u2018_setAccount\u2019, \u2018UA-XXXXXXXX-X\u2019]);\r\n_gaq.push([\u2018_trackPageview\u2019,\u2019TITRE-DE_MA_PAGE\u2019]);\r\n(function() {\r\nvar ga = document.createElement(\u2018script\u2019);\r\nga.type = \u2018text/javascript\u2019;\r\nga.async = true;\r\nga.src = (\u2018https:\u2019 == document.location.protocol ? \u2018https://ssl\u2019 : \u2018http://www\u2019) + \u2018.google-analytics.com/ga.js\u2019;\r\nvar s = document.getElementsByTagName(\u2018script\u2019)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-3.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	/**
	 * Left-column text area with preset objectives text, placed at (8,154) and 143 by 114 in size,
	 * so it ends at y 268.
	 */
	class GWDSAI_Objectif_necrose_infecte extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			// The label rectangle covers the top 23 units, and the main text area starts at y 23
			// of the control with height 89. Label and text are therefore stacked inside the
			// control instead of sitting side by side.
			super.setRectLibelle(0,0,143,23);
			super.setRectCompPrincipal(0,23,143,89);
			super.setQuid(2834306140519146425L);
			super.setChecksum("699383910");
			super.setNom("SAI_Objectif_necrose_infecte");
			super.setType(20001);
			super.setLibelle("Objectifs");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(8,154);
			super.setTailleInitiale(143,114);
			super.setValeurInitiale("- Stopper l'infection \r\n- D\u00E9terger la n\u00E9crose \r\n- Canaliser l'exsudat\r\nsi besoin\r\n");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			// This field has tab number 1 and the evaluation field has 2. The actions field is
			// instead set non-navigable with tab number -1.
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
			// The label, outer frame, inner frame and input styles are identical across the three
			// text areas, so a change to their look must be repeated in each class.
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8.0,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,10092441,4,4,1,1));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-5.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	/**
	 * Right-column text area with preset action text. It starts at x 161 and is 148 wide, so it
	 * ends at x 309, within the 320 width. At height 220 it runs from y 154 to 374, alongside both
	 * left-column fields.
	 */
	class GWDSAI_actions_necrose_infecte extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setRectLibelle(0,0,148,23);
			super.setRectCompPrincipal(0,23,148,195);
			super.setQuid(2834306140519211961L);
			super.setChecksum("699449446");
			super.setNom("SAI_actions_necrose_infecte");
			super.setType(20001);
			super.setLibelle("Actions");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(161,154);
			super.setTailleInitiale(148,220);
			super.setValeurInitiale("SOLUTION POSSIBLE \r\n- Demander un avis m\u00E9dical \r\n- Nettoyage de la plaie \u00E0 l'eau et au savon \r\n- Utilisation de la Betadine 3 temps (v\u00E9rifiez les risques d'allergies)\r\n- Si la plaie est exsudative utilisation de polym\u00E8re de CMC avec un faible indice de relargage \r\n- D\u00E9terger la necrose \u00E0 l\'aide d\'une curette de Brocq \u00E0 chaque changment de pansement");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			// Compared with the objectives field, this one has mask string "0" instead of "6", is
			// non-navigable, has tab number -1, uses 0 rather than 2 as the second scroll-mode
			// argument, has a smaller maximum size and passes false to setMiseABlancSiZero.
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,0);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8.0,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,10092441,4,4,1,1));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-5.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	/**
	 * Evaluation text area under the objectives field. The objectives field ends at y 268 and this
	 * one starts at 276, an 8-unit gap. Its height of 182 takes it to y 458, which is 14 units
	 * above the footer label at 472.
	 */
	class GWDSAI_evaluation_necrose_infecte extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setRectLibelle(0,0,145,23);
			super.setRectCompPrincipal(0,23,145,157);
			super.setQuid(2834306140519277497L);
			super.setChecksum("699514982");
			super.setNom("SAI_evaluation_necrose_infecte");
			super.setType(20001);
			super.setLibelle("Evaluation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(8,276);
			super.setTailleInitiale(145,182);
			super.setValeurInitiale("- Evaluer Toutes les 24h. \r\n- Si la plaie exsude \u00E0 une quantit\u00E9 > 8 TENE par 24h alors refaire le pansement 2 fois par jour. \r\n- Surveillance des signes g\u00E9n\u00E9raux\r\n- Surveillance des berges et de la peau p\u00E9ril\u00E9sionnelle");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2,0);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8.0,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,10092441,4,4,1,1));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-5.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	class GWDLIB_SansNom4 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setQuid(2834306140519343033L);
			super.setChecksum("699573116");
			super.setNom("LIB_SansNom4");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Soins Exemple - Tous droits r\u00E9serv\u00E9s ");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,472);
			super.setTailleInitiale(316,22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			// This setStyleLibelle call takes six arguments, an extra -1 in second place, where
			// the other controls use the five-argument form.
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-5.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		// ACTIVATION ECOUTEURS AUTOMATIQUES
		public void activerEcoute()
		{
		}
	}

	/**
	 * Action bar setup. It sets no Quid, checksum or type, and its left and right button settings
	 * differ only in their first two arguments: true,1 versus false,0.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Left sliding panel. It holds no controls of its own and refers to the internal window
	 * "FI_Liste_des_plaies" by name, so a rename of that window must be mirrored here.
	 */
	class GWDFEN_Necrose_infectee_LeftSliding extends WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Liste_des_plaies");
			super.setParamSlidingMenu(90,true,0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Right sliding panel, which loads "FI_Menus" and is set up like the left one except for the
	 * last setParamSlidingMenu argument, 1 instead of 0.
	 */
	class GWDFEN_Necrose_infectee_RightSliding extends WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90,true,1);
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu with a single option. The option is allocated in the constructor but configured
	 * only when initialiserObjet reaches initialiserSousObjets, so between those points it exists
	 * without its settings.
	 */
	class GWDM_ extends WDMenuPrincipal
	{
		public GWDMOPT_Option mWD_OPT_Option;


		public GWDM_()
		{
			super();
			mWD_OPT_Option = new GWDMOPT_Option();
		}

		public void initialiserSousObjets()
		{
			// The option is configured before it is added, the same configure-then-attach order
			// the window uses for its controls.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option()
			{
				// This option uses the two-argument WDOptionMenu constructor, whereas the
				// context-menu options use the one-argument form.
				super(true,true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
				// Links the option back to its owning menu through GWDM_.this, the instance that
				// allocated it.
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(2834306140519801785L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
				super.setVisible(true);
				super.setCochee(false);
				// Number 5 follows the context menu's options, which are numbered 2, 3 and 4.
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Enabling the selection listener is the last step, after every property is set.
				// The behaviour on selection is in selectionOptionMenu.
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu()
			{
				// The base handling runs first. Predefined action 3 then runs with the window name
				// "FEN__2_3_Cica" as its only argument. The three context-menu options call the
				// same action code with other window names.
				super.selectionOptionMenu();
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN__2_3_Cica")});
			}
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setQuid(2834306140519736249L);
			super.setNom("_");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Necrose_infectee.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Necrose_infectee.this.creerPolice_GEN("Tahoma",-11.0,0));
			// The explicit outer qualifier makes this the window's activerEcoute, whose body is
			// empty, so the call currently has no effect.
			GWDFFEN_Necrose_infectee.this.activerEcoute();
			// Sub-options are set up only after the menu's own name, type and styles are in place.
			initialiserSousObjets();
		}
	}

	/**
	 * Context menu whose three options each open a window by name through predefined action 3. Its
	 * isModeActionBar override always returns true.
	 */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie;
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces;
		public GWDMOPT_Formations mWD_OPT_Formations;


		public GWDMMENU_menu_fenetre_onglets()
		{
			super();
			// All three options are allocated here and configured later by initialiserSousObjets,
			// in the same order.
			mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
			mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
			mWD_OPT_Formations = new GWDMOPT_Formations();
		}

		class GWDMOPT_Analyse_de_plaie extends WDOptionMenu
		{
			public GWDMOPT_Analyse_de_plaie()
			{
				super(true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834306140519932857L);
				super.setNom("OPT_Analyse_de_plaie");
				super.setType(40001);
				super.setLibelle("Analyse de plaie");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Opens the window named "FEN_plaies" once the base selection handling has run.
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_plaies")});
			}
		}

		class GWDMOPT_Icicastuces extends WDOptionMenu
		{
			public GWDMOPT_Icicastuces()
			{
				super(true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834306140519998393L);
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

			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Same pattern, opening "FEN_lesicicastuces".
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_lesicicastuces")});
			}
		}

		class GWDMOPT_Formations extends WDOptionMenu
		{
			public GWDMOPT_Formations()
			{
				super(true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834306140520063929L);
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

			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Same pattern, opening "FEN_Formations".
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_Formations")});
			}
		}

		public void initialiserSousObjets()
		{
			// Options are added in the same order as their setNumero values: 2, 3, 4.
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formations);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrose_infectee.this.getWDFenetreThis());
			super.setQuid(2834306140519867321L);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_Necrose_infectee.this.creerPolice_GEN("Segoe UI",-12.0,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_Necrose_infectee.this.creerPolice_GEN("Segoe UI",-12.0,0));
			// As in the main menu, this calls the window's empty activerEcoute through the outer
			// qualifier before the options are set up.
			GWDFFEN_Necrose_infectee.this.activerEcoute();
			initialiserSousObjets();
		}

		public boolean isModeActionBar()
		{
			return true;
		}
	}

	/**
	 * From here on each override returns a fixed value. The window's maximised state, title bar,
	 * system bar mode, action bar mode, auto scroll, dark theme and action bar auto-hide cannot
	 * vary per instance through this class.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public String getNomGabarit()
	{
		// Returns a fixed identifier string as the template name, unchanged on every call.
		return "$GABID:514F70455518EC71$";
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Activity class for this window. Because it is a static nested class, it has no enclosing
	 * window instance, so getFenetre returns whatever the project object's
	 * mWD_FEN_Necrose_infectee field holds when it is called.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_Necrose_infectee;
		}
	}

}
