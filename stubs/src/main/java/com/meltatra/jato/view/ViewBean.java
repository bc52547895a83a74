/*
 * Stand-in for the view framework's top-level view of a page (com.meltatra.jato.view).
 */
package com.meltatra.jato.view;

public interface ViewBean extends ContainerView {
}
