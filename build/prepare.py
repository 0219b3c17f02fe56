#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

What an Android Gradle build does before javac, done here for Maven and Debian's aapt:
  1. unpacks every AAR on the class path (arouter-api jetified first): classes.jar and libs/*.jar
     into target/classes (test-only AARs into target/test-classes), res into target/aar-res with
     the aapt2-only forms that aapt 10 rejects rewritten;
  2. pins the numeric ids of the first commit's R tables (res/values/public.xml is written into a
     merged copy of src/main/res, for the names that res defines);
  3. links the resources with aapt: one R.java per package whose R the sources read, and the
     resources apk that Robolectric loads (test_config.properties);
  4. builds the native stand-in library from stubs/native (see stubs/README.md) when it exists;
  5. mirrors into target/app-src the sources that compile: all of src/main/java but the
     first-commit R tables (generated now), library copies (build/library-copies.txt) and the
     files that do not compile yet (build/not-compiling.txt).
Usage: prepare.py <basedir>
"""
import collections
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TARGET_SDK = '34'


def log(msg):
    print('[prepare] ' + msg, flush=True)


def read_list(name):
    path = os.path.join(BASE, 'build', name)
    out = []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                out.append(line.split()[0])
    return out


# ---------------------------------------------------------------- 1. AARs

def jetify(aar, out):
    cp = os.path.join(T, 'jetifier', '*')
    subprocess.run(['java', '-cp', cp, os.path.join(BASE, 'build', 'Jetify.java'), aar, out], check=True)


AAPT2_ID = re.compile(r'<id name="([^"]+)"\s*/>')
FORWARD_ID = re.compile(r'="@id/')
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def fix_res(res_dir):
    """Rewrites the aapt2-only forms that aapt 10 rejects (BUILD-FACTS.md)."""
    for root, _, files in os.walk(res_dir):
        folder = os.path.basename(root)
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if folder.startswith('values'):
                s = AAPT2_ID.sub(r'<item type="id" name="\1"/>', s)
                s = PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = re.sub(r'(<declare-styleable[^>]*>.*?</declare-styleable>)',
                           lambda m: re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                                            lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(1)),
                           s, flags=re.S)
            else:
                s = FORWARD_ID.sub('="@+id/', s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def unpack_aars():
    """Unzips every AAR into target/aars; returns its res folders and packages, and the jars whose
    classes go to target/classes (runtime AARs) or target/test-classes (test-only AARs)."""
    aar_res, aar_pkgs, jars = [], [], []
    seen = set()
    for listing, dest in (('aars.txt', 'classes'), ('aars-test.txt', 'test-classes')):
        path = os.path.join(T, listing)
        if not os.path.exists(path):
            continue
        entries = [e for e in open(path).read().strip().split(os.pathsep) if e.endswith('.aar')]
        for aar in entries:
            name = os.path.basename(aar)[:-4]
            if name in seen:
                continue
            seen.add(name)
            out = os.path.join(T, 'aars', name)
            if 'arouter-api' in name:
                jet = os.path.join(T, 'aars', name + '-jetified.aar')
                if not os.path.exists(jet):
                    jetify(aar, jet)
                aar = jet
            if not os.path.exists(out):
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                fix_res(os.path.join(out, 'res'))
            jars.append((os.path.join(out, 'classes.jar'), dest))
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [(os.path.join(libs, j), dest) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            if dest == 'test-classes':
                continue
            res = os.path.join(out, 'res')
            if os.path.isdir(res) and os.listdir(res):
                aar_res.append(res)
                m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read())
                if m:
                    aar_pkgs.append(m.group(1))
    return aar_res, aar_pkgs, jars


def extract_classes(jars):
    for j, dest in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for item in z.namelist():
                    if item.endswith('.class') or (not item.endswith('/') and not item.startswith('META-INF/')):
                        z.extract(item, os.path.join(T, dest))


# ---------------------------------------------------------------- 2. R tables and pinned ids

def r_tables():
    tabs = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f == 'R.java' or (f.startswith('R$') and f.endswith('.java')):
                tabs.append(os.path.join(root, f))
    return sorted(tabs)


def first_commit_ids(tabs):
    """(type, name) -> id, taking the value most tables agree on."""
    votes = collections.defaultdict(collections.Counter)
    for t in tabs:
        s = open(t, encoding='utf-8').read()
        if os.path.basename(t) == 'R.java':
            for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n\s*\}', s, re.S):
                for n, v in re.findall(r'int (\w+) = (-?\w+);', cm.group(2)):
                    votes[(cm.group(1), n)][int(v, 0)] += 1
        else:
            ty = os.path.basename(t)[2:-5]
            for n, v in re.findall(r'int (\w+) = (-?\w+);', s):
                votes[(ty, n)][int(v, 0)] += 1
    return {k: c.most_common(1)[0][0] for k, c in votes.items()}


VALUE_TAG = re.compile(r'<(string|color|dimen|integer|bool|style|plurals|string-array|integer-array|array|item|declare-styleable|attr|drawable|fraction)\b([^>]*)>')


def defined_names(res_dir):
    """(type, name) pairs that res_dir defines, and the ids its layouts create."""
    names, ids = set(), set()
    if not os.path.isdir(res_dir):
        return names, ids
    for folder in os.listdir(res_dir):
        fdir = os.path.join(res_dir, folder)
        rtype = folder.split('-')[0]
        for f in os.listdir(fdir):
            p = os.path.join(fdir, f)
            if rtype == 'values':
                s = open(p, encoding='utf-8').read()
                for tag, attrs in VALUE_TAG.findall(s):
                    m = re.search(r'\bname="([^"]+)"', attrs)
                    if not m:
                        continue
                    if tag == 'item':
                        tm = re.search(r'\btype="([^"]+)"', attrs)
                        if not tm:
                            continue
                        tag = tm.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    names.add((tag, m.group(1).replace('.', '_')))
            else:
                names.add((rtype, f.split('.')[0]))
                if f.endswith('.xml'):
                    for i in re.findall(r'"@\+id/(\w+)"', open(p, encoding='utf-8').read()):
                        ids.add(i)
    return names, ids


