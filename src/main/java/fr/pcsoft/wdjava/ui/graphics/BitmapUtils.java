/*
 * Reads image formats and reshapes Android bitmaps. getMimeType opens a source and passes its
 * stream to readMimeType, which first compares the header bytes with four StringConstant
 * signatures, then asks BitmapFactory for bounds only, then tries the SVG probe. The flip and
 * rotation helpers build a Matrix through addOrientation and addRotation. Their boolean results
 * decide whether transformBitmap makes a new bitmap or the input is returned as is.
 * drawableToBitmap rasterises drawables, and makeMutableCopy moves pixels through a mapped
 * temporary file, falling back to BitmapCopyTask when file I/O fails.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.AsyncResult;
import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.ui.svg.model.SvgDocument;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileChannel.MapMode;

/**
 * Class utilitaire pour travailler en Natif sur une bitmap
 */
public final class BitmapUtils
{	
	public static boolean enabled = true;
	
	/**
	 * Texts used below only by index, as log messages, a mime type, a prefix and a file mode; each
	 * is built once at class load through prepareKey then decode.
	 */
	private static final String[] strings = {
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			};
	/**
	 * Only a text of exactly one character is changed here, XORed with 6 before decode runs; the
	 * array is modified in place and returned.
	 */
	private static char[] prepareKey(String pText)
	  {
	    char[] tmp = pText.toCharArray();
	    if(tmp.length==1)
	    	tmp[0] ^= 6;
	    return tmp;
	  }
	  
	  /**
	   * XORs each character in place with a mask picked by its index modulo 5, so the masks repeat
	   * every five characters, then interns the result so equal texts share one String instance.
	   */
	  private static String decode(char[] pText)
	  {
	    int tmp,factor,l = pText.length;
	    for(int i=0;i<l;i++)
	    {
	      factor = i%5;
	      switch(factor)
	      {
	        case 0:
	          factor = 47;
	          break;
	        case 1:
	          factor = 110;
	          break;
	        case 2:
	          factor = 50;
	          break;
	        case 3:
	          factor = 89;
	          break;
	        default:
	          factor = 6;
	      }
	      tmp = pText[i] ^ factor;
	      pText[i] = (char)tmp;
	    }
	    return new String(pText).intern();
	  }
	/**
	 * Détecte le type Mime d'un flux. Renvoie null si une erreur est survenue
	 */
	private static String readMimeType(InputStream pStream)
	{
		StringBuffer retour = new StringBuffer(""); //$NON-NLS-1$
		StringConstant typeTrouve = null;
		String mimeType = ""; //$NON-NLS-1$
		try
		{
			//Detection
			PushbackInputStream stream = new PushbackInputStream(pStream,StringConstant.getMaxLength());
			// The pushback buffer is as large as the longest signature, so every header byte read
			// here can be pushed back and later readers see the stream from its start.
			byte[] bytes = new byte[StringConstant.getMaxLength()];
			// read may return fewer bytes than asked, or -1 at end of stream; unfilled slots stay
			// zero during matching, and only the lu bytes actually read are unread.
			int lu = stream.read(bytes);
			// ON recherche le type
			if(StringConstant.first.matches(bytes))
				typeTrouve = StringConstant.first;
			else if(StringConstant.second.matches(bytes))
				typeTrouve = StringConstant.second;
			else if(StringConstant.third.matches(bytes))
				typeTrouve = StringConstant.third;
			else if(StringConstant.fourth.matches(bytes))
				typeTrouve = StringConstant.fourth;

			// On remet tout :)
			if(lu>0)
				stream.unread(bytes, 0,lu);

			//On revient sur le stream basique
			if(typeTrouve!=null)
				return typeTrouve.toString();
			else
			{
				// No signature matched, so the stream is wrapped to allow a rewind after
				// BitmapFactory consumes it; before KitKat a MarkBufferInputStream is used instead
				// of the standard buffered stream.
				BufferedInputStream inputStream = null;
				if(!WDProjet.getInstance().isVersionCompatible(AndroidVersion.KIT_KAT.apiLevel))
					inputStream = new MarkBufferInputStream(stream);
				else
					inputStream = new BufferedInputStream(stream);

				// The 128 KiB mark bounds how far the bounds decode may read while reset can still
				// rewind to the start.
				if(inputStream.markSupported())
					inputStream.mark(128*1024);

				BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
				// Only the dimensions and outMimeType are filled in; no pixel memory is allocated.
				bitmapOptions.inJustDecodeBounds = true;


				BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
				// BitmapFactory reports -1 for width or height when it can't read the data as an
				// image; the SVG probe then reads the rewound stream, and if it recognises a
				// document, strings[4] is the result.
				if(bitmapOptions.outWidth==-1 || bitmapOptions.outHeight==-1)
				{
					// Pas décodable en bitmap : on relit le flux depuis le début
					inputStream.reset();
					StringBuffer tmp = new StringBuffer(""); //$NON-NLS-1$
					mimeType = SvgDocument.probe(inputStream,1)==null?null:tmp.append(strings[4]).toString();
					if(mimeType!=null)
						return mimeType;
				}
				mimeType = bitmapOptions.outMimeType;
				if(typeTrouve==null)
				{
					// Only a type starting with the strings[5] prefix is kept, as the upper-cased
					// remainder after that prefix; a null, empty or other type leaves the result
					// as an empty string.
					if(!StringUtils.isNullOrEmpty(mimeType) && mimeType.startsWith(strings[5]))
						retour.append(mimeType.substring(strings[5].length()).toUpperCase());
				}
				else
				{
					DebugLog.assertTrue(StringUtils.isNullOrEmpty(mimeType) || typeTrouve.label.equals(mimeType), strings[7]);
					retour.append(typeTrouve);
				}
				// On sauvegarde le resultat dans un buffer
				return retour.toString();
			}
		}
		catch (Exception e)
		{
			// Any failure while reading or decoding is logged and reported as null, unlike an
			// unrecognised format, which yields an empty string.
			DebugLog.logException(strings[6], e);
			return null;
		}
	}


