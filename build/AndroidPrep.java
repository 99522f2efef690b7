/*
 * Reads the AAR lists the build wrote under target and copies each AAR's compiled classes onto the
 * matching class path. It then copies every AAR's res into its own numbered folder, rewriting XML
 * that aapt v1 cannot parse and collecting every @+id name along the way. One aapt run compiles
 * all of it together with the app's res into R sources and resources.ap_. After that, the app's R
 * is reopened for extension and one R subclass is written per library package. The order matters:
 * the R rewriting reads the file aapt has just produced.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that the Android Gradle plugin would do: puts the classes of every AAR on the class
 * path (target/classes, or target/test-classes for test-only AARs), runs Debian's aapt v1 over the
 * app's res and every AAR's res, and writes the R classes and the resource apk Robolectric reads.
 * Usage: java build/AndroidPrep.java <basedir> <framework-res.apk>
 */
public class AndroidPrep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // Each list holds only the .aar paths named in its file; a missing file gives an empty
        // list.
        List<Path> aars = readList(target.resolve("aars.txt"));
        List<Path> testAars = readList(target.resolve("test-aars.txt"));
        // An AAR on both lists stays only on the main list, so its classes go to target/classes
        // and are not copied a second time into test-classes.
        testAars.removeAll(aars);
        for (Path aar : aars) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));

        Path resRoot = target.resolve("aar-res");
        // Cleared first so that numbered folders left by an earlier run, possibly for a different
        // set of AARs, are not picked up again.
        deleteTree(resRoot);
        List<String> resDirs = new ArrayList<>();
        // Sorted and deduplicated, so two AARs naming the same manifest package produce one R
        // class.
        Set<String> packages = new TreeSet<>();
        // Sorted set: each @+id name is declared exactly once in the generated ids.xml, however
        // many layouts use it.
        Set<String> ids = new TreeSet<>();
        // Per-AAR folder number, so files with the same res path in two AARs (for example
        // res/values/values.xml) do not overwrite each other; it advances even for an AAR with no
        // resources.
        int n = 0;
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // Null when the AAR has no manifest or no package attribute; such an AAR gets no R
                // class of its own.
                String pkg = manifestPackage(zip);
                if (pkg != null) packages.add(pkg);
                Path dir = resRoot.resolve(String.valueOf(n++));
                // Macros are collected over all of the AAR's values files in a first pass, because
                // a file may use a macro defined in another file; a name defined twice keeps the
                // definition read last in zip order.
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // The prefix also matches qualified folders such as res/values-v21.
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
                boolean any = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (e.isDirectory() || !name.startsWith("res/")) continue;
                    // The folder is the second path segment: res/layout-v21/a.xml gives
                    // layout-v21.
                    String folder = name.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                    // Folders qualified with an API level above 29 are dropped: values-v31 is
                    // skipped (31 > 29), values-v21 is kept. Only the first -vN in the folder name
                    // is tested.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.endsWith(".xml")) {
                        // Only XML is rewritten, and the values-only rules apply just to folders
                        // starting with values; other files such as PNGs are copied byte for byte.
                        String xml = rewrite(new String(data, StandardCharsets.UTF_8), folder.startsWith("values"), macros);
                        // Ids are gathered after rewriting, from layouts and values alike, for the
                        // shared ids.xml.
                        Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(xml);
                        while (m.find()) ids.add(m.group(1));
                        data = xml.getBytes(StandardCharsets.UTF_8);
                    }
                    // The entry name keeps its res/ prefix, so the file lands under <n>/res, which
                    // is the folder passed to aapt.
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                    any = true;
                }
                // An AAR with no kept resource file adds no -S folder.
                if (any) resDirs.add(dir.resolve("res").toString());
            }
        }
        // forward @id references in library layouts: declare every @+id name once
        Path idRes = resRoot.resolve("ids/res/values");
        // Written even when no ids were found, which gives an empty resources file; this folder
        // becomes the last -S entry.
        Files.createDirectories(idRes);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idRes.resolve("ids.xml"), sb.append("</resources>\n"));
        resDirs.add(resRoot.resolve("ids/res").toString());

        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R files of packages no longer on the list do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java under package folders inside -J, and --auto-add-overlay lets later -S
        // folders add resources the app's res lacks. aapt takes the first match left to right
        // among -S folders, so the app's src/main/res, listed first, wins over any AAR copy.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", base.resolve("src/main/res").toString()));
        // AAR folders go in list order, with the ids folder added last.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        Path assets = base.resolve("src/main/assets");
        // Assets are passed only when the folder exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --extra-packages makes aapt write a second R with the same ids under the library
        // package, which is why that package is skipped below.
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", "com.eltalio.base_library"));
        // inheritIO sends aapt's messages to this build's console; a non-zero exit stops the build
        // before any R file is edited.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // library R classes: nested classes that extend the app's, so library code finds every id
        Path appR = gen.resolve("com/eltalio/huyu/R.java");
        // Nested R classes lose final so that the library R classes can extend them; their int
        // fields stay final constants.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // Type names such as id and layout are read from the rewritten text, which is why the
        // pattern matches the non-final form.
        Matcher types = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> typeNames = new ArrayList<>();
        while (types.find()) typeNames.add(types.group(1));
        // aapt already wrote R for these two packages, and generating one here would overwrite it.
        packages.remove("com.eltalio.huyu");
        packages.remove("com.eltalio.base_library");
        // Each remaining library package gets an R whose nested classes only extend the app's. A
        // library reference such as <pkg>.R.id.x therefore resolves to the inherited field and the
        // app's id value.
        for (String pkg : packages) {
            StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : typeNames) {
                lib.append("    public static class ").append(t).append(" extends com.eltalio.huyu.R.").append(t).append(" {");
                // Pairs with rewrite, which renamed the android:lStar attr to lStar: code that
                // reads the old styleable name finds it as an alias of the renamed one.
                if (t.equals("styleable") && pkg.equals("androidx.core"))
                    lib.append(" public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;");
                lib.append(" }\n");
            }
            // Package dots become folders: androidx.core gives androidx/core/R.java under
            // generated-sources/r.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, lib.append("}\n"));
        }
    }

    /** aapt v1 reads no aapt2-only syntax: rewrite the few forms the AARs use. */
    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        // A macro use is replaced only where the name is followed by a quote or '<', that is, at
        // the end of an attribute value or element text, so a macro named m cannot match inside
        // @macro/m2. Example: with m → @string/x, android:text="@macro/m" becomes
        // android:text="@string/x".
        for (Map.Entry<String, String> e : macros.entrySet())
            xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        if (values) {
            // Macro definitions are dropped once their uses have been replaced.
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // <id name="a"/> becomes <item type="id" name="a"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percent dimen becomes a fraction item: <dimen name="w">50%</dimen> becomes <item
            // type="dimen" format="fraction" name="w">50%</item>. Only plain digits and dots
            // before the % match.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // A format on a reference to a framework android: attribute is removed, whether format
            // comes after the name or before it.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1")
                    .replaceAll("<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", "<attr $1");
            // Renames the framework lStar attribute to a local one; main adds the matching alias
            // to androidx.core's R.styleable.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStar\"/>");
        }
        return xml;
    }

    /**
     * Reads the manifest as text and returns the first package attribute, or null when there is no
     * manifest or no match.
     */
    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry e = zip.getEntry("AndroidManifest.xml");
        if (e == null) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The inner jar is read as a stream, without being extracted to disk.
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            if (c.isDirectory() || !c.getName().endsWith(".class")) continue;
                            Path out = dest.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits on the platform path separator and keeps only entries ending in .aar, so blanks and
     * plain jars are dropped, and an empty file gives an empty list. The ArrayList result lets the
     * caller use removeAll.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return new ArrayList<>();
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse path order visits children before their parent, because Files.delete refuses
            // a non-empty directory.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
