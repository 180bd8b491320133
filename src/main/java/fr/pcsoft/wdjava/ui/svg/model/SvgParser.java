/*
 * An XmlPullParser walk creates one model node per accepted start tag. A stack of open nodes
 * supplies each node's parent, and a skip counter drops unsupported elements along with their
 * whole content. href links are collected and resolved only after the whole document is read, so
 * they may point to ids defined later in the file. setAttribute routes each attribute by its
 * SvgIndexMap index to a presentation value, an id, style declarations, a transform, numbers,
 * lengths, path data or a string. The first accepted element must be an SvgRoot, or SvgException
 * is thrown.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Xml;

import fr.pcsoft.wdjava.core.util.StringUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.LinkedList;

/**
 * Reads SVG text into the model. Elements without a model class (image, unknown) are skipped with their content.
 */
final class SvgParser
{
	/** SVG's colour keywords and their RGB. */
	private static final Map<String, Integer> COLOUR_KEYWORDS = new HashMap<String, Integer>();

	static
	{
		final String[] pairs = ("aliceblue f0f8ff antiquewhite faebd7 aqua 00ffff aquamarine 7fffd4 azure f0ffff beige f5f5dc bisque ffe4c4 "
			+ "black 000000 blanchedalmond ffebcd blue 0000ff blueviolet 8a2be2 brown a52a2a burlywood deb887 cadetblue 5f9ea0 "
			+ "chartreuse 7fff00 chocolate d2691e coral ff7f50 cornflowerblue 6495ed cornsilk fff8dc crimson dc143c cyan 00ffff "
			+ "darkblue 00008b darkcyan 008b8b darkgoldenrod b8860b darkgray a9a9a9 darkgreen 006400 darkgrey a9a9a9 "
			+ "darkkhaki bdb76b darkmagenta 8b008b darkolivegreen 556b2f darkorange ff8c00 darkorchid 9932cc darkred 8b0000 "
			+ "darksalmon e9967a darkseagreen 8fbc8f darkslateblue 483d8b darkslategray 2f4f4f darkslategrey 2f4f4f "
			+ "darkturquoise 00ced1 darkviolet 9400d3 deeppink ff1493 deepskyblue 00bfff dimgray 696969 dimgrey 696969 "
			+ "dodgerblue 1e90ff firebrick b22222 floralwhite fffaf0 forestgreen 228b22 fuchsia ff00ff gainsboro dcdcdc "
			+ "ghostwhite f8f8ff gold ffd700 goldenrod daa520 gray 808080 grey 808080 green 008000 greenyellow adff2f "
			+ "honeydew f0fff0 hotpink ff69b4 indianred cd5c5c indigo 4b0082 ivory fffff0 khaki f0e68c lavender e6e6fa "
			+ "lavenderblush fff0f5 lawngreen 7cfc00 lemonchiffon fffacd lightblue add8e6 lightcoral f08080 lightcyan e0ffff "
			+ "lightgoldenrodyellow fafad2 lightgray d3d3d3 lightgreen 90ee90 lightgrey d3d3d3 lightpink ffb6c1 "
			+ "lightsalmon ffa07a lightseagreen 20b2aa lightskyblue 87cefa lightslategray 778899 lightslategrey 778899 "
			+ "lightsteelblue b0c4de lightyellow ffffe0 lime 00ff00 limegreen 32cd32 linen faf0e6 magenta ff00ff maroon 800000 "
			+ "mediumaquamarine 66cdaa mediumblue 0000cd mediumorchid ba55d3 mediumpurple 9370db mediumseagreen 3cb371 "
			+ "mediumslateblue 7b68ee mediumspringgreen 00fa9a mediumturquoise 48d1cc mediumvioletred c71585 "
			+ "midnightblue 191970 mintcream f5fffa mistyrose ffe4e1 moccasin ffe4b5 navajowhite ffdead navy 000080 "
			+ "oldlace fdf5e6 olive 808000 olivedrab 6b8e23 orange ffa500 orangered ff4500 orchid da70d6 palegoldenrod eee8aa "
			+ "palegreen 98fb98 paleturquoise afeeee palevioletred db7093 papayawhip ffefd5 peachpuff ffdab9 peru cd853f "
			+ "pink ffc0cb plum dda0dd powderblue b0e0e6 purple 800080 red ff0000 rosybrown bc8f8f royalblue 4169e1 "
			+ "saddlebrown 8b4513 salmon fa8072 sandybrown f4a460 seagreen 2e8b57 seashell fff5ee sienna a0522d silver c0c0c0 "
			+ "skyblue 87ceeb slateblue 6a5acd slategray 708090 slategrey 708090 snow fffafa springgreen 00ff7f "
			+ "steelblue 4682b4 tan d2b48c teal 008080 thistle d8bfd8 tomato ff6347 turquoise 40e0d0 violet ee82ee "
			+ "wheat f5deb3 white ffffff whitesmoke f5f5f5 yellow ffff00 yellowgreen 9acd32").split(" ");
		// The list alternates name and hex: even entries are keys and odd entries are parsed in
		// base 16 as RGB with no alpha.
		for (int i = 0; i < pairs.length; i += 2)
			COLOUR_KEYWORDS.put(pairs[i], Integer.parseInt(pairs[i + 1], 16));
	}
	/**
	 * Parses the stream. With bit 1 of flags, stops once the root element and its attributes are read.
	 */
	static SvgDocument parse(InputStream input, int flags) throws Exception
	{
		final XmlPullParser xp = Xml.newPullParser();
		// With namespace processing on, getName and getAttributeName return local names, so a
		// prefixed tag or xlink:href still matches the enum constants.
		xp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		xp.setInput(input, null);
		final SvgDocument doc = new SvgDocument();
		// Innermost open node first; peekFirst gives the parent for the next start tag.
		final LinkedList<AbstractShape> open = new LinkedList<AbstractShape>();
		final HashMap<SvgPresentation, String> links = new HashMap<SvgPresentation, String>();
		// Depth inside ignored elements: while it is above 0, every start tag raises it and every
		// end tag lowers it, so the open stack never sees those tags.
		int skipped = 0;
		for (int event = xp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xp.next())
		{
			if (event == XmlPullParser.START_TAG)
			{
				final int type = SvgIndexMap.elementTypeIndex[SvgElementType.fromName(xp.getName()).ordinal()];
				// No node is made inside an ignored element, or when the innermost open node can't
				// take children, or when create has no class for the type.
				final AbstractShape node = skipped > 0 || (doc.root != null && !(open.peekFirst() instanceof ChildContainer)) ? null
						: create(type);
				if (node == null)
				{
					skipped++;
					continue;
				}
				node.document = doc;
				if (doc.root == null)
				{
					// For example, a document whose first element is not svg throws here with that
					// tag name, so probe returns null.
					if (!(node instanceof SvgRoot))
						throw new SvgException(xp.getName());
					doc.root = (SvgRoot) node;
				}
				else if (type != 4)
				{
					// defs stays out of the tree: its content is only reached by id
					final ChildContainer parent = (ChildContainer) open.peekFirst();
					// setParent runs before addChild, and before the attributes are read.
					node.setParent(parent);
					parent.addChild(node);
				}
				for (int i = 0; i < xp.getAttributeCount(); i++)
				{
					final Attribute attribute = Attribute.fromName(xp.getAttributeName(i));
					// The first character of the href value, normally '#', is dropped; the link is
					// kept for later because the target id may not be parsed yet.
					if (attribute == Attribute.href && node instanceof SvgPresentation)
						links.put((SvgPresentation) node, xp.getAttributeValue(i).trim().substring(1));
					else
						setAttribute(node, attribute, xp.getAttributeValue(i).trim());
				}
				// Bit 1 stops right after the root's attributes, so the returned document holds
				// only the root.
				if ((flags & 1) != 0)
					return doc;
				// Pushed even when it can't hold children, so any nested start tag is then skipped
				// and the stack stays balanced.
				open.addFirst(node);
			}
			else if (event == XmlPullParser.END_TAG)
			{
				// End tags pay off the skip depth first, so only tags of created nodes pop the
				// stack.
				if (skipped > 0)
					skipped--;
				else
					open.removeFirst();
			}
			else if (event == XmlPullParser.TEXT && skipped == 0 && open.peekFirst() instanceof AbstractCoordinateNode)
			{
				final AbstractShape node = open.peekFirst();
				// Runs of whitespace become one space, and the first chunk is also trimmed; for
				// example, "  a \n b " is stored as "a b".
				final String text = xp.getText().replaceAll("\\s+", " ");
				node.text = node.text == null ? text.trim() : node.text + text;
			}
		}
		// Reached when the document has no element at all, or when every element was skipped.
		if (doc.root == null)
			throw new SvgException(String.valueOf(xp.getName()));
		for (final Map.Entry<SvgPresentation, String> link : links.entrySet())
			link.getKey().applyPresentation(doc.ids.get(link.getValue()));
		return doc;
	}

