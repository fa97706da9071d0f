#!/usr/bin/env python3
"""The build's preparing step (run by build/prepare/pom.xml before the app module compiles).

1. Sources: target/included-src mirrors src/main/java (as links) less what build/excluded.txt leaves
   out; it prints how many of the first commit's source files are compiled and how many are left out.
2. Resources: build/resources.py links src/main/res with the AARs' res/ by aapt and writes the R
   classes and Robolectric's settings.
3. Native: the stand-ins in stubs/native (Keys' native-lib, the empty TrustWalletCore) are built with gcc
   into target/native.
"""
import os
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FIRST = "57aa63b6eb490e598f1ffdf75b9ba26f108a7e5f"
SRC = "src/main/java"


def excluded_entries():
    entries = []
    for line in open(os.path.join(ROOT, "build", "excluded.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line.rstrip("/"))
    return entries


def is_excluded(path, entries):
    return any(path == e or path.startswith(e + "/") for e in entries)


def first_commit_sources():
    out = subprocess.run(["git", "-C", ROOT, "ls-tree", "-r", "--name-only", FIRST, SRC],
                         capture_output=True, text=True)
    names = [n for n in out.stdout.splitlines() if n.endswith((".kt", ".java"))]
    return set(names) if out.returncode == 0 and names else None


def mirror_sources():
    entries = excluded_entries()
    dest = os.path.join(ROOT, "target", "included-src")
    shutil.rmtree(dest, ignore_errors=True)
    compiled, left_out = [], []
    for base, _, files in os.walk(os.path.join(ROOT, SRC)):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            full = os.path.join(base, name)
            rel = os.path.relpath(full, ROOT)
            if is_excluded(rel, entries):
                left_out.append(rel)
                continue
            compiled.append(rel)
            target = os.path.join(dest, os.path.relpath(full, os.path.join(ROOT, SRC)))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(full, target)
    first = first_commit_sources()
    if first is not None:
        n_in = len(first.intersection(compiled))
        n_out = len(first.intersection(left_out))
    else:
        n_in, n_out = len(compiled), len(left_out)
    print(f"[prepare] first commit's source files compiled: {n_in}, left out: {n_out}"
          f" (build/excluded.txt); files added since: {len(compiled) - n_in}")


def build_native():
    java_home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    include = os.path.join(java_home, "include")
    for name, library in (("keys.c", "native-lib"), ("trustwalletcore.c", "TrustWalletCore")):
        source = os.path.join(ROOT, "stubs", "native", name)
        out = os.path.join(ROOT, "target", "native", f"lib{library}.so")
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(source):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", include, "-I", os.path.join(include, "linux"),
                        source, "-o", out], check=True)


def main():
    mirror_sources()
    build_native()
    resources = os.path.join(ROOT, "build", "resources.py")
    if os.path.exists(resources):
        subprocess.run([sys.executable, resources], check=True)
    return 0


if __name__ == "__main__":
    sys.exit(main())