	/**
	 * Créé un nouveau Bitmap qui a appliqué une transformation mathématique
	 * 
	 * @return null si pBitmap est null
	 */
	private final static Bitmap transformBitmap(Bitmap pBitmap,
			Matrix pTransformation)
	{
		Bitmap retour = null;
		// The whole source is redrawn through the matrix with filtering on; createBitmap sizes the
		// output to the transformed bounds.
		if(pBitmap != null)
		{
			// Creation d'un objet Bitmap qui reproduit la bitmap initiale mais transformée
			retour = Bitmap.createBitmap(pBitmap, 0, 0, pBitmap.getWidth(), pBitmap.getHeight(), pTransformation,true);
		}
		return retour;
	}

	/**
	 * Teinte un drawable d'une couleur spécifiquement.
	 */
	public final static void setDrawableTint(Drawable pDrawable, int pColor)
	{
		if(pDrawable!=null)
		{
			// From Lollipop the drawable's own tint is set; older versions use a SRC_ATOP color
			// filter, which paints the color only where the drawable is already drawn.
			if(SdkUtils.isSdkAtLeast(AndroidVersion.LOLLIPOP))
				pDrawable.setTint(pColor);
			else
				pDrawable.setColorFilter(pColor, PorterDuff.Mode.SRC_ATOP);
		}
	}

