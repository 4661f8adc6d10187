#!/bin/bash
# Helper's compile check: javac over all Java sources (incl. generated R and stubs/android) into a
# temp dir, against the Maven classpath. Prints javac's errors.
base="$(cd "$(dirname "$0")/.." && pwd)"
out="$(mktemp -d)"
cp="$(cat "$base/target/classpath.txt"):$base/target/classes"
find "$base/src/main/java" "$base/target/generated-sources/r" "$base/stubs/android" -name '*.java' 2>/dev/null > "$out/files"
javac -nowarn -proc:none -Xmaxerrs 10000 -encoding UTF-8 -d "$out/classes" -cp "$cp" @"$out/files" 2>&1
rm -rf "$out"
