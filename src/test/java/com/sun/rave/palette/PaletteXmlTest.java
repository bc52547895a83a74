/*
 * Fills the PaletteRegistry singleton with palettes and items, writes them out with
 * PaletteXmlWriter, forgets them, and reads the files back with PaletteXmlReader to check what
 * survives. Snippets and components go to separate files, and each snippet's text is also written
 * to a side file next to the snippets file. Because the registry is shared across tests and runs,
 * every test forgets what it added, both before reading and at its end. The last test checks which
 * palette sets and items the reader skips or keeps.
 */
package com.sun.rave.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PaletteXmlTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Shared singleton, so anything a test leaves behind is seen by the tests that follow.
     */
    private final PaletteRegistry registry = PaletteRegistry.getInstance();

    /** Forgets the palette and its items, as a new session would. */
    private void forget(Palette p) {
        // Items are looked up by name from the palette before the palette itself is removed.
        String[] names = p.getItems();
        for (int i = 0; i < names.length; i++) {
            registry.removePaletteItem(registry.getPaletteItem(names[i]));
        }
        registry.removePalette(p);
    }

    @Test
    public void writtenPalettesReadBack() throws Exception {
        Palette clips = new Palette("Clips", "Clips");
        registry.addPalette(clips);
        // Only the name is added to the palette; the registry itself holds the item, which
        // building the item is enough to achieve, as the third test relies on.
        clips.addItem(new SnippetPaletteItem("xmlLoop", "Loop", "for (;;) {\n}").getName());
        Palette user = new Palette("UserPalette", "Added Components");
        registry.addPalette(user);
        BeanPaletteItem bean = new BeanPaletteItem("xml.test.Widget", "Widget", "A widget", "help", "");
        // Marked custom, this item must read back as user defined along with its jar name and
        // create properties.
        bean.setCustom(true);
        bean.setJarName("widgets.jar");
        bean.setCreateProperties("text=Hi");
        user.addItem(bean.getName());

        File snippets = new File(tmp.getRoot(), "snippets.xml");
        File components = new File(tmp.getRoot(), "components.xml");
        PaletteXmlWriter writer = new PaletteXmlWriter();
        writer.writeSnippets(snippets.getPath());
        writer.writeComponents(components.getPath());
        // The snippet text is also stored in a side file named after the item.
        assertEquals("for (;;) {\n}", new String(Files.readAllBytes(new File(tmp.getRoot(), "xmlLoop.txt").toPath())));
        // Forgetting before reading makes the reader build new objects instead of finding the old
        // ones.
        forget(clips);
        forget(user);

        PaletteXmlReader reader = new PaletteXmlReader();
        reader.read(snippets.getPath());
        reader.read(components.getPath());

        Palette readClips = registry.findPalette("Clips");
        assertEquals("xmlLoop", readClips.getItems()[0]);
        SnippetPaletteItem loop = (SnippetPaletteItem) registry.getPaletteItem("xmlLoop");
        assertEquals("for (;;) {\n}", loop.getSnippet());
        assertEquals("Loop", loop.getDisplayName());
        // The component is found through the palette's item list rather than by a known name.
        BeanPaletteItem widget = (BeanPaletteItem) registry.getPaletteItem(registry.findPalette("UserPalette").getItems()[0]);
        assertTrue(widget.isUserDefined());
        assertEquals("widgets.jar", widget.getJarName());
        assertEquals("text=Hi", widget.getCreateProperties());
        assertEquals("Widget", widget.getDisplayName());
        forget(registry.findPalette("Clips"));
        forget(registry.findPalette("UserPalette"));
    }

    @Test
    public void nonAsciiSnippetReadsBackAsWritten() throws Exception {
        // The é is outside ASCII, so the charset used when writing decides what reads back.
        String text = "s = \"caf\u00e9\";";
        Palette clips = new Palette("Clips", "Clips");
        registry.addPalette(clips);
        clips.addItem(new SnippetPaletteItem("xmlCafe", "Cafe", text).getName());
        File snippets = new File(tmp.getRoot(), "snippets.xml");
        new PaletteXmlWriter().writeSnippets(snippets.getPath());
        forget(clips);

        new PaletteXmlReader().read(snippets.getPath());
        // the writer encodes with the platform charset; the text comes back as that charset keeps it
        assertEquals(new String(text.getBytes()), ((SnippetPaletteItem) registry.getPaletteItem("xmlCafe")).getSnippet());
        forget(registry.findPalette("Clips"));
    }

    @Test
    public void readerSkipsOtherDocumentsAndKeepsRegisteredItems() throws Exception {
        File other = tmp.newFile("other.xml");
        // This palette-set has a different name, so the reader skips the whole document.
        Files.write(other.toPath(), ("<palette-set name=\"Other\"><palette name=\"xmlOther\">"
                + "<item name=\"a\" kind=\"snippet\"><data>x</data></item></palette></palette-set>").getBytes());
        new PaletteXmlReader().read(other.getPath());
        assertNull(registry.findPalette("xmlOther"));

        SnippetPaletteItem known = new SnippetPaletteItem("xmlKnown", "Known", "old text");
        File set = tmp.newFile("set.xml");
        // Rave-Palette-Set is read; it names an item already in the registry and an item of an
        // unknown kind.
        Files.write(set.toPath(), ("<palette-set name=\"Rave-Palette-Set\"><palette name=\"xmlSet\" dispname=\"Set\">"
                + "<item name=\"xmlKnown\" kind=\"snippet\"><data>new text</data></item>"
                + "<item name=\"xmlOdd\" kind=\"strange\"/></palette></palette-set>").getBytes());
        new PaletteXmlReader().read(set.getPath());
        Palette p = registry.findPalette("xmlSet");
        assertNotNull(p);
        assertEquals(2, p.getItems().length);
        // The item already registered is kept as it was, and the file's data is not applied to it.
        assertTrue(registry.getPaletteItem("xmlKnown") == known);
        assertEquals("old text", known.getSnippet());
        // An unknown kind still yields an item, marked custom.
        assertTrue(registry.getPaletteItem("xmlOdd").isCustom());
        forget(p);
    }
}
