/*
 * Rewrites Android library resources and classes so that aapt v1 and a desktop JVM accept them,
 * and generates a stub framework resource package. main picks one of three independent passes by
 * its first argument. fix runs text rewrites over AAR res XML; macros are gathered from all files
 * in a first pass before any reference is expanded. fix-classes rebuilds constant pools byte by
 * byte and lowers the class version when ClassScan finds branching code without frames. stub
 * compares aapt's resource dump with android.R fields read by reflection; each pass prints a
 * one-line summary and reports errors as IllegalStateException.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build-time helper for building an Android app with Debian's aapt (v1, Android 10) from Maven.
 * Run with the JDK's source launcher, no compile step:
 *
 * <pre>
 *   java tools/AndroidRes.java fix  AARS_DIR
 *       rewrite the unpacked AARs' res/ (AARS_DIR/(any)/aar/res) into what aapt v1 accepts:
 *       - &lt;id name="x"/&gt;                      -> &lt;item type="id" name="x"/&gt;
 *       - &lt;attr format="f" name="android:x"/&gt; -> &lt;attr name="android:x"/&gt;
 *       - "@id/x" outside values/               -> "@+id/x" (aapt v1 wants ids created first)
 *       - &lt;macro name="m"&gt;v&lt;/macro&gt; + @macro/m  -> v   (aapt2 macros, material >= 1.7)
 *       - &lt;dimen name="d"&gt;30%&lt;/dimen&gt;         -> &lt;item type="dimen" name="d" format="fraction"&gt;30%&lt;/item&gt;
 *
 *   java -cp ANDROID_ALL_JAR tools/AndroidRes.java stub AAPT FRAMEWORK_RES_APK OUT_DIR
 *       write OUT_DIR/AndroidManifest.xml + OUT_DIR/res/values/framework-stub.xml: a package
 *       "android" holding every public resource of ANDROID_ALL_JAR's android.R (attr, color,
 *       dimen, ...) that FRAMEWORK_RES_APK (API 29) lacks, at its real public id. Built with
 *       `aapt package -x` and passed as a second -I, it lets aapt v1 resolve android:lStar
 *       (API 31), @android:color/system_accent1_100 and the like.
 *
 *   java tools/AndroidRes.java fix-classes CLASSES_DIR
 *       make the unpacked AAR classes loadable on a desktop JVM; for every .class under CLASSES_DIR:
 *       - jetify: what AGP's Jetifier does for libraries still compiled against the support
 *         library (io.github.scwang90:refresh-layout-kernel 2.0.6 implements
 *         android.support.v4.view.NestedScrollingParent): rewrite android/support/... class names
 *         to their AndroidX names (constant pool only; the table below covers what this app's
 *         libraries use). androidx itself still ships some android.support classes
 *         (android.support.v4.media.*, INotificationSideChannel, ...): a name whose .class exists
 *         under CLASSES_DIR stays. Fails on any other support name not in the table.
 *       - verifier: a class file of version 51 (Java 7) with a method that branches or catches but
 *         has no StackMapTable (com.tencent.mm.opensdk 6.8.34: 93 classes, fine for dex, a
 *         VerifyError on HotSpot) is marked version 50, so HotSpot falls back to the type-inferring
 *         verifier. Version 50 lacks only invokedynamic, so classes using it are reported instead.
 * </pre>
 */
public class AndroidRes {

