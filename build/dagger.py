#!/usr/bin/env python3
"""The Dagger stage (run by build/app/pom.xml after the main compile, phase process-classes).

The first commit holds most of Dagger's generated code, but not DaggerApplicationComponent, nor the factories of
some modules and @Inject classes. The main compile takes DalledorApplication, ApplicationComponent and AppModule
like any other file, with di/component/DaggerApplicationComponent.java, a placeholder whose builder() throws.
Once ApplicationComponent is compiled, this stage
1. runs Dagger's processors (with dagger.android's) with javac -proc:only over the *class names* of ApplicationComponent
   and of every compiled @Module class (javac processes types from class files), so that it writes the component
   and the module and @Inject factories;
2. keeps of that only what the compiled sources do not hold already (the first commit's generated files win),
   and the component itself;
3. compiles the kept Java into the app's classes, where the component replaces the placeholder.
While ApplicationComponent is not in the build, or Dagger reports missing bindings, it prints why and leaves the
placeholder: target/dagger/dagger.log keeps Dagger's errors. target/dagger/classpath.txt (the app's compile class
path) and toolpath.txt (Dagger's processors) are written by the build before it runs.
"""
import os
import re
import shutil
import struct
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target", "dagger")
CLASSES = os.path.join(ROOT, "target", "app", "classes")
INCLUDED = os.path.join(ROOT, "target", "included-src")
COMPONENT = "io.dalledor.android.di.component.ApplicationComponent"
GENERATED = "io/dalledor/android/di/component/DaggerApplicationComponent"


def log(msg):
    print(f"[dagger] {msg}", flush=True)


def run(cmd, out):
    with open(out, "w") as f:
        return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT).returncode


def class_files(folder):
    """(path, bytes) of each .class file under folder."""
    for base, _, files in os.walk(folder):
        for name in files:
            if name.endswith(".class"):
                with open(os.path.join(base, name), "rb") as f:
                    yield os.path.join(base, name), f.read()


def module_classes():
    """Canonical names of the compiled @dagger.Module classes (nested ones by their outer class)."""
    names = []
    for path, data in class_files(CLASSES):
        # dagger.android's subcomponent modules (the first commit's Java) are made again from their
        # @ContributesAndroidInjector method, which javac refuses for a type that is a root itself
        if b"Ldagger/Module;" not in data or (b"Lkotlin/Metadata;" not in data and b"subcomponents" in data):
            continue
        rel = os.path.relpath(path, CLASSES)[:-6]
        parts = rel.split("$")
        canonical = parts[0]
        for part in parts[1:]:  # a '$' is a nesting only where the outer class exists
            outer = os.path.join(CLASSES, canonical + ".class")
            canonical += ("." if os.path.exists(outer) else "$") + part
        names.append(canonical.replace(os.sep, "."))
    return sorted(names)


def component_classes():
    folder, stem = os.path.split(os.path.join(CLASSES, GENERATED))
    return [os.path.join(folder, n) for n in os.listdir(folder) if n == stem + ".class" or n.startswith(stem + "$")]


def field_flags_offsets(data):
    """(offset of access_flags, flags, annotation attribute bytes) of each field of a class file."""
    cp, i, n = {}, 10, struct.unpack(">H", data[8:10])[0]
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            size = struct.unpack(">H", data[i + 1:i + 3])[0]
            cp[k] = data[i + 3:i + 3 + size]
            i += 3 + size
        else:
            i += {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
        k += 2 if tag in (5, 6) else 1
    i += 6
    i += 2 + 2 * struct.unpack(">H", data[i:i + 2])[0]
    fields, count = [], struct.unpack(">H", data[i:i + 2])[0]
    i += 2
    for _ in range(count):
        at, flags = i, struct.unpack(">H", data[i:i + 2])[0]
        i += 8
        annotations = b""
        for _ in range(struct.unpack(">H", data[i - 2:i])[0]):
            name, size = cp.get(struct.unpack(">H", data[i:i + 2])[0]), struct.unpack(">I", data[i + 2:i + 6])[0]
            if name == b"RuntimeVisibleAnnotations":
                annotations = data[i + 6:i + 6 + size]
            i += 6 + size
        fields.append((at, flags, annotations))
    inject = [k for k, v in cp.items() if v == b"Ljavax/inject/Inject;"]
    return fields, inject


INJECT_METHOD = re.compile(r"(\n[ \t]*)((?:@[\w.]+(?:\([^)]*\))?\s+)*public static void inject\w+\(\s*"
                           r"([\w.]+)(?:<[^()]*?>)? instance,[^)]*\)\s*\{\s*instance\.(\w+)\s*=)")


def processor_view(classpath):
    """The classes as Dagger's processors read them (target/dagger/view). javac does not read the synthetic
    methods that hold a Kotlin property's annotations, so for a compiled Kotlin class Dagger takes an injected
    field's qualifiers from its MembersInjector's @InjectedFieldSignature methods; the first commit's generated
    injectors lack that annotation: here they are compiled again with it, for the processors only. The first
    commit's Kotlin classes also inject some protected fields, which their injectors (Java, same package) set
    but which Dagger refuses in Kotlin classes: here they are shown public."""
    view = os.path.join(T, "view")
    subprocess.run(["cp", "-al", CLASSES, view], check=True)
    annotated = os.path.join(T, "view-src")
    shutil.rmtree(annotated, ignore_errors=True)
    sources = []
    for base, _, files in os.walk(INCLUDED):
        for name in files:
            if not name.endswith("_MembersInjector.java"):
                continue
            text = open(os.path.join(base, name)).read()
            package = re.search(r"^package ([\w.]+);", text, re.M).group(1)
            out = INJECT_METHOD.sub(lambda m: m.group(1) + f'@dagger.internal.InjectedFieldSignature("{package}.'
                                    f'{m.group(3)}.{m.group(4)}")' + m.group(1) + m.group(2), text)
            if out == text or "@InjectedFieldSignature(" in text:
                continue
            rel = os.path.relpath(os.path.join(base, name), INCLUDED)
            os.makedirs(os.path.dirname(os.path.join(annotated, rel)), exist_ok=True)
            with open(os.path.join(annotated, rel), "w") as f:
                f.write(out)
            sources.append(os.path.join(annotated, rel))
            folder, stem = os.path.split(os.path.join(view, rel[:-5]))
            for n in os.listdir(folder):
                if n == stem + ".class" or n.startswith(stem + "$"):
                    os.remove(os.path.join(folder, n))
    if sources and run(["javac", "-J-Xmx2g", "-proc:none", "-nowarn", "--release", "17", "-cp",
                        os.pathsep.join([view, classpath]), "-d", view, *sources],
                       os.path.join(T, "view.log")) != 0:
        log("the annotated MembersInjectors failed to compile: target/dagger/view.log")
    for path, data in class_files(view):
        if b"Ljavax/inject/Inject;" not in data or b"Lkotlin/Metadata;" not in data:
            continue
        fields, inject = field_flags_offsets(data)
        patched = bytearray(data)
        for at, flags, annotations in fields:
            if flags & 0x0004 and any(struct.pack(">H", k) in annotations for k in inject):
                patched[at:at + 2] = struct.pack(">H", (flags & ~0x0004) | 0x0001)
        if patched != data:
            os.remove(path)
            with open(path, "wb") as f:
                f.write(patched)
    return view


def kept_sources(gen):
    """Dagger's output less what the compiled sources (the first commit's generated files) already hold."""
    kept = []
    for base, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, gen)
            if os.path.exists(os.path.join(INCLUDED, rel)) and rel != GENERATED + ".java":
                os.remove(path)
            else:
                kept.append(path)
    return kept


