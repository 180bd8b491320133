/*
 * Defines the app's single project object for the Android runtime. A static initializer builds one
 * instance and configures it. Instance field initializers create one object per window, and the
 * constructor registers each window under a string name with the WDProjet base class.
 * declarerRessources maps build-time image paths to drawable ids, and the remaining overrides
 * return fixed settings. The nested launcher ties startup together: init runs the static
 * initialiserProjet wrapper, run calls lancerProjet, and both act on the one shared ms_Project
 * field.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * La classe autogénérée par WinDev Mobile. 
 * Elle donne accès aux différents éléments du projet.
 */
public class GWDP_23cica extends WDProjet
{
	/**
	 * Le projet
	 */
	static public GWDP_23cica ms_Project;

	/**
	 * Runs once, when the class is first initialized, and before any static method such as the
	 * init wrapper can execute, so ms_Project is set whenever the launcher reaches it. The
	 * instance is created first and configured afterwards, so every window is already registered
	 * before the language, analysis and file settings are applied.
	 */
	static 
	{
		// Constructing the instance runs all window field initializers and then the constructor
		// body, so this single call creates and registers every window object up front.
		ms_Project = new GWDP_23cica();
		ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		// These setters act on the freshly built instance and complete before any launcher method
		// can run, because they sit inside the class's static initialization.
		ms_Project.setNomAnalyseProjet("a23cica_1");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);

