#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Copies src/main/java, less the files listed in build/excluded.txt, and stubs/ to target/src-included, which
   both kotlinc and javac compile.
2. Unpacks each library AAR that maven-dependency-plugin copied to target/aar-files; its classes.jar and
   libs/*.jar go into target/classes, which is on every class path.
3. Rewrites the AAPT2-only syntax of the libraries' resources for Debian's aapt (v1), then runs aapt once for
   all R classes (target/generated-sources/aapt) and the resources apk that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes the sources import besides the manifest's package
OWN_R = ['com.t3k.bcm.android.sdk', 'o']


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'src-included')
    excluded = set()
    with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    kept = 0
    for d, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith('/')):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
            kept += 1
    print(f'prepare: {kept} source files in the build, {len(excluded)} entries on build/excluded.txt')
    if os.path.isdir(os.path.join(ROOT, 'stubs')):  # stand-ins for outside code, each file says what it is
        shutil.copytree(os.path.join(ROOT, 'stubs'), out, dirs_exist_ok=True)


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, 'aar-files', '*.aar')))
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    modules = {}
    unpacked = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aar', name)
        unpacked.append(d)
        if os.path.exists(os.path.join(d, '.done')):
            continue
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                        if e in modules:
                            print(f'prepare: warning: {e} in {name} and {modules[e]}')
                        modules[e] = name
                z.extractall(classes)
        if os.path.isdir(os.path.join(d, 'res')):
            NEWER_ATTRS.clear()
            fix_res(os.path.join(d, 'res'))
            open(os.path.join(d, 'newer-attrs'), 'w').write(' '.join(sorted(NEWER_ATTRS)))
        open(os.path.join(d, '.done'), 'w').close()
    return unpacked


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


_public = None
NEWER_ATTRS = set()  # framework attrs newer than API 29 that library styleables name; defined once as android_X


def fix_res(res):
    """Rewrites AAPT2-only syntax that aapt v1 refuses."""
    global _public
    if _public is None:
        _public = framework_attrs()
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

    def newer(m):  # an android: attribute that API 29's framework lacks
        return m not in _public

    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        orig = text
        for _ in range(3):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        values = os.path.basename(os.path.dirname(f)).startswith('values')
        if values:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

            def styleable_attr(m):
                if not newer(m.group(1)):
                    return m.group(0)
                NEWER_ATTRS.add(m.group(1))
                return f'<attr name="android_{m.group(1)}"'
            text = re.sub(r'<attr name="android:(\w+)"', styleable_attr, text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if newer(m.group(1)) else m.group(0), text)
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if newer(m.group(1)) else m.group(0), text)
        if text != orig:
            open(f, 'w', encoding='utf-8').write(text)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def run_aapt(unpacked):
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    gen = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    assets = os.path.join(T, 'aapt', 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--ignore-assets', '<dir>*-v30:<dir>*-v31:<dir>*-v33:<dir>*-v34:<dir>*-v35:.*:!.svn:!.git:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~',
           '-M', manifest]
    own = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(own):
        cmd += ['-S', own]
    for d in unpacked:
        if os.path.exists(os.path.join(d, 'newer-attrs')):
            NEWER_ATTRS.update(open(os.path.join(d, 'newer-attrs')).read().split())
    extra = os.path.join(T, 'aapt', 'res-newer-attrs')
    os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
    with open(os.path.join(extra, 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
            for a in sorted(NEWER_ATTRS)) + '</resources>\n')
    cmd += ['-S', extra]
    packages = list(OWN_R)
    for d in unpacked:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
        rtxt = os.path.join(d, 'R.txt')
        pkg = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets, dirs_exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-A', assets, '--extra-packages', ':'.join(packages),
            '-J', gen, '-F', os.path.join(T, 'aapt', 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('prepare: aapt failed')


if __name__ == '__main__':
    copy_sources()
    run_aapt(unpack_aars())
