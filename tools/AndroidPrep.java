/*
 * Prepares compile and test inputs in one pass. main reads the AARs in name order, unpacks their
 * classes into one directory and their resources into one folder per AAR, and collects the
 * resource dirs and library packages. Then, only if the manifest exists, it runs aapt once and
 * copies out only the library R classes. pinIds and checkIds share the ids parser, which turns
 * R.java source into a "type.field" to value map; pinIds writes those values into public.xml
 * before aapt runs, and checkIds compares afterwards. Failures end the run with an exception: no
 * package in the manifest, a nonzero aapt exit, or a mismatched id.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for an Android app built with plain Maven (no Gradle, no Android SDK):
 *  1. Maven puts no AAR on a class path: unzip classes.jar (and libs/*.jar) of every AAR in
 *     AAR_DIR into CLASSES_DIR (target/classes: on the compile and test class paths).
 *  2. Copy each AAR's res/, R.txt and AndroidManifest.xml to WORK/<aar>/, rewriting the aapt2-only
 *     tag {@code <id name="x"/>} to {@code <item name="x" type="id"/>} for Debian's aapt (v1).
 *  3. If MANIFEST exists: run aapt package over the app res (first, wins) and every AAR res
 *     (--auto-add-overlay), linked against ANDROID_JAR, writing the binary resources AP_FILE for
 *     Robolectric and R.java of every AAR package into GEN_DIR. The app's own R is not written
 *     there (the project ships its own com/valtaria/R.java): a copy of the app res with a generated
 *     values/public.xml pins its ids to the shipped ones, and they are checked against it.
 * Usage: java AndroidPrep.java AAR_DIR CLASSES_DIR WORK MANIFEST RES_DIR ANDROID_JAR AP_FILE GEN_DIR [SHIPPED_R_JAVA]
 */
public class AndroidPrep {
    public static void main(String[] a) throws Exception {
        Path aarDir = Paths.get(a[0]), classes = Paths.get(a[1]), work = Paths.get(a[2]);
        Path manifest = Paths.get(a[3]), appRes = Paths.get(a[4]), androidJar = Paths.get(a[5]);
        Path apFile = Paths.get(a[6]), gen = Paths.get(a[7]);
        // The ninth argument is optional; without it the app ids are neither pinned nor checked.
        Path shippedR = a.length > 8 ? Paths.get(a[8]) : null;
        Files.createDirectories(classes);
        Files.createDirectories(work);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the AAR order between runs, which decides both which class file wins
            // when two jars carry the same entry and the order of the -S resource dirs.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> resDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            // The file name without .aar names the AAR's folder under WORK.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = work.resolve(name);
            boolean hasRes = false, hasSymbols = false;
            String pkg = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Nested jars are streamed straight out of the AAR; unzipJar never
                        // overwrites a file already in CLASSES_DIR.
                        try (InputStream is = z.getInputStream(e)) { unzipJar(is, classes); }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        byte[] data = z.getInputStream(e).readAllBytes();
                        // Only values XML is rewritten, and only bare id tags with just a name,
                        // e.g. <id name="foo"/> or <id name="foo" />.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            String x = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                            data = x.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(f, data);
                        if (n.startsWith("res/")) hasRes = true;
                        // An empty R.txt does not count as declaring symbols.
                        if (n.equals("R.txt") && data.length > 0) hasSymbols = true;
                        if (n.equals("AndroidManifest.xml")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                            // The first package attribute in the manifest text is taken.
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
            }
            if (hasRes) resDirs.add(out.resolve("res").toString());
            // A library gets an R class only if it has resources or a non-empty R.txt and a
            // declared package; the TreeSet merges AARs sharing one package and keeps them in
            // alphabetical order.
            if ((hasRes || hasSymbols) && pkg != null) packages.add(pkg);
        }
        System.out.println("AndroidPrep: " + aars.size() + " AARs unpacked, " + resDirs.size() + " with res/, "
            + packages.size() + " R packages");
        // Without a manifest only the unpacking is done, and AP_FILE and GEN_DIR are left as they
        // were.
        if (!Files.exists(manifest)) { System.out.println("AndroidPrep: no " + manifest + ", aapt skipped"); return; }

