/*
 * parse() makes a Parser per query, which tokenizes the whole text and then reads it by recursive
 * descent. The chain runs condition, andCondition, notCondition, simpleCondition, operand, term,
 * factor, primary and path, and each Node is typed as it is built, so type checks happen during
 * parsing. Identification variables live in the Parser's map, which is why FROM is read before
 * SELECT. The static helpers kind() and isNumeric() sort Java types into comparable classes, and
 * fieldType() and cmrField() look up bean metadata. Every failure is an exception that parse()
 * turns into an EJBException.
 */
package com.sun.ejb.ejbql;

import com.sun.ejb.ejbql.EjbQLQuery.Node;
import com.sun.enterprise.deployment.CMRFieldInfo;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * The EJB QL compiler of a bundle's CMP entity beans. parse() reads the query of a finder or
 * select method, SELECT [DISTINCT] OBJECT(x) | x.path | AGG(x.path) FROM Schema x [, IN(x.cmr) y]
 * [WHERE ...] [ORDER BY ...], with comparisons, AND/OR/NOT, arithmetic, [NOT] BETWEEN,
 * [NOT] LIKE, [NOT] IN, IS [NOT] NULL, IS [NOT] EMPTY, [NOT] MEMBER OF, functions and ?N input
 * parameters, and checks it against the bundle's abstract schemas (schema names, cmp and cmr
 * fields, parameter numbers and types, the finder's result). A query that does not pass is
 * refused with an EJBException. getRuntimeInfo() gives what the SQL engine needs to run it.
 */
public class EjbQLDriver {

    /**
     * identifier() refuses these words as schema, variable or field names, comparing them
     * upper-cased so case does not matter. Aggregate and function names are not in the list, so
     * they can still serve as identifiers.
     */
    private static final List KEYWORDS = Arrays.asList(new String[] {
        "SELECT", "DISTINCT", "OBJECT", "FROM", "IN", "AS", "WHERE", "AND", "OR", "NOT", "BETWEEN",
        "LIKE", "ESCAPE", "IS", "NULL", "EMPTY", "MEMBER", "OF", "TRUE", "FALSE", "ORDER", "BY",
        "ASC", "DESC", "UNKNOWN"});

    /**
     * selectExpression recognizes these only when the next token is "(", as in COUNT(o); a
     * variable named count followed by "." stays a path.
     */
    private static final List AGGREGATES = Arrays.asList(new String[] {"AVG", "MAX", "MIN", "SUM", "COUNT"});

    /**
     * primary() recognizes these only before "(". The result type is fixed by name: CONCAT and
     * SUBSTRING give String, LOCATE and LENGTH give Integer, and the rest give Double.
     */
    private static final List FUNCTIONS = Arrays.asList(new String[] {
        "CONCAT", "SUBSTRING", "LOCATE", "LENGTH", "ABS", "SQRT", "MOD"});

    /**
     * These are exactly the comparison tokens tokenize() produces; <=, >= and <> arrive as single
     * tokens.
     */
    private static final List COMPARISONS = Arrays.asList(new String[] {"=", "<>", "<", "<=", ">", ">="});

    /**
     * findSchemaOrNull searches it for the CMP entity with a given abstract schema name.
     */
    private EjbBundleDescriptor bundle;

    public EjbQLDriver(EjbBundleDescriptor bundle) {
        this.bundle = bundle;
    }

    /** Parses and checks the query of the method of the bean whose persistence descriptor is pers. */
    public EjbQLQuery parse(PersistenceDescriptor pers, Method method, String query) {
        // A fresh Parser per call means variables and position never carry over between queries.
        // Checks fail with a RuntimeException, mostly IllegalArgumentException, whose message ends
        // up in the EJBException next to the method name ("?" when method is null) and the query
        // text.
        try {
            return new Parser(pers, method, query).parseQuery();
        } catch (RuntimeException e) {
            throw new EJBException("Invalid EJB QL query of " + (method == null ? "?" : method.getName())
                + " [" + query + "]: " + e.getMessage());
        }
    }

    public RuntimeInfoVisitor getRuntimeInfo(EjbQLQuery query) {
        return new RuntimeInfoVisitor(query);
    }

