package com.sun.rave.insync.java;

import com.sun.tools.javac.parser.Tokens;
import com.sun.tools.javac.tree.Tree;
import com.sun.tools.javac.util.List;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.ListIterator;

//      Statements

/**
 * Abstract base class for Java statements.
 */
public abstract class Statement extends JavaNode {

  /** An empty array for storing Statement objects */
  public static final Statement[] EMPTY_ARRAY = new Statement[0];

  /** Tree tags of the statement kinds */
  public static final int BLOCK = 7;
  public static final int SYNCHRONIZED = 15;
  public static final int LABELLED = 12;
  public static final int SKIP = 6;
  public static final int VAR = 5;
  public static final int RETURN = 23;
  public static final int THROW = 24;
  public static final int BREAK = 21;
  public static final int CONTINUE = 22;
  public static final int IF = 19;
  public static final int DOLOOP = 8;
  public static final int WHILELOOP = 9;
  public static final int FORLOOP = 10;
  public static final int SWITCH = 13;
  public static final int CASE = 14;
  public static final int TRY = 16;
  public static final int CATCH = 17;
  public static final int ASSERT = 25;
  public static final int EXEC = 20;

  /** Create a new Statement from the specified tree node as a subnode of parent.
   */
  public static Statement newInstance(
    Statement parent, Tree tree, int indent
  ) {
    Statement stm = null;
    // The case labels are the Tree tag numbers declared above. A tag with no matching case falls
    // through to default and returns null, so callers must handle a null result.
    switch (tree.tag) {
      case BLOCK:
	stm = new Block(parent, (Tree.Block)tree, indent);
	break;
      case SYNCHRONIZED:
	stm = new Statement.Synchronized(parent, (Tree.Synchronized)tree);
	break;
      case LABELLED:
	stm = new Statement.Labelled(parent, (Tree.Labelled)tree);
	break;
      case SKIP:
	stm = new Statement.Skip(parent, (Tree.Skip)tree);
	break;
      case VAR:
	stm = new Statement.Var(parent, (Tree.VarDef)tree);
	break;
      case RETURN:
	stm = new Statement.Return(parent, (Tree.Return)tree);
	break;
      case THROW:
	stm = new Statement.Throw(parent, (Tree.Throw)tree);
	break;
      case BREAK:
	stm = new Statement.Break(parent, (Tree.Break)tree);
	break;
      case CONTINUE:
	stm = new Statement.Continue(parent, (Tree.Continue)tree);
	break;
      case IF:
	stm = new Statement.If(parent, (Tree.If)tree);
	break;
      case DOLOOP:
	stm = new Statement.DoLoop(parent, (Tree.DoLoop)tree);
	break;
      case WHILELOOP:
	stm = new Statement.WhileLoop(parent, (Tree.WhileLoop)tree);
	break;
      case FORLOOP:
	stm = new Statement.ForLoop(parent, (Tree.ForLoop)tree);
	break;
      case SWITCH:
	stm = new Statement.Switch(parent, (Tree.Switch)tree);
	break;
      case CASE:
	stm = new Statement.Case(parent, (Tree.Case)tree);
	break;
      case TRY:
	stm = new Statement.Try(parent, (Tree.Try)tree);
	break;
      case CATCH:
	stm = new Statement.Catch(parent, (Tree.Catch)tree);
	break;
      case ASSERT:
	stm = new Statement.Assert(parent, (Tree.Assert)tree);
	break;
      case EXEC:
	stm = new Statement.Exec(parent, (Tree.Exec)tree);
	break;
      default:
    }
    return stm;
  }

  /** Create a new Statement from the specified ID type connected to parent.
   */
  public static Statement newInstance(Statement parent, int type, int indent) {
    Statement stm = null;
    // Types outside the listed constants return null. Unlike the parse variant, only Block
    // receives the indent argument.
    switch (type) {
      case BLOCK: stm = new Block(parent, indent); break;
      case SYNCHRONIZED: stm = new Statement.Synchronized(parent); break;
      case LABELLED:  stm = new Statement.Labelled(parent); break;
      case SKIP: stm = new Statement.Skip(parent); break;
      case VAR: stm = new Statement.Var(parent); break;
      case RETURN: stm = new Statement.Return(parent); break;
      case THROW: stm = new Statement.Throw(parent); break;
      case BREAK: stm = new Statement.Break(parent); break;
      case CONTINUE: stm = new Statement.Continue(parent); break;
      case IF: stm = new Statement.If(parent); break;
      case DOLOOP: stm = new Statement.DoLoop(parent); break;
      case WHILELOOP: stm = new Statement.WhileLoop(parent); break;
      case FORLOOP: stm = new Statement.ForLoop(parent); break;
      case SWITCH: stm = new Statement.Switch(parent); break;
      case CASE: stm = new Statement.Case(parent); break;
      case TRY: stm = new Statement.Try(parent); break;
      case CATCH: stm = new Statement.Catch(parent); break;
      case ASSERT: stm = new Statement.Assert(parent); break;
      case EXEC: stm = new Statement.Exec(parent); break;
    }
    return stm;
  }

