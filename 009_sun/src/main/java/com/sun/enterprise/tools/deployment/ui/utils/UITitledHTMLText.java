package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * Wraps the JEditorPane area in a UITitleBox that contains a title and border.
 * The simplest form if the UITitledHTMLText has no editing
 * capabilities designed solely for use as a scrollable text object.
 */
public class UITitledHTMLText
    extends UITitledBox
    implements HyperlinkListener
{
    protected static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
	UITitledHTMLText.class );

    private final String SCROLL_NAME = localStrings.getLocalString(
    "ui.uititledhtmltext.scroll_name", "Scroll Panel");

    private final String SCROLL_DESC = localStrings.getLocalString(
    "ui.uititledhtmltext.scroll_desc", "This is a scroll pane");

    public static final String HEAD = "<HEAD>";
    public static final String HTML = "<HTML>";
    public static final String BODY = "<BODY>";
    public static final String BOLD = "<B>";
    public static final String ITALIC = "<I>";
    public static final String UNDERLINE = "<U>";
    public static final String FONT_ = "<FONT";
    public static final String STYLE = "<STYLE TYPE='text/css'>";

    public static final String HEADER_1 = "<H1>";
    public static final String HEADER_2 = "<H2>";
    public static final String HEADER_3 = "<H3>";
    public static final String HEADER_4 = "<H4>";

    /*
     * Static definitions used to convert to HTML characters.
     */
    private static final String AMP   = "&amp;";
    private static final String LT    = "&lt;";
    private static final String GT    = "&gt;";
    private static final String SPACE = "&nbsp;";
    private static final String NEWLN = "<BR>\n";

    /**
     * HTMLEditorKit's default style sheet is shared by every HTML pane in the JVM. This static
     * flag makes sure the two rules are added only once, and they affect all such panes, not just
     * this one.
     */
    private static boolean didInitStyleSheet = false;

    private boolean isScrollable = false;
    private JEditorPane editorPane = null;
    private JScrollPane scrollPane = null;
    private URL currentHyperLink = null;
    private String styleRules = null;
    private String[] wrapTags = null;


    /**
     * Creates a HTML UITitledText area with a border and title.
     */
    public UITitledHTMLText(String title, boolean showBorder)
    {
	this(title, showBorder, false);
    }

    public UITitledHTMLText(String title)
    {
	this(title, false);
    }

    /**
     * Creates a HTML UITitledText area with a border and title.
     *
     * @param makeScrollable true to make this field scrollable
     */
    public UITitledHTMLText(String title, boolean showBorder, boolean makeScrollable)
    {
	super(title, showBorder);
	setReadOnly(true);
	// isScrollable must be set before the PrivateEditorPane is created, because that constructor
	// reads it to choose colors, border and margin.
	isScrollable = makeScrollable;

	editorPane = new PrivateEditorPane();

	// Note: static style must be parsed once
	if( !didInitStyleSheet )
	{
	    didInitStyleSheet = true;
	    HTMLEditorKit ek = (HTMLEditorKit)editorPane.getEditorKit();
	    StyleSheet ss = ek.getStyleSheet();
	    ss.addRule("body { font-size: 12pt; font-family: SansSerif }");
	    ss.addRule("a { color:blue; text-decoration: underline }");
	}

	if( isScrollable )
	{
	    scrollPane = new PrivateScrollPane(editorPane);
	    scrollPane.setVerticalScrollBarPolicy(
	    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    scrollPane.setHorizontalScrollBarPolicy(
	    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    add( scrollPane, getGBConstraints() );
	}
	else
	{
	    add( editorPane, getGBConstraints() );
	}

	setLabelComponent(editorPane);
	editorPane.addHyperlinkListener(this);
    }


    /**
     * Gets the internal JEditorPane used.
     */
    public JEditorPane getEditorPane()
    {
	return(editorPane);
    }

    /**
     * The superclass constructor may call this before editorPane is assigned. The null check then
     * routes the color to the panel itself; afterwards colors go to the editor pane.
     */
    public void setBackground( Color bgColor )
    {
	JEditorPane ep = getEditorPane();
	if( ep != null )
	{
	    ep.setBackground( bgColor );
	}
	else
	{
	    super.setBackground( bgColor );
	}
    }

    public Color getBackground()
    {
	JEditorPane ep = getEditorPane();
	return( ep != null ? ep.getBackground() : super.getBackground() );
    }

    public void setForeground( Color bgColor )
    {
	JEditorPane ep = getEditorPane();
	if( ep != null )
	{
	    ep.setForeground( bgColor );
	}
	else
	{
	    super.setForeground( bgColor );
	}
    }

    public Color getForeground()
    {
	JEditorPane ep = getEditorPane();
	return( ep != null ? ep.getForeground() : super.getForeground() );
    }


    public void setVerticalScrollBarPolicy(int policy)
    {
	if( scrollPane != null )
	{
	    scrollPane.setVerticalScrollBarPolicy(policy);
	}
    }

    public void setHorizontalScrollBarPolicy(int policy)
    {
	if( scrollPane != null )
	{
	    scrollPane.setHorizontalScrollBarPolicy(policy);
	}
    }

    //----------------------------------------------------------------
    protected class PrivateViewport extends JViewport
    {
	public PrivateViewport()
	{
	    getAccessibleContext().setAccessibleName(localStrings.getLocalString(
		"ui.uititledhtmltext.view_port_name", "View Port"));
	    getAccessibleContext().setAccessibleDescription(localStrings.getLocalString(
		"ui.uititledhtmltext.view_port_desc", "This is the view area of the window"));
	}

	public void setView(Component v)
	{
	    super.setView(v);
	}

	public void scrollRectToVisible( Rectangle r )
	{
	    super.scrollRectToVisible( r );
	}
    }

    //----------------------------------------------------------------
    protected class PrivateScrollPane extends JScrollPane
    {
	public PrivateScrollPane(Component view)
	{
	    super(view);
	    getAccessibleContext().setAccessibleName(SCROLL_NAME);
	    getAccessibleContext().setAccessibleDescription(SCROLL_DESC);
	}

	protected JViewport createViewport()
	{
	    return( new PrivateViewport() );
	}
    }

    //----------------------------------------------------------------
    /**
     * Editor pane with editing off, whose border, margin and colors
     * depend on whether the area is scrollable.
     */
    protected class PrivateEditorPane extends JEditorPane
    {
	public PrivateEditorPane()
	{
	    super("text/html", "");

	    setEditable(false);
	    if( isScrollable )
	    {
		setBackground( DisabledBackgroundColor );
		setForeground( DisabledTextColor );
		if( DefaultTextBorder != null )
		    super.setBorder( DefaultTextBorder );

		// The left margin is raised to at least 5 pixels when scrollable and forced to 0
		// otherwise.
		Insets textMargin = getMargin();
		if( textMargin != null && textMargin.left < 5 )
		{
		    textMargin.left = 5;
		    super.setMargin( textMargin );
		}
		setAutoscrolls(true);
	    }
	    else
	    {
		Insets textMargin = getMargin();
		if( textMargin != null && textMargin.left > 0 )
		{
		    textMargin.left = 0;
		    super.setMargin( textMargin );
		}
		setBackground( UIManager.getColor("Panel.background") );
		setForeground( Color.black );
	    }
	}

	// Always track the viewport when not scrollable so it fills the entire pane.
	public boolean getScrollableTracksViewportHeight()
	{
	    return ( isScrollable ? super.getScrollableTracksViewportHeight() : true );
	}

	public boolean getScrollableTracksViewportWidth()
	{
	    return ( isScrollable ? super.getScrollableTracksViewportWidth() : true );
	}
    }

    //----------------------------------------------------------------
    /**
     * Enables hyper link interaction.  Activated http links are opened
     * in the browser.
     */
    public void hyperlinkUpdate(HyperlinkEvent he)
    {
	// Only ACTIVATED events are handled, so hover enter and exit events are ignored.
	if( he.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED) )
	{
	    currentHyperLink = he.getURL();
	    if( currentHyperLink != null )
	    {
		String urlStr = currentHyperLink.toString();
		if( urlStr.startsWith("http://") )
		{
		    UIBrowser.viewURL( urlStr );
		}
	    }
	}
    }

    public URL getCurrentHyperLink()
    {
	return( currentHyperLink );
    }

    public void setStyleRules(String rules)
    {
	styleRules = STYLE(rules);
    }

    public void setStyleRules(String[] rules)
    {
	StringBuffer sb = new StringBuffer();
	// Rules are joined with single spaces; a null array throws NullPointerException.
	for( int i = 0; i < rules.length; i++ )
	{
	    if(i > 0)
		sb.append(" ");

	    sb.append(rules[i]);
	}

	setStyleRules( sb.toString() );
    }

    public void setWrapTags(String[] wrapTags)
    {
	this.wrapTags = wrapTags;
    }

    /**
     * Sets the text for this object.
     * The text will be wrapped with the specified wrapTags.
     *
     * @param text The text to set (Already in HTML or not)
     * @param wrapTags The tags to wrap the text with
     */
    public void setText(String text, String[] wrapTags)
    {
	// With a null text or null wrapTags, the text is set unchanged.
	String html = ( (text != null && wrapTags != null) ?
			 wrapText(text, wrapTags) : text );
	setText(html);
    }


    /**
     * Sets the HTML to apply to this component.  The specified text
     * is wrapped with the HTML tags if not already specified.
     * If wrap is false, no tags are added.
     */
    public void setText(String html, boolean wrap)
    {
	// Null becomes empty, and surrounding whitespace is removed before the prefix checks.
	String h = ( html != null ? html.trim() : "" );

	// The <HTML> check ignores case. Text that already starts with it is passed through untouched,
	// with no wrapTags, body or style added.
	if( wrap && !h.regionMatches(true, 0, HTML, 0, HTML.length()) )
	{
	    if( wrapTags != null )
		h = wrapText(h, wrapTags);

	    // This check runs after wrapTags, so it only spots a BODY that the text or the wrap tags
	    // put first.
	    if( !h.regionMatches(true, 0, BODY, 0, BODY.length()) )
		h = wrapText(h, new String[]{ BODY });

	    if( styleRules != null )
	    {
		// With style rules set, "hi" becomes <HTML><HEAD><STYLE ...><!-- rules
		// --></STYLE></HEAD><BODY>hi</BODY></HTML>.
		h = wrapText(styleRules, new String[]{ HEAD }) + h;
	    }

	    h = wrapText(h, new String[]{ HTML });
	}

	setText(h);
    }


    /**
     * Sets the text displayed by this HTMLText class.
     * @param html The HTML string to set.
     */
    public void setText(String html)
    {
	getEditorPane().setText(html != null ? html : "");
	// The caret returns to 0 so that new content is shown from the top.
	getEditorPane().setCaretPosition(0);
    }

    /**
     * Gets the HTML shown in this HTMLText class.
     */
    public String getText()
    {
	return( getEditorPane().getText() );
    }

    public void setEditable(boolean state)
    {
        // The pane stays read-only. true only logs a trace and false does nothing.
        if(state)
            Print.dprintStackTrace("Cannot set editable");
    }

    public String toString()
    {
	return( getEditorPane().toString() );
    }

    /**
     * Gets the text that is selected.
     */
    public String getSelectedText()
    {
	return( getEditorPane().getSelectedText() );
    }

    /**
     * Provides control over the selected text.  Invoking this with
     * start -1           means to clear the selected text.
     * start 0 and end -1 means to select all.
     */
    public void setSelectedRange(int start, int end)
    {
	if( start < 0 )
	{
	    clearSelectedText();
	    return;
	}
	else if( start == 0 && end < 0)
	{
	    getEditorPane().selectAll();
	    return;
	}

	// Intentionally use a try block since start,end could be strange values.
	try
	{
	    // Setting and then moving the caret selects from start to end. Positions outside the
	    // document throw, and that is caught and logged below.
	    getEditorPane().setCaretPosition(start);
	    getEditorPane().moveCaretPosition(end);

	    getEditorPane().getCaret().setVisible(true);
	    getEditorPane().getCaret().setSelectionVisible(true);
	}
	catch(Throwable t)
	{
	    Print.dprintStackTrace("'select' Error", t);
	}
    }

    public void clearSelectedText()
    {
	int sel = getSelectionStart();
	setSelectedRange(sel, sel);
    }

    public int getSelectionStart()
    {
	return( getEditorPane().getSelectionStart() );
    }

    public int getSelectionEnd()
    {
	return( getEditorPane().getSelectionEnd() );
    }

    public static String convertToHTML(char c)
    {
	if( c == '&' )
	{
	    return(AMP);
	}
	else if( c == '<' )
	{
	    return(LT);
	}
	else if( c == '>' )
	{
	    return(GT);
	}
	else if( c == ' ' )
	{
	    return(SPACE);
	}
	else if( c == '\n' )
	{
	    return(NEWLN);
	}
	else
	{
	    return( String.valueOf(c) );
	}
    }

    /**
     * Converts all special characters in the specified text to be HTML compliant.
     */
    public static String convertToHTML(String text)
    {
	StringBuffer htmlText = new StringBuffer();
	char[] ch = text.toCharArray();
	char lastCh = 0;

	for( int i = 0; i < ch.length; i++ )
	{
	    // The first space of a run stays a plain space, so lines can still break there, and later
	    // spaces become &nbsp; so the run keeps its width. For example, "a   b" becomes "a
	    // &nbsp;&nbsp;b". A null text throws NullPointerException.
	    if( ch[i] == ' ' && lastCh != ' ')
	        htmlText.append(' ');
	    else
                htmlText.append(convertToHTML(ch[i]));

	    lastCh = ch[i];
	}

	return( htmlText.toString() );
    }

    /**
     * Returns the HTML representation of the specified Color.
     * i.e.  #FFFFFF
     *
     * @param c the color to convert to an HTML valid value.
     */
    public static String colorValue(Color c)
    {
	// Setting bit 24 forces exactly seven hex digits, so dropping the first keeps leading zeros;
	// alpha is discarded. For example, blue is 0x0000FF, which becomes 0x10000FF, then "10000ff",
	// then "#0000FF".
	return(
	"#" + Integer.toHexString(c.getRGB() & 0x00FFFFFF | 0x01000000)
	    .substring(1).toUpperCase() );
    }

    /**
     * Creates an HTML start tag of the passed tag.
     * i.e. <tag>
     */
    public static String startTag(String tag)
    {
	// A tag starting with "<" is used as-is, so it may carry attributes and must include its own
	// ">".
	return( tag.startsWith("<") ? tag : "<" + tag + ">" );
    }

    /**
     * Creates an HTML end tag of the passed end tag.
     */
    public static String endTag(String tag)
    {
        // The tag name ends at the first space, or at ">" when there is no space. "<FONT size=+1>"
        // gives "</FONT>", "<B>" gives "</B>", and a bare "B" gives "</B>".
        int start = (tag.startsWith("<") ? 1 : 0);
        int end = tag.indexOf(" ");

        if( end < start )
            end = tag.indexOf(">");

        String endTag = (end > start ?
                            tag.substring(start, end) :
                            tag.substring(start));

	return( "</" + endTag + ">" );
    }

    /**
     * Wraps the specified text with the specified taglist.
     * i.e. <tag1><tag2>text</tag2></tag1>
     *
     * @param tags the list of tags to wrap the text with
     */
    public static String wrapText(String text, String[] tags)
    {
	StringBuffer html = new StringBuffer(text);

	// Tags are applied from last to first, so tags[0] ends up outermost. {"B","I"} on "x" gives
	// <B><I>x</I></B>.
	for( int i = tags.length-1; i >= 0; i-- )
	    if( tags[i] != null )
	        _wrapTextBuffer(html, tags[i].trim());

    	return( html.toString() );
    }

    private static StringBuffer _wrapTextBuffer(StringBuffer html, String tag)
    {
	// An empty tag leaves the buffer unchanged.
	return( tag != null && !tag.equals("") ?
		html.insert(0, startTag(tag)).append(endTag(tag)) : html );
    }

    public static String FONT(int size)
    {
	return( FONT(null, size, null) );
    }

    public static String FONT(Color color)
    {
	return( FONT(null, 0, color) );
    }

    public static String FONT(int size, Color color)
    {
	return( FONT(null, size, color) );
    }

    public static String FONT(String face, int size, Color color)
    {
	StringBuffer font = new StringBuffer( FONT_ );
	if( face != null )
	{
	    font.append(" face=").append("'")
	        .append(face).append("'");
	}

	// A size of 0 omits the attribute. Positive sizes get a "+" to make them relative, so FONT(2)
	// gives "<FONT size=+2>", and negative sizes keep their "-".
	if( size != 0 )
	{
	    font.append(" size=")
	        .append((size > 0 ? "+" : "")).append(size);
	}

	if( color != null )
	{
	    font.append(" color=").append( colorValue(color) );
	}

        font.append(">");
	return( font.toString() );
    }

    public static String STYLE( String rule )
    {
        StringBuffer style = new StringBuffer( STYLE );
	// The rules sit inside an HTML comment within the STYLE element.
	style.append("<!-- ").append(rule).append(" -->");
	style.append( endTag(STYLE) );
	return( style.toString() );
    }
}
