package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FrameAnimationDrawable extends AnimationDrawable {

	private static Method getIndexMethod = null;
	private static Field animatingField = null;
	private static Field runningField = null;
	private static Method setFrameMethod = null;
	public boolean reverse = false;

	public boolean mirrored = false;

	public AnimationEndListener listener;

	private static final String[] errorMessages = {decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars(""))};

	static {
		try {
			// Accès aux méthodes manquantes de la classe AnimationDrawable
			getIndexMethod = DrawableContainer.class.getDeclaredMethod(decode(toChars("")));
			getIndexMethod.setAccessible(true);
			setFrameMethod = AnimationDrawable.class.getDeclaredMethod(decode(toChars("")),int.class, boolean.class, boolean.class);
			setFrameMethod.setAccessible(true);
			// Accès aux champs manquants de la classe AnimationDrawable
			animatingField = AnimationDrawable.class.getDeclaredField(decode(toChars("")));
			animatingField.setAccessible(true);
			runningField = AnimationDrawable.class.getDeclaredField(decode(toChars("")));
			runningField.setAccessible(true);
		}
		catch( Exception e ) {
			DebugLog.logError(decode(toChars("")),e);
		}
	}

	@Override
	public final void run() {
		int numberOfFrames = getNumberOfFrames();
		int nextFrame = currentFrame() + (reverse ? -1 : 1);

		boolean done = isOneShot() && (reverse ? (nextFrame <= 0) : (nextFrame >= (numberOfFrames - 1)));

		if (!isOneShot()) {
			// if the animation is not a one-shot animation, adjust the next frame to prevent out of bounds
			if (nextFrame >= numberOfFrames) {
				nextFrame = 0;
			}
			else if (nextFrame < 0) {
				nextFrame = numberOfFrames - 1;
			}
		}

		setFrame(nextFrame, !done);
		if (listener != null && done) {
			listener.onAnimationEnd(this);
		}
	}

	public FrameAnimationDrawable() {
		super();
	}

	public FrameAnimationDrawable(Drawable[] d, int duration, boolean mirrored, boolean reverse, boolean oneShot) {
		super();
		for (Drawable drawable : d) {
			addFrame(drawable, duration);
		}

		setOneShot(oneShot);

		// If reverse, start at the end
		setReverse(reverse);

		if( mirrored ) {
			// Ajout des frames inversees
			appendReversedFrames();
		}

		// On selectionne l'image courante du drawable
		selectDrawable(reverse ? getNumberOfFrames() - 1 : 0);
	}

	/**
	 * Create a new FrameAnimationDrawable from an existing <code>AnimationDrawable</code> instance.
	 *
	 * @param d            an existing AnimationDrawable instance
	 * @param duration     the duration of each frame in milliseconds, use the duration of the first frame if < 0
	 * @param mirrored     append the frames in reverse order; a mirrored FrameAnimationDrawable has its frames reused as is
	 * @param reverse      play the animation in reverse
	 * @param oneShot      activate the one-shot flag
	 * @return a new FrameAnimationDrawable instance
	 */
	public static final FrameAnimationDrawable fromAnimation( AnimationDrawable d, int duration, boolean mirrored, boolean reverse, boolean oneShot ) {
		FrameAnimationDrawable drawable = new FrameAnimationDrawable();
		int count = d.getNumberOfFrames();
		if (d instanceof FrameAnimationDrawable && ((FrameAnimationDrawable)d).mirrored) {
			if( mirrored ) {
				// La source est deja en mirror : on reprend toutes ses frames
				drawable.mirrored = true;
				mirrored = false;
			}
			else {
				// On ne garde que les frames d'origine
				count = (count / 2) + 1;
			}
		}
		for (int i = 0; i < count; i++) {
			if (duration < 0)
				duration = d.getDuration(i);
			drawable.addFrame(d.getFrame(i), duration);
		}
		drawable.setOneShot(oneShot);

		// If reverse, start at the end
		drawable.setReverse(reverse);

		if( mirrored ) {
			drawable.appendReversedFrames();
		}

		drawable.selectDrawable(reverse ? drawable.getNumberOfFrames() - 1 : 0);
		return drawable;
	}

	/**
	 * Set the current playing frame.
	 *
	 * @param frame the frame number to be displayed
	 * @param doTicks keep the animation ticking; when false, the animation is marked as stopped
	 */
	private void setFrame( int frame, boolean doTicks ) {
		try {
			setFrameMethod.invoke(this,frame, false, doTicks);
		}
		catch( Exception e ) {
			DebugLog.logError(errorMessages[2],e);
		}
		if( !doTicks )
			try { runningField.set(this,false); } catch( Exception e ) { DebugLog.logError(errorMessages[1],e); }
	}

	/**
	 * Get the current playing frame.
	 *
	 * @return the current animation frame, 0 on failure
	 */
	private int currentFrame() {
		try {
			return (Integer) getIndexMethod.invoke(this);
		}
		catch( Exception e ) {
			DebugLog.logError(errorMessages[0],e);
		}
		return 0;
	}

	/**
	 * Set the reversed flag.
	 * @param reverse play the animation in reverse
	 */
	public final void setReverse(boolean reverse) {
		if (this.reverse != reverse) {
			final boolean wasRunning = isRunning();
			if (wasRunning) {
				stop();
			}
			this.reverse = reverse;
			if (wasRunning) {
				start();
			}
		}
	}

	// Ne pas demarrer automatiquement l'animation quand la dracble devient visible
	@Override
	public final boolean setVisible(boolean visible, boolean restart) {
		return super.setVisible(visible, false);
	}

	private void appendReversedFrames() {
		if( !mirrored ) {
			for (int i = getNumberOfFrames() - 2; i >= (isOneShot() ?  0 : 1); i--) {
				addFrame(getFrame(i), getDuration(i));
			}
			mirrored = true;
		}
	}

	@Override
	public final void start() {
		if( isRunning() ) {
			stop();
		}
		try { animatingField.set(this, true); } catch( Exception e ) {
			DebugLog.logError(errorMessages[3],e);
		}
		if( !isRunning() && isVisible() ) {
			setFrame(reverse ? getNumberOfFrames()-1 : 0, getNumberOfFrames() > 1 || !isOneShot());
		}
	}
	
	private static String decode(char[] args) {
		char[] argsChar = args;
		int argCount = argsChar.length;
		for (int i = 0; argCount > i; i++) {
			int srcChar = 94;
			switch (i % 5) {
			case 0: srcChar = 50;
			break;
			case 1: srcChar = 106;
			break;
			case 2: srcChar = 40;
			break;
			case 3: srcChar = 127;
			break;
			default:
				break;
			}
			argsChar[i] = (char) (srcChar ^ argsChar[i]);
		}

		return new String(argsChar).intern();
	}

	private static char[] toChars(String args) {
		char[] chars = args.toCharArray();
		if (chars.length == 1)
			chars[0] ^= '^';
		return chars;
	}

}