  /** Parse constructor */
  protected Statement(JavaNode parent, Tree tree) {
    super(parent, tree);
    // Consume the statement's trailing semicolon here, once, so that subclasses never see it while
    // parsing their parts. Statements without one are expected to leave it in place.
    popNextToken(Tokens.SEMI);
  }

  /** Create a new statement node.  Used when creating a new statement.
   * @param parent the parent tree node this one belongs to
   */
  protected Statement(JavaNode parent) {
    super(parent);
    // A statement built in code starts on a new line, indented four columns past its parent's
    // line. For example, a parent indented 8 places the new statement at column 12.
    prewhite = LineColumn.make(1, parent.getLineIndent() + 4);
  }

  /********************************/

  /**
   * An assert statement.
   */
  public static class Assert extends Statement {

    /***/ Expression cond;
    /***/ Expression detail;

    /** Parse constructor */
    Assert(Statement parent, Tree.Assert tree) {
	super(parent, tree);
	cond = Expression.newInstance(this, tree.cond);
	detail = Expression.newInstance(this, tree.detail);
    }
    /** Create a new assert statement with TreeNode parent.
	The statement is initialized to "assert ;" (with no condition
	or detail).  Use getCondition, setCondition and getDetail, setDetail
	to make a full assertion.
     */
    Assert(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      // The assertion only fires with assertions enabled. Without them a missing condition simply
      // writes "assert;".
      assert cond != null;
      super.writeTo(s);
      s.write("assert");
      if (cond != null) cond.writeTo(s);
      if (detail != null) {s.write(":"); detail.writeTo(s);}
      s.write(";");
    }
    /**{@inheritDoc} */
    public Expression getCondition() { return cond; }
    /**
     * Replace the current condition expression with the specified one.
     * Disposes of the old condition expression if any.
     * @return the new expression
     */
    public Expression setCondition(Expression newCond) {
      setDirty();
      // The old condition is disposed before the reference is replaced, so it is no longer usable
      // after this call.
      if (cond != null) cond.dispose();
      cond = newCond;
      return cond;
    }
    /**
     * Form the current condition expession as type.
     * If condition non-null dispose of it first.
     * @return the new expression
     */
    public Expression setCondition(int type) {
      return setCondition(Expression.newInstance(this, type));
    }
    /**
     * Following ":".  Can be null.
     */
    public Expression getDetail() { return detail; }
    /**
     * Replace the current detail expression with the specified one.
     * @return the new expression
     */
    public Expression setDetail(Expression newDetail) {
      setDirty();
      detail = newDetail; // iffy need to check class of detail???
      return detail;
    }
    /**
     * Form detail expession as type.
     * @return the new expression
     */
    public Expression setDetail(int type) {
      return setDetail(Expression.newInstance(this, type));
    }
  }

  /**
   * A catch block
   */
  public static class Catch extends Statement {

    /***/ public static Catch[] EMPTY_ARRAY = new Catch[0];

    /***/ Variable param;
    /***/ Block body;

    /** Parse constructor */
    Catch(Statement parent, Tree.Catch tree) {
	super(parent, tree);
	param = new Variable(this, tree.param);
	// The catch body is indented from the column where the catch starts.
	body = new Block(this, (Tree.Block)tree.body, unit.source.columnOf(tree.pos));
    }
    /** Create a new catch block at the end of parent's block list.
      */
    Catch(Statement parent) {
      super(parent);
      // The body indent is the parent's line indent, so the catch braces align with the enclosing
      // try.
      int columnj = parent.getLineIndent();
      // A new catch goes on the same line as the previous closing brace, one space after it.
      prewhite = LineColumn.make(0, 1);
      param = new Variable(this);
      // Zero prewhite on the parameter type writes "(Type" with no space after the parenthesis.
      param.type.prewhite = 0;
      body = new Block(this, columnj);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("catch");
      if (param != null) param.writeParenthesizedTo(s);
      if (body != null) body.writeTo(s);
    }
    /**{@inheritDoc} */
    public Variable getParam() { return param; }
    /**{@inheritDoc} */
    public Block getBody() { return body; }
    //!!! add set methods
  }

