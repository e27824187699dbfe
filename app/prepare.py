#!/usr/bin/env python3
"""Prepares the app module's build:
- target/src/main/java: the first commit's sources less the files listed in excluded.txt (one list for both compilers),
Then compiles the app's resources with Debian's aapt (v1) together with every unpacked AAR's res/ and assets, and writes:
- R.java for the app package and for each module package the code imports R from (one resource table, same values),
- R.java for each library package, from the library's R.txt, with the app's values,
- target/public-res/values/public.xml: the first commit's numbers (its R$*.java) for the resources src/main/res defines,
- target/resources.ap_ and com/android/tools/test_config.properties, which Robolectric reads.
Usage: prepare.py <app module dir> <root dir> <unpacked AAR dir>"""
import os, re, shutil, subprocess, sys

app_dir, root, aar_dir = sys.argv[1:4]
target = os.path.join(app_dir, "target")
gen = os.path.join(target, "generated-sources", "r")
main = os.path.join(root, "src", "main")
manifest = os.path.join(main, "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"
MODULE_PACKAGES = ["com.zalnotix.app", "com.swmarkets.nano", "com.zalnotix.module.base", "com.zalnotix.module.core",
                   "com.zalnotix.module.trade", "com.zalnotix.module.user", "com.zalnotix.module.information",
                   "com.github.jalvitra.klinechart", "com.ixrerex.jallelor"]
# ButterKnife's R2: the same ids as R, for its annotations (the Gradle plugin makes it in a normal build).
R2_PACKAGES = ["com.zalnotix.module.trade", "com.zalnotix.module.user", "com.zalnotix.module.information"]
VERSIONED = re.compile(r"-v(\d+)$")


def fix_values(text):
    """Rewrites what aapt v1 rejects in library values while keeping its meaning."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dst):
    for d in sorted(os.listdir(src)):
        m = VERSIONED.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = fix_values(text) if d.startswith("values") else text.replace('"@id/', '"@+id/')
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)


# Whose numbers win where the first commit's R$ copies disagree: the app's, then module.core's, then the others.
R_ORDER = ["com/zalnotix/app", "com/zalnotix/module/core"]
R_FIELD = re.compile(r"static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")
RES_TAG = re.compile(r"<(string|color|integer|drawable|dimen|bool|item)\b([^>]*?)\bname=\"([^\"]+)\"([^>]*)>")


def defined_resources(res):
    """(type, name) of what src/main/res itself defines: values entries, files, and @+id/ in XML files."""
    found = set()
    for d in sorted(os.listdir(res)):
        kind = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            text = open(path, encoding="utf-8").read() if f.endswith(".xml") else ""
            if kind == "values":
                for tag, before, name, after in RES_TAG.findall(re.sub(r"<!--.*?-->", "", text, flags=re.S)):
                    typ = re.search(r'type="([^"]+)"', before + after) if tag == "item" else None
                    found.add((typ.group(1) if typ else tag, name))
            else:
                found.add((kind, f.split(".")[0]))
            found.update(("id", n) for n in re.findall(r'"@\+id/([^"]+)"', text))
    return found


def write_public(res, public):
    """Gives what res defines the numbers of the first commit's R$*.java, as res/values/public.xml for aapt."""
    java = os.path.join(main, "java")
    files = []
    for d, _, names in os.walk(java):
        files += [os.path.join(d, f) for f in names if re.match(r"R\$\w+\.java$", f)]
    rank = lambda f: next((i for i, p in enumerate(R_ORDER) if os.path.dirname(os.path.relpath(f, java)) == p), len(R_ORDER))
    numbers, taken = {}, set()
    for f in sorted(files, key=lambda f: (rank(f), f)):
        typ = os.path.basename(f)[2:-5]
        text = re.sub(r"/\*.*?\*/|//[^\n]*", "", open(f, encoding="utf-8").read(), flags=re.S)
        for name, value in R_FIELD.findall(text):
            value = int(value, 0)
            if (typ, name) not in numbers and (typ, value & 0xffff) not in taken:
                numbers[(typ, name)] = value
                taken.add((typ, value & 0xffff))
    type_ids = {}
    for (typ, _), value in numbers.items():
        type_ids.setdefault(typ, value >> 16)
    defined = defined_resources(res)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (typ, name), value in sorted(numbers.items()):
        if (typ, name) in defined:
            # One type number per type: the first that the order above gives.
            value = (type_ids[typ] << 16) | (value & 0xffff)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, value))
    lines.append("</resources>\n")
    shutil.rmtree(public, ignore_errors=True)
    os.makedirs(os.path.join(public, "values"))
    open(os.path.join(public, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines))