def merged_res(pins):
    """src/main/res copied with values/public.xml (pinned ids) and values/ids_pinned.xml."""
    out = os.path.join(T, 'res-merged')
    shutil.rmtree(out, ignore_errors=True)
    if os.path.isdir(RES):
        shutil.copytree(RES, out)
    else:
        os.makedirs(out)
    names, layout_ids = defined_names(out)
    for i in layout_ids:
        names.add(('id', i))
    pinned = sorted((k, v) for k, v in pins.items() if k in names)
    values = os.path.join(out, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids_pinned.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (ty, n), _ in pinned:
            if ty == 'id':
                f.write('    <item type="id" name="%s"/>\n' % n)
        f.write('</resources>\n')
    with open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (ty, n), v in pinned:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (ty, n, v))
        f.write('</resources>\n')
    log('%d resource ids pinned to the first commit\'s values' % len(pinned))
    return out


# ---------------------------------------------------------------- 3. aapt

def r_packages(tabs, sources):
    pkgs = set()
    for t in tabs:
        pkgs.add(os.path.relpath(os.path.dirname(t), SRC).replace(os.sep, '.'))
    imp = re.compile(r'^import ([\w.]+)\.R(?:\$\w+)?;', re.M)
    fq = re.compile(r'\b((?:com|androidx)\.[\w.]+)\.R\.\w+\.')
    bare = re.compile(r'(?<![\w.$])R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|animator|array|bool|integer|mipmap|raw|xml|font|plurals|menu|navigation)\b')
    for p in sources:
        s = open(p, encoding='utf-8', errors='replace').read()
        pkgs.update(imp.findall(s))
        pkgs.update(fq.findall(s))
        if bare.search(s) and not imp.search(s):
            m = re.search(r'^package ([\w.]+);', s, re.M)
            if m:
                pkgs.add(m.group(1))
    return pkgs


def aapt(res_dir, aar_res, pkgs, jars):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    extra = sorted(p for p in pkgs if p != main_pkg)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', TARGET_SDK, '--max-res-version', '29',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', res_dir]
    for r in aar_res:
        cmd += ['-S', r]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', gen, '--extra-packages', ':'.join(extra), '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    compile_r(gen, jars)
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % main_pkg)
    log('aapt: R for %d packages' % (len(extra) + 1))


def compile_r(gen, jars):
    """Compiles the R classes into target/classes once per change of the resources. Their ids are
    constants that javac copies into every class that reads them, so a change of the resources
    starts target/classes afresh (javac then recompiles every source)."""
    import hashlib
    sources = sorted(os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith('.java'))
    h = hashlib.sha1()
    for s in sources:
        h.update(s.encode())
        h.update(open(s, 'rb').read())
    stamp = os.path.join(T, 'r-classes.sha1')
    classes = os.path.join(T, 'classes')
    if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.isdir(classes):
        return
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'test-classes'), ignore_errors=True)
    extract_classes(jars)
    args = os.path.join(T, 'r-sources.txt')
    with open(args, 'w') as f:
        f.write('\n'.join(sources))
    subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '--release', '17', '-d', classes, '@' + args], check=True)
    open(stamp, 'w').write(h.hexdigest())
    log('R classes compiled')


# ---------------------------------------------------------------- 4. native stand-in

def native_stub():
    src = os.path.join(BASE, 'stubs', 'native')
    if not os.path.isdir(src):
        return
    cfiles = sorted(os.path.join(src, f) for f in os.listdir(src) if f.endswith('.c'))
    if not cfiles:
        return
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    inc = os.path.join(java_home, 'include')
    out = os.path.join(T, 'native')
    os.makedirs(out, exist_ok=True)
    for c in cfiles:
        lib = os.path.join(out, 'lib' + os.path.basename(c)[:-2] + '.so')
        subprocess.run(['gcc', '-shared', '-fPIC', '-O1', '-I', inc, '-I', os.path.join(inc, 'linux'), '-o', lib, c], check=True)
    log('native stand-ins built in ' + out)


# ---------------------------------------------------------------- 5. sources that compile

def mirror_sources(tabs):
    excluded = set(os.path.normpath(os.path.join(SRC, p)) for p in read_list('not-compiling.txt') + read_list('library-copies.txt'))
    excluded.update(tabs)
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    included = []
    for root, _, files in os.walk(SRC):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.java') and p not in excluded:
                included.append(p)
                d = os.path.join(out, os.path.relpath(root, SRC))
                os.makedirs(d, exist_ok=True)
                os.symlink(p, os.path.join(d, f))
    log('%d source files in the build, %d left out' % (len(included), len(excluded)))
    return included, [p for p in glob_java() if p not in tabs]


def glob_java():
    return [os.path.join(r, f) for r, _, fs in os.walk(SRC) for f in fs if f.endswith('.java')]


def main():
    os.makedirs(T, exist_ok=True)
    tabs = r_tables()
    included, sources = mirror_sources(tabs)
    aar_res, aar_pkgs, jars = unpack_aars()
    res_dir = merged_res(first_commit_ids(tabs))
    aapt(res_dir, aar_res, r_packages(tabs, sources) | set(aar_pkgs), jars)
    native_stub()


if __name__ == '__main__':
    main()
