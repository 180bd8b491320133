/*
 * Builds one screen, 320 by 496 pixels, that shows wound-care guidance: an image, an embedded HTML
 * block, three multi-line fields prefilled with objectives, actions and evaluation text, a footer
 * label and a button. creerChamps constructs every control and menu as an instance of an inner
 * class. initialiserObjet then sets the window's own properties and initialises and registers each
 * control in turn, so creerChamps must have run first. The button and all four menu options
 * respond by running predefined action 3 with the name of another window as the only argument. A
 * nested activity class hands the platform the window instance that the project object keeps.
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Necrose_exsudat extends WDFenetre
{

	/**
	 * Each field holds one control or menu instance. All of them are null until creerChamps
	 * assigns them, and initialiserObjet dereferences them without any null check.
	 */
	public GWDIMG_Necrose mWD_IMG_Necrose;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDSAI_Objectif_necrose_seche1 mWD_SAI_Objectif_necrose_seche1;
	public GWDSAI_Texte1 mWD_SAI_Texte1;
	public GWDSAI_evaluation_necrose_seche1 mWD_SAI_evaluation_necrose_seche1;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDBTN_BOUTON mWD_BTN_BOUTON;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Necrose_exsudat_LeftSliding mWD_FEN_Necrose_exsudat_LeftSliding;
	public GWDFEN_Necrose_exsudat_RightSliding mWD_FEN_Necrose_exsudat_RightSliding;
	public GWDM_ mWD__;
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;

	/**
	 * Image control placed at the top of the screen; it registers no listener.
	 */
	class GWDIMG_Necrose extends WDChampImage
	{

		public GWDIMG_Necrose()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			// The parent initialisation runs before the setters so that they apply on top of its
			// defaults. The image, HTML, text, label and button controls all follow the same
			// sequence: super.initialiserObjet, property setters, activerEcoute, then
			// terminerInitialisation.
			super.initialiserObjet();

			// Mise a jour des parametres de WDChampImage
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			// Fixed identifier and checksum values that no code in this window computes or reads
			// back.
			super.setQuid(2834270032711957803L);
			super.setChecksum("682239231");
			// The name set here is the same string the window passes to ajouter when it registers
			// this control.
			super.setNom("IMG_Necrose");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At x 78, y 4 with a size of 144 by 148, the image covers y 4 to 152, just above the
			// three text fields that start at y 154.
			super.setPositionInitiale(78,4);
			super.setTailleInitiale(144,148);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\123cica\\Necrose.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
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
			super.setTauxParallaxe(500,500);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,0,1),0,0,0,0);

			// activerEcoute is overridden below with an empty body, so this call registers nothing
			// for the image.
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * HTML control holding an inline script. It is the only control placed above the image in the
	 * layout.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{

		public GWDHTM_SansNom1()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDChampHTML
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setQuid(2834270032713006379L);
			super.setChecksum("683294647");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The control spans x 2 to 318 of the 320-wide window and is only 10 pixels high, so
			// it covers y 2 to 12. That band overlaps the top rows of the image, which has
			// altitude 1 while this control has altitude 2.
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,10);
			// The content is a script block that builds a second script element. It picks an https
			// or http host according to the page protocol and inserts that element before the
			// first script tag of the page.
			super.setValeurInitiale("<script type= \u00bbtext/javascript \u00bb>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([\u2018_setAccount\u2019, \u2018UA-XXXXXXXX-X\u2019]);\r\n_gaq.push([\u2018_trackPageview\u2019,\u2019TITRE-DE_MA_PAGE\u2019]);\r\n(function() {\r\nvar ga = document.createElement(\u2018script\u2019);\r\nga.type = \u2018text/javascript\u2019;\r\nga.async = true;\r\nga.src = (\u2018https:\u2019 == document.location.protocol ? \u2018https://ssl\u2019 : \u2018http://www\u2019) + \u2018.google-analytics.com/ga.js\u2019;\r\nvar s = document.getElementsByTagName(\u2018script\u2019)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-3d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * First of three multi-line fields that share the same styles and frames. It holds the
	 * treatment objectives.
	 */
	class GWDSAI_Objectif_necrose_seche1 extends WDChampSaisieMultiLigne
	{

		public GWDSAI_Objectif_necrose_seche1()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDChampSaisieMultiLigne
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			// The label strip fills the top 23 pixels and the input area starts at y 23 under it.
			// Both are 143 wide, matching the control width set below.
			super.setRectLibelle(0,0,143,23);
			super.setRectCompPrincipal(0,23,143,130);
			super.setQuid(2834270032712482091L);
			super.setChecksum("682768641");
			super.setNom("SAI_Objectif_necrose_seche1");
			super.setType(20001);
			super.setLibelle("Objectifs");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// At y 154 with a height of 155 this field ends at y 309. The evaluation field below
			// it starts at y 311, which leaves a 2-pixel gap.
			super.setPositionInitiale(8,154);
			super.setTailleInitiale(143,155);
			// The prefilled text uses \r\n line breaks, with the lines broken by hand to fit the
			// 143-pixel width.
			super.setValeurInitiale("- Canaliser l'exsudat afin\r\n d'\u00e9viter  les ph\u00e9nom\u00e8nes\r\n de mac\u00e9ration \r\n- Absorber les exsudats \r\n- D\u00e9terger la necrose \r\n- Revenir sur un tissu \r\nbourgeonnant\r\n");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			// Tab numbers run 1 for this field, 2 for the evaluation field and 3 for the button.
			// The actions field uses -1.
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
			// This field passes true here, while the actions and evaluation fields pass false.
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8d,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,16777113,4,4,1,1));
			super.setStyleSaisie(16711680,creerPolice_GEN("Trebuchet MS",-5d,1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * Multi-line field holding the suggested actions, placed in the right-hand column.
	 */
	class GWDSAI_Texte1 extends WDChampSaisieMultiLigne
	{

		public GWDSAI_Texte1()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDChampSaisieMultiLigne
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			// Label strip of 23 pixels above an input area, both 148 wide.
			super.setRectLibelle(0,0,148,23);
			super.setRectCompPrincipal(0,23,148,195);
			super.setQuid(2834270032712351019L);
			super.setChecksum("682637569");
			super.setNom("SAI_Texte1");
			super.setType(20001);
			super.setLibelle("Actions");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			// Unlike the other two fields this one is not navigable. It also gets tab number -1
			// below, so it sits outside the 1, 2, 3 sequence.
			super.setNavigable(false);
			super.setEtatInitial(1);
			// It spans x 161 to 309 and y 154 to 374. That leaves 10 pixels after the objectives
			// field, which ends at x 151, and space below for the button at y 398.
			super.setPositionInitiale(161,154);
			super.setTailleInitiale(148,220);
			// The prefilled text lists cleaning and dressing choices, with the choice split by the
			// amount of exudate.
			super.setValeurInitiale(" SOLUTION POSSIBLE \r\n- Nettoyer la plaie \u00e0 l'eau et au savon \r\n- Pansement Primaire Hydrofibre ou polym\u00e8res de CMC pour une grande quantit\u00e9 d'exsudat (>3 TENE) \r\n- Hydrocellulaire simple pour un faible exsudat (< 3 TENE) \r\n- Au changement de pansement effectuer une d\u00e9tersion m\u00e9canique \u00e0 l'aide d'une curette de Brocq");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			// Same first argument as the objectives field, but 0 instead of 2 for the second
			// argument.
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
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8d,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,16777113,4,4,1,1));
			super.setStyleSaisie(16711680,creerPolice_GEN("Trebuchet MS",-5d,1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * Multi-line field holding the monitoring steps, placed under the objectives field in the left
	 * column.
	 */
	class GWDSAI_evaluation_necrose_seche1 extends WDChampSaisieMultiLigne
	{

		public GWDSAI_evaluation_necrose_seche1()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDChampSaisieMultiLigne
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setRectLibelle(0,0,151,23);
			super.setRectCompPrincipal(0,23,151,122);
			super.setQuid(2834270032712416555L);
			super.setChecksum("682703105");
			super.setNom("SAI_evaluation_necrose_seche1");
			super.setType(20001);
			super.setLibelle("Evaluation");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// It spans x 8 to 159 and y 311 to 458, which ends 2 pixels before the actions field
			// at x 161.
			super.setPositionInitiale(8,311);
			super.setTailleInitiale(151,147);
			// Prefilled monitoring text with \r\n line breaks.
			super.setValeurInitiale(" - Evaluer toutes les 24h  \r\n- Surveiller qu'il n'y ait pas de signes de maceration \r\n- surveiller les signes locaux et g\u00e9n\u00e9raux. \r\n- Surveillance des berges et de la peau p\u00e9ril\u00e9sionnelle");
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
			// Second stop in the tab order, between the objectives field (1) and the button (3).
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
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8d,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,16777113,4,4,1,1));
			super.setStyleSaisie(16711680,creerPolice_GEN("Trebuchet MS",-5d,1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * Footer label running the full width of the window.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{

		public GWDLIB_SansNom3()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDLibelle
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setQuid(2834308172047015097L);
			super.setChecksum("707714645");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Clinique Exemple - Tous droits r\u00e9serv\u00e9s ");
			super.setNote("", "");
			super.setEtatInitial(0);
			// At y 472 with a height of 22 it ends at y 494, inside the window height of 496. Its
			// width of 316 matches the HTML control.
			super.setPositionInitiale(2,472);
			super.setTailleInitiale(316,22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			// This WDLibelle overload takes an extra -1 argument compared with the other controls'
			// setStyleLibelle calls.
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-5d,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	/**
	 * Button that sends the user to the dressing-list window. It is the only control with a
	 * working listener.
	 */
	class GWDBTN_BOUTON extends WDBouton
	{

		public GWDBTN_BOUTON()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDBouton
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setQuid(3002435435684604872L);
			super.setChecksum("783384071");
			super.setNom("BTN_BOUTON");
			super.setType(4);
			super.setLibelle("Liste des pansements");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 189, y 398 with a size of 102 by 66 it covers y 398 to 464. That puts it
			// between the actions field, which ends at 374, and the footer, which starts at 472.
			super.setPositionInitiale(189,398);
			super.setTailleInitiale(102,66);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			// Predefined action type 3 set here is the same action number that clicSurBoutonGauche
			// passes to executeActionPredefinie.
			super.setTypeActionPredefinie(3);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setStyleLibelleRepos(2960685,creerPolice_GEN("Trebuchet MS",-8d,0),0,8421504);
			super.setStyleLibelleSurvol(2960685,creerPolice_GEN("Trebuchet MS",-8d,0),0,8421504);
			super.setStyleLibelleEnfonce(2960685,creerPolice_GEN("Trebuchet MS",-8d,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,8017965,16507325,-1,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,8017965,16507325,-1,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,8017965,16507325,-1,4,4,1,1));
			super.setImageFond("",1,0,1,1);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener. This is the only activerEcoute override in the file
			// whose body does anything.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The parent click handling runs first. Then predefined action 3 runs with a
			// one-element WDObjet array holding the window name FEN_Liste_des_pansments as a
			// WDChaineU.
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN_Liste_des_pansments")});
		}

	}

	/**
	 * Action bar at the top of the window. The window registers it through ajouterActionBar rather
	 * than ajouter.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		public GWDACTB_ActionBar()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDActionBar
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The left-button call passes true with parameter 1; the right-button call passes
			// false with parameter 0. Both use empty strings.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");

			// Unlike the controls above, this class calls no activerEcoute before finishing.
			super.terminerInitialisation();
		}

	}

	/**
	 * Left sliding panel whose content comes from an internal window.
	 */
	class GWDFEN_Necrose_exsudat_LeftSliding extends WDSlidingMenu
	{

		public GWDFEN_Necrose_exsudat_LeftSliding()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour du SlidingMenu
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			// The left panel shows FI_Liste_des_plaies; the right panel shows FI_Menus.
			super.setFenetreInterne("FI_Liste_des_plaies");
			// Only the last argument differs between the two panels: 0 here and 1 for the right
			// panel.
			super.setParamSlidingMenu(90,true,0);

			super.terminerInitialisation();
		}

	}

	/**
	 * Right sliding panel, built the same way as the left one.
	 */
	class GWDFEN_Necrose_exsudat_RightSliding extends WDSlidingMenu
	{

		public GWDFEN_Necrose_exsudat_RightSliding()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour du SlidingMenu
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90,true,1);

			super.terminerInitialisation();
		}

	}

	/**
	 * Main menu with a single option. The window adds it through ajouterMenuPrincipal.
	 */
	class GWDM_ extends WDMenuPrincipal
	{
		/**
		 * Created in the menu constructor, so it already exists when initialiserSousObjets
		 * dereferences it.
		 */
		public GWDMOPT_Option mWD_OPT_Option;

		class GWDMOPT_Option extends WDOptionMenu
		{

			public GWDMOPT_Option()
			{
				// Uses the two-argument parent constructor, whereas the context-menu options pass
				// a single true.
				super(true,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Mise a jour des parametres de WDOptionMenu
				super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
				// Links the option to the menu instance that encloses it.
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(2834270032713399595L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
				super.setVisible(true);
				super.setCochee(false);
				// Number 5 follows the context-menu options, which are numbered 2, 3 and 4.
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				// Options register their selection listener here and never call activerEcoute.
				activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the parent handling, runs predefined action 3 with the window name
				// FEN__2_3_Cica.
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN__2_3_Cica")});
			}

		}

		/**
		 * The option is built here and initialised later, in initialiserSousObjets.
		 */
		public GWDM_()
		{
			super();
			mWD_OPT_Option = new GWDMOPT_Option();
		}

		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before it is added, so the menu only receives a configured
			// option.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Option);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDMenuPrincipal
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setQuid(2834270032713334059L);
			super.setNom("_");
			super.setType(40001);
			// Fonts are created through the enclosing window's creerPolice_GEN. The rest and hover
			// styles use the same values.
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Necrose_exsudat.this.creerPolice_GEN("Tahoma",-11d,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Necrose_exsudat.this.creerPolice_GEN("Tahoma",-11d,0));

			// Calls the window's activerEcoute, which is empty. If that method is ever given a
			// body, it will also run from here and from the context menu, not just from window
			// initialisation.
			GWDFFEN_Necrose_exsudat.this.activerEcoute();

			// The options are initialised last, after the menu's own properties are set.
			initialiserSousObjets();
		}

	}

	/**
	 * Context menu with three options, each leading to another window. isModeActionBar returns
	 * true for it.
	 */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
		/**
		 * All three options are built in the constructor below and initialised in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie;
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces;
		public GWDMOPT_Formations mWD_OPT_Formations;

		class GWDMOPT_Analyse_de_plaie extends WDOptionMenu
		{

			public GWDMOPT_Analyse_de_plaie()
			{
				super(true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Mise a jour des parametres de WDOptionMenu
				super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
				// Links the option to the enclosing context menu instance.
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834270032713530667L);
				super.setNom("OPT_Analyse_de_plaie");
				super.setType(40001);
				super.setLibelle("Analyse de plaie");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// The numbers 2, 3 and 4 follow the order in which initialiserSousObjets adds the
				// options.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Runs predefined action 3 with the window name FEN_plaies.
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN_plaies")});
			}

		}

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

				// Mise a jour des parametres de WDOptionMenu
				super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834270032713596203L);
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

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Runs predefined action 3 with the window name FEN_lesicicastuces.
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN_lesicicastuces")});
			}

		}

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

				// Mise a jour des parametres de WDOptionMenu
				super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(2834270032713661739L);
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

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Runs predefined action 3 with the window name FEN_Formations.
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN_Formations")});
			}

		}

		public GWDMMENU_menu_fenetre_onglets()
		{
			super();
			// The three options are constructed here so that initialiserSousObjets can initialise
			// them without null checks.
			mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
			mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
			mWD_OPT_Formations = new GWDMOPT_Formations();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised and then added, in the order Analyse de plaie, Les
			// icicastuces, Formations.
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Formations);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Mise a jour des parametres de WDMenuContextuel
			super.setFenetre(GWDFFEN_Necrose_exsudat.this.getWDFenetreThis());
			super.setQuid(2834270032713465131L);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			// Title shown for the menu; its option styles are set just below.
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_Necrose_exsudat.this.creerPolice_GEN("Segoe UI",-12d,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_Necrose_exsudat.this.creerPolice_GEN("Segoe UI",-12d,0));

			// Same empty window activerEcoute call as in the main menu.
			GWDFFEN_Necrose_exsudat.this.activerEcoute();

			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			// Fixed answer; nothing in this file changes it.
			return true;
		}

	}

	public GWDFFEN_Necrose_exsudat()
	{
		// Only the parent constructor runs; controls are built later, in creerChamps.
		super();
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Forwards the parameters unchanged; the window declares no globals of its own.
		super.declarerGlobale(WD_tabParam);
	}

	@Override
	public void activerEcoute()
	{}

	@Override
	protected void creerChamps()
	{
		// Only constructs the control and menu objects; all their properties are set later, by
		// initialiserObjet.
		mWD_IMG_Necrose = new GWDIMG_Necrose();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_seche1 = new GWDSAI_Objectif_necrose_seche1();
		mWD_SAI_Texte1 = new GWDSAI_Texte1();
		mWD_SAI_evaluation_necrose_seche1 = new GWDSAI_evaluation_necrose_seche1();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Necrose_exsudat_LeftSliding = new GWDFEN_Necrose_exsudat_LeftSliding();
		mWD_FEN_Necrose_exsudat_RightSliding = new GWDFEN_Necrose_exsudat_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}

	@Override
	public void initialiserObjet()
	{
		// The window's own properties are set before any control is initialised. Controls then get
		// the window through getWDFenetreThis in their own setup.
		super.setQuid(2834270032711499051L);
		super.setChecksum("687056840");
		super.setNom("FEN_Necrose_exsudat");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 320 by 496; the lowest control, the footer label, ends at y 494.
		super.setTailleInitiale(320,496);
		super.setTitre("Plaie n\u00e9cros\u00e9e");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		// Empty override, so this registers nothing.
		activerEcoute();

		// Each control is initialised before it is registered. The key passed to ajouter matches
		// the name that control gives itself in setNom.
		mWD_IMG_Necrose.initialiserObjet();
		super.ajouter("IMG_Necrose",mWD_IMG_Necrose);
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_seche1.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_seche1",mWD_SAI_Objectif_necrose_seche1);
		mWD_SAI_Texte1.initialiserObjet();
		super.ajouter("SAI_Texte1",mWD_SAI_Texte1);
		mWD_SAI_evaluation_necrose_seche1.initialiserObjet();
		super.ajouter("SAI_evaluation_necrose_seche1",mWD_SAI_evaluation_necrose_seche1);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3",mWD_LIB_SansNom3);
		mWD_BTN_BOUTON.initialiserObjet();
		super.ajouter("BTN_BOUTON",mWD_BTN_BOUTON);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, the sliding panels and the menus each use their own registration call
		// instead of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Necrose_exsudat_LeftSliding.initialiserObjet();
		// Both sliding panels are registered with 0 as the second argument, even though their
		// setParamSlidingMenu calls differ in the last argument.
		super.ajouterSlidingMenu(mWD_FEN_Necrose_exsudat_LeftSliding,0);
		mWD_FEN_Necrose_exsudat_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Necrose_exsudat_RightSliding,0);
		mWD__.initialiserObjet();
		ajouterMenuPrincipal( mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel( mWD_MENU_menu_fenetre_onglets);

		// Runs last, after every control and menu has been added.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		// Fixed constant answers that the framework queries about the window; none of them depends
		// on state.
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
		// Returns a fixed template identifier string that nothing in this file builds or parses.
		return "$GABID:514F70455518EC71$";
	}

	/**
	 * Activity class that hands the platform the window it should display.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		final protected WDFenetre getFenetre()
		{
			// Casts the static project object to GWDP_23cica and reads its window field. The cast
			// throws ClassCastException if ms_Project holds another type.
			return ((GWDP_23cica)GWDP_23cica.ms_Project).mWD_FEN_Necrose_exsudat;
		}

	}

}
