/*
 * A PointsNode subtype with no members of its own; SvgParser.create builds it for type 11.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class PolygonNode extends PointsNode {
}
