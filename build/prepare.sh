#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml). Turns the AARs that Maven copied to target/aar-files
# into what a JVM build can use, and makes R with Debian's aapt:
#  1. unpacks each AAR; its classes.jar (and libs/*.jar) go onto the class path (target/classes,
#     or target/test-classes for test-only AARs);
#  2. copies each AAR's res/ with the three rewrites this aapt needs;
#  3. copies src/main/java, less the files that README.md's section "Files left out of the build"
#     names, to target/generated-sources/app, which the compilers read;
#  4. links the app's res/ with the AARs' into target/resources.ap_ and writes R for the app's
#     package, every AAR's package and every package whose R the code uses.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_ONLY=" androidx.test.monitor "

mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-classes"
packages=()
res_args=()
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$f" -nt "$dir/.done" ]; then
    rm -rf "$dir" "$T/aar-res/$name"
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    base=${name%-*}
    out="$T/classes"
    case "$TEST_ONLY" in *" $base "*) out="$T/test-classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$dir/res" ]; then
      mkdir -p "$T/aar-res/$name"
      cp -r "$dir/res" "$T/aar-res/$name/"
      find "$T/aar-res/$name/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  [ -d "$T/aar-res/$name/res" ] && res_args+=(-S "$T/aar-res/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 3. the sources that are built
APP="$T/generated-sources/app"
rm -rf "$APP"
mkdir -p "$APP"
sed -n '/^## Files left out of the build/,/^## /p' README.md \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' > "$T/left-out.txt"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') \
  | grep -vxF -f "$T/left-out.txt" > "$T/built.txt" || true
(cd src/main/java && tar -cf - -T "../../../$T/built.txt") | (cd "$APP" && tar -xf -)

# 4. resources and R; R's packages: the app's own and build/r-packages.txt
while read -r p; do [ -n "$p" ] && packages+=("$p"); done < <(grep -v '^#' build/r-packages.txt)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
R="$T/generated-sources/r"
rm -rf "$R"
mkdir -p "$R"
mkdir -p "$T/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A "$T/assets" -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$R" \
  --extra-packages "$extra"
