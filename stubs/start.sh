#!/usr/bin/env bash
# Starts the stub API server and the app (under Robolectric, as stubs/server/stubserver/AppRun does the
# device's part) and prints what each screen shows. User actions are read from standard input, one a line:
#   printf 'tap 跳过\n' | bash stubs/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null
exec java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Drobolectric.usePreinstrumentedJars=false \
  -Dlisten.baseUrl="http://localhost:${PORT:-8790}/" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" stubserver.Launcher
