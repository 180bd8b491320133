package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Element exposing a {@code TextNode} content.
 */
/* package */interface TextChild extends Base
  {
	  TextNode getContent();
  }
