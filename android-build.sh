#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources (never by hand)
# after maven-dependency-plugin has copied the AAR dependencies to <build dir>/aars (compile and
# runtime scope) and <build dir>/aars-test (test scope). It
#  1. puts the classes of every AAR (classes.jar, libs/*.jar) into <build dir>/classes, or
#     test-classes for test-scope AARs: Maven puts no AAR on a class path;
#  2. runs Debian's aapt over src/main/res, the res/ of every AAR and the assets (the app's and
#     the AARs', e.g. the icon fonts), writing R.java for the app package, for the project's
#     library packages and for each AAR package whose code reads its R class (same ids
#     everywhere) to generated-sources/r, and the resource apk resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric to test-classes.
# Needs: apt-get install -y aapt android-framework-res unzip   (perl is in every Debian)
set -euo pipefail
BASE="$(cd "$(dirname "$0")" && pwd)"
T="${1:-$BASE/target}"
PKG="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)"
# the project's own library packages whose code reads their own R
OWN_PKGS=(com.calberex.lib.android.prayetimes com.solravel.library.android.uimobiletoolbox
  com.solravel.library.android.informationandhelp com.solravel.library.android.mobileslidingmenu)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-build.sh: needs aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
rm -rf "$T/aar" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$T/assets/"; fi

# 1. Unpack. Resource dirs go in priority order (for a resource defined twice the first -S wins):
#    the app, then the AARs.
res=() pkgs=("${OWN_PKGS[@]}")
for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  d="$T/aar/$name"
  unzip -q -o "$aar" -d "$d"
  out="$T/classes"; case "$aar" in "$T/aars-test/"*) out="$T/test-classes" ;; esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
  done
  [ "$out" = "$T/classes" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=("$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
  # an R class for each library whose code reads its own one (pkg/R$...)
  refs=0; [ -f "$d/classes.jar" ] && refs=$(unzip -p "$d/classes.jar" | grep -a -c -F "${pkg//.//}/R\$" || true)
  if [ "$refs" != 0 ]; then pkgs+=("$pkg"); fi
done

# 2a. aapt refuses an attr with enum/flag values or a format that two res dirs define ("Attribute
#     ... already defined with incompatible format"), even identically. The first definition
#     stays; a later one becomes a reference inside <declare-styleable> and is dropped elsewhere.
perl -e '
  my (%seen, $n);
  sub def { $_[0] =~ /\bformat=|<(enum|flag)\b/ }
  for my $dir (@ARGV) { my %mine;
    for my $f (glob("$dir/values*/*.xml")) {
      open(my $in, "<", $f) or die "$f: $!"; local $/; my $s = <$in>; close $in; $n = 0;
      $s =~ s{(<declare-styleable\b[^>]*(?<!/)>.*?</declare-styleable>)|(<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|(?<!/)>.*?</attr>))}{
        if (defined $1) { my $b = $1;
          $b =~ s{<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|(?<!/)>.*?</attr>)}{
            !def($&) ? $& : $seen{$1} ? do { $n++; "<attr name=\"$1\"/>" } : do { $mine{$1} = 1; $& } }gse;
          $b }
        elsif ($seen{$3}) { $n++; "" } else { $mine{$3} = 1; $2 } }gse;
      next unless $n;
      open(my $out, ">", $f) or die "$f: $!"; print $out $s; close $out;
    }
    @seen{keys %mine} = values %mine;
  }' "$BASE/src/main/res" "${res[@]}"

# 2b. aapt (the assets go into the apk: Robolectric reads them from there)
S=(); for r in "$BASE/src/main/res" "${res[@]}"; do S+=(-S "$r"); done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${S[@]}" -A "$T/assets" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 3. what Robolectric 4.18 reads (org.robolectric.internal.DefaultManifestFactory)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
