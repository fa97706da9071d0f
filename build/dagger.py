#!/usr/bin/env python3
"""The Dagger stage (run by build/app/pom.xml after the main compile, phase process-classes).

The first commit holds most of Dagger's generated code, but not DaggerApplicationComponent, nor the factories of
some modules and @Inject classes. DalledorApplication and ApplicationComponent name the component Dagger makes,
so the main compile leaves them out, and this stage:
1. compiles DalledorApplication.kt and ApplicationComponent.kt (kotlinc) against the compiled app, with a
   placeholder DaggerApplicationComponent as a Java source for resolution only;
2. runs Dagger's processors (with dagger.android's) with javac -proc:only over the *class names* of ApplicationComponent and of every
   compiled @Module class (javac processes types from class files), so that it writes the component and the
   module and @Inject factories;
3. keeps of that only what the compiled sources do not hold already (the first commit's generated files win);
4. compiles the two Kotlin files and the kept Java, with the first commit's DalledorApplication_MembersInjector,
   into the app's classes.
Until the two files compile (the classes they and the modules name are not all in the build yet), or while
Dagger reports missing bindings, it prints why and leaves them out: target/dagger/dagger.log keeps Dagger's errors.
With --leave-out (before the main compile) it only takes the three files out of target/included-src.
Otherwise target/dagger/classpath.txt (the app's compile class path) and toolpath.txt (Dagger's processor
and the Kotlin compiler) are written by the build before it runs.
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
PKG = "src/main/java/io/dalledor/android"
KOTLIN = [os.path.join(ROOT, PKG, "DalledorApplication.kt"), os.path.join(ROOT, PKG, "di/component/ApplicationComponent.kt")]
INJECTOR = os.path.join(ROOT, PKG, "DalledorApplication_MembersInjector.java")
COMPONENT = "io.dalledor.android.di.component.ApplicationComponent"
PLACEHOLDER = """package io.dalledor.android.di.component;
/** Stands for the component Dagger writes, only while the files that name it are compiled for Dagger to read. */
public final class DaggerApplicationComponent {
  public static ApplicationComponent.Builder builder() { throw new UnsupportedOperationException(); }
}
"""
KOTLINC_ARGS = ["-jvm-target", "17", "-module-name", "app_prodRelease", "-no-stdlib", "-no-reflect", "-nowarn",
                "-Xskip-prerelease-check", "-Xno-call-assertions", "-Xnullability-annotations=@android.annotation:warn"]


def log(msg):
    print(f"[dagger] {msg}", flush=True)


def run(cmd, out):
    with open(out, "w") as f:
        return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT).returncode


def kotlinc(toolpath, classpath, out, java_roots, log_file):
    os.makedirs(out, exist_ok=True)
    cmd = ["java", "-Xmx3g", "-cp", toolpath, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", *KOTLINC_ARGS,
           "-Xfriend-paths=" + CLASSES, "-cp", classpath, "-d", out, *KOTLIN, *java_roots]
    return run(cmd, log_file)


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


def forget_previous_output():
    """Removes what the last run put into the app's classes."""
    listed = os.path.join(T, "generated-classes.txt")
    if os.path.exists(listed):
        for rel in open(listed).read().split():
            if os.path.exists(os.path.join(CLASSES, rel + ".class")):
                os.remove(os.path.join(CLASSES, rel + ".class"))
            folder, stem = os.path.split(os.path.join(CLASSES, rel))
            if os.path.isdir(folder):
                for name in os.listdir(folder):
                    if name.startswith(stem + "$"):
                        os.remove(os.path.join(folder, name))


def kept_sources(gen):
    """Dagger's output less what the compiled sources (the first commit's generated files) already hold."""
    kept = []
    for base, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, gen)
            if os.path.exists(os.path.join(INCLUDED, rel)) or rel == "io/dalledor/android/DalledorApplication_MembersInjector.java":
                os.remove(path)
            else:
                kept.append(path)
    return kept


def leave_out_of_main_compile():
    """The main compile must not take the files that name the component (whatever build/excluded.txt says)."""
    for path in KOTLIN + [INJECTOR]:
        mirrored = os.path.join(INCLUDED, os.path.relpath(path, os.path.join(ROOT, "src/main/java")))
        if os.path.lexists(mirrored):
            os.remove(mirrored)


