#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, generate-sources). Args: basedir, build dir.
# Needs: apt-get install -y aapt android-framework-res   (uses unzip if present, else the JDK's jar)
#  1. unzip every AAR Maven resolved; classes.jar + libs/*.jar -> target/classes (main AARs)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. ONE aapt run over src/main/res + every AAR res/ -> resource APK, R.java for the app and,
#     via --extra-packages, for every AAR package with a non-empty R.txt, except packages
#     whose R.java is hand-written in src/main/java (their ids are pinned in res/values/public.xml)
#  3. check the hand-written R ids against aapt's R.txt; 4. write test_config.properties
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd); mkdir -p "${2:?build dir}"; TARGET=$(cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets JAVA_SRC=$BASEDIR/src/main/java
EXPLODED=$TARGET/aar/exploded GEN=$TARGET/generated-sources/aapt OUT=$TARGET/aapt
CLASSES=$TARGET/classes TEST_CLASSES=$TARGET/test-classes
die() { echo "aapt-build: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "aapt not found: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing: apt-get install -y android-framework-res"
if command -v unzip >/dev/null; then
  unzip_to() { unzip -q -o "$1" -d "$2"; }; zip_list() { unzip -Z1 "$1"; }
else
  JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar; command -v "$JAR" >/dev/null || JAR=jar
  unzip_to() { mkdir -p "$2" && (cd "$2" && "$JAR" xf "$1"); }; zip_list() { "$JAR" tf "$1"; }
fi
rm -rf "$EXPLODED" "$GEN" "$OUT"; mkdir -p "$EXPLODED" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES" "$TARGET/tmp"  # tmp: java.io.tmpdir of the tests
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p;T;q' "$1"; }   # no pipe: SIGPIPE under pipefail
APP_PKG=$(manifest_pkg "$MANIFEST"); [ -n "$APP_PKG" ] || die "no package= in $MANIFEST"

declare -A SKIP_R=() PKG_SEEN=() CLASS_OWNER=()   # packages with a hand-written R: never generate
while IFS= read -r f; do p=${f#"$JAVA_SRC"/}; p=${p%/R.java}; SKIP_R[${p//\//.}]=1
done < <(find "$JAVA_SRC" -name R.java 2>/dev/null)
aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN_AARS < <(aar_list "$TARGET/aar/main-aars.txt")
mapfile -t TEST_AARS < <(aar_list "$TARGET/aar/test-aars.txt")

RES_ARGS=(-S "$APP_RES"); EXTRA_PKGS=(); N=0; DUPES=0
explode() { # $1 aar, $2 class destination; sets $dir
  local jar name; name=$(basename "$1" .aar); N=$((N+1))
  dir=$EXPLODED/$(printf %03d $N)-$name; mkdir -p "$dir"; unzip_to "$1" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    while IFS= read -r e; do   # a class shipped by two AARs: the later one wins
      if [ -n "${CLASS_OWNER[$e]:-}" ] && [ "${CLASS_OWNER[$e]}" != "$name" ]; then
        echo "aapt-build: WARNING duplicate class $e in $name and ${CLASS_OWNER[$e]}" >&2; DUPES=$((DUPES+1)); fi
      CLASS_OWNER[$e]=$name
    done < <(zip_list "$jar" | grep '\.class$' || true)
    unzip_to "$jar" "$2"
  done
}
for aar in "${MAIN_AARS[@]}"; do
  explode "$aar" "$CLASSES"
  [ -n "$(find "$dir/res" -type f -print -quit 2>/dev/null)" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(manifest_pkg "$dir/AndroidManifest.xml")   # R class needed iff R.txt lists symbols
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PKG" ] && [ -z "${SKIP_R[$pkg]:-}${PKG_SEEN[$pkg]:-}" ]; then
    EXTRA_PKGS+=("$pkg"); PKG_SEEN[$pkg]=1; fi
done
for aar in "${TEST_AARS[@]}"; do explode "$aar" "$TEST_CLASSES"; done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
[ "$DUPES" -eq 0 ] || echo "aapt-build: $DUPES duplicate classes across AARs" >&2

# aapt2-era values that aapt v1 rejects: <id name="x"/> ("Found tag id where item is expected")
# and <attr format=".." name="android:x"/> ('Attribute "android:alpha" has already been defined')
find "$EXPLODED" -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r grep -lZ -E '<id |<attr [^>]*name="android:[^"]*" format=|<attr format="[^"]*" name="android:' \
  | xargs -0 -r sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# core >= 1.7 names android:lStar (API 31), which the API 29 framework lacks: drop it
find "$EXPLODED" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r grep -lZ 'android:lStar' \
  | xargs -0 -r sed -i -E -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's# android:lStar="[^"]*"##g'

# Type-id pins. public.xml puts attr at type 0x04; aapt v1 aborts ("First type is not attr!")
# unless type 0x01 is attr or EMPTY, so every other type present gets a generated pin too.
PINS=$OUT/pins-res; mkdir -p "$PINS/values"
declare -A TYPE_ID=() USED_ID=([1]=1) TYPE_NAME=()
if [ -f "$APP_RES/values/public.xml" ]; then
  while read -r t id; do TYPE_ID[$t]=$((16#$id)); USED_ID[$((16#$id))]=1; done < <(
    grep -oE '<public [^>]*>' "$APP_RES/values/public.xml" \
      | sed -nE 's/.*type="([^"]+)".*id="0x7f([0-9a-fA-F]{2}).*/\1 \2/p')
fi
note() { [ -n "${TYPE_NAME[$1]:-}" ] || TYPE_NAME[$1]=$2; }
VALUES=()
for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do
  for sub in "${RES_ARGS[$i]}"/*/; do
    sub=${sub%/}; t=$(basename "$sub"); t=${t%%-*}
    if [ "$t" = values ]; then for f in "$sub"/*.xml; do [ -f "$f" ] && VALUES+=("$f"); done
    else f=$(find "$sub" -maxdepth 1 -type f -print -quit); [ -n "$f" ] && { f=$(basename "$f"); note "$t" "${f%%.*}"; }; fi
  done
done
while read -r t n; do note "$t" "$n"; done < <(
  [ ${#VALUES[@]} -eq 0 ] || grep -ohE '<[a-z-]+ [^>]*name="[^":]+"[^>]*>' "${VALUES[@]}" | awk '
    { tag=$0; sub(/^</,"",tag); sub(/[ >].*/,"",tag); n=$0; sub(/.* name="/,"",n); sub(/".*/,"",n); t=""
      if (tag=="item") { if (match($0,/ type="[^"]+"/)) t=substr($0,RSTART+7,RLENGTH-8) }
      else if (tag ~ /^(string-|integer-)?array$/) t="array"
      else if (tag ~ /^(string|dimen|color|bool|integer|fraction|plurals|style|drawable|attr)$/) t=tag
      if (t!="" && !(t in s)) { s[t]=1; print t, n } }')
# aapt v1 rejects forward refs "@id/x" to ids only created by a later "@+id/x" (material layouts)
{ echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' --include='*.xml' "${RES_ARGS[$i]}" || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'
} > "$PINS/values/aapt-ids.xml"
n=$(sed -n 's/.*name="\([^"]*\)".*/\1/p;T;q' "$PINS/values/aapt-ids.xml"); [ -z "$n" ] || note id "$n"
[ "${TYPE_ID[attr]:-1}" -ne 1 ] || TYPE_NAME=()   # attr not moved: aapt's own numbering is fine
{ echo '<resources>'; next=2
  for t in $(printf '%s\n' "${!TYPE_NAME[@]}" | sort); do
    [ -n "${TYPE_ID[$t]:-}" ] && continue
    while [ -n "${USED_ID[$next]:-}" ]; do next=$((next+1)); done; USED_ID[$next]=1
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$t" "${TYPE_NAME[$t]}" "$next"
  done; echo '</resources>'; } > "$PINS/values/aapt-type-pins.xml"
RES_ARGS=(-S "$APP_RES" -S "$PINS" "${RES_ARGS[@]:2}")   # first -S has the highest priority

OPT=(); [ -d "$APP_ASSETS" ] && OPT+=(-A "$APP_ASSETS")
[ ${#EXTRA_PKGS[@]} -gt 0 ] && OPT+=(--extra-packages "$(IFS=:; echo "${EXTRA_PKGS[*]}")")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${OPT[@]}" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

bad=0   # hand-written R classes must carry the ids aapt really assigned
for pkg in "${!SKIP_R[@]}"; do
  cls=
  while IFS= read -r line; do
    [[ $line =~ class[[:space:]]+([a-z]+)[[:space:]]*\{ ]] && cls=${BASH_REMATCH[1]}
    [[ $cls != styleable && $line =~ int[[:space:]]+([A-Za-z0-9_]+)[[:space:]]*=[[:space:]]*(0x[0-9a-fA-F]+|[0-9]+)\; ]] || continue
    name=${BASH_REMATCH[1]}; want=$((BASH_REMATCH[2]))
    got=$(awk -v t="$cls" -v n="$name" '$1=="int" && $2==t && $3==n {print $4}' "$OUT/R.txt")
    if [ -z "$got" ]; then echo "aapt-build: ERROR $pkg.R.$cls.$name: no such resource" >&2; bad=1
    elif [ $((got)) -ne "$want" ]; then bad=1; printf 'aapt-build: ERROR %s.R.%s.%s = %d but aapt assigned %d (0x%08x): pin it in res/values/public.xml\n' \
      "$pkg" "$cls" "$name" "$want" $((got)) $((got)) >&2; fi
  done < "$JAVA_SRC/${pkg//.//}/R.java"
done
[ "$bad" -eq 0 ] || exit 1

mkdir -p "$TEST_CLASSES/com/android/tools"   # Robolectric's build-system API
{ echo "android_merged_manifest=$MANIFEST"; echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"; [ ! -d "$APP_ASSETS" ] || echo "android_merged_assets=$APP_ASSETS"
} > "$TEST_CLASSES/com/android/tools/test_config.properties"
echo "aapt-build: ${#MAIN_AARS[@]} main + ${#TEST_AARS[@]} test AARs, $((${#RES_ARGS[@]}/2)) res dirs, R for $APP_PKG + ${#EXTRA_PKGS[@]} packages"
