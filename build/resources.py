#!/usr/bin/env python3
"""The resource step (run by build/prepare.py): links src/main/res with the AARs' res/ by aapt v1.

1. Copies each AAR's res/ (target/aar/*/res) to target/res-libs/<name>/ and rewrites in the copies, by rule,
   what aapt v1 (Android 10) with framework-res API 29 can't read: aapt2-only forms (<macro>, bare <id>,
   percentage or plain-number <dimen>, @id/ naming an id defined further down), format= on android: attrs
   in <declare-styleable>, attributes and references the API 29 framework lacks (android:lStar...), and
   variants for API 30+ (kept only where no older variant exists). Redone only when the AAR set or this
   file changes.
2. aapt package: target/resources.ap_ and the app's R class (target/generated-sources/r). The other packages
   whose R is used (each library whose R.txt lists resources, each project package whose code names an R)
   get an R whose nested classes extend the app R's: the same fields and values that aapt --extra-packages
   would copy in full into each of them (~170 packages), at a fraction of the compile time.
3. Robolectric's binary-resources settings: target/generated-test-resources/com/android/tools/
   test_config.properties.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
LIBS = os.path.join(TARGET, "res-libs")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "io.dalledor.android"
MAX_API = 29  # framework-res.apk and aapt v1 know resources up to this API level
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
AP = os.path.join(TARGET, "resources.ap_")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
TEST_CONFIG = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools",
                           "test_config.properties")


def aars():
    """(name, folder, package) of every unpacked AAR, in build/deps.tsv order."""
    out = []
    for line in open(os.path.join(ROOT, "build", "deps.tsv")):
        if line.startswith("#") or not line.strip():
            continue
        coord, kind, _ = line.rstrip("\n").split("\t")
        if kind not in ("aar", "aar-file"):
            continue
        name = coord.replace(":", "_")
        folder = os.path.join(TARGET, "aar", name)
        manifest = open(os.path.join(folder, "AndroidManifest.xml")).read()
        out.append((name, folder, re.search(r'\bpackage="([^"]+)"', manifest).group(1)))
    return out


def framework_public():
    """{type: {name}} of the framework's public resources (the only ones an app may name)."""
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True,
                          check=True).stdout
    public = {}
    for t, n in re.findall(r"spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x4", dump):
        public.setdefault(t, set()).add(n)
    return public


# ---------------------------------------------------------------------------------------------- sanitising
def api_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def sanitise_xml(text, public, macros):
    """Rewrites one resource XML file's text for aapt v1; returns the new text."""
    attrs = public.get("attr", set())

    def known(t, n):
        return n in public.get(t, ())

    # aapt2-only value tags: <macro> (expanded where used), bare <id name=".."/>
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    for _ in range(5):  # macros may name macros
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*(/>|>\s*</id>)", r'<item type="id" name="\1"/>', text)
    # a <dimen> of a percentage or plain number: aapt v1 takes it only as an <item> of format fraction/float
    text = re.sub(r'<dimen name="(\w+)">\s*(-?[\d.]+)(%p?)?\s*</dimen>',
                  lambda m: f'<item name="{m.group(1)}" type="dimen" format="{"fraction" if m.group(3) else "float"}">'
                            f'{m.group(2)}{m.group(3) or ""}</item>', text)
    # <attr name="android:x"> in a <declare-styleable>: only a reference (no format=), and only if API 29 has x
    def attr(m):
        name = m.group(1)
        if name not in attrs:
            return ""
        return re.sub(r'\s+format="[^"]*"', "", m.group(0).split(">")[0].rstrip("/")) + "/>"
    text = re.sub(r'<attr\b[^>]*\bname="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', attr, text, flags=re.S)
    # style items and XML attributes naming an android: attr that API 29 lacks
    text = re.sub(r'<item\b[^>]*\bname="android:(\w+)"[^>]*?(?:/>|>.*?</item>)\s*',
                  lambda m: m.group(0) if m.group(1) in attrs else "", text, flags=re.S)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else "", text)
    # XML attributes whose value names a framework resource that API 29 lacks
    text = re.sub(r'\s+[\w:]+="[@?]android:(\w+)/([\w.]+)"', lambda m: m.group(0) if known(*m.groups()) else "", text)
    # a value (style <item>, <color>...) that names a framework resource that API 29 lacks
    text = re.sub(r"<(\w+)\b[^>]*>([^<]*)</\1>\s*",
                  lambda m: "" if any(not known(t, n) for t, n in re.findall(r"[@?]android:(\w+)/([\w.]+)", m.group(2)))
                  else m.group(0), text)
    return text


