// Build helper (run by maven-antrun with the JDK's single-file launcher):
//   java tools/UnpackAars.java IN_DIR OUT_DIR [NO_RES_PREFIXES [JETIFY_PREFIXES]]
// Unpacks each IN_DIR/*.aar into OUT_DIR/NAME/ (classes.jar, libs/*.jar, res/, AndroidManifest.xml), rewrites the
// resource XML that Debian's aapt 1 rejects, moves the classes of AARs still built on the old support library to
// androidx with the Jetifier (JETIFY_PREFIXES), and writes OUT_DIR/aar.properties with
//   aar.packages = the manifest packages of the AARs whose classes name their own R, each followed by ':'
//   aar.res.args = '-S OUT_DIR/NAME/res' for each AAR with resources (except names starting with a NO_RES prefix).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        // An empty prefix, as from a trailing comma, would match every name, so the checks at the
        // uses skip empty entries.
        List<String> noRes = args.length > 2 ? Arrays.asList(args[2].split(",")) : List.of();
        List<String> jetify = args.length > 3 ? Arrays.asList(args[3].split(",")) : List.of();
        Files.createDirectories(out);
        StringBuilder packages = new StringBuilder(), resArgs = new StringBuilder();
        File[] aars = in.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // listFiles returns null when IN_DIR is missing or is not a directory, which is treated as
        // no AARs, so aar.properties is still written with empty values.
        if (aars == null) aars = new File[0];
        // Sorting keeps the order of packages and -S arguments the same from run to run.
        Arrays.sort(aars);
        for (File aar : aars) {
            // Drops the four-character ".aar" suffix, e.g. foo-1.0.aar becomes the directory
            // foo-1.0.
            String name = aar.getName().substring(0, aar.getName().length() - 4);
            Path dir = out.resolve(name);
            Path stamp = dir.resolve(".stamp");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < aar.lastModified()) {
                unzip(aar, dir);
                // The Jetifier only runs right after a fresh unzip, so a cached directory keeps
                // the classes.jar that was already converted.
                if (jetify.stream().anyMatch(j -> !j.isEmpty() && name.startsWith(j))) jetify(dir.resolve("classes.jar"));
                Files.writeString(stamp, "");
            }
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml"))
                    ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            // Only the first package attribute counts; a manifest without one gives a null pkg and
            // adds no package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            String pkg = m.find() ? m.group(1) : null;
            if (pkg != null && namesOwnR(dir, pkg)) packages.append(pkg).append(':');
            boolean skip = noRes.stream().anyMatch(p -> !p.isEmpty() && name.startsWith(p));
            // Each AAR with resources appends " -S <path>"; the leading space of the first one is
            // removed by trim when stored.
            if (!skip && Files.isDirectory(dir.resolve("res"))) resArgs.append(" -S ").append(dir.resolve("res"));
        }
        Properties p = new Properties();
        p.setProperty("aar.packages", packages.toString());
        p.setProperty("aar.res.args", resArgs.toString().trim());
        try (Writer w = Files.newBufferedWriter(out.resolve("aar.properties"))) { p.store(w, null); }
    }

    @SuppressWarnings("deprecation")
    static void jetify(Path jar) throws IOException {
        // The unzipped jar is moved aside so the Jetifier can write its output back to the
        // original classes.jar path.
        Path support = jar.resolveSibling("classes-support.jar");
        Files.move(jar, support, StandardCopyOption.REPLACE_EXISTING);
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null)
                .transform(Set.of(new FileMapping(support.toFile(), jar.toFile())), true);
        // If transform throws, this line is never reached, so classes-support.jar remains and
        // classes.jar is absent.
        Files.delete(support);
    }

    static void unzip(File aar, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Only these entries are extracted; any other AAR content is dropped.
                boolean keep = n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
                        || n.startsWith("libs/") || n.startsWith("res/") || n.startsWith("assets/");
                Path target = dir.resolve(n).normalize();
                // Entries whose normalized path falls outside dir are skipped, e.g. "res/../../x".
                if (!keep || e.isDirectory() || !target.startsWith(dir)) continue;
                Files.createDirectories(target.getParent());
                byte[] data = zin.readAllBytes();
                if (n.startsWith("res/") && n.endsWith(".xml")) data = fixXml(n, data);
                Files.write(target, data);
            }
        }
    }

    // aapt 1 knows neither <id name=".."/> nor format= on redeclared android: attrs, nor forward "@id/" refs.
    static byte[] fixXml(String name, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        if (name.startsWith("res/values")) {
            // E.g. <id name="foo"/> becomes <item type="id" name="foo"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            // The same rewrite as above, for the other attribute order; only self-closing android:
            // attrs are changed.
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        } else {
            // Outside values folders, "@id/x" becomes "@+id/x", which declares the id if it is not
            // yet defined, so forward references compile.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static boolean namesOwnR(Path dir, String pkg) throws IOException {
        // E.g. package com.example gives the bytes of "com/example/R"; ISO_8859_1 maps each char
        // to one byte.
        byte[] needle = (pkg.replace('.', '/') + "/R").getBytes(StandardCharsets.ISO_8859_1);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    byte[] b = zin.readAllBytes();
                    outer:
                    for (int i = 0; i + needle.length < b.length; i++) {
                        for (int j = 0; j < needle.length; j++) if (b[i + j] != needle[j]) continue outer;
                        byte c = b[i + needle.length];
                        // A match counts only if the name ends right there: '$' as in R$string,
                        // ';' as in a descriptor, or a byte below 32, such as the tag of the next
                        // constant-pool entry. "com/example/Rx" is rejected.
                        if (c == '$' || c == ';' || c < 32) return true;
                    }
                }
            }
        }
        return false;
    }
}
