#!/usr/bin/env python3
"""Rewrites the "Not yet brought in" part of build/excluded.txt: takes in every first-commit file that compiles now.

1. A static pass leaves out each file that imports a class no library, stub, generated R or included file holds,
   and each file that refers to a left-out file (imports, and same-package names).
2. Then it compiles (mvn test-compile) and leaves out the files the compilers report, and what depends on them,
   until the build is clean.
The sections above "## Not yet brought in" (files replaced or that can't compile, with the reason) stay as they are.
Run from the repo root after a build has unpacked the AARs: python3 build/bring_in.py [max rounds]
"""
import collections
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
EXCLUDED = os.path.join(ROOT, "build", "excluded.txt")
MARK = "## Not yet brought in"
IDENT = re.compile(r"\b[A-Z]\w*\b")
CALL = re.compile(r"\b([a-z]\w*)\s*\(")
KT_DECL = re.compile(r"^(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|"
                     r"inner|const|lateinit|override|actual|expect|operator|infix|tailrec|suspend|external|fun)\s+)*"
                     r"(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)`?",
                     re.M)
JAVA_DECL = re.compile(r"^(?:public\s+|final\s+|abstract\s+|static\s+)*(?:class|interface|enum|@interface)\s+(\w+)", re.M)


def library_names():
    """Classes and packages of the class path (AARs, jars, android-all), from the app module's class path."""
    out = os.path.join(ROOT, "target", "bring-in.classpath")
    subprocess.run(["mvn", "-B", "-q", "-pl", "build/prepare", "generate-sources"], cwd=ROOT, check=True, stdin=subprocess.DEVNULL,
                   stdout=subprocess.DEVNULL)
    subprocess.run(["mvn", "-B", "-q", "-pl", "build/app", "-am", "dependency:build-classpath",
                    "-Dmdep.includeScope=test", f"-Dmdep.outputFile={out}"], cwd=ROOT, check=True,
                   stdin=subprocess.DEVNULL, stdout=subprocess.DEVNULL)
    classes, packages = set(), set()
    for jar in open(out).read().strip().split(os.pathsep):
        if not jar.endswith(".jar") or not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith(".class") and not n.startswith("META-INF"):
                    c = n[:-6].replace("/", ".").replace("$", ".")
                    classes.add(c)
                    packages.add(c.rsplit(".", 1)[0])
    return classes, packages


def sources(roots):
    info = {}
    for root in roots:
        for base, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".kt", ".java")) or (root == SRC and name == "R.java"):
                    continue
                path = os.path.join(base, name)
                text = open(path, errors="ignore").read()
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                decl = KT_DECL if name.endswith(".kt") else JAVA_DECL
                info[path] = dict(pkg=m.group(1) if m else "", text=text,
                                  imports=[i.replace("`", "") for i in re.findall(r"^\s*import\s+([\w.`]+(?:\.\*)?)", text, re.M)],
                                  names=set(decl.findall(text)))
                if name.endswith(".kt"):  # the file's facade class, as Java files import it
                    jvm = re.search(r'^@file:JvmName\("(\w+)"\)', text, re.M)
                    info[path]["facade"] = (jvm.group(1), True) if jvm else (name[:-3] + "Kt", False)
    return info


