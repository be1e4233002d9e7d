#!/usr/bin/env bash
# Android resource step of the Maven build (no Android Gradle plugin here):
# unpacks the AAR dependencies (classes into target/classes, res for aapt), compiles the app's and the
# libraries' resources with Debian's aapt (v1) into R classes and the resource apk Robolectric reads.
# Usage: build/android-res.sh <basedir> <builddir>
set -eu
base=$1; out=$2
and=$out/android; aars=$out/aar; gen=$out/generated-sources/r
rm -rf "$and" "$aars" "$gen"; mkdir -p "$and" "$aars" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

# 1. Unpack every AAR in Maven's order (= overlay priority): classes into target/classes, res kept per AAR.
n=0
tr ':' '\n' < "$out/aars.txt" | while IFS= read -r f || [ -n "$f" ]; do
  [ -n "$f" ] || continue
  n=$((n+1)); d=$aars/$(printf %03d $n)-$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$out/classes"
  done
  true
done
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out"/classes/META-INF/*.SF "$out"/classes/META-INF/*.RSA

# 2. App res: aapt v1 has no navigation type, so graphs become xml resources.
cp -r "$base/src/main/res" "$and/app-res"
if [ -d "$and/app-res/navigation" ]; then
  mkdir -p "$and/app-res/xml"; mv "$and/app-res/navigation/"*.xml "$and/app-res/xml/"; rmdir "$and/app-res/navigation"
fi
grep -rl '@navigation/' "$and/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'

# 3. Library res patched for aapt v1.
for d in "$aars"/*/res; do
  [ -d "$d" ] || continue
  find "$d" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$d" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
done
# <macro> (material): inline each value where it is referenced, then drop the definitions.
find "$aars" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r grep -l '<macro ' > "$and/macro-files" || true
if [ -s "$and/macro-files" ]; then
  perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $(cat "$and/macro-files") > "$and/macros.tsv"
  find "$aars" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r grep -l '@macro/' | xargs -r perl -i -pe '
    BEGIN { open(M, "<", "'"$and"'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v; } }
    s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : $&/ge;'
  xargs -r sed -i '/<macro name=/d' < "$and/macro-files"
fi

# 4. Every @+id/ of app and libraries declared up front (aapt v1 does not resolve forward @id/ references).
mkdir -p "$and/ids-res/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$and/app-res" "$aars"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$and/ids-res/values/ids.xml"

# 5. android:lStar (API 31) is missing from Debian's framework-res.apk: a tiny extra framework package holds it.
mkdir -p "$and/extra/res/values"
cat > "$and/extra/AndroidManifest.xml" <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > "$and/extra/res/values/attrs.xml" <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
aapt package -f -x -M "$and/extra/AndroidManifest.xml" -S "$and/extra/res" -F "$and/android-extra.apk"

# 6. aapt: app res first, then the libraries in Maven order, then the ids.
sargs=(-S "$and/app-res")
for d in "$aars"/*/res; do [ -d "$d" ] && sargs+=(-S "$d"); done
sargs+=(-S "$and/ids-res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$and/android-extra.apk" \
  -J "$gen" --output-text-symbols "$and" -F "$and/resources.ap_" 2>&1 | grep -v 'is beyond type entryCount' || true
[ -f "$and/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
app=$gen/com/ralranex/uangsaku/R.java
sed -i '$ d' "$app"
cat >> "$app" <<'X'
    public static final class navigation {
        public static final int auth_navigation = xml.auth_navigation;
        public static final int mobile_navigation = xml.mobile_navigation;
    }
}
X

# 7. One R per library package: the names of its R.txt, the values of the merged table.
for d in "$aars"/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.ralranex.uangsaku ] || continue
  f=$gen/${pkg//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[k] = v; next }
    { k = $2 " " $3; if (!(k in val)) next; t[$2] = t[$2] "        public static " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in t) print "    public static final class " c " {\n" t[c] "    }"
          print "}" }' "$and/R.txt" "$d/R.txt" > "$f"
done

# 8. Robolectric reads the manifest and the resource apk from here.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<X
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$and/resources.ap_
android_custom_package=com.ralranex.uangsaku
X
