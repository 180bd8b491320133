/*
 * Callback receiving each piece of text through onText; TextDrawer implements it to paint the
 * text.
 */
package fr.pcsoft.wdjava.ui.svg.model;

interface TextSink {
    void onText(String text);
}