	/**
	 * Ajoute une symétrie à une matrice
	 * 
	 * @return false si la taille est nulle ou l'orientation inconnue
	 */
	private final static boolean addOrientation(Matrix pTransformation, int pOrientation, int pLargeur, int pHauteur)
	{
		// A zero width or height, or an unknown code, leaves the matrix unchanged and returns
		// false, so callers keep the original bitmap.
		if(pLargeur==0 || pHauteur==0)
			return false;
		switch(pOrientation)
		{
		// pre calls apply to points before the existing matrix, so the translation runs first:
		// with width 100, x=0 maps to -100 then 100, and x=100 to 0 then 0, mirroring within the
		// width. Code 2 does the same on y, and code 3 flips both axes.
		case 1:
			pTransformation.preScale(-1f, 1f);
			pTransformation.preTranslate(-pLargeur, 0);
			break;
		case 2:
			pTransformation.preScale(1f, -1f);
			pTransformation.preTranslate(0, -pHauteur);
			break;
		case 3:
			pTransformation.preScale(-1f, -1f);
			pTransformation.preTranslate(pLargeur, pHauteur);
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Ajoute une rotation à une matrice
	 * 
	 * @return false si la rotation est nulle ou d'un tour complet
	 */
	private final static boolean addRotation(Matrix pTransformation, double pRotationDegree)
	{
		boolean retour = false;
		// The angle is clamped, not reduced: 450 becomes 360 and, like 0 and -360, adds nothing,
		// while 90 or -90 rotate about the origin.
		double tmp = Math.min(360d,Math.max(-360d, pRotationDegree));
		if(tmp!=0d && Math.abs(tmp)!=360d)
		{
			// On fait tourner l'image
			pTransformation.preRotate((float)tmp, 0, 0);
			retour = true;
		}
		return retour;
	}

	public final static Bitmap drawableToBitmap(Drawable pDrawable)
	{
		Bitmap lBitmap;
		// A null drawable gives zero sizes and a null result.
		int lLargeurBitmap = pDrawable==null?0:pDrawable.getIntrinsicWidth();
		int lHauteurBitmap = pDrawable==null?0:pDrawable.getIntrinsicHeight();

		if (pDrawable instanceof BitmapDrawable) 
		{
			if(lLargeurBitmap!=pDrawable.getIntrinsicWidth() || lHauteurBitmap!=pDrawable.getIntrinsicHeight())
				lBitmap = Bitmap.createScaledBitmap(((BitmapDrawable)pDrawable).getBitmap(), lLargeurBitmap, lHauteurBitmap, false);
			else
				lBitmap = ((BitmapDrawable)pDrawable).getBitmap();
		}
		else
		{
			// Drawables reporting zero or a negative intrinsic size can't be rasterised and give
			// null.
			if(pDrawable==null || lLargeurBitmap<=0 || lHauteurBitmap<=0) 
				lBitmap = null;
			else
			{
				lBitmap = Bitmap.createBitmap(lLargeurBitmap, lHauteurBitmap, Config.ARGB_8888); // Create an empty bitmap

				// setBounds changes the caller's drawable so it fills the whole new bitmap; a
				// PictureDrawable's picture is drawn stretched to those bounds.
				pDrawable.setBounds(0, 0, lBitmap.getWidth(), lBitmap.getHeight());
				if (pDrawable instanceof PictureDrawable)  
				{
					PictureDrawable lPictureDrawable = (PictureDrawable)pDrawable;
					Canvas canvas = new Canvas(lBitmap);
					canvas.drawPicture(lPictureDrawable.getPicture(), pDrawable.getBounds());
				} 
				else
				{
					Canvas canvas = new Canvas(lBitmap);
					pDrawable.draw(canvas);
				}
			}
		}
		return lBitmap;
	}

	/**
	 * Permet de faire une rotation sur une bitmap
	 */
	public static Bitmap rotateBitmap(Bitmap pBitmap, double pRotationDegree)
	{
		// Returns pBitmap itself when addRotation adds nothing; otherwise returns a new bitmap, or
		// null for a null input.
		Matrix transformation = new Matrix();
		if(addRotation(transformation, pRotationDegree))
			return transformBitmap(pBitmap, transformation);
		return pBitmap;
	}

	/**
	 * Applique une symétrie verticale puis une rotation sur une bitmap
	 */
	public static Bitmap flipVerticalAndRotate(Bitmap pBitmap, double pRotationDegree)
	{
		Bitmap retour = pBitmap;
		if(pBitmap!=null)
		{
			Matrix transformation = new Matrix();
			// addOrientation runs before the test, and addRotation is the left operand of ||, so
			// both always reach the matrix; a new bitmap is made if either one changed it.
			boolean symetrie = addOrientation(transformation,2,pBitmap.getWidth(),pBitmap.getHeight());
			if(addRotation(transformation, pRotationDegree) || symetrie)
				retour = transformBitmap(pBitmap, transformation);
		}
		return retour;
	}

	/**
	 * Copie une BItmap
	 */
	public static Bitmap copyBitmap(Bitmap pBitmap)
	{
		// The bitmap is rebuilt at its own width and height without filtering; pBitmap must not be
		// null.
		return Bitmap.createScaledBitmap(pBitmap, pBitmap.getWidth(), pBitmap.getHeight(), false);
	}

	/**
	 * Applique une symétrie horizontale
	 */
	public static Bitmap flipHorizontal(Bitmap pBitmap)
	{
		Bitmap retour = pBitmap;
		if(pBitmap!=null)
		{
			Matrix transformation = new Matrix();
			if(addOrientation(transformation,1,pBitmap.getWidth(),pBitmap.getHeight()))
				retour = transformBitmap(pBitmap, transformation);
		}
		return retour;
	}

	/**
	 * Applique une orientation
	 */
	public static Bitmap applyOrientation(Bitmap pBitmap, int pOrientation)
	{
		Bitmap retour = pBitmap;
		// Code 1 mirrors horizontally, 2 vertically and 3 along both axes; any other code returns
		// the input unchanged.
		switch(pOrientation)
		{
		case 1:
			retour = flipHorizontal(pBitmap);
			break;
		case 2:
			retour = flipVertical(pBitmap);
			break;
		case 3:
			if(pBitmap!=null)
			{
				Matrix transformation = new Matrix();
				if(addOrientation(transformation,pOrientation,pBitmap.getWidth(), pBitmap.getHeight()))
					retour = transformBitmap(pBitmap, transformation);
			}
			else
				retour = null;
			break;
		}
		return retour;
	}

	/**
	 * On ne traite rien
	 */
	public static Bitmap passThrough(Bitmap pBitmap, int pOrientation)
	{

		// Every orientation code, known or not, returns pBitmap unchanged.
		Bitmap retour = pBitmap;
		switch(pOrientation)
		{
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			break;
		}
		return retour;
	}

	/**
	 * Obtient le type Mime d'un fichier
	 * 
	 * @return null si une erreur est survenue
	 */
	public static String getMimeType(String pData)
	{
		InputStream stream = null;
		String retour = null;
		try
		{
			// The stream is closed in finally whether reading succeeds or not; a failure to open
			// it is logged and gives null.
			stream = StreamUtils.openStream(pData);
			retour = readMimeType(stream);    
		}
		catch (FileException e) 
		{
			DebugLog.logException(strings[1], e);
		} 
		finally
		{
			StreamUtils.closeQuietly(stream);
		}
		return retour;
	}

	/**
	 * Applique une symétrie vertical
	 */
	public static Bitmap flipVertical(Bitmap pBitmap)
	{
		Bitmap retour = pBitmap;
		if(pBitmap!=null)
		{
			Matrix transformation = new Matrix();
			if(addOrientation(transformation,2,pBitmap.getWidth(),pBitmap.getHeight()))
				retour = transformBitmap(pBitmap, transformation);
		}

		return retour;
	}

	/**
	 * Crée une copie modifiable d'une Bitmap
	 */
	public final static Bitmap makeMutableCopy(Bitmap pSource)
	{
		// A null or already mutable bitmap is returned as is, without copying.
		if(pSource==null || pSource.isMutable())
			return pSource;
		int w = pSource.getWidth();
		int h = pSource.getHeight();
		Config config = pSource.getConfig();
		// Buffer size in bytes is 4 per pixel for ARGB_8888 and ALPHA_8 and 2 for other configs; a
		// 100x50 ARGB_8888 bitmap needs 5000*4 = 20000 bytes.
		int totalPixels = w*h;
		
		int byteSize;
		switch(config)
		{
		case ALPHA_8:
			byteSize = totalPixels*4;
			break;
		case ARGB_8888:
			byteSize = totalPixels*4;
			break;
		default:
			byteSize = totalPixels*2;
		}
		MappedByteBuffer buffer = null;

		File tempFile = null;
		RandomAccessFile file = null;
		FileChannel channel = null;
		try
		{
			// The pixels are held in a memory-mapped temporary file rather than a Java array while
			// the new bitmap is built.
			tempFile = FileManager.createTempFile("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			file = new RandomAccessFile(tempFile,strings[2]);
			channel = file.getChannel();
			buffer = channel.map(MapMode.READ_WRITE,0,byteSize);

			pSource.copyPixelsToBuffer(buffer);
			int density = pSource.getDensity();
			Bitmap bitmap = Bitmap.createBitmap(w,h,config);
			bitmap.setDensity(density);

			// copyPixelsToBuffer advanced the position, so it is rewound before the same bytes
			// fill the new mutable bitmap of equal size, config and density.
			buffer.position(0);
			bitmap.copyPixelsFromBuffer(buffer);
			return bitmap;
		}
		catch(java.io.IOException e)
		{
			// Serialisation impossible! Dans ce cas, on fait une copie memoire
			AsyncResult<Bitmap> tache = new BitmapCopyTask(pSource,config);
			// run executes on this thread, so get returns the already computed copy; any failure
			// there is logged and null is returned.
			tache.run();
			try
			{
				return tache.get();
			}
			catch (Exception e2) 
			{
				DebugLog.logException(strings[3],e2);				
			}
			return null;
		}
		finally
		{
			// On every path, including the returns above, the channel and file are closed quietly
			// and the temporary file is deleted.
			if(channel!=null)
				try {channel.close();}catch (IOException e) {}
			if(file!=null)
				try {file.close();}catch (IOException e) {}
			if(tempFile!=null && tempFile.exists())
				tempFile.delete();
		}
	}

}
