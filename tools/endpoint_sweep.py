#!/usr/bin/env python3
"""Lists the server endpoints the phone app calls from screens reachable from the launcher that the
server's stand-in (stubs/com/weldabex/dlc/server) doesn't serve.

Endpoints: the paths of the Retrofit interfaces (ApiService, okhttp/network/api/*Service), the
*_URL constants of UrlConstants (HttpParameterUtil's calls) and the "member.*" methods of
api/member. Reachable: a built class (src/main/java less excluded-sources.txt) named, directly or
through other built classes, by SplashAty or MainFragmentAty; a call counts when a reachable class
other than the HTTP layer names the method (or constant) that requests the path.
Usage: python3 tools/endpoint_sweep.py [--all]   (--all also prints the served ones)
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/com/weldabex/dlc/server')


def built_sources():
    excluded = set()
    with open(os.path.join(ROOT, 'excluded-sources.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    files = {}
    for d, _, names in os.walk(SRC):
        for n in names:
            if n.endswith('.java'):
                rel = os.path.relpath(os.path.join(d, n), SRC)
                if rel not in excluded:
                    files[n[:-5]] = open(os.path.join(d, n), encoding='utf-8', errors='replace').read()
    return files


def reachable(files, starts=('SplashAty', 'MainFragmentAty')):
    words = {name: set(re.findall(r'\b[A-Z]\w*', text)) for name, text in files.items()}
    seen, todo = set(starts), list(starts)
    while todo:
        for other in words.get(todo.pop(), ()):
            if other in files and other not in seen:
                seen.add(other)
                todo.append(other)
    return seen


HTTP_LAYER = {'ApiService', 'HttpClient', 'HttpParameterUtil', 'UrlConstants', 'RDClient',
              'MineService', 'MovingService', 'FindService', 'UserService', 'BmsService'}


def endpoints(files):
    """(path, how it is requested: a method or constant name) pairs."""
    found = []
    method = re.compile(r'@(?:POST|GET)\("([^"]+)"\)(?:\s*(?://[^\n]*|@\w+(?:\([^)]*\))?))*\s*[\w<>,.? ]+?\s(\w+)\s*\(')
    for m in method.finditer(files['ApiService']):
        # ApiService's calls go through HttpClient's methods of the same name or of another name
        calls = re.findall(r'public [^(]*?\s(\w+)\s*\([^)]*\)\s*\{(?:(?!\n    public ).)*?mApi\.' + m.group(2) + r'\(',
                           files['HttpClient'], re.S)
        found.append((m.group(1), set(calls) or {m.group(2)}))
    for service in ('MineService', 'MovingService', 'FindService', 'UserService', 'BmsService'):
        for m in method.finditer(files.get(service, '')):
            path = m.group(1) if m.group(1).startswith('api/') else 'api/' + m.group(1)
            found.append((path, {m.group(2)}))
    for m in re.finditer(r'(\w+_URL)\s*=\s*(apiBase|webBase)\s*\+\s*"([^"]+)"', files['UrlConstants']):
        path = ('api/' if m.group(2) == 'apiBase' else '') + m.group(3)
        users = re.findall(r'public \w+ (\w+)\s*\([^)]*\)\s*\{(?:(?!\n    public ).)*?\b' + m.group(1) + r'\b',
                           files['HttpParameterUtil'] + files['HttpClient'], re.S)
        found.append((path.split('?')[0], set(users) | {m.group(1)}))
    return found


def served():
    routes, members = set(), set()
    for n in os.listdir(STUBS):
        text = open(os.path.join(STUBS, n), encoding='utf-8').read()
        routes |= set(re.findall(r'(?:route|endpoints\.put|page)\("([^"]+)"', text))
        members |= set(re.findall(r'"(member\.[\w.]+)"', text))
    return routes, members


def main():
    files = built_sources()
    live = reachable(files)
    routes, members = served()
    callers = {name: text for name, text in files.items() if name in live and name not in HTTP_LAYER}
    rows = {}
    for path, how in endpoints(files):
        users = sorted(c for c, text in callers.items() if any(re.search(r'\.' + h + r'\s*\(|\b' + h + r'\b(?=\s*[,;)+])', text) for h in how))
        if users:
            rows.setdefault(path, set()).update(users)
    for c, text in callers.items():
        for m in set(re.findall(r'"(member\.[\w.]+)"', text)):
            rows.setdefault('api/member ' + m, set()).add(c)
    show_all = '--all' in sys.argv
    for path in sorted(rows):
        ok = path.split(' ')[-1] in members if path.startswith('api/member ') else path in routes
        if show_all or not ok:
            print(('served  ' if ok else 'MISSING ') + path + '  <- ' + ', '.join(sorted(rows[path])[:6]))


if __name__ == '__main__':
    main()
