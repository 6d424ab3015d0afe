#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
# Copies src/main/java and stubs/java into BUILD_SRC, and src/test/java into BUILD_TEST_SRC, leaving out the files
# named in build/leave-out.txt (paths relative to src/main/java, or to src/test/java after "test:"; '#' starts a
# comment). The list only shrinks.
set -euo pipefail
: "${BASE_DIR:?}" "${BUILD_SRC:?}" "${BUILD_TEST_SRC:?}"
# Classes of an earlier build would let a file compile against a class that is now left out.
rm -rf "$BUILD_SRC" "$BUILD_TEST_SRC" "$(dirname "$BUILD_SRC")/classes" "$(dirname "$BUILD_SRC")/kotlin-classes"
mkdir -p "$BUILD_SRC" "$BUILD_TEST_SRC"
list="$BASE_DIR/build/leave-out.txt"
excludes=$(mktemp)
[ -f "$list" ] && sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#/#' "$list" > "$excludes"
cp -r "$BASE_DIR/src/main/java/." "$BUILD_SRC/"
[ -d "$BASE_DIR/src/test/java" ] && cp -r "$BASE_DIR/src/test/java/." "$BUILD_TEST_SRC/"
while read -r f; do
  case "$f" in
    /test:*) rm -f "$BUILD_TEST_SRC/${f#/test:}" ;;
    *) rm -f "$BUILD_SRC$f" ;;
  esac
done < "$excludes"
rm -f "$excludes"
[ -d "$BASE_DIR/stubs/java" ] && cp -r "$BASE_DIR/stubs/java/." "$BUILD_SRC/"
exit 0
