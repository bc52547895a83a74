/*
 * Prints debugging traces and a dump of the palette registry to standard output.
 * dumpPaletteRegistry walks each palette, looks up each item name in the registry and prints the
 * item, adding the snippet text for snippet items.
 */
package com.sun.rave.palette;

public final class Debug {

    private Debug() {
    }

    /**
     * o must not be null, since its class name is printed.
     */
    public static void print(Object o, String method) {
        System.out.println(o.getClass().getName() + "." + method + "() called");
    }

    public static void print(Object o, String method, Object msg) {
        System.out.println(o.getClass().getName() + "." + method + "(): " + msg);
    }

    public static void dumpPaletteRegistry() {
        System.out.println("[Palette Registry]");
        PaletteRegistry pr = PaletteRegistry.getInstance();
        Palette[] palettes = pr.getPalettes();
        for (int i = 0; i < palettes.length; i++) {
            dumpPalette(palettes[i]);
        }
    }

    public static void dumpPalette(Palette palette) {
        System.out.println("  [Palette]");
        String ls = "    ";

        System.out.println(ls + "name: " + palette.getName());
        System.out.println(ls + "dispName: " + palette.getDisplayName());

        String [] itemNames = palette.getItems();
        for (int i = 0; i < itemNames.length; i++) {
            String item = itemNames[i];
            // A palette can list names that the registry has no item for. dumpPaletteItem then
            // prints the name with a not-found marker instead of failing.
            PaletteItem pi = PaletteRegistry.getInstance().getPaletteItem(item);
            dumpPaletteItem(item, pi);
        }
    }

    public static void dumpPaletteItem(String itemName, PaletteItem pi) {
        System.out.println("      [Item]");
        String ls = "        ";

        if (pi != null) {
            System.out.println(ls + "name: " + pi.getName());
            System.out.println(ls + "dispName: " + pi.getDisplayName());
            if (pi instanceof SnippetPaletteItem) {
                String snippet = ((SnippetPaletteItem)pi).getSnippet();
                System.out.println(ls + "snippet:\n" + snippet);
            }
        } else {
            System.out.println(ls + "itemName: " + itemName);
            System.out.println(ls + "<ITEM NOT FOUND>");
        }
    }
}
