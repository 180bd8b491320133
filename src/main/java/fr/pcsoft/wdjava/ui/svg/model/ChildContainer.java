/*
 * Contract for nodes that take children through addChild and expose them through getChildren.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.List;

interface ChildContainer extends Base {
    void addChild(Node node) throws SvgException;

    List<Node> getChildren();
}