    /**
     * Holds all state of one parse: the token list, the read position and the declared variables.
     * It is an inner class so that it can reach bundle.
     */
    private class Parser {
        private PersistenceDescriptor pers;
        private Method method;
        /**
         * A string literal is stored with only its opening quote and with doubled quotes
         * collapsed, so 'O''Brien' becomes the token 'O'Brien. The leading quote sets it apart
         * from identifiers and numbers.
         */
        private List tokens = new ArrayList();
        /**
         * Index of the next unread token; parseQuery moves it back to read the SELECT clause once
         * FROM has been read.
         */
        private int pos;
        /** identification variable (upper case) -> its node (entity, from a schema or IN) */
        private Map variables = new HashMap();

        Parser(PersistenceDescriptor pers, Method method, String query) {
            this.pers = pers;
            this.method = method;
            // The whole query is tokenized up front, so a bad character is refused before any
            // grammar check.
            tokenize(query);
        }

        /**
         * Each branch advances i past one token that begins at start, and the shared add at the
         * bottom takes q.substring(start, i). Whitespace and string literals skip that add with
         * continue.
         */
        private void tokenize(String q) {
            int i = 0;
            while (i < q.length()) {
                char c = q.charAt(i);
                int start = i;
                if (Character.isWhitespace(c)) {
                    i++;
                    continue;
                } else if (c == '\'') {
                    StringBuffer sb = new StringBuffer("'");
                    // Inside a literal, two quotes in a row stand for one quote and a single quote
                    // ends it; reaching the end of the text first is an error.
                    for (i++; ; i++) {
                        if (i >= q.length()) {
                            throw new IllegalArgumentException("unterminated string literal");
                        }
                        if (q.charAt(i) == '\'') {
                            if (i + 1 < q.length() && q.charAt(i + 1) == '\'') {
                                sb.append('\'');
                                i++;
                            } else {
                                break;
                            }
                        } else {
                            sb.append(q.charAt(i));
                        }
                    }
                    // Steps past the closing quote.
                    i++;
                    tokens.add(sb.toString());
                    continue;
                } else if (c == '?') {
                    // Takes the digits after ?, so ?1 and ?12 are single tokens, while a ? with no
                    // digits is refused.
                    for (i++; i < q.length() && Character.isDigit(q.charAt(i)); i++);
                    if (i == start + 1) {
                        throw new IllegalArgumentException("input parameter without a number");
                    }
                } else if (Character.isDigit(c) || (c == '.' && i + 1 < q.length() && Character.isDigit(q.charAt(i + 1)))) {
                    for (i++; i < q.length() && (Character.isLetterOrDigit(q.charAt(i)) || q.charAt(i) == '.'); i++);
                } else if (Character.isJavaIdentifierStart(c)) {
                    // Keywords also arrive here as identifier tokens; they are told apart later by
                    // case-insensitive comparison.
                    for (i++; i < q.length() && Character.isJavaIdentifierPart(q.charAt(i)); i++);
                } else if (c == '<' || c == '>') {
                    // < may pair with = or >, and > only with =, giving <=, <> and >=; otherwise
                    // the single character is the token.
                    i++;
                    if (i < q.length() && (q.charAt(i) == '=' || (c == '<' && q.charAt(i) == '>'))) {
                        i++;
                    }
                } else if ("=(),.+-*/".indexOf(c) >= 0) {
                    // A "." reaches here only when no digit follows it, so o.name splits into o,
                    // "." and name.
                    i++;
                } else {
                    throw new IllegalArgumentException("unexpected character '" + c + "'");
                }
                tokens.add(q.substring(start, i));
            }
        }

        /**
         * Past the last token, peek() returns an empty token that no keyword matches. at() and
         * accept() then fail, and identifier() refuses with a message rather than an index error.
         */
        private String peek() {
            return pos < tokens.size() ? (String) tokens.get(pos) : "";
        }

        private boolean at(String keyword) {
            // Keywords match in any case; symbol tokens have no case, so they match exactly.
            return peek().equalsIgnoreCase(keyword);
        }