        String appPkg = matchOne(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8), "package=\"([^\"]+)\"");
        // The app package is dropped so it is neither passed to --extra-packages nor copied to
        // GEN_DIR; aapt still writes its R into tmpGen from the manifest, where checkIds reads it.
        packages.remove(appPkg);
        Path tmpGen = work.resolve("aapt-java");
        // Cleared first so no R.java left from an earlier run can be copied out.
        deleteTree(tmpGen);
        Files.createDirectories(tmpGen);
        Files.createDirectories(apFile.toAbsolutePath().getParent());
        // From here on appRes points to the pinned copy, so aapt reads the generated public.xml.
        if (shippedR != null && Files.exists(shippedR) && Files.isDirectory(appRes)) appRes = pinIds(appRes, work.resolve("app-res"), shippedR);
        // -m makes package directories under the -J output and -f overwrites existing output.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-I", androidJar.toString(), "-F", apFile.toString(), "-J", tmpGen.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // aapt takes the extra packages as one colon-separated list.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor so aapt cannot stall on a full pipe.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Overlay lines with nothing to match are dropped as noise; any other output is printed,
        // even on success.
        String errors = log.lines().filter(l -> !l.startsWith("nothing matches overlay file")).collect(Collectors.joining("\n"));
        if (!errors.isBlank()) System.out.println(errors);
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

        // library R classes -> GEN_DIR; the app's own R stays out (the project ships one)
        deleteTree(gen);
        for (String pk : packages) {
            Path rel = Paths.get(pk.replace('.', '/'), "R.java");
            Files.createDirectories(gen.resolve(rel).getParent());
            Files.copy(tmpGen.resolve(rel), gen.resolve(rel));
        }
        Path appR = tmpGen.resolve(Paths.get(appPkg.replace('.', '/'), "R.java"));
        if (shippedR != null && Files.exists(shippedR)) checkIds(shippedR, appR);
        System.out.println("AndroidPrep: wrote " + apFile + " and " + packages.size() + " library R classes");
    }

    /**
     * Copies the app's res/ to OUT and adds values/public.xml, pinning each resource that res/ defines
     * to its id in the shipped R (aapt leaves the gaps to the others).
     */
    static Path pinIds(Path res, Path out, Path shipped) throws IOException {
        deleteTree(out);
        // Keys follow R field names, so a style "Theme.App" is stored as "style.Theme_App" ->
        // "Theme.App".
        Map<String, String> defined = new TreeMap<>(); // "type.field" -> resource name
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Group 1 is the tag, group 2 the type of an item tag (found by the lookahead wherever
        // type sits), group 3 the name. Example: <item type="dimen" name="gap"> gives dimen and
        // gap.
        Pattern value = Pattern.compile("<(string|color|dimen|style|bool|integer|string-array|integer-array|array|item(?=[^>]*\\stype=\"(\\w+)\")(?:\\s+type=\"\\w+\")?)\\s+name=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (Path f : files) {
            Path rel = res.relativize(f);
            Files.createDirectories(out.resolve(rel).getParent());
            Files.copy(f, out.resolve(rel));
            // The qualifier is cut from the folder: "drawable-hdpi" becomes "drawable",
            // "values-es" becomes "values".
            String dir = rel.getName(0).toString().replaceFirst("-.*", "");
            if (dir.equals("values")) {
                Matcher m = value.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (m.find()) {
                    String t = m.group(2) != null ? m.group(2) : m.group(1).replace("string-array", "array").replace("integer-array", "array");
                    defined.put(t + "." + m.group(3).replace('.', '_'), m.group(3));
                }
            } else {
                // Everything from the first dot is cut, so "icon.9.png" gives "icon".
                String n = f.getFileName().toString().replaceFirst("\\..*", "");
                defined.put(dir + "." + n, n);
                if (f.toString().endsWith(".xml")) {
                    Matcher m = newId.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                    while (m.find()) defined.put("id." + m.group(1), m.group(1));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : ids(new String(Files.readAllBytes(shipped), StandardCharsets.UTF_8)).entrySet()) {
            String name = defined.get(e.getKey());
            if (name == null) continue;
            // The type is the key up to its first dot. Long.decode accepts hex or decimal, and the
            // id is written as 8 hex digits, e.g. 2131034112 becomes 0x7f050000.
            xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                e.getKey().substring(0, e.getKey().indexOf('.')), name, Long.decode(e.getValue())));
        }
        Files.createDirectories(out.resolve("values"));
        Files.write(out.resolve("values/public.xml"), xml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        return out;
    }

    /** Every id of the shipped R that the resources define must have the same value in aapt's R: else Robolectric resolves wrong resources. */
    static void checkIds(Path shipped, Path generated) throws IOException {
        Map<String, String> want = ids(new String(Files.readAllBytes(shipped), StandardCharsets.UTF_8));
        Map<String, String> got = ids(new String(Files.readAllBytes(generated), StandardCharsets.UTF_8));
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, String> e : want.entrySet()) {
            String g = got.get(e.getKey());
            // Ids missing from aapt's R are not reported. Values are compared as numbers, so
            // 0x7f050000 and 2131034112 count as equal.
            if (g != null && Long.decode(g).longValue() != Long.decode(e.getValue()).longValue())
                bad.add(e.getKey() + " = " + g + ", want " + e.getValue());
        }
        if (!bad.isEmpty()) throw new IllegalStateException("R ids differ from the shipped R.java:\n  " + String.join("\n  ", bad));
        System.out.println("AndroidPrep: the shipped R's ids match the compiled resources");
    }

    /**
     * Reads R.java line by line. A "static final class X" line sets the current type, and each
     * later "static final int name = value;" line is stored as "X.name". styleable is skipped, and
     * int[] fields do not match.
     */
    static Map<String, String> ids(String src) {
        Map<String, String> m = new TreeMap<>();
        String type = null;
        for (String line : src.split("\n")) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(line);
            if (f.find() && type != null && !type.equals("styleable")) m.put(type + "." + f.group(1), f.group(2));
        }
        return m;
    }

    static String matchOne(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        if (!m.find()) throw new IllegalStateException("no match for " + re);
        return m.group(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent directories, so each directory is
            // empty when deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void unzipJar(InputStream is, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(is);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and signature files are skipped; only class files and other resources
            // are merged.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path out = dest.resolve(n).normalize();
            // An entry such as "../x" that normalizes to a path outside dest is skipped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            // The first copy of a path wins and later duplicates are ignored; Files.copy reads
            // only the current entry from zin.
            if (!Files.exists(out)) Files.copy(zin, out);
        }
    }
}
