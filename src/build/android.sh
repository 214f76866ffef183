#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (generate-sources phase). Compiler messages name the hard
# links under target/srcs: edit the files under src/main/java.
#  1. links each source file of src/main/java that src/build/excluded-sources.txt does not list into target/srcs;
#  2. unzips the AARs' classes into the class output and runs aapt over the app res and every AAR's res,
#     writing the R classes and target/resources.ap_;
#  3. writes Robolectric's test config.
# Usage: android.sh BASEDIR TARGET R_PACKAGES(colon-separated) | android.sh after-kapt TARGET
set -euo pipefail
if [ "${1:-}" = after-kapt ]; then
  rm -f "$2/generated-sources/kapt/compile/com/base/image/glide/GlideRequests.java"; exit 0
fi
base=$1; target=$2; rpkgs=$3
cd "$base"

# 1. Sources in the build.
src=src/main/java
rm -rf "$target/srcs"; mkdir -p "$target/srcs"
pat=$(mktemp)
grep -vE '^\s*(#|$)' src/build/excluded-sources.txt | sed -E 's/\s+#.*$//; s/\s+$//; s/[.[\*^$]/\\&/g; s/^/^/' > "$pat" || true
( cd $src && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort ) \
  | { if [ -s "$pat" ]; then grep -vf "$pat"; else cat; fi; } > "$target/included-sources.txt" || true
rm -f "$pat"
while IFS= read -r f; do
  mkdir -p "$target/srcs/$(dirname "$f")"
  ln "$base/$src/$f" "$target/srcs/$f"
done < "$target/included-sources.txt"
# The checked-in GlideRequests goes to a source root that Maven adds after kapt, since Glide's compiler
# generates the class again (android.sh after-kapt then drops the generated copy): the checked-in one is built.
rm -rf "$target/generated-sources/kapt" "$target/srcs-late"; mkdir -p "$target/srcs-late/com/base/image/glide"
[ -e "$target/srcs/com/base/image/glide/GlideRequests.java" ] && mv "$target/srcs/com/base/image/glide/GlideRequests.java" "$target/srcs-late/com/base/image/glide/"
echo "android.sh: $(wc -l < "$target/included-sources.txt") of $(find $src -type f | wc -l) source files in the build"

# 2. AARs and resources.
# The class outputs start empty, so that no class of an earlier build (a moved or deleted source) is seen again.
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar"
sargs=(); aargs=(); pkgs=$rpkgs
for kind in main test; do
  out="$target/classes"; [ $kind = test ] && out="$target/test-classes"
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $kind = test ] && [ -e "$target/aar-files/main/$name.aar" ] && continue
    dir="$target/aar/$kind/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    [ -d "$dir/res" ] && sargs+=(-S "$dir/res")
    [ -d "$dir/assets" ] && aargs+=(-A "$dir/assets")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  "${assets[@]}" "${aargs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$pkgs" -F "$target/resources.ap_" 2> >(grep -v "libpng warning" >&2)

# 3. Robolectric reads the manifest and resources through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.cp
CFG