        private boolean accept(String keyword) {
            if (at(keyword)) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(String keyword) {
            if (!accept(keyword)) {
                throw new IllegalArgumentException("expected " + keyword + " but found '" + peek() + "'");
            }
        }

        private String identifier() {
            String t = peek();
            // Accepts a token that starts like a Java identifier and is not a keyword in any case.
            // Schema, variable and field names all pass through here and keep their spelling.
            if (t.length() == 0 || !Character.isJavaIdentifierStart(t.charAt(0)) || KEYWORDS.contains(t.toUpperCase())) {
                throw new IllegalArgumentException("expected an identifier but found '" + t + "'");
            }
            pos++;
            return t;
        }

        EjbQLQuery parseQuery() {
            EjbQLQuery query = new EjbQLQuery(pers, method);
            expect("SELECT");
            query.distinct = accept("DISTINCT");
            // The select expression is skipped for now and parsed only after FROM has declared the
            // variables it uses. For SELECT OBJECT(o) FROM Order o, selectStart points at OBJECT
            // and the loop below stops at FROM.
            int selectStart = pos;
            // the select clause names variables declared in FROM: read FROM first
            while (pos < tokens.size() && !at("FROM")) {
                // The skip stops at the first FROM token in any case; a string literal 'from' does
                // not stop it, because its token begins with a quote.
                pos++;
            }
            expect("FROM");
            // Declarations are read left to right, so IN(o.lines) l can use o only if o is
            // declared earlier.
            do {
                declaration();
            } while (accept(","));
            if (accept("WHERE")) {
                query.where = condition();
                // The WHERE clause must be typed Boolean as a whole.
                if (query.where.type != Boolean.class) {
                    throw new IllegalArgumentException("the WHERE clause is not a condition");
                }
            }
            if (accept("ORDER")) {
                expect("BY");
                do {
                    // Each item is read as an operand and must have a type, so a path that ends in
                    // a cmr-field (type null) is refused. ASC or DESC is optional, and neither the
                    // items nor their direction is recorded.
                    Node item = operand();
                    if (item.type == null) {
                        throw new IllegalArgumentException("ORDER BY takes cmp-field paths");
                    }
                    if (!accept("ASC")) {
                        accept("DESC");
                    }
                } while (accept(","));
            }
            // Every token must be consumed, so any text left after WHERE or ORDER BY is an error.
            if (pos < tokens.size()) {
                throw new IllegalArgumentException("unexpected '" + peek() + "'");
            }
            // Goes back to the SELECT clause, which must end exactly at FROM, then resumes at the
            // end so that checkResult sees a fully parsed query.
            int after = pos;
            pos = selectStart;
            query.select = selectExpression();
            if (!at("FROM")) {
                throw new IllegalArgumentException("unexpected '" + peek() + "' in the SELECT clause");
            }
            pos = after;
            checkResult(query);
            return query;
        }

        private Node selectExpression() {
            // OBJECT takes a bare variable, and the node carries that variable's entity, which
            // checkResult compares with the finder's bean.
            if (accept("OBJECT")) {
                expect("(");
                String name = identifier();
                expect(")");
                Node var = variable(name);
                Node n = new Node("OBJECT", name);
                n.entity = var.entity;
                return n;
            }
            String t = peek().toUpperCase();
            // Both the name and "(" are skipped; a DISTINCT inside the parentheses is accepted but
            // not recorded.
            if (AGGREGATES.contains(t) && pos + 1 < tokens.size() && "(".equals(tokens.get(pos + 1))) {
                pos += 2;
                accept("DISTINCT");
                Node arg = path();
                expect(")");
                Node n = new Node("AGGREGATE", t);
                n.kids.add(arg);
                // COUNT is Long for any path, even one that ends at a bean, while the other
                // aggregates need a cmp-field (type set). AVG gives Double, SUM needs a number and
                // keeps its type, and MAX or MIN keeps the field's type; for example,
                // MAX(o.created) on a Date field gives Date.
                if (t.equals("COUNT")) {
                    n.type = Long.class;
                } else if (arg.type == null) {
                    throw new IllegalArgumentException(t + " takes a cmp-field path");
                } else if (t.equals("AVG")) {
                    n.type = Double.class;
                } else if ((t.equals("SUM")) && !isNumeric(arg.type)) {
                    throw new IllegalArgumentException("SUM takes a numeric cmp-field");
                } else {
                    n.type = arg.type;
                }
                return n;
            }
            Node n = path();
            // The kids of a path hold the variable node followed by one FIELD node per step, so a
            // single kid means a bare variable and SELECT o is refused. A selected path may end at
            // a cmp-field or at a single-valued cmr-field.
            if (n.kids.size() < 2) {
                throw new IllegalArgumentException("a variable is selected as OBJECT(" + n.text + ")");
            }
            if (n.collection) {
                throw new IllegalArgumentException("a collection-valued path " + n.text + " cannot be selected");
            }
            return n;
        }

        /** The result must fit the method: a finder selects its own bean. */
        private void checkResult(EjbQLQuery query) {
            // Only methods whose names start with find are checked; select methods and a null
            // method may return any select expression. The selected entity must be the very
            // descriptor pers, compared by identity.
            if (method != null && method.getName().startsWith("find")) {
                if (!query.select.kind.equals("OBJECT") || query.select.entity != pers) {
                    throw new IllegalArgumentException("a finder selects OBJECT of its own bean's schema "
                        + schemaOf(pers));
                }
            }
        }

        private void declaration() {
            Node decl;
            // IN(path) declares a variable over the members of a collection-valued cmr path, so
            // the variable's entity is the path's target bean; IN(o.lines) l gives l the line
            // bean's descriptor.
            if (accept("IN")) {
                expect("(");
                decl = path();
                expect(")");
                if (!decl.collection) {
                    throw new IllegalArgumentException("IN(" + decl.text + ") needs a collection-valued cmr-field");
                }
            } else {
                // Otherwise this is a range variable over an abstract schema, and findSchema
                // refuses unknown names.
                String schema = identifier();
                decl = new Node("PATH", schema);
                decl.entity = findSchema(schema);
            }
            // AS is optional between the declaration and the variable name.
            accept("AS");
            String name = identifier();
            // Variables are keyed upper-cased, so o and O are the same variable and a second
            // declaration of it is refused.
            if (variables.containsKey(name.toUpperCase())) {
                throw new IllegalArgumentException("variable " + name + " is declared twice");
            }
            // Schema names are matched case-sensitively, so a variable clashes only with a schema
            // spelled exactly like it.
            if (findSchemaOrNull(name) != null) {
                throw new IllegalArgumentException("variable " + name + " has the name of a schema");
            }
            // A fresh PATH node with no kids stands for the variable; path() puts it first among
            // its kids.
            Node var = new Node("PATH", name);
            var.entity = decl.entity;
            variables.put(name.toUpperCase(), var);
        }

        private PersistenceDescriptor findSchemaOrNull(String schema) {
            // Only CMP entity descriptors are considered, and the first whose abstract schema name
            // equals the argument exactly wins.
            for (Iterator it = bundle.getEjbs().iterator(); it.hasNext();) {
                Object next = it.next();
                if (next instanceof EjbCMPEntityDescriptor
                    && schema.equals(((EjbCMPEntityDescriptor) next).getAbstractSchemaName())) {
                    return ((EjbCMPEntityDescriptor) next).getPersistenceDescriptor();
                }
            }
            return null;
        }

        private PersistenceDescriptor findSchema(String schema) {
            PersistenceDescriptor found = findSchemaOrNull(schema);
            if (found == null) {
                throw new IllegalArgumentException("no abstract schema " + schema + " in the bundle");
            }
            return found;
        }

        private Node variable(String name) {
            // Lookup is case-insensitive, matching the upper-cased keys set in declaration().
            Node var = (Node) variables.get(name.toUpperCase());
            if (var == null) {
                throw new IllegalArgumentException("undeclared variable " + name);
            }
            return var;
        }

        /** var{.field}: each step but the last a single-valued cmr-field. */
        private Node path() {
            String name = identifier();
            Node var = variable(name);
            Node n = new Node("PATH", name);
            n.kids.add(var);
            n.entity = var.entity;
            StringBuffer text = new StringBuffer(name);
            // Walks field by field from the variable's bean. A cmp-field sets type and clears
            // entity, so nothing may follow it. A cmr-field moves entity to the partner role's
            // bean and sets collection when that role is many, after which navigation stops as
            // well. With o.customer.name, customer moves to the customer bean and name gives
            // String, while o.lines.product is refused at product.
            while (accept(".")) {
                String field = identifier();
                text.append('.').append(field);
                if (n.entity == null || n.collection) {
                    throw new IllegalArgumentException("cannot navigate " + text);
                }
                Node step = new Node("FIELD", field);
                n.kids.add(step);
                PersistenceDescriptor from = n.entity;
                // cmp-fields are looked up before cmr-fields, so a name the descriptor reports as
                // a cmp-field is never treated as a relationship.
                if (from.isCMPField(field)) {
                    n.type = fieldType(from, field);
                    n.entity = null;
                    continue;
                }
                CMRFieldInfo cmr = cmrField(from, field);
                if (cmr == null) {
                    throw new IllegalArgumentException(schemaOf(from) + " has no cmp- or cmr-field " + field);
                }
                n.entity = cmr.role.getPartner().getPersistenceDescriptor();
                n.collection = cmr.role.getPartner().getIsMany();
            }
            // text is the dotted path as written; error messages use it.
            n.text = text.toString();
            return n;
        }

        private Node condition() {
            // OR binds loosest, and each level folds to the left, so a OR b AND c groups as a OR
            // (b AND c), and a AND b AND c as (a AND b) AND c.
            Node left = andCondition();
            while (accept("OR")) {
                left = logical("OR", left, andCondition());
            }
            return left;
        }

        private Node andCondition() {
            Node left = notCondition();
            while (accept("AND")) {
                left = logical("AND", left, notCondition());
            }
            return left;
        }

        private Node notCondition() {
            if (accept("NOT")) {
                // NOT covers only the following NOT-level condition, so NOT a AND b is (NOT a) AND
                // b.
                return logical("NOT", notCondition(), null);
            }
            if (at("(")) {
                // A "(" may open a nested condition or an arithmetic operand, as in (o.price + 5)
                // > 10. The nested condition is tried first. If it fails, lacks its ")", or is
                // followed by an operator, pos returns to the "(" and simpleCondition reads it as
                // an operand.
                int mark = pos;
                pos++;
                try {
                    Node inner = condition();
                    if (accept(")") && !isOperatorAhead()) {
                        return inner;
                    }
                } catch (IllegalArgumentException e) {
                    // not a parenthesized condition: an arithmetic operand
                }
                pos = mark;
            }
            return simpleCondition();
        }

        private boolean isOperatorAhead() {
            String t = peek().toUpperCase();
            // True when the next tokens continue a simple condition. Tokens of any length other
            // than one are mapped to "#", which is none of the signs, so only a single +, -, * or
            // / matches there.
            return COMPARISONS.contains(t) || "+-*/".indexOf(t.length() == 1 ? t : "#") >= 0
                || t.equals("BETWEEN") || t.equals("LIKE") || t.equals("IS") || t.equals("MEMBER")
                || (t.equals("NOT") && pos + 1 < tokens.size()
                    && Arrays.asList(new String[] {"BETWEEN", "LIKE", "IN", "MEMBER"})
                        .contains(((String) tokens.get(pos + 1)).toUpperCase()))
                || (t.equals("IN") && pos + 1 < tokens.size() && "(".equals(tokens.get(pos + 1)));
        }

        private Node logical(String op, Node a, Node b) {
            // Builds an AND, OR or NOT node, where NOT has a single kid, and types the result
            // Boolean.
            Node n = new Node(op, op);
            n.kids.add(a);
            if (b != null) {
                n.kids.add(b);
            }
            for (int i = 0; i < n.kids.size(); i++) {
                Node kid = n.kid(i);
                if (kid.type != Boolean.class && !kid.kind.equals("PARAM")) {
                    throw new IllegalArgumentException(op + " takes conditions");
                }
                if (kid.kind.equals("PARAM")) {
                    checkParam(kid, Boolean.class, null);
                }
            }
            n.type = Boolean.class;
            return n;
        }

        private Node simpleCondition() {
            // The left side is always an operand, and the token after it picks the form.
            Node left = operand();
            String t = peek().toUpperCase();
            if (COMPARISONS.contains(t)) {
                pos++;
                Node right = operand();
                Node n = new Node(t, t);
                n.kids.add(left);
                n.kids.add(right);
                // Only <, <=, > and >= pass ordered=true, which makes compare refuse beans,
                // booleans and untyped values; = and <> accept them.
                compare(n, left, right, !t.equals("=") && !t.equals("<>"));
                n.type = Boolean.class;
                return n;
            }
            if (t.equals("IS")) {
                // IS NULL takes any single-valued operand and places no type limit on a parameter,
                // while IS EMPTY needs a collection-valued path. A NOT wraps the test, so o.lines
                // IS NOT EMPTY becomes NOT(EMPTY(o.lines)).
                pos++;
                boolean not = accept("NOT");
                Node n;
                if (accept("NULL")) {
                    n = new Node("NULL", "IS NULL");
                    if (left.collection) {
                        throw new IllegalArgumentException("IS NULL of a collection-valued path " + left.text);
                    }
                    if (left.kind.equals("PARAM")) {
                        checkParam(left, null, null);
                    }
                } else {
                    expect("EMPTY");
                    n = new Node("EMPTY", "IS EMPTY");
                    if (!left.collection) {
                        throw new IllegalArgumentException("IS EMPTY needs a collection-valued path");
                    }
                }
                n.kids.add(left);
                n.type = Boolean.class;
                return not ? negate(n) : n;
            }
            // A NOT before BETWEEN, LIKE, IN or MEMBER works the same way: the node is built for
            // the positive test and wrapped by negate. The node's kind is the upper-cased next
            // token, taken before it is known to be one of the four; any other token is refused
            // below.
            boolean not = accept("NOT");
            t = peek().toUpperCase();
            Node n = new Node(t, t);
            n.kids.add(left);
            n.type = Boolean.class;
            // BETWEEN consumes its own AND here, before andCondition can see it, so o.age BETWEEN
            // 18 AND 65 AND o.active = TRUE groups as (BETWEEN) AND (=). Both bounds are checked
            // as ordered comparisons with the left side.
            if (accept("BETWEEN")) {
                Node low = operand();
                expect("AND");
                Node high = operand();
                n.kids.add(low);
                n.kids.add(high);
                compare(n, left, low, true);
                compare(n, left, high, true);
            } else if (accept("LIKE")) {
                Node pattern = operand();
                n.kids.add(pattern);
                // The left side must be typed exactly String, so a char field is refused. The
                // pattern and an optional escape must each be a string literal or a parameter.
                if (left.type != String.class) {
                    throw new IllegalArgumentException("LIKE takes a string cmp-field");
                }
                stringValue(pattern);
                if (accept("ESCAPE")) {
                    Node escape = operand();
                    n.kids.add(escape);
                    stringValue(escape);
                }
            } else if (accept("IN")) {
                expect("(");
                // The left side must be a typed cmp-field, not a parameter. Each listed item is
                // checked as in an = comparison, so o.status IN ('A', ?1) needs ?1 to be of string
                // kind.
                if (left.type == null || left.kind.equals("PARAM")) {
                    throw new IllegalArgumentException("IN takes a cmp-field");
                }
                do {
                    Node item = operand();
                    n.kids.add(item);
                    compare(n, left, item, false);
                } while (accept(","));
                expect(")");
            } else if (accept("MEMBER")) {
                // OF is optional. The left side must be a single-valued path to the same bean as
                // the collection's members, or a parameter whose class is that bean's local or
                // remote interface.
                accept("OF");
                Node coll = path();
                n.kids.add(coll);
                if (!coll.collection) {
                    throw new IllegalArgumentException("MEMBER OF needs a collection-valued path");
                }
                if (left.kind.equals("PARAM")) {
                    checkParam(left, null, coll.entity);
                } else if (left.entity != coll.entity || left.collection) {
                    throw new IllegalArgumentException(left.text + " is not of the type of " + coll.text);
                }
            } else {
                throw new IllegalArgumentException("expected a condition but found '" + peek() + "'");
            }
            return not ? negate(n) : n;
        }

        private Node negate(Node n) {
            Node not = new Node("NOT", "NOT");
            not.kids.add(n);
            not.type = Boolean.class;
            return not;
        }

        private void stringValue(Node n) {
            // Accepts a string literal or a parameter of string kind, meaning String or char.
            if (n.kind.equals("PARAM")) {
                checkParam(n, String.class, null);
            } else if (!n.kind.equals("LITERAL") || n.type != String.class) {
                throw new IllegalArgumentException("expected a string literal or input parameter");
            }
        }

        /** Both sides of a comparison are of one kind; ordered comparisons take no entities or booleans. */
        private void compare(Node op, Node a, Node b, boolean ordered) {
            if (a.collection || b.collection) {
                throw new IllegalArgumentException("a collection-valued path cannot be compared");
            }
            if (a.kind.equals("PARAM") && b.kind.equals("PARAM")) {
                throw new IllegalArgumentException("two input parameters are compared");
            }
            // At most one side is a parameter. value is a side that is not one, and other is the
            // remaining side, which may be a parameter.
            Node value = a.kind.equals("PARAM") ? b : a;
            Node other = (value == a) ? b : a;
            // Comparing beans, as in o = ?1 or o.customer <> c, needs both sides to be the same
            // bean descriptor, or the parameter to be that bean's interface.
            if (value.entity != null) {
                if (ordered) {
                    throw new IllegalArgumentException("entity beans are compared only with = and <>");
                }
                if (other.kind.equals("PARAM")) {
                    checkParam(other, null, value.entity);
                } else if (other.entity != value.entity) {
                    throw new IllegalArgumentException(a.text + " and " + b.text + " are not of one bean type");
                }
                return;
            }
            // A NULL literal has no type, so as a compared value it is refused.
            if (value.kind.equals("LITERAL") && value.type == null) {
                throw new IllegalArgumentException("NULL is tested with IS NULL");
            }
            // Otherwise the kinds must match: numbers of any width (an int field with a Long
            // literal), strings with chars, and dates with calendars. Two values of unknown kind,
            // both OTHER, also match each other.
            if (other.kind.equals("PARAM")) {
                checkParam(other, value.type, null);
            } else if (other.entity != null || kind(other.type) != kind(value.type)) {
                throw new IllegalArgumentException(a.text + " and " + b.text + " cannot be compared");
            }
            // Order exists only for numbers, strings and date-times, so o.active < TRUE is
            // refused.
            if (ordered && (kind(value.type) == BOOLEAN || kind(value.type) == OTHER)) {
                throw new IllegalArgumentException(value.text + " has no order");
            }
        }

        /** The input parameter must exist and have a type that fits the value (or be a bean of entity). */
        private void checkParam(Node param, Class type, PersistenceDescriptor entity) {
            // param.value holds the method parameter's Class, set in primary(). With an entity,
            // the class name must equal the bean's local or remote interface name, and the node
            // then records the entity. When only a type is given, the kinds must match, so an int
            // parameter fits Double; with neither, any parameter passes.
            Class paramType = (Class) param.value;
            if (entity != null) {
                EjbCMPEntityDescriptor bean = entity.getParentDescriptor();
                if (!paramType.getName().equals(bean.getLocalClassName())
                    && !paramType.getName().equals(bean.getRemoteClassName())) {
                    throw new IllegalArgumentException("input parameter " + param.text + " is not a "
                        + schemaOf(entity) + " bean");
                }
                param.entity = entity;
            } else if (type != null && kind(type) != kind(paramType)) {
                throw new IllegalArgumentException("input parameter " + param.text + " of type "
                    + paramType.getName() + " does not fit " + type.getName());
            }
        }

        private Node operand() {
            Node left = term();
            while (at("+") || at("-")) {
                // Java evaluates arguments left to right, so peek() reads the sign before
                // nextTerm() advances past it. + and - fold left, so a - b - c is (a - b) - c.
                left = arithmetic(peek(), left, nextTerm());
            }
            return left;
        }

        private Node nextTerm() {
            pos++;
            return term();
        }

        private Node term() {
            Node left = factor();
            while (at("*") || at("/")) {
                pos++;
                // * and / bind tighter than + and -. The operator is the token just consumed, at
                // pos - 1.
                left = arithmetic((String) tokens.get(pos - 1), left, factor());
            }
            return left;
        }

        private Node arithmetic(String op, Node a, Node b) {
            Node n = new Node(op, op);
            n.kids.add(a);
            n.kids.add(b);
            // Each side must be a typed number or a parameter of numeric kind. The result is
            // always typed Double, whatever the operands, so o.qty * 2 with an int field is
            // Double.
            for (int i = 0; i < 2; i++) {
                Node kid = n.kid(i);
                if (kid.kind.equals("PARAM")) {
                    checkParam(kid, Double.class, null);
                } else if (!isNumeric(kid.type)) {
                    throw new IllegalArgumentException("arithmetic on a value that is not a number: " + kid.text);
                }
            }
            n.type = Double.class;
            return n;
        }

        private Node factor() {
            // A leading sign becomes 0 - x or 0 + x, so -o.price is typed Double; signs may
            // repeat, as in - -5.
            if (at("-") || at("+")) {
                String sign = peek();
                pos++;
                Node n = factor();
                return arithmetic(sign, literal("0", Integer.class, Integer.valueOf(0)), n);
            }
            return primary();
        }

        private Node literal(String text, Class type, Object value) {
            Node n = new Node("LITERAL", text);
            n.type = type;
            n.value = value;
            return n;
        }

        private Node primary() {
            String t = peek();
            if (t.length() == 0) {
                throw new IllegalArgumentException("unexpected end of the query");
            }
            // A parenthesis here groups an arithmetic operand; notCondition has already tried
            // reading it as a condition.
            if (accept("(")) {
                Node n = operand();
                expect(")");
                return n;
            }
            // A string token begins with its opening quote, which is left out of the value.
            if (t.startsWith("'")) {
                pos++;
                return literal(t, String.class, t.substring(1));
            }
            if (t.startsWith("?")) {
                pos++;
                // ?N refers to the method's N-th parameter, counting from 1. With method(String,
                // int), ?2 has type int, and with no method no ?N exists. Digits too large for an
                // int throw NumberFormatException, which is itself an IllegalArgumentException.
                int number = Integer.parseInt(t.substring(1));
                Class[] params = (method == null) ? new Class[0] : method.getParameterTypes();
                if (number < 1 || number > params.length) {
                    throw new IllegalArgumentException("input parameter " + t + " but the method has "
                        + params.length + " parameter(s)");
                }
                Node n = new Node("PARAM", t);
                n.value = params[number - 1];
                return n;
            }
            if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '.') {
                pos++;
                return number(t);
            }
            if (accept("TRUE") || accept("FALSE")) {
                // TRUE and FALSE keep their written text, and the value comes from a
                // case-insensitive check.
                return literal(t, Boolean.class, Boolean.valueOf(t.equalsIgnoreCase("TRUE")));
            }
            if (accept("NULL")) {
                // NULL is a literal with neither type nor value; compare refuses it, and IS NULL
                // is read in simpleCondition instead.
                return literal("NULL", null, null);
            }
            if (FUNCTIONS.contains(t.toUpperCase()) && pos + 1 < tokens.size() && "(".equals(tokens.get(pos + 1))) {
                // Like an aggregate, a function is recognized only before "(". Its arguments are
                // read as operands separated by commas.
                pos += 2;
                Node n = new Node("FUNC", t.toUpperCase());
                do {
                    n.kids.add(operand());
                } while (accept(","));
                expect(")");
                n.type = (n.text.equals("CONCAT") || n.text.equals("SUBSTRING")) ? String.class
                    : (n.text.equals("LOCATE") || n.text.equals("LENGTH")) ? Integer.class : Double.class;
                return n;
            }
            // Anything else must be a path that starts at a declared variable.
            return path();
        }

