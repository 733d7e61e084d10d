#!/usr/bin/env bash
# Called by pom.xml in generate-sources: unpacks the AARs that Maven copied to target/aar, puts
# their classes on the class path (test-only ones on the test class path) and compiles the app's
# resources and theirs with Debian's aapt into target/tictactoe.ap_ and the libraries' R.java.
set -euo pipefail
base=$1
t=$base/target
res=(-S "$base/src/main/res")
pkgs=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/classes
  case $aar in
    */test/*) [ -e "$t/aar/main/$name.aar" ] && continue; out=$t/test-classes ;;
  esac
  dir=$t/aar/unpacked/$name
  rm -rf "$dir"
  mkdir -p "$dir" "$out"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ]; then
    # aapt 10 does not know the <id name="x"/> shorthand of newer AARs.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$t/generated-sources/aapt"
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -F "$t/tictactoe.ap_" -J "$t/generated-sources/aapt" \
  --custom-package "${pkgs[0]}" --extra-packages "$extra"
