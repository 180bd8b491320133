package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Element exposing a {@code MatrixNode} content.
 */
/* package */interface MatrixOwner extends Base
  {
	  MatrixNode getContent();
  }
