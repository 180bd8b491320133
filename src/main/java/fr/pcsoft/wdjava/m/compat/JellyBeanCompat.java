/*
 * Forwards the toggling of layout-transition types to LayoutTransition, replacing the base no-ops.
 */
package fr.pcsoft.wdjava.m.compat;

import android.animation.LayoutTransition;

public class JellyBeanCompat extends IceCreamSandwichCompat {

	@Override
	public final void disableTransition(final LayoutTransition layoutTransition, final int transitionType) {
		layoutTransition.disableTransitionType(transitionType);
	}

	@Override
	public final void enableTransitions(final LayoutTransition layoutTransition) {
		// Only the CHANGING type is re-enabled, whatever types disableTransition turned off
		// earlier.
		layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
	}
}
