#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
# Copies src/main/java and stubs/java into BUILD_SRC, leaving out the files named in build/leave-out.txt
# (paths relative to src/main/java; '#' starts a comment). The list only shrinks.
set -euo pipefail
: "${BASE_DIR:?}" "${BUILD_SRC:?}"
rm -rf "$BUILD_SRC"
mkdir -p "$BUILD_SRC"
list="$BASE_DIR/build/leave-out.txt"
excludes=$(mktemp)
[ -f "$list" ] && sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#/#' "$list" > "$excludes"
cp -r "$BASE_DIR/src/main/java/." "$BUILD_SRC/"
while read -r f; do rm -f "$BUILD_SRC$f"; done < "$excludes"
rm -f "$excludes"
[ -d "$BASE_DIR/stubs/java" ] && cp -r "$BASE_DIR/stubs/java/." "$BUILD_SRC/"
exit 0
