#!/usr/bin/env python3
"""Unpacks the AARs that build/prepare/pom.xml copied to target/aar-files into target/aar/<g>_<a>_<v>/:
classes.jar (compile and test class path), res/, R.txt, AndroidManifest.xml, libs/, assets/."""
import os
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
KEEP = ("classes.jar", "R.txt", "AndroidManifest.xml", "res/", "libs/", "assets/")


def main():
    src = os.path.join(ROOT, "target", "aar-files")
    for line in open(os.path.join(ROOT, "build", "deps.tsv")):
        if line.startswith("#") or not line.strip():
            continue
        coord, kind, _ = line.rstrip("\n").split("\t")
        if kind != "aar":
            continue
        g, a, v = coord.split(":")
        dest = os.path.join(ROOT, "target", "aar", f"{g}_{a}_{v}")
        if os.path.exists(os.path.join(dest, "classes.jar")):
            continue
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
