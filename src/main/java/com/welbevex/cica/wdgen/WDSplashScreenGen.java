/*
 * Supplies fixed splash-screen settings through IWDSplashScreen. The background image and the
 * name, version and loading-message strings are Android resource ids from R, while the display
 * mode and colors are integer constants.
 */
package com.welbevex.cica.wdgen;

import com.welbevex.cica.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

@SuppressWarnings("all")
public class WDSplashScreenGen implements IWDSplashScreen
{

	@Override
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	@Override
	public int getModeAffichageImageFond() {
		return 8;
	}

	@Override
	public int getCouleurFond()
	{
		return 16777215;
	}

	/**
	 * Returns null, so no gradient is supplied.
	 */
	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	@Override
	public int getIdNomApplication() {
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion() {
		return R.string.splashscreen_version;
	}

	/**
	 * Zero is not a valid Android resource id, so no logo resource is referenced.
	 */
	@Override
	public int getIdLogo()
	{
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 16777215;
	}
	

}
