#!/usr/bin/env python3
"""The Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

Maven puts no AAR on a class path, so this program:
1. unzips each AAR that maven-dependency-plugin copied to target/aars/main (target/aars/test: test-only ones):
   its classes.jar and libs/*.jar into target/classes (target/test-classes), its res/ and manifest package aside;
2. rewrites the few library resources that Debian's aapt v1 can't read;
3. runs aapt over src/main/res and every AAR's res/: the app's R into target/generated-sources/r, the packed
   resources and assets into target/resources.ap_;
4. writes an R class for each library package, whose nested classes extend the app's (aapt writes only the app's R),
   and compiles the R classes into target/classes (the first commit's R.java stays out of the build: README);
5. writes Robolectric's com/android/tools/test_config.properties.
"""
import fcntl
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aar")
GEN = os.path.join(TARGET, "generated-sources", "r")
APP_PACKAGE = "com.velbetec.hnn"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_jar(data, dest):
    """Copies a jar's classes (not its META-INF) into dest."""
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/"):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(entry))


def unpack(aar, classes_dir):
    """Unpacks one AAR once; returns (its res folder or None, its manifest package)."""
    name = os.path.basename(aar)[:-4]
    home = os.path.join(AARS, name)
    stamp = os.path.join(home, ".unpacked")
    if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes_dir, ".aar-" + name)):
        with zipfile.ZipFile(aar) as zf:
            for entry in zf.namelist():
                if entry.endswith("/"):
                    continue
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unzip_jar(zf.read(entry), classes_dir)
                elif entry.startswith("res/") or entry == "AndroidManifest.xml":
                    path = os.path.join(home, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as out:
                        out.write(zf.read(entry))
        fix_resources(os.path.join(home, "res"))
        os.makedirs(classes_dir, exist_ok=True)
        open(os.path.join(classes_dir, ".aar-" + name), "w").close()
        open(stamp, "w").close()
    with open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(home, "res")
    return (res if os.path.isdir(res) and os.listdir(res) else None), package


def fix_resources(res):
    """The rewrites aapt v1 needs in library resources."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            fixed = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", fixed)
            if folder.startswith("values"):
                # format= on android: attrs inside styleables
                fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
                fixed = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", fixed)
            else:
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)


def drop_duplicate_attrs(res_dirs):
    """Keeps one top-level <attr> definition where several libraries define the same attr."""
    seen = set()
    block = re.compile(r'<declare-styleable.*?</declare-styleable>|<attr name="([^":]+)"[^>]*?(?:/>|>.*?</attr>)\s*', re.S)
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            if not folder.startswith("values"):
                continue
            for name in sorted(os.listdir(os.path.join(res, folder))):
                path = os.path.join(res, folder, name)
                with open(path, encoding="utf-8") as f:
                    text = f.read()

                def keep_first(m):
                    if m.group(1) is None:
                        return m.group(0)
                    if m.group(1) in seen:
                        return ""
                    seen.add(m.group(1))
                    return m.group(0)
                fixed = block.sub(keep_first, text)
                if fixed != text:
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(fixed)


def library_r(packages):
    """An R class per library package, its nested classes extending the app's."""
    app_r = os.path.join(GEN, *APP_PACKAGE.split("."), "R.java")
    with open(app_r, encoding="utf-8") as f:
        text = f.read()
    text = text.replace("public final class R", "public class R")
    text = text.replace("public static final class", "public static class")
    with open(app_r, "w", encoding="utf-8") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for package in sorted(set(packages) - {APP_PACKAGE}):
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join(f"    public static class {k} extends {APP_PACKAGE}.R.{k} {{}}\n" for k in kinds)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"/* Written by build/android.py. */\npackage {package};\n\npublic final class R {{\n{body}}}\n")


def compile_r():
    sources = [os.path.join(d, f) for d, _, files in os.walk(GEN) for f in files if f.endswith(".java")]
    result = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes")] + sources,
                            capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)


def main():
    os.makedirs(TARGET, exist_ok=True)
    lock = open(os.path.join(TARGET, ".android.lock"), "w")
    fcntl.flock(lock, fcntl.LOCK_EX)
    main_aars = sorted(os.listdir(os.path.join(TARGET, "aars", "main")))
    test_aars = [a for a in sorted(os.listdir(os.path.join(TARGET, "aars", "test"))) if a not in main_aars]
    res_dirs, packages = [], []
    for aar in main_aars:
        res, package = unpack(os.path.join(TARGET, "aars", "main", aar), os.path.join(TARGET, "classes"))
        packages.append(package)
        if res:
            res_dirs.append(res)
    for aar in test_aars:
        unpack(os.path.join(TARGET, "aars", "test", aar), os.path.join(TARGET, "test-classes"))
    drop_duplicate_attrs(res_dirs)

    os.makedirs(GEN, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN, "-F", apk]
    for extra in ("assets",):
        if os.path.isdir(os.path.join(ROOT, "src", "main", extra)):
            command += ["-A", os.path.join(ROOT, "src", "main", extra)]
    for own in (os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "stubs", "res")):
        if os.path.isdir(own):
            command += ["-S", own]
    for res in res_dirs:
        command += ["-S", res]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    library_r(packages)
    compile_r()

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
