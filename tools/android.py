#!/usr/bin/env python3
"""The Android part of the Maven build (phase generate-sources), done with Debian's aapt2.

  android.py <target dir> <android-all jar>

1. Extracts every AAR that Maven copied to target/aar-files: its classes.jar (and libs/*.jar) go into
   target/classes, which is on every class path (test-only AARs go into target/test-classes).
2. Compiles the res/ of each AAR and src/main/res, and links them against Debian's framework-res.apk (API 29)
   into target/resources.ap_, the resource package that Robolectric loads (com/android/tools/test_config.properties).
   Values that name framework attributes newer than API 29 are left out of the link; the R fields that name
   them get the attribute's real id, read from android-all.
3. Writes the R class of each library (its R.txt names, the linked values) and of com.galrelor.android.pas into
   target/generated-sources/r. com.galrelor.checkin.R is kept as source: the link check fails the build when one
   of its ids differs from the linked table.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galrelor.checkin'
FULL_R_PACKAGES = ['com.galrelor.android.pas']
TEST_ONLY = ('monitor-',)
MAX_API = 29

target, android_all = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.abspath(target))
aar_files = os.path.join(target, 'aar-files')
aar_root = os.path.join(target, 'aar')
res_work = os.path.join(target, 'res')
gen_r = os.path.join(target, 'generated-sources', 'r')
main_res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return p.stdout


def extract_aars():
    names = sorted(f[:-4] for f in os.listdir(aar_files) if f.endswith('.aar'))
    for name in names:
        dest = os.path.join(aar_root, name)
        if not os.path.exists(os.path.join(dest, '.done')):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_files, name + '.aar')) as z:
                z.extractall(dest)
            open(os.path.join(dest, '.done'), 'w').close()
        out = os.path.join(target, 'test-classes' if name.startswith(TEST_ONLY) else 'classes')
        stamp = os.path.join(out, 'META-INF', 'aar', name)
        if os.path.exists(stamp):
            continue
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry == 'module-info.class' or entry.startswith('META-INF/versions/') \
                            or re.match(r'META-INF/[^/]*\.(SF|RSA|DSA|MF)$', entry):
                        continue
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with z.open(entry) as src, open(path, 'wb') as dst:
                        shutil.copyfileobj(src, dst)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()
    return names


def framework_attrs():
    """Names of the attributes that framework-res.apk defines."""
    cache = os.path.join(res_work, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = run('aapt2', 'dump', 'resources', FRAMEWORK)
        names = sorted(set(re.findall(r'resource 0x0101\w+ attr/(\w+)', dump)))
        os.makedirs(res_work, exist_ok=True)
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def newer_attr_ids():
    """Ids of android.R.attr in android-all, for attributes newer than framework-res.apk."""
    out = run('javap', '-classpath', android_all, '-constants', 'android.R$attr')
    return {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', out)}


def filtered_res(name, res, known):
    """A copy of an AAR's res/ without qualifiers newer than MAX_API and without values naming unknown android attrs."""
    dest = os.path.join(res_work, 'filtered', name)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}  # this aapt2 predates <macro>: expand them as a newer aapt2 would
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(res, d, f)).read()))
    for d in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, d))
        for f in os.listdir(os.path.join(res, d)):
            src, dst = os.path.join(res, d, f), os.path.join(dest, d, f)
            if f.endswith('.xml'):
                text = open(src, encoding='utf-8').read()
                text = re.sub(r'<macro name="\w+">[^<]*</macro>', '', text)
                for _ in range(3):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                def unknown(m):
                    return m.group(0) if m.group(1) in known else ''
                text = re.sub(r'<attr name="android:(\w+)"\s*/>', unknown, text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', unknown, text)
                open(dst, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(src, dst)
    return dest


def compile_res(names):
    known = framework_attrs()
    libs = []
    for name in names:
        res = os.path.join(aar_root, name, 'res')
        if not os.path.isdir(res) or not any(os.listdir(res)):
            continue
        out = os.path.join(res_work, name + '.zip')
        if not os.path.exists(out):
            run('aapt2', 'compile', '--dir', filtered_res(name, res, known), '-o', out)
        libs.append(out)
    app = os.path.join(res_work, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    if os.path.isdir(main_res):
        run('aapt2', 'compile', '--dir', main_res, '-o', app)
    return libs, app


def packages(names):
    """Manifest package of each AAR that has an R.txt."""
    found = {}
    for name in names:
        d = os.path.join(aar_root, name)
        m = re.search(r'package="([\w.]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
        if m and os.path.exists(os.path.join(d, 'R.txt')):
            found.setdefault(m.group(1), []).append(os.path.join(d, 'R.txt'))
    return found


def link(libs, app):
    apk = os.path.join(target, 'resources.ap_')
    symbols = os.path.join(res_work, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
           '--no-version-vectors', '--output-text-symbols', symbols]
    for lib in libs:
        cmd += ['-R', lib]
    if os.path.exists(app):
        cmd += ['-R', app]
    run(*cmd)
    return apk, symbols


def read_symbols(path):
    table = {}
    for line in open(path):
        kind, type_, name, value = line.rstrip('\n').split(' ', 3)
        table[(type_, name)] = (kind, value)
    return table


def fix_styleables(table, wanted, ids):
    """Give the styleables that name attributes left out of the link their real attribute ids back."""
    for (type_, name), (kind, value) in list(wanted.items()):
        if type_ != 'styleable' or kind != 'int' or (type_, name) in table:
            continue
        m = re.match(r'(\w+)_android_(\w+)$', name)
        if not m or (type_, m.group(1)) not in table or m.group(2) not in ids:
            continue
        parent, attr = m.group(1), ids[m.group(2)]
        old = [int(x, 16) for x in re.findall(r'0x\w+', table[(type_, parent)][1])]
        new = sorted(old + [attr])
        table[(type_, parent)] = ('int[]', '{ ' + ', '.join('0x%08x' % x for x in new) + ' }')
        for (t, n), (k, v) in list(table.items()):
            if t == type_ and k == 'int' and n.startswith(parent + '_') and re.fullmatch(r'\d+', v):
                table[(t, n)] = (k, str(new.index(old[int(v)])))
        table[(type_, name)] = ('int', str(new.index(attr)))


def write_r(package, table, names=None):
    types = {}
    for (type_, name), (kind, value) in sorted(table.items()):
        if names is not None and (type_, name) not in names:
            continue
        java_type = 'int[]' if kind == 'int[]' else 'int'
        types.setdefault(type_, []).append('    public static %s %s = %s;' % (java_type, name, value))
    lines = ['/* Written by tools/android.py from the linked resource table. */', 'package %s;' % package, '',
             'public final class R {']
    for type_ in sorted(types):
        lines += ['  public static final class %s {' % type_] + types[type_] + ['  }']
    lines.append('}')
    path = os.path.join(gen_r, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = '\n'.join(lines) + '\n'
    if not os.path.exists(path) or open(path).read() != text:
        open(path, 'w').write(text)


def check_app_r(table):
    """The hand-kept com.galrelor.checkin.R must agree with the linked table."""
    source = open(os.path.join(base, 'src', 'main', 'java', *APP_PACKAGE.split('.'), 'R.java')).read()
    wrong = []
    for type_, body in re.findall(r'public static final class (\w+) \{(.*?)\n  \}', source, re.S):
        for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
            linked = table.get((type_, name))
            if not linked:
                wrong.append('%s/%s: in R.java, not in the linked table' % (type_, name))
            elif int(linked[1], 0) != int(value):
                wrong.append('%s/%s: R.java %s, linked %s' % (type_, name, hex(int(value)), linked[1]))
        for name, refs in re.findall(r'public static int\[\] (\w+) =\s*new int\[\]\{([^}]*)\}', body):
            linked = table.get((type_, name))
            names = re.findall(r'R\.attr\.(\w+)', refs)
            if not linked:
                wrong.append('%s/%s: in R.java, not in the linked table' % (type_, name))
            elif [int(x, 16) for x in re.findall(r'0x\w+', linked[1])] != \
                    [int(table.get(('attr', n), ('', '-1'))[1], 0) for n in names]:
                wrong.append('%s/%s: R.java {%s}, linked %s' % (type_, name, refs.strip(), linked[1]))
    if wrong:
        sys.exit('R.java disagrees with the linked resources:\n  ' + '\n  '.join(wrong))


def main():
    names = extract_aars()
    libs, app = compile_res(names)
    apk, symbols = link(libs, app)
    table = read_symbols(symbols)
    if os.path.exists(os.path.join(main_res, 'values', 'public.xml')):
        check_app_r(table)
    ids = newer_attr_ids()
    for package, rtxts in sorted(packages(names).items()):
        wanted = {}
        for rtxt in rtxts:
            wanted.update(read_symbols(rtxt))
        fix_styleables(table, wanted, ids)
        write_r(package, table, set(wanted))
    for package in FULL_R_PACKAGES:
        write_r(package, table)
    props = os.path.join(target, 'classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (apk, manifest, os.path.join(base, 'src', 'main', 'assets'),
                                                  APP_PACKAGE))


main()