		// An empty array, not null, is passed, so the project is configured with zero procedure
		// collections.
		ms_Project.setNomCollectionProcedure(new String[0]);

	}
	
	/**
	 * Package-private and static so the nested launcher can call it without an instance. Calling
	 * it first forces class initialization, so the static block has already created and configured
	 * ms_Project. It is the only place in this class that calls initialiserProjet.
	 */
	static void GWDP_23cica_InitProjet$3231c38a()
	{
		// The second argument is the same literal that getNomAPK returns, so the two are kept
		// identical by hand; the third argument is null.
		ms_Project.initialiserProjet("123cica", "123 Cica Android", null);
	}

	/**
	 * Les fenêtres du projet
	 */
	public GWDFFEN_Plaiebourgeaonnante mWD_FEN_Plaiebourgeaonnante = new GWDFFEN_Plaiebourgeaonnante();
	/**
	 * Each field is public and assigned once when the project is constructed, and the constructor
	 * registers that very object under a name. Code that reaches a window through its field
	 * therefore uses the same object that was registered.
	 */
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();
	public GWDFFEN_plaies mWD_FEN_plaies = new GWDFFEN_plaies();
	public GWDFFEN_Fibrineuse mWD_FEN_Fibrineuse = new GWDFFEN_Fibrineuse();
	public GWDFFEN_Necrose mWD_FEN_Necrose = new GWDFFEN_Necrose();
	public GWDFFEN_Escarres mWD_FEN_Escarres = new GWDFFEN_Escarres();
	public GWDFFEN_Plaieepidermisee mWD_FEN_Plaieepidermisee = new GWDFFEN_Plaieepidermisee();
	public GWDFFEN_Classpansement mWD_FEN_Classpansement = new GWDFFEN_Classpansement();
	public GWDFFEN_Formations mWD_FEN_Formations = new GWDFFEN_Formations();
	public GWDFFEN__2_3_Cica mWD_FEN__2_3_Cica = new GWDFFEN__2_3_Cica();
	public GWDFFEN_plaie_du_jour_72h_seche mWD_FEN_plaie_du_jour_72h_seche = new GWDFFEN_plaie_du_jour_72h_seche();
	public GWDFFEN_plaie_du_jour_72h_maceree mWD_FEN_plaie_du_jour_72h_maceree = new GWDFFEN_plaie_du_jour_72h_maceree();
	public GWDFFEN_plaie_du_jour_48h_seche mWD_FEN_plaie_du_jour_48h_seche = new GWDFFEN_plaie_du_jour_48h_seche();
	public GWDFFEN_plaie_du_jour_48h_meceree mWD_FEN_plaie_du_jour_48h_meceree = new GWDFFEN_plaie_du_jour_48h_meceree();
	public GWDFFEN_plaie_du_jour_24h_seche mWD_FEN_plaie_du_jour_24h_seche = new GWDFFEN_plaie_du_jour_24h_seche();
	public GWDFFEN_plai_du_jour_24h_maceree mWD_FEN_plai_du_jour_24h_maceree = new GWDFFEN_plai_du_jour_24h_maceree();
	public GWDFFEN_plaie_du_jour_72 mWD_FEN_plaie_du_jour_72 = new GWDFFEN_plaie_du_jour_72();
	public GWDFFEN_plaie_du_jour_48 mWD_FEN_plaie_du_jour_48 = new GWDFFEN_plaie_du_jour_48();
	public GWDFFEN_plaie_du_jour_24 mWD_FEN_plaie_du_jour_24 = new GWDFFEN_plaie_du_jour_24();
	public GWDFFEN_pansement_precedant mWD_FEN_pansement_precedant = new GWDFFEN_pansement_precedant();
	public GWDFFEN_lesicicastuces mWD_FEN_lesicicastuces = new GWDFFEN_lesicicastuces();
	public GWDFFEN_indicateur_de_pause mWD_FEN_indicateur_de_pause = new GWDFFEN_indicateur_de_pause();
	public GWDFFEN_Formulaire_atouplaies mWD_FEN_Formulaire_atouplaies = new GWDFFEN_Formulaire_atouplaies();
	public GWDFFEN_Contitions_d_utilisation_ mWD_FEN_Contitions_d_utilisation_ = new GWDFFEN_Contitions_d_utilisation_();
	public GWDFFEN_Pansements_hydratants mWD_FEN_Pansements_hydratants = new GWDFFEN_Pansements_hydratants();
	public GWDFFEN_absorption_faible mWD_FEN_absorption_faible = new GWDFFEN_absorption_faible();
	public GWDFFEN_absorption_moyenne mWD_FEN_absorption_moyenne = new GWDFFEN_absorption_moyenne();
	public GWDFFEN_absorption_importante mWD_FEN_absorption_importante = new GWDFFEN_absorption_importante();
	public GWDFFEN_absorption_FIBRE_HAUT_POUVOIR mWD_FEN_absorption_FIBRE_HAUT_POUVOIR = new GWDFFEN_absorption_FIBRE_HAUT_POUVOIR();
	public GWDFFEN_absorption_SUPER_ABSORBANT mWD_FEN_absorption_SUPER_ABSORBANT = new GWDFFEN_absorption_SUPER_ABSORBANT();
	public GWDFFEN_Les_i_Cicastuces_mechage mWD_FEN_Les_i_Cicastuces_mechage = new GWDFFEN_Les_i_Cicastuces_mechage();
	public GWDFFEN_Formations_dates mWD_FEN_Formations_dates = new GWDFFEN_Formations_dates();
	public GWDFFEN_Formations_dates_2017 mWD_FEN_Formations_dates_2017 = new GWDFFEN_Formations_dates_2017();
	public GWDFFEN_Formations_dates_2018 mWD_FEN_Formations_dates_2018 = new GWDFFEN_Formations_dates_2018();
	public GWDFFEN_essai mWD_FEN_essai = new GWDFFEN_essai();
	public GWDFFEN_welbevex_scan mWD_FEN_welbevex_scan = new GWDFFEN_welbevex_scan();
	public GWDFFEN_scan mWD_FEN_scan = new GWDFFEN_scan();
	public GWDFFEN_Necrose_seche mWD_FEN_Necrose_seche = new GWDFFEN_Necrose_seche();
	public GWDFFEN_Necrose_exsudat mWD_FEN_Necrose_exsudat = new GWDFFEN_Necrose_exsudat();
	public GWDFFEN_Necrose_infectee mWD_FEN_Necrose_infectee = new GWDFFEN_Necrose_infectee();
	public GWDFFEN_Fibrineuse_seche mWD_FEN_Fibrineuse_seche = new GWDFFEN_Fibrineuse_seche();
	public GWDFFEN_Fibrineuse_infectee mWD_FEN_Fibrineuse_infectee = new GWDFFEN_Fibrineuse_infectee();
	public GWDFFEN_Fibrineuse_exsudative mWD_FEN_Fibrineuse_exsudative = new GWDFFEN_Fibrineuse_exsudative();
	public GWDFFEN_Plaiebourgeaonnante_seche mWD_FEN_Plaiebourgeaonnante_seche = new GWDFFEN_Plaiebourgeaonnante_seche();
	public GWDFFEN_Plaiebourgeaonnante_exsudative mWD_FEN_Plaiebourgeaonnante_exsudative = new GWDFFEN_Plaiebourgeaonnante_exsudative();
	public GWDFFEN_Plaiebourgeaonnante_infecte mWD_FEN_Plaiebourgeaonnante_infecte = new GWDFFEN_Plaiebourgeaonnante_infecte();
	public GWDFFEN_Editions_welbevex mWD_FEN_Editions_welbevex = new GWDFFEN_Editions_welbevex();
	public GWDFFEN_Braden mWD_FEN_Braden = new GWDFFEN_Braden();
	public GWDFFEN_Braden2 mWD_FEN_Braden2 = new GWDFFEN_Braden2();
	public GWDFFEN_Norton mWD_FEN_Norton = new GWDFFEN_Norton();
	public GWDFFEN_Norton2 mWD_FEN_Norton2 = new GWDFFEN_Norton2();
	public GWDFFEN_Supports_matelats mWD_FEN_Supports_matelats = new GWDFFEN_Supports_matelats();
	public GWDFFEN_Menu_outils_cicatrisation mWD_FEN_Menu_outils_cicatrisation = new GWDFFEN_Menu_outils_cicatrisation();
	public GWDFFEN_les_insuf_circula mWD_FEN_les_insuf_circula = new GWDFFEN_les_insuf_circula();
	public GWDFFEN_insuffisance_veineuse mWD_FEN_insuffisance_veineuse = new GWDFFEN_insuffisance_veineuse();
	public GWDFFEN_insuffisance_arterielle mWD_FEN_insuffisance_arterielle = new GWDFFEN_insuffisance_arterielle();
	public GWDFFEN_Plaie_Bourgeonnante mWD_FEN_Plaie_Bourgeonnante = new GWDFFEN_Plaie_Bourgeonnante();
	public GWDFFEN_Plaie_Fibrineuse mWD_FEN_Plaie_Fibrineuse = new GWDFFEN_Plaie_Fibrineuse();
	public GWDFFEN_Plaie_Necrosee mWD_FEN_Plaie_Necrosee = new GWDFFEN_Plaie_Necrosee();
	public GWDFFEN_Plaie_Necrosee_analyse_dapproche mWD_FEN_Plaie_Necrosee_analyse_dapproche = new GWDFFEN_Plaie_Necrosee_analyse_dapproche();
	public GWDFFEN_Plaie_Fibrineuse1_analyse_approche mWD_FEN_Plaie_Fibrineuse1_analyse_approche = new GWDFFEN_Plaie_Fibrineuse1_analyse_approche();
	public GWDFFEN_Plaie_Bourgeonnante1_analyse_apporche mWD_FEN_Plaie_Bourgeonnante1_analyse_apporche = new GWDFFEN_Plaie_Bourgeonnante1_analyse_apporche();
	public GWDFFEN_Pansement_detersion mWD_FEN_Pansement_detersion = new GWDFFEN_Pansement_detersion();
	public GWDFFEN_Plaie_necrosee_exsudative mWD_FEN_Plaie_necrosee_exsudative = new GWDFFEN_Plaie_necrosee_exsudative();
	public GWDFFEN_Liste_des_pansments mWD_FEN_Liste_des_pansments = new GWDFFEN_Liste_des_pansments();
	public GWDFFEN_0_a_1_tene mWD_FEN_0_a_1_tene = new GWDFFEN_0_a_1_tene();
	public GWDFFEN_1_a_3_TENE mWD_FEN_1_a_3_TENE = new GWDFFEN_1_a_3_TENE();
	public GWDFFEN_3_a_7_TENE mWD_FEN_3_a_7_TENE = new GWDFFEN_3_a_7_TENE();
	public GWDFFEN_7_a_10_TENE mWD_FEN_7_a_10_TENE = new GWDFFEN_7_a_10_TENE();
	public GWDFFEN_Sup_a_10_TENE mWD_FEN_Sup_a_10_TENE = new GWDFFEN_Sup_a_10_TENE();
	/**
	 * The two internal-window objects are created like the others, but the constructor registers
	 * them by name only and never passes these objects to the base class.
	 */
	public GWDFIFI_Menus mWD_FI_Menus = new GWDFIFI_Menus();
	public GWDFIFI_Liste_des_plaies mWD_FI_Liste_des_plaies = new GWDFIFI_Liste_des_plaies();

	/**
	 * Java runs instance field initializers right after the superclass constructor and before this
	 * body, so every object passed to ajouterFenetre here is already non-null. The body makes 70
	 * ajouterFenetre calls, each pairing a name with a field's object in field order, then two
	 * ajouterFenetreInterne calls that take a name alone.
	 */
	public GWDP_23cica()
	{
		ajouterFenetre("FEN_Plaiebourgeaonnante", mWD_FEN_Plaiebourgeaonnante);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_plaies", mWD_FEN_plaies);
		ajouterFenetre("FEN_Fibrineuse", mWD_FEN_Fibrineuse);
		ajouterFenetre("FEN_Necrose", mWD_FEN_Necrose);
		ajouterFenetre("FEN_Escarres", mWD_FEN_Escarres);
		ajouterFenetre("FEN_Plaieepidermisee", mWD_FEN_Plaieepidermisee);
		ajouterFenetre("FEN_Classpansement", mWD_FEN_Classpansement);
		ajouterFenetre("FEN_Formations", mWD_FEN_Formations);
		ajouterFenetre("FEN__2_3_Cica", mWD_FEN__2_3_Cica);
		ajouterFenetre("FEN_plaie_du_jour_72h_seche", mWD_FEN_plaie_du_jour_72h_seche);
		ajouterFenetre("FEN_plaie_du_jour_72h_maceree", mWD_FEN_plaie_du_jour_72h_maceree);
		ajouterFenetre("FEN_plaie_du_jour_48h_seche", mWD_FEN_plaie_du_jour_48h_seche);
		ajouterFenetre("FEN_plaie_du_jour_48h_meceree", mWD_FEN_plaie_du_jour_48h_meceree);
		ajouterFenetre("FEN_plaie_du_jour_24h_seche", mWD_FEN_plaie_du_jour_24h_seche);
		ajouterFenetre("FEN_plai_du_jour_24h_maceree", mWD_FEN_plai_du_jour_24h_maceree);
		ajouterFenetre("FEN_plaie_du_jour_72", mWD_FEN_plaie_du_jour_72);
		ajouterFenetre("FEN_plaie_du_jour_48", mWD_FEN_plaie_du_jour_48);
		ajouterFenetre("FEN_plaie_du_jour_24", mWD_FEN_plaie_du_jour_24);
		ajouterFenetre("FEN_pansement_precedant", mWD_FEN_pansement_precedant);
		ajouterFenetre("FEN_lesicicastuces", mWD_FEN_lesicicastuces);
		ajouterFenetre("FEN_indicateur_de_pause", mWD_FEN_indicateur_de_pause);
		ajouterFenetre("FEN_Formulaire_atouplaies", mWD_FEN_Formulaire_atouplaies);
		ajouterFenetre("FEN_Contitions_d_utilisation_", mWD_FEN_Contitions_d_utilisation_);
		ajouterFenetre("FEN_Pansements_hydratants", mWD_FEN_Pansements_hydratants);
		ajouterFenetre("FEN_absorption_faible", mWD_FEN_absorption_faible);
		ajouterFenetre("FEN_absorption_moyenne", mWD_FEN_absorption_moyenne);
		ajouterFenetre("FEN_absorption_importante", mWD_FEN_absorption_importante);
		ajouterFenetre("FEN_absorption_FIBRE_HAUT_POUVOIR", mWD_FEN_absorption_FIBRE_HAUT_POUVOIR);
		ajouterFenetre("FEN_absorption_SUPER_ABSORBANT", mWD_FEN_absorption_SUPER_ABSORBANT);
		ajouterFenetre("FEN_Les_i_Cicastuces_mechage", mWD_FEN_Les_i_Cicastuces_mechage);
		ajouterFenetre("FEN_Formations_dates", mWD_FEN_Formations_dates);
		ajouterFenetre("FEN_Formations_dates_2017", mWD_FEN_Formations_dates_2017);
		ajouterFenetre("FEN_Formations_dates_2018", mWD_FEN_Formations_dates_2018);
		ajouterFenetre("FEN_essai", mWD_FEN_essai);
		ajouterFenetre("FEN_welbevex_scan", mWD_FEN_welbevex_scan);
		ajouterFenetre("FEN_scan", mWD_FEN_scan);
		ajouterFenetre("FEN_Necrose_seche", mWD_FEN_Necrose_seche);
		ajouterFenetre("FEN_Necrose_exsudat", mWD_FEN_Necrose_exsudat);
		ajouterFenetre("FEN_Necrose_infectee", mWD_FEN_Necrose_infectee);
		ajouterFenetre("FEN_Fibrineuse_seche", mWD_FEN_Fibrineuse_seche);
		// The registered name spells infectée with an accent while the field uses plain ASCII, so
		// a lookup by name must use the accented string. The same holds for the Nécrosée,
		// détersion and nécrosée names further down.
		ajouterFenetre("FEN_Fibrineuse_infectée", mWD_FEN_Fibrineuse_infectee);
		ajouterFenetre("FEN_Fibrineuse_exsudative", mWD_FEN_Fibrineuse_exsudative);
		ajouterFenetre("FEN_Plaiebourgeaonnante_seche", mWD_FEN_Plaiebourgeaonnante_seche);
		ajouterFenetre("FEN_Plaiebourgeaonnante_exsudative", mWD_FEN_Plaiebourgeaonnante_exsudative);
		ajouterFenetre("FEN_Plaiebourgeaonnante_infecte", mWD_FEN_Plaiebourgeaonnante_infecte);
		ajouterFenetre("FEN_Editions_welbevex", mWD_FEN_Editions_welbevex);
		ajouterFenetre("FEN_Braden", mWD_FEN_Braden);
		ajouterFenetre("FEN_Braden2", mWD_FEN_Braden2);
		ajouterFenetre("FEN_Norton", mWD_FEN_Norton);
		ajouterFenetre("FEN_Norton2", mWD_FEN_Norton2);
		ajouterFenetre("FEN_Supports_matelats", mWD_FEN_Supports_matelats);
		ajouterFenetre("FEN_Menu_outils_cicatrisation", mWD_FEN_Menu_outils_cicatrisation);
		ajouterFenetre("FEN_les_insuf_circula", mWD_FEN_les_insuf_circula);
		ajouterFenetre("FEN_insuffisance_veineuse", mWD_FEN_insuffisance_veineuse);
		ajouterFenetre("FEN_insuffisance_arterielle", mWD_FEN_insuffisance_arterielle);
		ajouterFenetre("FEN_Plaie_Bourgeonnante", mWD_FEN_Plaie_Bourgeonnante);
		ajouterFenetre("FEN_Plaie_Fibrineuse", mWD_FEN_Plaie_Fibrineuse);
		ajouterFenetre("FEN_Plaie_Nécrosée", mWD_FEN_Plaie_Necrosee);
		ajouterFenetre("FEN_Plaie_Nécrosée_analyse_dapproche", mWD_FEN_Plaie_Necrosee_analyse_dapproche);
		ajouterFenetre("FEN_Plaie_Fibrineuse1_analyse_approche", mWD_FEN_Plaie_Fibrineuse1_analyse_approche);
		ajouterFenetre("FEN_Plaie_Bourgeonnante1_analyse_apporche", mWD_FEN_Plaie_Bourgeonnante1_analyse_apporche);
		ajouterFenetre("FEN_Pansement_détersion", mWD_FEN_Pansement_detersion);
		ajouterFenetre("FEN_Plaie_nécrosée_exsudative", mWD_FEN_Plaie_necrosee_exsudative);
		ajouterFenetre("FEN_Liste_des_pansments", mWD_FEN_Liste_des_pansments);
		// In these registered names the à replaces the _a_ of the field names. For example, field
		// mWD_FEN_0_a_1_tene is registered as FEN_0_à_1_tene, so searching by the field-style
		// spelling will not match.
		ajouterFenetre("FEN_0_à_1_tene", mWD_FEN_0_a_1_tene);
		ajouterFenetre("FEN_1_à_3_TENE", mWD_FEN_1_a_3_TENE);
		ajouterFenetre("FEN_3_à_7_TENE", mWD_FEN_3_a_7_TENE);
		ajouterFenetre("FEN_7_à_10_TENE", mWD_FEN_7_a_10_TENE);
		ajouterFenetre("FEN_Sup_à_10_TENE", mWD_FEN_Sup_a_10_TENE);
		// Unlike ajouterFenetre, these calls receive only a name. The mWD_FI_Menus and
		// mWD_FI_Liste_des_plaies objects are not referenced anywhere in this constructor.
		ajouterFenetreInterne("FI_Menus");
		ajouterFenetreInterne("FI_Liste_des_plaies");
	}

	/**
	 * Hook overridden from the base class. It only calls super.ajouterFichierAssocie, 31 times,
	 * once per image, and keeps no state of its own.
	 */
	@Override
	protected void declarerRessources()
	{
		// Each call links a Windows-style source path, with backslashes doubled for Java string
		// escaping, to a drawable id from the app's generated R class, with an empty string as the
		// third argument. Every path carrying a suffix after a question mark maps to a drawable
		// whose name contains selector, while plain paths such as QRCODE.PNG on the next line map
		// to plain drawables like qrcode_33.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\QRCODE2.PNG?E5", com.welbevex.cica.R.drawable.qrcode2_34_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\QRCODE.PNG", com.welbevex.cica.R.drawable.qrcode_33, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\MEDECINE3.PNG?E5", com.welbevex.cica.R.drawable.medecine3_32_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LIVRE4.PNG?E5", com.welbevex.cica.R.drawable.livre4_31_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LIVRE3.PNG?E5", com.welbevex.cica.R.drawable.livre3_30_selector, "");
		// Drawable names are lowercase with accents dropped, so IDÉE.PNG pairs with
		// idee_29_selector, and MÉDICAL.PNG below pairs with medical_28_selector.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\IDÉE.PNG?E5", com.welbevex.cica.R.drawable.idee_29_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\MÉDICAL.PNG?E5", com.welbevex.cica.R.drawable.medical_28_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LIVRE6.PNG?E5", com.welbevex.cica.R.drawable.livre6_27_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\IOB01360.PNG", com.welbevex.cica.R.drawable.iob01360_26, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\BG_ACTIVVISTALIGHT_FRAME.PNG", com.welbevex.cica.R.drawable.bg_activvistalight_frame_25, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\VST01055CB.PNG?E5", com.welbevex.cica.R.drawable.vst01055cb_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\ATOUPLAIES MAX WEB.JPG", com.welbevex.cica.R.drawable.atouplaies_max_web_23, "");
		// The drawable name repeats the numbers of the path suffix: _3NP_8_8_8_8 in the path
		// appears as np3_8_8_8_8 in the resource name.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", com.welbevex.cica.R.drawable.aquablue_edt_22_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LOGO ATOUSOINS 2015 V1.PNG", com.welbevex.cica.R.drawable.logo_atousoins_2015_v1_21, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\SOLEIL2.PNG?E5", com.welbevex.cica.R.drawable.soleil2_20_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\SOLEIL1.PNG?E5", com.welbevex.cica.R.drawable.soleil1_19_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\ECLAIR.PNG?E5", com.welbevex.cica.R.drawable.eclair_18_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\TRAVAIL.PNG?E5", com.welbevex.cica.R.drawable.travail_17_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LOGOS I-CICA INSTITU DE LA CICATRISATION.JPG", com.welbevex.cica.R.drawable.logos_i_cica_institu_de_la_cicatrisation_16, "");
		// Paths whose suffix contains the A1A6A1A6A1 group map to drawables ending in
		// selector_anim rather than plain selector, as this entry and the 100 ACTIVVISTA0101 entry
		// below show.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.welbevex.cica.R.drawable.aquablue_btn_std_15_np3_8_8_10_10_selector_anim, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LOGOS I-CICA I.PNG", com.welbevex.cica.R.drawable.logos_i_cica_i_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\MÉDECINE2.PNG?E5", com.welbevex.cica.R.drawable.medecine2_13_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\VST01020B1.PNG?E5", com.welbevex.cica.R.drawable.vst01020b1_12_selector, "");
		// Java identifiers cannot start with a digit, and the drawable for this path, which begins
		// with 100, is named a00_activvista0101_11_np3_8_8_10_10_selector_anim.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\100 ACTIVVISTA0101.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.welbevex.cica.R.drawable.a00_activvista0101_11_np3_8_8_10_10_selector_anim, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\IOB12010.PNG", com.welbevex.cica.R.drawable.iob12010_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\LOGOS I-CICA INSTITU DE LA CICATRISATION GRAND.JPG", com.welbevex.cica.R.drawable.logos_i_cica_institu_de_la_cicatrisation_grand_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\NECROSE.PNG", com.welbevex.cica.R.drawable.necrose_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_MENU2.PNG?E5_3NP_10_10_10_10", com.welbevex.cica.R.drawable.material_design_green_btn_menu2_7_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\FIBRINEUX.PNG", com.welbevex.cica.R.drawable.fibrineux_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\EPIDERMISE.PNG", com.welbevex.cica.R.drawable.epidermise_5, "");
		// The trailing numbers of the drawable names fall by one per entry, from 34 at the top to
		// 4 here. The drawable returned by getIdIconeApplication, bourgeonnant_512_2, is not among
		// these entries.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\123CICA\\BOURGEONNANT.PNG", com.welbevex.cica.R.drawable.bourgeonnant_4, "");
	}

	/**
	 * Returns a constant version string; nothing else in this class reads it.
	 */
	@Override
	public String getVersionApplication()
	{
		return "5.0.0.0";
	}

	/**
	 * Same literal as the second argument passed to initialiserProjet in the init wrapper.
	 */
	@Override
	public String getNomAPK()
	{
		return "123 Cica Android";
	}

	/**
	 * Returns a resource id rather than text, so the displayed name comes from the app's string
	 * resources, not from the literal in getNomAPK.
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.welbevex.cica.R.string.app_name;
	}

	/**
	 * Each boolean override in this class returns a literal and reads no field, so it gives the
	 * same answer on every call. Changing the behaviour means editing that literal, since nothing
	 * here toggles it at run time.
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/**
	 * Matches the package of the generated R class that the resource ids in this file are taken
	 * from.
	 */
	@Override
	public String getPackageRacine()
	{
		return "com.welbevex.cica";
	}

	@Override
	public int getIdIconeApplication()
	{
		// Drawable id taken from the same generated R class as the associated files above.
		return com.welbevex.cica.R.drawable.bourgeonnant_512_2;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * Returns a constant contact address string; no other member of this class uses it.
	 */
	@Override
	public String getAdresseEmail()
	{
		return "contact@woundcare.example";
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Le lanceur du projet
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * Only runs the static wrapper. Because that call forces class initialization, ms_Project
		 * already exists and is configured by the time initialiserProjet is reached.
		 */
		@Override
		public void init() {
			 GWDP_23cica_InitProjet$3231c38a();
		}

		/**
		 * Starts the project on the shared instance without calling initialiserProjet itself, so
		 * it depends on init having done that step beforehand.
		 */
		@Override
		public void run()
		{
			ms_Project.lancerProjet();
		}
	}
}
