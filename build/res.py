#!/usr/bin/env python3
"""Build step run by pom.xml at generate-sources: copies the sources to compile, unpacks the AARs'
classes into target/classes, compiles src/main/res with the AARs' res/ through Debian's aapt into
target/resources.ap_ with the ids of the checked-in R.java, and writes Robolectric's config.

aapt v1 needs attr as type 01, while R.java has attr 03 and anim 01: the two are pinned exchanged
and exchanged back afterwards wherever an id is stored (resources.arsc, compiled XML, library R).
Usage: res.py <project dir> <build dir> <excluded sources, separated by white space or commas>"""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, target, excluded = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else ""
java = os.path.join(base, "src/main/java")
res = os.path.join(base, "src/main/res")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
classes = os.path.join(target, "classes")
APP_PKG = "com.syvovik.ZxbTeacher"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    """target/src: the sources less the excluded ones; each Java file under its package's folder."""
    skip = {s.strip() for s in re.split(r"[\s,]+", excluded) if s.strip()}
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(java):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), java)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            if f.endswith(".java"):
                m = re.search(r"^\s*package\s+([\w.]+)", open(os.path.join(root, f), encoding="utf-8").read(), re.M)
                if m:
                    dest = os.path.join(out, m.group(1).replace(".", "/"), f)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(root, f), dest)


def unpack_aars():
    """Each AAR's classes.jar and libs/*.jar into target/classes; returns [(package, res dir)]."""
    paths = open(os.path.join(target, "aars.txt")).read().strip()
    libs = []
    for aar in filter(None, paths.split(os.pathsep)):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(target, "aar", name)
        if not os.path.isdir(d):
            zipfile.ZipFile(aar).extractall(d)
            libdir = os.path.join(d, "libs")
            jars = ["libs/" + j for j in sorted(os.listdir(libdir)) if j.endswith(".jar")] if os.path.isdir(libdir) else []
            for jar in ["classes.jar"] + jars:
                if os.path.exists(os.path.join(d, jar)):
                    with zipfile.ZipFile(os.path.join(d, jar)) as z:
                        for e in z.namelist():
                            if e.endswith(".class"):
                                out = os.path.join(classes, e)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                open(out, "wb").write(jetify(z.read(e)))
                            elif not e.endswith("/") and e != "META-INF/MANIFEST.MF":
                                z.extract(e, classes)
            patch_values(os.path.join(d, "res"))
        rtxt = os.path.join(d, "R.txt")
        if os.path.isdir(os.path.join(d, "res")) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
            libs.append((pkg, os.path.join(d, "res")))
    return libs


# SmartRefreshLayout's AARs on Maven Central are built on the support library: their class
# references are moved to the AndroidX classes of the same role.
SUPPORT = {"android/support/annotation/": "androidx/annotation/",
           "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
           "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
           "android/support/v4/view/": "androidx/core/view/",
           "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
           "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
           "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
           "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
           "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout"}


def jetify(data):
    """Rewrites the class file's UTF-8 constants that name support-library classes."""
    if b"android/support/" not in data or b"android/support/v4/app/INotificationSideChannel" in data:
        return data
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack_from(">H", data, 8)[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + n].decode("utf-8", "surrogatepass")
            for old, new in SUPPORT.items():
                text = text.replace(old, new)
            b = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(b)) + b
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    return bytes(out + data[pos:])


