#!/bin/sh
# Runs in Maven's generate-sources phase: unpacks each AAR once, takes its classes in, compiles
# src/main/res with the AARs' res through Debian's aapt, and writes R for the app and each AAR package.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
resdirs=""
unpack() { # $1 aar file, $2 classes dir
  d=$T/aars/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$1")
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
        -e 's#\(<attr name="android:[A-Za-z]*"\) format="[a-z|]*"#\1#g' -e 's#<attr format="[a-z|]*" \(name="android:\)#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j" && rm -rf META-INF); done
  [ -d "$d/res" ] && [ "$2" = $T/classes ] && resdirs="$resdirs -S $d/res"
  return 0
}
for a in $(tr ':' ' ' < $T/aars.txt); do unpack "$a" $T/classes; done
for a in $(tr ':' ' ' < $T/test-aars.txt); do
  grep -q "$a" $T/aars.txt || unpack "$a" $T/test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $resdirs \
  -I $FW -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
# An R per AAR package: the symbols of that package's AARs with the app's values.
rm -rf $T/rsyms && mkdir -p $T/rsyms
for d in $T/aars/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cat "$d/R.txt" >> $T/rsyms/$pkg
done
for f in $T/rsyms/*; do
  pkg=$(basename $f)
  out=$T/generated-sources/r/$(echo "$pkg" | tr . /)
  mkdir -p "$out"
  sort -u $f | awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    { k=$2" "$3; if (!(k in v)) next; t[$2]=t[$2] "    public static final " $1 " " $3 " = " v[k] ";\n" }
    END { printf "package %s;\npublic final class R {\n", pkg;
          for (c in t) printf "  public static final class %s {\n%s  }\n", c, t[c]; print "}" }' \
    $T/R.txt - > "$out/R.java"
done
B=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velvoza.hfb\n' \
  "$B/src/main/AndroidManifest.xml" "$B/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