        private Node number(String t) {
            // A trailing l, L, f, F, d or D is stripped. Without a point, exponent or float/double
            // suffix the literal is a Long (10, 10L); otherwise it is a Double (1.5, 2f, or 1e3 as
            // 1000.0). Text such as 1x2 is reported as a bad number.
            String digits = t.replaceAll("[lLfFdD]$", "");
            try {
                if (digits.indexOf('.') < 0 && digits.toLowerCase().indexOf('e') < 0 && !t.matches(".*[fFdD]$")) {
                    return literal(t, Long.class, Long.valueOf(digits));
                }
                return literal(t, Double.class, Double.valueOf(digits));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number " + t);
            }
        }
    }

    /**
     * The comparison classes of Java types: compare() lets two values meet only when kind() gives
     * both the same class.
     */
    private static final int NUMERIC = 1, STRING = 2, BOOLEAN = 3, DATETIME = 4, OTHER = 5;

    private static int kind(Class type) {
        // null, meaning an untyped value, and unlisted types are OTHER. Character counts as a
        // string, and Date or Calendar subclasses count as date-times, so java.sql.Timestamp is
        // DATETIME.
        if (type == null) {
            return OTHER;
        }
        if (isNumeric(type)) {
            return NUMERIC;
        }
        if (type == String.class || type == Character.class || type == Character.TYPE) {
            return STRING;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BOOLEAN;
        }
        if (Date.class.isAssignableFrom(type) || java.util.Calendar.class.isAssignableFrom(type)) {
            return DATETIME;
        }
        return OTHER;
    }

