#!/usr/bin/env python3
"""Rewrites the old support-library names in compiled classes to their AndroidX names (what Gradle's
Jetifier does): ARouter 1.5.2 (api and compiler) and RxLifecycle 2.2.2 (components) still name android.support classes.

usage: androidx_names.py <dir with .class files> | <jar in> <jar out>
Only CONSTANT_Utf8 entries change; every other byte of a class file stays as it is."""
import os
import struct
import sys
import zipfile

NAMES = [
    (b'android/support/v4/app/FragmentActivity', b'androidx/fragment/app/FragmentActivity'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'),
    (b'android/support/v4/app/DialogFragment', b'androidx/fragment/app/DialogFragment'),
    (b'android/support/v7/app/AppCompatActivity', b'androidx/appcompat/app/AppCompatActivity'),
    (b'android/support/v7/app/AppCompatDialogFragment', b'androidx/appcompat/app/AppCompatDialogFragment'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
SIZES = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 5: 8, 6: 8, 15: 3}


def rewrite(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = text
            for old, repl in NAMES:
                new = new.replace(old, repl)
            changed |= new != text
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:]) if changed else data


def main(args):
    if len(args) == 1:
        for root, _, files in os.walk(args[0]):
            for name in files:
                if name.endswith('.class'):
                    path = os.path.join(root, name)
                    with open(path, 'rb') as f:
                        data = f.read()
                    new = rewrite(data)
                    if new is not data:
                        with open(path, 'wb') as f:
                            f.write(new)
    else:
        with zipfile.ZipFile(args[0]) as src, zipfile.ZipFile(args[1], 'w', zipfile.ZIP_DEFLATED) as dst:
            for item in src.infolist():
                data = src.read(item.filename)
                dst.writestr(item, rewrite(data) if item.filename.endswith('.class') else data)


if __name__ == '__main__':
    main(sys.argv[1:])
