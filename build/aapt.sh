#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
# Inputs (env): AAR_DIR (unpacked AARs, one dir each), R_DIR, OUT_DIR, CLASSES_DIR, FRAMEWORK_RES, APP_DIR
set -euo pipefail
: "${AAR_DIR:?}" "${R_DIR:?}" "${OUT_DIR:?}" "${CLASSES_DIR:?}" "${FRAMEWORK_RES:?}" "${APP_DIR:?}"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$R_DIR" "$CLASSES_DIR"

res_args=(-S "$APP_DIR/res")   # app res first = highest priority; libraries are overlays
pkgs=()
shopt -s nullglob
# unzip each copied .aar into target/aars/<name>/
for f in "$AAR_DIR"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    # AAPT2-era values that aapt v1 rejects:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/>     -> <attr name="android:x"/>  (format on a framework attr = redefinition)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
  fi
done
for aar in "$AAR_DIR"/*/; do
  aar=${aar%/}
  # library package name from its AndroidManifest.xml
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  # classes.jar + libs/*.jar -> target/classes (on compile and test class paths)
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$CLASSES_DIR"
  done
done
rm -f "$CLASSES_DIR"/META-INF/MANIFEST.MF "$CLASSES_DIR"/META-INF/*.SF "$CLASSES_DIR"/META-INF/*.RSA "$CLASSES_DIR"/META-INF/*.DSA "$CLASSES_DIR"/module-info.class

# aapt v1 does not accept forward references (@id/x used before @+id/x in the same file/another file),
# which AAPT2-built libraries (material 1.4.0) contain: declare every referenced id once in an overlay.
ids_res="$OUT_DIR/aapt-ids/res"
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_args[$i]}" --include='*.xml' || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/aapt1_ids.xml"
res_args+=(-S "$ids_res")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.elnoza.social' | paste -sd: -)

asset_args=()
[ -d "$APP_DIR/assets" ] && asset_args=(-A "$APP_DIR/assets")


aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP_DIR/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$R_DIR" \
  -F "$OUT_DIR/resources.ap_"
