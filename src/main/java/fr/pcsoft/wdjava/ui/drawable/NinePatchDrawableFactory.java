package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchDrawableFactory implements DrawableFactory {

	private int mode = 2;

	private Rect padding = null;

	public NinePatchDrawableFactory( int type ) {
		super();
		mode = type;
		if( mode == 3 ) {
			padding = new Rect();
		}
	}

	public NinePatchDrawableFactory( Rect theFlags ) {
		super();
		mode = 3;
		padding = theFlags;
	}

	@Override
	public final Drawable createDrawable( Bitmap bitmap ) {
		int pxLeft = 0;
		int pxRight = 0;
		int pxTop = 0;
		int pxBottom = 0;
		int hauteur = bitmap.getHeight();
		int largeur = bitmap.getWidth();
		switch( mode ) {
			case 1: // Horizontale
				if( largeur > 32 ) {
					pxLeft = (largeur - 16) / 2; // Ce type de NinePatch permet de densifier l'image horizontalement
					pxRight = largeur - pxLeft;
				}
				else {
					pxRight = largeur;
				}
				pxTop = 0;
				pxBottom = hauteur;
				break;

			default:
				// On genere un avertissement, puis on applique le mode vertical
				DebugLog.fail(message);
			case 2: // Verticale
				if( largeur > 20 ) {
					pxRight = largeur - 10;
					pxLeft = 10; // 10 pixels affichés à gauche et à droite
				}
				else {
					pxLeft = 0;
					pxRight = largeur;
				}
				if( hauteur > 32 ) {
					pxTop = (hauteur - 16) / 2; // Illustration du bloc de 16 pixels pour une image >32 pixels
					pxBottom = hauteur - pxTop; // Et densifier l'image verticalement
				}
				else {
					pxTop = 0;
					pxBottom = hauteur;
				}
				break;

			case 3: // Personnalisée, basée sur les padding
				pxTop = padding.top;
				pxBottom = bitmap.getHeight() - padding.bottom;  // <- Offset en bas
				pxLeft = padding.left;
				pxRight = bitmap.getWidth() - padding.right;  // <- Offset à droite
				break;
		}

		ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
		buffer.put((byte)0x01);      // wasDiv
		buffer.put((byte)2);         // x_div
		buffer.put((byte)2);         // y_div
		buffer.put((byte)9);         // num colors
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.putInt(pxLeft);    // horizontal left
		buffer.putInt(pxRight);   // horizontal right
		buffer.putInt(pxTop);     // vertical top
		buffer.putInt(pxBottom);  // vertical bottom
		buffer.putInt(1);         // colors,0
		buffer.putInt(1);         // colors,1
		buffer.putInt(1);         // colors,2
		buffer.putInt(1);         // colors,3
		buffer.putInt(1);         // colors,4
		buffer.putInt(1);         // colors,5
		buffer.putInt(1);         // colors,6
		buffer.putInt(1);         // colors,7
		buffer.putInt(1);         // colors,8

		return new NinePatchDrawable(WDAppManager.getResources(), bitmap, buffer.array(), new Rect(), null);
	}

	private static final String message;
	static {
		char[] aszJava = "".toCharArray();
		if (aszJava.length == 1)
			aszJava[0] ^= 'v';
		int len = aszJava.length;
		for (int i = 0; len > i; i++) {
			int key = 118;
			switch (i % 5) {
			case 0:
				key = 20;
				break;
			case 1:
				key = 74;
				break;
			case 2:
				key = 5;
				break;
			case 3:
				key = 113;
				break;
			default:
				break;
			}
			aszJava[i] = (char) (key ^ aszJava[i]);
		}
		message = new String(aszJava).intern();
	}
}
