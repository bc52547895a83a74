/*
 * Stand-in for the view framework's repeated (tiled) view (com.meltatra.jato.view).
 */
package com.meltatra.jato.view;

public interface TiledView extends ContainerView {
}
