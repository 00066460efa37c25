#!/bin/sh
# Makes the stand-ins' host names and TLS material in <out> (the build calls it with target/stubs):
# <out>/hosts is stubs/hosts plus the hosts of the pick-a-spot URLs in pickaspot/api/PickASpotApi.kt, and a
# self-signed certificate whose subject alternative names are those hosts and 127.0.0.1 has its key in
# <out>/tls/keystore.p12 (served by stubs.Stubs) and stands alone in <out>/tls/truststore.p12
# (-Djavax.net.ssl.trustStore of the test JVM).
set -e
stubs=$(cd "$(dirname "$0")/.." && pwd)
out=$1
[ -f "$out/tls/truststore.p12" ] && exit 0
mkdir -p "$out/tls"
{ cat "$stubs/hosts"
  grep -o 'https://[^/"]*' "$stubs/../src/main/java/com/galrelor/pickaspot/api/PickASpotApi.kt" | sed 's|https://|127.0.0.1 |'
} > "$out/hosts"
san=$(awk '!/^#/ && NF >= 2 { printf "dns:%s,", $2 }' "$out/hosts")ip:127.0.0.1
cd "$out/tls"
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -sigalg SHA256withRSA -validity 3650 \
  -dname "CN=Checkin stand-in servers" -ext "SAN=$san" -ext "EKU=serverAuth" \
  -keystore keystore.p12 -storetype PKCS12 -storepass stubs-pass -keypass stubs-pass
keytool -exportcert -alias stubs -keystore keystore.p12 -storepass stubs-pass -file stubs.crt
keytool -importcert -noprompt -alias stubs -file stubs.crt -keystore truststore.p12 -storetype PKCS12 -storepass stubs-pass
rm -f stubs.crt
