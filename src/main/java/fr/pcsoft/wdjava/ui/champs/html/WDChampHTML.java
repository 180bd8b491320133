package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Champ HTML : une WebView qui affiche la valeur du champ.
 */
public class WDChampHTML extends Champ
{
	private boolean m_securite = false;
	private boolean m_zoom = false;

	@Override
	protected View creerVue(Context context)
	{
		WebView web = new WebView(context);
		// en mode sécurisé, le contenu ne peut pas exécuter de script
		web.getSettings().setJavaScriptEnabled(!m_securite);
		// Settings are read only when the view is created. Changing security or zoom later does
		// not affect an existing WebView.
		web.getSettings().setBuiltInZoomControls(m_zoom);
		return web;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_vue != null)
		{
			// Base64 lets '#', '%' and non-ASCII characters reach the WebView unchanged. loadData
			// would otherwise read them as URL escapes.
			String donnees = Base64.encodeToString(m_valeur.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
			((WebView) m_vue).loadData(donnees, "text/html; charset=utf-8", "base64");
		}
	}

	public void setSecuriteHTML(boolean securite)
	{
		m_securite = securite;
	}

	public void setParamZoom(boolean zoom)
	{
		m_zoom = zoom;
	}
}