def package_of(manifest_path):
    return re.search(r'package="([^"]+)"', open(manifest_path, encoding="utf-8").read()).group(1)


def copy_sources():
    src, dst = os.path.join(main, "java"), os.path.join(target, "src", "main", "java")
    excluded = {l.strip() for l in open(os.path.join(app_dir, "excluded.txt"), encoding="utf-8") if l.strip()}
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copyfile(os.path.join(d, f), os.path.join(dst, rel))


def main_():
    copy_sources()
    libs = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d)))
    lib_res = os.path.join(target, "aar-res")
    shutil.rmtree(lib_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    assets = os.path.join(target, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(assets)
    res_dirs = [os.path.join(main, "res")] if os.path.isdir(os.path.join(main, "res")) else []
    for lib in libs:
        res = os.path.join(aar_dir, lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(lib_res, lib))
            res_dirs.append(os.path.join(lib_res, lib))
        if os.path.isdir(os.path.join(aar_dir, lib, "assets")):
            shutil.copytree(os.path.join(aar_dir, lib, "assets"), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(main, "assets")):
        shutil.copytree(os.path.join(main, "assets"), assets, dirs_exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework, "-J", gen,
           "-F", os.path.join(target, "resources.ap_"), "-A", assets, "--output-text-symbols", target]
    public = os.path.join(target, "public-res")
    if res_dirs and res_dirs[0] == os.path.join(main, "res"):
        write_public(res_dirs[0], public)
    if os.path.isdir(public):
        cmd += ["-S", public]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)

    app_package = package_of(manifest)
    app_r = open(os.path.join(gen, *app_package.split("."), "R.java"), encoding="utf-8").read()
    app_r = re.sub(r"/\*.*?\*/\s*", "", app_r, flags=re.S)
    for pkg in MODULE_PACKAGES:
        write(pkg, app_r.replace("package " + app_package + ";", "package " + pkg + ";", 1))
    for pkg in R2_PACKAGES:
        write(pkg, app_r.replace("package " + app_package + ";", "package " + pkg + ";", 1)
              .replace("public final class R {", "public final class R2 {", 1), "R2")

    symbols = {}
    for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(typ, name)] = (kind, value)
    done = set(MODULE_PACKAGES)
    for lib in libs:
        rtxt, man = os.path.join(aar_dir, lib, "R.txt"), os.path.join(aar_dir, lib, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.isfile(man)):
            continue
        pkg = package_of(man)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                types.setdefault(parts[1], []).append(parts[2])
        out = ["package %s;\n\npublic final class R {" % pkg]
        for typ in sorted(types):
            out.append("  public static final class %s {" % typ)
            for name in types[typ]:
                kind, value = symbols[(typ, name)]
                java_type = "int[]" if kind == "int[]" else "int"
                out.append("    public static final %s %s = %s;" % (java_type, name, value))
            out.append("  }")
        out.append("}\n")
        write(pkg, "\n".join(out))

    config = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.join(target, "resources.ap_"), assets, app_package))


def write(pkg, text, name="R"):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, name + ".java"), "w", encoding="utf-8").write(text)


main_()
