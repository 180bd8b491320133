/*
 * Builds one screen of the wdjava UI framework that shows wound-care guidance. The screen has a
 * multi-line entry field stating the treatment objective, a label listing dressings, a footer
 * label, a small HTML field, an action bar, left and right sliding menus, and two menus whose
 * options open other windows. creerChamps must run before initialiserObjet, because
 * initialiserObjet calls methods on every control field and those fields stay null until
 * creerChamps assigns them. Each inner control class follows the same sequence: base
 * initialisation, binding to this window through getWDFenetreThis, property setup, then
 * terminerInitialisation. The static activity class finds the window through a field of the
 * project object rather than building it.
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

@SuppressWarnings("all")
public class GWDFFEN_Sup_a_10_TENE extends WDFenetre
{
	/**
	 * Action bar control; it is null until creerChamps creates it and is registered through
	 * ajouterActionBar during initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	/**
	 * Classe interne du menu latéral gauche de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDFEN_Sup_a_10_TENE_LeftSliding extends WDSlidingMenu
	{
		/**
		 * Configures the left sliding menu to show the internal window "FI_Liste_des_plaies". It
		 * differs from the right menu only in that name and in the last setParamSlidingMenu
		 * argument, which is 0 here and 1 there. terminerInitialisation comes last so it runs
		 * after every property is set.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Liste_des_plaies");
			super.setParamSlidingMenu(90, true, 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Left sliding menu instance, created in creerChamps and added with ajouterSlidingMenu.
	 */
	public GWDFEN_Sup_a_10_TENE_LeftSliding mWD_FEN_Sup_a_10_TENE_LeftSliding ;
	/**
	 * Classe interne du menu latéral droit de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDFEN_Sup_a_10_TENE_RightSliding extends WDSlidingMenu
	{
		/**
		 * Same sequence as the left menu, but it shows "FI_Menus" and passes 1 as the last
		 * setParamSlidingMenu argument.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90, true, 1);
			super.terminerInitialisation();
		}
	}

	/**
	 * Right sliding menu instance, created in creerChamps and added right after the left one.
	 */
	public GWDFEN_Sup_a_10_TENE_RightSliding mWD_FEN_Sup_a_10_TENE_RightSliding ;
	/**
	 * Classe interne du menu principal de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDM_ extends WDMenuPrincipal
	{
		/**
		 * Created when the menu object is built, so it already exists when initialiserSousObjets
		 * runs, but it is configured only there.
		 */
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option();
		/**
		 * Each option is fully configured before ajouterMenu registers it with this menu.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}
		/**
		 * Binds the menu to the window before initialiserSousObjets runs, so the option's own
		 * setFenetre and setConteneurMenu calls refer to an already-configured container. The
		 * outer activerEcoute it calls has an empty body in this class.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setQuid(3002455201165244192L);
			super.setNom("_");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Sup_a_10_TENE.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Sup_a_10_TENE.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Sup_a_10_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Classe interne de l'option OPT_Option du menu _<br>
		 * 
		 */
		class GWDMOPT_Option extends WDOptionMenu
		{
			/**
			 * Passes two flags to the base constructor, while the context-menu options below pass
			 * only one.
			 */
			public GWDMOPT_Option()
			{
				super(true, true);
			}
			/**
			 * Option number 5, shown in the action bar. activerEcouteurSelectionMenu comes after
			 * every property is set, so selection handling is switched on last.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(3002455201165309728L);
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
				activerEcouteurSelectionMenu();
			}
			/**
			 * Runs the base selection handling first, then calls predefined action 3 with a
			 * one-element argument array holding the target window name as a WDChaineU. The other
			 * three options in this file use the same action code and differ only in the name.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Navigation vers FEN__2_3_Cica
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU ("FEN__2_3_Cica")});
			}
		}
	}

	/**
	 * Main menu instance, added with ajouterMenuPrincipal after the sliding menus.
	 */
	public GWDM_ mWD__ ;
	/**
	 * Classe interne du menu contextuel de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
		/**
		 * Classe interne de l'option OPT_Analyse_de_plaie du menu MENU_menu_fenetre_onglets<br>
		 * 
		 */
		class GWDMOPT_Analyse_de_plaie extends WDOptionMenu
		{
			/**
			 * One-flag base constructor, shared by all three options of the context menu.
			 */
			public GWDMOPT_Analyse_de_plaie()
			{
				super(true);
			}
			/**
			 * Option number 2 of the context menu, with an empty image string. Its siblings take
			 * numbers 3 and 4, matching the order in which initialiserSousObjets adds them.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002455201165440800L);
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
			/**
			 * Base handling first, then predefined action 3 with the window name "FEN_plaies" as
			 * the only argument.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Navigation vers FEN_plaies
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU ("FEN_plaies")});
			}
		}
		/**
		 * Created when the context menu object is built; it is configured and added only in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie = new GWDMOPT_Analyse_de_plaie();
		/**
		 * Classe interne de l'option OPT_Icicastuces du menu MENU_menu_fenetre_onglets<br>
		 * 
		 */
		class GWDMOPT_Icicastuces extends WDOptionMenu
		{
			/**
			 * One-flag base constructor, as for the other context-menu options.
			 */
			public GWDMOPT_Icicastuces()
			{
				super(true);
			}
			/**
			 * Option number 3, labelled "Les icicastuces". Apart from its identifiers and label,
			 * its setup is the same as the analysis option's.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002455201165506336L);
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
			 * Runs the base handling, then predefined action 3 targeting "FEN_lesicicastuces".
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Navigation vers FEN_lesicicastuces
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU ("FEN_lesicicastuces")});
			}
		}
		/**
		 * Second option field; its declaration order matches the order in which it is added.
		 */
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces = new GWDMOPT_Icicastuces();
		/**
		 * Classe interne de l'option OPT_Formations du menu MENU_menu_fenetre_onglets<br>
		 * 
		 */
		class GWDMOPT_Formations extends WDOptionMenu
		{
			/**
			 * One-flag base constructor.
			 */
			public GWDMOPT_Formations()
			{
				super(true);
			}
			/**
			 * Option number 4, the last one added to the context menu.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002455201165571872L);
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
			 * Runs the base handling, then predefined action 3 targeting "FEN_Formations".
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Navigation vers FEN_Formations
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU ("FEN_Formations")});
			}
		}
		/**
		 * Third option field, created eagerly like the other two.
		 */
		public GWDMOPT_Formations mWD_OPT_Formations = new GWDMOPT_Formations();
		/**
		 * Adds the options in the order 2, 3, 4, which matches the numbers each one sets for
		 * itself. Each option is initialised immediately before it is added.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Analyse_de_plaie.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Analyse_de_plaie);
			mWD_OPT_Icicastuces.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Icicastuces);
			mWD_OPT_Formations.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formations);
		}
		/**
		 * Sets the title "Menu" and the same rest and hover style, then adds the options. The call
		 * to the outer activerEcoute does nothing here because that method is empty.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setQuid(3002455201165375264L);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Sup_a_10_TENE.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Sup_a_10_TENE.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Sup_a_10_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Returns true unconditionally; the main menu GWDM_ does not override this method.
		 */
		public boolean isModeActionBar()
		{
			return true;
		}
	}

	/**
	 * Context menu instance, added last with ajouterMenuContextuel.
	 */
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets ;
	/**
	 * Classe interne du libellé LIB_libélé_absorption de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDLIB_libele_absorption extends WDLibelle
	{
		/**
		 * Empty override, so the activerEcoute call inside initialiserObjet has no effect for this
		 * label.
		 */
		public void activerEcoute()
		{
		}
		/**
		 * Label holding the list of dressing names and a closing note. It sits at y 177 with
		 * height 272, so it ends at 449. That is below the entry field, which ends at 20 + 135 =
		 * 155, and above the footer label at 473.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setQuid(3002461914209800094L);
			super.setChecksum("835205162");
			super.setNom("LIB_libélé_absorption");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Liste des pansements possibles :\r\n\r\nCutimed Sorbion®\r\nDrymax®\r\nMextra®\r\nRespoSorb® \r\nTegaderm® superabsorber\r\nVliwasorb®\r\n\r\nClassement par ordre alphabétique sans aucun conflit d'intérêt");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 177);
			super.setTailleInitiale(288, 272);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE is passed for both dimensions, as in every control of this window.
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1), 3, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 0x808080, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Dressing-list label, created in creerChamps and registered under "LIB_libélé_absorption".
	 */
	public GWDLIB_libele_absorption mWD_LIB_libele_absorption ;
	/**
	 * Classe interne du champ saisie SAI_Objectif_necrose_exsudative de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDSAI_Objectif_necrose_exsudative extends WDChampSaisieMultiLigne
	{
		/**
		 * Empty override; the activerEcoute call in initialiserObjet does nothing for this field.
		 */
		public void activerEcoute()
		{
		}
		/**
		 * Multi-line field whose initial value states the treatment objective for heavily exuding
		 * wounds. Its caption band (0,0,288,23) sits above the main component, which starts at y
		 * 23 and is 110 high. Both are 288 wide, matching setTailleInitiale.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 288, 23);
			super.setRectCompPrincipal(0, 23, 288, 110);
			super.setQuid(3002455201164719904L);
			super.setChecksum("824014459");
			super.setNom("SAI_Objectif_necrose_exsudative");
			super.setType(20001);
			super.setLibelle("Liste des pansements absorbants");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(14, 20);
			super.setTailleInitiale(288, 135);
			super.setValeurInitiale("Nous sommes en présence de grandes quantités d'exsudats. \r\nL'objectif est donc d'absorber avec des pansements ayant un coefficient d'absorption très élevé et un très faible indice de relargage.\r\n\r\nLa stratégie est de très fortement absorber sans relarguer.\r\n\r\nNoter que ce type de pansement peut être utilisé dans la gestion des plaies infectées exsudatives ayant un potentiel bactériostatique de part l'indice de relargage faible.");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("6"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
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
			super.setStyleLibelle(0xC00000, creerPolice_GEN("Trebuchet MS", -8.0, 1), 2, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4, -251658240, -218103808, 0xFF, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Trebuchet MS", -5.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Objective field, created in creerChamps and registered second in initialiserObjet.
	 */
	public GWDSAI_Objectif_necrose_exsudative mWD_SAI_Objectif_necrose_exsudative ;
	/**
	 * Classe interne du champ navigateur HTM_SansNom1 de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		/**
		 * Empty override; the activerEcoute call in initialiserObjet has no effect for this
		 * control.
		 */
		public void activerEcoute()
		{
		}
		/**
		 * HTML field placed at 2,2, 316 wide and only 10 high, with no visible caption. Its
		 * initial value is a script that inserts the Google Analytics ga.js loader into the page.
		 * setSecuriteHTML(true) is applied before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setQuid(3002455201164654368L);
			super.setChecksum("823950641");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 10);
			super.setValeurInitiale("<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0, 0), 0xFFFFFFFF, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 0xFFFFFFFF, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * HTML field, created first in creerChamps and registered first in initialiserObjet.
	 */
	public GWDHTM_SansNom1 mWD_HTM_SansNom1 ;
	/**
	 * Classe interne du libellé LIB_SansNom3 de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		/**
		 * Empty override; the activerEcoute call in initialiserObjet does nothing for this label.
		 */
		public void activerEcoute()
		{
		}
		/**
		 * Footer label at y 473 with height 22. It ends at 495, inside the window height of 496
		 * set in the window's initialiserObjet.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setQuid(3002455201164785440L);
			super.setChecksum("824072593");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Société Exemple - Tous droits réservés ");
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
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Footer label instance, registered third.
	 */
	public GWDLIB_SansNom3 mWD_LIB_SansNom3 ;
	/**
	 * Passes the parameter array to the base class unchanged and adds no globals of its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}
	/** 
	 * Intialiser les évènements<br>
	 */
	public void activerEcoute(){}
	/**
	 * Creates the nine control objects without configuring them. Every field is left non-null for
	 * initialiserObjet, which would fail on a null field if this method had not run first.
	 */
	protected void creerChamps()
	{
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_exsudative = new GWDSAI_Objectif_necrose_exsudative();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_LIB_libele_absorption = new GWDLIB_libele_absorption();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Sup_a_10_TENE_LeftSliding = new GWDFEN_Sup_a_10_TENE_LeftSliding();
		mWD_FEN_Sup_a_10_TENE_RightSliding = new GWDFEN_Sup_a_10_TENE_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}
	/**
	 * Classe interne de l'actionbar de la fenêtre WFENETRE/Sup à 10 TENE<br>
	 * 
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * The first argument is true for the left button and false for the right one. No
		 * name-independent setup beyond the style and an empty background image follows.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sup_a_10_TENE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	/**
	 * Window properties come first, including its 320x496 size. Then each control is initialised
	 * and only afterwards registered under the same name it gave itself with setNom. The action
	 * bar and sliding menus are added before the menus, and terminerInitialisation closes the
	 * sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3002455201164195616L);
		super.setChecksum("828761410");
		super.setNom("FEN_Sup_à_10_TENE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 496);
		super.setTitre("Sup à 10 TENE");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0x10000);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_exsudative.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_exsudative", mWD_SAI_Objectif_necrose_exsudative);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		mWD_LIB_libele_absorption.initialiserObjet();
		super.ajouter("LIB_libélé_absorption", mWD_LIB_libele_absorption);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Sup_a_10_TENE_LeftSliding.initialiserObjet();
		// Both sliding menus pass 0 here; which side each one uses is set by its own
		// setParamSlidingMenu call.
		super.ajouterSlidingMenu(mWD_FEN_Sup_a_10_TENE_LeftSliding, 0);
		mWD_FEN_Sup_a_10_TENE_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Sup_a_10_TENE_RightSliding, 0);
		mWD__.initialiserObjet();
		ajouterMenuPrincipal(mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		super.terminerInitialisation();
	}
	/**
	 * Fixed values read by the base window; none of them depends on state, so each one returns the
	 * same result on every call.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public int getModeBarreSysteme()
	{
		return 0;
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
	 * Returns a constant template identifier string.
	 */
	public String getNomGabarit()
	{
		return "$GABID:514F70455518EC71$";
	}
	/**
	 * Activité associée à la fenêtre Sup à 10 TENE. <br>
	 * 
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns whatever instance the project object's mWD_FEN_Sup_a_10_TENE field holds instead
		 * of creating one. Because the method is final, subclasses cannot change this lookup.
		 */
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_Sup_a_10_TENE;
		}
	}
}
