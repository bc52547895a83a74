/*
 * Stand-in for the view framework's static text tag (com.meltatra.jato.taglib.html): writes the
 * child's value as escaped text.
 */
package com.meltatra.jato.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class StaticTextFieldTag extends TagBase {
    protected String start() {
        return escape(valueText());
    }
}
