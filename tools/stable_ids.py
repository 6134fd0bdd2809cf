"""stable_ids.py <AppResources.java> <defined.txt>: prints aapt2 --stable-ids lines that pin each
defined resource (type/name lines of `aapt2 dump resources`) whose name is in the id table to the
table's number. R writes '.' in names as '_', so a table name matches either spelling."""
import re, sys

TYPES = {'AnimRes': 'anim', 'ArrayRes': 'array', 'AttrRes': 'attr', 'Color2': 'color', 'Dimen': 'dimen',
         'Drawable2': 'drawable', 'Id': 'id', 'Layout': 'layout', 'Menu': 'menu', 'StringIds': 'string',
         'Styles': 'style', 'Xml': 'xml'}
defined = {}
for line in open(sys.argv[2]):
    kind, _, name = line.strip().partition('/')
    defined[(kind, name.replace('.', '_'))] = name
kind, used = None, set()
for line in open(sys.argv[1], encoding='utf-8'):
    m = re.match(r'\s*public static (?:final )?class (\w+)', line)
    if m:
        kind = TYPES.get(m.group(1))
        continue
    m = re.match(r'\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
    if kind and m and (kind, m.group(1)) in defined:
        value = int(m.group(2), 0)
        if value in used:
            sys.exit('two names pinned to 0x%08x: %s/%s' % (value, kind, m.group(1)))
        used.add(value)
        print('com.weldabex.dlc:%s/%s = 0x%08x' % (kind, defined[(kind, m.group(1))], value))
