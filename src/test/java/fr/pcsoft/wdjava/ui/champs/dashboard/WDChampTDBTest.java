/*
 * Checks the dashboard control WDChampTDB in two ways. One test builds the app's real window and
 * reads the position of its widgets. The other builds a dashboard by hand and drives it through
 * calls that add, move, resize and remove widgets. The setup puts the app's own project back in
 * place and runs the launcher, so the window activity finds its resources.
 */
package fr.pcsoft.wdjava.ui.champs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.welbevex.cica.wdgen.GWDFFEN_lesicicastuces;
import com.welbevex.cica.wdgen.GWDP_23cica;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDChampTDBTest
{
	/**
	 * Other tests of the run may have built their own project: the app's project is the instance.
	 */
	@Before
	public void demarrer()
	{
		// Comparing the instances means a new project is only built when another one has replaced
		// it.
		if (WDProjet.getInstance() != GWDP_23cica.ms_Project)
		{
			GWDP_23cica.ms_Project = new GWDP_23cica();
		}
		// the launcher registers the resources and opens the first window
		shadowOf(Robolectric.buildActivity(GWDP_23cica.WDLanceur.class).setup().get()).getNextStartedActivity();
	}

	@Test
	public void widgetsShowTheirInternalWindows()
	{
		View racine = Robolectric.buildActivity(GWDFFEN_lesicicastuces.WDActiviteFenetre.class).setup().get().getWindow().getDecorView();
		// The view tagged TDB_SansNom1 holds the grid as its first child; the widgets are the
		// grid's children.
		ViewGroup grille = (ViewGroup) ((ViewGroup) racine.findViewWithTag("TDB_SansNom1")).getChildAt(0);
		assertEquals(2, grille.getChildCount());
		assertNotNull(grille.findViewWithTag("FI_Liste_des_plaies"));
		assertNotNull(grille.findViewWithTag("FI_Menus"));
		// FI_Menus: column 1, row 5, below the first widget (4 rows high)
		assertEquals(true, grille.getChildAt(1).getTop() > grille.getChildAt(0).getBottom());
		// getString lists each widget as name, flag and four numbers, ending each entry with a
		// semicolon; FI_Menus at row 5 matches the first widget starting at row 1 and being 4 rows
		// high.
		assertEquals("FI_Liste_des_plaies,true,1,1,3,4;FI_Menus,true,1,5,2,4;",
				((WDChampTDB) GWDP_23cica.ms_Project.mWD_FEN_lesicicastuces.mWD_TDB_SansNom1).getString());
	}

	@Test
	public void changesCallTheNamedProcedures()
	{
		final List<String> appels = new ArrayList<String>();
		WDChampTDB tdb = new WDChampTDB()
		{
			// Setting the procedure name in these hooks is what sends the later add and move to
			// fWD_ajout and fWD_deplacement; each of them records the widget number it receives.
			@Override
			public void trtAjoutWidget()
			{
				setCallbackPCodeAjoutWidget("fWD_ajout");
			}

			@Override
			public void trtDeplacementWidget()
			{
				setCallbackPCodeDeplacementWidget("fWD_deplacement");
			}

			public void fWD_ajout(WDObjet widget)
			{
				appels.add("ajout " + widget.getInt());
			}

			public void fWD_deplacement(WDObjet widget)
			{
				appels.add("deplacement " + widget.getInt());
			}
		};
		// The dashboard is built in stages: the object, the display settings, the sub-objects, the
		// initial widgets, and then terminerInitialisation before any change is made at run time.
		tdb.initialiserObjet();
		tdb.setParamAffichage(0, 3, 150, 150, 10, 10, false);
		tdb.initialiserSousObjets();
		// FI_Menus becomes widget 1, so the widget added next is number 2, which is why the record
		// reads "ajout 2".
		tdb.ajouterWidgetConfigInitial("FI_Menus", true, 1, 1, 1, 1, "");
		tdb.terminerInitialisation();
		// FI_Liste_des_plaies starts at 2,1 with 2,2 as its last two values;
		// redimensionnerWidget(2, 1, 1) turns these into 1,1.
		tdb.ajouterWidget("FI_Liste_des_plaies", 2, 1, 2, 2);
		tdb.deplacerWidget(1, 3, 2);
		// no procedure named for removal and resizing: only the layout changes
		tdb.redimensionnerWidget(2, 1, 1);
		// Removing widget 1 (FI_Menus) leaves FI_Liste_des_plaies as the only entry in the string.
		tdb.supprimerWidget(1);
		assertEquals("[ajout 2, deplacement 1]", appels.toString());
		assertEquals("FI_Liste_des_plaies,true,2,1,1,1;", tdb.getString());
	}
}
