/*
 * Defines one window and, as inner classes, every control, menu, action bar and sliding panel it
 * shows. Each inner class sets its own properties in initialiserObjet and binds itself to the
 * enclosing window through getWDFenetreThis. Parts are built in a fixed order: creerChamps
 * constructs them all, then the window's initialiserObjet initializes each one and registers it by
 * name, or as action bar, sliding menu, main menu or context menu, before terminerInitialisation.
 * The button and every menu option react to a click or selection by passing a window name to
 * predefined action 3. The nested activity class builds no window; it returns the instance held by
 * the project object.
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
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Pansement_detersion extends WDFenetre
{
	/**
	 * Each of these nine fields is null until creerChamps assigns it, and initialiserObjet
	 * dereferences every one, so calling it before creerChamps throws a NullPointerException.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_BOUTON1 mWD_BTN_BOUTON1;
	public GWDFEN_Pansement_detersion_LeftSliding mWD_FEN_Pansement_detersion_LeftSliding;
	public GWDFEN_Pansement_detersion_RightSliding mWD_FEN_Pansement_detersion_RightSliding;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;
	public GWDSAI_Objectif_necrose_seche mWD_SAI_Objectif_necrose_seche;
	public GWDM_ mWD__;
/**
 * // réservation de globales " mWD_"<br>
 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
	super.declarerGlobale(WD_tabParam);
	}
/**
 * // activation des écouteurs sur les champs (optimisation)<br>
 */
	@Override
	public void activerEcoute() {
	}
/**
 * // création des champs<br>
 */
	@Override
	protected void creerChamps() {
		// Only construction happens here and the constructors are empty, so all properties are set
		// later in initialiserObjet; the two menus differ in that their field initializers also
		// create their option objects at this point.
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_seche = new GWDSAI_Objectif_necrose_seche();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_BTN_BOUTON1 = new GWDBTN_BOUTON1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Pansement_detersion_LeftSliding = new GWDFEN_Pansement_detersion_LeftSliding();
		mWD_FEN_Pansement_detersion_RightSliding = new GWDFEN_Pansement_detersion_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
		}
/**
 * // initialisation des champs<br>
 */
	@Override
	public void initialiserObjet() {
		// Window-level identity and appearance are set before any child is added.
		super.setQuid(3002471088282659061l);
		super.setChecksum("863200650");
		super.setNom("FEN_Pansement_détersion");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The children below are placed inside this 320 by 496 area; for example the multiline
		// field at x 16 with width 288 ends at 304, leaving 16 on each side.
		super.setTailleInitiale(320, 496);
		super.setTitre("Pansement détérsion");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each child is initialized before it is registered, so the container receives a
		// configured control; the names given to ajouter match the names each control sets on
		// itself through setNom.
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_seche.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_seche", mWD_SAI_Objectif_necrose_seche);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		mWD_BTN_BOUTON1.initialiserObjet();
		super.ajouter("BTN_BOUTON1", mWD_BTN_BOUTON1);
		// The action bar, sliding menus and menus use their own registration calls rather than
		// ajouter.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Pansement_detersion_LeftSliding.initialiserObjet();
		// Both sliding menus are registered with the same second argument 0; left and right differ
		// only in their own setParamSlidingMenu and inner window.
		super.ajouterSlidingMenu(mWD_FEN_Pansement_detersion_LeftSliding, 0);
		mWD_FEN_Pansement_detersion_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Pansement_detersion_RightSliding, 0);
		mWD__.initialiserObjet();
		ajouterMenuPrincipal(mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		// Runs last, once every part has been initialized and registered.
		super.terminerInitialisation();
		}
/**
 * // getteurs de propriétés système<br>
 */
	@Override
	public int getModeActionBar() {
		// This and the getters below return fixed answers, so the window's mode, maximized state,
		// title bar, scrolling, theme and action-bar hiding never vary at run time.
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
		return 0;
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
		return  "$GABID:514F70455518EC71$";
		}
/**
 * // activité associée à la fenêtre<br>
 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Static, so it needs no window instance; it hands back the window stored on the project
		 * object, so that field must be set before this is called or the result is null, and the
		 * activity shares that single instance.
		 */
		@Override
		protected final WDFenetre getFenetre() {
		return GWDP_23cica.ms_Project.mWD_FEN_Pansement_detersion;
		}
	}
/**
 * // menu menu_fenetre_onglets<br>
 */
