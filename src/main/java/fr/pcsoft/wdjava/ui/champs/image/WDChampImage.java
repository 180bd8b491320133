package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Champ image : la valeur est le chemin de conception de l'image, cherché parmi les fichiers
 * associés au projet ; un chemin sans fichier associé laisse le champ vide.
 */
public class WDChampImage extends Champ
{
	@Override
	protected View creerVue(Context context)
	{
		ImageView image = new ImageView(context);
		// FIT_CENTER keeps the image's proportions and centres it in the field.
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return image;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_vue != null)
		{
			((ImageView) m_vue).setImageDrawable(chargerImage(m_valeur));
		}
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int position, boolean hauteQualite, int zoom)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int type, int sens, boolean boucle, int duree, boolean auto, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean animation)
	{
	}
}
