/*
 * Builds one Android window that shows a guidance text on absorbent dressings for small exudates,
 * a list of possible dressings, a footer label and a small HTML block, with an action bar, two
 * side sliding panels, a one-option main menu and a three-option context menu. creerChamps
 * constructs every control object, and initialiserObjet then sets the window's own properties,
 * initialises each control and registers it with the window before calling terminerInitialisation.
 * The menu options run a predefined action with another window's name when selected. The nested
 * WDActiviteFenetre lets the hosting activity reach this window through the project object.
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

public class GWDFFEN_0_a_1_tene extends WDFenetre
{
    /**
     * Activity wrapper for this window: it does not build a window itself but hands back the
     * instance held by the project object, so the activity and the rest of the project share one
     * window object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected final WDFenetre getFenetre()
        {
            // Returns the project-wide field rather than a new instance, so if that field has not
            // yet been set, this returns whatever the field currently holds.
            return GWDP_23cica.ms_Project.mWD_FEN_0_a_1_tene;
        }
    }

    /**
     * Control fields are created in creerChamps and set up in initialiserObjet, which dereferences
     * each one, so all of them must already be constructed when initialiserObjet runs.
     */
    public GWDHTM_SansNom1 mWD_HTM_SansNom1;
    public GWDSAI_Objectif_necrose_exsudative mWD_SAI_Objectif_necrose_exsudative;
    public GWDLIB_SansNom3 mWD_LIB_SansNom3;
    public GWDLIB_libele_absorption mWD_LIB_libele_absorption;
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    /**
     * The two sliding panels are both of type WDSlidingMenu and differ only in the internal window
     * they host and the last argument given to setParamSlidingMenu.
     */
    public GWDFEN_0_a_1_tene_LeftSliding mWD_FEN_0_a_1_tene_LeftSliding;
    public GWDFEN_0_a_1_tene_RightSliding mWD_FEN_0_a_1_tene_RightSliding;
    /**
     * Main menu and context menu differ in their base class: the main menu is added with
     * ajouterMenuPrincipal and the context menu with ajouterMenuContextuel.
     */
    public GWDM_ mWD__;
    public GWDMMENU_menu_fenetre_onglets mWD_MENU_menu_fenetre_onglets;

    @Override
    public void declarerGlobale(WDObjet[] WD_tabParam)
    {
        // Forwards the parameters unchanged and declares no window-level globals of its own.
        super.declarerGlobale(WD_tabParam);
    }

    @Override
    protected void creerChamps()
    {
        // Constructs each control without configuring it; configuration is deferred to
        // initialiserObjet, and the outer window must exist first because every inner class
        // reaches it through GWDFFEN_0_a_1_tene.this.
        mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
        mWD_SAI_Objectif_necrose_exsudative = new GWDSAI_Objectif_necrose_exsudative();
        mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
        mWD_LIB_libele_absorption = new GWDLIB_libele_absorption();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
        mWD_FEN_0_a_1_tene_LeftSliding = new GWDFEN_0_a_1_tene_LeftSliding();
        mWD_FEN_0_a_1_tene_RightSliding = new GWDFEN_0_a_1_tene_RightSliding();
        mWD__ = new GWDM_();
        mWD_MENU_menu_fenetre_onglets = new GWDMMENU_menu_fenetre_onglets();
    }

    /**
     * Left empty on purpose, as the note says; the menus below call this same method on the
     * window, so they too register nothing through it.
     */
    @Override
    public void activerEcoute()
    {
        // pas d'écoute des éléments.
    }

    @Override
    public void initialiserObjet()
    {
        // Window properties are all set before any control is added, and terminerInitialisation is
        // called only after every control, bar and menu has been registered.
        super.setQuid(3002454522541116147l);
        super.setChecksum("810514551");
        // The registered window name keeps the accented "à", unlike the class name, so any lookup
        // by name must use the accented form.
        super.setNom("FEN_0_à_1_tene");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // The window is 320 by 496; the footer label placed at y 473 with height 22 ends at 495,
        // one unit inside that height.
        super.setTailleInitiale(320, 496);
        super.setTitre("0 à 1 TENE");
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
        // Each control is initialised before it is handed to ajouter, so the window receives a
        // fully configured object under its string name.
        mWD_HTM_SansNom1.initialiserObjet();
        super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
        mWD_SAI_Objectif_necrose_exsudative.initialiserObjet();
        super.ajouter("SAI_Objectif_necrose_exsudative", mWD_SAI_Objectif_necrose_exsudative);
        mWD_LIB_SansNom3.initialiserObjet();
        super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
        mWD_LIB_libele_absorption.initialiserObjet();
        // The name used for registration is "LIB_libélé_absorption" with accents, while the field
        // and class use plain letters; code that finds the control by name must use the accented
        // string.
        super.ajouter("LIB_libélé_absorption", mWD_LIB_libele_absorption);
        mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar, sliding menus and menus go through their own registration calls rather
        // than ajouter, and they are added after the ordinary controls.
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        mWD_FEN_0_a_1_tene_LeftSliding.initialiserObjet();
        // Both sliding panels are registered with the same second argument 0; their side is set
        // inside each panel by the last value passed to setParamSlidingMenu (0 here, 1 for the
        // right panel).
        super.ajouterSlidingMenu(mWD_FEN_0_a_1_tene_LeftSliding, 0);
        mWD_FEN_0_a_1_tene_RightSliding.initialiserObjet();
        super.ajouterSlidingMenu(mWD_FEN_0_a_1_tene_RightSliding, 0);
        mWD__.initialiserObjet();
        // The main menu's own initialiserObjet also initialises and adds its option, so by this
        // call the menu already holds its single entry.
        ajouterMenuPrincipal(mWD__);
        mWD_MENU_menu_fenetre_onglets.initialiserObjet();
        ajouterMenuContextuel(mWD_MENU_menu_fenetre_onglets);
        // Called last so that the window is completed only once all of its children are in place;
        // moving it earlier would finish the window before the controls and menus are attached.
        super.terminerInitialisation();
    }

    /**
     * Left side panel that shows the internal window FI_Liste_des_plaies inside this window.
     */
    class GWDFEN_0_a_1_tene_LeftSliding extends WDSlidingMenu
    {
        @Override
        public void initialiserObjet()
        {
            // Base initialisation runs first, then the owner window and content are set, and
            // terminerInitialisation closes the sequence, the same order the other controls
            // follow.
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setFenetreInterne("FI_Liste_des_plaies");
            super.setParamSlidingMenu(90, true, 0);
            super.terminerInitialisation();
        }
    }

    /**
     * Right side panel; same steps as the left one, but it hosts FI_Menus and passes 1 instead of
     * 0 as the last setParamSlidingMenu argument.
     */
    class GWDFEN_0_a_1_tene_RightSliding extends WDSlidingMenu
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setFenetreInterne("FI_Menus");
            super.setParamSlidingMenu(90, true, 1);
            super.terminerInitialisation();
        }
    }

    /**
     * Main menu with a single option; the option object is built in the constructor so that
     * initialiserSousObjets can use it later without a null check.
     */
    class GWDM_ extends WDMenuPrincipal
    {
        public GWDMOPT_Option mWD_OPT_Option;

        public GWDM_()
        {
            super();
            mWD_OPT_Option = new GWDMOPT_Option();
        }

        /**
         * Menu option that appears in the action bar and, once selected, opens another window by
         * name.
         */
        class GWDMOPT_Option extends WDOptionMenu
        {
            public GWDMOPT_Option()
            {
                // Built with two true flags, whereas the context-menu options below pass only one.
                super(true, true);
            }

            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
                // Points the option at the enclosing main menu instance, so the option is tied to
                // the menu that owns it and not to a new one.
                super.setConteneurMenu(GWDM_.this);
                super.setQuid(3002454522542230259l);
                super.setNom("OPT_Option");
                super.setType(40001);
                super.setLibelle("Option");
                super.setEtat(0);
                // Image is given as an absolute file path, unlike the context-menu options, which
                // set an empty image.
                super.setImage("C:\\Mes Projets Mobile\\123cica\\IOB12010.png");
                super.setVisible(true);
                super.setCochee(false);
                // Number 5 places this entry after the context-menu options, which use 2, 3 and 4.
                super.setNumero(5);
                super.setAffichageDansActionBar(true);
                super.setIconePredefinie(-1);
                // Enables the selection handler after every property has been set, so
                // selectionOptionMenu below can be reached only for a fully configured option.
                activerEcouteurSelectionMenu();
            }

            @Override
            public void selectionOptionMenu()
            {
                // The base selection logic runs before the action, then predefined action 3
                // receives a one-element array holding the target window name as a WDChaineU.
                super.selectionOptionMenu();
                WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{
                    new WDChaineU("FEN__2_3_Cica")
                });
                // ouverture de la fenetre de nom :
                // fenetre globale FEN__2_3_Cica
            }
        }

        /**
         * Initialises the option first and only then adds it, so the menu never holds an
         * unconfigured entry.
         */
        public void initialiserSousObjets()
        {
            mWD_OPT_Option.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Option);
        }

        @Override
        public void initialiserObjet()
        {
            // Menu properties and styles are applied before initialiserSousObjets, so the options
            // are added to a menu that is already set up.
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setQuid(3002454522542164723l);
            super.setNom("_");
            super.setType(40001);
            // Resting and hover styles receive identical colours and the same Tahoma font, so
            // hovering changes nothing visible in this menu.
            super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_0_a_1_tene.this
                    .creerPolice_GEN("Tahoma", -11.0, 0));
            super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_0_a_1_tene.this
                    .creerPolice_GEN("Tahoma", -11.0, 0));
            // Calls the window's activerEcoute, which is empty in this class, so this step has no
            // effect as written.
            GWDFFEN_0_a_1_tene.this.activerEcoute();
            initialiserSousObjets();
        }
    }

    /**
     * Context menu shown in action-bar mode; its three options are constructed in the constructor
     * and added in initialiserSousObjets in the order Analyse, Icicastuces, Formations.
     */
    class GWDMMENU_menu_fenetre_onglets extends WDMenuContextuel
    {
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

        /**
         * Option labelled "Analyse de plaie", number 2, which passes the window name FEN_plaies to
         * predefined action 3.
         */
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
                super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
                // Each context option points its container at the enclosing context menu instance
                // through the qualified this.
                super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
                super.setQuid(3002454522542361331l);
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
                // As for the main menu option, the selection listener is enabled as the last step
                // of configuration.
                activerEcouteurSelectionMenu();
            }

            @Override
            public void selectionOptionMenu()
            {
                // Same sequence as the other options: base selection first, then predefined action
                // 3 with a single window-name argument.
                super.selectionOptionMenu();
                WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{
                    new WDChaineU("FEN_plaies")
                });
                // ouverture de la fenetre de nom :
                // fenetre globale FEN_plaies
            }
        }

        /**
         * Option labelled "Les icicastuces", number 3, which passes FEN_lesicicastuces to
         * predefined action 3.
         */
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
                super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
                super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
                super.setQuid(3002454522542426867l);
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
                WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{
                    new WDChaineU("FEN_lesicicastuces")
                });
                // ouverture de la fenetre de nom :
                // fenetre globale FEN_lesicicastuces
            }
        }

        /**
         * Option labelled "Formations", number 4, which passes FEN_Formations to predefined action
         * 3.
         */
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
                super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
                super.setConteneurMenu(GWDMMENU_menu_fenetre_onglets.this);
                super.setQuid(3002454522542492403l);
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
                WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{
                    new WDChaineU("FEN_Formations")
                });
                // ouverture de la fenetre de nom :
                // fenetre globale FEN_Formations
            }
        }

        /**
         * Adds the three options in a fixed order, each only after its own initialisation; their
         * numbers 2, 3 and 4 follow the same order.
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

        @Override
        public boolean isModeActionBar()
        {
            // Always true, which matches every option here setting
            // setAffichageDansActionBar(true).
            return true;
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setQuid(3002454522542295795l);
            super.setNom("MENU_menu_fenetre_onglets");
            super.setType(40001);
            super.setTitreMenu("Menu");
            // As in the main menu, resting and hover styles are identical, using Segoe UI at the
            // same size.
            super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_0_a_1_tene.this
                    .creerPolice_GEN("Segoe UI", -12.0, 0));
            super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_0_a_1_tene.this
                    .creerPolice_GEN("Segoe UI", -12.0, 0));
            GWDFFEN_0_a_1_tene.this.activerEcoute();
            // Options are added last, after the menu's own name, title and styles are set.
            initialiserSousObjets();
        }
    }

    /**
     * The overrides below return fixed values, so these window settings cannot change at run time
     * through these methods.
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
        // Returns a fixed template identifier string that is used unchanged.
        return "$GABID:514F70455518EC71$";
    }

    /**
     * Embedded HTML control near the top of the window that holds a script block as its initial
     * value.
     */
    class GWDHTM_SansNom1 extends WDChampHTML
    {
        @Override
        public void activerEcoute()
        {
            // pas d'écoute des éléments.
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setQuid(3002454522541574899l);
            super.setChecksum("805703782");
            super.setNom("HTM_SansNom1");
            super.setType(23);
            super.setLibelle("HTML");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            // Placed at (2, 2) and 316 wide by 10 high, so it occupies a thin strip above the
            // input field that starts at y 20.
            super.setPositionInitiale(2, 2);
            super.setTailleInitiale(316, 10);
            // The initial content is a script that builds a script element and inserts it before
            // the page's first script tag, loading an analytics library over https or http to
            // match the page protocol.
            super.setValeurInitiale(
                    "<script type= »text/javascript »>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([‘_setAccount’, ‘UA-XXXXXXXX-X’]);\r\n_gaq.push([‘_trackPageview’,’TITRE-DE_MA_PAGE’]);\r\n(function() {\r\nvar ga = document.createElement(‘script’);\r\nga.type = ‘text/javascript’;\r\nga.async = true;\r\nga.src = (‘https:’ == document.location.protocol ? ‘https://ssl’ : ‘http://www’) + ‘.google-analytics.com/ga.js’;\r\nvar s = document.getElementsByTagName(‘script’)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000);
            // HTML security is switched on for this control while the content above is still a
            // script.
            super.setSecuriteHTML(true);
            super.setParamZoom(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0, 0), -1,
                    0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,
                    -1, 4, 4, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Multi-line input control that holds the guidance text for small exudates, with its own
     * caption above the text area.
     */
    class GWDSAI_Objectif_necrose_exsudative extends WDChampSaisieMultiLigne
    {
        @Override
        public void activerEcoute()
        {
            // pas d'écoute des éléments.
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            // The caption strip runs from y 0 to 23 and the text area starts at 23 with height
            // 124, ending at 147 inside the 149-high control.
            super.setRectLibelle(0, 0, 288, 23);
            super.setRectCompPrincipal(0, 23, 288, 124);
            super.setQuid(3002454522541640435l);
            super.setChecksum("805767600");
            super.setNom("SAI_Objectif_necrose_exsudative");
            super.setType(20001);
            super.setLibelle("Liste des pansements absorbants");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setTaille(0);
            super.setNavigable(true);
            // Initial state 1, whereas the other controls in this window start in state 0.
            super.setEtatInitial(1);
            super.setPositionInitiale(14, 20);
            super.setTailleInitiale(288, 149);
            // Lines are separated by CRLF pairs, and the replace call runs on the literal before
            // it is stored, so the control receives the text after that substitution.
            super.setValeurInitiale(
                    "L'objectif recherché dans le cadre de petits exsudats est : \r\n\r\n1. Utiliser un pansement avec un coefficient d'absorption Ka faible et un indice de relargage élevé pour ne pas désssécher le lit et les berges de la plaie.\r\n\r\n2. Resptecter un temps de pose de 24h afin d'optimiser l'évolution de la cicatrisation".replace("désssécher", "déssécher"));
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
            // The only control here given a tab number, so it is the one entry reached by tab
            // order.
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
            // Blank display on a zero value is switched on, but the field holds text, so it has no
            // effect on the initial content.
            super.setMiseABlancSiZero(true);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0, 0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(12582912, creerPolice_GEN("Trebuchet MS", -8.0, 1),
                    2, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4,
                    4, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(4, -251658240,
                    -218103808, 16760705, 4, 4, 1, 1));
            super.setStyleSaisie(16711680, creerPolice_GEN("Trebuchet MS", -5.0, 1));
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDLIB_SansNom3 extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
            // pas d'écoute des éléments.
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setQuid(3002454522541705971l);
            super.setChecksum("805825734");
            super.setNom("LIB_SansNom3");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Copyright Atelier Demo - Tous droits réservés ");
            super.setNote("", "");
            super.setEtatInitial(0);
            // Placed at y 473 with height 22, ending at 495, just inside the window's 496 height.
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
            super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0),
                    3, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 4,
                    4, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Label with the alphabetical list of possible dressings, placed below the input field.
     */
    class GWDLIB_libele_absorption extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
            // pas d'écoute des éléments.
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setQuid(3002454522541771507l);
            super.setChecksum("805891270");
            super.setNom("LIB_libélé_absorption");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // The list uses CRLF line breaks and ends with a note that the order is alphabetical.
            super.setLibelle(
                    "Liste des pansements possibles :\r\n\r\nCutimed Hydrocontrol® \r\nFoam Lite®\r\nMepilex® Transfert\r\nMepilex® EM\r\nTielle®\r\nTielle® Plus\r\nUrgo® Start\r\nZetuvit®\r\n\r\nClassement par ordre alphabétique sans aucun conflit d'intérêt");
            super.setNote("", "");
            super.setEtatInitial(0);
            // Starts at y 177, eight units below the input field's bottom edge at 169, and ends at
            // 449, leaving room for the footer at 473.
            super.setPositionInitiale(14, 177);
            super.setTailleInitiale(288, 272);
            super.setPlan(0);
            // Horizontal alignment 1, while the other labels and the input field use 0.
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -7.0,
                    1), 3, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504,
                    -1, 4, 4, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Action bar attached to the window through ajouterActionBar; unlike the other controls it
     * overrides no activerEcoute.
     */
    class GWDACTB_ActionBar extends WDActionBar
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_0_a_1_tene.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            // Only the left button is enabled; the right button is passed false with empty text
            // and image.
            super.setParamBoutonGauche(true, 1, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(-16777215, -16777215, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }
    }
}
