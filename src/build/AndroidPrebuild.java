/*
 * Build step run by pom.xml (exec-maven-plugin, phase generate-sources) as a single-file Java program:
 *   java src/build/AndroidPrebuild.java key=value ...
 *
 * What Gradle's Android plugin would do, reduced to what a Robolectric test needs:
 *  1. unpack the AARs Maven resolved (dependency:copy-dependencies) and put their classes.jar (+ libs/*.jar)
 *     contents on the class path (into target/classes, or target/test-classes for test-only AARs);
 *  2. inline the <macro>s (material's values.xml), which Debian's aapt2 (Android 10) does not know: an AAR's
 *     res/ that has any is copied with the <macro> elements removed and each "@macro/x" replaced by its value;
 *  3. build a stub "android" package with the framework symbols newer than API 29 (android:lStar,
 *     @android:color/system_*, ...) with their real ids from android-all's android.R: aapt can read only the
 *     API 29 framework-res.apk, not android-all's resources.arsc;
 *  4. aapt2 compile + link: the ids of the committed R.java files (--stable-ids; every R.id declared), the AARs'
 *     res, then the app's res over them -> target/resources.ap_ + R.txt (aapt v1 can't give anim the type id 1);
 *  5. fail if R.txt disagrees with the committed R.java; write an R.java per library (its own symbols from its
 *     R.txt, final ids from the app's R.txt) into target/generated-sources/aapt-r; aapt's own app R is not used;
 *  6. write com/android/tools/test_config.properties for Robolectric (binary resources mode);
 *  7. copy src/main/java, less the files in the exclusion list (first-commit files left out of the build), to the
 *     source root that the compilers read.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrebuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
    Path target = Paths.get(o.get("target"));
    Path manifest = Paths.get(o.get("manifest"));
    Path appRes = Paths.get(o.get("res"));
    List<Path> rJavas = Stream.of(o.get("rJava").split(",")).map(Paths::get).toList();
    String aapt = o.getOrDefault("aapt", "aapt"), aapt2 = o.getOrDefault("aapt2", "aapt2");
    Path frameworkApk = Paths.get(o.get("frameworkApk"));
    Path androidAll = Paths.get(o.get("androidAll"));
    Path classes = Paths.get(o.get("classes"));
    Path testClasses = Paths.get(o.get("testClasses"));

    Files.createDirectories(target.resolve("tmp"));   // java.io.tmpdir of the test JVMs (see pom.xml)
    copySources(Paths.get(o.get("sources")), Paths.get(o.get("excluded")), Paths.get(o.get("sourcesOut")));

    // 1. AARs -> target/aars/<name>/, classes onto the class path
    List<Path> aars = unpackAll(Paths.get(o.get("aars")), target.resolve("aars"), classes);
    jetify(classes);   // AARs still compiled against the old support library (Gradle: android.enableJetifier)
    if (downgraded > 0) System.out.printf("[android-prebuild] %d classes of version 51 without StackMapTable set to version 50%n", downgraded);
    unpackAll(Paths.get(o.get("testAars")), target.resolve("test-aars"), testClasses);

    // 2. res/ of each AAR; one with macros is copied with them inlined into target/aar-res/<name>/
    Path aarRes = target.resolve("aar-res");
    deleteTree(aarRes);
    Map<String, String> macros = new HashMap<>();
    for (Path aar : aars) collectMacros(aar.resolve("res"), macros);
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : aars) {
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      if (!hasMacros(res)) { resDirs.add(res); continue; }
      Path dst = aarRes.resolve(aar.getFileName());
      copyResInliningMacros(res, dst, macros);
      resDirs.add(dst);
    }

    // the committed R.java files pin the ids of the app's resources (aapt2 --stable-ids); every R.id is declared
    Map<String, String> committedIds = new LinkedHashMap<>();
    for (Path rJava : rJavas) readCommittedR(rJava).forEach((k, v) -> {
      String old = committedIds.putIfAbsent(k, v);
      if (old != null && !old.equalsIgnoreCase(v)) throw new IllegalStateException(k + " has two ids: " + old + ", " + v);
    });
    if (Files.exists(appRes.resolve("values/public.xml"))) throw new IllegalStateException("ids are pinned from R.java");
    Path appPublic = target.resolve("app-public");
    deleteTree(appPublic);
    Path stableIds = target.resolve("stable-ids.txt");
    String appPackage = manifestPackage(manifest);
    writeIds(committedIds, resourceNames(appRes), appPackage, appPublic.resolve("values/ids.xml"), stableIds);

    // 3. stub framework package with the symbols API 29's framework-res.apk lacks
    Path stubApk = buildFrameworkStub(aapt, frameworkApk, androidAll, target.resolve("android-stub"));

    // 4. aapt2 (aapt v1 can't give a type other than attr the type id 1, which R.java gives anim): compile each
    //    res dir, then link the AARs' res and the app's res over the declared ids, later ones overriding earlier ones
    Path aaptOut = target.resolve("aapt");
    deleteTree(aaptOut);
    Files.createDirectories(aaptOut);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "--manifest", manifest.toString(),
        "-I", frameworkApk.toString(), "-I", stubApk.toString(), "--auto-add-overlay", "--stable-ids", stableIds.toString(),
        "--output-text-symbols", aaptOut.resolve("R.txt").toString()));
    List<Path> units = Stream.concat(Stream.of(appPublic), Stream.concat(resDirs.stream(), Stream.of(appRes))).toList();
    for (int i = 0; i < units.size(); i++) {
      Path flat = aaptOut.resolve(i + ".zip");
      run(List.of(aapt2, "compile", "--dir", units.get(i).toString(), "-o", flat.toString()), true);
      if (i > 0) cmd.add("-R");
      cmd.add(flat.toString());
    }
    run(cmd, true);

    // 5. R classes
    Map<String, String> symbols = readRTxt(aaptOut.resolve("R.txt"));
    checkCommittedR(rJavas.get(0), committedIds, symbols);
    Path gen = target.resolve("generated-sources/aapt-r");
    deleteTree(gen);
    Set<String> done = new HashSet<>(Set.of(appPackage));
    int libs = 0;
    for (Path aar : aars) {
      Path rTxt = aar.resolve("R.txt");
      if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
      String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
      if (!done.add(pkg)) continue;
      writeLibraryR(pkg, rTxt, symbols, gen);
      libs++;
    }

    // 6. Robolectric's test config (binary resources mode)
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPackage);
    Path assets = manifest.getParent().resolve("assets");
    if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by src/build/AndroidPrebuild.java"); }

    System.out.printf("[android-prebuild] %d AARs, %d res dirs, %d library R classes, %s%n",
        aars.size(), resDirs.size(), libs, apk);
  }

  // ---------------------------------------------------------------- 1. AARs

  static List<Path> unpackAll(Path aarFiles, Path into, Path classesDir) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isDirectory(aarFiles)) return out;
    deleteTree(into);
    List<Path> files;
    try (Stream<Path> s = Files.list(aarFiles)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().toList(); }
    for (Path f : files) {
      Path dir = into.resolve(f.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzip(f, dir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      }
      for (Path j : jars) unzip(j, classesDir);
      out.add(dir);
    }
    return out;
  }

  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        if (e.getName().endsWith(".class")) {
          byte[] b = downgradeIfNoStackMaps(in.readAllBytes());
          Files.write(t, b);
          if (indexOf(b, SUPPORT) >= 0) SUPPORT_USERS.add(t);
        } else {
          Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------------------------------------------------------------- 1b. jetify

  static final byte[] SUPPORT = "android/support/".getBytes(StandardCharsets.US_ASCII);
  static final List<Path> SUPPORT_USERS = new ArrayList<>();

  /** The few support-library classes the AARs of this build use, and their AndroidX names (Gradle's Jetifier
   *  has the full table). android/support/annotation/* maps package-wise. */
  static final Map<String, String> JETIFIER = Map.ofEntries(
      Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
      Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
      Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
      Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
      Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
      Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
      Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
      Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
      Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
      Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
      Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
      Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

  /** Rewrites references to android.support classes that no jar defines (androidx.core itself keeps a few
   *  android.support.v4 AIDL classes under their old names) to their AndroidX names; fails on one it can't map. */
  static void jetify(Path classesDir) throws IOException {
    Set<String> unmapped = new TreeSet<>();
    int rewritten = 0;
    for (Path f : SUPPORT_USERS) {
      byte[] b = Files.readAllBytes(f);
      boolean[] changed = {false};
      org.objectweb.asm.commons.Remapper remapper = new org.objectweb.asm.commons.Remapper(org.objectweb.asm.Opcodes.ASM9) {
        @Override public String map(String name) {
          if (!name.startsWith("android/support/")) return name;
          if (Files.exists(classesDir.resolve(name + ".class"))) return name;   // defined on the class path: keep
          int dollar = name.indexOf('$');
          String outer = dollar < 0 ? name : name.substring(0, dollar), inner = dollar < 0 ? "" : name.substring(dollar);
          String to = outer.startsWith("android/support/annotation/")
              ? "androidx/annotation/" + outer.substring("android/support/annotation/".length()) : JETIFIER.get(outer);
          if (to == null) { unmapped.add(name + " (in " + classesDir.relativize(f) + ")"); return name; }
          changed[0] = true;
          return to + inner;
        }
      };
      org.objectweb.asm.ClassReader r = new org.objectweb.asm.ClassReader(b);
      org.objectweb.asm.ClassWriter w = new org.objectweb.asm.ClassWriter(0);
      r.accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0);
      if (changed[0]) { Files.write(f, w.toByteArray()); rewritten++; }
    }
    if (!unmapped.isEmpty()) throw new IllegalStateException("jetify: no AndroidX name for\n  " + String.join("\n  ", unmapped));
    if (rewritten > 0) System.out.printf("[android-prebuild] jetified %d classes (android.support -> androidx)%n", rewritten);
  }

  static final byte[] STACK_MAP_TABLE = "StackMapTable".getBytes(StandardCharsets.US_ASCII);
  static int downgraded;

  /** Classes of class-file version 51 (Java 7) that carry no StackMapTable (an Android-only SDK such as
   *  wechat-sdk-android 6.8.34, post-processed for dex) fail the JVM's verifier: "VerifyError: Expecting a stackmap
   *  frame at branch target". Version 50 lets the JVM fall back to the inferring verifier; that is only done when
   *  the constant pool has nothing newer than 50 (no MethodHandle/MethodType/InvokeDynamic entries). */
  static byte[] downgradeIfNoStackMaps(byte[] b) {
    if (b.length < 10 || (b[0] & 0xff) != 0xca || (b[6] & 0xff) != 0 || (b[7] & 0xff) != 51) return b;
    if (indexOf(b, STACK_MAP_TABLE) >= 0) return b;
    int n = ((b[8] & 0xff) << 8) | (b[9] & 0xff), p = 10;
    for (int i = 1; i < n; i++) {
      int tag = b[p] & 0xff;
      switch (tag) {
        case 1 -> p += 3 + (((b[p + 1] & 0xff) << 8) | (b[p + 2] & 0xff));
        case 7, 8, 16, 19, 20 -> p += 3;
        case 15 -> p += 4;
        case 3, 4, 9, 10, 11, 12, 17, 18 -> p += 5;
        case 5, 6 -> { p += 9; i++; }
        default -> throw new IllegalStateException("constant pool tag " + tag);
      }
      if (tag == 15 || tag == 16 || tag == 17 || tag == 18) return b;
    }
    byte[] c = b.clone();
    c[7] = 50;
    downgraded++;
    return c;
  }

  static int indexOf(byte[] b, byte[] pat) {
    outer:
    for (int i = 0; i + pat.length <= b.length; i++) {
      for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---------------------------------------------------------------- 2. macros of the AARs' res

  static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    if (!Files.isDirectory(res)) return;
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      if (!Files.readString(f).contains("<macro")) continue;
      Document d = parse(f);
      NodeList l = d.getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element m = (Element) l.item(i);
        macros.put(m.getAttribute("name"), m.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    for (int depth = 0; depth < 10 && s.contains("macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static boolean hasMacros(Path res) throws IOException {
    for (Path f : xmlFiles(res)) if (Files.readString(f).contains("macro")) return true;
    return false;
  }

  static void copyResInliningMacros(Path src, Path dst, Map<String, String> macros) throws Exception {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).sorted().toList()) {
        Path t = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        if (!f.toString().endsWith(".xml") || !Files.readString(f).contains("macro")) { Files.copy(f, t); continue; }
        Document d = parse(f);
        Element root = d.getDocumentElement();
        if (f.getParent().getFileName().toString().startsWith("values")) {
          for (Element e : children(root)) if (e.getTagName().equals("macro")) root.removeChild(e);   // inlined at the use sites
        }
        expandMacros(root, macros);
        write(d, t);
      }
    }
  }

  static void expandMacros(Node n, Map<String, String> macros) {
    if (n instanceof Element e) {
      NamedNodeMap at = e.getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Attr a = (Attr) at.item(i);
        if (a.getValue().contains("macro/")) a.setValue(expandMacros(a.getValue(), macros));
      }
    } else if (n instanceof Text t && t.getData().contains("macro/")) {
      t.setData(expandMacros(t.getData(), macros));
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacros(c, macros);
  }

  // ---------------------------------------------------------------- 3. framework stub

  static Path buildFrameworkStub(String aapt, Path frameworkApk, Path androidAll, Path dir) throws Exception {
    Path apk = dir.resolve("android-stub.apk");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // public symbols of the API 29 framework-res.apk ("type/name"; a newer public id may equal an old private one)
    Set<String> known = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]{8} android:(\\w+/[\\w.]+): flags=0x40000000")
        .matcher(run(List.of(aapt, "dump", "resources", frameworkApk.toString()), false));
    while (m.find()) known.add(m.group(1));
    // every public symbol of the newer android.R that API 29 lacks, with its real id
    StringBuilder x = new StringBuilder("<resources>\n");
    int n = 0;
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "color", "dimen", "string", "id", "integer", "bool", "style", "drawable")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        // the newest symbols may sit in a second "staged" type block (0x01b7....): aapt v1 can't express that, skip them
        Map<Integer, Long> typeBytes = Arrays.stream(c.getFields()).filter(f -> f.getType() == int.class)
            .collect(Collectors.groupingBy(f -> { try { return (f.getInt(null) >> 16) & 0xff; } catch (IllegalAccessException e) { throw new RuntimeException(e); } }, Collectors.counting()));
        int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class) continue;
          int id = f.getInt(null);
          String name = f.getName();
          String resName = type.equals("style") ? name.replace('_', '.') : name;
          if (known.contains(type + "/" + resName) || ((id >> 16) & 0xff) != typeByte) continue;
          x.append(switch (type) {
            case "attr" -> "  <attr name=\"" + name + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n";
            case "color", "drawable" -> "  <" + type + " name=\"" + name + "\">#00000000</" + type + ">\n";
            case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
            case "string" -> "  <string name=\"" + name + "\">" + name + "</string>\n";
            case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
            case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
            case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
            default -> "  <style name=\"" + resName + "\" parent=\"\"/>\n";
          });
          x.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resName, id));
          n++;
        }
      }
    }
    x.append("</resources>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), x);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
    System.out.printf("[android-prebuild] framework stub: %d symbols newer than API 29 -> %s%n", n, apk);
    return apk;
  }

  // ---------------------------------------------------------------- 5. R classes

  /** R.txt: "int type name 0x7f..." or "int[] styleable Name { 0x7f.., ... }" -> "type/name" -> line */
  static Map<String, String> readRTxt(Path rTxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + "/" + p[2], line);
    }
    return m;
  }

  static void writeLibraryR(String pkg, Path libRTxt, Map<String, String> finalSymbols, Path gen) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String key : readRTxt(libRTxt).keySet()) {
      String line = finalSymbols.get(key);
      if (line == null) continue;   // e.g. a symbol of an older version of one of its dependencies (like AGP: skipped)
      String[] p = line.split(" ", 4);
      String value = p[0].equals("int[]") ? "new int[] " + p[3] : p[3];
      byType.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
    }
    StringBuilder java = new StringBuilder("package " + pkg + ";\n\n// generated by AndroidPrebuild from R.txt\npublic final class R {\n");
    byType.forEach((t, b) -> java.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
    java.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, java);
  }

  /** "type/name" -> "0x7f..." for every int field of the committed R.java (R.styleable left out). */
  static Map<String, String> readCommittedR(Path rJava) throws IOException {
    Matcher m = Pattern.compile("class\\s+(\\w+)\\s*\\{|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)").matcher(Files.readString(rJava));
    Map<String, String> ids = new LinkedHashMap<>();
    String type = null;
    while (m.find()) {
      if (m.group(1) != null) type = m.group(1);          // the inner class a field belongs to: R.id, R.layout, ...
      else if (type != null && !type.equals("R") && !type.equals("styleable")) ids.put(type + "/" + m.group(2), m.group(3));
    }
    return ids;
  }

  /** Every R.id declared (a layout need not define it), and the stable-ids file that pins each R.java id. */
  static void writeIds(Map<String, String> ids, Map<String, String> names, String pkg, Path idsXml, Path stable) throws IOException {
    StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
    StringBuilder st = new StringBuilder();
    ids.forEach((key, id) -> {
      String[] tn = key.split("/");
      String name = names.getOrDefault(tn[1], tn[1]);   // R.style.Theme_App is style "Theme.App"
      if (tn[0].equals("id")) x.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      st.append(pkg).append(':').append(tn[0]).append('/').append(name).append(" = ").append(id).append('\n');
    });
    Files.createDirectories(idsXml.getParent());
    Files.writeString(idsXml, x.append("</resources>\n"));
    Files.writeString(stable, st);
  }

  /** The first commit's sources, less the excluded ones ("path  # note" lines, relative to the source root). */
  static void copySources(Path src, Path excludedList, Path out) throws IOException {
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(excludedList)) {
      String p = line.replaceFirst("#.*", "").trim();
      if (!p.isEmpty()) excluded.add(p);
    }
    deleteTree(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        String rel = src.relativize(f).toString();
        if (excluded.remove(rel)) continue;
        Files.createDirectories(out.resolve(rel).getParent());
        Files.copy(f, out.resolve(rel));
        n++;
      }
    }
    if (!excluded.isEmpty()) throw new IllegalStateException("excluded but not there: " + excluded);
    System.out.printf("[android-prebuild] %d source files in the build%n", n);
  }

  /** Java field name -> resource name, for the names of the app's res that hold a '.' (R turns it into '_'). */
  static Map<String, String> resourceNames(Path res) throws IOException {
    Map<String, String> names = new HashMap<>();
    Pattern p = Pattern.compile("name=\"([\\w.]+\\.[\\w.]*)\"");
    for (Path f : xmlFiles(res)) {
      for (Matcher m = p.matcher(Files.readString(f)); m.find(); ) names.put(m.group(1).replace('.', '_'), m.group(1));
    }
    return names;
  }

  /** The committed ids must be the ids aapt gave. */
  static void checkCommittedR(Path rJava, Map<String, String> committed, Map<String, String> symbols) {
    List<String> errors = new ArrayList<>();
    int waiting = 0;
    for (Map.Entry<String, String> e : committed.entrySet()) {
      String line = symbols.get(e.getKey());
      if (line == null) waiting++;   // a resource that res/ does not define yet
      else if (!e.getValue().equalsIgnoreCase(line.split(" ", 4)[3]))
        errors.add(e.getKey() + " is " + e.getValue() + " in " + rJava + " but aapt gave " + line.split(" ", 4)[3]);
    }
    System.out.printf("[android-prebuild] %d of R.java's %d ids have no resource yet%n", waiting, committed.size());
    if (!errors.isEmpty()) throw new IllegalStateException("R ids out of sync:\n  " + String.join("\n  ", errors));
  }

  // ---------------------------------------------------------------- helpers

  static String manifestPackage(Path manifest) throws Exception {
    return parse(manifest).getDocumentElement().getAttribute("package");
  }

  static String run(List<String> cmd, boolean echo) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (echo) {
      // aapt's noise about the two framework packages sharing id 0x01 (the stub's symbols still resolve)
      String shown = out.lines().filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #01")
              && !l.contains(": warn: "))
          .collect(Collectors.joining("\n"));
      if (!shown.isBlank()) System.out.println(shown);
    }
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd) + "\n" + (echo ? "" : out));
    return out;
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(f -> f.toString().endsWith(".xml")).sorted().toList(); }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) l.add(ce);
    return l;
  }

  static DocumentBuilder builder() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static Document parse(Path f) throws Exception { return builder().parse(f.toFile()); }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream out = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(out)); }
  }
}