def copy_library(src, dest, public):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for n, v in re.findall(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[n] = v.strip()
    # Resources for platforms newer than API 29 stand on framework resources it lacks: they are left out, but for
    # files that have no other variant (glance's layout-v31/-v33).
    older = {(folder.split("-")[0], f) for folder in os.listdir(src) if api_of(folder) <= MAX_API
             for f in os.listdir(os.path.join(src, folder))}
    for folder in sorted(os.listdir(src)):
        newer = api_of(folder) > MAX_API
        if newer and folder.startswith("values"):
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            if newer and (folder.split("-")[0], f) in older:
                continue
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if f.endswith(".xml"):
                text = sanitise_xml(open(s, encoding="utf-8").read(), public, macros)
                if not folder.startswith("values"):  # aapt v1 needs @+id for an id defined further down
                    text = text.replace('"@id/', '"@+id/')
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def defined_resources(dirs):
    """{(type, name)} that the library copies define."""
    found = set()
    for d in dirs:
        for folder in os.listdir(d):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(d, folder)):
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                if not f.endswith(".xml"):
                    continue
                text = open(os.path.join(d, folder, f), encoding="utf-8").read()
                found.update(("id", n) for n in re.findall(r"@\+id/(\w+)", text))
                if kind == "values":
                    for tag, rest, n in re.findall(r'<([\w-]+)\b([^>]*?)\bname="([^"]+)"', text):
                        if tag == "item":
                            tag = (re.findall(r'\btype="(\w+)"', rest) or ["item"])[0]
                        found.add(({"declare-styleable": "styleable"}.get(tag, "array" if tag.endswith("array") else tag),
                                   n))
    return found


def drop_dangling(dirs):
    """Drops files of the newer-platform folders kept above that name a resource no copy defines (one that
    stood on the newer framework), until none is left."""
    while True:
        found, dropped = defined_resources(dirs), 0
        for f in glob.glob(os.path.join(LIBS, "*", "*-v*", "*.xml")):
            if api_of(os.path.basename(os.path.dirname(f))) <= MAX_API:
                continue
            text = open(f, encoding="utf-8").read()
            refs = re.findall(r'"@(\w+)/([\w.]+)"', text) + [("attr", n) for n in re.findall(r'"\?attr/(\w+)"', text)]
            if any(r not in found for r in refs):
                os.remove(f)
                dropped += 1
        if not dropped:
            return


def copy_libraries(libs):
    """Copies and sanitises the libraries' res/; returns the copies' folders, in order."""
    with_res = [(n, f) for n, f, _ in libs if os.path.isdir(os.path.join(f, "res"))]
    key = hashlib.sha1(("\n".join(n for n, _ in with_res) + open(__file__, "rb").read().decode())
                       .encode()).hexdigest()
    stamp = os.path.join(LIBS, ".stamp")
    dirs = [os.path.join(LIBS, n) for n, _ in with_res]
    if os.path.exists(stamp) and open(stamp).read() == key:
        return dirs, key
    shutil.rmtree(LIBS, ignore_errors=True)
    public = framework_public()
    for (_, f), d in zip(with_res, dirs):
        copy_library(os.path.join(f, "res"), d, public)
    drop_dangling(dirs)
    open(stamp, "w").write(key)
    return dirs, key


# ------------------------------------------------------------------------------------------------- linking
def fingerprint(*paths):
    h = hashlib.sha1()
    for p in filter(os.path.exists, paths):
        for base, dirs, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dirs.sort()
            for f in sorted(files):
                st = os.stat(os.path.join(base, f))
                h.update(f"{base}/{f} {st.st_mtime_ns} {st.st_size}\n".encode())
    return h.hexdigest()


def link(dirs, key):
    """aapt package: the resource APK and the app's R class; skipped when no input changed."""
    stamp = os.path.join(TARGET, "resources.stamp")
    lib_assets = sorted(glob.glob(os.path.join(TARGET, "aar", "*", "assets")))  # merged into the app's, as on a phone
    key = hashlib.sha1((key + fingerprint(MANIFEST, RES, ASSETS, *lib_assets)).encode()).hexdigest()
    main_r = os.path.join(R_DIR, *APP_PACKAGE.split("."), "R.java")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(main_r) and os.path.exists(AP):
        return False
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", RES]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-F", AP, "-J", R_DIR, "--min-sdk-version", "24", "--target-sdk-version", "34"]
    for d in ([ASSETS] if os.path.isdir(ASSETS) else []) + lib_assets:
        cmd += ["-A", d]
    out = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r"^(nothing matches overlay file .*)?$")  # a library's watch-only drawables
    lines = [l for l in (out.stdout + out.stderr).splitlines() if not noise.match(l)]
    if lines:
        print("\n".join(lines))
    if out.returncode:
        sys.exit(f"[resources] aapt failed ({out.returncode})")
    # The other packages' R classes (below) extend the nested classes of this one.
    text = add_newer_android_attrs(open(main_r).read())
    open(main_r, "w").write(text.replace("public static final class ", "public static class "))
    open(stamp, "w").write(key)
    return True


