// Stand-in for the TableLayout library's libGDX TableLayout (obfuscated name com.a.a.a.c).
// A small tolerant parser for the layout text the game writes, and a plain row/column layout
// that positions and sizes the widgets of the Table (com.a.a.a.d) this layout drives.
//
// Layout text: `*` starts the default cell properties, `---` starts a new row, `[name]` is a
// registered widget (or an atlas image of that name), `[name:'text']` / `[name:{...}]` are named
// text / nested table cells, `{...}` is a nested table, `<...>` stacks its items in one cell,
// `'text'` is a text cell, `(prop:value ...)` are table properties. Words `prop[:value]` before
// the first cell are table properties, after `*` default cell properties, after `---` properties
// of the cells of that row, and after a cell properties of that cell. Unknown words are ignored.
package com.a.a.a;

import com.badlogic.gdx.a.a.j;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class c extends com.a.a.d {
    /** default font for text cells */
    public static com.badlogic.gdx.graphics.g2d.c a;
    /** atlas for [name] cells that name no registered widget */
    public com.badlogic.gdx.graphics.g2d.n b;

    private static final int TABLE = 0;
    private static final int DEFAULTS = 1;
    private static final int ROW = 2;
    private static final int CELL = 3;

    /** the table this layout drives (set by the Table constructor) */
    d table;
    /** true when the cells changed since the last layout */
    boolean dirty;

    private c parent;
    private final Map<String, com.badlogic.gdx.a.a.d> widgets = new HashMap<String, com.badlogic.gdx.a.a.d>();
    private final Map<String, com.badlogic.gdx.a.a.d> named = new HashMap<String, com.badlogic.gdx.a.a.d>();
    private final List<c> nested = new ArrayList<c>();
    private final List<List<Cell>> rows = new ArrayList<List<Cell>>();
    private Props defaults = new Props();
    private List<String[]> rowProps;
    private int mode = TABLE;
    private Cell last;
    private final Val[] tablePad = {Val.ZERO, Val.ZERO, Val.ZERO, Val.ZERO};
    private int tableAlignH;
    private int tableAlignV;
    private boolean untouchable;
    private float autoW = Float.NaN;
    private float autoH = Float.NaN;

    public c() {
    }

    // ---------------------------------------------------------------- members the game calls

    /** registers a widget under its name, for [name] cells and b(name) */
    public com.badlogic.gdx.a.a.d a(com.badlogic.gdx.a.a.d widget) {
        if (widget != null && widget.d_3 != null) {
            widgets.put(widget.d_3, widget);
        }
        return widget;
    }

    /** parses layout text and appends its cells */
    public void d(String layout) {
        if (layout == null) {
            return;
        }
        parseTable(new Src(layout), false);
        dirty = true;
    }

    /** the registered widget or named cell of that name, searched also in nested tables */
    public com.badlogic.gdx.a.a.d b(String name) {
        com.badlogic.gdx.a.a.d found = named.get(name);
        if (found == null) {
            found = widgets.get(name);
        }
        for (int i = 0; found == null && i < nested.size(); i++) {
            found = nested.get(i).b(name);
        }
        return found;
    }

    /** adds a widget as a new cell */
    public void g(com.badlogic.gdx.a.a.d widget) {
        if (widget == null) {
            return;
        }
        addCell(widgetNode(widget));
        dirty = true;
    }

    /** lays out the table now */
    public void b() {
        if (table != null) {
            layoutRoot();
        }
    }

    /** the layout a nested layout belongs to (widget names are looked up there too) */
    public void a(com.a.a.d parentLayout) {
        parent = parentLayout instanceof c ? (c) parentLayout : null;
    }

    /** width value of the layout text to pixels */
    public int a(float value) {
        return Math.round(value);
    }

    /** height value of the layout text to pixels */
    public int b(float value) {
        return Math.round(value);
    }

    /** new layout, with its table, for a nested {...} table; the game's own layout makes it */
    public com.a.a.d a() {
        return null;
    }

    /** widget for a text cell; the game's own layout makes it, and hands other sources here */
    public com.badlogic.gdx.a.a.d d(Object source) {
        return (com.badlogic.gdx.a.a.d) source;
    }

    // ---------------------------------------------------------------- parser

    private static final class Src {
        final String s;
        int i;
        int stackDepth;

        Src(String s) {
            this.s = s;
        }

        boolean eof() {
            return i >= s.length();
        }

        char peek() {
            return s.charAt(i);
        }

        void skipWs() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }

    private void parseTable(Src s, boolean braced) {
        while (true) {
            s.skipWs();
            if (s.eof()) {
                return;
            }
            char ch = s.peek();
            if (ch == '}') {
                s.i++;
                if (braced) {
                    return;
                }
            } else if (ch == '>') {
                if (braced && s.stackDepth > 0) {
                    return; // an unclosed table inside a stack ends with the stack
                }
                s.i++;
            } else if (ch == '*') {
                s.i++;
                mode = DEFAULTS;
            } else if (ch == '-') {
                int n = 0;
                while (!s.eof() && s.peek() == '-') {
                    s.i++;
                    n++;
                }
                if (n >= 2) {
                    newRow();
                }
            } else if (ch == '(') {
                s.i++;
                parseTableProps(s);
            } else if (isWordStart(ch)) {
                String[] prop = readProp(s);
                prop(prop[0], prop[1]);
            } else {
                Node node = parseItem(s, ch);
                if (node != null) {
                    addCell(node);
                } else {
                    s.i++;
                }
            }
        }
    }

    private void parseTableProps(Src s) {
        while (true) {
            s.skipWs();
            if (s.eof()) {
                return;
            }
            char ch = s.peek();
            if (ch == ')') {
                s.i++;
                return;
            }
            if (isWordStart(ch)) {
                String[] prop = readProp(s);
                tableProp(prop[0].toLowerCase(), prop[1]);
            } else {
                s.i++;
            }
        }
    }

    /** a cell item at s (ch = current char), or null when ch starts none */
    private Node parseItem(Src s, char ch) {
        if (ch == '[') {
            return parseBracket(s);
        }
        if (ch == '{') {
            s.i++;
            return widgetNode(parseNested(s));
        }
        if (ch == '<') {
            s.i++;
            return parseStack(s);
        }
        if (ch == '\'') {
            s.i++;
            return widgetNode(text(s));
        }
        return null;
    }

    private Node parseBracket(Src s) {
        s.i++; // [
        int start = s.i;
        while (!s.eof() && s.peek() != ':' && s.peek() != ']') {
            s.i++;
        }
        String name = s.s.substring(start, s.i).trim();
        com.badlogic.gdx.a.a.d widget = null;
        if (!s.eof() && s.peek() == ':') {
            s.i++;
            s.skipWs();
            char ch = s.eof() ? ']' : s.peek();
            if (ch == '\'') {
                s.i++;
                widget = text(s);
            } else if (ch == '{') {
                s.i++;
                widget = parseNested(s);
            } else {
                while (!s.eof() && s.peek() != ']') {
                    s.i++;
                }
            }
            if (widget != null && name.length() > 0) {
                named.put(name, widget);
            }
        } else if (name.length() > 0) {
            widget = lookup(name);
        }
        s.skipWs();
        if (!s.eof() && s.peek() == ']') {
            s.i++;
        }
        return widgetNode(widget);
    }

    private Node parseStack(Src s) {
        Node stack = new Node();
        stack.stack = new ArrayList<Node>();
        stack.props = new ArrayList<String[]>();
        s.stackDepth++;
        while (true) {
            s.skipWs();
            if (s.eof()) {
                break;
            }
            char ch = s.peek();
            if (ch == '>') {
                s.i++;
                break;
            }
            if (ch == '}') {
                break; // an unclosed stack ends with its table
            }
            if (isWordStart(ch)) {
                stack.props.add(readProp(s)); // given to the stack's cell
                continue;
            }
            Node item = parseItem(s, ch);
            if (item != null) {
                stack.stack.add(item);
            } else {
                s.i++;
            }
        }
        s.stackDepth--;
        return stack;
    }

    private d parseNested(Src s) {
        c layout = (c) a();
        nested.add(layout);
        layout.parseTable(s, true);
        layout.dirty = true;
        return layout.table;
    }

    private com.badlogic.gdx.a.a.d text(Src s) {
        int start = s.i;
        while (!s.eof() && s.peek() != '\'') {
            s.i++;
        }
        String text = s.s.substring(start, s.i);
        if (!s.eof()) {
            s.i++;
        }
        return d((Object) text);
    }

    /** name[:value]; the value may follow the colon after blanks, and may be empty */
    private static String[] readProp(Src s) {
        int start = s.i;
        while (!s.eof() && (Character.isLetterOrDigit(s.peek()) || s.peek() == '_')) {
            s.i++;
        }
        String name = s.s.substring(start, s.i);
        String value = null;
        if (!s.eof() && s.peek() == ':') {
            s.i++;
            s.skipWs();
            int vs = s.i;
            while (!s.eof()) {
                char ch = s.peek();
                if (Character.isLetterOrDigit(ch) || ch == '.' || ch == ',' || ch == '%' || ch == '_') {
                    s.i++;
                } else {
                    break;
                }
            }
            value = s.s.substring(vs, s.i);
        }
        return new String[] {name, value};
    }

    private static boolean isWordStart(char ch) {
        return Character.isLetter(ch) || ch == '_';
    }

    private com.badlogic.gdx.a.a.d lookup(String name) {
        for (c l = this; l != null; l = l.parent) {
            com.badlogic.gdx.a.a.d widget = l.widgets.get(name);
            if (widget != null) {
                return widget;
            }
        }
        for (c l = this; l != null; l = l.parent) {
            if (l.b != null) {
                com.badlogic.gdx.graphics.g2d.d sprite = l.b.b(name);
                if (sprite != null) {
                    com.badlogic.gdx.a.a.d image = new com.badlogic.gdx.a.a.a.e(name, sprite);
                    if (!named.containsKey(name)) {
                        named.put(name, image);
                    }
                    return image;
                }
                break;
            }
        }
        System.err.println("layout: no widget or atlas region named '" + name + "', cell left empty");
        return null;
    }

    // ---------------------------------------------------------------- cells and properties

    private static final class Val {
        static final Val ZERO = new Val(0, false);
        final float v;
        final boolean percent;

        Val(float v, boolean percent) {
            this.v = v;
            this.percent = percent;
        }

        float get(float ref) {
            return percent ? v * ref : v;
        }
    }

    private static final class Props {
        int alignH; // -1 left, 0 centre, 1 right
        int alignV; // -1 bottom, 0 centre, 1 top
        int expandX;
        int expandY;
        boolean fillX;
        boolean fillY;
        Val[] pad = {Val.ZERO, Val.ZERO, Val.ZERO, Val.ZERO}; // top, left, bottom, right
        Val spaceX = Val.ZERO;
        Val spaceY = Val.ZERO;
        Val width;
        Val height;
        int colspan = 1;
        boolean uniformX;
        boolean uniformY;

        Props copy() {
            Props p = new Props();
            p.alignH = alignH;
            p.alignV = alignV;
            p.expandX = expandX;
            p.expandY = expandY;
            p.fillX = fillX;
            p.fillY = fillY;
            p.pad = pad.clone();
            p.spaceX = spaceX;
            p.spaceY = spaceY;
            p.width = width;
            p.height = height;
            p.colspan = colspan;
            p.uniformX = uniformX;
            p.uniformY = uniformY;
            return p;
        }
    }

    /** one cell item: a widget (may be null: empty cell) or a stack of items */
    private static final class Node {
        com.badlogic.gdx.a.a.d widget;
        List<Node> stack;
        List<String[]> props;
        float natW;
        float natH;
        float setW = Float.NaN;
        float setH = Float.NaN;
    }

    private static final class Cell {
        Props p;
        Node node;
        int row;
        int col;
        int span;
        float pw;
        float ph;
        float pt;
        float pl;
        float pb;
        float pr;
    }

    private Node widgetNode(com.badlogic.gdx.a.a.d widget) {
        Node node = new Node();
        node.widget = widget;
        if (widget != null && table != null && widget.c_3 != table) {
            if (widget.c_3 != null) {
                widget.c_3.c(widget);
            }
            table.b(widget);
        }
        return node;
    }

    private void newRow() {
        if (rows.isEmpty()) {
            rows.add(new ArrayList<Cell>());
        }
        rows.add(new ArrayList<Cell>());
        rowProps = null;
        last = null;
        mode = ROW;
    }

    private Cell appendCell(Node node) {
        if (rows.isEmpty()) {
            rows.add(new ArrayList<Cell>());
        }
        Cell cell = new Cell();
        cell.p = defaults.copy();
        cell.node = node;
        rows.get(rows.size() - 1).add(cell);
        return cell;
    }

    private void addCell(Node node) {
        Cell cell = appendCell(node);
        if (rowProps != null) {
            for (String[] prop : rowProps) {
                cellProp(cell.p, prop[0], prop[1]);
            }
        }
        if (node.props != null) {
            for (String[] prop : node.props) {
                cellProp(cell.p, prop[0].toLowerCase(), prop[1]);
            }
        }
        last = cell;
        mode = CELL;
    }

    private void prop(String name, String value) {
        String n = name.toLowerCase();
        if (mode == TABLE) {
            tableProp(n, value);
        } else if (mode == DEFAULTS) {
            cellProp(defaults, n, value);
        } else if (mode == ROW) {
            if (rowProps == null) {
                rowProps = new ArrayList<String[]>();
            }
            rowProps.add(new String[] {n, value});
        } else if (last != null) {
            cellProp(last.p, n, value);
        }
    }

    private void tableProp(String n, String value) {
        if (n.equals("align")) {
            int[] al = align(value);
            tableAlignH = al[0];
            tableAlignV = al[1];
        } else if (n.equals("touchable")) {
            untouchable = "false".equalsIgnoreCase(value);
        } else {
            padProp(tablePad, n, value);
        }
    }

    private void cellProp(Props p, String n, String value) {
        if (n.equals("align")) {
            int[] al = align(value);
            p.alignH = al[0];
            p.alignV = al[1];
        } else if (n.equals("expand")) {
            int[] e = axes(value);
            p.expandX = e[0];
            p.expandY = e[1];
        } else if (n.equals("fill")) {
            int[] f = axes(value);
            p.fillX = f[0] > 0;
            p.fillY = f[1] > 0;
        } else if (n.equals("uniform")) {
            int[] u = axes(value);
            p.uniformX = u[0] > 0;
            p.uniformY = u[1] > 0;
        } else if (n.equals("width")) {
            Val v = val(value, true);
            if (v != null) {
                p.width = v;
            }
        } else if (n.equals("height")) {
            Val v = val(value, false);
            if (v != null) {
                p.height = v;
            }
        } else if (n.equals("colspan")) {
            try {
                p.colspan = Math.max(1, Integer.parseInt(value.trim()));
            } catch (RuntimeException e) {
                // not a number: ignored
            }
        } else if (n.equals("spacing")) {
            Val x = val(value, true);
            Val y = val(value, false);
            if (x != null && y != null) {
                p.spaceX = x;
                p.spaceY = y;
            }
        } else {
            padProp(p.pad, n, value);
        }
    }

    /** pad/padding with 1 to 4 values (top, left, bottom, right) and padTop/Left/Bottom/Right */
    private void padProp(Val[] pad, String n, String value) {
        if (n.startsWith("padding")) {
            n = "pad" + n.substring(7);
        }
        if (n.equals("pad")) {
            if (value == null) {
                return;
            }
            String[] parts = value.split(",");
            String t = parts[0];
            String l = parts.length > 1 ? parts[1] : t;
            String bo = parts.length > 2 ? parts[2] : t;
            String r = parts.length > 3 ? parts[3] : l;
            setPad(pad, 0, val(t, false));
            setPad(pad, 1, val(l, true));
            setPad(pad, 2, val(bo, false));
            setPad(pad, 3, val(r, true));
        } else if (n.equals("padtop")) {
            setPad(pad, 0, val(value, false));
        } else if (n.equals("padleft")) {
            setPad(pad, 1, val(value, true));
        } else if (n.equals("padbottom")) {
            setPad(pad, 2, val(value, false));
        } else if (n.equals("padright")) {
            setPad(pad, 3, val(value, true));
        }
    }

    private static void setPad(Val[] pad, int i, Val v) {
        if (v != null) {
            pad[i] = v;
        }
    }

    /** "12" (through a(float)/b(float)) or "10%" (of the layout's reference size) */
    private Val val(String value, boolean horizontal) {
        if (value == null) {
            return null;
        }
        String t = value.trim().toLowerCase();
        boolean percent = t.endsWith("%");
        if (percent) {
            t = t.substring(0, t.length() - 1);
        }
        float f;
        try {
            f = Float.parseFloat(t);
        } catch (NumberFormatException e) {
            return null;
        }
        if (percent) {
            return new Val(f / 100f, true);
        }
        return new Val(horizontal ? a(f) : b(f), false);
    }

    private static int[] align(String value) {
        int h = 0;
        int v = 0;
        if (value != null) {
            for (String word : value.toLowerCase().split(",")) {
                word = word.trim();
                if (word.equals("left")) {
                    h = -1;
                } else if (word.equals("right")) {
                    h = 1;
                } else if (word.equals("top")) {
                    v = 1;
                } else if (word.equals("bottom")) {
                    v = -1;
                }
            }
        }
        return new int[] {h, v};
    }

    /** no value: both axes; x; y; a number: that weight on both */
    private static int[] axes(String value) {
        if (value == null || value.trim().length() == 0) {
            return new int[] {1, 1};
        }
        String t = value.trim().toLowerCase();
        try {
            int n = Math.max(0, Math.round(Float.parseFloat(t)));
            return new int[] {n, n};
        } catch (NumberFormatException e) {
            return new int[] {t.contains("x") ? 1 : 0, t.contains("y") ? 1 : 0};
        }
    }

    // ---------------------------------------------------------------- layout

    /** reference size for percent values */
    private static final class Ctx {
        float w;
        float h;
    }

    private static final class Grid {
        List<Cell> cells = new ArrayList<Cell>();
        int cols;
        int rowCount;
        float[] colW;
        float[] rowH;
        float[] gapX;
        float[] gapY;
        int[] expX;
        int[] expY;
        float padT;
        float padL;
        float padB;
        float padR;
        float prefW;
        float prefH;
    }

    /** removes all cells (Table.l() removes the children) */
    void clearCells() {
        rows.clear();
        named.clear();
        nested.clear();
        rowProps = null;
        last = null;
        mode = TABLE;
        dirty = true;
    }

    /** lays the table out at its own size, or at its preferred size when it has none */
    void layoutRoot() {
        Ctx ctx = new Ctx();
        com.badlogic.gdx.a.a.d top = table;
        while (top.c_3 instanceof d) {
            top = top.c_3;
        }
        boolean autoWidth = table.g_2 <= 0 || table.g_2 == autoW;
        boolean autoHeight = table.h_2 <= 0 || table.h_2 == autoH;
        if (top != table) {
            ctx.w = top.g_2;
            ctx.h = top.h_2;
        } else {
            ctx.w = autoWidth ? ancestorSize(true) : table.g_2;
            ctx.h = autoHeight ? ancestorSize(false) : table.h_2;
        }
        if (autoWidth || autoHeight) {
            float[] pref = prefSize(ctx);
            if (autoWidth) {
                autoW = pref[0];
                table.g_2 = pref[0];
            }
            if (autoHeight) {
                autoH = pref[1];
                table.h_2 = pref[1];
            }
        }
        layoutTable(table.g_2, table.h_2, ctx);
    }

    private float ancestorSize(boolean width) {
        for (com.badlogic.gdx.a.a.d p = table.c_3; p != null; p = p.c_3) {
            float size = width ? p.g_2 : p.h_2;
            if (size > 0) {
                return size;
            }
        }
        return 0;
    }

    /** true when this table or a table inside it needs a new layout */
    boolean needsLayout() {
        if (dirty || hasOrphans()) {
            return true;
        }
        for (List<Cell> row : rows) {
            for (Cell cell : row) {
                if (stale(cell.node)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean stale(Node node) {
        if (node.stack != null) {
            for (Node item : node.stack) {
                if (stale(item)) {
                    return true;
                }
            }
            return false;
        }
        com.badlogic.gdx.a.a.d w = node.widget;
        if (w == null || w.c_3 != table) {
            return false;
        }
        if (w instanceof d) {
            return ((d) w).b.needsLayout();
        }
        // a label whose text (and so its size) changed since it was placed
        return w instanceof com.badlogic.gdx.a.a.a.a_2 && !Float.isNaN(node.setW)
                && (w.g_2 != node.setW || w.h_2 != node.setH);
    }

    private float[] prefSize(Ctx ctx) {
        Grid g = measure(ctx);
        return new float[] {g.prefW, g.prefH};
    }

    private float[] nodePref(Node node, Ctx ctx) {
        if (node.stack != null) {
            float[] size = {0, 0};
            for (Node item : node.stack) {
                float[] s = nodePref(item, ctx);
                size[0] = Math.max(size[0], s[0]);
                size[1] = Math.max(size[1], s[1]);
            }
            return size;
        }
        com.badlogic.gdx.a.a.d w = node.widget;
        if (w == null || w.c_3 != table) {
            return new float[] {0, 0};
        }
        if (w instanceof d) {
            return ((d) w).b.prefSize(ctx);
        }
        // the widget's own size, unless it is the size this layout gave it
        if (w.g_2 != node.setW) {
            node.natW = w.g_2;
        }
        if (w.h_2 != node.setH) {
            node.natH = w.h_2;
        }
        return new float[] {node.natW, node.natH};
    }

    private boolean hasOrphans() {
        if (table == null) {
            return false;
        }
        List<?> children = table.k();
        if (children == null || children.isEmpty()) {
            return false;
        }
        IdentityHashMap<Object, Boolean> placed = placedWidgets();
        for (Object child : children) {
            if (!placed.containsKey(child)) {
                return true;
            }
        }
        return false;
    }

    /** children added to the table without a cell (Group b(d)) get a cell at the end */
    private void adoptOrphans() {
        if (table == null) {
            return;
        }
        List<?> children = table.k();
        if (children == null || children.isEmpty()) {
            return;
        }
        IdentityHashMap<Object, Boolean> placed = placedWidgets();
        for (Object child : new ArrayList<Object>(children)) {
            if (!placed.containsKey(child)) {
                Node node = new Node();
                node.widget = (com.badlogic.gdx.a.a.d) child;
                appendCell(node);
            }
        }
    }

    private IdentityHashMap<Object, Boolean> placedWidgets() {
        IdentityHashMap<Object, Boolean> placed = new IdentityHashMap<Object, Boolean>();
        for (List<Cell> row : rows) {
            for (Cell cell : row) {
                collect(cell.node, placed);
            }
        }
        return placed;
    }

    private static void collect(Node node, IdentityHashMap<Object, Boolean> placed) {
        if (node.stack != null) {
            for (Node item : node.stack) {
                collect(item, placed);
            }
        } else if (node.widget != null) {
            placed.put(node.widget, Boolean.TRUE);
        }
    }

    private Grid measure(Ctx ctx) {
        adoptOrphans();
        Grid g = new Grid();
        int r = 0;
        for (List<Cell> row : rows) {
            if (row.isEmpty()) {
                continue;
            }
            int col = 0;
            for (Cell cell : row) {
                cell.row = r;
                cell.col = col;
                cell.span = Math.max(1, cell.p.colspan);
                col += cell.span;
                g.cells.add(cell);
            }
            g.cols = Math.max(g.cols, col);
            r++;
        }
        g.rowCount = r;
        g.colW = new float[g.cols];
        g.rowH = new float[g.rowCount];
        g.gapX = new float[Math.max(0, g.cols - 1)];
        g.gapY = new float[Math.max(0, g.rowCount - 1)];
        g.expX = new int[g.cols];
        g.expY = new int[g.rowCount];

        float uniformW = 0;
        float uniformH = 0;
        for (Cell cell : g.cells) {
            Props p = cell.p;
            float[] pref = nodePref(cell.node, ctx);
            cell.pw = Math.max(0, p.width != null ? p.width.get(ctx.w) : pref[0]);
            cell.ph = Math.max(0, p.height != null ? p.height.get(ctx.h) : pref[1]);
            cell.pt = p.pad[0].get(ctx.h);
            cell.pl = p.pad[1].get(ctx.w);
            cell.pb = p.pad[2].get(ctx.h);
            cell.pr = p.pad[3].get(ctx.w);
            if (p.uniformX) {
                uniformW = Math.max(uniformW, cell.pw);
            }
            if (p.uniformY) {
                uniformH = Math.max(uniformH, cell.ph);
            }
        }
        for (Cell cell : g.cells) {
            if (cell.p.uniformX) {
                cell.pw = uniformW;
            }
            if (cell.p.uniformY) {
                cell.ph = uniformH;
            }
            if (cell.span == 1) {
                g.colW[cell.col] = Math.max(g.colW[cell.col], cell.pw + cell.pl + cell.pr);
            }
            g.rowH[cell.row] = Math.max(g.rowH[cell.row], cell.ph + cell.pt + cell.pb);
            float sx = cell.p.spaceX.get(ctx.w);
            float sy = cell.p.spaceY.get(ctx.h);
            if (cell.col > 0) {
                g.gapX[cell.col - 1] = Math.max(g.gapX[cell.col - 1], sx);
            }
            if (cell.col + cell.span < g.cols) {
                g.gapX[cell.col + cell.span - 1] = Math.max(g.gapX[cell.col + cell.span - 1], sx);
            }
            if (cell.row > 0) {
                g.gapY[cell.row - 1] = Math.max(g.gapY[cell.row - 1], sy);
            }
            if (cell.row < g.rowCount - 1) {
                g.gapY[cell.row] = Math.max(g.gapY[cell.row], sy);
            }
            for (int k = cell.col; k < cell.col + cell.span; k++) {
                g.expX[k] = Math.max(g.expX[k], cell.p.expandX);
            }
            g.expY[cell.row] = Math.max(g.expY[cell.row], cell.p.expandY);
        }
        // cells spanning columns widen their columns evenly when they need more room
        for (Cell cell : g.cells) {
            if (cell.span > 1) {
                float have = 0;
                for (int k = cell.col; k < cell.col + cell.span; k++) {
                    have += g.colW[k] + (k < cell.col + cell.span - 1 ? g.gapX[k] : 0);
                }
                float need = cell.pw + cell.pl + cell.pr;
                if (need > have) {
                    for (int k = cell.col; k < cell.col + cell.span; k++) {
                        g.colW[k] += (need - have) / cell.span;
                    }
                }
            }
        }
        g.padT = tablePad[0].get(ctx.h);
        g.padL = tablePad[1].get(ctx.w);
        g.padB = tablePad[2].get(ctx.h);
        g.padR = tablePad[3].get(ctx.w);
        g.prefW = g.padL + g.padR + sum(g.colW) + sum(g.gapX);
        g.prefH = g.padT + g.padB + sum(g.rowH) + sum(g.gapY);
        return g;
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float v : values) {
            total += v;
        }
        return total;
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int v : values) {
            total += v;
        }
        return total;
    }

    /** positions and sizes every widget inside a table of size width x height (y up) */
    private void layoutTable(float width, float height, Ctx ctx) {
        Grid g = measure(ctx);
        float[] colW = g.colW.clone();
        float[] rowH = g.rowH.clone();

        float extraW = width - g.prefW;
        float offX = 0;
        int weightX = sum(g.expX);
        if (extraW > 0 && weightX > 0) {
            for (int k = 0; k < colW.length; k++) {
                colW[k] += extraW * g.expX[k] / weightX;
            }
        } else {
            offX = tableAlignH < 0 ? 0 : tableAlignH > 0 ? extraW : extraW / 2;
        }
        float extraH = height - g.prefH;
        float offY = 0; // from the top
        int weightY = sum(g.expY);
        if (extraH > 0 && weightY > 0) {
            for (int k = 0; k < rowH.length; k++) {
                rowH[k] += extraH * g.expY[k] / weightY;
            }
        } else {
            offY = tableAlignV > 0 ? 0 : tableAlignV < 0 ? extraH : extraH / 2;
        }

        float[] xs = new float[g.cols + 1];
        xs[0] = g.padL + offX;
        for (int k = 0; k < g.cols; k++) {
            xs[k + 1] = xs[k] + colW[k] + (k < g.gapX.length ? g.gapX[k] : 0);
        }
        float[] tops = new float[g.rowCount + 1];
        tops[0] = height - g.padT - offY;
        for (int k = 0; k < g.rowCount; k++) {
            tops[k + 1] = tops[k] - rowH[k] - (k < g.gapY.length ? g.gapY[k] : 0);
        }

        for (Cell cell : g.cells) {
            int lastCol = cell.col + cell.span - 1;
            float x = xs[cell.col];
            float w = xs[lastCol] + colW[lastCol] - x;
            float h = rowH[cell.row];
            float y = tops[cell.row] - h;
            float areaX = x + cell.pl;
            float areaY = y + cell.pb;
            float areaW = w - cell.pl - cell.pr;
            float areaH = h - cell.pt - cell.pb;
            float ww = cell.p.fillX ? areaW : cell.pw;
            float wh = cell.p.fillY ? areaH : cell.ph;
            float wx = areaX + (cell.p.alignH < 0 ? 0 : cell.p.alignH > 0 ? areaW - ww : (areaW - ww) / 2);
            float wy = areaY + (cell.p.alignV < 0 ? 0 : cell.p.alignV > 0 ? areaH - wh : (areaH - wh) / 2);
            place(cell.node, wx, wy, ww, wh, ctx);
        }
        if (untouchable) {
            untouch(table);
        }
        dirty = false;
    }

    /** a stack's items all fill the stack's rectangle */
    private void place(Node node, float x, float y, float w, float h, Ctx ctx) {
        if (node.stack != null) {
            for (Node item : node.stack) {
                place(item, x, y, w, h, ctx);
            }
            return;
        }
        com.badlogic.gdx.a.a.d widget = node.widget;
        if (widget == null || widget.c_3 != table) {
            return;
        }
        widget.e_3 = Math.round(x);
        widget.f = Math.round(y);
        widget.g_2 = w;
        widget.h_2 = h;
        node.setW = w;
        node.setH = h;
        if (widget instanceof d) {
            ((d) widget).b.layoutTable(w, h, ctx);
        }
    }

    private static void untouch(com.badlogic.gdx.a.a.d actor) {
        actor.touchable = false;
        if (actor instanceof j) {
            for (Object child : ((j) actor).k()) {
                untouch((com.badlogic.gdx.a.a.d) child);
            }
        }
    }
}
