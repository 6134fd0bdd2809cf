"""stable_ids.py <AppResources.java> <defined.txt>: prints aapt2 --stable-ids lines that pin each
name of the id table to the table's number; a name the build doesn't define keeps its number
reserved. R writes '.' in names as '_': a defined resource (type/name lines of `aapt2 dump
resources`) is pinned under its own spelling. Where two names share a number, the defined one (or
the first) keeps it."""
import re, sys

TYPES = {'AnimRes': 'anim', 'ArrayRes': 'array', 'AttrRes': 'attr', 'Color2': 'color', 'Dimen': 'dimen',
         'Drawable2': 'drawable', 'Id': 'id', 'Layout': 'layout', 'Menu': 'menu', 'StringIds': 'string',
         'Styles': 'style', 'Xml': 'xml'}
defined = {}
for line in open(sys.argv[2]):
    kind, _, name = line.strip().partition('/')
    defined[(kind, name.replace('.', '_'))] = name
kind, pins = None, {}
for line in open(sys.argv[1], encoding='utf-8'):
    m = re.match(r'\s*public static (?:final )?class (\w+)', line)
    if m:
        kind = TYPES.get(m.group(1))
        continue
    m = re.match(r'\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
    if kind and m:
        value, key = int(m.group(2), 0), (kind, m.group(1))
        if key in defined:
            if value in pins and pins[value] in defined:
                sys.exit('two defined names pinned to 0x%08x: %s/%s' % (value, kind, m.group(1)))
            pins[value] = key
        else:
            pins.setdefault(value, key)
for value, (kind, name) in sorted(pins.items()):
    print('com.weldabex.dlc:%s/%s = 0x%08x' % (kind, defined.get((kind, name), name), value))