	private static AbstractShape create(int type)
	{
		switch (type)
		{
			case 1: return new SvgRoot();
			case 2:
			case 3:
			// defs also gets a GroupNode, so its content has a container and its ids get
			// registered, even though parse keeps it out of the tree.
			case 4: return new GroupNode();
			case 5: return new PathNode();
			case 6: return new RectNode();
			case 7: return new CircleNode();
			case 8: return new EllipseNode();
			case 9: return new LineNode();
			case 10: return new PointsNode();
			case 11: return new PolygonNode();
			case 12: return new TextNode();
			case 13: return new TSpanNode();
			case 14: return new GradientPresentation(false);
			case 15: return new GradientPresentation(true);
			case 16: return new OffsetPresentation();
			default: return null;
		}
	}

	private static void setAttribute(AbstractShape node, Attribute attribute, String value) throws SvgException
	{
		final StringScanner scanner = new StringScanner(value);
		final int index = SvgIndexMap.attributeIndex[attribute.ordinal()];
		// On gradients and stops, these indexes become a single float: 31 gives 1 for
		// userSpaceOnUse, 32 gives the SPREAD index, and the rest give the length, with a
		// percentage divided by 100 ("50%" gives 0.5) and a missing number giving 0.
		if (node instanceof SvgPresentation && (index == 29 || index == 31 || index == 32 || index >= 37 && index <= 47))
		{
			final Length length = scanner.nextLength();
			((SvgPresentation) node).setPresentationValue(attribute, index == 31 ? (value.equals("userSpaceOnUse") ? 1f : 0f)
					: index == 32 ? (value.equals("reflect") ? 1f : value.equals("repeat") ? 2f : 0f)
					: length == null ? 0f : length.unit == Unit.percent ? length.value / 100f : length.value);
			return;
		}
		switch (index)
		{
			case 1:
				// The raw value becomes the key, so a later element with the same id replaces the
				// earlier one.
				node.document.ids.put(value, node);
				break;
			case 24:
				// Each declaration is split at its first colon; a declaration with no colon, or
				// one that starts with a colon, is ignored. For example, "fill:red; stroke-width:
				// 2" sets fill and stroke_width.
				for (final String declaration : value.split(";"))
				{
					final int colon = declaration.indexOf(':');
					if (colon > 0)
						setStyle(node.getStyle(), Attribute.fromName(declaration.substring(0, colon).trim()), declaration.substring(colon + 1).trim());
				}
				break;
			case 25:
			case 26:
				// Transforms on nodes that have no matrix are ignored.
				if (node instanceof MatrixSetter)
					((MatrixSetter) node).setMatrix(parseTransform(scanner));
				break;
			case 27:
				// Each number is passed on its own until readOptionalNumber returns NaN, so "1,2
				// 3" makes three setFloat calls.
				for (float f = scanner.readOptionalNumber(); !Float.isNaN(f); f = scanner.readOptionalNumber())
					node.setFloat(attribute, f);
				break;
			case 30:
				node.setFloat(attribute, scanner.readFloat());
				break;
			case 50:
				final float[] box = new float[4];
				// x y w h becomes left, top, right, bottom; for example, "0 0 100 50" gives (0, 0,
				// 100, 50). With fewer than four numbers nothing is set.
				if (read(scanner, box, 4))
					node.setRect(attribute, new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]));
				break;
			case 51:
				node.setPath(attribute, parsePath(scanner));
				break;
			case 52:
				node.setString(attribute, value);
				break;
			default:
				if (index >= 33 && index <= 49)
				{
					// x, y, dx and dy of a text take a list of lengths
					for (Length length = scanner.nextLength(); length != null; length = scanner.nextLength())
					{
						// Each length of a list such as "10 20 30" is passed separately, in order.
						node.setLength(attribute, length);
						scanner.skipSeparator();
					}
				}
				else if (index >= 2 && index <= 23)
					setStyle(node.getStyle(), attribute, value);
		}
	}

	private static void setStyle(Style style, Attribute attribute, String value)
	{
		long flag = 0;
		// Each case stores one field and chooses its bit in flags; an index with no case adds no
		// bit.
		switch (SvgIndexMap.attributeIndex[attribute.ordinal()])
		{
			case 2: style.fill = parsePaint(value); flag = 1; break;
			case 3: style.fillOpacity = new StringScanner(value).readFloat(); flag = 2; break;
			case 4: style.stroke = parsePaint(value); flag = 4; break;
			case 5: style.strokeOpacity = new StringScanner(value).readFloat(); flag = 8; break;
			case 6: style.strokeWidth = new StringScanner(value).nextLength(); flag = 16; break;
			// The value is capitalised to match a constant, so "round" becomes Round; a value with
			// no matching constant makes valueOf throw, which ends the parse.
			case 7: style.strokeLineCap = Style.LineCap.valueOf(StringUtils.capitalize(value)); flag = 32; break;
			case 8: style.strokeLineJoin = Style.LineJoin.valueOf(StringUtils.capitalize(value)); flag = 64; break;
			case 9: style.strokeMiterLimit = new StringScanner(value).readFloat(); flag = 128; break;
			case 10:
				final LinkedList<Length> dashes = new LinkedList<Length>();
				final StringScanner scanner = new StringScanner(value);
				for (Length length = scanner.nextLength(); length != null; length = scanner.nextLength())
				{
					dashes.add(length);
					scanner.skipSeparator();
				}
				// A list with no lengths is stored as null, not as an empty array.
				style.strokeDashArray = dashes.isEmpty() ? null : dashes.toArray(new Length[dashes.size()]);
				flag = 256;
				break;
			case 11: style.strokeDashOffset = new StringScanner(value).nextLength(); flag = 512; break;
			case 12: style.opacity = new StringScanner(value).readFloat(); flag = 1024; break;
			case 13: style.color = parsePaint(value); flag = 2048; break;
			case 15:
				// One leading and one trailing quote are removed from each name, so "'My Font',
				// serif" gives My Font and serif.
				style.fontFamily = new LinkedList<String>();
				for (final String family : value.split(","))
					style.fontFamily.add(family.trim().replaceAll("^['\"]|['\"]$", ""));
				flag = 4096;
				break;
			case 16: style.fontSize = new StringScanner(value).nextLength(); flag = 8192; break;
			case 17: style.fontStyle = value.equals("italic") || value.equals("oblique") ? 2 : 0; flag = 32768; break;
			case 18:
				// bold gives 700 and normal gives 400; bolder and lighter are stored as the
				// markers 1 and -1; any other value is read as a number.
				style.fontWeight = value.equals("bold") ? 700 : value.equals("bolder") ? 1 : value.equals("lighter") ? -1
						: value.equals("normal") ? 400 : new StringScanner(value).readInt();
				flag = 16384;
				break;
			case 19: style.textAnchor = value.equals("middle") ? 1 : value.equals("end") ? 2 : 0; flag = 262144; break;
			// display and visibility share bit 131072 and the visible field, so whichever comes
			// last decides.
			case 20: style.visible = !value.equals("none"); flag = 131072; break;
			case 21: style.visible = value.equals("visible"); flag = 131072; break;
			case 22: style.stopColor = parsePaint(value); flag = 524288; break;
			case 23: style.stopOpacity = new StringScanner(value).readFloat(); flag = 1048576; break;
		}
		// Bits are ORed in, so each declaration adds to what earlier ones set.
		style.flags |= flag;
	}

	/** Paint: null for none, {@link SvgPaint#CURRENT_COLOR} for currentColor, a reference with its fallback, or a colour. */
	private static SvgPaint parsePaint(String value)
	{
		if (value.equals("none"))
			return null;
		if (value.equals("currentColor"))
			return SvgPaint.CURRENT_COLOR;
		if (value.startsWith("url("))
		{
			// The text after ')' is the fallback; for example, "url(#g) red" gives the name "#g"
			// with a red fallback.
			final int end = value.indexOf(')');
			final String fallback = value.substring(end + 1).trim();
			return new PaintReference(value.substring(4, end).trim(), fallback.length() == 0 ? null : parsePaint(fallback));
		}
		return IntValue.of(parseColor(value));
	}

	/** RGB of #rgb, #rrggbb, rgb(r, g, b) (numbers or percentages) or a colour name. */
	private static int parseColor(String value)
	{
		// Each digit is doubled, so "#f0c" is read as "#ff00cc".
		if (value.startsWith("#") && value.length() == 4)
			return parseColor(new String(new char[] {'#', value.charAt(1), value.charAt(1), value.charAt(2), value.charAt(2), value.charAt(3), value.charAt(3)}));
		if (value.startsWith("rgb("))
		{
			// Each component is a number, optionally a percentage scaled to 255, then rounded,
			// clamped to 0–255 and shifted in; for example, rgb(255, 50%, 0) gives 0xFF8000.
			final StringScanner scanner = new StringScanner(value.substring(4, value.indexOf(')')));
			int rgb = 0;
			for (int i = 0; i < 3; i++)
			{
				float component = scanner.readOptionalNumber();
				if (scanner.consume('%'))
					component = component * 255f / 100f;
				rgb = rgb << 8 | Math.max(0, Math.min(255, Math.round(component)));
			}
			return rgb;
		}
		if (value.startsWith("#"))
			return Color.parseColor(value) & 0xFFFFFF;
		// Names are matched without regard to case; an unknown name throws.
		final Integer named = COLOUR_KEYWORDS.get(value.toLowerCase(Locale.ROOT));
		if (named == null)
			throw new IllegalArgumentException(value);
		return named;
	}

	private static Matrix parseTransform(StringScanner scanner)
	{
		final Matrix matrix = new Matrix();
		// Each loop reads one function name with up to six arguments and then its closing
		// parenthesis.
		for (String name = scanner.readName(); name != null; name = scanner.readName())
		{
			// A fresh zeroed array, so missing arguments count as 0: translate(10) moves by (10,
			// 0), and rotate(30) turns about the origin.
			final float[] v = new float[6];
			int count = 0;
			for (float f = scanner.readOptionalNumber(); !Float.isNaN(f); f = scanner.readOptionalNumber())
				v[count++] = f;
			scanner.skipWhitespace();
			scanner.consume(')');
			scanner.skipSeparator();
			final Matrix m = new Matrix();
			// matrix(a b c d e f) is laid out in Android's row order as [a c e; b d f; 0 0 1].
			if (name.equals("matrix"))
				m.setValues(new float[] {v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f});
			else if (name.equals("translate"))
				m.setTranslate(v[0], v[1]);
			else if (name.equals("scale"))
				m.setScale(v[0], count > 1 ? v[1] : v[0]);
			else if (name.equals("rotate"))
				m.setRotate(v[0], v[1], v[2]);
			else if (name.equals("skewX"))
				m.setSkew((float) Math.tan(Math.toRadians(v[0])), 0f);
			else if (name.equals("skewY"))
				m.setSkew(0f, (float) Math.tan(Math.toRadians(v[0])));
			// preConcat makes the functions act in the written order from right to left; for
			// example, "translate(10) scale(2)" sends (1, 0) to (2, 0) and then to (12, 0).
			matrix.preConcat(m);
		}
		return matrix;
	}

	/**
	 * Fills values in order and stops with false at the first missing number, leaving the later
	 * entries as they were.
	 */
	private static boolean read(StringScanner scanner, float[] values, int count)
	{
		for (int i = 0; i < count; i++)
		{
			values[i] = scanner.readOptionalNumber();
			if (Float.isNaN(values[i]))
				return false;
		}
		return true;
	}

	/** Path data (M L H V C S Q T A Z, absolute and relative); stops at the first error. */
	private static Path parsePath(StringScanner scanner)
	{
		final Path path = new Path();
		final float[] v = new float[6];
		// x, y is the current point, startX, startY is the start of the subpath for Z, and ctrlX,
		// ctrlY is the last control point, used for reflection by S and T.
		float x = 0f, y = 0f, startX = 0f, startY = 0f, ctrlX = 0f, ctrlY = 0f;
		int command = 0, previous = 0;
		scanner.skipWhitespace();
		while (!scanner.isEnd())
		{
			// Numbers with no letter in front repeat the current command; numbers before any
			// command end the path.
			if (scanner.peekLetter())
				command = scanner.nextChar();
			else if (command == 0)
				break;
			final boolean relative = Character.isLowerCase(command);
			// Relative commands add the current point to each coordinate; absolute ones add 0.
			final float ox = relative ? x : 0f, oy = relative ? y : 0f;
			final int upper = Character.toUpperCase(command);
			switch (upper)
			{
				case 'M':
					if (!read(scanner, v, 2))
						return path;
					path.moveTo(x = ox + v[0], y = oy + v[1]);
					startX = x;
					startY = y;
					// Following pairs are line-to
					command = relative ? 'l' : 'L';
					break;
				case 'L':
					if (!read(scanner, v, 2))
						return path;
					path.lineTo(x = ox + v[0], y = oy + v[1]);
					break;
				case 'H':
					if (!read(scanner, v, 1))
						return path;
					path.lineTo(x = ox + v[0], y);
					break;
				case 'V':
					if (!read(scanner, v, 1))
						return path;
					path.lineTo(x, y = oy + v[0]);
					break;
				case 'C':
				case 'S':
					if (upper == 'C' ? !read(scanner, v, 6) : !read(scanner, v, 4))
						return path;
					if (upper == 'S')
					{
						// The four values read move up two slots, making room for the reflected
						// first control point.
						System.arraycopy(v, 0, v, 2, 4);
						// The control point is reflected through the current point, relative to
						// ox, because ox is added back below. For example, current (10, 10) and
						// previous control (8, 6) give (12, 14). After any other command, the
						// current point itself is used.
						v[0] = previous == 'C' || previous == 'S' ? 2 * x - ctrlX - ox : x - ox;
						v[1] = previous == 'C' || previous == 'S' ? 2 * y - ctrlY - oy : y - oy;
					}
					path.cubicTo(ox + v[0], oy + v[1], ctrlX = ox + v[2], ctrlY = oy + v[3], x = ox + v[4], y = oy + v[5]);
					break;
				case 'Q':
				case 'T':
					if (upper == 'Q' ? !read(scanner, v, 4) : !read(scanner, v, 2))
						return path;
					if (upper == 'T')
					{
						System.arraycopy(v, 0, v, 2, 2);
						v[0] = previous == 'Q' || previous == 'T' ? 2 * x - ctrlX - ox : x - ox;
						v[1] = previous == 'Q' || previous == 'T' ? 2 * y - ctrlY - oy : y - oy;
					}
					path.quadTo(ctrlX = ox + v[0], ctrlY = oy + v[1], x = ox + v[2], y = oy + v[3]);
					break;
				case 'A':
					if (!read(scanner, v, 3))
						return path;
					scanner.skipSeparator();
					// The flags are read as characters: '1' means true, and a negative result
					// means no flag was found.
					final int large = scanner.readFlag();
					scanner.skipSeparator();
					final int sweep = scanner.readFlag();
					v[3] = scanner.readOptionalNumber();
					v[4] = scanner.readOptionalNumber();
					if (large < 0 || sweep < 0 || Float.isNaN(v[3]) || Float.isNaN(v[4]))
						return path;
					// Java evaluates arguments left to right, so x0 and y0 get the old current
					// point before x and y are reassigned to the end point.
					arcTo(path, x, y, v[0], v[1], v[2], large == '1', sweep == '1', x = ox + v[3], y = oy + v[4]);
					break;
				case 'Z':
					path.close();
					x = startX;
					y = startY;
					// Close takes no arguments: a new command letter must follow
					command = 0;
					break;
				default:
					return path;
			}
			// Kept in upper case so that S and T can tell whether the previous segment was a curve
			// of their kind.
			previous = upper;
			scanner.skipSeparator();
		}
		return path;
	}

	/** Elliptical arc from (x0, y0) to (x, y), turned into centre form and added to the current contour. */
	private static void arcTo(Path path, float x0, float y0, float rx, float ry, float angle, boolean large, boolean sweep, float x, float y)
	{
		// As in SVG, an arc that ends where it starts draws nothing, and a zero radius becomes a
		// straight line.
		if (x0 == x && y0 == y)
			return;
		if (rx == 0f || ry == 0f)
		{
			path.lineTo(x, y);
			return;
		}
		double a = Math.abs(rx), b = Math.abs(ry);
		final double phi = Math.toRadians(angle), cos = Math.cos(phi), sin = Math.sin(phi);
		final double dx = (x0 - x) / 2.0, dy = (y0 - y) / 2.0;
		// Half of the chord, rotated by -angle into the axes of the ellipse.
		final double x1 = cos * dx + sin * dy, y1 = -sin * dx + cos * dy;
		final double lambda = x1 * x1 / (a * a) + y1 * y1 / (b * b);
		// The radii are too small to reach both points, so both grow by sqrt(lambda). For example,
		// rx = ry = 1 from (0, 0) to (4, 0) gives lambda 4 and radii of 2.
		if (lambda > 1)
		{
			a *= Math.sqrt(lambda);
			b *= Math.sqrt(lambda);
		}
		final double num = a * a * b * b - a * a * y1 * y1 - b * b * x1 * x1, den = a * a * y1 * y1 + b * b * x1 * x1;
		// The sign picks one of the two possible centres from the two flags; max(0, …) keeps the
		// square root real when scaled radii leave num at about 0, which puts the centre at the
		// chord's midpoint.
		final double coef = (large == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
		final double cx1 = coef * a * y1 / b, cy1 = -coef * b * x1 / a;
		// Angles are taken on the unit circle after dividing by the radii. In the example above,
		// start is π and the raw extent is -π.
		final double start = Math.atan2((y1 - cy1) / b, (x1 - cx1) / a);
		double extent = Math.atan2((-y1 - cy1) / b, (-x1 - cx1) / a) - start;
		// The extent is moved by a full turn to match the sweep direction, so the example with
		// sweep set becomes +π, a half turn.
		if (sweep && extent < 0)
			extent += 2 * Math.PI;
		else if (!sweep && extent > 0)
			extent -= 2 * Math.PI;
		// Draw in the frame of the ellipse, then bring the path back
		final Matrix frame = new Matrix();
		frame.setRotate(angle);
		// The centre is the rotated (cx1, cy1) plus the chord's midpoint; for the example this is
		// (2, 0).
		frame.postTranslate((float) (cos * cx1 - sin * cy1 + (x0 + x) / 2.0), (float) (sin * cx1 + cos * cy1 + (y0 + y) / 2.0));
		final Matrix inverse = new Matrix();
		frame.invert(inverse);
		// The whole path, not just the arc, is moved into the ellipse frame, so arcTo can use an
		// axis-aligned oval centred at 0, 0.
		path.transform(inverse);
		// forceMoveTo false joins the arc to the current point with a line instead of starting a
		// new contour.
		path.arcTo(new RectF((float) -a, (float) -b, (float) a, (float) b), (float) Math.toDegrees(start), (float) Math.toDegrees(extent), false);
		// Moving back with frame restores the earlier segments and places the new arc in user
		// space.
		path.transform(frame);
	}
}
