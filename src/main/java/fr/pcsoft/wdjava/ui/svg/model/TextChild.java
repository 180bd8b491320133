package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Element exposing a {@code TextNode} (the text element it belongs to).
 */
/* package */interface TextChild extends Base
  {
	  /**
	   * For a tspan this is null before a parent is set and after reset.
	   */
	  TextNode getTextNode();
  }