    /**
     * Only exact argument counts select a mode; anything else prints the usage and exits with
     * status 2, so a misspelled mode or a missing path stops a calling build script.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("fix")) {
            fix(Paths.get(args[1]));
        } else if (args.length == 2 && args[0].equals("fix-classes")) {
            fixClasses(Paths.get(args[1]));
        } else if (args.length == 4 && args[0].equals("stub")) {
            stub(args[1], args[2], Paths.get(args[3]));
        } else {
            System.err.println("usage: AndroidRes fix AARS_DIR | AndroidRes fix-classes CLASSES_DIR | AndroidRes stub AAPT FRAMEWORK_RES_APK OUT_DIR");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- fix

    private static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]*)\"\\s*/>");
    /**
     * Two patterns, because format and name can appear in either order; both replacements keep
     * only the name.
     */
    private static final Pattern FW_ATTR_FORMAT_1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"");
    private static final Pattern FW_ATTR_FORMAT_2 = Pattern.compile("<attr name=\"(android:[^\"]*)\" format=\"[^\"]*\"");
    /**
     * Matches a dimen whose whole value is a percentage, optionally signed, decimal or followed by
     * p, e.g. -12.5%p; the whitespace around it is dropped because only group 2 is copied.
     */
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]*)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * The lazy body with DOTALL ends each macro at its own closing tag, even across lines;
     * trailing whitespace is consumed so a removed definition leaves no blank line.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]*)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /**
     * Reads every XML file into memory first, then rewrites them, so all macro definitions are
     * known before any reference is expanded.
     */
    static void fix(Path aars) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Only direct children of AARS_DIR that contain an aar/res directory are used; other
            // entries are skipped silently.
            s.map(p -> p.resolve("aar/res")).filter(Files::isDirectory).forEach(resDirs::add);
        }
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).forEach(files::add);
            }
        }
        // 1st pass: collect and drop macros
        Map<String, String> macros = new HashMap<>();
        // Each file's text with macro definitions already removed; the second pass starts from
        // this, not from disk.
        Map<Path, String> text = new HashMap<>();
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            // Definitions are looked for only in values directories. Macros from all AARs share
            // one map, so a reference expands whatever order the walk gives; a name defined twice
            // keeps the last definition read.
            if (isValues(f) && s.contains("<macro")) {
                Matcher m = MACRO.matcher(s);
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
                s = MACRO.matcher(s).replaceAll("");
            }
            text.put(f, s);
        }
        int changed = 0;
        for (Path f : files) {
            String s = text.get(f);
            // The comparison base is the disk content, so a values file whose only change is
            // dropped macro definitions is still written back.
            String o = Files.readString(f, StandardCharsets.UTF_8);
            if (isValues(f)) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = FW_ATTR_FORMAT_1.matcher(s).replaceAll("<attr name=\"$1\"");
                s = FW_ATTR_FORMAT_2.matcher(s).replaceAll("<attr name=\"$1\"");
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                // The leading quote limits this to attribute values that start with @id/, e.g.
                // "@id/title" becomes "@+id/title"; "@+id/" and "@android:id/" don't match.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Repeated rounds expand macros whose values themselves reference macros; the loop
            // ends as soon as no @macro/ remains, and text still holding one after ten rounds is
            // written as it is.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) {
                        // An unknown macro aborts the run; files earlier in the list may already
                        // have been written.
                        throw new IllegalStateException(f + ": no macro " + m.group(1));
                    }
                    // quoteReplacement keeps a $ or \ in a macro value from being read as a group
                    // reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                s = sb.toString();
            }
            // Only files whose text differs are written and counted.
            if (!s.equals(o)) {
                Files.writeString(f, s, StandardCharsets.UTF_8);
                changed++;
            }
        }
        System.out.println("AndroidRes fix: " + files.size() + " xml files in " + resDirs.size()
                + " AARs, " + changed + " rewritten, " + macros.size() + " macros expanded");
    }

    /**
     * Any parent directory starting with values counts, so qualified ones such as values-v21 or
     * values-night are treated as values too.
     */
    private static boolean isValues(Path f) {
        return f.getParent().getFileName().toString().startsWith("values");
    }

    // ---------------------------------------------------------------- fix-classes

    /** support-library class (outer class, or a package ending in '/') -> AndroidX name (Jetifier's mapping). */
    private static final Map<String, String> JETIFY = new TreeMap<>(Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")));
    /**
     * A match ends at its last letter, digit or underscore, so in
     * Landroid/support/v4/view/ViewCompat$1; it is android/support/v4/view/ViewCompat, and $1;
     * stays after the replacement.
     */
    private static final Pattern SUPPORT_NAME = Pattern.compile("android/support/[A-Za-z0-9_/]*[A-Za-z0-9_]");

    /**
     * Each class may be jetified, downgraded, both or neither; both changes are written once per
     * file. Names with no mapping are gathered across all classes before the method fails.
     */
    static void fixClasses(Path dir) throws IOException {
        List<Path> classes = new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            s.filter(p -> p.toString().endsWith(".class") && Files.isRegularFile(p)).forEach(classes::add);
        }
        // A raw byte search is a cheap prefilter: only classes containing the marker get their
        // constant pool rebuilt.
        byte[] marker = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        // Sorted sets list each name once, in order, in the reports.
        Set<String> unknown = new java.util.TreeSet<>();
        Set<String> indy = new java.util.TreeSet<>();
        int jetified = 0;
        int downgraded = 0;
        for (Path f : classes) {
            byte[] b = Files.readAllBytes(f);
            byte[] out = null;
            if (indexOf(b, marker) >= 0) {
                // null means no Utf8 entry changed, so the class is neither counted nor written
                // for jetifying.
                out = rewriteConstantPool(b, f, dir, unknown);
                if (out != null) {
                    jetified++;
                }
            }
            // The major version is the big-endian u2 at offsets 6 and 7, after magic and minor;
            // bytes 00 33 give 51. The rewrite keeps those header bytes, so out[7] below is the
            // same byte.
            int major = ((b[6] & 0xff) << 8) | (b[7] & 0xff);
            if (major == 51 && new ClassScan(b).lacksFrames) {
                // A class holding invokedynamic-related constants is reported rather than
                // downgraded, because version 50 doesn't allow them.
                if (new ClassScan(b).usesIndy) {
                    indy.add(dir.relativize(f).toString());
                } else {
                    // Reuses the jetified bytes when present so both changes land in one write;
                    // otherwise copies so b is left untouched.
                    out = out != null ? out : b.clone();
                    // Setting only the low byte suffices, since 50 and 51 share a zero high byte.
                    out[7] = 50;
                    downgraded++;
                }
            }
            if (out != null) {
                Files.write(f, out);
            }
        }
        // Checked after every class is processed, so the error lists all unmapped names at once;
        // classes already written keep their new bytes.
        if (!unknown.isEmpty()) {
            throw new IllegalStateException("jetify: no AndroidX name known for " + unknown);
        }
        if (!indy.isEmpty()) {
            System.out.println("AndroidRes fix-classes: WARNING, no StackMapTable but invokedynamic (VerifyError ahead): " + indy);
        }
        System.out.println("AndroidRes fix-classes: " + classes.size() + " classes, " + jetified + " jetified, "
                + downgraded + " without StackMapTable marked version 50");
    }

    /** Walks a class file: does a method branch or catch without a StackMapTable? invokedynamic? */
    private static final class ClassScan {
        /**
         * Set when any method has branches or handlers but no StackMapTable.
         */
        boolean lacksFrames;
        /**
         * Set by constant pool tags 15, 16 and 18.
         */
        boolean usesIndy;
        private final java.nio.ByteBuffer in;
        /**
         * Utf8 constants by pool index, used to read attribute names later.
         */
        private final Map<Integer, String> utf8 = new HashMap<>();

        ClassScan(byte[] b) {
            in = java.nio.ByteBuffer.wrap(b);
            // Skips magic, minor and major version.
            in.position(8);
            int count = u2();
            // Pool indexes start at 1 and count is one more than the entries; long and double take
            // two indexes, hence the extra i++ for tags 5 and 6.
            for (int i = 1; i < count; i++) {
                int tag = in.get() & 0xff;
                switch (tag) {
                    // A Utf8 entry is a u2 length then its bytes; ISO-8859-1 maps bytes one to
                    // one, so ASCII attribute names compare as plain strings.
                    case 1: { byte[] raw = new byte[u2()]; in.get(raw); utf8.put(i, new String(raw, StandardCharsets.ISO_8859_1)); break; }
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: skip(4); break;
                    // MethodHandle, MethodType and InvokeDynamic constants all need version 51 or
                    // later, so any of them marks the class.
                    case 18: usesIndy = true; skip(4); break;
                    case 5: case 6: skip(8); i++; break;
                    case 7: case 8: case 19: case 20: skip(2); break;
                    case 16: usesIndy = true; skip(2); break;
                    case 15: usesIndy = true; skip(3); break;
                    // An unknown tag has an unknown length, so the rest of the pool can't be
                    // located.
                    default: throw new IllegalStateException("constant pool tag " + tag);
                }
            }
            skip(6);                                    // access, this, super
            skip(2 * u2());                             // interfaces
            // Fields are skipped: access, name and descriptor, then their attributes.
            for (int n = u2(); n > 0; n--) {            // fields
                skip(6);
                skipAttributes();
            }
            for (int n = u2(); n > 0; n--) {            // methods
                skip(6);
                for (int a = u2(); a > 0; a--) {
                    String name = utf8.get(u2());
                    int len = in.getInt();
                    // end lets the loop jump past each attribute whatever was read inside it, so
                    // the next attribute is always found at the right offset.
                    int end = in.position() + len;
                    if ("Code".equals(name)) {
                        skip(4);                        // max_stack, max_locals
                        // code_length is a u4; the bytecode is copied out for branches().
                        byte[] code = new byte[in.getInt()];
                        in.get(code);
                        int handlers = u2();
                        // Each exception table entry is four u2 values.
                        skip(8 * handlers);
                        boolean frames = false;
                        // One attribute named StackMapTable is enough; others are skipped by their
                        // length.
                        for (int c = u2(); c > 0; c--) {
                            frames |= "StackMapTable".equals(utf8.get(u2()));
                            skip(in.getInt());
                        }
                        // Only jump targets and handlers need frames, so straight-line code
                        // without handlers doesn't count.
                        if (!frames && (handlers > 0 || branches(code))) {
                            lacksFrames = true;
                        }
                    }
                    in.position(end);
                }
            }
        }

        /**
         * Unsigned u2 read.
         */
        private int u2() { return in.getShort() & 0xffff; }
        private void skip(int n) { in.position(in.position() + n); }
        private void skipAttributes() {
            for (int a = u2(); a > 0; a--) {
                skip(2);
                skip(in.getInt());
            }
        }

        /** any jump or switch in this bytecode? (walks instruction lengths, JVMS 6.5) */
        private static boolean branches(byte[] code) {
            int i = 0;
            while (i < code.length) {
                int op = code[i] & 0xff;
                // ifeq through jsr (0x99-0xa8), ifnull, ifnonnull, goto_w, jsr_w and both switches
                // end the walk at once, so switch padding never needs decoding.
                if ((op >= 0x99 && op <= 0xa8) || op == 0xc6 || op == 0xc7 || op == 0xc8 || op == 0xc9
                        || op == 0xaa || op == 0xab) {
                    return true;                         // if*, goto, jsr, tableswitch, lookupswitch
                }
                // wide prefixes a local-variable opcode: wide iinc spans 6 bytes with two u2
                // operands, any other wide form 4.
                if (op == 0xc4) {                        // wide
                    i += (code[i + 1] & 0xff) == 0x84 ? 6 : 4;
                } else if (op == 0x10 || op == 0x12 || (op >= 0x15 && op <= 0x19) || (op >= 0x36 && op <= 0x3a)
                        || op == 0xa9 || op == 0xbc) {
                    // bipush, ldc, the indexed loads and stores, ret and newarray carry one
                    // operand byte.
                    i += 2;
                } else if (op == 0x11 || op == 0x13 || op == 0x14 || op == 0x84 || (op >= 0xb2 && op <= 0xb8)
                        || op == 0xbb || op == 0xbd || op == 0xc0 || op == 0xc1) {
                    // sipush, ldc_w, ldc2_w, iinc, getstatic through invokestatic, new, anewarray,
                    // checkcast and instanceof carry two.
                    i += 3;
                } else if (op == 0xc5) {
                    // multianewarray: a u2 class index plus a dimensions byte.
                    i += 4;
                } else if (op == 0xb9 || op == 0xba) {
                    // invokeinterface and invokedynamic: a u2 index plus two more bytes.
                    i += 5;
                } else {
                    i += 1;
                }
            }
            return false;
        }
    }

    /** the class file with its CONSTANT_Utf8 entries jetified, or null if nothing changed */
    private static byte[] rewriteConstantPool(byte[] b, Path f, Path dir, Set<String> unknown) throws IOException {
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(b);
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(b.length + 256);
        java.io.DataOutputStream out = new java.io.DataOutputStream(bos);
        // The magic is checked before anything is copied.
        if (in.getInt() != 0xCAFEBABE) {
            throw new IllegalStateException(f + ": not a class file");
        }
        out.writeInt(0xCAFEBABE);
        // Minor and major pass through unchanged, so the header offsets of the output match the
        // input.
        out.writeInt(in.getInt());                      // minor, major
        // The count stays the same: entries are rewritten, never added or removed, so every index
        // elsewhere in the class stays valid.
        int count = in.getShort() & 0xffff;
        out.writeShort(count);
        boolean any = false;
        for (int i = 1; i < count; i++) {
            int tag = in.get() & 0xff;
            out.writeByte(tag);
            int len;
            switch (tag) {
                case 1: {                                   // Utf8: class names, descriptors, signatures, strings
                    byte[] raw = new byte[in.getShort() & 0xffff];
                    in.get(raw);
                    String s = new String(raw, StandardCharsets.ISO_8859_1);   // names are ASCII; other bytes pass through
                    String t = s.contains("android/support/") ? jetifyString(s, dir, unknown) : s;
                    any |= !t.equals(s);
                    byte[] w = t.getBytes(StandardCharsets.ISO_8859_1);
                    // The new length replaces the old; a mapped name such as
                    // com/google/android/material/appbar/AppBarLayout is often longer, which
                    // shifts every later byte.
                    out.writeShort(w.length);
                    out.write(w);
                    // Skips the raw copy below, since this entry's payload is already written.
                    continue;
                }
                // Tag 18 is copied like the other 4-byte constants; this method only rewrites
                // text.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
                case 5: case 6: len = 8; i++; break;        // long, double take two slots
                case 7: case 8: case 16: case 19: case 20: len = 2; break;
                case 15: len = 3; break;
                default: throw new IllegalStateException(f + ": constant pool tag " + tag);
            }
            byte[] raw = new byte[len];
            in.get(raw);
            out.write(raw);
        }
        // Without a change the caller keeps the original bytes.
        if (!any) {
            return null;
        }
        out.write(b, in.position(), b.length - in.position());   // the rest of the class is index-based
        out.flush();
        return bos.toByteArray();
    }

    /**
     * Replaces each support-library name inside one Utf8 string, leaving the text between matches
     * as it is; unmapped names are kept and recorded in unknown.
     */
    private static String jetifyString(String s, Path dir, Set<String> unknown) {
        Matcher m = SUPPORT_NAME.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group();
            String to = null;
            if (Files.exists(dir.resolve(name + ".class"))) {   // shipped by androidx under its old name
                to = name;
            } else {
                for (Map.Entry<String, String> e : JETIFY.entrySet()) {
                    String k = e.getKey();
                    // A package key matches names directly in that package, not in subpackages:
                    // android/support/annotation/NonNull becomes androidx/annotation/NonNull, but
                    // android/support/annotation/x/Y finds no key. Other keys must equal the whole
                    // matched name.
                    if (k.endsWith("/") ? name.startsWith(k) && name.indexOf('/', k.length()) < 0 : name.equals(k)) {
                        to = e.getValue() + name.substring(k.length());
                    }
                }
            }
            // The unmatched name stays unchanged; fixClasses fails once every class has been
            // scanned.
            if (to == null) {
                unknown.add(name);
                to = name;
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(to));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Naive search returning the first offset of p in b, or -1, also when p is longer than b.
     */
    private static int indexOf(byte[] b, byte[] p) {
        outer:
        for (int i = 0; i + p.length <= b.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (b[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- stub

    /** R inner class -> how to define an entry of that type in values/. */
    private static final Map<String, String> DEFINE = new TreeMap<>(Map.of(
            "attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>",
            "color", "<color name=\"%s\">#00000000</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "integer", "<integer name=\"%s\">0</integer>",
            "bool", "<bool name=\"%s\">false</bool>",
            "string", "<string name=\"%s\"></string>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>"));

    /**
     * Lists the framework's resource names and type ids with aapt, then writes a definition and a
     * public entry for each android.R int field the framework lacks whose id falls in the
     * framework's type range.
     */
    static void stub(String aapt, String frameworkRes, Path out) throws Exception {
        // names the API-29 framework already has
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Picks the 8-hex-digit id, type and name from each spec line of the dump; other lines are
        // ignored.
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z-]+)/(\\S+):");
        // stderr is merged so one reader drains all output before waitFor, and the process can't
        // block on a full pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    known.add(m.group(2) + "/" + m.group(3));
                    // The top 16 bits are package and type: 0x01010000 >>> 16 gives 0x0101. The
                    // first id seen for a type stands for it.
                    typeIds.putIfAbsent(m.group(2), Integer.parseInt(m.group(1), 16) >>> 16);
                }
            }
        }
        // A dump with no spec lines counts as a failure too.
        if (p.waitFor() != 0 || known.isEmpty()) {
            throw new IllegalStateException(aapt + " dump resources " + frameworkRes + " failed");
        }
        // public resources of the newer SDK's android.R (on this program's class path)
        ClassLoader cl = new URLClassLoader(new URL[0], AndroidRes.class.getClassLoader());
        StringBuilder defs = new StringBuilder();
        StringBuilder pubs = new StringBuilder();
        int n = 0;
        for (Map.Entry<String, String> e : DEFINE.entrySet()) {
            Class<?> c = Class.forName("android.R$" + e.getKey(), false, cl);
            // A TreeMap sorts the fields by name, so the generated file is the same on every run.
            Map<String, Integer> fields = new TreeMap<>();
            for (Field f : c.getDeclaredFields()) {
                // Only static int fields; other members of the R class are skipped.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    fields.put(f.getName(), f.getInt(null));
                }
            }
            for (Map.Entry<String, Integer> f : fields.entrySet()) {
                // Example: an attr id 0x0101061e gives 0x0101 and passes when the framework's attr
                // ids also start 0x0101.
                if (known.contains(e.getKey() + "/" + f.getKey())
                        || f.getValue() >>> 16 != typeIds.get(e.getKey())) {
                    continue;   // already there, or a flagged/staged id (type 0xb7...) aapt v1 can't place
                }
                // Definitions use DEFINE's templates with placeholder values; only the names and
                // ids matter for resolving references.
                defs.append("    ").append(String.format(e.getValue(), f.getKey())).append('\n');
                // <public> pins each entry at the exact id from android.R, so references resolve
                // to the same number the newer SDK uses.
                pubs.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        e.getKey(), f.getKey(), f.getValue()));
                n++;
            }
        }
        // Also creates OUT_DIR itself if needed.
        Files.createDirectories(out.resolve("res/values"));
        // The package name android puts these resources in the same package as the framework's.
        Files.writeString(out.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // All definitions come before all public entries, in the order of DEFINE's sorted types.
        Files.writeString(out.resolve("res/values/framework-stub.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidRes.java -->\n<resources>\n"
                        + defs + pubs + "</resources>\n");
        System.out.println("AndroidRes stub: " + n + " framework resources newer than " + frameworkRes);
    }
}
