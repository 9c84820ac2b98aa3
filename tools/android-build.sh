#!/usr/bin/env bash
# Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
#   android-build.sh <basedir> <build dir>
# Input : target/aar-list.txt, target/test-aar-list.txt (written by maven-dependency-plugin:build-classpath:
#         the .aar files Maven resolved, dependents before their dependencies)
# Output: target/aars/<name>/            every AAR unpacked
#         target/classes/                classes.jar (+ libs/*.jar) of every main AAR, extracted
#         target/test-classes/           the same for test-only AARs (androidx.test:monitor from Robolectric)
#         target/generated-sources/aapt/ R.java of the app package (aapt) and of every AAR package (lib-r.py)
#         target/resources.ap_           resources.arsc + compiled XML + manifest (Robolectric's resource apk)
#         target/test-classes/com/android/tools/test_config.properties (what Robolectric reads)
#         target/src-in/java/, test-in/java/  src/main/java, src/test/java less tools/outside-build.txt (links)
# Needs Debian packages: aapt android-framework-res unzip
set -euo pipefail
base=$1; out=$2
here=$(cd "$(dirname "$0")" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/aapt
for t in aapt unzip python3; do command -v $t >/dev/null || { echo "$t missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$out/aars" "$out/test-aars" "$out/classes" "$out/test-classes"

# the sources in the build: every file of src/main/java and src/test/java but those listed in
# tools/outside-build.txt (test sources there as test/<path>; OUTSIDE_LIST names another list)
rm -rf "$out/src-in" "$out/test-in"; mkdir -p "$out/src-in/java" "$out/test-in/java"
cp -as "$base/src/main/java/." "$out/src-in/java/"
[ -d "$base/src/test/java" ] && cp -as "$base/src/test/java/." "$out/test-in/java/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "${OUTSIDE_LIST:-$base/tools/outside-build.txt}" | { grep -v '^$' || true; } | \
  sed -e "s|^test/|$out/test-in/java/|" -e "t" -e "s|^|$out/src-in/java/|" | xargs -r rm -f

# aarname <aar>: <artifact>-<version>, led by the group's last part when two AARs share it (library-2.4)
aarname() {
  local n; n=$(basename "$1" .aar)
  case "$n" in library-*) n=$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$n ;; esac
  echo "$n"
}

# unpack <aar> <classes dir>: whole AAR into target/aars/<name>, its jars' classes into <classes dir>
unpack() {
  local aar=$1 dest=$2 name dir
  name=$(aarname "$aar"); dir=$3/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$dir/.done"
  fi
}

res_args=(-S "${APP_RES:-$base/src/main/res}")
pkgs=()
rm -rf "$gen" "$out/aar-res"; mkdir -p "$gen" "$out/aar-res"
while read -r aar || [ -n "$aar" ]; do   # the list has no final newline
  [ -n "$aar" ] || continue
  unpack "$aar" "$out/classes" "$out/aars"
  name=$(aarname "$aar"); dir=$out/aars/$name
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$out/aar-res/$name"
    res_args+=(-S "$out/aar-res/$name")
  fi
done < <(tr ':' '\n' < "$out/aar-list.txt")
while read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] && unpack "$aar" "$out/test-classes" "$out/test-aars"
done < <(tr ':' '\n' < "$out/test-aar-list.txt"); true

# aapt v1 only knows the API 29 framework: rewrite what newer AARs use and it cannot compile
python3 "$here/sanitize-res.py" "$out/aar-res" "$FW"
res_args+=(-S "$out/aar-res/_compat")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$FW" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$gen" -F "$out/resources.ap_"
app_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# one R per AAR package, holding that AAR's R.txt symbols (aapt --extra-packages would copy the whole
# app R into each: 66 x 2 MB of Java here)
python3 "$here/lib-r.py" "$gen/${app_pkg//.//}/R.java" "$gen" "$out/aars"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
android_merged_assets=$base/src/main/assets
PROPS
echo "android-build: $(grep -c . <(tr ':' '\n' < "$out/aar-list.txt")) AARs, R for ${#pkgs[@]} packages + $app_pkg"
