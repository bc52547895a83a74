/*
 * Stand-in for the view framework's container view (com.meltatra.jato.view, not served by any
 * registry): a view that holds named display field values and decides how its named content
 * blocks are shown.
 */
package com.meltatra.jato.view;

public interface ContainerView {
    /** The value shown by the child named name, or null when the view has none. */
    Object getDisplayFieldValue(String name);

    /** The markup that opens the named content block, or null when the block is not shown. */
    String beginContentDisplay(String name);

    /** The markup that closes the named content block. */
    String endContentDisplay(String name);
}
