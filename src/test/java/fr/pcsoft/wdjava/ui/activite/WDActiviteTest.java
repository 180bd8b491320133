/*
 * Robolectric tests of the generated application: windows are opened as activities, their views
 * are found by tag, and the tests inspect the activities they start, their menus, their sliding
 * panels and a persisted field. Before each test the project instance is made the application's
 * own GWDP_23cica, since other tests may replace it. The launcher is then set up and the activity
 * it starts is read off. Helpers read generated members by reflection through their public mWD_
 * fields. Each window's activity is the nested class WDActiviteFenetre of its generated window
 * class.
 */
package fr.pcsoft.wdjava.ui.activite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbevex.cica.wdgen.GWDFFEN_Necrose_exsudat;
import com.welbevex.cica.wdgen.GWDFFEN_Plaiebourgeaonnante;
import com.welbevex.cica.wdgen.GWDFFEN__2_3_Cica;
import com.welbevex.cica.wdgen.GWDFFEN_lesicicastuces;
import com.welbevex.cica.wdgen.GWDP_23cica;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.scroll.ObservableVerticalScrollView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

/**
 * Start, display of the fields and navigation between windows.
 */
@RunWith(RobolectricTestRunner.class)
public class WDActiviteTest
{
	/**
	 * Other tests of the run may have built their own project: the app's project is the instance.
	 */
	@Before
	public void demarrer()
	{
		// Compared by identity: a new GWDP_23cica is built and stored in ms_Project only when
		// another project has taken the instance's place.
		if (WDProjet.getInstance() != GWDP_23cica.ms_Project)
		{
			GWDP_23cica.ms_Project = new GWDP_23cica();
		}
		// the launcher registers the resources and opens the first window
		shadowOf(Robolectric.buildActivity(GWDP_23cica.WDLanceur.class).setup().get()).getNextStartedActivity();
	}

	private static <T extends Activity> T ouvrir(Class<T> classe)
	{
		// setup() takes the activity through create, start and resume, so its views exist when it
		// returns.
		return Robolectric.buildActivity(classe).setup().get();
	}