class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel {
		/**
		 * The three options are created by field initializers when this menu is constructed, then
		 * configured and added in initialiserSousObjets.
		 */
		public GWDMMENU_menu_fenetre_onglets() {
		}
/**
 * // Option menu OPT_Analyse_de_plaie<br>
 */
class GWDMOPT_Analyse_de_plaie extends WDOptionMenu {
		public GWDMOPT_Analyse_de_plaie() {
			// Passes one flag, unlike OPT_Option in the main menu, which passes two.
			super(true);
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		// The qualified this references work because this class is a non-static inner class of
		// both the window and the context menu, binding the option to each.
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
		super.setQuid(3002471088283576565l);
		super.setNom("OPT_Analyse_de_plaie");
		super.setType(40001);
		super.setLibelle("Analyse de plaie");
		super.setEtat(0);
		super.setImage("");
		super.setVisible(true);
		super.setCochee(false);
		// Numbers 2, 3 and 4 go to the three context options in the order they are added; the
		// main-menu option takes 5.
		super.setNumero(2);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		// Registers the selection listener after all properties are set; that listener is what
		// reaches selectionOptionMenu below.
		activerEcouteurSelectionMenu();
		}
/**
 * // action sur sélection du menu<br>
 */
		@Override
		public void selectionOptionMenu() {
		super.selectionOptionMenu();
// Runs the base handling first, then passes the window name FEN_plaies as the single argument to
// predefined action 3.
WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { (new WDChaineU("FEN_plaies"))});
		}
	}
/**
 * // Option menu OPT_Icicastuces<br>
 */
class GWDMOPT_Icicastuces extends WDOptionMenu {
		public GWDMOPT_Icicastuces() {
			super(true);
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
		super.setQuid(3002471088283642101l);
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
/**
 * // action sur sélection du menu<br>
 */
		@Override
		public void selectionOptionMenu() {
		super.selectionOptionMenu();
// Same pattern as the other options, with FEN_lesicicastuces as the argument.
WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { (new WDChaineU("FEN_lesicicastuces"))});
		}
	}
/**
 * // Option menu OPT_Formations<br>
 */
class GWDMOPT_Formations extends WDOptionMenu {
		public GWDMOPT_Formations() {
			super(true);
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
		super.setQuid(3002471088283707637l);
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
/**
 * // action sur sélection du menu<br>
 */
		@Override
		public void selectionOptionMenu() {
		super.selectionOptionMenu();
// Same pattern, with FEN_Formations as the argument.
WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { (new WDChaineU("FEN_Formations"))});
		}
	}
		/**
		 * These exist from construction, during creerChamps, but stay unconfigured until
		 * initialiserSousObjets runs.
		 */
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
		public GWDMOPT_Formations mWD_OPT_Formations = new GWDMOPT_Formations();
/**
 * // initialisation du menu menu_fenetre_onglets<br>
 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
			super.setQuid(3002471088283511029l);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			// Rest and hover styles are set from identical arguments.
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Pansement_detersion.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Pansement_detersion.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Pansement_detersion.this.activerEcoute();
// Options are set up only after the menu's own properties, so each option attaches to a configured
// container.
initialiserSousObjets();
		}
		public void initialiserSousObjets() {
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			// Adding order fixes the order of the options: Analyse de plaie, then Icicastuces,
			// then Formations.
			super.ajouterMenu(mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formations);
		}
		@Override
		public boolean isModeActionBar() {
			// Fixed true, in step with each option here, which also sets
			// setAffichageDansActionBar(true).
			return true;
		}
}
/**
 * // ActionBar ACTB_ActionBar<br>
 */
class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setNom("ACTB_ActionBar");
		super.setNote("", "");
		// The left button is enabled with parameter 1 and the right disabled with 0; both pass
		// empty strings for their last two arguments.
		super.setParamBoutonGauche(true, 1, "", "");
		super.setParamBoutonDroit(false, 0, "", "");
		super.setStyleActionBar(-16777215, -16777215, true);
		super.setImageFond("");
		// Unlike the other controls, the action bar calls no activerEcoute before finishing.
		super.terminerInitialisation();
		}
	}
/**
 * // Bouton BTN_BOUTON1<br>
 */
class GWDBTN_BOUTON1 extends WDBouton {
		public GWDBTN_BOUTON1() {
		}
/**
 * // activation des écouteurs sur les composants du bouton<br>
 */
		@Override
		public void activerEcoute() {
			// Only the button registers a listener; without this call clicSurBoutonGauche below is
			// not reached.
			super.activerEcouteurClic();
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setQuid(3002471088283314421l);
		super.setChecksum("858577825");
		super.setNom("BTN_BOUTON1");
		super.setType(4);
		super.setLibelle("Acme Time");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Spans x 112 to 214 and y 328 to 376 inside the 320 by 496 window.
		super.setPositionInitiale(112, 328);
		super.setTailleInitiale(102, 48);
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(5);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(4, 1000, 1000, 500, 1000);
		super.setNumTab(2);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		// Predefined action type 3 is the same code the click handler passes to
		// executeActionPredefinie.
		super.setTypeActionPredefinie(3);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0, 0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		super.setImage("", 0, 1, 1, null, null, null);
		// Rest, hover and pressed states get identical label styles here and identical frames
		// below.
		super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
		super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
		super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 8017965, 16507325, 65535, 4, 4, 1, 1));
		super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 8017965, 16507325, 65535, 4, 4, 1, 1));
		super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 8017965, 16507325, 65535, 4, 4, 1, 1));
		super.setImageFond("", 1, 0, 1, 1);
		// activerEcoute runs after all properties and before terminerInitialisation, the order
		// each control in this window follows.
		activerEcoute();
		super.terminerInitialisation();
		}
