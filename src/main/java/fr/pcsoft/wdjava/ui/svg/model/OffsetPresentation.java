/*
 * Holds the value of one attribute, the offset, as a float for an SVG presentation.
 * setPresentationValue stores a value given for the offset attribute and only logs any other
 * attribute, with the prefix built once at class load. applyPresentation does nothing to the node,
 * and getChildren always reports no children.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class OffsetPresentation extends SvgPresentation
{
	/**
	 * Built once in the static block below and put in front of the attribute name whenever an
	 * unhandled attribute is logged.
	 */
	private static final String logPrefix;
	static {
		char[] chars = "".toCharArray();
		// A one-character input gets an extra XOR before the loop, so its single character is
		// changed twice.
		if (1 == chars.length)
			chars[0] = (char) (chars[0] ^ '\n');
		// Decode with a repeating five-value XOR key
		for (int index = 0, size = chars.length; index < size; index++) {
			char cur = chars[index];
			int key;
			switch (index % 5) {
				case 0:
					key = 14;
					break;
				case 1:
					key = 59;
					break;
				case 2:
					key = 78;
					break;
				case 3:
					key = 64;
					break;
				default:
					key = 10;
					break;
			}
			chars[index] = (char) (cur ^ key);
		}
		logPrefix = new String(chars).intern();
	}
	/**
	 * Stays 0 until an offset attribute is given.
	 */
	public float offsetValue = 0.0F;
	@Override
	public final void setPresentationValue(final Attribute svgAttribute, final float fValue) throws SvgException
	{
		// Only offset is stored; every other attribute is logged and ignored, so no SvgException
		// comes from this method.
		switch (svgAttribute) {
			case offset:
				this.offsetValue = fValue;
				break;
			default:
				DebugLog.log(logPrefix + svgAttribute.name());
				break;
		}
	}
	@Override
	public final void applyPresentation(Node svgNode) throws SvgException
	{
	}
	@Override
	public final List<Node> getChildren()
	{
		// The shared immutable empty list is returned, so callers must not try to add to it.
		return Collections.EMPTY_LIST;
	}
}