def patch_values(resdir):
    """The aapt2 forms aapt v1 rejects: <id name=x/>, format= on <attr name="android:...">, and an
    @id/x used before the @+id/x that defines it."""
    if not os.path.isdir(resdir):
        return
    for sub in os.listdir(resdir):
        for f in os.listdir(os.path.join(resdir, sub)):
            p = os.path.join(resdir, sub, f)
            if not f.endswith(".xml"):
                continue
            try:
                s = open(p, encoding="utf-8").read()
            except UnicodeDecodeError:
                continue  # already compiled
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
            if not sub.startswith("values"):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def r_java_ids():
    ids, cls = {}, None
    for line in open(os.path.join(java, "com/syvovik/ZxbTeacher/R.java"), encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static int (\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+);", line)
        if m and cls != "styleable":
            ids.setdefault(cls, {})[m.group(1)] = int(m.group(2), 0)
    return ids


def defined_resources():
    """(type, name) of every resource src/main/res defines, and the names of its ids."""
    found, ids = set(), set()
    for sub in os.listdir(res):
        folder = os.path.join(res, sub)
        kind = sub.split("-")[0]
        for f in os.listdir(folder):
            p = os.path.join(folder, f)
            if f.endswith(".xml"):
                text = open(p, encoding="utf-8").read()
                ids.update(re.findall(r"@\+id/(\w+)", text))
            if kind != "values":
                found.add((kind, f.split(".")[0]))
                continue
            for el in ET.parse(p).getroot():
                tag, name = el.tag, el.get("name")
                if tag == "item":
                    tag = el.get("type")
                elif tag == "declare-styleable":
                    for a in el.findall("attr"):
                        if not a.get("name").startswith("android:"):
                            found.add(("attr", a.get("name")))
                    continue
                elif tag.endswith("-array"):
                    tag = "array"
                found.add((tag, name))
    return found, ids


def write_public(gen):
    rids = r_java_ids()
    found, layout_ids = defined_resources()
    item_ids = {n for t, n in found if t == "id"}
    swap = {0x01: 0x03, 0x03: 0x01}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, name in sorted(found | {("id", n) for n in layout_ids}):
        rid = rids.get(kind, {}).get(name.replace(".", "_"))
        if rid is None:
            continue
        t = (rid >> 16) & 0xFF
        rid = (rid & 0xFF00FFFF) | (swap.get(t, t) << 16)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
    for n in sorted(layout_ids - item_ids):
        lines.append('  <item type="id" name="%s"/>' % n)
    lines.append("</resources>")
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    open(os.path.join(gen, "values", "public.xml"), "w").write("\n".join(lines) + "\n")


# --- exchanging type 01 and 03 back in the compiled output -------------------------------------

def sw(v):
    t = v & 0xFFFF0000
    return (v & 0xFFFF) | {0x7F010000: 0x7F030000, 0x7F030000: 0x7F010000}.get(t, t)


def fix_value(buf, off):
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic reference/attribute
        struct.pack_into("<I", buf, off + 4, sw(struct.unpack_from("<I", buf, off + 4)[0]))


def fix_arsc(data):
    buf = bytearray(data)
    pos, size = struct.unpack_from("<H", buf, 2)[0], len(buf)
    while pos < size:
        ctype, hsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, hsize, csize)
        pos += csize
    return bytes(buf)


def fix_package(buf, p, hsize, size):
    pool = p + struct.unpack_from("<I", buf, p + 268)[0]
    offs = pool + struct.unpack_from("<H", buf, pool + 2)[0]
    o0, o2 = struct.unpack_from("<I", buf, offs)[0], struct.unpack_from("<I", buf, offs + 8)[0]
    struct.pack_into("<I", buf, offs, o2)  # type names follow their ids: 01 anim, 03 attr
    struct.pack_into("<I", buf, offs + 8, o0)
    pos = p + hsize
    while pos < p + size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202):
            buf[pos + 8] = {1: 3, 3: 1}.get(buf[pos + 8], buf[pos + 8])
        if ctype == 0x0201:
            count, start = struct.unpack_from("<II", buf, pos + 12)
            for i in range(count):
                off = struct.unpack_from("<I", buf, pos + chsize + 4 * i)[0]
                if off == 0xFFFFFFFF:
                    continue
                e = pos + start + off
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 1:
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, sw(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into("<I", buf, m, sw(struct.unpack_from("<I", buf, m)[0]))
                        fix_value(buf, m + 4)
                        m += 12
                else:
                    fix_value(buf, e + esize)
        pos += csize


def fix_xml(data):
    if len(data) < 8 or struct.unpack_from("<H", data, 0)[0] != 0x0003:
        return data
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for q in range(pos + hsize, pos + csize, 4):
                struct.pack_into("<I", buf, q, sw(struct.unpack_from("<I", buf, q)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                fix_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(buf, pos + hsize + 4)
        pos += csize
    return bytes(buf)


def compile_resources(libs):
    gen = os.path.join(target, "generated-res")
    rsrc = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(rsrc, ignore_errors=True)
    os.makedirs(rsrc)
    write_public(gen)
    raw = os.path.join(target, "resources-raw.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-I", FRAMEWORK, "-S", res, "-S", gen]
    for _, d in libs:
        cmd += ["-S", d]
    cmd += ["-A", os.path.join(base, "src/main/assets"), "-J", rsrc, "--extra-packages", ":".join(p for p, _ in libs), "-F", raw]
    subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.join(rsrc, *APP_PKG.split(".")))  # the app keeps its own R.java
    for root, _, files in os.walk(rsrc):
        for f in files:
            p = os.path.join(root, f)
            s = open(p).read()
            open(p, "w").write(re.sub(r"0x7f0([13])([0-9a-f]{4})",
                                      lambda m: "0x7f0%s%s" % ("3" if m.group(1) == "1" else "1", m.group(2)), s))
    with zipfile.ZipFile(raw) as zin, zipfile.ZipFile(os.path.join(target, "resources.ap_"), "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml"):
                data = fix_xml(data)
            zout.writestr(info, data)


def robolectric_config():
    d = os.path.join(classes, "com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.join(target, "resources.ap_"), APP_PKG))


os.makedirs(classes, exist_ok=True)
copy_sources()
compile_resources(unpack_aars())
robolectric_config()
