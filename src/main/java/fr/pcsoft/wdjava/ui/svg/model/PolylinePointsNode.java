package fr.pcsoft.wdjava.ui.svg.model;

final class PolylinePointsNode extends PointsNode {
}
