#!/usr/bin/env python3
"""Runs ARouter's annotation processor (route tables, provider and interceptor tables,
X$$ARouter$$Autowired injectors) over the compiled Kotlin and Java classes, then compiles what it
wrote into the same classes directory. Working from class files lets one processor run see the Kotlin
and the Java @Route/@Autowired classes alike; the excluded files are simply not there.
The first commit's own X$$ARouter$$Autowired injectors stay the one copy of each: the processor's
copy of those is dropped before compiling.

usage: arouter_apt.py <classes dir> <classpath file> <processor dir> <generated dir> <sources dir>"""
import glob
import os
import re
import shutil
import subprocess
import sys

classes, cp_file, proc_dir, generated, sources = sys.argv[1:6]
MARKERS = [b'Lcom/alibaba/android/arouter/facade/annotation/' + n + b';' for n in (b'Route', b'Autowired', b'Interceptor')]

with open(cp_file) as f:
    classpath = classes + os.pathsep + f.read().strip()
processor_path = os.pathsep.join(
    [os.path.join(proc_dir, 'arouter-compiler-androidx-1.5.2.jar')]
    + [j for j in sorted(glob.glob(os.path.join(proc_dir, 'jars', '*.jar'))) if 'arouter-compiler' not in j])

names = []
for root, _, files in os.walk(classes):
    for name in files:
        if not name.endswith('.class') or '$$ARouter$$' in name or '$$Group$$' in name:
            continue
        with open(os.path.join(root, name), 'rb') as f:
            data = f.read()
        if any(m in data for m in MARKERS):
            binary = os.path.relpath(os.path.join(root, name[:-6]), classes).replace(os.sep, '.')
            names.append(binary.replace('$', '.'))
shutil.rmtree(generated, ignore_errors=True)
os.makedirs(generated)
if not names:
    sys.exit(0)


def javac(args):
    argfile = os.path.join(generated, '..', 'arouter-javac.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\') for a in args))
    subprocess.run(['javac', '@' + argfile], check=True)


javac(['-proc:only', '-implicit:none', '-nowarn', '--release', '17', '-processorpath', processor_path,
       '-AAROUTER_MODULE_NAME=app', '-cp', classpath, '-s', generated] + sorted(set(names)))

# the first commit's own injectors (Java files X$$ARouter$$Autowired.java, Kotlin classes `X$$ARouter$$Autowired`)
declared = set()
pattern = re.compile(r'class\s+`?(\w+\$\$ARouter\$\$Autowired)`?')
for root, _, files in os.walk(sources):
    for name in files:
        if 'Autowired' in name and (name.endswith('.java') or name.endswith('.kt')):
            package = os.path.relpath(root, sources).replace(os.sep, '.')
            with open(os.path.join(root, name), encoding='utf-8') as f:
                declared.update(package + '.' + c for c in pattern.findall(f.read()))
outputs = []
for root, _, files in os.walk(generated):
    for name in files:
        path = os.path.join(root, name)
        qualified = os.path.relpath(path, generated)[:-len('.java')].replace(os.sep, '.')
        if qualified in declared:
            os.remove(path)
        elif name.endswith('.java'):
            outputs.append(path)
if outputs:
    javac(['-proc:none', '-nowarn', '--release', '17', '-cp', classpath, '-d', classes] + outputs)
