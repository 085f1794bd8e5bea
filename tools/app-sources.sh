#!/usr/bin/env bash
# Build step run by exec-maven-plugin in generate-sources (see pom.xml): copies src/main/java
# into $APP_SRC, less the first-commit files named in left-out.txt (one root-relative path a
# line, '#' comments), which do not compile yet. Both compilers read the copy.
set -euo pipefail
: "${APP_SRC:?}" "${LEFT_OUT:?}"
rm -rf "$APP_SRC"
mkdir -p "$APP_SRC"
cp -r src/main/java/. "$APP_SRC"/
n=0
if [ -f "$LEFT_OUT" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
    [ -n "$line" ] || continue
    rm -f "$APP_SRC/${line#src/main/java/}"
    n=$((n + 1))
  done < "$LEFT_OUT"
fi
echo "app-sources.sh: $(find "$APP_SRC" -name '*.java' -o -name '*.kt' | wc -l) sources, $n left out"
