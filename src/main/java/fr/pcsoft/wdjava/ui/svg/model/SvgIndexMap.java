/*
 * Builds two lookup tables that turn the ordinal of an SvgElementType or Attribute constant into a
 * fixed case number, so that a switch can branch on that number instead of on the ordinal. Each
 * array is sized to the enum's values().length, so every ordinal has a slot. A constant not listed
 * here keeps the default 0, which no case uses. Each store sits in its own try block catching
 * NoSuchFieldError, so a constant that is missing from the enum at run time skips only its own
 * entry and does not stop class initialisation.
 */
package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Ordinal-to-case tables used by switches over SVG element types and attributes.
 */
final class SvgIndexMap
{
	/**
	 * Indexed by SvgElementType ordinal; it holds 1 to 18 for the listed constants and 0 for any
	 * other.
	 */
	static final int[] elementTypeIndex;
	/**
	 * Indexed by Attribute ordinal; it holds 1 to 54 for the listed constants and 0 for any other.
	 */
	static final int[] attributeIndex;
	static {
		// Sizing from values() at run time keeps every ordinal in range, even if the enum has more
		// constants than are listed below.
		elementTypeIndex = new int[SvgElementType.values().length];
		try {
			// Case numbers follow the order of this list, not the enum ordinals: if svg had
			// ordinal 3, slot 3 would still hold 1.
			elementTypeIndex[SvgElementType.svg.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.g.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.a.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.defs.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// For example, a switch that reads elementTypeIndex[path.ordinal()] gets 5 and jumps
			// to the case numbered 5.
			elementTypeIndex[SvgElementType.path.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.rect.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.circle.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.ellipse.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.line.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.polyline.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.polygon.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.text.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.tspan.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.linearGradient.ordinal()] = 14;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.radialGradient.ordinal()] = 15;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.stop.ordinal()] = 16;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			elementTypeIndex[SvgElementType.image.ordinal()] = 17;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// UNSUPPORTED gets its own number, 18, so it is handled apart from constants that are
			// not listed, which read 0.
			elementTypeIndex[SvgElementType.UNSUPPORTED.ordinal()] = 18;
		} catch (NoSuchFieldError ignored) {
		}
		// Built the same way as elementTypeIndex, with its own numbering that starts again at 1.
		attributeIndex = new int[Attribute.values().length];
		try {
			// Each number is distinct, so two attributes never share a case.
			attributeIndex[Attribute.id.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.fill.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.fill_opacity.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_opacity.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_width.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_linecap.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_linejoin.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_miterlimit.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_dasharray.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stroke_dashoffset.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.opacity.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.color.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// font and its font_* variants are distinct constants, so each gets its own slot and
			// number.
			attributeIndex[Attribute.font.ordinal()] = 14;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.font_family.ordinal()] = 15;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.font_size.ordinal()] = 16;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.font_style.ordinal()] = 17;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.font_weight.ordinal()] = 18;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.text_anchor.ordinal()] = 19;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.display.ordinal()] = 20;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.visibility.ordinal()] = 21;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stop_color.ordinal()] = 22;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.stop_opacity.ordinal()] = 23;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.style.ordinal()] = 24;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.transform.ordinal()] = 25;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.gradientTransform.ordinal()] = 26;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.points.ordinal()] = 27;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.href.ordinal()] = 28;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// offset maps to 29, and offset is the one attribute that OffsetPresentation stores.
			attributeIndex[Attribute.offset.ordinal()] = 29;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.pathLength.ordinal()] = 30;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.gradientUnits.ordinal()] = 31;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.spreadMethod.ordinal()] = 32;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.x.ordinal()] = 33;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.y.ordinal()] = 34;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.dx.ordinal()] = 35;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.dy.ordinal()] = 36;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.x1.ordinal()] = 37;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.y1.ordinal()] = 38;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.x2.ordinal()] = 39;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.y2.ordinal()] = 40;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.fx.ordinal()] = 41;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.fy.ordinal()] = 42;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.rx.ordinal()] = 43;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.ry.ordinal()] = 44;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.cx.ordinal()] = 45;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.cy.ordinal()] = 46;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.r.ordinal()] = 47;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.width.ordinal()] = 48;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.height.ordinal()] = 49;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.viewBox.ordinal()] = 50;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.d.ordinal()] = 51;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			attributeIndex[Attribute.version.ordinal()] = 52;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// claxx is used exactly as the enum declares it.
			attributeIndex[Attribute.claxx.ordinal()] = 53;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			// UNSUPPORTED is last at 54, so this table's numbers run from 1 to 54.
			attributeIndex[Attribute.UNSUPPORTED.ordinal()] = 54;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