  /**
   * A try block
   */
  public static class Try extends Statement {

    /***/ Block body;
    /***/ ArrayList/*<Catch>*/ catchers = new ArrayList();
    /***/ int finallywhite;
    /***/ Block finalizer;

    /**
     * Parse constructor
     */
    Try(Statement parent, Tree.Try tree) {
      super(parent, tree);
      // Catch blocks compute their own indent from their own position. The try column is used only
      // for the body and the finalizer.
      int indent =  unit.source.columnOf(tree.pos);
      body = new Block(this, (Tree.Block)tree.body, indent);
      int n = 0;
      for (List l = tree.catchers; l.nonEmpty(); l = l.tail)
        catchers.add(new Catch(this, (Tree.Catch)l.head));
      if (tree.finalizer != null) {
	// The whitespace before "finally" is measured from 8 columns before the finalizer block. For
	// example, a block opening at column 20 gives column 12, which covers the keyword and one
	// space.
	finallywhite = gatherPreWhite(columnAdjusted(((Tree.Block)tree.finalizer).pos, -8));
        // The finalizer gets the try's column, so its braces line up with the try.
        finalizer = new Block(this, (Tree.Block)tree.finalizer, indent);
      }
    }
    /**
     * Create a new try statement at the end of parent's block list.
     */
    Try(Statement parent) {
      super(parent);
      // A new try's body is indented from this statement's own starting column, which the base
      // constructor already set.
      int columnj = LineColumn.column(prewhite);
      body = new Block(this, columnj);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("try");
      if (body != null) body.writeTo(s);
      Catch[] catchArray = getCatches();
      for (int i = 0; i < catchArray.length; i++) catchArray[i].writeTo(s);
      if (finalizer != null) {
	writeWhiteTo(s, finallywhite);
        s.write("finally");
        finalizer.writeTo(s);
      }
    }
    /**{@inheritDoc} */
    public Block getBody() { return body; }
    /**{@inheritDoc} */
    public Catch[] getCatches() {
      // This returns a snapshot array. Changing the array does not change the catch list.
      return (Catch[]) catchers.toArray(Catch.EMPTY_ARRAY);
    }
    /**
     * Add another catch block at the end of the catch list.
     * @return the new catch statement
     */
    public Catch addCatch(Catch nshr) {
      setDirty();
      nshr = new Catch(this);
      catchers.add(nshr);
      return nshr;
    }
    /**
     * Add another catch block at the end of the catch list.
     * @return the new catch statement
     */
    public Catch addCatch() {
      return addCatch(null);
    }
    /**{@inheritDoc} */
    public void removeCatch(Catch stm) {
      setDirty();
      // The node is always marked dirty, but dispose is only called on a catch that was actually
      // in this try's list.
      if (catchers.remove(stm)) stm.dispose();
    }
    /**
     * Add a finally block to this try statement.
     * @return a new Block representing the finally block of this try statement.
     */
    public Block addFinally() {
      if (finalizer == null) {
        setDirty();
        // Calling this again returns the existing finalizer and leaves the dirty flag alone. Only
        // the first call creates a block.
        finalizer = new Block(this, getLineIndent());
      }
      return finalizer;
    }
    /**
     * Delete the finally block from this try statement.
     */
    public void removeFinally() {
      // The node is marked dirty even when there was no finally block to remove.
      setDirty();
      if (finalizer != null) finalizer.dispose();
      finalizer = null;
    }
    //!!! add set methods
  }

  /**
   * A labelled statement
   */
  public static class Labelled extends Statement {

    /***/ String label;
    /***/ Statement body;

    /** Parse constructor */
    Labelled(Statement parent, Tree.Labelled tree) {
	super(parent, tree);
	label = tree.label.toString();
	// The labelled body takes the label's column as its indent.
	body = newInstance(this, tree.body, unit.source.columnOf(tree.pos));
    }

