package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Element of an SVG document.
 */
interface Base
{
}
