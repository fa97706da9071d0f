#!/usr/bin/env python3
"""Writes build/prepare/pom.xml and build/app/pom.xml from build/deps.tsv and their templates.

Maven puts no AAR on a class path, so the prepare module copies each AAR and build/unpack_aars.py unpacks
it (target/aar/<g>_<a>_<v>/; it fetches an `aar-file` entry itself, whose POM Maven refuses); the app module
declares it as a system-scope dependency on its classes.jar, and its res/ and R.txt go to the resource step
(build/prepare.py). Every dependency is declared flat, without transitives: deps.tsv is the whole resolved set.
Run: python3 build/gen-pom.py
"""
import os
import xml.sax.saxutils as sx

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
NO_TRANSITIVE = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"


def entries():
    for line in open(os.path.join(ROOT, "build", "deps.tsv")):
        if not line.strip() or line.startswith("#"):
            continue
        coord, kind, scope = line.rstrip("\n").split("\t")
        g, a, v = coord.split(":")
        yield g, a, v, kind, scope


def main():
    deps, items = [], []
    for g, a, v, kind, scope in entries():
        e = sx.escape
        if kind in ("aar", "aar-file"):
            d = f"target/aar/{g}_{a}_{v}"
            if kind == "aar":
                items.append(
                    f"<artifactItem><groupId>{e(g)}</groupId><artifactId>{e(a)}</artifactId><version>{e(v)}</version>"
                    f"<type>aar</type><destFileName>{e(a)}-{e(v)}.aar</destFileName></artifactItem>")
            deps.append(
                f"<dependency><groupId>{e(g)}</groupId><artifactId>{e(a)}</artifactId><version>{e(v)}</version>"
                f"<scope>system</scope><systemPath>${{root}}/{d}/classes.jar</systemPath></dependency>")
        else:
            s = "<scope>test</scope>" if scope == "test" else ""
            deps.append(
                f"<dependency><groupId>{e(g)}</groupId><artifactId>{e(a)}</artifactId><version>{e(v)}</version>"
                f"{s}{NO_TRANSITIVE}</dependency>")
    for module, text in (("app", "\n    ".join(deps)), ("prepare", "\n                ".join(items))):
        template = open(os.path.join(ROOT, "build", f"{module}-template.xml")).read()
        pom = template.replace("<!--DEPENDENCIES-->", text).replace("<!--AAR-ITEMS-->", text)
        os.makedirs(os.path.join(ROOT, "build", module), exist_ok=True)
        with open(os.path.join(ROOT, "build", module, "pom.xml"), "w") as f:
            f.write(f"<!-- Written by build/gen-pom.py from build/{module}-template.xml and build/deps.tsv: edit those. -->\n")
            f.write(pom)


if __name__ == "__main__":
    main()
