#!/usr/bin/env python3
"""Deletes the X$$ARouter$$Autowired injectors ARouter's processor generated for classes whose injector the
sources already hold (as X$$ARouter$$Autowired.java/.kt or, in Kotlin, a file declaring `X$$ARouter$$Autowired`),
so that each injector is built once, from the project's own source.

usage: drop_duplicate_injectors.py <sources dir> <kapt output dir>"""
import os
import re
import sys

sources, generated = sys.argv[1], sys.argv[2]
declared = set()
pattern = re.compile(r'class\s+`?(\w+\$\$ARouter\$\$Autowired)`?')
for root, _, files in os.walk(sources):
    for name in files:
        if 'Autowired' in name and (name.endswith('.java') or name.endswith('.kt')):
            package = os.path.relpath(root, sources).replace(os.sep, '.')
            with open(os.path.join(root, name), encoding='utf-8') as f:
                for cls in pattern.findall(f.read()):
                    declared.add(package + '.' + cls)
for root, _, files in os.walk(generated):
    for name in files:
        if name.endswith('$$ARouter$$Autowired.java'):
            package = os.path.relpath(root, generated).replace(os.sep, '.')
            if package + '.' + name[:-len('.java')] in declared:
                os.remove(os.path.join(root, name))
