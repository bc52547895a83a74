/*
 * Keeps the selector text and, unless that text is blank, the expression parsed from it. match
 * evaluates the expression against the message after converting it to ActiveMQ's message type. A
 * null or all-whitespace pattern stores no expression, so every message matches.
 */
package com.sun.jms.service.selector;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;
import org.apache.activemq.ActiveMQMessageTransformation;
import org.apache.activemq.filter.BooleanExpression;
import org.apache.activemq.filter.MessageEvaluationContext;
import org.apache.activemq.selector.SelectorParser;

/**
 * A JMS message selector (the SQL-92 condition on message headers and
 * properties); an empty or null pattern selects every message. Parsing and
 * evaluation are handed to the ActiveMQ selector engine.
 */
public class JMSSelector {

    private String pattern;
    private BooleanExpression expression;

    public JMSSelector(String pattern, Message sample) throws InvalidSelectorException {
        setPattern(pattern);
    }

    public void setPattern(String newPattern) throws InvalidSelectorException {
        // If SelectorParser.parse throws InvalidSelectorException, neither field is assigned, so
        // the previous pattern and expression stay in force.
        expression = (newPattern == null || newPattern.trim().length() == 0)
            ? null : SelectorParser.parse(newPattern);
        pattern = newPattern;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean match(Message msg) throws JMSException, ParseException {
        if (expression == null) {
            return true;
        }
        MessageEvaluationContext context = new MessageEvaluationContext();
        // The ActiveMQ evaluator reads only its own message type, so a message of any other JMS
        // implementation is transformed into that type first.
        context.setMessageReference(ActiveMQMessageTransformation.transformMessage(msg, null));
        return expression.matches(context);
    }

    public String toString() {
        return pattern;
    }
}
