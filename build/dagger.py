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


def module_classes():
    """Canonical names of the compiled @dagger.Module classes (nested ones by their outer class)."""
    names = []
    for base, _, files in os.walk(CLASSES):
        for name in files:
            if not name.endswith(".class"):
                continue
            path = os.path.join(base, name)
            with open(path, "rb") as f:
                data = f.read()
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
    for d in ("gen", "proc-classes", "placeholder"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    gen, proc_classes, aside = (os.path.join(T, d) for d in ("gen", "proc-classes", "placeholder"))
    for d in (gen, proc_classes, aside):
        os.makedirs(d)
    # the compiled component (the placeholder, or Dagger's from the last run) is set aside while Dagger writes its own
    for path in component_classes():
        shutil.move(path, aside)
    modules = module_classes()
    cmd = ["javac", "-J-Xmx3g", "-proc:only", "-implicit:none", "-processorpath", toolpath,
           "-processor", "dagger.internal.codegen.ComponentProcessor,dagger.android.processor.AndroidProcessor",
           "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled", "-Adagger.fastInit=enabled",
           "-Xmaxerrs", "100000", "-cp", os.pathsep.join([CLASSES, classpath]),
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
