#!/usr/bin/env python3
"""Unpacks the AARs that build/prepare/pom.xml copied to target/aar-files into target/aar/<g>_<a>_<v>/:
classes.jar (compile and test class path), res/, R.txt, AndroidManifest.xml, libs/, assets/.
An `aar-file` entry of build/deps.tsv is fetched here as a file, into the local Maven repository: its POM imports a
BOM that the registry doesn't serve, and Maven's copy reads the POM first and refuses the AAR."""
import os
import shutil
import sys
import urllib.request
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
KEEP = ("classes.jar", "R.txt", "AndroidManifest.xml", "res/", "libs/", "assets/")
REGISTRY = "https://repo.maven.apache.org/maven2"


def fetch(g, a, v, to):
    """The AAR's file from the local Maven repository, downloaded there first when absent."""
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar"
    local = os.path.join(os.path.expanduser("~"), ".m2", "repository", path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REGISTRY}/{path}") as r, open(local + ".part", "wb") as f:
            shutil.copyfileobj(r, f)
        os.replace(local + ".part", local)
    os.makedirs(os.path.dirname(to), exist_ok=True)
    shutil.copyfile(local, to)


def main():
    src = os.path.join(ROOT, "target", "aar-files")
    for line in open(os.path.join(ROOT, "build", "deps.tsv")):
        if line.startswith("#") or not line.strip():
            continue
        coord, kind, _ = line.rstrip("\n").split("\t")
        if kind not in ("aar", "aar-file"):
            continue
        g, a, v = coord.split(":")
        dest = os.path.join(ROOT, "target", "aar", f"{g}_{a}_{v}")
        if os.path.exists(os.path.join(dest, "classes.jar")):
            continue
        if kind == "aar-file":
            fetch(g, a, v, os.path.join(src, f"{a}-{v}.aar"))
        with zipfile.ZipFile(os.path.join(src, f"{a}-{v}.aar")) as z:
            for name in z.namelist():
                if name.startswith(KEEP) and not name.endswith("/"):
                    z.extract(name, dest)
        if not os.path.exists(os.path.join(dest, "classes.jar")):
            # an AAR without code: an empty jar keeps the class path entry valid
            zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
