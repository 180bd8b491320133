/*
 * Turns an image source string or raw bytes into a Drawable. The source string is tried against
 * the shared bitmap cache first, then SVG loading, a registered app resource, a local file (with
 * density-directory substitution) or a network URL, and finally SvgDocument.
 * loadDrawableWithOptions and loadDrawableFromBytes are the entry points; decodeBitmapFromPath,
 * decodeFromUrl and loadTiledDrawable are their helpers. The DecodeOptions passed in is written to
 * along the way (EXIF orientation, sample size, decode flags), so the shared defaults are only
 * ever handed out as copies. The lazily created cache is keyed by source or content checksum plus
 * optional size, scale factor and orientation.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.ui.drawable.FrameAnimationDrawable;
import fr.pcsoft.wdjava.ui.drawable.ScaledBitmapDrawable;
import fr.pcsoft.wdjava.ui.svg.model.SvgDocument;
import fr.pcsoft.wdjava.ui.graphics.ScreenMetrics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

public final class ImageLoader
{
	/**
	 * Built once at class load by unscramble; entries are looked up by fixed index for the
	 * extension test, qualifier matching, log prefixes, the permission name and a message key.
	 */
	private final static String[] encodedStrings = new String[] {
			unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ),
			unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ),
			unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ),
			unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ),
			unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ), unscramble( toCharArray( "" ) ),
			unscramble( toCharArray( "" ) ),
	};

	/**
	 * Created on first use by getBitmapCache and then shared by every load in the process.
	 */
	private static BitmapCache<Bitmap> bitmapCache = null;

	/**
	 * Every use goes through copy(), because the loaders write into the options they receive and
	 * that must not leak into later loads.
	 */
	private static final DecodeOptions defaultOptions = new DecodeOptions();

	/**
	 * Returns a Drawable from the given resource name or file path.<br>
	 * <br>
	 * Supports registered resources, file paths and remote URLs.
	 *
	 * @param p_sImageSource The resource name, absolute file path, or remote URL.
	 * @return The loaded Drawable, or {@code null} if loading failed.
	 */
	public static Drawable loadDrawable( final String p_sImageSource )
	{
		return loadDrawableWithOptions( p_sImageSource, defaultOptions.copy() );
	}

	/**
	 * Returns null for an empty source or when every strategy fails; exceptions during decoding
	 * are logged, not thrown. Null options are replaced by a copy of the defaults; otherwise the
	 * caller's object is modified in place.
	 */
	@SuppressWarnings( "deprecation" )
	public static Drawable loadDrawableWithOptions( final String p_sImageSource, DecodeOptions p_oOptions )
	{
		Drawable oResultDrawable = null;
		if( !StringUtils.isEmpty( p_sImageSource ) )
		{
			if( p_oOptions == null )
				p_oOptions = defaultOptions.copy();

			String sCacheKey = null;

			if( p_oOptions.enabled )
			{
				// With an explicit 200 by 100 size, source a.png gives the key a.png200x100;
				// otherwise the bare source, so one file loaded at different sizes gets separate
				// entries.
				if( p_oOptions.hasExplicitSize() )
					sCacheKey = p_sImageSource + "" + p_oOptions.maxWidth + 'x' + p_oOptions.maxHeight;
				else
					sCacheKey = p_sImageSource;

				BitmapCache<Bitmap> oCache = getBitmapCache();
				// Scale factor and orientation are part of the lookup, so a hit only occurs for
				// the same transform.
				Bitmap oBitmap = oCache.get( sCacheKey, p_oOptions.scaleFactor, p_oOptions.orientation );
				if( oBitmap != null )
				{
					// A recycled bitmap can no longer be drawn, so its stale entry is evicted and
					// the image is decoded again below.
					if( !oBitmap.isRecycled() )
					{
						if( p_oOptions.keepSource )
							return new ScaledBitmapDrawable( oBitmap );
						else
							return new BitmapDrawable( WDAppManager.getResources(), oBitmap );
					}
					else
						oCache.remove( sCacheKey, p_oOptions.scaleFactor, p_oOptions.orientation );
				}
			}

			// The orientation is stored on the options object, which every later decode step
			// receives.
			if( p_oOptions.exifEnabled )
				p_oOptions.exifOrientation = ExifHelper.getOrientation( p_sImageSource );

			try
			{
				// The extension is compared case-insensitively with table entry 12; a match routes
				// the source through SvgDocument before any bitmap decoding.
				final String sFileExtension = FileManager.getPathPart( p_sImageSource, 8 );
				final boolean bSvgFile = sFileExtension.equalsIgnoreCase( encodedStrings[12] );

				// Load through SvgDocument, split into frames if requested
				if( bSvgFile )
				{
					// A null result means the source didn't parse as SVG, so the resource and path
					// strategies below still get a chance.
					oResultDrawable = loadTiledDrawable( p_sImageSource, p_oOptions );
					if( oResultDrawable != null )
						return oResultDrawable;
				}

				// Try loading as a registered resource
				Bitmap oBitmap = null;
				Resources oResources = null;
				// A positive id means the name is a registered app resource; 0 or less skips
				// straight to the file or URL path.
				final int iResId = ResourceLoader.getRegisteredId( p_sImageSource );

				if( iResId > 0 )
				{
					oResources = WDAppManager.getResources();

					// A '?' in the name selects Resources.getDrawable, which keeps drawable types
					// such as AnimationDrawable; without it the resource is decoded as a plain
					// bitmap with optional subsampling.
					if( p_sImageSource.indexOf( '?' ) >= 0 )
					{
						// Load as an Android drawable, converting frame animations if requested
						oResultDrawable = oResources.getDrawable( iResId );
						// If getDrawable yields null, oBitmap stays null and the SVG and path
						// fallbacks below run.
						if( oResultDrawable != null )
						{
							// Flag 1 requests converting a frame animation into a
							// FrameAnimationDrawable; frameDuration and flags 8, 2 and 4 are
							// passed through unchanged.
							if( p_oOptions.hasFlag( 1 ) && oResultDrawable instanceof AnimationDrawable )
							{
								oResultDrawable = FrameAnimationDrawable
										.fromAnimation( (AnimationDrawable)oResultDrawable, p_oOptions.frameDuration,
												p_oOptions.hasFlag( 8 ),
												p_oOptions.hasFlag( 2 ),
												p_oOptions.hasFlag( 4 ) );
							}
							return oResultDrawable;
						}
					}
					else
					{
						// inInputShareable and inPurgeable are deprecated BitmapFactory hints,
						// which is why the method suppresses deprecation warnings.
						p_oOptions.inInputShareable = true;
						p_oOptions.inPurgeable = true;
						// Two-pass decode: the first pass with inJustDecodeBounds only fills in
						// the image size, computeSampleSize derives a subsampling factor from it,
						// and the second pass decodes the pixels. inJustDecodeBounds must be
						// reset, or the second pass would also return no bitmap.
						if( p_oOptions.hasBounds )
						{
							p_oOptions.inJustDecodeBounds = true;
							BitmapFactory.decodeResource( oResources, iResId, p_oOptions );

							p_oOptions.computeSampleSize();
							p_oOptions.inJustDecodeBounds = false;
						}

						oBitmap = BitmapFactory.decodeResource( oResources, iResId, p_oOptions );

						oBitmap = p_oOptions.applyTransforms( oBitmap );
					}

					// Fall back to SvgDocument for the resource
					if( oBitmap == null )
					{
						oResultDrawable = SvgDocument.drawableFromResource( iResId );
						if( oResultDrawable != null )
							return oResultDrawable;
					}
				}

				// Fall back to external file or URL
				if( oBitmap == null )
					oBitmap = decodeBitmapFromPath( p_sImageSource, p_oOptions );

				if( oBitmap != null )
				{
					final BitmapDrawable oBitmapDrawable;

					if( p_oOptions.keepSource )
						oBitmapDrawable = new ScaledBitmapDrawable( oBitmap );
					else
						oBitmapDrawable = new BitmapDrawable( oResources == null ? WDAppManager.getResources() : oResources, oBitmap );

					// Only bitmap decodes reach the cache; drawables from getDrawable, SVG or
					// tiled loading return earlier and are never cached.
					if( p_oOptions.enabled )
						getBitmapCache().put( sCacheKey, oBitmapDrawable.getBitmap(), p_oOptions.scaleFactor,
								p_oOptions.orientation );

					return oBitmapDrawable;
				}
				else // Fall back to SvgDocument
				{
					oResultDrawable = SvgDocument.drawableFromPath( p_sImageSource );
					if( oResultDrawable != null )
						return oResultDrawable;
				}
			}
			catch( Exception e )
			{
				// Any failure is logged with the source, and the method falls through to return
				// null.
				DebugLog.logException( encodedStrings[13] + p_sImageSource, e );
			}
		}
		return null;
	}

	/**
	 * Loads a Drawable from raw byte data using optional decoding options.
	 *
	 * <p>This method decodes the bytes as a Bitmap, falling back to SvgDocument. It reads the
	 * EXIF orientation if requested, handles caching via CRC32 hash, and respects the provided
	 * {@link DecodeOptions}.</p>
	 *
	 * @param p_rImageSource The raw image data as a byte array.
	 * @param p_oOptions The decoding options.
	 * @return A Drawable created from the input data, or null if decoding failed.
	 */
	public static final Drawable loadDrawableFromBytes( final byte[] p_rImageSource, DecodeOptions p_oOptions )
	{
		Drawable oResultDrawable = null;
		if( p_oOptions == null )
			p_oOptions = defaultOptions.copy();

		if( p_oOptions.exifEnabled )
			p_oOptions.exifOrientation = ExifHelper.getOrientation( p_rImageSource );

		String sCacheKey = null;
		Bitmap oBitmap = null;

		if( p_oOptions.enabled )
		{
			// The key is built from content, not identity: '|' followed by the CRC32 of the bytes,
			// plus '|200x100' for an explicit 200 by 100 size. The length passed to the
			// StringBuilder only sizes its buffer and doesn't appear in the key.
			final CRC32 oCRC32 = new CRC32();
			oCRC32.update( p_rImageSource );
			long lCRC = oCRC32.getValue();
			final StringBuilder oBuilder = new StringBuilder( p_rImageSource.length ).append( '|' ).append( lCRC );

			if( p_oOptions.hasExplicitSize() )
			{
				oBuilder.append( '|' );
				oBuilder.append( p_oOptions.maxWidth ).append( 'x' ).append( p_oOptions.maxHeight );
			}

			sCacheKey = oBuilder.toString();

			final BitmapCache<Bitmap> oCache = getBitmapCache();
			oBitmap = oCache.get( sCacheKey, p_oOptions.scaleFactor, p_oOptions.orientation );
			// A recycled cached bitmap is evicted and treated as a miss, so the bytes are decoded
			// again.
			if( oBitmap != null && oBitmap.isRecycled() )
			{
				oCache.remove( sCacheKey, p_oOptions.scaleFactor, p_oOptions.orientation );
				oBitmap = null;
			}
		}

		if( oBitmap == null )
		{
			p_oOptions.inInputShareable = true;
			p_oOptions.inPurgeable = true;
			// An unset (0) inDensity is replaced by DisplayMetrics.DENSITY_DEFAULT; a value set by
			// the caller is kept.
			if( p_oOptions.inDensity == 0 )
				p_oOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;

			if( p_oOptions.hasBounds )
			{
				p_oOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray( p_rImageSource, 0, p_rImageSource.length, p_oOptions );

				p_oOptions.computeSampleSize();
				p_oOptions.inJustDecodeBounds = false;

				oBitmap = BitmapFactory.decodeByteArray( p_rImageSource, 0, p_rImageSource.length, p_oOptions );
			}
			else
				oBitmap = BitmapFactory.decodeByteArray( p_rImageSource, 0, p_rImageSource.length, p_oOptions );

			oBitmap = p_oOptions.applyTransforms( oBitmap );
			// The sCacheKey check covers the disabled-cache case, where no key was built.
			if( oBitmap != null && p_oOptions.enabled && sCacheKey != null )
				getBitmapCache().put( sCacheKey, oBitmap, p_oOptions.scaleFactor, p_oOptions.orientation );
		}

		if( oBitmap != null )
		{
			if( p_oOptions.keepSource )
				oResultDrawable = new ScaledBitmapDrawable( oBitmap );
			else
				oResultDrawable = new BitmapDrawable( WDAppManager.getResources(), oBitmap );
		}
		else // Fall back to SvgDocument
		{
			// The result may still be null if the bytes aren't valid SVG either.
			oResultDrawable = SvgDocument.drawableFromBytes( p_rImageSource );
		}

		return oResultDrawable;
	}

	/**
	 * Resolves a non-resource source to a Bitmap. Network URLs go to decodeFromUrl, SVG extensions
	 * are rasterised at maxWidth by maxHeight, and local paths are decoded, with a
	 * density-specific file substituted when the name carries a recognised qualifier. Null options
	 * fall back to a fresh DecodeOptions. Errors, including network failures from decodeFromUrl,
	 * are logged, and the possibly null bitmap is passed through applyTransforms.
	 */
	@SuppressWarnings( "deprecation" )
	private static Bitmap decodeBitmapFromPath( final String p_sImageSource, final DecodeOptions p_oOptions )
	{
		Bitmap oBitmap = null;
		boolean bSvgFile;

		if( !StringUtils.isEmpty( p_sImageSource ) )
		{
			final DecodeOptions oOptions = p_oOptions == null ? new DecodeOptions() : p_oOptions;

			try
			{
				final String sFileExtension = FileManager.getPathPart( p_sImageSource, 8 );

				bSvgFile = sFileExtension.equalsIgnoreCase( encodedStrings[12] );

				// URLs are checked before the SVG test, so a remote SVG is decoded by
				// BitmapFactory rather than by SvgDocument.
				if( URLUtil.isNetworkUrl( p_sImageSource ) )
					return decodeFromUrl( p_sImageSource, oOptions );

				if( bSvgFile )
				{
					oBitmap = SvgDocument
							.bitmapFromPath( p_sImageSource, oOptions.maxWidth, oOptions.maxHeight );
					if( oBitmap != null )
						return oBitmap;
				}

				// Load from local storage
				int iCurrentDpi = ScreenMetrics.getDensityDpi();
				File oFile = null;
				// Table entry 9 marks where a qualifier begins; it must occur after index 0 and be
				// followed by a '.' for a qualifier to be extracted.
				int iInsertPos = p_sImageSource.indexOf( encodedStrings[9] );

				// First handle possible density directories
				if( iInsertPos > 0 )
				{
					int iExtentionPos = p_sImageSource.indexOf( '.', iInsertPos );
					if( iExtentionPos > 0 )
					{
						boolean bInFirstList = false;
						boolean bInSecondList = false;
						// The qualifier runs from the marker up to the next '.', lowercased: with
						// the marker at index 4 and the dot at index 10, characters 4 to 9 are
						// compared.
						final String sQualifier = p_sImageSource.substring( iInsertPos, iExtentionPos ).toLowerCase();

						// Two parallel lists of five entries; membership decides which list's
						// entry each density case below inserts.
						if( sQualifier.equals( encodedStrings[7] ) ||
						    sQualifier.equals( encodedStrings[4] ) ||
						    sQualifier.equals( encodedStrings[1] ) ||
						    sQualifier.equals( encodedStrings[2] ) ||
						    sQualifier.equals( encodedStrings[11] ) )
						{
							bInFirstList = true;
						}

						if( sQualifier.equals( encodedStrings[3] ) ||
						    sQualifier.equals( encodedStrings[5] ) ||
						    sQualifier.equals( encodedStrings[8] ) ||
						    sQualifier.equals( encodedStrings[0] ) ||
						    sQualifier.equals( encodedStrings[10] ) )
						{
							bInSecondList = true;
						}

						if( bInFirstList || bInSecondList )
						{
							// The original qualifier is cut out so a density-specific one can be
							// inserted at the same position.
							StringBuilder oBuilder = new StringBuilder( p_sImageSource );
							oBuilder.delete( iInsertPos, iExtentionPos );

							// Walk down the densities until an existing file is found
							while( true )
							{
								switch( iCurrentDpi )
								{
									case DisplayMetrics.DENSITY_MEDIUM:
										oBuilder.insert( iInsertPos,
												bInFirstList ? encodedStrings[7]
														: encodedStrings[3] );
										oFile = FileManager.getFile( oBuilder.toString() );
										if( !oFile.exists() )
											oFile = null;
										break;
									// Intermediate densities share a bucket: 213 goes with HIGH,
									// 280 with XHIGH, and 400 and 420 with XXHIGH.
									case 213:
									case DisplayMetrics.DENSITY_HIGH:
										oBuilder.insert( iInsertPos,
												bInFirstList ? encodedStrings[4]
														: encodedStrings[5] );
										oFile = FileManager.getFile( oBuilder.toString() );
										if( !oFile.exists() )
										{
											iCurrentDpi = DisplayMetrics.DENSITY_MEDIUM;
											oBuilder.delete( iInsertPos,
													iInsertPos + ( bInFirstList ? encodedStrings[4] : encodedStrings[5] ).length() );
											continue;
										}
										break;
									case 280:
									case DisplayMetrics.DENSITY_XHIGH:
										oBuilder.insert( iInsertPos,
												bInFirstList ? encodedStrings[1]
														: encodedStrings[8] );
										oFile = FileManager.getFile( oBuilder.toString() );
										if( !oFile.exists() )
										{
											iCurrentDpi = DisplayMetrics.DENSITY_HIGH;
											oBuilder.delete( iInsertPos,
													iInsertPos + ( bInFirstList ? encodedStrings[1] : encodedStrings[8] ).length() );
											continue;
										}
										break;
									case DisplayMetrics.DENSITY_400:
									case 420:
									case DisplayMetrics.DENSITY_XXHIGH:
										oBuilder.insert( iInsertPos,
												bInFirstList ? encodedStrings[2]
														: encodedStrings[0] );
										oFile = FileManager.getFile( oBuilder.toString() );
										if( !oFile.exists() )
										{
											iCurrentDpi = DisplayMetrics.DENSITY_XHIGH;
											oBuilder.delete( iInsertPos,
													iInsertPos + ( bInFirstList ? encodedStrings[2] : encodedStrings[0] ).length() );
											continue;
										}
										break;
									case DisplayMetrics.DENSITY_560:
									case DisplayMetrics.DENSITY_XXXHIGH:
										oBuilder.insert( iInsertPos,
												bInFirstList ? encodedStrings[11]
														: encodedStrings[10] );
										oFile = FileManager.getFile( oBuilder.toString() );
										if( !oFile.exists() )
										{
											iCurrentDpi = DisplayMetrics.DENSITY_XXHIGH;
											oBuilder.delete( iInsertPos,
													iInsertPos + ( bInFirstList ? encodedStrings[11] : encodedStrings[10] ).length() );
											continue;
										}
										break;
									// Any other density, such as 120 or 360, is logged and no
									// substitution is made, so the original path is loaded.
									default:
										DebugLog.logMessage( encodedStrings[6] );
										oFile = null;
										break;
								}
								// Leaves the loop after any case that didn't continue.
								break;
							}
						}
					}
				}

				if( oFile == null )
					oFile = FileManager.getFile( p_sImageSource );

				// A missing file returns null directly, without going through applyTransforms.
				if( !oFile.exists() )
					return null;

				String sFilePath = null;

				try
				{
					if( oOptions.inDensity == 0 )
						oOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					sFilePath = oFile.getPath();

					// Same two-pass bounds-then-pixels decode as for resources, here reading the
					// file twice.
					if( oOptions.hasBounds )
					{
						oOptions.inJustDecodeBounds = true;
						BitmapFactory.decodeFile( sFilePath, oOptions );

						oOptions.computeSampleSize();
						oOptions.inJustDecodeBounds = false;
						oBitmap = BitmapFactory.decodeFile( sFilePath, oOptions );
					}
					else
						oBitmap = BitmapFactory.decodeFile( sFilePath, oOptions );
				}
				catch( Exception e )
				{
					DebugLog.logException( encodedStrings[13] + sFilePath, e );
				}
			}
			catch( Exception ex )
			{
				DebugLog.logException( encodedStrings[13] + p_sImageSource, ex );
			}

			// Also runs after a caught error, when oBitmap may still be null.
			return oOptions.applyTransforms( oBitmap );
		}
		return null;
	}

	/**
	 * Downloads and decodes the image over HttpURLConnection. It first checks the permission named
	 * by table entry 14 and throws an IOException with a localized message if that permission
	 * isn't granted. The options are modified in place, and the connection is disconnected whether
	 * decoding succeeds or throws.
	 */
	private static Bitmap decodeFromUrl( final String p_sImageSource, final DecodeOptions p_oOptions )
			throws IOException
	{
		try
		{
			if( WDAppManager.getContext().checkCallingOrSelfPermission( encodedStrings[14] ) != PackageManager.PERMISSION_GRANTED )
				throw new IOException( LocalizedMessages.getArrayMessage( encodedStrings[15],
						encodedStrings[14] ) );

			Bitmap aoPixels = null;
			HttpURLConnection oConnection = null;
			final DecodeOptions oOptions = p_oOptions;
			oOptions.inPurgeable = true;
			if( oOptions.inDensity == 0 )
				oOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;

			try
			{
				URL oUrl = new URL( p_sImageSource );
				oConnection = (HttpURLConnection)oUrl.openConnection();
				oConnection.setDoInput( true );
				oConnection.connect();

				if( oOptions.hasBounds )
				{
					final BufferedInputStream oStream;
					// When the project isn't compatible with the KitKat API level, the stream is
					// wrapped in MarkLimitInputStream, which raises any smaller mark limit to 128
					// KiB.
					if( !WDProjet.getInstance().isVersionCompatible( AndroidVersion.KIT_KAT.apiLevel ) )
						oStream = new MarkLimitInputStream( oConnection.getInputStream() );
					else
						oStream = new BufferedInputStream( oConnection.getInputStream() );

					// The mark lets the stream be rewound after the bounds pass has read the
					// header; if that pass reads more than 128 KiB, reset throws IOException as
					// BufferedInputStream specifies.
					if( oStream.markSupported() )
						// Allow re-reading the stream after decoding the bounds
						oStream.mark( 128 * 1024 );

					oOptions.inJustDecodeBounds = true;
					BitmapFactory.decodeStream( oStream, null, oOptions );

					oOptions.computeSampleSize();
					oOptions.inJustDecodeBounds = false;

					if( oStream.markSupported() )
						oStream.reset();

					aoPixels = BitmapFactory.decodeStream( oStream, null, oOptions );
				}
				else
					aoPixels = BitmapFactory
							.decodeStream( new BufferedInputStream( oConnection.getInputStream() ), null, oOptions );
			}
			finally
			{
				if( oConnection != null )
					oConnection.disconnect();
			}

			return oOptions.applyTransforms( aoPixels );
		}
		catch( IOException e )
		{
			throw e;
		}
	}

	/**
	 * Returns null if the path doesn't parse as SVG. With more than one row or column, the
	 * rendered image is cut into a frameRows by frameColumns grid of equal frames, stored row by
	 * row, and wrapped in a FrameAnimationDrawable; otherwise the whole document becomes a single
	 * drawable.
	 */
	private static Drawable loadTiledDrawable( String p_sImageSource, DecodeOptions p_oOptions )
	{
		final SvgDocument oSvgDocument = SvgDocument.fromPath( p_sImageSource );

		if( oSvgDocument != null )
		{
			if( p_oOptions.frameRows > 1 || p_oOptions.frameColumns > 1 )
			{
				Drawable[] aoDrawables;
				final RectF oBounds = oSvgDocument.getBounds( ScreenMetrics.getDensityDpi() );

				int iWidth;
				int iHeight;
				int iFrameWidth;
				int iFrameHeight;
				if( p_oOptions.maxWidth > 0 && p_oOptions.maxHeight > 0 )
				{
					// The scale makes one frame, not the whole sheet, fit maxWidth by maxHeight: a
					// 400 by 100 SVG with 4 columns, 1 row and a 50 by 50 limit gives min(50/100,
					// 50/100) = 0.5, so a 200 by 50 image with 50 by 50 frames.
					double fScale = Math.min(
							(double)p_oOptions.maxWidth / ( oBounds.width() / p_oOptions.frameColumns ),
							(double)p_oOptions.maxHeight / ( oBounds.height() / p_oOptions.frameRows ) );
					iWidth = (int)Math.round( oBounds.width() * fScale );
					iHeight = (int)Math.round( oBounds.height() * fScale );
					// Integer division drops leftover pixels, so the frame grid never extends past
					// the rendered bitmap.
					iFrameWidth = iWidth / p_oOptions.frameColumns;
					iFrameHeight = iHeight / p_oOptions.frameRows;
				}
				else
				{
					iWidth = (int)oBounds.width();
					iHeight = (int)oBounds.height();
					iFrameWidth = iWidth / p_oOptions.frameColumns;
					iFrameHeight = iHeight / p_oOptions.frameRows;
				}

				Bitmap oBitmap = SvgDocument.toBitmap( oSvgDocument, iWidth, iHeight );

				Resources oResources = WDAppManager.getResources();

				// Split the rendered image into frames, row by row
				aoDrawables = new Drawable[p_oOptions.frameRows * p_oOptions.frameColumns];
				for( int y = 0; y < p_oOptions.frameRows; y++ )
				{
					for( int x = 0; x < p_oOptions.frameColumns; x++ )
					{
						Bitmap oFrameBitmap = Bitmap
								.createBitmap( oBitmap, x * iFrameWidth, y * iFrameHeight, iFrameWidth, iFrameHeight );
						// Row-major index: with 3 columns, row 1 column 2 lands at 1*3+2 = 5.
						aoDrawables[y * p_oOptions.frameColumns + x] = new BitmapDrawable( oResources, oFrameBitmap );
					}
				}

				return new FrameAnimationDrawable( aoDrawables, p_oOptions.frameDuration, p_oOptions.hasFlag( 8 ),
						p_oOptions.hasFlag( 2 ),
						p_oOptions.hasFlag( 4 ) );
			}
			else
				return SvgDocument.toDrawable( oSvgDocument );
		}

		return null;
	}

	/**
	 * Lazily creates the single shared cache on first use.
	 */
	private static BitmapCache<Bitmap> getBitmapCache()
	{
		if( bitmapCache == null )
			bitmapCache = new BitmapCacheImpl();

		return bitmapCache;
	}

	/**
	 * XORs each character in place with a key that cycles every five positions, then interns the
	 * resulting string.
	 */
	private static String unscramble( char[] encoded_ )
	{
		for( int i = 0, length = encoded_.length; i < length; i++ )
		{
			encoded_[i] ^= ( ( i % 5 ) == 0 ) ? 74 : ( ( i % 5 ) == 1 ) ? 32 : ( ( i % 5 ) == 2 ) ? 44 : ( ( i % 5 ) == 3 ) ? 116 : 15;
		}
		return new String( encoded_ ).intern();
	}

	/**
	 * For a single-character input, that character is additionally XORed with a fixed value before
	 * unscramble runs.
	 */
	private static char[] toCharArray( String data_ )
	{
		char[] chars = data_.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 15;
		}
		return chars;
	}

	/**
	 * Gives callers their own mutable copy of the defaults, for example to adjust before calling
	 * loadDrawableWithOptions.
	 */
	public final static DecodeOptions copyDefaultOptions()
	{
		return defaultOptions.copy();
	}
}
