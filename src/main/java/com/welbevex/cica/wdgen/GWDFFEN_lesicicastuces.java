/*
 * Builds a maximized window from fixed layout data: an image, a text label, an HTML control, a
 * dashboard with two preset widgets, an action bar and a context menu with one option. creerChamps
 * creates an instance of each nested control class. The window's initialiserObjet then sets the
 * window's own properties and initializes and registers each control in turn. It ends with
 * terminerInitialisation. WDActiviteFenetre links the hosting activity to the window instance
 * stored on the project object. The remaining overrides return fixed answers about how the window
 * is displayed.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.dashboard.WDChampTDB;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

@SuppressWarnings("all")
public class GWDFFEN_lesicicastuces extends WDFenetre
{
	/**
	 * Activity wrapper for this window. getFenetre does not create a window; it returns the one
	 * stored in GWDP_23cica.ms_Project, so that field must already be set when the activity asks
	 * for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDP_23cica.ms_Project.mWD_FEN_lesicicastuces;
		}
	}

	/**
	 * These control fields stay null until creerChamps assigns them. initialiserObjet dereferences
	 * every one of them, so running it before creerChamps throws a NullPointerException.
	 */
	public GWDIMG_logo mWD_IMG_logo;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDTDB_SansNom1 mWD_TDB_SansNom1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;

	/**
	 * Context menu with a single option. The option instance is built by the field initializer
	 * when the menu is constructed, but it is configured only later, when initialiserSousObjets
	 * runs at the end of the menu's own initialiserObjet.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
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
				// Links the option both to the enclosing window and to the enclosing menu
				// instance, so an option only works as part of a GWDMMENU_SansNom1 owned by this
				// window.
				super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(2896305247692320017L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle("Option de menu");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFFEN_lesicicastuces.this.activerEcoute();
			}
			
		}
		
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1();
		@Override
		public boolean isModeActionBar() {
			return false;
		}
		@Override
		public void initialiserSousObjets()
		{
			// The option is fully configured before it is added, so the menu never holds a
			// half-initialized option.
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setQuid(2896305247692254481L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_lesicicastuces.this.creerPolice_GEN("Segoe UI",-12,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_lesicicastuces.this.creerPolice_GEN("Segoe UI",-12,0));
			GWDFFEN_lesicicastuces.this.activerEcoute();
			// Runs last, so the menu's window, name and option styles are already set when the
			// option is built and added.
			initialiserSousObjets();
		}
		
	}
	
	public GWDFFEN_lesicicastuces()
	{
		super();
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	/**
	 * Image control. Its setters fix the name, a position of 99,2, a size of 127x86, anchoring and
	 * frame. activerEcoute and terminerInitialisation then close the setup. The label, HTML and
	 * dashboard classes repeat this same sequence.
	 */
	class GWDIMG_logo extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setQuid(2896305247691992337L);
			super.setChecksum("838449560");
			super.setNom("IMG_logo");
			super.setType(30001);
			super.setLibelle(" ");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(99,2);
			super.setTailleInitiale(127,86);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\123cica\\logoS Atelier Exemple grand.jpg");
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
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			// Called only after every property setter, so the control is finalized with its
			// complete configuration.
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Footer label at 2,480 with a size of 316x22. It sits below the dashboard, which starts at y
	 * 96 and is 376 high, so the dashboard ends at 472 and leaves an 8-pixel gap.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setQuid(2896305247692057873L);
			super.setChecksum("838512816");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Atelier Exemple - Tous droits réservés ");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,480);
			super.setTailleInitiale(316,22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-5,0),3,0,8421504);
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
	 * HTML control, kept small at 25x29 and placed at 277,34 near the logo.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setQuid(2896305247692123409L);
			super.setChecksum("838587472");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(277,34);
			super.setTailleInitiale(25,29);
			// The initial content is a script element passed as the control's HTML source text
			// rather than as visible text.
			super.setValeurInitiale("<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-3,0),-1,0,8421504);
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
	 * Dashboard occupying the width of the window between the logo and the footer label, at 2,96
	 * with a size of 316x376.
	 */
	class GWDTDB_SansNom1 extends WDChampTDB
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each call registers one initial widget by name, with a boolean flag, four integers
			// and a caption string.
			super.ajouterWidgetConfigInitial("FI_Liste_des_plaies",true,1,1,3,4,"Widget FI_Liste_des_plaies");
			super.ajouterWidgetConfigInitial("FI_Menus",true,1,5,2,4,"Widget FI_Menus");
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setQuid(2957458108673681260L);
			super.setChecksum("782478751");
			super.setNom("TDB_SansNom1");
			super.setType(111);
			super.setLibelle("Tableau de bord");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,96);
			super.setTailleInitiale(316,376);
			super.setPlan(0);
			super.setAncrageInitial(4,1000,1000,500,0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setPresenceLibelle(false);
			super.setNumTab(1);
			super.setLettreAppel(0);
			super.setPersistant(true);
			super.setTauxParallaxe(0,0);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-6,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			super.setParamAffichage(0,3,150,150,10,10,false);
			super.setStyleWidget(WDCadreFactory.creerCadre_GEN(2,-251658240,-218103808,-1,4,4,1,1),-1,0,creerPolice_GEN("MS Shell Dlg",-6,0));
			super.setStyleWidgetModeEdition(WDCadreFactory.creerCadre_GEN(7,-184549376,9910272,-1,4,4,1,1),-1,0,creerPolice_GEN("MS Shell Dlg",-6,0));
			activerEcoute();
			// Widget configurations are added after the dashboard's own properties and before
			// terminerInitialisation, so they become part of its initial state.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Each trt override registers its handler by method name as a string. The string must stay
		 * identical to the name of the matching fWD_ method below, because no direct reference
		 * ties them together.
		 */
		@Override
		public void trtAjoutWidget()
		{
			setCallbackPCodeAjoutWidget("fWD_trtAjoutWidget");
		}
		public void fWD_trtAjoutWidget(WDObjet vWD_Widget)
		{
		}
		@Override
		public void trtSuppressionWidget()
		{
			setCallbackPCodeSuppressionWidget("fWD_trtSuppressionWidget");
		}
		public void fWD_trtSuppressionWidget(WDObjet vWD_Widget)
		{
		}
		@Override
		public void trtDeplacementWidget()
		{
			setCallbackPCodeDeplacementWidget("fWD_trtDeplacementWidget");
		}
		public void fWD_trtDeplacementWidget(WDObjet vWD_Widget)
		{
		}
		@Override
		public void trtRedimensionnementWidget()
		{
			setCallbackPCodeRedimensionnementWidget("fWD_trtRedimensionnementWidget");
		}
		public void fWD_trtRedimensionnementWidget(WDObjet vWD_Widget)
		{
		}
	}

	/**
	 * Action bar with its left button enabled and given an image, and its right button disabled.
	 * Unlike the other controls, it sets no Quid or checksum and is registered through
	 * ajouterActionBar rather than ajouter.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_lesicicastuces.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","C:\\Mes Projets Mobile\\123cica\\IOB01360.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the controls; all configuration waits for initialiserObjet. The menu is
	 * created last, and its constructor also creates its single option.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_logo = new GWDIMG_logo();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_TDB_SansNom1 = new GWDTDB_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * Window properties are set first, then activerEcoute runs, and then each control is
	 * initialized before it is registered.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2896305247691795729L);
		super.setChecksum("843579313");
		super.setNom("FEN_lesicicastuces");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 320 wide by 501 high. The child positions above are laid out inside this size.
		super.setTailleInitiale(320,501);
		super.setTitre("Les icicastuces");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Controls are registered in increasing altitude, 1 to 4. Each name passed to ajouter
		// matches the one that control gives to setNom.
		mWD_IMG_logo.initialiserObjet();
		super.ajouter("IMG_logo",mWD_IMG_logo);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_TDB_SansNom1.initialiserObjet();
		super.ajouter("TDB_SansNom1",mWD_TDB_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		// Runs only after every control, the action bar and the menu have been attached.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	/**
	 * Fixed answers: the window is maximized, has a title bar and an automatic scroll bar, uses a
	 * light theme, and has an action bar that does not hide automatically.
	 */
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

	/**
	 * Returns a constant template tag rather than a name computed at run time.
	 */
	@Override
	public String getNomGabarit()
	{
		return "$GABID:514F70455518EC71$";
	}
}