/**
 * // action sur clic du bouton gauche<br>
 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
// After the base click handling, passes FEN_indicateur_de_pause to predefined action 3.
WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { (new WDChaineU("FEN_indicateur_de_pause"))});
		}
	}
/**
 * // Libellé HORS CONTAINER LIB_SansNom3<br>
 */
class GWDLIB_SansNom3 extends WDLibelle {
		public GWDLIB_SansNom3() {
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setQuid(3002471088283248885l);
		super.setChecksum("858511833");
		super.setNom("LIB_SansNom3");
		super.setType(3);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new WDChaineU("0"));
		super.setLibelle("Copyright Acme Soins - Tous droits réservés ");
		super.setNote("", "");
		super.setEtatInitial(0);
		// Sits near the bottom: y 473 plus height 22 gives 495, inside the window height of 496.
		super.setPositionInitiale(5, 473);
		super.setTailleInitiale(316, 22);
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setCadrageVertical(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(3);
		super.setAncrageInitial(4, 1000, 1000, 500, 1000);
		super.setEllipse(0);
		super.setTauxParallaxe(0, 0);
		super.setPresenceLibelle(true);
		// Uses a smaller font size argument, -5.0, than the button's -8.0.
		super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3, 0, 8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
		// activerEcoute below is empty, so the label registers no listener.
		activerEcoute();
		super.terminerInitialisation();
		}
/**
 * // activation des écouteurs sur les composants du champ<br>
 */
		@Override
		public void activerEcoute() {
		}
	}
/**
 * // Champ de saisie multi-lignes HORS CONTAINER SAI_Objectif_necrose_seche<br>
 */
class GWDSAI_Objectif_necrose_seche extends WDChampSaisieMultiLigne {
		public GWDSAI_Objectif_necrose_seche() {
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		// The label takes the top 23 pixels and the input area starts at y 23 below it; both are
		// 288 wide, the control's width.
		super.setRectLibelle(0, 0, 288, 23);
		super.setRectCompPrincipal(0, 23, 288, 189);
		super.setQuid(3002471088283183349l);
		super.setChecksum("858453699");
		super.setNom("SAI_Objectif_necrose_seche");
		super.setType(20001);
		super.setLibelle("Liste des pansements ");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(1);
		// Placed at 16, 56 with height 214, so it ends at y 270, above the button at 328.
		super.setPositionInitiale(16, 56);
		super.setTailleInitiale(288, 214);
		// The two literals are concatenated into one multi-line string whose lines are separated
		// by CRLF.
		super.setValeurInitiale("LES HYDROGELS :\r\n\r\n• Askina* Gel (B Braun)\r\n• Duoderm* Hydrogel (Convatec)\r\n• Hydrosorb* (Hartmann)\r\n• IntraSite* Gel (Smith&Nephew)\r\n"
+ "• Normgel* (Mölnlycke)\r\n• Purilon* (Coloplast)\r\n• Urgo* hydrogel (Urgo)\r\n\r\n* : marque déposée\r\nClassement fait par ordre alphabetique sans conflit d'intérêt");
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new WDChaineU("6"));
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(4, 1000, 1000, 500, 1000);
		super.setEllipse(0);
		super.setIndication("");
		super.setNumTab(1);
		super.setModeAscenseur(2, 2);
		super.setEffacementAutomatique(false);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(false);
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
		// The label and the typed text get separate styles, each with its own font built by
		// creerPolice_GEN.
		super.setStyleLibelle(12582912, creerPolice_GEN("Trebuchet MS", -8.0, 1), 2, 0, 8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4, -251658240, -218103808, 15269887, 4, 4, 1, 1));
		super.setStyleSaisie(16711680, creerPolice_GEN("Trebuchet MS", -5.0, 1));
		// Empty activerEcoute, so this field registers no listener.
		activerEcoute();
		super.terminerInitialisation();
		}
/**
 * // activation des écouteurs sur les composants du champ<br>
 */
		@Override
		public void activerEcoute() {
		}
	}
/**
 * // Champ HTML HORS CONTAINER HTM_SansNom1<br>
 */