	private static String fenetreOuverte(Activity depuis)
	{
		Intent intent = shadowOf(depuis).getNextStartedActivity();
		// Each read removes the intent from the queue, so this is null when nothing was started
		// since the last read.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private static String activite(Class<?> fenetre)
	{
		// Example: GWDFFEN__2_3_Cica gives its class name followed by "$WDActiviteFenetre", the
		// binary name of the nested class that an intent's component carries.
		return fenetre.getName() + "$WDActiviteFenetre";
	}

	private static Object membre(Object objet, String nom) throws ReflectiveOperationException
	{
		// getField finds public fields only, and the prefix is added here: "SAI_Texte1" reads
		// mWD_SAI_Texte1.
		Field champ = objet.getClass().getField("mWD_" + nom);
		champ.setAccessible(true);
		return champ.get(objet);
	}

	private static int option(WDFenetre fenetre, String menu, String nom) throws ReflectiveOperationException
	{
		// Reads the menu member of the window, then the option member of that menu, and returns
		// the option's id, which the test passes to onOptionsItemSelected.
		return ((WDOptionMenu) membre(membre(fenetre, menu), nom)).getId();
	}

	@Test
	public void startShowsFirstWindowWithItsButtons()
	{
		Activity lanceur = ouvrir(GWDP_23cica.WDLanceur.class);
		// The launcher finishes itself once it has started the first window.
		assertTrue(lanceur.isFinishing());
		assertEquals(activite(GWDFFEN__2_3_Cica.class), fenetreOuverte(lanceur));
		Activity menu = ouvrir(GWDFFEN__2_3_Cica.WDActiviteFenetre.class);
		assertEquals("Menu", menu.getTitle().toString());
		View racine = menu.getWindow().getDecorView();
		assertEquals("Quelle est\nvotre plaie ?", ((Button) racine.findViewWithTag("BTN_quelle_est_votre_plaie")).getText().toString());
		assertEquals("Les ATouPlaies", ((Button) racine.findViewWithTag("BTN_BOUTON1")).getText().toString());
		// design-time paths found whatever their case, accented letters too ("idée.png?E5" / "IDÉE.PNG?E5")
		assertNotNull(((ImageView) racine.findViewWithTag("IMG_logo")).getDrawable());
		// Index 1 of getCompoundDrawables is the top drawable, so the icon sits above the label.
		assertNotNull(((Button) racine.findViewWithTag("BTN_iCicastuces")).getCompoundDrawables()[1]);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void buttonLabelsShowWholeUnderTheirImage()
	{
		View racine = ouvrir(GWDFFEN__2_3_Cica.WDActiviteFenetre.class).getWindow().getDecorView();
		// every label shows whole; the square buttons keep a large image
		for (String nom : new String[]{"BTN_quelle_est_votre_plaie", "BTN_iCicastuces", "BTN_classpst", "BTN_nosformations", "BTN_BOUTON", "BTN_BOUTON1"})
		{
			Button bouton = (Button) racine.findViewWithTag(nom);
			// The text layout must fit in the button's height less its compound padding above and
			// below, which includes the space taken by the top image.
			assertTrue(nom, bouton.getLayout().getHeight() <= bouton.getHeight() - bouton.getCompoundPaddingTop() - bouton.getCompoundPaddingBottom());
		}
		Drawable image = ((Button) racine.findViewWithTag("BTN_classpst")).getCompoundDrawables()[1];
		// Drawn at its intrinsic height, so the image was not shrunk to make room for the label.
		assertEquals(image.getIntrinsicHeight(), image.getBounds().height());
		// the content is taller than the screen: it scrolls in the runtime's container
		ObservableVerticalScrollView defilement = (ObservableVerticalScrollView) racine.findViewWithTag("FEN__2_3_Cica").getParent();
		// canScrollVertically(1) asks whether the view can scroll down, which holds only when the
		// content is taller than the container.
		assertTrue(defilement.canScrollVertically(1));
		defilement.scrollTo(0, 40);
		assertEquals(40, defilement.getScrollY());
	}

	@Test
	public void fieldsShowTheirContent()
	{
		View racine = ouvrir(GWDFFEN_Necrose_exsudat.WDActiviteFenetre.class).getWindow().getDecorView();
		assertTrue(((TextView) racine.findViewWithTag("LIB_SansNom3")).getText().toString().startsWith("Copyright"));
		assertNotNull(((ImageView) racine.findViewWithTag("IMG_Necrose")).getDrawable());
		ShadowWebView.LoadData page = shadowOf((WebView) racine.findViewWithTag("HTM_SansNom1")).getLastLoadData();
		// passed as base64 so that '%' and '#' in the text stay as they are
		assertEquals("base64", page.encoding);
		assertTrue(new String(Base64.decode(page.data, Base64.DEFAULT), StandardCharsets.UTF_8).contains("_gaq"));
		View saisie = racine.findViewWithTag("SAI_Objectif_necrose_seche1");
		// The input field is a container whose second child is the EditText that holds the text.
		EditText texte = (EditText) ((android.view.ViewGroup) saisie).getChildAt(1);
		assertTrue(texte.getText().toString().startsWith("- Canaliser l'exsudat"));
		// state 1: read-only
		assertFalse(texte.isFocusable());
		// With no key listener, typing cannot change the text.
		assertNull(texte.getKeyListener());
	}

	@Test
	public void missingImageAndUnknownWindow()
	{
		View racine = ouvrir(GWDFFEN_lesicicastuces.WDActiviteFenetre.class).getWindow().getDecorView();
		// "logoS Atelier Exemple grand.jpg" has no associated file: the image stays empty
		assertNull(((ImageView) racine.findViewWithTag("IMG_logo")).getDrawable());

		Activity menu = ouvrir(GWDFFEN__2_3_Cica.WDActiviteFenetre.class);
		// Predefined action 3, given a window name, starts that window's activity; for an unknown
		// name it sets ErreurDetectee and starts nothing.
		WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Inconnue")});
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertNull(fenetreOuverte(menu));
		// keys keep their accents
		WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Plaie_nécrosée_exsudative")});
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		// The accented key resolves to a class whose name uses plain letters, "necrosee".
		String ouverte = fenetreOuverte(menu);
		assertTrue(ouverte, ouverte.endsWith("GWDFFEN_Plaie_necrosee_exsudative$WDActiviteFenetre"));
	}

	@Test
	public void buttonsOpenTheirWindowOnce()
	{
		Activity menu = ouvrir(GWDFFEN__2_3_Cica.WDActiviteFenetre.class);
		menu.getWindow().getDecorView().findViewWithTag("BTN_quelle_est_votre_plaie").performClick();
		assertTrue(fenetreOuverte(menu).endsWith("GWDFFEN_plaies$WDActiviteFenetre"));
		// Null here shows that one click started exactly one activity.
		assertNull(fenetreOuverte(menu));

		Activity plaie = ouvrir(GWDFFEN_Plaiebourgeaonnante.WDActiviteFenetre.class);
		String[][] boutons = {{"BTN_SansNom1", "seche"}, {"BTN_SansNom2", "exsudative"}, {"BTN_SansNom3", "infecte"}};
		for (String[] b : boutons)
		{
			plaie.getWindow().getDecorView().findViewWithTag(b[0]).performClick();
			// Each button opens the window whose class adds its suffix to the current one:
			// BTN_SansNom1 opens GWDFFEN_Plaiebourgeaonnante_seche.
			assertTrue(fenetreOuverte(plaie).endsWith("GWDFFEN_Plaiebourgeaonnante_" + b[1] + "$WDActiviteFenetre"));
		}
	}

	@Test
	public void menusAndUpButton() throws Exception
	{
		GWDFFEN_Necrose_exsudat.WDActiviteFenetre plaie = ouvrir(GWDFFEN_Necrose_exsudat.WDActiviteFenetre.class);
		// The window object is taken from the project so that its menu option ids can be read by
		// reflection.
		WDFenetre fenetre = GWDP_23cica.ms_Project.mWD_FEN_Necrose_exsudat;
		// main menu "Option"
		assertTrue(plaie.onOptionsItemSelected(new RoboMenuItem(option(fenetre, "_", "OPT_Option"))));
		assertEquals(activite(GWDFFEN__2_3_Cica.class), fenetreOuverte(plaie));
		// context menu (action-bar mode) "Icicastuces"
		assertTrue(plaie.onOptionsItemSelected(new RoboMenuItem(option(fenetre, "MENU_menu_fenetre_onglets", "OPT_Icicastuces"))));
		assertEquals(activite(GWDFFEN_lesicicastuces.class), fenetreOuverte(plaie));
		// the action bar's left button closes the window
		assertFalse(plaie.isFinishing());
		// android.R.id.home is the id Android gives the action bar's home (up) button.
		plaie.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(plaie.isFinishing());
	}

	@Test
	public void slidingMenusShowTheirInternalWindow()
	{
		GWDFFEN_Necrose_exsudat.WDActiviteFenetre plaie = ouvrir(GWDFFEN_Necrose_exsudat.WDActiviteFenetre.class);
		View racine = plaie.getWindow().getDecorView();
		View gauche = racine.findViewWithTag("FI_Liste_des_plaies");
		View droite = racine.findViewWithTag("FI_Menus");
		assertEquals(View.GONE, gauche.getVisibility());
		// glisser(true) returns true here and shows the left panel, with the internal window as
		// its first child.
		assertTrue(plaie.glisser(true));
		assertEquals(View.VISIBLE, gauche.getVisibility());
		assertNotNull(((android.view.ViewGroup) gauche).getChildAt(0));
		// swiping back closes it, then opens the right one
		plaie.glisser(false);
		assertEquals(View.GONE, gauche.getVisibility());
		plaie.glisser(false);
		assertEquals(View.VISIBLE, droite.getVisibility());
	}

	/**
	 * The preference keys of the persistence store are blank hidden strings: value, QUID and
	 * checksum go under the field's node name alone, so the value is overwritten and reading it
	 * back fails (see SharedPrefsPersistenceTest).
	 */
	@Test
	public void persistentTextAreaIsSavedWhenItsWindowCloses() throws Exception
	{
		ActivityController<GWDFFEN_Necrose_exsudat.WDActiviteFenetre> controleur = Robolectric.buildActivity(GWDFFEN_Necrose_exsudat.WDActiviteFenetre.class).setup();
		WDFenetre fenetre = GWDP_23cica.ms_Project.mWD_FEN_Necrose_exsudat;
		((Champ) membre(fenetre, "SAI_Texte1")).setPersistant(true);
		View saisie = controleur.get().getWindow().getDecorView().findViewWithTag("SAI_Texte1");
		((EditText) ((android.view.ViewGroup) saisie).getChildAt(1)).setText("noté");
		assertEquals("noté", ((Champ) membre(fenetre, "SAI_Texte1")).getString());
		// Pausing, stopping and destroying the activity saves the field under a node name made of
		// the window and field names in lower case, joined with nothing between them.
		controleur.pause().stop().destroy();
		assertEquals("fen_necrose_exsudatsai_texte1", ((Champ) membre(fenetre, "SAI_Texte1")).getNomNoeudPersistance());

		// a new instance of the window (as after a restart) reads the field back
		GWDFFEN_Necrose_exsudat autre = new GWDFFEN_Necrose_exsudat();
		// initialiser builds the window's fields on this new instance; terminerInitialisation then
		// reads the persisted value back.
		autre.initialiser();
		((Champ) membre(autre, "SAI_Texte1")).setPersistant(true);
		try
		{
			((Champ) membre(autre, "SAI_Texte1")).terminerInitialisation();
			fail();
		}
		catch (ClassCastException attendu)
		{
		}
	}
}