def static_pass(info, lib_classes, lib_packages, seeds):
    by_pkg, decls = collections.defaultdict(set), collections.defaultdict(set)
    for path, d in info.items():
        by_pkg[d["pkg"]].add(path)
        for n in d["names"]:
            decls[d["pkg"] + "." + n].add(path)
    named = {(d["pkg"], d["facade"][0]) for d in info.values() if d.get("facade", (0, False))[1]}
    for path, d in info.items():
        if "facade" in d and (d["facade"][1] or (d["pkg"], d["facade"][0]) not in named):
            decls[d["pkg"] + "." + d["facade"][0]].add(path)

    def in_library(imp):
        head = imp[:-2] if imp.endswith(".*") else imp
        return head in lib_classes or head in lib_packages or head.rsplit(".", 1)[0] in lib_packages | lib_classes

    bad, deps = dict(seeds), collections.defaultdict(set)
    for path, d in info.items():
        used = set(IDENT.findall(d["text"])) | set(CALL.findall(d["text"]))
        for imp in d["imports"]:
            if imp.startswith(("kotlin.", "java.", "javax.")):
                continue
            parts = imp[:-2].split(".") if imp.endswith(".*") else imp.split(".")
            own = next((decls[".".join(parts[:i])] for i in range(len(parts), 0, -1) if ".".join(parts[:i]) in decls), None)
            if own:
                deps[path] |= own
            elif imp.endswith(".*") and imp[:-2] in by_pkg:
                deps[path] |= {g for g in by_pkg[imp[:-2]] if info[g]["names"] & used}
            elif not in_library(imp):
                bad.setdefault(path, "import " + imp)
        deps[path] |= {g for g in by_pkg[d["pkg"]] if g != path and info[g]["names"] & used}
    users = collections.defaultdict(set)
    for path, ds in deps.items():
        for g in ds:
            users[g].add(path)
    queue = list(bad)
    while queue:
        for path in users[queue.pop()]:
            if path not in bad:
                bad[path] = "dep"
                queue.append(path)
    return bad


def write_excluded(bad):
    head = open(EXCLUDED).read().split(MARK)[0].rstrip() + "\n\n"
    fixed = {l.strip() for l in head.splitlines() if l.strip() and not l.startswith("#")}
    rel_bad = {os.path.relpath(p, ROOT) for p in bad if p.startswith(SRC)}
    lines = []

    def walk(d):
        files = [os.path.relpath(os.path.join(b, f), ROOT) for b, _, fs in os.walk(os.path.join(ROOT, d))
                 for f in fs if f.endswith((".kt", ".java"))]
        left = [f for f in files if f not in rel_bad and f not in fixed and not f.endswith("/R.java")]
        if files and not left:
            lines.append(d)
            return
        for name in sorted(os.listdir(os.path.join(ROOT, d))):
            p = os.path.join(d, name)
            if os.path.isdir(os.path.join(ROOT, p)):
                walk(p)
            elif p in rel_bad:
                lines.append(p)
    walk(os.path.relpath(SRC, ROOT))
    with open(EXCLUDED, "w") as f:
        f.write(head + MARK + ": they need classes, resources (R) or stand-ins that are not in the build yet\n")
        f.write("\n".join(l for l in lines if l not in fixed) + "\n")


def main():
    rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 8
    fixed = [l.strip() for l in open(EXCLUDED).read().split(MARK)[0].splitlines() if l.strip() and not l.startswith("#")]
    lib_classes, lib_packages = library_names()
    roots = [SRC, os.path.join(ROOT, "stubs"), os.path.join(ROOT, "target", "generated-sources", "r")]
    info = sources(roots)
    seeds = {p: "left out" for p in info
             if any(os.path.relpath(p, ROOT) == e or os.path.relpath(p, ROOT).startswith(e + "/") for e in fixed)}
    for n in range(1, rounds + 1):
        write_excluded(static_pass(info, lib_classes, lib_packages, seeds))
        log = subprocess.run(["mvn", "-B", "-o", "test-compile"], cwd=ROOT, capture_output=True, text=True,
                             stdin=subprocess.DEVNULL).stdout
        print(next((l for l in log.splitlines() if "[prepare]" in l), "?"), flush=True)
        failing = set(re.findall(r"^\[ERROR\] (?:file://)?\S*?/target/included-src/([^:]+?):", log, re.M))
        if not failing:
            print("clean" if "BUILD SUCCESS" in log else "build failed for another reason", f"after round {n}")
            return 0 if "BUILD SUCCESS" in log else 1
        seeds.update({os.path.join(SRC, f): "compile error" for f in failing})
    return 1


if __name__ == "__main__":
    sys.exit(main())
