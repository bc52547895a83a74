package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'line-height' property: normal, a number, a length or a percentage of
 * the font size, as Batik's manager of that property does.
 */
public class LineHeightManager extends org.apache.batik.css.engine.value.svg12.LineHeightManager {
}
