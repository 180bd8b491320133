/*
 * Callback that a one-shot frame animation calls once it reaches its last frame.
 */
package fr.pcsoft.wdjava.ui.drawable;

public interface AnimationEndListener {
	void onAnimationEnd( FrameAnimationDrawable drawable );
}