    /** Create a new labelled statement node.
     * @param parent the parent statement this one belongs to
     */
    Labelled(Statement parent) {
      super(parent);
    }

    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      // Unlike the other writers, body is used without a null check, so a labelled statement must
      // have a body before it is written.
      assert label != null && body != null;
      super.writeTo(s);
      s.write(label+":");
      body.writeTo(s);
    }
    /**{@inheritDoc} */
    public String getlabel() { return label; }
    /**{@inheritDoc} */
    public void setLabel(String newlabel) { setDirty(); label = newlabel; }
    /**{@inheritDoc} */
    public Statement getBody() { return body; }
    /**{@inheritDoc} */
    public Statement setBody(Statement newBody) {
      setDirty();
      // The previous body is disposed before the new one is attached, so callers must not keep
      // using it.
      if (body != null) body.dispose();
      body = newBody;
      return body;
    }
    /**{@inheritDoc} */
    public Statement setBody(int type) {
      // An indent of -1 is passed for the new body, so Block bodies made here get no explicit
      // column.
      return setBody(newInstance(this, type, -1));
    }
  }
  /**
   * A synchronized statement node
   */
  public static class Synchronized extends Statement {

    /***/ Expression lock; // Note: must be parenthesized on write
    /***/ Statement body;

    /** Parse constructor */
    Synchronized(Statement parent, Tree.Synchronized tree) {
	super(parent, tree);
	lock = Expression.newInstance(this, tree.lock);
	body = newInstance(this, tree.body, unit.source.columnOf(tree.pos));
    }
    /** Create a new synchronized statement node.
     */
    Synchronized(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      // The null guards below keep the output partial instead of failing when assertions are
      // disabled.
      assert lock != null && body != null;
      super.writeTo(s);
      s.write("synchronized");
      if (lock != null) lock.writeParenthesizedTo(s);
      if (body != null) body.writeTo(s);
    }
    /**{@inheritDoc} */
    public Expression getLock() { return lock; }
    /**{@inheritDoc} */
    public Expression setLock(Expression newLock) {
      setDirty();
      if (lock != null) lock.dispose();
      lock = newLock;
      return lock;
    }
    /**{@inheritDoc} */
    public Expression setLock(int type) {
      return setLock(Expression.newInstance(this, type));
    }
    /**{@inheritDoc} */
    public Statement getBody() { return body; }
    /**{@inheritDoc} */
    public Statement setBody(Statement newBody) {
      setDirty();
      if (body != null) body.dispose();
      body = newBody;
      return body;
    }
    /**{@inheritDoc} */
    public Statement setBody(int type) {
      return setBody(newInstance(this, type, -1));
    }
  }
  /******************************/

  /**
   * A switch-case clause node
   */
  public static class Case extends Statement {

    /***/ public static final Case[] EMPTY_ARRAY = new Case[0];

    /** The case pattern if any; null for default.
        Does not include prefix whitespace or "case"
        or trailing whitespace or ":". */
    /***/ Expression pat;
    /***/ ArrayList/*<Statement>*/ statements = new ArrayList();

    /** Parse constructor */
    Case(Statement parent, Tree.Case tree) {
      super(parent,tree);
      // A null pattern marks the default clause. writeTo then writes "default:" instead of "case
      // ...:".
      if (tree.pat != null)
      pat = Expression.newInstance(this, tree.pat);
      int n = 0;
      for (List l = tree.stats; l.nonEmpty(); l = l.tail) {
        // Every statement in a case is given the column of its case label as its indent.
        statements.add(newInstance(this, (Tree)l.head, unit.source.columnOf(tree.pos)));
      }
    }
    /**
     * Create a new label in the end of parent's statement sequence
     */
    Case(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      if (pat != null) {s.write("case"); pat.writeTo(s); s.write(":");}
      else s.write("default:");
      Statement[] stmArray = getStatements();
      for (int i = 0; i < stmArray.length; i++) stmArray[i].writeTo(s);
    }
    /**{@inheritDoc} */
    public Statement[] getStatements() {
      return (Statement[]) statements.toArray(Statement.EMPTY_ARRAY);
    }
    /**
     * Insert a statement into the list of statements right after the specified one.
     * If after == null then insert at the front of the list.
     * If after is not a member of the list then return null.
     * @return the node added
     */
    public Statement addStatement(Statement after, Statement stm) {
      // getAddIterator returns null when after is not in the list. In that case nothing is added
      // and the node is not marked dirty.
      ListIterator lit = getAddIterator(statements, after);
      if (lit == null) return null;
      setDirty();
      // The iterator is positioned just after the anchor, or at the front when after is null, so
      // add inserts at that point.
      lit.add(stm);
      return stm;
    }
    /**{@inheritDoc} */
    public void removeStatement(Statement stm) {
      // The node is marked dirty and the statement disposed only if it was really removed. Unknown
      // statements are ignored.
      if (statements.remove(stm)) {setDirty(); stm.dispose();}
    }
    //!! add set methods
  }

  /**
   * A switch-case statement
   */
  public static class Switch extends Statement {

    int indent;
    /***/ Expression selector;  // Note: must be parenthesized on write
    /***/ ArrayList/*<Statement.Case>*/ cases = new ArrayList();

    /** Parse constructor */
    Switch(Statement parent, Tree.Switch tree) {
      super(parent, tree);
      // The switch's starting column is kept so that writeTo can place the closing brace under the
      // switch keyword.
      indent = unit.source.columnOf(tree.pos);
      selector = Expression.newInstance(this, tree.selector);
      int n = 0;
      for (List l = tree.cases; l.nonEmpty(); l = l.tail)
        cases.add(new Case(this, (Tree.Case)l.head));
    }
    /** Create a new switch statement node at the end of parent's statement sequence */
    Switch(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("switch");
      if (selector != null) selector.writeParenthesizedTo(s);
      s.write(" {");
      Case[] caseArray = getCases();
      for (int i = 0; i < caseArray.length; i++) caseArray[i].writeTo(s);
      // The closing brace goes on a fresh line at the switch's column.
      writeWhiteTo(s, LineColumn.make(1, indent));
      s.write("}");
    }
    /**{@inheritDoc} */
    public Expression getSelector() { return selector; }
    /**{@inheritDoc} */
    public Expression setSelector(Expression newSelector) {
      setDirty();
      if (selector != null) selector.dispose();
      selector = newSelector;
      return selector;
    }
    /**{@inheritDoc} */
    public Expression setSelector(int type) {
      return setSelector(Expression.newInstance(this, type));
    }
    /**{@inheritDoc} */
    public Statement.Case[] getCases() {
      return (Statement.Case[]) cases.toArray(Statement.Case.EMPTY_ARRAY);
    }
    /**
     * Insert c into the list right after the specified case.
     * If after == null then insert at the beginning of list.
     * If after is not a case of this, then return null.
     * @return the new statement
     */
    public Statement.Case addCase(Statement.Case after, Statement.Case c) {
      // The same contract as Case.addStatement applies: a null after inserts first, and an unknown
      // after returns null with no change.
      ListIterator lit = getAddIterator(cases, after);
      if (lit == null) return null;
      setDirty();
      lit.add(c);
      return c;
    }
    /**{@inheritDoc} */
    public void removeCase(Statement.Case c) {
      if (cases.remove(c)) {setDirty(); c.dispose();}
    }
    //!!! add set methods
  }

  /**
   * A for loop
   */
  public static class ForLoop extends Statement {

    /***/ ExpressionList init;
    /***/ Expression cond;
    /***/ ExpressionList step;
    /***/ Statement body;

    /** Parse constructor */
    ForLoop(Statement parent, Tree.ForLoop tree) {
	super(parent, tree);
	init = ExpressionList.newInstance(this, tree.init);
	cond = Expression.newInstance(this, tree.cond);
	step = ExpressionList.newInstance(this, tree.step);
	body = newInstance(this, tree.body, unit.source.columnOf(tree.pos));
    }
    /** Create a new for loop at the end of parent's statement sequence */
    ForLoop(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      // Each separator is written even when the part before it is absent.
      assert body != null;
      super.writeTo(s);
      s.write("for (");
      if (init != null) init.writeTo(s); s.write(";");
      if (cond != null) cond.writeTo(s); s.write(";");
      if (step != null) step.writeTo(s); s.write(")");
      if (body != null) {body.writeTo(s);}
    }
    /**{@inheritDoc} */
    public ExpressionList getInit() { return init; }
    /**{@inheritDoc} */
    public ExpressionList setInit(ExpressionList init) {
      setDirty();
      this.init = init; // iffy need to check class of init???
      return init;
    }
    /**{@inheritDoc} */
    public Expression getCondition() { return cond; }
    /**{@inheritDoc} */
    public Expression setCondition(Expression newCond) {
      setDirty();
      if (cond != null) cond.dispose();
      cond = newCond;
      return cond;
    }
    /**{@inheritDoc} */
    public Expression setCondition(int type) {
      return setCondition(Expression.newInstance(this, type));
    }
    /**{@inheritDoc} */
    public ExpressionList getStep() { return step; }
    /**{@inheritDoc} */
    public ExpressionList setStep(ExpressionList newStep) {
      setDirty();
      if (step != null) step.dispose();
      step = newStep;
      return step;
    }
    /**{@inheritDoc} */
    public Statement getBody() { return body; }
    /**{@inheritDoc} */
    public Statement setBody(Statement newBody) {
      setDirty();
      if (body != null) body.dispose();
      body = newBody;
      return body;
    }
    /**{@inheritDoc} */
    public Statement setBody(int type) {
      return setBody(newInstance(this, type, -1));
    }
  }

  /**
   * A while loop
   */
  public static class WhileLoop extends Statement {

    /***/ Expression cond; // Note: must be parenthesized on write
    /***/ Statement body;

    /** Parse constructor */
    WhileLoop(Statement parent, Tree.WhileLoop tree) {
	super(parent, tree);
	cond = Expression.newInstance(this, tree.cond);
	body = newInstance(this, tree.body, unit.source.columnOf(tree.pos));
    }
    /** Create a new while loop at the end of parent's statement sequence */
    WhileLoop(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      assert cond != null && body != null;
      super.writeTo(s);
      s.write("while");
      if (cond != null) cond.writeParenthesizedTo(s);
      if (body != null) body.writeTo(s);
    }
    /**{@inheritDoc} */
    public Expression getCondition() { return cond; }
    /**{@inheritDoc} */
    public Expression setCondition(Expression newCond) {
      setDirty();
      if (cond != null) cond.dispose();
      cond = newCond;
      return cond;
    }
    /**{@inheritDoc} */
    public Expression setCondition(int type) {
      return setCondition(Expression.newInstance(this, type));
    }
    /**{@inheritDoc} */
    public Statement getBody() { return body; }
    /**{@inheritDoc} */
    public Statement setBody(Statement newBody) {
      setDirty();
      if (body != null) body.dispose();
      body = newBody;
      return body;
    }
    /**{@inheritDoc} */
    public Statement setBody(int type) {
      return setBody(newInstance(this, type, -1));
    }
  }

  /**
   * A do-while loop
   */
  public static class DoLoop extends Statement {

    /***/ Expression cond; // Note: must be parenthesized on write
    /***/ Statement body;

    /** Parse constructor */
    DoLoop(Statement parent, Tree.DoLoop tree) {
	super(parent, tree);
	cond = Expression.newInstance(this,tree.cond);
	body = newInstance(this, tree.body, unit.source.columnOf(tree.pos));
    }
    /** Create a new loop statement node with parent TreeNode */
    DoLoop(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      assert cond != null && body != null;
      super.writeTo(s);
      s.write("do");
      if (body != null) body.writeTo(s);
      s.write(" while");
      if (cond != null) cond.writeParenthesizedTo(s);
      s.write(";");
    }
    /**{@inheritDoc} */
    public Expression getCondition() { return cond; }
    /**{@inheritDoc} */
    public Expression setCondition(Expression newCond) {
      setDirty();
      if (cond != null) cond.dispose();
      cond = newCond;
      return cond;
    }
    /**{@inheritDoc} */
    public Expression setCondition(int type) {
      return setCondition(Expression.newInstance(this, type));
    }
    /**{@inheritDoc} */
    public Statement getBody() { return body; }
    /**{@inheritDoc} */
    public Statement setBody(Statement newBody) {
      setDirty();
      if (body != null) body.dispose();
      body = newBody;
      return body;
    }
    /**{@inheritDoc} */
    public Statement setBody(int type) {
      return setBody(newInstance(this, type, -1));
    }
  }

  /**
   * An if statement.
   */
  public static class If extends Statement {

    int indent;
    /***/ Expression cond; // Note: must be parenthesized on write
    /***/ Statement thenpart;
    /***/ Comment elseComment; // might contain ELSE-like tokens!
    /***/ int elseWhite;
    /***/ Statement elsepart;

    /** Parse constructor */
    If(Statement parent, Tree.If tree) {
      super(parent, tree);
      int columnj = unit.source.columnOf(tree.pos);
      indent = columnj;
      cond = Expression.newInstance(this,tree.cond);
      thenpart = newInstance(this, tree.thenpart, columnj);
      // gather up the source for the "else" portion
      if (tree.elsepart != null) {
        // note: this searches for ELSE tokens as they might be here even if
        // they're not represented in the tree!
	int elseEnd = findNextToken(Tokens.ELSE);
	// Comment and whitespace must be gathered before ELSE is popped, because both are measured up
	// to elseEnd. writeTo replays them in the same order: comment, whitespace, "else".
	elseComment = gatherComment(elseEnd);
        elseWhite = gatherPreWhite(elseEnd);
        popNextToken(Tokens.ELSE);
        // The else part is parsed only after the ELSE token is consumed, so its own leading
        // whitespace starts after the keyword.
        elsepart = newInstance(this, tree.elsepart, columnj);
      }
    }

    /** Create a new if statement at the end of parent's statement sequence.
     */
    If(Statement parent) {
      super(parent);
    }

    /**{@inheritDoc}*/
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("if");
      // cond and thenpart are used without null checks, so a new If needs both set before it is
      // written.
      cond.writeParenthesizedTo(s);
      thenpart.writeTo(s);
      if (elsepart != null) {
        if (elseComment != null) elseComment.writeTo(s);
        writeWhiteTo(s, elseWhite);
        s.write("else");
        elsepart.writeTo(s);
      }
    }

    /**{@inheritDoc}*/
    public Expression getCondition() { return cond; }
    /**{@inheritDoc}*/
    public Expression setCondition(Expression newCond) {
      setDirty();
      if (cond != null) cond.dispose();
      cond = newCond;
      return cond;
    }
    /**{@inheritDoc}*/
    public Expression setCondition(int type) {
      return setCondition(Expression.newInstance(this, type));
    }
    /**{@inheritDoc}*/
    public Statement getThenPart() { return thenpart; }
    /**{@inheritDoc}*/
    public Statement setThenPart(Statement newThenPart) {
      setDirty();
      if (thenpart != null) thenpart.dispose();
      thenpart = newThenPart;
      return thenpart;
    }
    /**{@inheritDoc}*/
    public Statement setThenPart(int type) {
      // A new then part is indented four columns past the if's starting column.
      return setThenPart(newInstance(this, type, indent + 4));
    }
    /**{@inheritDoc}*/
    public Statement getElsePart() { return elsepart; }
    /**{@inheritDoc}*/
    public Statement setElsePart(Statement newElsePart) {
      setDirty();
      if (elsepart != null) elsepart.dispose();
      elsepart = newElsePart;
      return elsepart;
    }
    /**{@inheritDoc}*/
    public Statement setElsePart(int type) {
      // A new else part is indented like the then part, four columns past the if.
      return setElsePart(newInstance(this, type, indent + 4));
    }
  }

  /**
   * A continue statement
   */
  public static class Continue extends Statement {

    /***/ String label;

    /** Create a continue statement with parent at the end of parent's statement sequence */
    Continue(Statement parent) {
      super(parent);
    }
    /** Parse constructor */
    Continue(Statement parent, Tree.Continue tree) {
      super(parent, tree);
      if (tree.label != null) label = tree.label.toString();
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("continue");
      // A label gets exactly one space after the keyword, whatever spacing the source had.
      if (label != null) {writeWhiteTo(s, LineColumn.make(0,1)); s.write(label);}
      s.write(";");
    }
    /**{@inheritDoc} */
    public String getLabel() { return label; }
    /**{@inheritDoc} */
    public void setLabel(String label) { setDirty(); this.label = label; }
  }

  /**
   * A break statement
   */
  public static class Break extends Statement {

    /***/ String label;

    /** Parse constructor */
    Break(Statement parent, Tree.Break tree) {
      super(parent, tree);
      if (tree.label != null) label = tree.label.toString();
    }
    /** Create a break statement hanging from parent at the end of parent's statement sequence */
    Break(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("break");
      // The spacing rule is the same as in Continue: one space, then the label.
      if (label != null) {writeWhiteTo(s, LineColumn.make(0,1)); s.write(label);}
      s.write(";");
    }
    /**{@inheritDoc} */
    public String getLabel() { return label; }
    /**{@inheritDoc} */
    public void setLabel(String label) { setDirty(); this.label = label; }
  }

  /**
   * A return node
   */
  public static class Return extends Statement {

    /***/ Expression expr;

    /** Parse constructor */
    Return(Statement parent, Tree.Return tree) {
      super(parent, tree);
      // A return without a value keeps expr null.
      if (tree.expr != null) expr = Expression.newInstance(this, tree.expr);
    }
    /** Create a return expression at the end of parent's statement sequence. */
    Return(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("return");
      // A null expression writes a bare "return;".
      if (expr != null) expr.writeTo(s);
      s.write(";");
    }
    /**{@inheritDoc} */
    public Expression getExpression() { return expr; }
    /**{@inheritDoc} */
    public Expression setExpression(Expression newExpr) {
      setDirty();
      if (expr != null) expr.dispose();
      expr = newExpr;
      return expr;
    }
    /**{@inheritDoc} */
    public Expression setExpression(int type) {
      return setExpression(Expression.newInstance(this, type));
    }
  }

  /**
   * A throw statement
   */
  public static class Throw extends Statement {

    /***/ Expression expr;

    /** Parse constructor */
    Throw(Statement parent, Tree.Throw tree) {
      super(parent, tree);
      expr = Expression.newInstance(this, tree.expr);
    }
    /** Create a throw expression at the end of parent's statement sequence. */
    Throw(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      s.write("throw");
      if (expr != null) expr.writeTo(s);
      s.write(";");
    }
    /**{@inheritDoc} */
    public Expression getExpression() { return expr; }
    /**{@inheritDoc} */
    public Expression setExpression(Expression newExpr) {
      setDirty();
      if (expr != null) expr.dispose();
      expr = newExpr;
      return expr;
    }
    /**{@inheritDoc} */
    public Expression setExpression(int type) {
      return setExpression(Expression.newInstance(this, type));
    }
  }

  /**
   * A local variable declaration statement.
   */
  public static class  Var extends Statement {

    /** The declared variable. */
    Variable var;

    /** Parse constructor */
    Var(Statement parent, Tree.VarDef tree) {
      super(parent, tree);
      var = new Variable(this, tree);
    }

    /**{@inheritDoc} */
    protected int startingIndex(Tree node) {
	// The statement's source range starts at any modifiers before the leftmost part of the
	// declared type, so annotations and flags stay in the statement's text.
	return precedingModifiersIndex(TreeUtil.leftLeaf(((Tree.VarDef)node).vartype));
	}

    /** Create a new statement node. */
    Var(Statement parent) {
      super(parent);
      var = new Variable(this);
    }
    /**{@inheritDoc}*/
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      // Modifiers are written before the variable itself, because the Variable does not write its
      // own flags here.
      writeFlagsTo(s, var.getModifiers());
      var.writeTo(s);
      s.write(";");
    }
    /**{@inheritDoc} */
    public long getModifiers() { return var.getModifiers(); }
    /**{@inheritDoc} */
    public Identifier getType() { return var.getType(); }
    /**{@inheritDoc} */
    public Expression getInitializer() { return var.getInitializer(); }
    /**{@inheritDoc} */
    public void setModifiers(long flags) { var.setModifiers(flags); }
    public void setName(String name) { var.setName(name); }
    public void setType(Symbol type) { var.setType(type); }
    public void setType(String type) { var.setType(type); }
    public Expression setInitializer(Expression newInitializer) {
      // The argument is returned rather than read back from the variable.
      var.setInitializer(newInitializer);
      return newInitializer;
    }
    public Expression setInitializer(int type) {
      return setInitializer(Expression.newInstance(this, type));
    }
  }

  /**
   * An expression statement.
   */
  public static class  Exec extends Statement {

    /***/ Expression expr;

    /** Parse constructor */
    Exec(Statement parent, Tree.Exec tree) {
      super(parent, tree);
      expr = Expression.newInstance(this, tree.expr);
    }
    /** Create a new statement node. */
    Exec(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc}*/
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      // With no expression, only the semicolon is written.
      if (expr != null) expr.writeTo(s);
      s.write(";");
    }
    /**{@inheritDoc} */
    public Expression getExpression() { return expr; }
    /**{@inheritDoc} */
    public Expression setExpression(Expression newExpr) {
      setDirty();
      if (expr != null) expr.dispose();
      expr = newExpr;
      return expr;
    }
    /**{@inheritDoc} */
    public Expression setExpression(int type) {
      return setExpression(Expression.newInstance(this, type));
    }
  }

  /**
   * A skip declaration statement.
   */
  public static class Skip extends Statement {

    /** Parse constructor */
    Skip(Statement parent, Tree.Skip tree) {
      super(parent, tree);
    }
    /** Create a new statement node. */
    Skip(Statement parent) {
      super(parent);
    }
    /**{@inheritDoc} */
    public void writeTo(Writer s) throws IOException {
      super.writeTo(s);
      // An empty statement consists of its leading whitespace and a semicolon.
      s.write(";");
    }
  }
}
