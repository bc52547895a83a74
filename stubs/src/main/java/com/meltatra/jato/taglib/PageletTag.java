/*
 * Stand-in for the view framework's pagelet tag (com.meltatra.jato.taglib): marks a page fragment
 * and includes its body.
 */
package com.meltatra.jato.taglib;

public class PageletTag extends TagBase {
}
