/*
 * Declares one window of the wdjava UI framework. It holds two text labels, a multi-line text
 * field and an HTML area, plus an action bar, two sliding panels, a main menu and a context menu.
 * Every control is a non-static inner class that reaches the window through
 * GWDFFEN_3_a_7_TENE.this, sets fixed values in its initialiserObjet and ends with
 * terminerInitialisation. creerChamps allocates the controls. The window's initialiserObjet then
 * sets the window's own properties, initialises each child and attaches it before finishing its
 * own setup. The nested activity class reads the window from the static GWDP_23cica.ms_Project
 * field, which is how other code reaches this instance.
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

public class GWDFFEN_3_a_7_TENE extends WDFenetre
{
	/**
	 * The activity keeps no window of its own and returns whatever the project field holds when
	 * asked, including null if that field has not been set yet.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_3_a_7_TENE;
		}
	}

	/**
	 * These fields are null until creerChamps runs. They are public, so code outside the class can
	 * reach the controls directly.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_3_a_7_TENE_LeftSliding mWD_FEN_3_a_7_TENE_LeftSliding;
	public GWDFEN_3_a_7_TENE_RightSliding mWD_FEN_3_a_7_TENE_RightSliding;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDLIB_libele_absorption mWD_LIB_libele_absorption;
	public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;
	public GWDM_ mWD__;
	public GWDSAI_Objectif_necrose_exsudative mWD_SAI_Objectif_necrose_exsudative;

	@Override
	public void declarerGlobale(WDObjet []WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	/**
	 * This method is empty at window level, so the calls to activerEcoute from initialiserObjet
	 * and from both menus attach nothing.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * This only allocates the controls. initialiserObjet dereferences every field assigned here,
	 * so creerChamps must run first, or the first child call there throws NullPointerException.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_SAI_Objectif_necrose_exsudative = new GWDSAI_Objectif_necrose_exsudative();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_LIB_libele_absorption = new GWDLIB_libele_absorption();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_3_a_7_TENE_LeftSliding = new GWDFEN_3_a_7_TENE_LeftSliding();
		mWD_FEN_3_a_7_TENE_RightSliding = new GWDFEN_3_a_7_TENE_RightSliding();
		mWD__ = new GWDM_();
		mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3002454896212336815L);
		super.setChecksum("819580554");
		// The registered window name keeps the accented à, unlike the Java class name, so any
		// lookup by name must use this exact spelling.
		super.setNom("FEN_3_à_7_TENE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// A 320 by 496 window bounds the layout below. The three text controls sit in vertical
		// bands at 20–155, 177–449 and 473–495.
		super.setTailleInitiale(320,496);
		super.setTitre("3 à 7 TENE");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Ecouteurs de la fenêtre
		activerEcoute();
		// Potentialiser les champs de la fenêtre
		mWD_HTM_SansNom1.initialiserObjet();
		// Each child is initialised before it is added, so the window receives a fully configured
		// control. The string passed to ajouter is the control's lookup name.
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_SAI_Objectif_necrose_exsudative.initialiserObjet();
		super.ajouter("SAI_Objectif_necrose_exsudative", mWD_SAI_Objectif_necrose_exsudative);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		mWD_LIB_libele_absorption.initialiserObjet();
		// This registered name keeps the accents, LIB_libélé_absorption, so it does not match the
		// field or class name, and lookups must use this string.
		super.ajouter("LIB_libélé_absorption", mWD_LIB_libele_absorption);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menus and menus go through dedicated attach methods rather than
		// ajouter, so no lookup name is registered for them here.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_3_a_7_TENE_LeftSliding.initialiserObjet();
		// Both sliding menus pass 0 here. They differ only in the inner window they load and in
		// the last argument of setParamSlidingMenu, 0 versus 1.
		super.ajouterSlidingMenu(mWD_FEN_3_a_7_TENE_LeftSliding,0);
		mWD_FEN_3_a_7_TENE_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_3_a_7_TENE_RightSliding,0);
		mWD__.initialiserObjet();
		ajouterMenuPrincipal(mWD__);
		mWD_MENU_menu_fenetre_onglets.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
		// Finishing comes last, after every child and menu has been attached.
		super.terminerInitialisation();
	}

	/**
	 * These overrides return constants that the framework reads for this window. Nothing here
	 * varies them, so a change affects every opening of the window.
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
		return "$GABID:514F70455518EC71$";
	}

	// Champs de la fenêtre
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Each inner control calls super.initialiserObjet first, then setFenetre to bind itself to
		 * the outer window, then its setters, and terminerInitialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDFEN_3_a_7_TENE_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			// The panel content is named by a string, so renaming the inner window
			// FI_Liste_des_plaies elsewhere breaks this link without a compile error.
			super.setFenetreInterne("FI_Liste_des_plaies");
			super.setParamSlidingMenu(90,true,0);
			super.terminerInitialisation();
		}
	}

	class GWDFEN_3_a_7_TENE_RightSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			// This is the same setup as the left panel, except for the inner window FI_Menus and
			// the final argument 1.
			super.setFenetreInterne("FI_Menus");
			super.setParamSlidingMenu(90,true,1);
			super.terminerInitialisation();
		}
	}

	// Menus de la fenêtre
	class GWDM_ extends WDMenuPrincipal
	{
		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option()
			{
				super(true, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_.this);
				super.setQuid(3002454896213450927L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
				super.setVisible(true);
				super.setCochee(false);
				// The option numbers run 5 for this option and 2, 3, 4 for the context-menu
				// options, in the order those options are added.
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Action de la méthode "fr.pcsoft.wdjava.ui.menu.WDOptionMenu.selectionOptionMenu()"
				WDActionPredefinie.executeActionPredefinie(3, 
					new WDObjet[]{new WDChaineU("FEN__2_3_Cica")});
			}
		}

		public GWDMOPT_Option mWD_OPT_Option;

		/**
		 * The option already exists after construction, so initialiserSousObjets, called at the
		 * end of initialiserObjet, never sees a null field.
		 */
		public GWDM_()
		{
			super();
			mWD_OPT_Option = new GWDMOPT_Option();
		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setQuid(3002454896213385391L);
			super.setNom("_");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_3_a_7_TENE.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_3_a_7_TENE.this.creerPolice_GEN("Tahoma",-11.0,0));
			// This calls the outer window's activerEcoute, which is empty, so no listener is added
			// for the menu.
			GWDFFEN_3_a_7_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * This context menu holds three options. isModeActionBar returns true, and every option also
	 * calls setAffichageDansActionBar(true).
	 */
	class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
	{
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
				super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454896213581999L);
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

			@Override
			public void selectionOptionMenu()
			{
				// The handler has the same shape as the main menu option, but the target window
				// name is FEN_plaies. The Icicastuces and Formations handlers differ only in that
				// string.
				super.selectionOptionMenu();
				// Action de la méthode "fr.pcsoft.wdjava.ui.menu.WDOptionMenu.selectionOptionMenu()"
				WDActionPredefinie.executeActionPredefinie(3, 
					new WDObjet[]{new WDChaineU("FEN_plaies")});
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
				super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454896213647535L);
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
				// Action de la méthode "fr.pcsoft.wdjava.ui.menu.WDOptionMenu.selectionOptionMenu()"
				WDActionPredefinie.executeActionPredefinie(3, 
					new WDObjet[]{new WDChaineU("FEN_lesicicastuces")});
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
				super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
				super.setQuid(3002454896213713071L);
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
				// Action de la méthode "fr.pcsoft.wdjava.ui.menu.WDOptionMenu.selectionOptionMenu()"
				WDActionPredefinie.executeActionPredefinie(3, 
					new WDObjet[]{new WDChaineU("FEN_Formations")});
			}
		}

		public GWDMOPT_Analyse_de_plaie mWD_OPT_Analyse_de_plaie;
		public GWDMOPT_Formations mWD_OPT_Formations;
		public GWDMOPT_Icicastuces mWD_OPT_Icicastuces;

		/**
		 * The construction order (Analyse, Icicastuces, Formations) differs from the field
		 * declaration order, but it matches the add order in initialiserSousObjets and the numbers
		 * 2, 3 and 4.
		 */
		public GWDMMENU_menu_fenetre_onglets()
		{
			super();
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

		@Override
		public boolean isModeActionBar()
		{
			return true;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setQuid(3002454896213516463L);
			super.setNom("MENU_menu_fenetre_onglets");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_3_a_7_TENE.this.creerPolice_GEN("Segoe UI",-12.0,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_3_a_7_TENE.this.creerPolice_GEN("Segoe UI",-12.0,0));
			GWDFFEN_3_a_7_TENE.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * The HTML area occupies a 10-pixel strip at (2,2), spanning x 2 to 318 inside the 320-wide
	 * window. Its initial value is the fixed script literal below, and any change to it is made by
	 * editing that string.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setQuid(3002454896212795567L);
			super.setChecksum("814769785");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,10);
			super.setValeurInitiale("<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-3.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 
			1, 
			-251658240, 
			-218103808, 
			-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The empty override means no event handlers are attached to the HTML area. The two labels
		 * use the same empty override.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * This footer label starts at y 473 with height 22, so its bottom edge is 495, one pixel above
	 * the window's initial height of 496.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setQuid(3002454896212926639L);
			super.setChecksum("814891737");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Atelier Exemple - Tous droits réservés ");
			super.setNote("","");
			super.setEtatInitial(0);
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
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-5.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 
			1, 
			6306828, 
			0, 
			-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDLIB_libele_absorption extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			super.setQuid(3002461845488800062L);
			super.setChecksum("833681850");
			super.setNom("LIB_libélé_absorption");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The text is fixed here. Each \r\n pair ends a line, and two pairs in a row leave an
			// empty line between blocks.
			super.setLibelle("Liste des pansements possibles :\r\n\r\nAquacel® Foam\r\nMepilex® Border\r\n\r\nClassement par ordre alphabétique sans aucun conflit d'intérêt");
			super.setNote("","");
			super.setEtatInitial(0);
			// The label sits at (14,177) with size 288 by 272, ending at y 449. That leaves a
			// 22-pixel gap above the text field band, which ends at 155, and 24 pixels above the
			// footer at 473.
			super.setPositionInitiale(14,177);
			super.setTailleInitiale(288,272);
			super.setPlan(0);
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
			super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-7.0,1),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 
			1, 
			14737632, 
			8421504, 
			-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Objectif_necrose_exsudative extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_3_a_7_TENE.this.getWDFenetreThis());
			// The label band (y 0–23) and the main area (y 23–133) stack inside the 288 by 135
			// control. Since 23 + 110 = 133, two pixels remain below, and both widths match the
			// control's 288.
			super.setRectLibelle(0,0,288,23);
			super.setRectCompPrincipal(0,23,288,110);
			super.setQuid(3002454896212861103L);
			super.setChecksum("814833603");
			super.setNom("SAI_Objectif_necrose_exsudative");
			super.setType(20001);
			super.setLibelle("Liste des pansements absorbants");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(14,20);
			super.setTailleInitiale(288,135);
			// The initial text is a fixed literal shown when the window opens.
			// setPersistant(false) further down means this field does not turn persistence on,
			// unlike the window's setPersistant(true).
			super.setValeurInitiale("Nous sommes ici dans l'utilisation de pansements ayant un Ka élevé avec un indice de relargage permattant de garder les exsudats au sein de la matrice du pansement.\r\n\r\nLa différence portera sur le mode d'absorption latéralisé qui peut faire macérer la plaie. Ne pas utiliser pour des évaluations supérieures à 7 TENE");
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
			// This is the only control in this window given a tab number.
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
			super.setStyleLibelle(12582912,creerPolice_GEN("Trebuchet MS",-8.0,1),2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 
			1, 
			6306828, 
			0, 
			-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN( 
			4, 
			-251658240, 
			-218103808, 
			65280,4,4,1,1));
			super.setStyleSaisie(16711680,creerPolice_GEN("Trebuchet MS",-5.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The empty override means no listeners are attached for this field, which matches the
		 * other controls in the window.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

}
