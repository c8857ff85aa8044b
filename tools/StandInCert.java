import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Test build step: makes the certificate of the service stand-ins (stubs/servicios). Reads the host
 * names of HOSTS_FILE and writes, with the JDK's keytool, OUT/standin.p12 (the stand-ins' key, one
 * certificate naming every host) and OUT/trust.p12 (the trust store the test JVM is given).
 * Usage: java StandInCert.java HOSTS_FILE OUT
 */
public class StandInCert {
    public static void main(String[] a) throws Exception {
        Path hosts = Paths.get(a[0]), out = Paths.get(a[1]);
        Path key = out.resolve("standin.p12"), trust = out.resolve("trust.p12"), pem = out.resolve("standin.pem");
        // Only the hosts file's time is compared. Any other change needs trust.p12 to be deleted
        // first.
        if (Files.exists(trust) && Files.getLastModifiedTime(trust).compareTo(Files.getLastModifiedTime(hosts)) > 0) return;
        Files.createDirectories(out);
        // Old stores are removed so keytool starts each store empty.
        for (Path p : List.of(key, trust, pem)) Files.deleteIfExists(p);
        // Hosts-file lines have comments removed and their first field skipped. "ADDR a b" gives
        // "dns:a,dns:b". Names are deduplicated, and an empty file gives a bare "SAN=".
        String san = Files.readAllLines(hosts).stream()
            .map(l -> l.replaceFirst("#.*", "").trim()).filter(l -> !l.isEmpty())
            .flatMap(l -> java.util.Arrays.stream(l.split("\\s+")).skip(1))
            .distinct().map(h -> "dns:" + h).collect(Collectors.joining(","));
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=stand-in", "-ext", "SAN=" + san, "-storetype", "PKCS12", "-keystore", key.toString(),
            "-storepass", "standin", "-keypass", "standin");
        run(keytool, "-exportcert", "-rfc", "-alias", "standin", "-keystore", key.toString(), "-storepass", "standin",
            "-file", pem.toString());
        // The trust store gets only the certificate, not the key.
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", pem.toString(), "-storetype", "PKCS12",
            "-keystore", trust.toString(), "-storepass", "standin");
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is decoded with the platform default charset and only shown on failure.
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + log);
    }
}