def main():
    if sys.argv[1:] == ["--leave-out"]:
        leave_out_of_main_compile()
        return 0
    classpath = open(os.path.join(T, "classpath.txt")).read().strip()
    toolpath = open(os.path.join(T, "toolpath.txt")).read().strip()
    forget_previous_output()
    for d in ("stage1", "placeholder", "gen", "proc-classes"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    placeholder = os.path.join(T, "placeholder", "io/dalledor/android/di/component")
    os.makedirs(placeholder)
    with open(os.path.join(placeholder, "DaggerApplicationComponent.java"), "w") as f:
        f.write(PLACEHOLDER)

    stage1 = os.path.join(T, "stage1")
    if kotlinc(toolpath, CLASSES + os.pathsep + classpath, stage1, [os.path.join(T, "placeholder")],
               os.path.join(T, "kotlinc-stage1.log")) != 0:
        errors = [l for l in open(os.path.join(T, "kotlinc-stage1.log")) if l.startswith("error") or ": error:" in l]
        log(f"DalledorApplication and ApplicationComponent don't compile yet ({len(errors)} errors, "
            f"target/dagger/kotlinc-stage1.log); left out of the build")
        for line in errors[:20]:
            log("  " + line.strip())
        return 0

    gen, proc_classes = os.path.join(T, "gen"), os.path.join(T, "proc-classes")
    os.makedirs(gen)
    os.makedirs(proc_classes)
    modules = module_classes()
    cmd = ["javac", "-J-Xmx3g", "-proc:only", "-implicit:none", "-processorpath", toolpath,
           "-processor", "dagger.internal.codegen.ComponentProcessor,dagger.android.processor.AndroidProcessor",
           "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled", "-Adagger.fastInit=enabled",
           "-Xmaxerrs", "100000", "-cp", os.pathsep.join([stage1, CLASSES, classpath]),
           "-s", gen, "-d", proc_classes, COMPONENT, *modules]
    rc = run(cmd, os.path.join(T, "dagger.log"))
    component = os.path.join(gen, "io/dalledor/android/di/component/DaggerApplicationComponent.java")
    if rc != 0 or not os.path.exists(component):
        text = open(os.path.join(T, "dagger.log")).read()
        missing = sorted(set(re.findall(r"\[Dagger/MissingBinding\] (\S+) cannot be provided", text)))
        log(f"Dagger did not write the component ({len(modules)} modules read): "
            f"{len(missing)} missing bindings, see target/dagger/dagger.log; left out of the build")
        for name in missing:
            log("  missing: " + name)
        for line in [l for l in text.splitlines() if "error:" in l and "MissingBinding" not in l][:20]:
            log("  " + line.strip())
        return 0

    kept = kept_sources(gen)
    if kotlinc(toolpath, CLASSES + os.pathsep + classpath, CLASSES, [gen, INJECTOR],
               os.path.join(T, "kotlinc.log")) != 0:
        log("the two Kotlin files failed against the generated component: target/dagger/kotlinc.log")
        return 1
    if run(["javac", "-J-Xmx3g", "-proc:none", "-nowarn", "--release", "17", "-cp", CLASSES + os.pathsep + classpath,
            "-d", CLASSES, INJECTOR, *kept], os.path.join(T, "javac.log")) != 0:
        log("the generated Java failed to compile: target/dagger/javac.log")
        return 1
    with open(os.path.join(T, "generated-classes.txt"), "w") as f:
        for path in kept:
            f.write(os.path.relpath(path, gen)[:-5] + "\n")
        # the stage's own files too, so that a later run that can't build them leaves none of them behind
        f.write("io/dalledor/android/DalledorApplication\nio/dalledor/android/DalledorApplication_MembersInjector\n"
                "io/dalledor/android/di/component/ApplicationComponent\n")
    log(f"DaggerApplicationComponent built ({len(modules)} modules read, {len(kept)} generated files kept)")
    return 0


if __name__ == "__main__":
    sys.exit(main())
