/*
 * Stand-in for the view framework's tree view (com.meltatra.jato.view): a view that walks its
 * visible nodes one at a time.
 */
package com.meltatra.jato.view;

public interface TreeView extends ContainerView {
    /** Moves to the first visible node; false when there is none. */
    boolean firstVisibleNode();

    /** Moves to the next visible node; false after the last one. */
    boolean nextVisibleNode();

    /** "root", "container" or "leaf" for the current node. */
    String getNodeType();

    boolean isExpanded();

    /** Depth of the current node, the root being 1. */
    int getNodeLevel();

    /** Selects the ancestor level that the level-relative content names refer to (0: none). */
    void setCurrentLevel(int level);

    /** The request query that toggles the current node open or closed. */
    String getToggleQuery();
}
