#!/usr/bin/env bash
# Puts the AAR dependencies on the class path and links the app's resources with Debian's aapt.
# Maven runs it in generate-sources with two files that list AARs, colon-separated: runtime, test.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
work=target/aars
gen=target/generated-sources
rm -rf "$work" "$gen/r" "$gen/r-flat"
mkdir -p "$work" target/classes target/test-classes/com/android/tools "$gen/r" "$gen/r-flat"

aars() { tr ':' '\n' < "$1" | grep . || true; }

# Unpacks an AAR, adds its classes (and libs/*.jar) to the folder $2, prints where it lies.
unpack() {
  local dir="$work/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  echo "$dir"
}

res_args=(-S src/main/res)
packages=()
while read -r aar; do
  dir=$(unpack "$aar" target/classes)
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Two forms that aapt v1 can't read: a bare <id/> and a framework attr redeclared with a format.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$dir/res")
  fi
done < <(aars "$1")

# AARs that only the tests use (androidx.test:monitor) go onto the test class path.
while read -r aar; do
  grep -qF "$aar" "$1" || unpack "$aar" target/test-classes > /dev/null
done < <(aars "$2")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.ixveren.videochat | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J "$gen/r-flat" --extra-packages "$extra" -F target/resources.ap_

# One R per library package, as Gradle makes them; the app keeps its own src/main/java R.
for pkg in ${extra//:/ }; do
  mkdir -p "$gen/r/${pkg//.//}"
  sed "s/^package com\.ixveren\.videochat;/package $pkg;/" "$gen/r-flat/com/ixveren/videochat/R.java" \
    > "$gen/r/${pkg//.//}/R.java"
done

cat > target/test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.ixveren.videochat
CONFIG