def main():
    if not os.path.exists(os.path.join(CLASSES, COMPONENT.replace(".", "/") + ".class")):
        log("ApplicationComponent is not in the build yet (build/excluded.txt): DalledorApplication keeps the "
            "placeholder component")
        return 0
    classpath = open(os.path.join(T, "classpath.txt")).read().strip()
    toolpath = open(os.path.join(T, "toolpath.txt")).read().strip()
    # What the last run compiled into the classes (its kept files are still in gen), but the component, goes first:
    # the processors take a MembersInjector or factory they find compiled as one of their own, which would miss what
    # changed since (an injected field added to a class)
    for path in kept_sources(os.path.join(T, "gen")):
        rel = os.path.relpath(path, os.path.join(T, "gen"))[:-5]
        if rel != GENERATED:
            folder, stem = os.path.split(os.path.join(CLASSES, rel))
            for n in os.listdir(folder) if os.path.isdir(folder) else []:
                if n == stem + ".class" or n.startswith(stem + "$"):
                    os.remove(os.path.join(folder, n))
    for d in ("gen", "proc-classes", "placeholder", "view"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    gen, proc_classes, aside = (os.path.join(T, d) for d in ("gen", "proc-classes", "placeholder"))
    for d in (gen, proc_classes, aside):
        os.makedirs(d)
    # the compiled component (the placeholder, or Dagger's from the last run) is set aside while Dagger writes its own
    for path in component_classes():
        shutil.move(path, aside)
    modules = module_classes()
    rest = os.pathsep.join(p for p in classpath.split(os.pathsep) if os.path.realpath(p) != os.path.realpath(CLASSES))
    cmd = ["javac", "-J-Xmx3g", "-proc:only", "-implicit:none", "-processorpath", toolpath,
           "-processor", "dagger.internal.codegen.ComponentProcessor,dagger.android.processor.AndroidProcessor",
           "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled", "-Adagger.fastInit=enabled",
           # the first commit's Dagger let a module's binding win over an @Inject constructor of the same type
           "-Adagger.explicitBindingConflictsWithInject=WARNING",
           "-Xmaxerrs", "100000", "-cp", os.pathsep.join([processor_view(rest), rest]),
           "-s", gen, "-d", proc_classes, COMPONENT, *modules]
    rc = run(cmd, os.path.join(T, "dagger.log"))
    if rc != 0 or not os.path.exists(os.path.join(gen, GENERATED + ".java")):
        for name in os.listdir(aside):
            shutil.move(os.path.join(aside, name), os.path.dirname(os.path.join(CLASSES, GENERATED)))
        text = open(os.path.join(T, "dagger.log")).read()
        missing = sorted(set(re.findall(r"\[Dagger/MissingBinding\] (\S+) cannot be provided", text)))
        log(f"Dagger did not write the component ({len(modules)} modules read): "
            f"{len(missing)} missing bindings, see target/dagger/dagger.log; DalledorApplication keeps the placeholder")
        for name in missing:
            log("  missing: " + name)
        for line in [l for l in text.splitlines() if "error:" in l and "MissingBinding" not in l][:20]:
            log("  " + line.strip())
        return 0

    kept = kept_sources(gen)
    if run(["javac", "-J-Xmx3g", "-proc:none", "-nowarn", "--release", "17", "-cp", CLASSES + os.pathsep + classpath,
            "-d", CLASSES, *kept], os.path.join(T, "javac.log")) != 0:
        log("the generated Java failed to compile: target/dagger/javac.log")
        return 1
    log(f"DaggerApplicationComponent built ({len(modules)} modules read, {len(kept)} generated files kept)")
    return 0


if __name__ == "__main__":
    sys.exit(main())
