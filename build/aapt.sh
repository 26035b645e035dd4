#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the app's and the AARs' resources with Debian's aapt 1:
# the app's R (final ids) and an R for each library package, both in target/generated-sources/r.
set -euo pipefail
out=$1 fw=$2
cd "$(dirname "$0")/.."
aar=$out/aar gen=$out/generated-sources/r
rm -rf "$aar" "$gen"
mkdir -p "$aar" "$gen" "$out/classes" "$out/test-classes"
runtime=$(tr ':' '\n' < "$out/aars-runtime.txt")
res=() libs=()
for f in $(tr ':' '\n' < "$out/aars-all.txt"); do
    d=$aar/$(basename "$f" .aar) cls=$out/test-classes
    unzip -qo "$f" -d "$d"
    if grep -qxF "$f" <<< "$runtime"; then
        cls=$out/classes libs+=("$d")
        if [ -d "$d/res" ]; then
            # aapt 1 reads neither aapt2's <id/> form, nor format= on android: attributes, nor forward @id/ refs.
            find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
            find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
            res+=(-S "$d/res")
        fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$cls"
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res[@]}" \
    --custom-package com.prilania.vtbwallpaperfour -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"
for d in "${libs[@]}"; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
    mkdir -p "$gen/${pkg//.//}"
    perl -e '
        my ($pkg, $app, $lib) = @ARGV; my (%val, %types);
        open my $a, "<", $app or die; while (<$a>) { $val{"$2 $3"} = $4 if /^(int\[\]|int) (\w+) (\w+) (.*)$/ }
        open my $l, "<", $lib or die;
        while (<$l>) {
            next unless /^(int\[\]|int) (\w+) (\w+) /; next unless defined $val{"$2 $3"};
            push @{$types{$2}}, "        public static final $1 $3 = " . ($1 eq "int" ? $val{"$2 $3"} : "{" . ($val{"$2 $3"} =~ s/^\{|\}$//gr) . "}") . ";\n";
        }
        print "package $pkg;\n\npublic final class R {\n";
        for my $t (sort keys %types) { my %seen; print "    public static final class $t {\n", (grep { !$seen{$_}++ } @{$types{$t}}), "    }\n" }
        print "}\n";
    ' "$pkg" "$out/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
done