class GWDHTM_SansNom1 extends WDChampHTML {
		public GWDHTM_SansNom1() {
		}
/**
 * // composants<br>
 */
		@Override
		public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setQuid(3002471088283117813l);
		super.setChecksum("858389881");
		super.setNom("HTM_SansNom1");
		super.setType(23);
		super.setLibelle("HTML");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Placed at 2, 2 with height 10, a thin strip at the top of the window; its label is
		// turned off below.
		super.setPositionInitiale(2, 2);
		super.setTailleInitiale(316, 10);
		// The initial content is one script block built by concatenating lines, each followed by
		// CRLF.
		super.setValeurInitiale("<script type= »text/javascript »>"+"\r\n"+""
+ "var _gaq = _gaq || [];"+"\r\n"+""
+ "_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);"+"\r\n"+""
+ "_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);"+"\r\n"+""
+ "(function() {"+"\r\n"+""
+ "var ga = document.createElement(‘script’);"+"\r\n"+""
+ "ga.type = ‘text/javascript’;"+"\r\n"+""
+ "ga.async = true;"+"\r\n"+""
+ "ga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;"+"\r\n"+""
+ "var s = document.getElementsByTagName(‘script’)[0];"+"\r\n"+""
+ "s.parentNode.insertBefore(ga, s);"+"\r\n"+""
+ "})();"+"\r\n"+""
+ "</script>");
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(4, 1000, 1000, 500, 1000);
		super.setSecuriteHTML(true);
		super.setParamZoom(true);
		super.setTauxParallaxe(0, 0);
		// With the label turned off, the label style below is still set with the same call pattern
		// as the other controls.
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0, 0), -1, 0, 8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
		// Empty activerEcoute, so the HTML control registers no listener.
		activerEcoute();
		super.terminerInitialisation();
		}
/**
 * // activation des écouteurs sur les composants du champ<br>
 */
		@Override
		public void activerEcoute() {
		}
	}
class GWDFEN_Pansement_detersion_LeftSliding extends WDSlidingMenu
{
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		{
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		// Hosts the inner window FI_Liste_des_plaies; the last setParamSlidingMenu argument, 0
		// here and 1 in the right menu, is the one parameter besides the inner window that differs
		// between the two.
		super.setFenetreInterne("FI_Liste_des_plaies");
		super.setParamSlidingMenu(90, true, 0);
		super.terminerInitialisation();
		}
}}
class GWDFEN_Pansement_detersion_RightSliding extends WDSlidingMenu
{
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		{
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		// Hosts FI_Menus, with last argument 1 against the left menu's 0.
		super.setFenetreInterne("FI_Menus");
		super.setParamSlidingMenu(90, true, 1);
		super.terminerInitialisation();
		}
}}
// Menu principal _
class GWDM_ extends WDMenuPrincipal {
	public GWDM_() {
	}
	/**
	 * Created on construction; configured and added in initialiserSousObjets, which
	 * initialiserObjet calls as its last step.
	 */
	public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option();
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		super.setQuid(3002471088283379957l);
		super.setNom("_");
		super.setType(40001);
		// Rest and hover styles again share identical arguments.
		super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Pansement_detersion.this.creerPolice_GEN("Tahoma", -11.0, 0));
		super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Pansement_detersion.this.creerPolice_GEN("Tahoma", -11.0, 0));
		GWDFFEN_Pansement_detersion.this.activerEcoute();
		initialiserSousObjets();
	}
	@Override
	public void initialiserSousObjets() {
		mWD_OPT_Option.initialiserObjet();
		super.ajouterMenu(mWD_OPT_Option);
	}
	
	// Option menu OPT_Option
	class GWDMOPT_Option extends WDOptionMenu {
		public GWDMOPT_Option() {
			// Passes two flags, unlike the context options, which pass one.
			super(true,true);
	}
public void initialiserObjet() {
	super.initialiserObjet();
		super.setFenetre(GWDFFEN_Pansement_detersion.this.getWDFenetreThis());
		// The container is the main menu, through GWDM_.this, not the context menu.
		super.setConteneurMenu(GWDM_.this);
		super.setQuid(3002471088283445493l);
		super.setNom("OPT_Option");
		super.setType(40001);
		super.setLibelle("Option");
		super.setEtat(0);
		super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
		super.setVisible(true);
		super.setCochee(false);
		super.setNumero(5);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		// Registers the selection listener last, as the context options do.
		this.activerEcouteurSelectionMenu();
}
public void selectionOptionMenu() {
	// After the base handling, the selection passes FEN__2_3_Cica to predefined action 3.
	super.selectionOptionMenu();
// Action prédéfinie sur clic du menu<br>
WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { (new WDChaineU("FEN__2_3_Cica"))});
}}
}
}