def add_newer_android_attrs(text):
    """Puts back into the R's styleables the android: attrs that API 29 lacks and step 1 dropped (android:lStar
    of ColorStateListItem...): the libraries' code reads their indexes, and the platform that runs the tests has
    them. Ids come from that platform's android.R$attr; each array stays sorted, as TypedArray lookups expect."""
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-*.jar"))
    if not jar:
        return text
    out = subprocess.run(["javap", "-cp", jar[0], "-constants", "android.R$attr"], capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r"int (\w+) = (\d+);", out)}
    wanted = {}
    for f in glob.glob(os.path.join(TARGET, "aar", "*", "res", "values*", "*.xml")) + glob.glob(os.path.join(RES, "values*", "*.xml")):
        for s, body in re.findall(r'<declare-styleable\s+name="(\w+)"\s*>(.*?)</declare-styleable>',
                                  open(f, encoding="utf-8").read(), re.S):
            wanted.setdefault(s.replace(".", "_"), set()).update(n for n in re.findall(r'<attr\b[^>]*\bname="android:(\w+)"', body))

    arrays = set(re.findall(r"public static final int\[\] (\w+) = ", text))
    for s in sorted(wanted):
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};\n" % s, text)
        if not m:
            continue
        values = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", m.group(1))]
        fields = [(n, i) for n, i in re.findall(r"public static final int (%s_\w+) = (\d+);" % s, text)
                  if not any(n.startswith(o + "_") for o in arrays if o.startswith(s + "_"))]
        have = {n[len(s) + 9:] for n, _ in fields if n.startswith(s + "_android_")}
        extra = sorted((ids[a], a) for a in wanted[s] - have if a in ids)
        if not extra:
            continue
        names = {int(i): n for n, i in fields}
        entries = sorted([(v, names.get(i)) for i, v in enumerate(values)] + [(v, f"{s}_android_{a}") for v, a in extra],
                         key=lambda e: e[0])
        array = ", ".join("0x%08x" % v for v, _ in entries)
        added = "".join(f"        public static final int {n} = {i};\n" for i, (v, n) in enumerate(entries)
                        if n and (v, n[len(s) + 9:]) in extra)
        text = text[:m.start()] + f"public static final int[] {s} = {{\n            {array}\n        }};\n" + added + text[m.end():]
        for i, (_, n) in enumerate(entries):
            if n:
                text = re.sub(r"(public static final int %s = )\d+;" % n, r"\g<1>%d;" % i, text)
    return text


def r_packages(libs):
    """Packages that need an R class besides the app's: each library's (its R.txt lists resources) and each
    package of the project whose R the code names (imported, fully qualified or used unqualified)."""
    found = {pkg for _, folder, pkg in libs
             if os.path.exists(os.path.join(folder, "R.txt")) and os.path.getsize(os.path.join(folder, "R.txt"))}
    kinds = r"(?:anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|" \
            r"menu|mipmap|plurals|raw|string|style|styleable|transition|xml)"
    for base, _, files in os.walk(os.path.join(ROOT, "src", "main", "java")):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(base, f), encoding="utf-8", errors="replace").read()
            imports = re.findall(r"^import\s+([\w.]+)\.R\b\s*(?:as\s+\w+)?;?\s*$", text, re.M)
            found.update(imports)
            found.update(re.findall(r"\b([a-z]\w*(?:\.\w+)+)\.R\." + kinds + r"\.", text))
            if f == "R.java" or not imports and re.search(r"(?<![\w.])R\." + kinds + r"\.", text):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    found.add(m.group(1))
    found.discard(APP_PACKAGE)
    return sorted(found)


def write_package_rs(packages):
    """R.java of each other package: classes that extend the app R's (same fields, same values), as the R
    classes that aapt --extra-packages writes, without a full copy of the table per package."""
    text = open(os.path.join(R_DIR, *APP_PACKAGE.split("."), "R.java")).read()
    body = "".join(f"    public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n"
                   for k in re.findall(r"public static class (\w+)", text))
    wanted = {}
    for p in packages:
        wanted[os.path.join(R_DIR, *p.split("."), "R.java")] = \
            f"/* Written by build/resources.py. */\npackage {p};\n\npublic final class R {{\n{body}}}\n"
    main_r = os.path.join(R_DIR, *APP_PACKAGE.split("."), "R.java")
    for f in glob.glob(os.path.join(R_DIR, "**", "R.java"), recursive=True):
        if f != main_r and f not in wanted:
            os.remove(f)
    for f, content in wanted.items():
        if not os.path.exists(f) or open(f).read() != content:
            os.makedirs(os.path.dirname(f), exist_ok=True)
            open(f, "w").write(content)


def robolectric_config():
    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    open(TEST_CONFIG, "w").write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={AP}\n"
                                 f"android_custom_package={APP_PACKAGE}\n")


def main():
    start = time.time()
    libs = aars()
    dirs, key = copy_libraries(libs)
    linked = link(dirs, key)
    packages = r_packages(libs)
    write_package_rs(packages)
    robolectric_config()
    print(f"[resources] {len(dirs)} library res/ folders, R classes for {len(packages) + 1} packages, "
          f"{'linked by aapt' if linked else 'aapt output up to date'} ({time.time() - start:.1f}s)")
    return 0


if __name__ == "__main__":
    sys.exit(main())
