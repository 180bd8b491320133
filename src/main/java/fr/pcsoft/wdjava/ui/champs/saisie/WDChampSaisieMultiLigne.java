/*
 * Shows a multiline edit field as a label stacked above an EditText that takes the remaining
 * height. creerVue builds both views and installs the input masks, which read and update the field
 * through the FieldEditor methods at the end of the class; majVue then copies label, value, hint,
 * styles and the read-only state onto the views. Plain text input (m_typeSaisie 0) copies each
 * edit into m_valeur, while masked input sets it through modifValeurInterne.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;
import fr.pcsoft.wdjava.ui.mask.MaskInputFilter;
import fr.pcsoft.wdjava.ui.text.FontStyle;

/**
 * Champ de saisie multiligne : son libellé au-dessus de la zone de texte ; en lecture seule
 * (état 1) le texte ne se modifie pas.
 */
public class WDChampSaisieMultiLigne extends Champ implements FieldEditor
{
	private int m_hauteurLibelle = 0;
	private String m_indication = "";
	private int m_couleurSaisie = -1;
	private FontStyle m_policeSaisie = null;
	private Frame m_cadreInterne = null;
	/**
	 * Both views exist only after creerVue; until then the FieldEditor methods fall back to
	 * m_valeur or 0.
	 */
	private TextView m_texteLibelle = null;
	private EditText m_saisie = null;
	private String m_masqueAffichage = "";
	private boolean m_finSaisieAutomatique = false;
	private boolean m_miseABlancSiZero = false;
	private MaskInputFilter m_masques = null;
	/**
	 * Key listener put aside while the field is read-only, so typing can be restored when the
	 * state leaves 1.
	 */
	private KeyListener m_keyListenerSaisie = null;

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout vue = new LinearLayout(context);
		vue.setOrientation(LinearLayout.VERTICAL);
		m_texteLibelle = new TextView(context);
		// Label height is the setRectLibelle height scaled by m_echelle, so setRectLibelle must be
		// called before the view is built.
		vue.addView(m_texteLibelle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(m_hauteurLibelle * m_echelle)));
		m_saisie = new EditText(context);
		m_saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		m_saisie.setGravity(Gravity.TOP | Gravity.LEFT);
		// Masks are installed before the first display so afficherValeur can format m_valeur,
		// including with the display mask set earlier.
		m_masques = MaskInputFilter.installer(m_saisie, this, m_typeSaisie, m_masqueSaisie, m_masqueAffichage);
		m_masques.afficherValeur(m_valeur);
		m_saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// les masques numérique et date donnent la valeur par modifValeurInterne ; le texte
				// mis en forme par le masque d'affichage n'est pas la valeur
				if (m_typeSaisie == 0 && !m_masques.isTexteProgramme())
				{
					m_valeur = s.toString();
				}
			}
		});
		// Height 0 with weight 1 gives the EditText all the height left under the label.
		vue.addView(m_saisie, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		return vue;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_vue == null)
		{
			return;
		}
		m_texteLibelle.setVisibility(m_presenceLibelle ? View.VISIBLE : View.GONE);
		m_texteLibelle.setText(m_libelle);
		appliquerStyleTexte(m_texteLibelle, m_police, m_couleurLibelle);
		// The value is redisplayed only when the text differs, so a redraw after typing leaves the
		// typed text alone.
		if (!m_saisie.getText().toString().equals(m_valeur))
		{
			m_masques.afficherValeur(m_valeur);
		}
		m_saisie.setHint(m_indication);
		appliquerStyleTexte(m_saisie, m_policeSaisie, m_couleurSaisie);
		if (m_cadreInterne != null && m_cadreInterne.isEnabled())
		{
			m_saisie.setBackground(m_cadreInterne.creerDrawable(m_echelle));
		}
		boolean lectureSeule = m_etat == 1;
		if (lectureSeule)
		{
			// Saved only when present, so a second read-only redraw does not replace the saved
			// listener with null.
			if (m_saisie.getKeyListener() != null)
			{
				m_keyListenerSaisie = m_saisie.getKeyListener();
			}
			m_saisie.setKeyListener(null);
		}
		else if (m_saisie.getKeyListener() == null && m_keyListenerSaisie != null)
		{
			// Typing comes back only if a listener was put aside earlier.
			m_saisie.setKeyListener(m_keyListenerSaisie);
		}
		// Focus and cursor follow the same state, so a read-only field takes no focus and shows no
		// caret.
		m_saisie.setFocusable(!lectureSeule);
		m_saisie.setFocusableInTouchMode(!lectureSeule);
		m_saisie.setCursorVisible(!lectureSeule);
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
		m_hauteurLibelle = hauteur;
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setIndication(String indication)
	{
		m_indication = indication;
	}

	public void setStyleSaisie(int couleur, FontStyle police)
	{
		m_couleurSaisie = couleur;
		m_policeSaisie = police;
	}

	public void setCadreInterne(Frame cadre)
	{
		m_cadreInterne = cadre;
	}

	public void setTaille(int taille)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean finSaisie)
	{
		m_finSaisieAutomatique = finSaisie;
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setMasqueAffichage(WDObjet masque)
	{
		// masque must not be null; only its text is kept, and it takes effect when creerVue
		// installs the masks.
		m_masqueAffichage = masque.getString();
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
		m_miseABlancSiZero = miseABlanc;
	}

	// ---- champ vu par les masques de saisie ----

	@Override
	public String getTexteAffiche()
	{
		// Before the view exists, masks see the raw value instead of the displayed text.
		return m_saisie != null ? m_saisie.getText().toString() : m_valeur;
	}

	@Override
	public int getDebutSelection()
	{
		return m_saisie != null ? m_saisie.getSelectionStart() : 0;
	}

	@Override
	public int getFinSelection()
	{
		return m_saisie != null ? m_saisie.getSelectionEnd() : 0;
	}

	@Override
	public void selectionnerTout()
	{
		if (m_saisie != null)
		{
			m_saisie.selectAll();
		}
	}

	@Override
	public void modifValeurInterne(String valeur)
	{
		// Stores the value without redisplaying it, unlike a change that goes through majVue.
		m_valeur = valeur;
	}

	@Override
	public boolean isFinSaisieAutomatique()
	{
		return m_finSaisieAutomatique;
	}

	@Override
	public boolean isMiseABlancSiZero()
	{
		return m_miseABlancSiZero;
	}

	public void setVerifieOrthographe(boolean verification)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}
}