    static boolean isNumeric(Class type) {
        // Number subclasses such as BigDecimal, plus the primitive types other than boolean, char
        // and void, are numeric; null is not.
        return type != null && (Number.class.isAssignableFrom(type)
            || (type.isPrimitive() && type != Boolean.TYPE && type != Character.TYPE && type != Void.TYPE));
    }

    static String schemaOf(PersistenceDescriptor pers) {
        // The abstract schema name of the bean that owns the descriptor, used in error messages.
        return pers.getParentDescriptor().getAbstractSchemaName();
    }

    /** The type of the cmp-field, by the bean's abstract getter (EJB 2.0) or its field. */
    private static Class fieldType(PersistenceDescriptor pers, String field) {
        // Linear search by exact, case-sensitive name. path() calls this only after isCMPField
        // accepts the name, and a miss is an error.
        PersistentFieldInfo[] infos = pers.getPersistentFieldInfo();
        for (int i = 0; i < infos.length; i++) {
            if (infos[i].name.equals(field)) {
                return infos[i].type;
            }
        }
        throw new IllegalArgumentException("no cmp-field " + field);
    }

    /** The relationship field the bean names field (a role with that cmr-field). */
    private static CMRFieldInfo cmrField(PersistenceDescriptor pers, String field) {
        // Matches against the cmr-field name of each field's role. Returning null lets path()
        // report a name that is neither a cmp-field nor a cmr-field.
        CMRFieldInfo[] infos = pers.getCMRFieldInfo();
        for (int i = 0; i < infos.length; i++) {
            if (field.equals(infos[i].role.getCMRField())) {
                return infos[i];
            }
        }
        return null;
    }
}
